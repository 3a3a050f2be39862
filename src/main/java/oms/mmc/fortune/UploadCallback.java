/*
 * Handles the server reply to a user-info upload that UploadConfirmListener starts. On failure it
 * shows a toast. On success it stores the own fu's label, refreshes the layout and data, closes
 * the signature dialog, may save the birth details, and then shows a guide or launches HuaFu
 * depending on the activity's wish flag.
 */
package oms.mmc.fortune;

import android.widget.Toast;

import app.fu.track.AppPrefs;
import app.fu.track.EventTracker;
import app.fu.track.FuLauncher;
import app.fu.track.DalroZaDataUtils;

import http.ResponseCallback;

import error.RequestError;

import fortune.fu.DalroZaOrders;

import java.util.Calendar;

import oms.mmc.lingji.plug.R;

import org.json.JSONObject;

public class UploadCallback extends ResponseCallback<JSONObject> {

    public final UploadConfirmListener listener;

    public UploadCallback(UploadConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onError(RequestError error) {
        super.onError(error);
        // Uses the application context, so the toast does not depend on the activity window.
        Toast.makeText(listener.activity.getApplicationContext(), R.string.fy_network_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(JSONObject jObject) {
        super.onSuccess(jObject);
        // optInt returns 0 when "code" is missing, so a reply without a code takes the failure
        // branch.
        if (jObject.optInt("code") == 1) {
            // The label is stored under the own fu's fuId before the layout and data manager are
            // told to refresh.
            DalroZaOrders.putUserLabel(listener.activity, FyDalroZaActivity.getOwnFu(listener.activity).userLabel, FyDalroZaActivity.getOwnFu(listener.activity).fuId);
            FyDalroZaActivity.getDalroZaLayout(listener.activity).notifyDataChanged();
            FyDalroZaActivity.getQianMingDialog(listener.activity).dismiss();
            listener.activity.onShowDadeDialog();
            EventTracker.onFillInfo(listener.activity);

            FyDalroZaActivity.getDataManager(listener.activity).notifyUpdate();

            // The label text is built but never used
            new StringBuilder().append("[qianming] label= ")
                    .append(FyDalroZaActivity.getOwnFu(listener.activity).userLabel.toJson().toString());

            if (listener.type == 0) {
                // Only type 0 saves birth details, and dateView's tag must hold a Calendar for
                // this cast.
                Calendar calendar = (Calendar) listener.dateView.getTag();
                new StringBuilder().append("lunar =新year:").append(calendar.get(Calendar.YEAR))
                        .append(" month:").append(calendar.get(Calendar.MONTH) + 1)
                        .append(" day:").append(calendar.get(Calendar.DAY_OF_MONTH))
                        .append(" hour:").append(calendar.get(Calendar.HOUR_OF_DAY));

                String year = calendar.get(Calendar.YEAR) + "";
                // The month is kept zero-based as Calendar returns it, so March is saved as "2".
                String month = calendar.get(Calendar.MONTH) + "";
                String day = calendar.get(Calendar.DAY_OF_MONTH) + "";
                String hour = calendar.get(Calendar.HOUR_OF_DAY) + "";

                AppPrefs.SaveUserMessage(listener.activity, listener.name, year, month, day, hour,
                        listener.gender, listener.area);

            }

            // If no wish request is pending, the guide view is shown for the own fu. Otherwise the
            // flag is cleared before HuaFu is launched, so a later successful upload shows the
            // guide instead of launching again.
            if (!FyDalroZaActivity.isWishRequested(listener.activity)) {
                FyDalroZaActivity.callShowGuideView(listener.activity, 0, FyDalroZaActivity.getOwnFu(listener.activity));
            } else {
                FyDalroZaActivity.setWishRequested(listener.activity, false);
                FuLauncher.launchHuaFuForResult(listener.activity, FyDalroZaActivity.getOwnFu(listener.activity).getType(), FyDalroZaActivity.getOwnFu(listener.activity).getId(), FyDalroZaActivity.getOwnFu(listener.activity).getFuId());
            }
            // Takes the id from getFu, not getOwnFu, and stores it in a static field shared across
            // the app.
            DalroZaDataUtils.isWeiJiaRenPengYouQingFu = FyDalroZaActivity.getFu(listener.activity).getId();

            FyDalroZaActivity.setRefreshOnBack(listener.activity, true);

        } else {
            // Any code other than 1 shows the server's "msg" text to the user.
            Toast.makeText(listener.activity.getApplicationContext(), jObject.optString("msg"), Toast.LENGTH_SHORT).show();
        }
    }
}
