/*
 * Drives the guide drawing loop on an Android Handler that runs either on the main looper or on a
 * private HandlerThread. Callers set the sizes, send the layout message, and then post guides and
 * draw requests; addDrawGuide, startDrawGuide, refreshRoot and all draw ticks reach the root guide
 * through handler messages and posted runnables, so that work runs on the handler's thread. On a
 * private thread, no message except layout is dispatched until layout has succeeded. Message 1000
 * starts the root, 1001 is a draw tick that repeats at drawDelay, 1003 is a single draw tick, and
 * 1002 lays the root out once.
 */
package guide;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GuideView implements Handler.Callback {

    public Context context;
    public int localWidth, localHeight;
    public Handler handler;
    public boolean mainThread;
    public List<Drawing> draws;
    public RootGuide root;
    /**
     * Milliseconds between repeated 1001 draw ticks; DELAY_WAIT (-1) means a tick does not
     * schedule another one.
     */
    public int drawDelay = -1;
    public HashMap<String, Object> data;

    public static final int DELAY_WAIT = -1;

    /**
     * Set once by the 1002 layout message; until then the private-thread handler defers every
     * other message.
     */
    public boolean created = false;


    public GuideView() {
        this(false);
    }

    public GuideView(boolean mainThread) {
        this.mainThread = mainThread;
        initGuide();

    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Root of the guide tree; when laid out it attaches the children that were added before the
     * root had a view.
     */
    public class RootGuide extends GuideGroup {


        @Override
        public void onLayout() {
            super.onLayout();
            for (int i = 0; i < getChildGuides().size(); i++) {
                attachChild(getChildGuides().get(i));
            }
        }
    }

    public void setLocalHeight(int localHeight) {
        this.localHeight = localHeight;
    }

    public void setLocalWidth(int localWidth) {
        this.localWidth = localWidth;
    }

    public int getLocalHeight() {
        return localHeight;
    }

    public int getLocalWidth() {
        return localWidth;
    }

    /**
     * Creates the root, the drawing list and the handler; a private HandlerThread started here
     * keeps running until destroy quits its looper.
     */
    public final void initGuide() {
        root = new RootGuide();
        draws = new ArrayList<Drawing>();

        if (mainThread) {
            handler = new Handler(Looper.getMainLooper(), this);
        } else {
            HandlerThread thread = new HandlerThread("guideThread");
            thread.start();
            handler = new Handler(thread.getLooper(), this) {
                @Override
                public void dispatchMessage(Message msg) {
                    // The layout message is let through so that created can become true; if it
                    // were deferred too, no deferred message would ever run.
                    if (created || 1002 == msg.what) {
                        super.dispatchMessage(msg);
                    } else {
                        // Until the layout message has run, re-queue everything else at its original time
                        long delayTime = msg.getData().getLong("atTime", msg.getWhen() - 1);
                        Message re = Message.obtain(msg);
                        re.getData().putLong("atTime", delayTime);
                        sendMessageAtTime(re, delayTime);
                    }
                }
            };

        }
    }

    public boolean postAtTime(Runnable runnable, long delayMillis) {
        return handler.postAtTime(runnable, delayMillis);
    }

    public boolean postDelayed(Runnable runnable, long delay) {
        return handler.postDelayed(runnable, delay);
    }

    public void startDrawIfIdle() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // A new tick starts only when neither a 1001 tick nor a 1000 start is queued at
                // the moment this runnable runs; the root is then released.
                if (!handler.hasMessages(1001)) {
                    if (!handler.hasMessages(1000)) {
                        sendWhatDelayed(0, 1001);
                        root.onRelease();
                    }
                }
            }
        }, 0);
    }


    public final HashMap<String, Object> getDataMap() {
        if (data == null) {
            data = new HashMap<>();
        }
        return data;
    }

    public <T> T getData(String key) {
        return (T) getDataMap().get(key);
    }

    public <T> T getData(String key, T defaultValue) {
        if (getData(key) != null) {
            return getData(key);
        }
        return defaultValue;
    }

    public void putData(String key, Object value) {
        getDataMap().put(key, value);
    }

    public void clearData() {
        if (data != null) {
            data.clear();
        }
    }

    public void addDraw(Drawing draw) {
        draws.add(draw);
    }

    public void addDraw(int index, Drawing draw) {
        draws.add(index, draw);
    }

    public int getDrawCount() {
        return draws.size();
    }

    public int getDrawIndex(Drawing drawing) {
        return draws.indexOf(drawing);
    }

    public void removeAllDraw() {
        draws.clear();
    }

    public void removeDraw(int position) {
        draws.remove(position);
    }

    public void removeDraw(Drawing drawing) {
        draws.remove(drawing);
    }

    /**
     * Linear search that returns the first drawing whose id equals guideId, or null if none does;
     * guideId must not be null. The cast to D is unchecked, so a wrong type only fails at the
     * caller.
     */
    public <D extends Drawing> D getDraw(String guideId) {
        D result = null;
        for (D drawing : (List<D>) draws) {
            if (guideId.equals(drawing.getId())) {
                result = drawing;
                break;
            }
        }
        return result;
    }

    public <D extends Drawing> D getDraw(int index) {
        return (D) draws.get(index);
    }

    public int getDrawDelay() {
        return drawDelay;
    }

    /**
     * Queues a 1000 start message at once and the given message after time ms; with time 0 both
     * share a time, so queue order still runs root.onStart first.
     */
    public final void sendDrawDelayed(int time, int what) {
        sendUpdateDelayed(0);
        sendWhatDelayed(time, what);
    }

    public final void sendWhatDelayed(int time, int what) {
        Message msg = new Message();
        msg.what = what;
        handler.sendMessageDelayed(msg, time);
    }

    public final void sendUpdateDelayed(int time) {
        Message msg = new Message();
        msg.what = 1000;
        handler.sendMessageDelayed(msg, time);
    }

    public void drawAll(Canvas canvas) {
        for (int i = 0; i < draws.size(); i++) {
            draws.get(i).draw(canvas);
        }
    }


    public void onUpdate() {

    }

    public void setDrawDelay(int delay) {
        // Schedules work only when layout is done and no 1001 tick is pending; otherwise the new
        // delay is only stored and read by the next tick. Example: setDrawDelay(16) on an idle,
        // created view queues a start now and a 1001 tick in 16 ms, while setDrawDelay(0) or a
        // negative value runs a single 1003 tick now.
        if (!hasDrawing()) {
            if (created) {
                if (delay > 0) {
                    sendDrawDelayed(delay, 1001);
                } else {
                    updateDelayed(0);
                }
            }
        }
        this.drawDelay = delay;

    }

    public void updateDraw(int time) {
        sendWhatDelayed(time, 1003);
    }

    public final void updateDelayed(int time) {
        sendDrawDelayed(time, 1003);
    }

    public void refreshRoot() {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideView.this.handler.removeMessages(1001);
                GuideView.this.root.onStop();
            }
        }, 0);
    }

    public boolean hasDrawing() {
        return handler.hasMessages(1001);
    }

    public void addDrawGuide(final ChildGuide drawGuide) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                root.addChildGuide(drawGuide);
            }
        }, 0);
    }

    public void startDrawGuide(ChildGuide drawGuide) {
        startDrawGuide(0, drawGuide);
    }

    public void startDrawGuide(int time, final ChildGuide drawGuide) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                root.setChildGuide(0, drawGuide);
            }
        }, time);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1000:
                root.onStart();
                break;
            case 1001:
                // The next tick is scheduled before this one draws, and the missing break falls
                // through to the 1003 steps. With drawDelay 16, each tick queues a start and
                // another 1001 in 16 ms; with DELAY_WAIT it draws once and stops.
                if (getDrawDelay() > DELAY_WAIT) {
                    sendDrawDelayed(getDrawDelay(), 1001);
                }
            case 1003:
                root.onPreDraw();
                onUpdate();
                root.onAttach();
                break;
            case 1002:
                synchronized (root) {
                    // Layout happens only once and only after both sizes are positive; a 1002 that
                    // arrives earlier is consumed without effect and has to be sent again.
                    if (!created && getLocalWidth() > 0 && getLocalHeight() > 0) {
                        created = true;
                        root.setGuideView(this);
                        root.onLayout();
                    }
                }
                break;
        }
        return true;
    }

    public void sendLayoutMessage() {
        // Uptime 0 places the message ahead of anything already queued for a later time.
        handler.sendEmptyMessageAtTime(1002, 0);
    }


    public void reset() {
        // Clears guides, drawings and shared data and cancels a pending repeating tick; other
        // queued messages stay in the queue.
        root.removeAllChildGuide();
        removeAllDraw();
        clearData();
        handler.removeMessages(1001);
    }

    public boolean dispatchTouch(MotionEvent event) {
        return root.onTouch(event);
    }

    public boolean isCreated() {
        return created;
    }

    public void destroy() {
        handler.removeMessages(1001);
        // The main looper belongs to the whole app, so only the looper of the private thread is
        // quit.
        if (!mainThread) {
            handler.getLooper().quit();
        }
    }

}
