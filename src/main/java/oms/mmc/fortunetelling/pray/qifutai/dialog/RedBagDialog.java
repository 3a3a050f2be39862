/*
 * Red envelope dialog that can only be closed with its close button or after a prize request ends.
 * Tapping the open button sends a prize request with the user info taken at construction. A parsed
 * prize is passed as a serializable extra to a fragment screen started for a result. Error
 * responses show their tips text. Parse failures and a missing user show a network toast and leave
 * the dialog open.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.api.RequestApi;
import dialog.callback.LoadingStringSubscriber;
import app.login.facade.LoginManager2;
import app.mywish.PrizeShareFragment;
import net.sydalor.HttpResult;
import oms.mmc.fortunetelling.baselibrary.ui.fragment.FragmentDisplayActivity;
import oms.mmc.fortunetelling.pray.qifutai.modul.QftPrizeModel;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;

import org.json.JSONObject;

/**
 * 拆猪财神爷
 */
public class RedBagDialog extends FullScreenDialog implements View.OnClickListener {

    public ImageView bgImage;
    public Button chaiButton;
    public TalvavanUserInFo userInfo;
    public Activity activity;
    public int type;
    /**
     * The host activity receives the prize screen's result in onActivityResult under this code.
     */
    public static final int REQUEST_CODE = 1234;

    public RedBagDialog(Activity activity, int type) {
        super(activity);
        // The content view is set before initView, which looks up the views it needs.
        setContentView(R.layout.qifu_dialog_redbag);
        this.activity = activity;
        this.type = type;

        // Snapshot taken at construction; a later login is picked up only through the retry branch
        // in requestPrize.
        userInfo = LoginManager2.getMsgHandler().getUserInFo();
        initView();
        // Back press and outside taps are both disabled, so the dialog closes only through the
        // paths in this class.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initView() {
        bgImage = findViewById(R.id.qifu_cgod_bg);
        chaiButton = findViewById(R.id.qifu_cgod_chai_btn);


        findViewById(R.id.qifu_dia_cgod_close).setOnClickListener(this);
        chaiButton.setOnClickListener(this);

        // Type 0 picks the worship background; every other value picks the share background.
        bgImage.setImageResource(type == 0 ? R.drawable.qifu_cgod_worship_bg : R.drawable.qifu_cgod_share_bg);
    }


    public final void requestPrize() {

        // With no user the request is skipped, the user info is re-read so a later tap can retry,
        // and a network toast is shown.
        if (userInfo != null) {
            RequestApi.getInstance().qftPrizeRequset(userInfo, new LoadingStringSubscriber(activity) {
                @Override
                public void onSuccess(HttpResult<String> result) {
                    QftPrizeModel model = null;
                    try {
                        // A body that Gson cannot parse leaves model null, which leads to the
                        // network toast below.
                        model = new Gson().fromJson(result.body(),QftPrizeModel.class);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The prize is stored under the key extraPrize, and the started fragment
                    // screen reads it from the bundle.
                    if (model != null){
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("extraPrize",model);
                        Intent intent = FragmentDisplayActivity.getDisplayIntent(RedBagDialog.this.getContext(), PrizeShareFragment.class, bundle);
                        // The activity starts before the dismiss, and it is started from the host
                        // activity so that the result goes back to it.
                        activity.startActivityForResult(intent,REQUEST_CODE);
                        RedBagDialog.this.dismiss();
                    }else {
                        // The dialog stays open, so the user can tap again to retry.
                        showNetworkUnavailable();
                    }
                }

                @Override
                public void onError(HttpResult<String> result) {
                    try {
                        if (result != null && result.getRawResponse() != null) {
                            // The error body is parsed as JSON, and its tips field is shown to the
                            // user.
                            String string = result.getRawResponse().body().string();
                            JSONObject jsonObject = new JSONObject(string);
                            // A missing tips key throws, which lands in the catch and shows the
                            // network toast instead of dismissing.
                            showToast(jsonObject.getString("tips"));
                            RedBagDialog.this.dismiss();
                        }else {
                            showNetworkUnavailable();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showNetworkUnavailable();
                    }
                }
            });
        }else{
            // Only refreshes the stored user info; no request is sent until the next tap.
            userInfo = LoginManager2.getMsgHandler().getUserInFo();
            showNetworkUnavailable();
        }
    }
    public final void showNetworkUnavailable(){
        showToast(R.string.qifu_netwrok_unavailable);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_dia_cgod_close) {
            dismiss();
        } else if (v.getId() == R.id.qifu_cgod_chai_btn) {
            requestPrize();
            // The stats event is logged right after the request is started, whatever its outcome.
            CommonUtils.tongji(activity.getBaseContext(), QifutaiConstants.UmEvents.UM_PIGYEAR_ERDBAG_CK);
        }
    }
}
