/*
 * Dialog click handler that carries the activity and the entered name, gender, area and date view
 * into an upload of the own fu's user info. It passes itself to UploadCallback, which reads these
 * fields when the reply arrives.
 */
package oms.mmc.fortune;

import android.content.DialogInterface;
import android.widget.TextView;

import app.fu.track.UserLabelManager;

public class UploadConfirmListener implements DialogInterface.OnClickListener {
    public final FyDalroZaActivity activity;
    public final int type;
    public final TextView dateView;
    public final String name;
    public final String gender;
    public final String area;

    public UploadConfirmListener(FyDalroZaActivity activity, int type, TextView dateView, String name, String gender, String area) {
        this.activity = activity;
        this.type = type;
        this.dateView = dateView;
        this.name = name;
        this.gender = gender;
        this.area = area;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only the positive button uploads, and the negative and neutral buttons do nothing here.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            UserLabelManager.getInstance().uploadOneInfo(activity.getApplicationContext(), FyDalroZaActivity.getOwnFu(activity), new UploadCallback(this));
        }
    }
}
