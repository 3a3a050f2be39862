package start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command (build/start.sh): runs the app under Robolectric from the manifest's
 * launcher activity, follows the screens it starts, optionally opens a screen the way the app
 * opens it, taps views and types text by id name, and writes target/screens/NAME.png with the
 * screen's visible texts in NAME.txt (a dialog showing on top is the screen). Not a test: surefire runs it only when asked by name.
 *
 * System properties: start.open (an action name for PluginAppController.openModule),
 * start.steps (";"-separated "tap:idName" and "type:idName=text"), start.name (output name).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class AppStarter {

    private static final int MAX_HOPS = 8;

    private final List<ShadowActivity.PermissionsRequest> answered = new ArrayList<>();
    private final List<Activity> shown = new ArrayList<>();

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        if (found.isEmpty()) {
            throw new AssertionError("The manifest names no launcher activity");
        }
        launch.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = follow(launch);

        String open = System.getProperty("start.open", "");
        if (!open.isEmpty()) {
            Object app2 = Class.forName("oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication")
                    .getMethod("getApp").invoke(null);
            Object navigator = app2.getClass().getMethod("getPluginService").invoke(app2);
            navigator.getClass().getMethod("openModule", android.content.Context.class, String.class, String.class)
                    .invoke(navigator, activity, open, null);
            activity = followFrom(activity);
        }
        for (String step : System.getProperty("start.steps", "").split(";")) {
            if (step.startsWith("tap:")) {
                find(activity, step.substring(4)).performClick();
            } else if (step.startsWith("type:")) {
                String[] parts = step.substring(5).split("=", 2);
                ((EditText) find(activity, parts[0])).setText(parts.length > 1 ? parts[1] : "");
            } else {
                continue;
            }
            activity = followFrom(activity);
        }
        write(activity, System.getProperty("start.name", "screen"));
    }

    private Activity follow(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        shown.add(controller.get());
        settle();
        return followFrom(controller.get());
    }

    /** Goes on to each activity that the current one starts, as the system would. */
    private Activity followFrom(Activity activity) throws Exception {
        for (int hop = 0; hop < MAX_HOPS; hop++) {
            settle();
            answerPermissions(activity);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                if (!activity.isFinishing() || shown.size() < 2) {
                    return activity;
                }
                // A finished screen shows the one beneath it again.
                shown.remove(shown.size() - 1);
                activity = shown.get(shown.size() - 1);
                continue;
            }
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            activity = Robolectric.buildActivity(cls, next).setup().get();
            shown.add(activity);
        }
        return activity;
    }

    /** Runs the main looper on, giving the stand-in backend's replies time to arrive. */
    private void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(200);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    /** Answers the system's permission dialog as a user who allows what the app asks. */
    private void answerPermissions(Activity activity) throws Exception {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || answered.contains(request)) {
            return;
        }
        answered.add(request);
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }

    /** The window on top: a dialog that is showing, else the activity's. */
    private View top(Activity activity) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView()
                : activity.getWindow().getDecorView();
    }

    private View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : top(activity).findViewById(id);
        if (view == null) {
            throw new AssertionError("No view with id " + idName + " on " + activity.getClass().getName());
        }
        return view;
    }

    private void write(Activity activity, String name) throws Exception {
        File dir = new File("target/screens");
        dir.mkdirs();
        View root = top(activity);
        android.util.DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        Bitmap bitmap = Bitmap.createBitmap(screen.widthPixels, screen.heightPixels, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            out.println(activity.getClass().getName());
            for (String text : texts) {
                out.println(text);
            }
        }
        System.out.println("Screen " + activity.getClass().getName() + " written to target/screens/" + name + ".png");
    }

    private void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
