/*
 * Shows a centered, non-cancellable card for a lit lamp: image, name, wish holder, lunar birthday
 * and wish text, with buttons to close, edit the wish or offer the lamp. It is built either from a
 * LampModel plus a MyLampModel or from a LampDetailData. Each constructor sets the layout, sizes
 * the window, blocks cancellation, then binds whichever source is non-null. onClick later reads
 * the same fields: myLamp or lampDetail.getWish() supplies the list id for WishActivity, and the
 * lamp fields fill a ConsecrateData handed to the configured click handler.
 */
package app.guide;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Calendar;

import oms.mmc.liba_md.R;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.activity.WishActivity;
import oms.mmc.liba_md.model.ConsecrateData;
import oms.mmc.liba_md.model.LampDetailData;
import oms.mmc.liba_md.model.LampModel;
import oms.mmc.liba_md.model.MyLampModel;
import oms.mmc.numerology.Lunar;

import app.lunar.LunarConverter;
import app.login.facade.LoginManager2;
import app.event.EventLogger;
import image.ImageLoader2;

/**
 * 点灯触发的一个Dialog
 */

public class LampEventDialog extends FullScreenDialog implements View.OnClickListener {

    public Activity activity;
    //点灯数据
    public LampModel lampModel;
    //我的点灯信息数据
    public MyLampModel myLamp;
    //点灯详情数据
    public LampDetailData lampDetail;

    public LampEventDialog(Activity context, LampModel lampModel, MyLampModel myLamp) {
        super(context);
        this.activity = context;
        this.lampModel = lampModel;
        this.myLamp = myLamp;
        // The layout must be set before init and bindData, since bindData finds its views in this
        // content through findViewById.
        setContentView(R.layout.qfmd_event_dialog);
        init();
        disableOutsideCancel();
        bindData();
    }


    public LampEventDialog(Activity context, LampDetailData model) {
        super(context);
        this.activity = context;
        this.lampDetail = model;
        setContentView(R.layout.qfmd_event_dialog);
        init();
        disableOutsideCancel();
        bindData();
    }

    public final void disableOutsideCancel() {
        this.setCanceledOnTouchOutside(false);
        // setCancelable(false) also stops the back key from dismissing the dialog, so only the
        // close view or the update-wish button dismisses it.
        this.setCancelable(false);
    }

    /**
     * 绑定数据
     */
    public final void bindData() {
        String imgUrl, name, wishBless, wishContent, birthday;
        // A LampModel takes priority, and its wish fields then come from myLamp, which must be
        // non-null. The detail path returns without touching the views when the detail or its wish
        // is missing, leaving the layout's default contents.
        if (lampModel != null) {
            imgUrl = lampModel.getImage();
            name = lampModel.getName();
            wishBless = myLamp.getWish_bless();//缘主
            wishContent = myLamp.getWish_content();//愿望
            birthday = myLamp.getWish_birthday();//生辰
        } else {
            if (lampDetail == null || lampDetail.getWish() == null) {
                return;
            }
            imgUrl = lampDetail.getImage();
            name = lampDetail.getName();
            wishBless = lampDetail.getWish().getWish_bless();//缘主
            wishContent = lampDetail.getWish().getWish_content();//愿望
            birthday = lampDetail.getWish().getWish_birthday();//生辰
        }
        fillViews(imgUrl, name, wishBless, wishContent, birthday);
    }

    /**
     * 填充数据
     */
    public final void fillViews(String imgUrl, String name, String wishBless, String wishContent, String birthday) {

        View close = findViewById(R.id.qfmdEventDialogCloseView);
        View qfmdUpdateWishBtn = findViewById(R.id.qfmdUpdateWishBtn);
        ImageView imgLamp = findViewById(R.id.qfmdEventDialogLamp);
        TextView tvLampName = findViewById(R.id.qfmdEventDialogLampName);
        TextView tvYuanzhu = findViewById(R.id.qfmdEventDialogYuanZhu);
        TextView tvBirthday = findViewById(R.id.qfmdEventDialogBirthday);
        TextView gongFengBtn = findViewById(R.id.qfmdGongfengBtn);
        TextView tvWish = findViewById(R.id.qfmdEventDialogWishContent);

        close.setOnClickListener(this);
        qfmdUpdateWishBtn.setOnClickListener(this);
        ImageLoader2.getInstance().loadUrlImage(activity, imgUrl, imgLamp, R.drawable.qifu_lamp_default);

        tvLampName.setText(name);
        tvYuanzhu.setText("缘主：" + wishBless);
        if (TextUtils.isEmpty(birthday)) {
            tvBirthday.setText("生辰：");
        } else {

            Calendar c = Calendar.getInstance();
            // color is the character count of birthday: for instance, 10 digits means seconds,
            // scaled by 1000 below, and 13 means milliseconds. A non-numeric birthday makes
            // Long.parseLong throw.
            int color = String.valueOf(birthday).length();
            long longTime = Long.parseLong(birthday);
            // 长度超过11位按毫秒处理，否则按秒处理
            c.setTimeInMillis(color > 11 ? longTime : longTime * 1000);
            Lunar lundarSolar = LunarConverter.solarToLundar(LunarConverter.getDatePart(c));
            // The lunar date comes from the date part of c and the lunar hour label from its
            // HOUR_OF_DAY, joined without a separator.
            String birthdayStr = Lunar.getLunarDateString(activity, lundarSolar).concat(Lunar.getLunarTimeStringZaowan(activity, c.get(Calendar.HOUR_OF_DAY), true));
            tvBirthday.setText("生辰：" + birthdayStr);
        }

        if (TextUtils.isEmpty(wishContent)) {
            tvWish.setText("您还没有填写愿望");
        } else {
            tvWish.setText(wishContent);
        }
        // This first block sets visibility and attaches the click listener only when the offering
        // screen is enabled. The block below then sets the final visibility and also requires a
        // logged-in user, so the button shows only when both hold.
        if (MdConfig.getInstance().isShowQiFuTai()) {
            gongFengBtn.setVisibility(View.VISIBLE);
            gongFengBtn.setOnClickListener(this);
        } else {
            gongFengBtn.setVisibility(View.GONE);
        }

        //登陆，且配置允许供奉
        if (LoginManager2.getMsgHandler().isLogin() && MdConfig.getInstance().isShowQiFuTai()) {
            gongFengBtn.setVisibility(View.VISIBLE);
        } else {
            gongFengBtn.setVisibility(View.GONE);
        }
    }


    @Override
    public void init() {
        // The width is the display width minus 180 pixels, not dp, so on a 1080-pixel display it
        // is 900; the height follows the content. This replaces the full-screen sizing of
        // FullScreenDialog.init.
        int screenHeight = getContext().getResources().getDisplayMetrics().widthPixels;
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = screenHeight - 180;
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qfmdEventDialogCloseView) {
            dismiss();
        } else if (v.getId() == R.id.qfmdUpdateWishBtn) {
            dismiss();
            Intent intent = new Intent(activity, WishActivity.class);
            if (myLamp != null) {
                // myLamp is checked first and passes only the list id. The detail path also passes
                // the current wish holder and content to WishActivity, which is started with
                // request code 100.
                intent.putExtra("listId", myLamp.getList_id());
            } else if (lampDetail != null && lampDetail.getWish() != null) {
                intent.putExtra("listId", lampDetail.getWish().getList_id());
                intent.putExtra("wishName", lampDetail.getWish().getWish_bless());
                intent.putExtra("wishContent", lampDetail.getWish().getWish_content());
            }
            activity.startActivityForResult(intent, 100);

        } else if (v.getId() == R.id.qfmdGongfengBtn) {
            ConsecrateData data = null;
            if (lampModel != null && myLamp != null) {
                // The event is logged before the handler is checked, so it is counted even when no
                // handler is set and nothing else happens.
                EventLogger.onEvent("明灯_灯_点灯_供奉到祈福台：V1014_mingdeng_gongfeng_click");
                data = new ConsecrateData();
                data.setListId(myLamp.getList_id());
                data.setEnd_time(myLamp.getEnd_time());
                data.setLampId(lampModel.getLamp_id());
                data.setLampName(lampModel.getName());
                data.setLampImage(lampModel.getImage());
                data.set_limit_offering(myLamp.getIs_limit_offering());
                // This path leaves the fude number unset, which the detail path below fills from
                // getOffering_fude.
                data.setLimit_offering_data(myLamp.getLimit_offering_data());

                if (MdConfig.getInstance().getMdClickHandler() != null) {
                    MdConfig.getInstance().getMdClickHandler().clickNewGongFeng(activity, data);
                } else {
                    return;
                }
            } else if (lampDetail != null) {
                // Without a wish there is no list id or end time to build the offering data from,
                // so the click does nothing.
                if (lampDetail.getWish() == null) {
                    return;
                }
                EventLogger.onEvent("明灯_灯_点灯_供奉到祈福台：V1014_mingdeng_gongfeng_click");
                data = new ConsecrateData();
                data.setListId(lampDetail.getWish().getList_id());
                data.setEnd_time(lampDetail.getWish().getEnd_time());
                data.setLampId(lampDetail.getLamp_id());
                data.setLampName(lampDetail.getName());
                data.setFudeNum(lampDetail.getOffering_fude());
                data.setLampImage(lampDetail.getImage());
                data.set_limit_offering(lampDetail.is_limit_offering());
                data.setLimit_offering_data(lampDetail.getLimit_offering_data());
                if (MdConfig.getInstance().getMdClickHandler() != null) {
                    MdConfig.getInstance().getMdClickHandler().clickNewGongFeng(activity, data);
                } else {
                    return;
                }
            }
        }
    }
}
