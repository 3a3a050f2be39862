/*
 * Defers showing one HighLightView until a later turn of the activity's main-thread queue, then
 * hands it to the activity or to the view itself.
 */
package highlight;

import android.app.Activity;

import oms.mmc.lib_highlight.HighLightView;

/**
 * Shows a highlight guide once the activity's window is laid out: the activity, when it is a
 * HighLightDisplay, shows it itself, else the guide is shown directly.
 */
public class HighLightHelper {

    private final Activity activity;

    public HighLightHelper(Activity activity) {
        this.activity = activity;
    }

    public void init(final HighLightView highLightView) {
        // Posting to the decor view runs the block later on the main thread, not during init.
        activity.getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // The activity may have started finishing before the posted block runs; then
                // nothing is shown.
                if (activity.isFinishing()) {
                    return;
                }
                if (activity instanceof HighLightDisplay) {
                    ((HighLightDisplay) activity).show(highLightView);
                } else {
                    highLightView.show();
                }
            }
        });
    }
}
