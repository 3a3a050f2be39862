/*
 * Shows an image popup whose picture and tap action come from the online config entry
 * "lingji_dade_dialog". loadData runs from the constructor through initView. It binds the image
 * and close views, then either loads the configured image or hides the image when no config is
 * found. In onClick, an image tap records today's date in preferences, opens the configured action
 * through the plugin service and logs analytics and Adjust events. The close button only logs.
 * Both then dismiss.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;

import almanac.PreferenceHelper;

import analytics.AnalyticsUtil;

import image.ImageLoader2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.bean.DialogBean;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager;
import oms.mmc.lingji.plug.R;

public class DadeDialog extends Dialog implements View.OnClickListener {
    public Context context;
    public ImageView adImage;
    public ImageView closeButton;
    public DialogBean dialogBean;

    public DadeDialog(Context context) {
        this(context, R.style.OMSMMCTRANSLUCENTDialog);
    }

    public DadeDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
        initView();
    }

    public final void initView() {
        setContentView(R.layout.fy_dade_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        loadData();
    }

    public final void loadData() {
        adImage = findViewById(R.id.dade_imageview);
        adImage.setOnClickListener(this);
        closeButton = findViewById(R.id.dade_close);
        closeButton.setOnClickListener(this);
        // Falls back to null when no config is found, and the image is then hidden below.
        dialogBean = OnlineDataManager.getJsonBean("lingji_dade_dialog", null, DialogBean.class);
        if (dialogBean != null) {
            String imgUrl = dialogBean.getImg();
            // Image loading needs an Activity; with any other context the configured picture is
            // not loaded into the still-visible image view.
            if (context == null || !(context instanceof Activity)) {
                return;
            }
            ImageLoader2.getInstance().loadUrlImage((Activity) context, imgUrl, adImage, R.drawable.dade_test);
        } else {
            adImage.setVisibility(View.GONE);
        }
        dismiss();
    }

    @Override
    public void onClick(View v) {
        // The image is hidden whenever dialogBean is null, so a tap here has a loaded bean to read
        // the action and its content from.
        if (v == adImage) {
            PreferenceHelper.put(context, "SHOW_OFFLINE_CEREMONY", DateUtil.getStringDateShort());
            BaseLingJiApplication.getApp().getPluginService().openAction(context, dialogBean.getContent().getAction(), dialogBean.getContent().getActioncontent());
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "点击大德弹窗进入");
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v892_dade_dialog_click");
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN_CLICK"));
        } else if (v == closeButton) {
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v893_yishi_buy", "关闭大德弹窗");
            AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v892_dade_dialog_close");
            Adjust.trackEvent(new AdjustEvent("ADJUST_EVENT_TOKEN_CLOSE"));
        } else {
            // Clicks from any other view leave the dialog open.
            return;
        }
        dismiss();
    }
}
