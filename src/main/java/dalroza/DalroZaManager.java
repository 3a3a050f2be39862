/*
 * Keeps one process-wide manager that stores the wrapped DalroZa lists in DalroZaAdapter under the
 * single key "dalroza_key". notifyUpdate sends message 1 to a Handler, and handleMessage starts a
 * LoadDalroZaTask. The task loads the lists in the background, caches any result that is not null,
 * then passes the result to each registered listener on the main thread. getWrapperedDalroZa only
 * reads the cached copy and never reloads.
 */
package dalroza;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;

import almanac.Logger;
import app.fu.track.DalroZaDataUtils;
import com.talvavan.pay.http.JsonParser;

import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator;
import android.os.AsyncTask;

/**
 * Holds one shared copy of the wrapped DalroZa lists and tells registered listeners when a
 * background reload finishes.
 */
public class DalroZaManager {

    public static DalroZaManager instance;
    public DalroZaAdapter cache;
    public HashSet<DalroZaDataListener> listeners;
    public Handler handler;
    /**
     * An empty array used only as the monitor for getInstance.
     */
    public static volatile int[] lock = new int[0];

    public Context context;

    public DalroZaManager(Context context) {
        this.context = context;
        cache = DalroZaAdapter.get(context);
        listeners = new HashSet<>();
        // new Handler() binds to the constructing thread's looper, so the first getInstance call
        // must come from a thread that has one, such as the main thread.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    new LoadDalroZaTask().execute();
                }
            }
        };
    }

    /**
     * A later call does not create a second manager; it swaps in the newer context, which the next
     * load then uses.
     */
    public static DalroZaManager getInstance(Context context) {
        synchronized (lock) {
            if (instance == null) {
                instance = new DalroZaManager(context);
            } else {
                instance.context = context;
            }
        }
        return instance;
    }


    public void addDataChangedListener(DalroZaDataListener listener) {
        // Being a HashSet, adding the same listener twice keeps one entry, and a single remove
        // drops it.
        listeners.add(listener);
    }


    /**
     * Synchronized because the background task calls it. The cast throws ClassCastException if the
     * list class is not Serializable.
     */
    public final synchronized void saveDalroZa(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> dalroza) {
        cache.put("dalroza_key", (Serializable) dalroza);
    }

    /**
     * Returns null when nothing is cached or the read fails; the failure is logged rather than
     * thrown.
     */
    public List<List<DadeFuyunItemsCreator.DalroZaWrapper>> getWrapperedDalroZa() {
        List<List<DadeFuyunItemsCreator.DalroZaWrapper>> dalroza = null;
        try {
            dalroza = (List<List<DadeFuyunItemsCreator.DalroZaWrapper>>) cache.getAsObject("dalroza_key");
            if (Logger.Debug) {
                JsonParser.toJson(dalroza);
            }
        } catch (Exception e) {
            Logger.i("Exception " + e.getMessage());
            e.printStackTrace();
        }
        return dalroza;
    }


    /**
     * Loads every wrapped DalroZa off the main thread, saves it when it is not null, then hands the
     * result, null included, to each listener.
     */
    public class LoadDalroZaTask extends AsyncTask<Void, Void, List<List<DadeFuyunItemsCreator.DalroZaWrapper>>> {
        @Override
        public List<List<DadeFuyunItemsCreator.DalroZaWrapper>> doInBackground(Void... voids) {
            List<List<DadeFuyunItemsCreator.DalroZaWrapper>> dalroza = DalroZaDataUtils.getAllWrapperdDalroza(getContext(DalroZaManager.this));
            // A null load leaves the earlier cached copy in place, but listeners still receive the
            // null.
            if (dalroza != null) {
                refreshData(DalroZaManager.this, dalroza);
            }
            return dalroza;
        }

        @Override
        public void onPostExecute(List<List<DadeFuyunItemsCreator.DalroZaWrapper>> dalroZaWrapper) {
            super.onPostExecute(dalroZaWrapper);
            for (DalroZaDataListener adapter : (HashSet<DalroZaDataListener>) getListeners(DalroZaManager.this)) {
                adapter.onDalroZaDataChanged(dalroZaWrapper);
            }
        }
    }

    /**
     * Routing through the handler starts the AsyncTask on the handler's thread, as execute
     * requires, so callers may use any thread.
     */
    public void notifyUpdate() {
        handler.sendEmptyMessage(1);
    }

    public void removeDataChangedListener(DalroZaDataListener listener) {
        listeners.remove(listener);
    }

    public static HashSet getListeners(DalroZaManager manager) {
        return manager.listeners;
    }

    public static void refreshData(DalroZaManager manager, List list) {
        manager.saveDalroZa(list);
    }

    public static Context getContext(DalroZaManager dalroZaManager) {
        return dalroZaManager.context;
    }
}
