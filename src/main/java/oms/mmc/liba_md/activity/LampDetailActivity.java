/*
 * Shows one lamp's detail screen and lets the user buy it or extend it. onCreate reads the
 * required lamp and an optional owned lamp from the Intent, then initView fills the views, starts
 * a per-second countdown when the lamp has a future end time and buyers, and picks the starting
 * price tier. The field payIndex is shared state: the radio group, the default-pay flag and a
 * coupon's module code all set it, updateShapeFlow scales its particles by it, and goToPay turns
 * it into a pay id, coupon rule and duration. goToPay stores listId and duration in fields because
 * onActivityResult sends both to LampApi.createLamp once payment succeeds. After that it
 * broadcasts a refresh, opens the wish screen for the same listId and closes this screen.
 */
package oms.mmc.liba_md.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.ActivityChecker;

import analytics.AnalyticsUtil;
import analytics.OnlineParamManager;
import almanac.ClickListener;
import almanac.DaoLiangPlug;
import app.callback2.StringCallback;
import app.event.EventLogger;
import app.event.LampApi;
import app.event.PayPriceHelper;
import app.guide.CouponUtils;
import app.guide.FloatingDotParticle;
import app.guide.FullScreenDialog;
import app.guide.ImageSprite;
import app.guide.LampEffectDialog;
import app.guide.LampEventDialog;
import app.guide.LoadingDialog;
import app.guide.VipBackDialogs;
import app.lunar.LunarConverter;
import app.login.facade.LoginManager2;
import image.ImageLoader2;
import net.sydalor.HttpResult;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import oms.mmc.liba_md.MDMainActivity;
import oms.mmc.liba_md.MdConfig;
import oms.mmc.liba_md.R;
import oms.mmc.liba_md.fragment.BuyFragment;
import oms.mmc.liba_md.model.LampModel;
import oms.mmc.liba_md.model.MyLampModel;
import oms.mmc.liba_md.view.ShapeFlowView;
import oms.mmc.liba_md.view.VerticalTextView;
import oms.mmc.liba_md.view.VipJoinView;
import oms.mmc.numerology.Lunar;

import org.json.JSONObject;

/**
 * Expects the Intent extra "lamp" and optionally "myLamp". Fields are public and filled during the
 * lifecycle, not through a constructor.
 */
public class LampDetailActivity extends AppCompatActivity {

    /**
     * Non-null after onCreate returns normally, because onCreate finishes the screen otherwise;
     * every later method dereferences it without a check.
     */
    public LampModel lampModel;
    /**
     * Null when the user does not own this lamp yet. It decides which views show and whether
     * payment sends "create" or "update", and onActivityResult can replace it.
     */
    public MyLampModel myLamp;
    /**
     * Set by goToPay and read back in onActivityResult, so the lamp record and the wish screen use
     * the same id as the payment.
     */
    public String listId;

    public ShapeFlowView shapeFlowView;
    /**
     * Tier index 0..3 into the four configured pay ids and PayPriceHelper.MING_DENG_PRODUCT_ID, in
     * the order 30 days, 90 days, 1 year, 3 years; starts at 2.
     */
    public int payIndex = 2;
    /**
     * Seconds bought for the chosen tier. It is computed in goToPay and sent again to createLamp;
     * tier 1 gives 90 * 86400 = 7,776,000.
     */
    public long duration;
    /**
     * True when no owned lamp was passed in. goToPay sends it as the "type" parameter and
     * createLamp receives it too.
     */
    public boolean isCreate = false;
    public TextView numTextView;
    public TextView endTimeTextView;
    public ImageView lampImageView;
    /**
     * Filled by loadGongyiData and empty until that request succeeds; buildGongyiDialog shows one
     * digit cell per character.
     */
    public String amount = "";
    /**
     * The handler and countdownRunnable are created only when the countdown row is shown, so both
     * can stay null and onDestroy checks for that.
     */
    public Handler handler;
    public Runnable countdownRunnable;
    /**
     * Lets the back key show the VIP dialog at most once per screen.
     */
    public boolean showVipDialog = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qfmd_lamp_detail_activity);
        lampModel = (LampModel) getIntent().getSerializableExtra("lamp");
        myLamp = (MyLampModel) getIntent().getSerializableExtra("myLamp");
        // Nothing on the screen can be drawn without a lamp, so the activity closes before
        // initView runs.
        if (lampModel == null) {
            finish();
            return;
        }

        if (myLamp == null) {
            isCreate = true;
        }
        // initView reads both lampModel and myLamp, so it runs after they are read.
        // onActivityResult calls it again after a wish edit.
        initView();
        loadGongyiData();
        AnalyticsUtil.onEvent(this, "qfmd_lamp_detail", "进入：" + lampModel.getName());
    }

    public final void initView() {
        lampImageView = findViewById(R.id.qfmdDetailLampView);
        // qifu_lamp_default is the placeholder shown while loading or if the image fails.
        ImageLoader2.getInstance().loadUrlImage(this, lampModel.getImage(), lampImageView, R.drawable.qifu_lamp_default);
        findViewById(R.id.qfmdTitleLeftView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ImageView imageView = findViewById(R.id.qifu_qingdeng_bg_hua);
        // Lamp id "22" or the config's vendor flag swaps in a different background image.
        if ("22".equals(lampModel.getLamp_id())||MdConfig.getInstance().isHuawei()) {
            imageView.setBackgroundResource(R.drawable.lj_md_lamp_bg);
        }

        numTextView = findViewById(R.id.qfmd_num_tv);
        endTimeTextView = findViewById(R.id.qfmd_end_tv);
        // end_time is in epoch seconds, so the current time is divided by 1000 before comparing.
        // The row shows only when an end time is set, still lies ahead and at least one person has
        // paid.
        if (lampModel.getEnd_time() > 0 && lampModel.getEnd_time() - System.currentTimeMillis() / 1000 > 0 && lampModel.getPaid_nums() > 0) {
            findViewById(R.id.rl_time).setVisibility(View.VISIBLE);
            String numTextViewStr = "已有" + lampModel.getPaid_nums() + "人点亮" + lampModel.getName();
            SpannableStringBuilder builder = new SpannableStringBuilder(numTextViewStr);
            // The text starts with a two-character prefix, so the paid-count digits run from 2 to
            // 2 + digit count. A count of 1234 makes bold gold span [2, 6).
            builder.setSpan(new StyleSpan(Typeface.BOLD), 2, String.valueOf(lampModel.getPaid_nums()).length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f8cd53")), 2, String.valueOf(lampModel.getPaid_nums()).length() + 2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            numTextView.setText(builder);


            // The handler is built in onCreate on the main thread, so the runnable can touch
            // views.
            handler = new Handler();
            countdownRunnable = new Runnable() {
                @Override
                public void run() {
                    updateCountdown();
                    // Reposts itself every second; only onDestroy's removeCallbacks stops the
                    // loop.
                    handler.postDelayed(countdownRunnable, 1000);
                }
            };

            // A zero delay draws the first countdown text right away rather than after one second.
            handler.postDelayed(countdownRunnable, 0);
        }

        TextView mMingBaiTv = findViewById(R.id.tv_master_name);
        TextView mGongYiTv = findViewById(R.id.tv_master_birthday);
        VerticalTextView verticalTextView = findViewById(R.id.qfmdDetailGongXiao);
        ImageView mPaiZi = findViewById(R.id.qfmdDetailPaiZi);
        // No owned lamp: show the vertical effect text and hide the owner name, birthday and
        // plaque.
        if (myLamp == null) {
            mMingBaiTv.setVisibility(View.GONE);
            mGongYiTv.setVisibility(View.GONE);
            verticalTextView.setVisibility(View.VISIBLE);
            mPaiZi.setVisibility(View.GONE);
        } else {
            mMingBaiTv.setVisibility(View.VISIBLE);
            mGongYiTv.setVisibility(View.VISIBLE);
            verticalTextView.setVisibility(View.GONE);
            mPaiZi.setVisibility(View.VISIBLE);
            // Tapping the lamp glow or the plaque opens LampEventDialog through wishClickListener.
            findViewById(R.id.qfmdDetailLampBackLight).setOnClickListener(wishClickListener);
            findViewById(R.id.qfmdDetailPaiZi).setOnClickListener(wishClickListener);
            mMingBaiTv.setText("缘主\n：\n" + myLamp.getWish_bless());
            // An empty wish shows an edit icon under the name text and makes the text open the
            // wish editor. A filled wish removes the icon.
            if (TextUtils.isEmpty(myLamp.getWish_bless())) {
                Drawable mDrawableRight = getResources().getDrawable(R.drawable.qfmd_icon_edit_wish);
                mDrawableRight.setBounds(0, 0, mDrawableRight.getMinimumWidth(), mDrawableRight.getMinimumHeight());
                mMingBaiTv.setCompoundDrawables(null, null, null, mDrawableRight);
                mMingBaiTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openWishActivity();
                    }
                });
            } else {
                mMingBaiTv.setCompoundDrawables(null, null, null, null);
            }

            if (!TextUtils.isEmpty(myLamp.getWish_birthday())) {
                Calendar calendar = Calendar.getInstance();
                // The birthday is a numeric string. More than 11 characters is read as
                // milliseconds, otherwise as seconds times 1000: "946684800" (9 digits) becomes
                // 946684800000 ms, while a 12-digit value is used as is.
                if (String.valueOf(myLamp.getWish_birthday()).length() > 11) {
                    calendar.setTimeInMillis(Long.parseLong(myLamp.getWish_birthday()));
                } else {
                    calendar.setTimeInMillis(Long.parseLong(myLamp.getWish_birthday()) * 1000);
                }
                // The hour of day picks the lunar time-of-day text appended after the lunar date.
                int cHour = calendar.get(Calendar.HOUR_OF_DAY);
                mGongYiTv.setText(Lunar.getLunarDateString(LampDetailActivity.this, LunarConverter.solarToLundar(LunarConverter.getDatePart(calendar)))
                        .concat(Lunar.getLunarTimeStringZaowan(LampDetailActivity.this, cHour, true)));
            }
        }

        TextView titleView = findViewById(R.id.qfmdTitleNameView);
        titleView.setText(lampModel.getName());

        TextView nameView = findViewById(R.id.qfmdDetailLampName);
        nameView.setText(lampModel.getName());

        ImageView topImageView = findViewById(R.id.qfmdMainTopBg);
        topImageView.setBackgroundResource(R.drawable.qifu_main_top_bg2);

        TextView rightView = findViewById(R.id.qfmdTitleRightView);
        // With the vendor flag set the effect button is hidden, though its text and listener are
        // still assigned below.
        if(MdConfig.getInstance().isHuawei()){
            rightView.setVisibility(View.GONE);
        }
        rightView.setText(getString(R.string.md_gongxiao));
        rightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog shows the lamp's profile, description, effect and target.
                LampEffectDialog dialog = new LampEffectDialog(LampDetailActivity.this);
                dialog.setData(lampModel.getProfile(),lampModel.getDesc(),lampModel.getEffect(),lampModel.getTarget());
                dialog.show();
                EventLogger.onEvent("明灯_灯_功效：qfmd_lamp_detail_gongxiao","点击："+lampModel.getName()+"功效弹窗");
            }
        });

        shapeFlowView = findViewById(R.id.qfmdDetailLiZi);
        // Same view as verticalTextView above. Its text is a resource prefix followed by the
        // lamp's target, with the first part highlighted.
        VerticalTextView verticalTextView2 = findViewById(R.id.qfmdDetailGongXiao);
        verticalTextView2.setFirstHighLight(true);
        verticalTextView2.setText(getString(R.string.qfmd_key_shiyong2).concat(lampModel.getTarget()));

        TextView tipView = findViewById(R.id.qfmdDetailTip);
        String tip = getString(R.string.qfmd_tips_add_time, lampModel.getName());
        SpannableString spannableString = new SpannableString(tip);
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#fa3e23"));
        // Colors from index 5 up to two characters before the end, so the formatted resource
        // string must keep a 5-character prefix and a 2-character suffix around the name.
        spannableString.setSpan(span, 5, tip.length() - 2, SpannableString.SPAN_INCLUSIVE_INCLUSIVE);
        tipView.setText(spannableString);

        // An owned lamp gets a different button label but the same click handler.
        if (myLamp != null) {
            Button button = findViewById(R.id.qfmdDetailPayButton);
            button.setText(R.string.md_tianjia_dengyou);
        }
        findViewById(R.id.qfmdDetailPayButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventLogger.onEvent(getApplicationContext(), "明灯_灯_前往点灯：v1024_qfmd_qingdengge_diandeng_diandeng");

                // Pay ids come from config as a comma-separated list that must have exactly four
                // entries, one per tier. With "a,b,c,d" and payIndex 2, "c" is sent.
                String payIds = MdConfig.getInstance().getPayid();
                String[] payid = payIds.split(",");
                if (payid.length != 4) {
                    Toast.makeText(LampDetailActivity.this, "请设置正确的付费点", Toast.LENGTH_SHORT).show();
                    return;
                }
                // goToPay passes this v3 app id to PayParams.genPayParams, so the tap stops here
                // when it is empty.
                if (TextUtils.isEmpty(MdConfig.getInstance().getAppidV3())) {
                    Toast.makeText(LampDetailActivity.this, "请设置正确的v3产品id", Toast.LENGTH_SHORT).show();
                    return;
                }

                goToPay(payid[payIndex]);
            }
        });

        RadioGroup radioGroup = findViewById(R.id.radioGroup_lamp);
        // Each radio sets its tier, logs an event and redraws the particles. An unknown id returns
        // with nothing changed.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.radio_1) {
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_30天：v1024_qfmd_qingdengge_diandeng_30");
                    payIndex = 0;
                } else if (checkedId == R.id.radio_2) {
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_90天：v1024_qfmd_qingdengge_diandeng_90");
                    payIndex = 1;
                } else if (checkedId == R.id.radio_3) {
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_1年：v1024_qfmd_qingdengge_diandeng_1y");
                    payIndex = 2;
                } else if (checkedId == R.id.radio_4) {
                    EventLogger.onEvent(getApplicationContext(), "明灯_灯_3年：v1024_qfmd_qingdengge_diandeng_3y");
                    payIndex = 3;
                } else {
                    return;
                }
                updateShapeFlow(payIndex);
            }
        });


        // The first pay entry whose default_pay is the string "true" sets payIndex to its position
        // in getPays.
        for (int i = 0; i < lampModel.getPays().size(); i++) {
            if (lampModel.getPays().get(i).getDefault_pay() != null && "true".equals(lampModel.getPays().get(i).getDefault_pay())) {
                payIndex = i;
                break;
            }
        }
        CouponModel mCouponModel;
        // A coupon held in BuyFragment's static field overrides that default. The first scope's
        // module code maps 0707001..0707004 to tiers 0..3, the same codes goToPay sends as the
        // coupon rule; other codes leave payIndex unchanged.
        mCouponModel = BuyFragment.couponModel;
        if (mCouponModel != null && mCouponModel.getModuleScopes().size() > 0) {
            if (mCouponModel.getModuleScopes().get(0).getModuleCode().equals("0707001")) {
                payIndex = 0;
            } else if (mCouponModel.getModuleScopes().get(0).getModuleCode().equals("0707002")) {
                payIndex = 1;
            } else if (mCouponModel.getModuleScopes().get(0).getModuleCode().equals("0707003")) {
                payIndex = 2;
            } else if (mCouponModel.getModuleScopes().get(0).getModuleCode().equals("0707004")) {
                payIndex = 3;
            }
        }
        // Draws the particles for the starting tier, then checks its radio. Checking a radio that
        // was not already checked fires the group listener above, which logs and redraws again.
        updateShapeFlow(payIndex);
        // A payIndex outside 0..3 leaves every radio unchecked.
        switch (payIndex) {
            case 0:
                ((RadioButton) findViewById(R.id.radio_1)).setChecked(true);
                break;
            case 1:
                ((RadioButton) findViewById(R.id.radio_2)).setChecked(true);
                break;
            case 2:
                ((RadioButton) findViewById(R.id.radio_3)).setChecked(true);
                break;
            case 3:
                ((RadioButton) findViewById(R.id.radio_4)).setChecked(true);
                break;
        }

        TextView tv_vip_price1 = findViewById(R.id.tv_vip_price1);
        TextView tv_vip_price2 = findViewById(R.id.tv_vip_price2);
        TextView tv_vip_price3 = findViewById(R.id.tv_vip_price3);
        TextView tv_vip_price4 = findViewById(R.id.tv_vip_price4);

        RadioButton radio_1 = findViewById(R.id.radio_1);
        RadioButton radio_2 = findViewById(R.id.radio_2);
        RadioButton radio_3 = findViewById(R.id.radio_3);
        RadioButton radio_4 = findViewById(R.id.radio_4);
        // VIP prices are looked up per tier, using the product ids in the same order as the
        // radios.
        tv_vip_price1.setText("￥" + PayPriceHelper.getVipPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[0]));
        tv_vip_price2.setText("￥" + PayPriceHelper.getVipPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[1]));
        tv_vip_price3.setText("￥" + PayPriceHelper.getVipPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[2]));
        tv_vip_price4.setText("￥" + PayPriceHelper.getVipPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[3]));
        // Lamp ids 101, 102 and 103 show a fixed 30-day label that matches setCustomAmount(9.9f)
        // in goToPay.
        if ("101".equals(lampModel.getLamp_id()) || "102".equals(lampModel.getLamp_id()) || "103".equals(lampModel.getLamp_id())) {
            radio_1.setText("30天 ￥9.9");
        } else {
            radio_1.setText("30天 ￥" + PayPriceHelper.getPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[0]));
        }
        radio_2.setText("90天 ￥" + PayPriceHelper.getPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[1]));
        radio_3.setText("1年 ￥" + PayPriceHelper.getPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[2]));
        radio_4.setText("3年 ￥" + PayPriceHelper.getPrice(LampDetailActivity.this, PayPriceHelper.MING_DENG_PRODUCT_ID[3]));

        // The four VIP price labels are hidden when VIP features are off in config.
        if (!MdConfig.getInstance().isOpenVipFunc()) {
            tv_vip_price1.setVisibility(View.GONE);
            tv_vip_price2.setVisibility(View.GONE);
            tv_vip_price3.setVisibility(View.GONE);
            tv_vip_price4.setVisibility(View.GONE);
        }

        VipJoinView vipjoinView = findViewById(R.id.vipjoinView);
        vipjoinView.setText("vip免费点亮90天 ");


    }


    /**
     * Converts end_time from seconds to milliseconds and splits what remains into days, hours,
     * minutes and seconds. Each unit subtracts the larger units already counted: 93,784,000 ms
     * gives days 1, hours 26 - 24 = 2, minutes 1563 - 1560 = 3, seconds 93784 - 93780 = 4, shown
     * as 1 day 02 : 03 : 04.
     */
    public final void updateCountdown() {
        long endTimeMillis = lampModel.getEnd_time() * 1000;
        long currentTimeMillis = System.currentTimeMillis();
        long remainingTimeMillis = endTimeMillis - currentTimeMillis;


        // Once time runs out the last text stays on screen; the runnable keeps firing but changes
        // nothing.
        if (remainingTimeMillis > 0) {
            long days = remainingTimeMillis / (1000 * 60 * 60 * 24);
            long hours = (remainingTimeMillis / (1000 * 60 * 60)) - (days * 24);
            long minutes = (remainingTimeMillis / (1000 * 60)) - ((days * 24 + hours) * 60);
            long seconds = (remainingTimeMillis / 1000) - ((days * 24 + hours) * 60 * 60 + minutes * 60);

            String endTimeTextView2 = "距结束还有" + days + "天 " + padTime(hours) + " : " + padTime(minutes) + " : " + padTime(seconds);

            SpannableStringBuilder builder = new SpannableStringBuilder(endTimeTextView2);
            // The prefix is 5 characters, so the days digits span 5 to 5 + len. After the day
            // character and a space, hours start at len + 7, minutes at len + 12 and seconds at
            // len + 17, because each pair is 2 digits followed by " : ". With days = 1 the pairs
            // are [8,10), [13,15) and [18,20).
            builder.setSpan(new StyleSpan(Typeface.BOLD), 5, String.valueOf(days).length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#f8cd53")), 5, String.valueOf(days).length() + 5, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            // Each highlighted pair assumes padTime returned exactly two digits; a longer value
            // would shift every later offset.
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), String.valueOf(days).length() + 7, String.valueOf(days).length() + 9, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), String.valueOf(days).length() + 7, String.valueOf(days).length() + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), String.valueOf(days).length() + 12, String.valueOf(days).length() + 14, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), String.valueOf(days).length() + 12, String.valueOf(days).length() + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#a03833")), String.valueOf(days).length() + 17, String.valueOf(days).length() + 19, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new BackgroundColorSpan(Color.parseColor("#f8cd53")), String.valueOf(days).length() + 17, String.valueOf(days).length() + 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            endTimeTextView.setText(builder);
        }
    }

    // 辅助方法，确保时间字符串是两位数
    public final String padTime(long time) {
        // Values 0..9 get a leading zero, so 7 becomes "07"; anything above 9 is returned
        // unchanged. Hours stay below 24 and minutes and seconds below 60 here, so the result is
        // always two characters.
        if (time > 9) {
            return String.valueOf(time);
        } else {
            return "0" + time;
        }
    }


    /**
     * Fetches charity data, keeps its "amount" in a field, and for lamp "22" shows a certificate
     * icon. An owned lamp's icon opens buildGongyiDialog; an unowned one shows a plan icon that
     * opens a URL from online params through the host click handler. A parse error is printed and
     * amount keeps its earlier value.
     */
    public final void loadGongyiData() {
        LampApi.getGongyiData(this, new StringCallback() {
            @Override
            public void onSuccess(HttpResult<String> result) {
                try {
                    JSONObject jsonObject = new JSONObject(result.body());
                    // getString throws when the key is missing, which lands in the catch below and
                    // skips the icon setup.
                    amount = jsonObject.getString("amount");
                    if (myLamp != null && "22".equals(myLamp.getLamp_id())) {
                        ImageView iv_zhengshu = findViewById(R.id.iv_zhengshu);
                        iv_zhengshu.setVisibility(View.VISIBLE);
                        iv_zhengshu.setOnClickListener(new ClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                AnalyticsUtil.onEvent(LampDetailActivity.this, "gongyideng_zhengshu", "公益灯点击证书");
                                buildGongyiDialog();
                            }
                        });
                    } else if (myLamp == null && "22".equals(lampModel.getLamp_id())) {
                        ImageView iv_zhengshu = findViewById(R.id.iv_zhengshu);
                        iv_zhengshu.setBackgroundResource(R.drawable.qfmd_gongyijihua_icon);
                        iv_zhengshu.setVisibility(View.VISIBLE);
                        iv_zhengshu.setOnClickListener(new ClickListener() {
                            @Override
                            public void onViewClick(View v) {
                                AnalyticsUtil.onEvent(LampDetailActivity.this, "gongyijihua_click", "公益计划点击");
                                String url = OnlineParamManager.getInstance().getKey(LampDetailActivity.this, "qfmd_gongyijihua_url", "https://ssl.gongyi.qq.com/m/weixin/detail.htm?et=dtlfx&pid=214473&from=groupmessage");
                                // Opening the URL needs a host click handler; without one the tap
                                // only logs the event.
                                if (MdConfig.getInstance().getMdClickHandler() != null) {
                                    MdConfig.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, url);
                                }
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reached only through the name text's click listener, which is set only when myLamp is
     * non-null. Request code 100 matches the branch in onActivityResult that reloads the lamp.
     */
    public final void openWishActivity() {
        Intent intent;
        // Lamp "22" uses the charity wish screen; every other lamp uses the normal one.
        if (lampModel.getLamp_id().equals("22")) {
            intent = new Intent(LampDetailActivity.this, GongYiWishActivity.class);
        } else {
            intent = new Intent(LampDetailActivity.this, WishActivity.class);
        }

        intent.putExtra("listId", myLamp.getList_id());
        startActivityForResult(intent, 100);
    }

    /**
     * Builds a full-screen certificate showing the user's avatar and the donation amount as
     * separate digit cells.
     */
    public final void buildGongyiDialog() {
        FullScreenDialog dialog = new FullScreenDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_dialog, null, false);

        ImageView iv_head = view.findViewById(R.id.iv_head);
        ImageView iv_close = view.findViewById(R.id.iv_close);

        //加载头像
        if (LoginManager2.getMsgHandler().isLogin() && !TextUtils.isEmpty(LoginManager2.getMsgHandler().getUserInFo().getAvatar())) {
            // Without a login or an avatar URL, iv_head keeps whatever the layout gives it.
            ImageLoader2.getInstance().loadUrlImageToRound(this, LoginManager2.getMsgHandler().getUserInFo().getAvatar(), iv_head, 0);
        }

        view.findViewById(R.id.tv_share).setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                // Tapping share only makes the close button visible and logs the event.
                iv_close.setVisibility(View.VISIBLE);
                AnalyticsUtil.onEvent(LampDetailActivity.this, "gongyideng_share2", "详情页点击分享");
            }
        });

        iv_close.setOnClickListener(new ClickListener() {
            @Override
            public void onViewClick(View v) {
                dialog.dismiss();
            }
        });

        LinearLayout ly_num = view.findViewById(R.id.ly_num);
        // Clears old cells so a repeated build does not stack digits. Each character of amount
        // becomes its own cell, so "1024" gives four cells and an empty amount gives none.
        ly_num.removeAllViews();
        char[] chars = amount.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            View inflate = LayoutInflater.from(this).inflate(R.layout.qfmd_gongyi_num_item, null, false);
            TextView textView = inflate.findViewById(R.id.tv_num);
            textView.setText(chars[i] + "");
            ly_num.addView(inflate);
        }

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Particle count grows with the tier as 10 + 10 * index: 10 for 30 days, 40 for 3 years. The
     * new list is installed and started only when the view already returned a list; otherwise it
     * is built and dropped.
     */
    public final void updateShapeFlow(int index) {
        List<ImageSprite> shapeEntity = shapeFlowView.getShapeEntity();
        if (shapeEntity != null) {
            shapeFlowView.getShapeEntity().clear();
        }
        List<ImageSprite> list = new ArrayList<>();
        for (int i = 0; i < 10 + 10 * index; i++) {
            // Each particle gets a random value from 0 up to 60 as its first argument.
            FloatingDotParticle floatingDotParticle = new FloatingDotParticle(Math.random() * 60, 0.5f, shapeFlowView);
            list.add(floatingDotParticle);
        }
        if (shapeEntity != null) {
            shapeFlowView.setShapeEntity(list);
            shapeFlowView.start();
        }
    }

    //跳转到支付页面时，调用
    public void goToPay(String id) {

        // The product id is the configured pay id for the chosen tier, passed in by the button
        // handler.
        PayParams.Products products = new PayParams.Products();
        products.setId(id);

        JsonObject json = new JsonObject();


        //已有灯且带list_id时沿用它，否则使用新生成的list_id
        listId = "MD" + ActivityChecker.getNeedTime(System.currentTimeMillis()) + (int) ((Math.random() * 9 + 1) * 10000);
        if (myLamp != null && !TextUtils.isEmpty(myLamp.getList_id())) {
            listId = myLamp.getList_id();
        }

        // The price product id follows the same tier index as the pay id.
        String productId = PayPriceHelper.MING_DENG_PRODUCT_ID[payIndex];
        String moduleCode = "0707004";
        // These 3-year values remain if payIndex is outside 0..3. 365 * 3 * 86400 = 94,608,000
        // seconds, which fits in an int.
        duration = 365 * 3 * 24 * 60 * 60;
        switch (payIndex) {
            case 0:
                moduleCode = "0707001";
                duration = 30 * 24 * 60 * 60;
                break;
            case 1:
                moduleCode = "0707002";
                duration = 90 * 24 * 60 * 60;
                break;
            case 2:
                moduleCode = "0707003";
                duration = 365 * 24 * 60 * 60;
                break;
            case 3:
                moduleCode = "0707004";
                duration = 365 * 3 * 24 * 60 * 60;
                break;
        }
        // The payment carries duration in seconds, the list id, the lamp id, and whether this
        // creates a lamp or extends one.
        json.addProperty("_duration", duration);
        json.addProperty("list_id", listId);
        json.addProperty("lamp_id", lampModel.getLamp_id());
        json.addProperty("type", isCreate ? "create" : "update");

        products.setParameters(json);

        RecordModel recordModel = new RecordModel();
        // The order record reuses listId, so the payment and the later createLamp call share one
        // id.
        recordModel.setId(listId);

        PayParams payParams = PayParams.genPayParams(this, MdConfig.getInstance().getAppidV3(), "mingdeng", "unique",
                recordModel, Collections.singletonList(products));
        // The coupon rule is the tier's module code, the same codes initView uses to pick a tier
        // from a coupon.
        payParams.setCouponRule(moduleCode);
        payParams.setUseCoupon(true);
        payParams.setDescription(lampModel.getName());
        payParams.setCouponAppId("4");
        payParams.setPriceProductId(productId);
        // Lamps 101 to 103 are charged a fixed 9.9 whatever the tier, matching their 30-day label.
        if ("101".equals(lampModel.getLamp_id()) || "102".equals(lampModel.getLamp_id()) || "103".equals(lampModel.getLamp_id())) {
            payParams.setCustomAmount(9.9f);
        }
        // Payment starts only through the host click handler; without one the tap does nothing.
        // The result comes back through onActivityResult.
        if (MdConfig.getInstance().getMdClickHandler() != null)
            MdConfig.getInstance().getMdClickHandler().pay(this, payParams);
    }

    /**
     * Created as a field initializer, so it already exists when onCreate's initView attaches it.
     */
    public View.OnClickListener wishClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showLampDialog();
            AnalyticsUtil.onEvent(LampDetailActivity.this, "qfmd_lamp_detail_xinyuan", "点击：" + lampModel.getName() + "心愿弹窗");
        }
    };

    public final void showLampDialog() {
        new LampEventDialog(this, lampModel, myLamp).show();


    }


    /**
     * Resets the particle view, then removes the countdown callbacks so the self-reposting
     * runnable stops and no longer writes to views.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (shapeFlowView != null) {
            shapeFlowView.reset();
            shapeFlowView = null;
        }
        if (handler != null) {
            handler.removeCallbacks(countdownRunnable);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Every result goes to PayPriceHelper.handlePayResult first; the listener callbacks run
        // only for what that helper treats as a payment result.
        PayPriceHelper.handlePayResult(requestCode, resultCode, data, new PayPriceHelper.PayResultListener() {
            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(String order) {
                //明灯支付成功弹窗放MDMainActivity里，通过静态变量控制
                CouponUtils.getPrize(LampDetailActivity.this, new CouponUtils.PrizeCallback() {
                    @Override
                    public void onSuccess(CouponModel mCouponModel) {
                        MDMainActivity.showDialogType = 1;
                        MDMainActivity.mCouponModel = mCouponModel;
                    }
                });
                //会员弹窗
                if (LoginManager2.getMsgHandler().isLogin() && !LoginManager2.getMsgHandler().getUserInFo().isVip()) {
                    MDMainActivity.showDialogType = 2;
                }
                LoadingDialog loadingDialog = new LoadingDialog(LampDetailActivity.this);
                // The non-cancelable loading dialog blocks input while createLamp runs; onFinish
                // dismisses it.
                loadingDialog.setCancelable(false);
                loadingDialog.show();
                // Uses the listId and duration that goToPay stored, so goToPay must have run in
                // this activity instance before payment returns.
                LampApi.createLamp(order, lampModel.getLamp_id(), listId, String.valueOf(duration), isCreate, new StringCallback() {
                    @Override
                    public void onSuccess(HttpResult<String> result) {
                        Toast.makeText(LampDetailActivity.this, getString(R.string.md_buy_success), Toast.LENGTH_SHORT).show();

                        if (MdConfig.getInstance().getMdClickHandler() != null) {
                            MdConfig.getInstance().getMdClickHandler().paySuccess(LampDetailActivity.this);
                        }

                    }

                    // When the request finishes, a "qifumingdeng_update" broadcast tells other
                    // screens to refresh, the wish screen opens for the same listId with
                    // needDaoLiang set, and this screen closes.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        loadingDialog.dismiss();
                        //发送广播通知刷新
                        Intent intent1 = new Intent();
                        intent1.setAction("qifumingdeng_update");
                        sendBroadcast(intent1);
                        //跳转到许愿页面
                        Intent intent;
                        if (lampModel.getLamp_id().equals("22")) {
                            intent = new Intent(LampDetailActivity.this, GongYiWishActivity.class);
                        } else {
                            intent = new Intent(LampDetailActivity.this, WishActivity.class);
                        }
                        intent.putExtra("listId", listId);
                        intent.putExtra("needDaoLiang", true);
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });

        // Request 100 is the wish editor. Its returned "data" lamp replaces myLamp only when one
        // is already held with a lamp id, and then the views are rebuilt.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            if (data != null) {
                MyLampModel myLampModel = (MyLampModel) data.getSerializableExtra("data");

                if (myLamp != null && myLamp.getLamp_id() != null) {
                    myLamp = myLampModel;
                    isCreate = false;
                    initView();
                }
            }
        }

        // For request 567, a pay_status of 4 hands control to DaoLiangPlug.payCancel, whose URL
        // opener goes through the host click handler when one is set.
        if (requestCode == 567 && data != null) {
            int connectStatusCode = data.getIntExtra("pay_status", 0);
            if (connectStatusCode == 4) {
                DaoLiangPlug.payCancel(this, new DaoLiangPlug.UrlOpener() {
                    @Override
                    public void openUrl(Context mContext, String url) {
                        if (MdConfig.getInstance().getMdClickHandler() != null)
                            MdConfig.getInstance().getMdClickHandler().openUrl(LampDetailActivity.this, url);
                    }
                });
            }
        }
    }


    /**
     * The first back press tries the VIP dialog, with title, message and price text from online
     * params and built-in defaults. If VipBackDialogs.show returns true, the press is used up and
     * the flag cleared, so the next back leaves; if it returns false, back proceeds and the flag
     * stays set.
     */
    @Override
    public void onBackPressed() {
        String dialog_title = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_title", "点亮明灯，身心光明");
        String dialog_msg = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_msg", "Vip免费点亮90天");
        String dialog_price = OnlineParamManager.getInstance().getKey(this, "mingdeng_vip_dialog_price", "会员明灯全场7折");
        if (showVipDialog && VipBackDialogs.show(this, dialog_title, dialog_msg, dialog_price, "")) {
            showVipDialog = false;
            return;
        }
        super.onBackPressed();
    }
}
