/*
 * Stores pending OrderTask requests as one JSON list under a single preference key. addTask reads
 * the whole list, appends to it and writes it all back, while getTasks parses the stored text
 * again on every call. Both methods lock the instance, so callers that share one adapter cannot
 * interleave a read with the write.
 */
package oms.mmc.pay;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of order requests that could not reach the pay server, kept in the app's
 * preferences so that they survive until they are sent again.
 */
public class DalroZaAdapter {

    private static final String PREFS = "mmc_pay_order_tasks";
    private static final String KEY_TASKS = "tasks";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public DalroZaAdapter(Context context) {
        // Keeping the application context means the adapter holds no reference to an activity.
        this.prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public synchronized void addTask(OrderTask task) {
        List<OrderTask> tasks = getTasks();
        tasks.add(task);
        prefs.edit().putString(KEY_TASKS, gson.toJson(tasks)).apply();
    }

    public synchronized List<OrderTask> getTasks() {
        String json = prefs.getString(KEY_TASKS, null);
        List<OrderTask> tasks = null;
        if (json != null) {
            tasks = gson.fromJson(json, new TypeToken<List<OrderTask>>() {
            }.getType());
        }
        // No stored key, or stored JSON null, gives a new empty list.
        return tasks == null ? new ArrayList<OrderTask>() : tasks;
    }
}
