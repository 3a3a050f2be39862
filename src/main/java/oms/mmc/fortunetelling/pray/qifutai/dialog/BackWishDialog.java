/*
 * Shows a full-screen dialog where the user fulfils a wish by picking an offering of 0, 888, 1888
 * or 8888 coins and confirming it with the server. The constructor builds the view and wires the
 * radio listener, which keeps one radio checked and stores the amount in fubiValue. The confirm
 * click reads that amount in requestBackWish. Callers set the god id, god name and wish id before
 * showing the dialog. On a confirmed result the wish is deleted locally, the listener is told and
 * the dialog closes.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.login.facade.LoginManager2;
import app.model.ApiResult;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.ext.ResourceExtKt;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

import error.RequestError;

import org.json.JSONObject;

/**
 * 还愿提示
 */
public class BackWishDialog extends BaseAnimDialog implements View.OnClickListener {
    public Context context;
    /**
     * Offering amount sent with the request. It starts at 888 to match the radio checked in
     * bindViews, and only the option listener changes it.
     */
    public int fubiValue = 888;

    public TextView contentTv;

    public OnBackWishListener wishListener;

    public RequestApi wishApi;

    public RadioButton freeRadio, fubi8Radio, fubi18Radio, fubi88Radio;//选择福币

    public WishOptionClickListener optionClickListener;

    /**
     * Both stay zero until setUserGodId and setmWishId are called. They go into the request
     * unchanged, and wishId also picks the local record to delete.
     */
    public long wishId, godId;

    public String userId;

    public BaseLingJiApplication app;

    public LoadingDialog loadingDialog;

    /**
     * init runs right after the super call, so the views and the option listener exist before any
     * field here is set. userId is read only once, here, and stays null when no user info is
     * available at this moment.
     */
    public BackWishDialog(Context context, RequestApi wishApi, BaseLingJiApplication app) {
        super(context, R.style.qifu_peace_dialog);
        init();
        this.context = context;
        this.app = app;
        this.wishApi = wishApi;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }

        TalvavanUserInFo userinfo = LoginManager2.getMsgHandler().getUserInFo();
        if (userinfo != null) {
            this.userId = userinfo.getUserId();
        }
    }

    /**
     * The option listener is created before bindViews because bindViews hands it to all four
     * radios.
     */
    public final void init() {
        if (optionClickListener == null) {
            optionClickListener = new WishOptionClickListener();
        }
        setContentView(R.layout.qifu_xisui_dialog);
        bindViews();
    }

    @Override
    public void initAnim() {
        LayoutParams params = getWindow().getAttributes();
        params.height = LayoutParams.MATCH_PARENT;
        params.width = LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    @Override
    public void onClick(View v) {
        // The close view dismisses the dialog. The only other view registered with this listener
        // is the confirm button, which starts the request.
        if (v.getId() == R.id.qifu_xisui_homert) {
            if (isShowing()) {
                dismiss();
            }
        } else {
            EventUtils.onEvent("我的祈福_还愿_随缘：v1024_myqifu_haiyuan_suiyuan");
            requestBackWish();
        }
    }

    public final void bindViews() {
        findViewById(R.id.qifu_xisui_homert).setOnClickListener(this);
        // 拦截背景点击
        findViewById(R.id.qifu_xisui_back_bg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        findViewById(R.id.qifu_xisui_sure_btn).setOnClickListener(this);

        contentTv = findViewById(R.id.qifu_xisui_content_tv);

        freeRadio = findViewById(R.id.qifu_xisui_freefubi_rbtn);
        fubi8Radio = findViewById(R.id.qifu_xisui_8fubi_rbtn);
        fubi18Radio = findViewById(R.id.qifu_xisui_18fubi_rbtn);
        fubi88Radio = findViewById(R.id.qifu_xisui_88fubi_rbtn);
        freeRadio.setOnClickListener(optionClickListener);
        fubi8Radio.setOnClickListener(optionClickListener);
        fubi18Radio.setOnClickListener(optionClickListener);
        fubi88Radio.setOnClickListener(optionClickListener);
        // Matches the initial fubiValue of 888, so the shown choice and the stored amount agree
        // before any tap.
        fubi8Radio.setChecked(true);
    }

    public void setOnBackWishListener(OnBackWishListener wishListener) {
        this.wishListener = wishListener;
    }

    public void setUserGodId(long godId) {
        this.godId = godId;
    }

    public void setmGodName(String godName) {
        // A null or empty name becomes an empty string, so the format never receives null. The
        // text is left alone if the view is missing.
        if (TextUtils.isEmpty(godName)) {
            godName = "";
        }
        if (contentTv != null)
            contentTv.setText(String.format(ResourceExtKt.getStringForResExt(R.string.qifu_xisui_diaolog_content), godName));
    }

    public void setmWishId(Long mWishId) {
        // Unboxes the argument, so a null Long throws NullPointerException.
        wishId = mWishId.longValue();
    }

    public interface OnBackWishListener {
        /**
         * Receives a tenth of the offering, rounded. For example, 888 gives Math.round(88.8f) =
         * 89, 1888 gives 189, and 0 gives 0.
         */
        void onBackWish(long backWishTime);
    }

    public class WishOptionClickListener implements View.OnClickListener {
        public WishOptionClickListener() {
        }

        @Override
        public void onClick(View v) {
            // Any id other than the first three falls into the last branch and selects 8888.
            int btnId = v.getId();
            uncheckAllRadios();
            if (btnId == R.id.qifu_xisui_freefubi_rbtn) {
                fubiValue = 0;
                freeRadio.setChecked(true);
                EventUtils.onEvent("我的祈福_还愿_免费：v1024_myqifu_haiyuan_free");
            } else if (btnId == R.id.qifu_xisui_8fubi_rbtn) {
                fubiValue = 888;
                fubi8Radio.setChecked(true);
                EventUtils.onEvent("我的祈福_还愿_888福币：v1024_myqifu_haiyuan_888");
            } else if (btnId == R.id.qifu_xisui_18fubi_rbtn) {
                fubiValue = 1888;
                fubi18Radio.setChecked(true);
                EventUtils.onEvent("我的祈福_还愿_1888福币：v1024_myqifu_haiyuan_1888");
            } else {
                EventUtils.onEvent("我的祈福_还愿_8888福币：v1024_myqifu_haiyuan_8888");
                fubiValue = 8888;
                fubi88Radio.setChecked(true);
            }
            StringBuilder debug = new StringBuilder();
            debug.append("btn:   fudevalue  ").append(fubiValue);
        }
    }

    public final void uncheckAllRadios() {
        freeRadio.setChecked(false);
        fubi8Radio.setChecked(false);
        fubi18Radio.setChecked(false);
        fubi88Radio.setChecked(false);
    }

    public final void requestBackWish() {
        // 判断福币是否够
        if ((LoginManager2.getMsgHandler().getUserInFo() != null) && (LoginManager2.getMsgHandler().getUserInFo().getScore() < fubiValue)) {
            showToast(R.string.qifu_backwish_nofubi);
            if (app != null)
                app.gotoUserScore();
            return;
        }

        // The loading dialog is dismissed on every path of both callbacks, including the catch
        // branch.
        loadingDialog.show();
        wishApi.RequestBackWish(userId, godId, fubiValue, wishId, new StringCallbackAdapter() {
            @Override
            public void onSuccess(String result) {
                ApiResult apiResult = JsonConverter.convert(result);
                try {
                    if (apiResult.isSuccess()) {
                        String content = apiResult.getContent();
                        JSONObject object = new JSONObject(content);
                        boolean status = object.optBoolean("status");
                        if (status) {
                            // Only a successful API result whose content JSON has status true
                            // deletes the local wish and closes the dialog. Status false keeps the
                            // dialog open for another try, while a failed API result closes it.
                            QifuDaoUtil.deleteWishById(wishId);
                            if (wishListener != null) {
                                wishListener.onBackWish(Math.round(fubiValue / 10f));
                            }
                            dismiss();
                            MobclickAgent.onEvent(getContext(), "V950_qifu_huanyuan", "喜随还愿： " + fubiValue);
                        } else {
                            showToast(R.string.qifu_backwish_fail);
                        }
                    } else {
                        dismiss();
                        showToast(R.string.qifu_backwish_fail);
                    }
                } catch (Exception e) {
                    // Content that is not valid JSON ends up here and shows the failure toast.
                    e.printStackTrace();
                    showToast(R.string.qifu_backwish_fail);
                }
                loadingDialog.dismiss();
            }

            @Override
            public void onError(RequestError e) {
                loadingDialog.dismiss();
                showToast(R.string.qifu_backwish_fail);
            }
        });
    }
}
