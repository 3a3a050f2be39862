/*
 * Drives the app as a user would and captures what ends up on screen. start() posts the account
 * and online params through StandInCalls, installs the devices, resolves the launcher activity and
 * shows it. It then runs each ";"-separated step against the top screen. After every step,
 * followFrom keeps `shown` in step with the activities started and finished, and toasts() logs the
 * new toasts. In a finally block, write() draws the top activity, its dialogs and the last toast,
 * and dumps their texts. The Tasks shadow reads the same `shown` through a static field set in
 * start(). The looper is paused, so app time moves only inside settle, touch, swipe and hold.
 */
package start;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talvavan.aicamera.lib.FullCameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivityManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import login.StandInCalls;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (build/start.sh): runs the app under Robolectric from the manifest's
 * launcher activity on a phone-sized screen, follows the screens it starts (a finished one hands
 * its result to the one beneath it, which shows again), then takes the steps asked for as a user
 * would, and writes target/screens/NAME.png (the activity's window with the dialogs and popups
 * showing over it, where the window manager places them, and the toast the last step raised at the
 * bottom centre) with the texts a user sees in NAME.txt, then each toast after the step that raised it.
 * A dialog or popup on top is the screen that steps act on. Not a test: surefire runs it only when
 * asked by name.
 *
 * System properties: start.account ("PHONE/PASSWORD": the stand-in backend opens that account
 * before the app starts), start.params (";"-separated "KEY=VALUE": online settings the stand-in
 * holds before the app starts), start.picture (the picture file the AI camera stand-in sees; default
 * src/test/resources/start/palm.png), start.recording (the recording the microphone hands in; default
 * src/test/resources/start/voice.wav), start.open (an action name, opened before the steps),
 * start.steps (";"-separated "open:ACTION[=DATA]", "tap:idName[:N]" (the N-th such view a user sees,
 * in reading order), "longtap:idName[:N]" (a long press), "type:idName=text", "text:TEXT"
 * (taps the view showing TEXT, one saying just TEXT first), "swipe:idName=left|right|up|down" (a finger drawn
 * across that view), "hold:idName=SECONDS" (a finger pressed on that view, held while the app runs on that
 * long, then lifted), "wait:SECONDS" (lets the app run on) and "back"), start.name (output name).
 * The phone has an orientation sensor that reports a fixed heading.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(shadows = {AppStarter.Tasks.class, Microphone.class})
public class AppStarter {

    // Caps the finish-and-return passes one followFrom call makes. Each start recurses through
    // show() into a fresh followFrom with its own count.
    private static final int MAX_HOPS = 8;
    /** The heading (degrees from north) the orientation sensor reports. */
    private static final float HEADING = 135f;

    /** An activity on the screen stack, with the intent and request code that started it. */
    private static final class Screen {
        /**
         * Kept so that finishing this screen can pause, stop and destroy it through the same
         * controller.
         */
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        /**
         * -1 for a screen not started for a result, as the launcher is. followFrom hands a result
         * back only when this is 0 or more.
         */
        final int requestCode;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    // Compared with contains, because getLastRequestedPermission keeps returning the same request
    // after it has been answered. A request is answered once.
    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    // Bottom to top; index 0 is the launcher activity. followFrom never removes that entry, since
    // it returns whenever fewer than two screens remain.
    private final List<Screen> shown = new ArrayList<>();
    // Set in devices(), which start() calls before the launcher starts and so before the first
    // settle sends events from it.
    private Sensor orientation;
    /** The toasts shown so far, each with the step that raised it ("start": before the steps). */
    private final List<String> toastLog = new ArrayList<>();
    // Index of the first toast in the shadow's list not yet logged. The list only grows, so
    // toasts() resumes from here.
    private int toastsLogged;
    /** The last toast the latest step raised: still showing when the screen is written. */
    private Toast lastToast;

    /**
     * The app's task as the system reports it (ActivityManager.getRunningTasks): its top activity is
     * the one started last, as soon as it is started, else the screen on top that is not finishing.
     */
    @Implements(ActivityManager.class)
    public static class Tasks extends ShadowActivityManager {
        /**
         * Static because Robolectric creates the shadow instance, not the test. It is null until
         * start() sets it, and then the task list is empty, so the default answer is used.
         */
        static AppStarter starter;

        @Implementation
        @Override
        protected List<ActivityManager.RunningTaskInfo> getRunningTasks(int maxNum) {
            // Walks down past finishing activities but never below index 0, so the bottom screen
            // is reported even if it is finishing.
            List<Screen> shown = starter == null ? new ArrayList<>() : starter.shown;
            int top = shown.size() - 1;
            while (top > 0 && shown.get(top).activity().isFinishing()) {
                top--;
            }
            // Only true when `shown` is empty, since the walk above stops at 0.
            if (top < 0) {
                return super.getRunningTasks(maxNum);
            }
            ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
            // peek, not get: the start stays queued for followFrom. A started activity is reported
            // as top before the runner has built it, as the system would already report it.
            ShadowActivity.IntentForResult next = shadowOf(shown.get(top).activity()).peekNextStartedActivityForResult();
            task.topActivity = next != null && next.intent.getComponent() != null
                    ? next.intent.getComponent() : shown.get(top).activity().getComponentName();
            // A single task is returned whatever maxNum asks for.
            return List.of(task);
        }
    }

    @Test
    public void start() throws Exception {
        Tasks.starter = this;
        // The main screen's wish notice loops for ever: frames run only as the clock moves.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        String account = System.getProperty("start.account", "");
        if (!account.isEmpty()) {
            // Split at the first "/" only, so a password may contain "/"; with no "/" the password
            // is empty.
            String[] parts = account.split("/", 2);
            StandInCalls.post("/_standin/account", "account", parts[0], "password", parts.length > 1 ? parts[1] : "");
        }
        // An empty property splits to one empty string, which is skipped. "a=b=c" posts key "a"
        // with value "b=c".
        for (String param : System.getProperty("start.params", "").split(";")) {
            if (!param.isEmpty()) {
                String[] parts = param.split("=", 2);
                StandInCalls.post("/_standin/param", "key", parts[0], "value", parts.length > 1 ? parts[1] : "");
            }
        }
        // Runs before the launcher starts, so the first activity already finds the sensor, camera
        // picture, recording and gallery streams.
        devices(app);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new AssertionError("The manifest names no launcher activity");
        }
        // The first matching launcher activity in the manifest is used.
        launch.setClassName(app, found.get(0).activityInfo.name);
        // -1: the launcher returns no result to anything.
        Activity activity = show(launch, -1);
        // Toasts raised while the app started up are logged under "start".
        toasts("start");

        String steps = System.getProperty("start.steps", "");
        String open = System.getProperty("start.open", "");
        if (!open.isEmpty()) {
            // An open step is put in front of the given steps, so the action opens before any of
            // them.
            steps = "open:" + open + ";" + steps;
        }
        // write() is in finally so the screen where a step failed is still captured. `shown` is
        // never empty here, since the launcher was pushed.
        try {
            steps(activity, steps);
        } finally {
            write(shown.get(shown.size() - 1).activity(), System.getProperty("start.name", "screen"));
        }
    }

    /** Takes the steps as a user would, each on the screen on top. */
    private void steps(Activity activity, String steps) throws Exception {
        // An empty steps string yields one empty step, which matches no prefix and is skipped.
        for (String step : steps.split(";")) {
            if (step.startsWith("open:")) {
                String[] parts = step.substring(5).split("=", 2);
                // The application and its plugin service are reached by reflection. openModule
                // gets the current activity, the action and the data after "=", or null without
                // "=".
                Object app2 = Class.forName("oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication")
                        .getMethod("getApp").invoke(null);
                Object navigator = app2.getClass().getMethod("getPluginService").invoke(app2);
                navigator.getClass().getMethod("openModule", Context.class, String.class, String.class)
                        .invoke(navigator, activity, parts[0], parts.length > 1 ? parts[1] : null);
            } else if (step.startsWith("tap:")) {
                tap(find(activity, step.substring(4)));
            } else if (step.startsWith("longtap:")) {
                find(activity, step.substring(8)).performLongClick(); // a list's row: its item long-click
            } else if (step.startsWith("text:")) {
                tap(findText(activity, step.substring(5)));
            } else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                // field() also accepts a shown field whose parent is seen, for a transparent input
                // drawn over other views.
                View field = field(activity, parts[0]);
                if (!(field instanceof EditText)) {
                    throw new AssertionError(parts[0] + " is not a field to type into");
                }
                // Focus comes before the text, so focus listeners run first, as when a user taps
                // into the field.
                field.requestFocus();
                ((EditText) field).setText(parts.length > 1 ? parts[1] : "");
            } else if (step.startsWith("swipe:")) {
                String[] parts = step.substring(6).split("=", 2);
                swipe(find(activity, parts[0]), parts.length > 1 ? parts[1] : "left");
            } else if (step.startsWith("hold:")) {
                String[] parts = step.substring(5).split("=", 2);
                // Without "=SECONDS" the press is held for 1 second.
                hold(activity, find(activity, parts[0]), Integer.parseInt(parts.length > 1 ? parts[1].trim() : "1"));
            } else if (step.startsWith("wait:")) {
                // wait:N calls settle(N): N × 200 ms of real sleep and N seconds of app time.
                settle(Integer.parseInt(step.substring(5).trim()));
            } else if (step.equals("back")) {
                // The key goes to the top window, so a showing dialog gets back before the
                // activity. Down and up carry the same timestamp.
                View top = top(activity);
                long now = SystemClock.uptimeMillis();
                top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                top.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
            } else {
                // An unknown step is skipped: no follow, and no toast is logged under it.
                continue;
            }
            // Follows any start or finish the step caused before logging toasts, so toasts from
            // the new screen's start-up are logged under this step.
            activity = followFrom(activity);
            toasts(step);
        }
    }

    /** Logs the toasts shown since the last call as raised by the step; the last one stays on screen. */
    private void toasts(String step) throws Exception {
        List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        // Reset before the loop, so a step that raises no toast leaves no toast to draw.
        lastToast = null;
        for (; toastsLogged < all.size(); toastsLogged++) {
            lastToast = all.get(toastsLogged);
            toastLog.add("-- toast after " + step + ": " + text(lastToast));
        }
    }

    /** A toast's text: the one it was made with, else the texts of its own view. */
    private static String text(Toast toast) throws Exception {
        // Reads ShadowToast's private text field by reflection. It holds the text the toast was
        // made with; custom-view toasts fall through to their visible TextViews.
        Field text = ShadowToast.class.getDeclaredField("text");
        text.setAccessible(true);
        Object made = text.get(Shadow.extract(toast));
        if (made != null || toast.getView() == null) {
            // String.valueOf gives "null" when there is neither made text nor a view.
            return String.valueOf(made);
        }
        List<View> views = new ArrayList<>();
        collect(toast.getView(), v -> v instanceof TextView && v.getVisibility() == View.VISIBLE, views);
        StringBuilder texts = new StringBuilder();
        for (View view : views) {
            texts.append(texts.length() > 0 ? " " : "").append(((TextView) view).getText());
        }
        return texts.toString();
    }

    /** Draws the toast where Android puts it: its own gravity and offsets, else bottom centre, raised by toast_y_offset. */
    private static void draw(Toast toast, Context context, Rect display, Canvas canvas) throws Exception {
        // A toast without its own view is drawn with the system text-toast view, built by
        // reflection through ToastPresenter.getTextToastView.
        View view = toast.getView() != null ? toast.getView() : (View) Class.forName("android.widget.ToastPresenter")
                .getMethod("getTextToastView", Context.class, CharSequence.class).invoke(null, context, text(toast));
        int gravity = toast.getGravity();
        int x = toast.getXOffset();
        int y = toast.getYOffset();
        // Gravity 0 means the toast set none. The system default gravity and toast_y_offset are
        // then used; the toast's x offset is kept.
        if (gravity == 0) {
            Resources system = Resources.getSystem();
            gravity = system.getInteger(system.getIdentifier("config_toastDefaultGravity", "integer", "android"));
            y = system.getDimensionPixelSize(system.getIdentifier("toast_y_offset", "dimen", "android"));
        }
        // Measured at most the display size and laid out at the origin. Gravity.apply then places
        // it within the display. For example, bottom|center_horizontal with width 300 on a
        // 1080-wide display gives left 390.
        view.measure(View.MeasureSpec.makeMeasureSpec(display.width(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(display.height(), View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Rect at = new Rect();
        Gravity.apply(gravity, view.getWidth(), view.getHeight(), display, x, y, at);
        canvas.save();
        canvas.translate(at.left, at.top);
        view.draw(canvas);
        canvas.restore();
    }

    /** The phone's devices: an orientation sensor, and the picture the camera sees, kept in the gallery. */
    private void devices(Application app) {
        // An orientation sensor is added to the shadow SensorManager so the app's sensor lookup
        // finds one. settle() feeds it.
        orientation = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE)).addSensor(orientation);
        FullCameraView.setPictureFile(new File(System.getProperty("start.picture", "src/test/resources/start/palm.png")));
        Microphone.setRecording(new File(System.getProperty("start.recording", "src/test/resources/start/voice.wav")));
        ShadowContentResolver gallery = shadowOf(app.getContentResolver());
        // MediaStore inserts take their ids from this counter. Streams are registered only for ids
        // 1 to 10 under the images URI.
        gallery.setNextDatabaseIdForInserts(0);
        for (int i = 1; i <= 10; i++) {
            Uri entry = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/" + i);
            ByteArrayOutputStream kept = new ByteArrayOutputStream();
            gallery.registerOutputStream(entry, kept);
            // Reads the bytes at the time of each call, so a picture written to an entry reads
            // back as written, from a fresh stream every time.
            gallery.registerInputStreamSupplier(entry, () -> new ByteArrayInputStream(kept.toByteArray()));
        }
    }

    /** Starts an activity over the one on top, which the system pauses and stops, and follows it. */
    private Activity show(Intent intent, int requestCode) throws Exception {
        return followFrom(push(intent, requestCode));
    }

    /** Starts an activity over the one on top, which the system pauses and stops. */
    private Activity push(Intent intent, int requestCode) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Screen under = shown.isEmpty() ? null : shown.get(shown.size() - 1);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // Order as on a device: the screen beneath is paused, the new one is created, started and
        // resumed, and only then is the one beneath stopped.
        if (under != null) {
            under.controller.pause();
        }
        controller.setup();
        if (under != null) {
            under.controller.stop();
        }
        shown.add(new Screen(controller, intent, requestCode));
        return controller.get();
    }

    /** Goes on to each activity that the current one starts, and back from each that finishes. */
    private Activity followFrom(Activity activity) throws Exception {
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            settle();
            // Permissions are answered before reading the queued starts, since answering may
            // itself start or finish an activity.
            answerPermissions(activity);
            // Every start since, in the order started (the shadow hands the latest first): each
            // goes over the one before, as startActivities stacks them.
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            // The shadow keeps a plain list and a for-result list of starts. Both are popped
            // together so they stay aligned. Starts with no component, which are implicit intents,
            // are dropped.
            for (ShadowActivity.IntentForResult next; (next = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
                shadowOf(activity).getNextStartedActivity(); // the same start, from the other list
                if (next.intent.getComponent() != null) {
                    // add(0, …) turns the latest-first order into start order.
                    started.add(0, next);
                }
            }
            if (!started.isEmpty()) {
                // All but the last start are pushed without being followed; only the last is shown
                // and followed. For example, starts A then B push A, then show B over it.
                for (ShadowActivity.IntentForResult beneath : started.subList(0, started.size() - 1)) {
                    push(beneath.intent, beneath.requestCode);
                }
                return show(started.get(started.size() - 1).intent, started.get(started.size() - 1).requestCode);
            }
            // A screen that is not finishing stays on top, and the last remaining screen is never
            // popped even if it finishes.
            if (!activity.isFinishing() || shown.size() < 2) {
                return activity;
            }
            // A finished screen hands back its result and shows the one beneath it again.
            Screen done = shown.remove(shown.size() - 1);
            // Screens beneath that also finished are destroyed and dropped, down to but never past
            // index 0.
            while (shown.size() > 1 && shown.get(shown.size() - 1).activity().isFinishing()) {
                shown.remove(shown.size() - 1).controller.destroy();
            }
            Screen under = shown.get(shown.size() - 1);
            // The finished screen is paused before the one beneath gets its result and resumes,
            // then stopped and destroyed, matching the system's order.
            done.controller.pause();
            // A screen with request code -1 hands back nothing.
            if (done.requestCode >= 0) {
                shadowOf(under.activity()).receiveResult(done.intent,
                        shadowOf(done.activity()).getResultCode(), shadowOf(done.activity()).getResultIntent());
            }
            under.controller.restart().resume();
            done.controller.stop().destroy();
            // The loop goes on from the screen now on top, which may itself start or finish
            // something.
            activity = under.activity();
        }
        // After MAX_HOPS passes, whatever is on top is returned as it stands.
        return activity;
    }

    /** Runs the main looper on, giving the stand-in backend's replies time to arrive. */
    private void settle() throws InterruptedException {
        // settle(10): 2 s of real time and 10 s of app time.
        settle(10);
    }

    /** Lets that many seconds of the app's time pass (a fifth of it on the clock, for the backend's replies). */
    private void settle(int seconds) throws InterruptedException {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        // Each pass sleeps 200 ms of real time so background replies can arrive, sends one
        // orientation event with the fixed heading, then runs one second of looper time. For
        // example, settle(3) takes 600 ms, sends 3 events and advances 3 s.
        for (int i = 0; i < seconds; i++) {
            Thread.sleep(200);
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(orientation)
                    .setValues(new float[]{HEADING, 0f, 0f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Answers the system's permission dialog as a user who allows what the app asks. */
    private void answerPermissions(Activity activity) throws Exception {
        if (allow(activity)) {
            settle();
        }
    }

    /** Allows what the activity last asked for, if not answered yet; whether it asked. */
    private boolean allow(Activity activity) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A null request means nothing was asked. An answered one is the same object asked again,
        // and is skipped.
        if (request == null || answered.contains(request)) {
            return false;
        }
        answered.add(request);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        // Every entry stays 0, which is PackageManager.PERMISSION_GRANTED, matching the grant just
        // made.
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return true;
    }

    /** The activity's windows, bottom to top: its own, then the dialogs and popups showing over it. */
    private static List<View> windows(Activity activity) throws Exception {
        List<View> windows = new ArrayList<>();
        View decor = activity.getWindow().getDecorView();
        windows.add(decor);
        // Reads WindowManagerGlobal's private mViews by reflection; its order, oldest first, gives
        // bottom to top. The list is copied, so the loop runs over a snapshot.
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        Field views = global.getClass().getDeclaredField("mViews");
        views.setAccessible(true);
        for (Object root : new ArrayList<>((List<?>) views.get(global))) {
            View view = (View) root;
            // Only shown roots whose context unwraps to this activity are kept, so windows
            // belonging to the screen beneath are left out.
            if (view != decor && view.isShown() && owner(view.getContext()) == activity) {
                windows.add(view);
            }
        }
        return windows;
    }

    private static Context owner(Context context) {
        // Unwraps ContextWrappers, such as a dialog's themed context, until an Activity or a
        // non-wrapper is reached, which is returned as it is.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context;
    }

    /** The window on top: a dialog or popup that is showing, else the activity's. */
    private static View top(Activity activity) throws Exception {
        List<View> windows = windows(activity);
        return windows.get(windows.size() - 1);
    }

    /** The seen view with that id on the screen on top, scrolled to as a user would. */
    private static View find(Activity activity, String idName) throws Exception {
        // "idName:N" picks the N-th match in reading order instead.
        String[] nth = idName.split(":", 2);
        if (nth.length == 2) {
            return nth(activity, nth[0], Integer.parseInt(nth[1].trim()));
        }
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> all = new ArrayList<>();
        // id 0, an unknown name, matches nothing, so the step fails with no views counted.
        collect(top(activity), v -> v.getId() == id && id != 0, all);
        for (View view : all) {
            if (Seen.seen(view)) {
                return view;
            }
        }
        // Second pass: each shown match is scrolled into view and the looper idled so the scroll
        // takes effect, then checked again.
        for (View view : all) {
            if (view.isShown()) {
                Seen.scrollTo(view);
                shadowOf(Looper.getMainLooper()).idle();
                if (Seen.seen(view)) {
                    return view;
                }
            }
        }
        throw new AssertionError("No view with id " + idName + " is seen on " + activity.getClass().getName()
                + (all.isEmpty() ? "" : " (" + all.size() + " hidden or covered)"));
    }

    /** The N-th (from 1) view with that id a user sees, in reading order (top to bottom, then left to right). */
    private static View nth(Activity activity, String idName, int n) throws Exception {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        List<View> all = new ArrayList<>();
        collect(top(activity), v -> v.getId() == id && id != 0 && v.isShown(), all);
        // Sorted by screen y, then x. A view at y 200 comes before one at y 400, and of two at y
        // 200 the left one comes first.
        all.sort((a, b) -> {
            int[] pa = new int[2];
            int[] pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? Integer.compare(pa[1], pb[1]) : Integer.compare(pa[0], pb[0]);
        });
        // N counts from 1; 0 or more than the number shown fails with the count.
        if (n < 1 || n > all.size()) {
            throw new AssertionError("No view " + n + " with id " + idName + " on " + activity.getClass().getName()
                    + " (" + all.size() + " shown)");
        }
        View view = all.get(n - 1);
        if (!Seen.seen(view)) {
            Seen.scrollTo(view);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!Seen.seen(view)) {
            throw new AssertionError("View " + n + " with id " + idName + " is not seen on " + activity.getClass().getName());
        }
        return view;
    }

    /**
     * The field with that id a user types into: a seen one, else one drawn transparent over what a
     * user sees (a PIN's boxes), which takes the typing where the user taps.
     */
    private static View field(Activity activity, String idName) throws Exception {
        try {
            return find(activity, idName);
        } catch (AssertionError hidden) {
            int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
            List<View> over = new ArrayList<>();
            // Fallback: a shown view with the id whose parent is seen, for a transparent field
            // drawn over the boxes a user sees.
            collect(top(activity), v -> v.getId() == id && v.isShown() && Seen.seen((View) v.getParent()), over);
            if (over.isEmpty()) {
                // Rethrows the error from find, so the message still says what was not seen.
                throw hidden;
            }
            return over.get(0);
        }
    }

    /** The seen view that shows the text on the screen on top, scrolled to as a user would. */
    private static View findText(Activity activity, String text) throws Exception {
        View top = top(activity);
        TextView seen = Seen.find(top, s -> s.trim().equals(text)); // the button that says it, before a sentence holding it
        // Falls back to Seen.find with the text itself when no text equals it exactly.
        seen = seen != null ? seen : Seen.find(top, text);
        if (seen != null) {
            return seen;
        }
        List<View> all = new ArrayList<>();
        // Last resort: visible TextViews whose text or empty-field hint contains the text. Each is
        // scrolled to until one is seen.
        collect(top, v -> v instanceof TextView && v.isShown() && shows((TextView) v, text), all);
        for (View view : all) {
            Seen.scrollTo(view);
            shadowOf(Looper.getMainLooper()).idle();
            if (Seen.seen(view)) {
                return view;
            }
        }
        throw new AssertionError("No seen view shows \"" + text + "\" on " + activity.getClass().getName());
    }

    /** Whether the view shows the text: as its text, or as the hint of an empty field. */
    private static boolean shows(TextView view, String text) {
        // An empty field is matched by its hint, which is what a user sees in it.
        CharSequence shown = view.getText().length() > 0 ? view.getText() : view.getHint();
        return shown != null && shown.toString().contains(text);
    }

    // Depth first, a parent before its children and children by index. This is the order in which
    // find and findText take their first match.
    private static void collect(View view, java.util.function.Predicate<View> wanted, List<View> into) {
        if (wanted.test(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), wanted, into);
            }
        }
    }

    /** Taps a view: the view itself if it takes taps, else its list row or nearest ancestor that does. */
    private static void tap(View view) {
        // A view that does not take taps is checked for a clickable view under its centre,
        // searched from the root.
        View over = view.isClickable() ? null : under(view, view.getRootView());
        // Views inside an AdapterView skip this: the item-click path below handles list rows.
        if (over != null && !(view.getParent() instanceof AdapterView)) {
            boolean ancestor = false;
            // If the clickable view found is one of the view's ancestors, the climb below reaches
            // it anyway, so no touch is needed.
            for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
                ancestor |= p == over;
            }
            if (!ancestor) { // drawn over it and takes taps: a user's finger lands there
                touch(view);
                return;
            }
        }
        View target = view;
        // Climbs to the first view that is clickable or has click listeners. A parent AdapterView
        // gets an item click for the row's position instead. Reaching the root, whose parent is
        // not a View, falls back to clicking the view itself.
        while (!target.isClickable() && !target.hasOnClickListeners()) {
            ViewParent parent = target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            if (!(parent instanceof View)) {
                target = view;
                break;
            }
            target = (View) parent;
        }
        target.performClick();
    }

    /** A finger's tap on the view's centre, dispatched from its window's root as a touch screen does. */
    private static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Centre in window coordinates, which the root view shares, so dispatching from the root
        // lands the event on that point.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // 200 ms of looper time lets click handlers posted by the touch run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
    }

    /**
     * A finger pressed on the view's centre (what the app asks for on the press allowed at once), held
     * while the app runs on that many seconds, then lifted.
     */
    private void hold(Activity activity, View view, int seconds) throws Exception {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        android.view.MotionEvent press = android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0);
        view.getRootView().dispatchTouchEvent(press);
        // A permission asked on the press is answered at once, before the hold begins.
        allow(activity);
        Thread.sleep(seconds * 800L); // the app times a press by the wall clock: the hold takes that long for real
        // settle adds seconds × 200 ms of sleep, so the real hold totals seconds × 1000 ms. For
        // example, hold 3 takes 2400 ms + 600 ms = 3000 ms.
        settle(seconds);
        // The lift carries the press's down time, so the two events form one gesture.
        android.view.MotionEvent lift = android.view.MotionEvent.obtain(down, SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y, 0);
        view.getRootView().dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger drawn across the middle of the view, from one side to the other, towards that direction. */
    private static void swipe(View view, String direction) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The finger crosses 60% of the view. For left, dx is -0.6: it starts at 80% of the width
        // and ends at 20%.
        float dx = "left".equals(direction) ? -0.6f : "right".equals(direction) ? 0.6f : 0;
        float dy = "up".equals(direction) ? -0.6f : "down".equals(direction) ? 0.6f : 0;
        float x = at[0] + view.getWidth() * (0.5f - dx / 2), y = at[1] + view.getHeight() * (0.5f - dy / 2);
        long down = SystemClock.uptimeMillis();
        // 11 events 20 ms apart: down, nine moves, then up 200 ms after the down.
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent event = android.view.MotionEvent.obtain(down, down + i * 20L, action,
                    x + view.getWidth() * dx * i / 10, y + view.getHeight() * dy * i / 10, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // A second of looper time lets fling and page animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** The view last drawn at the view's centre, within that one, that takes taps, as a touch finds it. */
    private static View under(View view, View in) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        in.getLocationOnScreen(at);
        // Screen coordinates: a view that is not visible, or whose bounds miss the centre point,
        // gives null.
        if (in.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + in.getWidth() || y >= at[1] + in.getHeight()) {
            return null;
        }
        if (in instanceof ViewGroup) {
            // Children are tried from the last to the first, so the one drawn last, on top, wins.
            for (int i = ((ViewGroup) in).getChildCount() - 1; i >= 0; i--) {
                View hit = under(view, ((ViewGroup) in).getChildAt(i));
                if (hit != null) {
                    return hit;
                }
            }
        }
        // A view with no clickable child under the point counts only if it takes taps itself.
        return in.isClickable() || in.hasOnClickListeners() ? in : null;
    }

    private void write(Activity activity, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        Rect display = new Rect(0, 0, screen.widthPixels, screen.heightPixels);
        Bitmap bitmap = Bitmap.createBitmap(display.width(), display.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bitmap is the full display, from the display metrics; black shows wherever no window
        // draws.
        canvas.drawColor(Color.BLACK);
        List<View> windows = windows(activity);
        for (View window : windows) {
            Rect at = Seen.place(window, display);
            if (window != windows.get(0) && window.getLayoutParams() instanceof WindowManager.LayoutParams) {
                WindowManager.LayoutParams lp = (WindowManager.LayoutParams) window.getLayoutParams();
                // Dim is painted over everything drawn so far, before the dialog itself. A
                // dimAmount of 0.6 gives alpha 153.
                if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                    canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
                }
            }
            canvas.save();
            canvas.translate(at.left, at.top);
            window.jumpDrawablesToCurrentState(); // state animations (a radio's check) end as a user sees them
            window.draw(canvas);
            canvas.restore();
        }
        // The last toast is drawn after all windows, so it sits on top.
        if (lastToast != null) {
            draw(lastToast, activity, display, canvas);
        }
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The text file holds the activity class, then each window's texts with a "-- over it"
        // line before every window after the first, then the toast log.
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            for (int w = 0; w < windows.size(); w++) {
                if (w > 0) {
                    out.println("-- over it: " + windowName(windows.get(w)));
                }
                for (TextView text : Seen.texts(windows.get(w))) {
                    out.println(text.getText());
                }
            }
            for (String toast : toastLog) {
                out.println(toast);
            }
        }
        System.out.println("Screen " + activity.getClass().getName() + " written to target/screens/" + name + ".png");
    }

    private static String windowName(View window) {
        CharSequence title = window.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) window.getLayoutParams()).getTitle() : null;
        // A window with no title is named by its view's simple class name.
        return title == null || title.length() == 0 ? window.getClass().getSimpleName() : title.toString();
    }
}
