/*
 * Shows one day's almanac. onCreate inflates the layout, binds views, registers a broadcast
 * receiver and wires clicks, then populateViews calls loadAlmanacData. loadAlmanacData reads an
 * optional "ext_data" time from the launching intent, using the current time when it is absent,
 * queries AlmanacHelper and the lunar converter, and stores display strings and string arrays in
 * public fields. populateViews then writes those fields into TextViews and into rows it builds at
 * run time. The same shown time is passed to the detail screen when 宜 or 忌 is tapped. Payment
 * callbacks turn a paid order into upload records for LorneToOrderUploader, and reUnloadOrder
 * builds a retry dialog for an upload.
 */
package com.velviria.huangli.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.talvavan.pay.model.PayOrderModel;
import oms.mmc.numerology.Lunar;
import com.velviria.huangli.R;
import com.velviria.huangli.bean.AlmanacData;
import com.velviria.huangli.bean.LorneToRecordModel;
import com.velviria.huangli.util.AlmanacHelper;
import com.velviria.huangli.util.LorneToOrderUploader;
import com.velviria.huangli.util.LorneToPayState;
import com.velviria.huangli.util.MiscUtils;
import com.velviria.huangli.util.PayResultHandler;
import com.velviria.huangli.util.StringResolver;
import com.velviria.huangli.util.ViewUtils;
import com.velviria.huangli.util.WeekTextUtils;

import loader.LoaderOptions;
import callback.PayCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.Logger;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.widget.MMCTopBarView;

import org.json.JSONObject;

import app.login.facade.LoginManager2;
import analytics.OnlineParamManager;
import almanac.db.HuangLiDatabase;
import app.lunar.LunarConverter;
import ads.AdsActivity;

/**
 * The activity itself is the click listener for every view bound in initView and
 * bindClickListeners, and it is passed as the last argument to
 * LorneToOrderUploader.startUploadData.
 */
public class HuangliActivity extends AdsActivity implements View.OnClickListener, PayCallback, LoaderOptions {

    /**
     * MODE_COLOR_MODE picks the red or the green animal drawable set in getAnimalDrawableResource.
     * It starts as MODE_RED, and nothing in this class assigns it.
     */
    public static final int MODE_RED = 1;
    public static final int MODE_GREEN = 0;
    public int MODE_COLOR_MODE = MODE_RED;
    public LinearLayout shichenLayout;
    public TextView topDateView, topDayView, topLunarView;
    public TextView yiView;
    public TextView jiView;
    public TextView luckZodiacView;
    public TextView animalTopView;
    public TextView animalBottomView;
    public ImageView lunarSxOneImage;
    public TextView xiView,
            caiView,
            guiView,
            shengView;
    public LinearLayout wuxingLayout;
    public LinearLayout baziLayout;
    public LinearLayout huangdaoLayout, jishenLayout, xiongshenLayout, taishenLayout;
    public TextView zeriView;
    /**
     * diZhiIndex and tianGanIndex come from the cyclical time of the shown day at hour 0. They are
     * the starting offsets from which loadAlmanacData derives the stem and branch of all 12
     * two-hour periods.
     */
    public int diZhiIndex;
    public int animalIndex;
    public String animalText, animalCsnsText;
    public int animalDrawableTop, animalDrawableBottom;
    public ImageView lunarSxTwoImage;
    public AlmanacData datas;
    public String yiText;
    public String jiText;
    public String luckyZodiacText;
    public StringResolver almanacHelper;

    /**
     * shichenIndex is zero-based (0 to 11). currentShichenIndex is one higher because shichenList
     * holds a header at position 0, so the cell to highlight sits at shichenIndex + 1.
     */
    public int shichenIndex;
    public int currentShichenIndex;
    public List<String> shichenList;
    public String dayText;
    public String dateText;
    public String weekText;
    public String lunarDateText;
    public int tianGanIndex;
    public String[] wuxingLines;
    public String[] baziLines;
    public String[] huangdaoLines;
    public String[] jishenLines;
    public String[] xiongshenLines;
    public String[] taishenLines;
    /**
     * One of these two labels is appended to each hour cell: xiongLabel where datas.shichenxiongji
     * holds -1, jiLabel for any other value.
     */
    public String xiongLabel = "凶";
    public String jiLabel = "吉";
    public String xishenText;
    public String caishenText;
    public String guishenText;
    public String shengmenText;
    public LinearLayout sxBoxLayout;
    public ImageView luopanImage;

    /**
     * Builds one centred TextView per string and appends it to mlayout. The first string is a red
     * 15sp header, and the rest are 13sp. An empty array adds nothing, and the layout is not
     * cleared first.
     */
    public void addView(LinearLayout mlayout, String[] strs) {
        for (int i = 0; i < strs.length; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            TextView textView = new TextView(this);
            textView.setText(strs[i]);
            if (i == 0) {
                textView.setTextSize(15f);
                textView.setTextColor(Color.RED);
            } else {
                textView.setTextSize(13f);
            }
            textView.setLayoutParams(layoutParams);
            mlayout.addView(textView);
        }
    }

    /**
     * syncReceiver is registered in onCreate and unregistered in onDestroy, so the same instance
     * must be kept for both calls.
     */
    public SyncOrderReceiver syncReceiver;

    @Override
    public void applyTopBarStyle(MMCTopBarView topBar) {
        super.applyTopBarStyle(topBar);
        if (topBar != null) {
            // Colours the top bar with the status bar colour; onCreate makes the status bar
            // transparent.
            topBar.setBackgroundColor(getResources().getColor(R.color.fslp_statusbar_color));
        }
    }

    @Override
    public void applyTopBarTitle(TextView title) {
        super.applyTopBarTitle(title);
        // The title is always huangli_title, whichever date is shown.
        title.setText(getResources().getString(R.string.huangli_title));
    }

    /**
     * Looks the drawable up by name. For example, animalIndex 3 in red mode resolves
     * "almanac_animal_red_3". getIdentifier returns 0 rather than throwing when no such drawable
     * exists, so the almanac_animal_green_0 fallback applies only when the lookup itself throws.
     */
    public int getAnimalDrawableResource(int animalIndex) {
        try {
            String prefix = (MODE_COLOR_MODE == MODE_RED) ? "almanac_animal_red_" : "almanac_animal_green_";
            int resId = getResources().getIdentifier(prefix + animalIndex, "drawable", getPackageName());
            return resId;
        } catch (Exception e) {
            return R.drawable.almanac_animal_green_0;
        }
    }

    /**
     * Must run after setContentView, because every view field here comes from findViewById on the
     * inflated layout. The section layouts are sent to onClick, which only acts on zeriView,
     * yiView and jiView.
     */
    public final void initView() {
        wuxingLayout = (LinearLayout) findViewById(R.id.huangli_lunar_wuxing);
        wuxingLayout.setOnClickListener(this);

        sxBoxLayout = (LinearLayout) findViewById(R.id.huangli_lunar_sx_box);
        sxBoxLayout.setOnClickListener(this);

        luopanImage = (ImageView) findViewById(R.id.huangli_luopan_img);
        luopanImage.setOnClickListener(this);

        baziLayout = (LinearLayout) findViewById(R.id.huangli_lunar_bazi);
        baziLayout.setOnClickListener(this);

        shichenLayout = (LinearLayout) findViewById(R.id.huangli_lunar_shichen);
        shichenLayout.setOnClickListener(this);
        huangdaoLayout = (LinearLayout) findViewById(R.id.huangli_lunar_huangdao);
        jishenLayout = (LinearLayout) findViewById(R.id.huangli_lunar_jishen);
        xiongshenLayout = (LinearLayout) findViewById(R.id.huangli_lunar_xs);

        huangdaoLayout.setOnClickListener(this);
        jishenLayout.setOnClickListener(this);
        xiongshenLayout.setOnClickListener(this);

        taishenLayout = (LinearLayout) findViewById(R.id.huangli_lunar_ts);
        taishenLayout.setOnClickListener(this);

        //头部时间布局
        topDateView = (TextView) findViewById(R.id.huangli_top_date);
        topDayView = (TextView) findViewById(R.id.huangli_top_day);
        topLunarView = (TextView) findViewById(R.id.huangli_top_lunar);

        yiView = (TextView) findViewById(R.id.huangli_yi_tv);
        jiView = (TextView) findViewById(R.id.huangli_ji_tv);
        luckZodiacView = (TextView) findViewById(R.id.huangli_luck_shengxiao);
        animalTopView = (TextView) findViewById(R.id.huangli_animal_top);
        animalBottomView = (TextView) findViewById(R.id.huangli_animal_bottom);
        lunarSxOneImage = (ImageView) findViewById(R.id.huanglli_lunar_sx_one);


        xiView = (TextView) findViewById(R.id.huangli_xi_tv);
        caiView = (TextView) findViewById(R.id.huangli_cai_tv);
        guiView = (TextView) findViewById(R.id.huangli_gui_tv);
        shengView = (TextView) findViewById(R.id.huangli_sheng_tv);


        zeriView = (TextView) findViewById(R.id.huangli_zeri);

        lunarSxTwoImage = (ImageView) findViewById(R.id.huanglli_lunar_sx_two);

    }

    /**
     * Returns false when there is no login handler or no user info; otherwise it reports the
     * user's VIP flag.
     */
    public boolean isVip() {
        LoginManager2 msgHandler = LoginManager2.getMsgHandler();
        if (msgHandler != null && msgHandler.getUserInFo() != null) {
            return msgHandler.getUserInFo().isVip();
        }
        return false;
    }

    public final void bindClickListeners() {
        zeriView.setOnClickListener(this);
        yiView.setOnClickListener(this);
        jiView.setOnClickListener(this);
    }

    /**
     * orderUploader and payHelper are created before the data load so they exist even if loading
     * fails. An exception from loadAlmanacData is logged and swallowed, so the text fields it had
     * not yet reached keep their previous values, which are null on first load.
     */
    public final void populateViews() {
        orderUploader = new LorneToPayState(getApplicationContext());
        payHelper = new PayResultHandler(HuangliActivity.this);
        //时间相关
        try {
            loadAlmanacData();
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getLocalizedMessage() != null) {
                Logger.e("LJMS", e.getLocalizedMessage());
            }
        }
        topDateView.setText(dateText);
        topDayView.setText(dayText);
        topLunarView.setText(lunarDateText);

        yiView.setText(yiText);
        jiView.setText(jiText);
        luckZodiacView.setText(luckyZodiacText);

        animalBottomView.setText(animalCsnsText);
        animalTopView.setText(animalText);

        lunarSxOneImage.setImageResource(animalDrawableTop);
        lunarSxTwoImage.setImageResource(animalDrawableBottom);

        xiView.setText(xishenText);
        caiView.setText(caishenText);
        guiView.setText(guishenText);
        shengView.setText(shengmenText);

        //五行循环
        wuxingLayout.removeAllViews();
        for (int i = 0; i < wuxingLines.length; i++) {
            TextView tv;
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = 17;
                tv = new TextView(this);
                tv.setTextColor(Color.RED);
                tv.setTextSize(15f);
                tv.setText(wuxingLines[i]);
                tv.setLayoutParams(layoutParams);
            } else {
                // Colours the text from the last space to the end of the line. For the line "X Y",
                // the span covers " Y", so the value after the label is tinted and the label keeps
                // the default colour.
                int space = wuxingLines[i].lastIndexOf(" ");
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(wuxingLines[i]);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#AE845B")), space, wuxingLines[i].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv = new TextView(this);
                tv.setText(spannableStringBuilder);
            }

            wuxingLayout.addView(tv);
        }
        //五行生成完毕

        //八字循环
        for (int i = 0; i < baziLines.length; i++) {
            TextView tv;
            if (i == 0) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.bottomMargin = 17;
                layoutParams.leftMargin = 0;
                layoutParams.gravity = Gravity.LEFT;
                tv = new TextView(this);
                tv.setTextColor(Color.RED);
                tv.setTextSize(15f);
                tv.setText(baziLines[i]);
                tv.setLayoutParams(layoutParams);

            } else {

                tv = new TextView(this);
                tv.setText(baziLines[i]);
            }
            baziLayout.addView(tv);
        }
        //八字循环完毕


        for (int i = 0; i < 13; i++) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.width = 0;
            TextView tv = new TextView(this);
            tv.setText(shichenList.get(i));
            if (i == 0) {
                layoutParams.rightMargin = 18;
                layoutParams.leftMargin = 19;
                tv.setTextColor(Color.RED);
                tv.setTextSize(15f);

            } else {
                tv.setTextSize(13f);
            }
            if (i == currentShichenIndex) {
                tv.setTextColor(Color.RED);
            }
            tv.setLayoutParams(layoutParams);
            shichenLayout.addView(tv);
        }

        // Each section's first string becomes its red header, for example "吉神" or "今日胎神".
        addView(huangdaoLayout, huangdaoLines);
        addView(jishenLayout, jishenLines);
        addView(xiongshenLayout, xiongshenLines);
        addView(taishenLayout, taishenLines);


    }

    public PayResultHandler payHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // payHelper is set in populateViews, so results that arrive before it exists are only
        // handled by the superclass.
        if (payHelper != null) payHelper.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // The 宜 and 忌 views open the same detail screen, with the shown date's time and 0 as its
        // extras.
        if (v == zeriView) {
            Intent zeriIntent = new Intent(this, ZeRiMainActivity.class);
            zeriIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(zeriIntent);
        } else if (v == yiView) {
            Intent yiIntent = new Intent(this, HuangliDetailActivity.class);
            yiIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            yiIntent.putExtra("ext_data", getShownTimeInMillis());
            yiIntent.putExtra("ext_data_1", 0);
            startActivity(yiIntent);
        } else if (v == jiView) {
            Intent jiIntent = new Intent(this, HuangliDetailActivity.class);
            jiIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            jiIntent.putExtra("ext_data", getShownTimeInMillis());
            jiIntent.putExtra("ext_data_1", 0);
            startActivity(jiIntent);

        }
    }

    /**
     * Follows the same rule as loadAlmanacData: -1 means no time was passed, and the current time
     * is taken at the moment of the call instead.
     */
    private long getShownTimeInMillis() {
        long extTime = getIntent().getLongExtra("ext_data", -1);
        return extTime != -1 ? extTime : Calendar.getInstance().getTimeInMillis();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initView must run before registerSyncReceiver, bindClickListeners and populateViews,
        // since those read the view fields it assigns.
        super.onCreate(savedInstanceState);
        // Set transparent status bar
        ViewUtils.setStatusTransparent(this);

        setContentView(R.layout.activity_haungli);
        initView();

        //注册广播
        registerSyncReceiver();

        bindClickListeners();
        populateViews();

        requestTopView(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unregisterReceiver throws if the receiver is not registered. The catch lets onDestroy
        // finish, and it also swallows any failure from the event call.
        try {
            EventUtils.onEvent("黄历返回：v1024_huangli_back");
            unregisterReceiver(syncReceiver);
        } catch (Exception e) {
        }
    }

    public LorneToPayState orderUploader;

    @Override
    public void onResume() {
        super.onResume();
        // A fresh LorneToPayState is made on every resume, replacing the one created in
        // populateViews().
        orderUploader = new LorneToPayState(getApplicationContext());
    }

    @Override
    public void onPaySuccess(PayOrderModel payOrderModel) {
        new Gson();

        // Both the records and the upload payload are built under the "lorneto_zeri" scene. If
        // building or starting the upload throws, the payment result is not uploaded.
        String sceneId = "lorneto_zeri";
        List<LorneToRecordModel> lorneToRecordModel = LorneToOrderUploader.getLorneToRecordModel(payOrderModel, sceneId);
        try {
            JSONObject uploadStr = LorneToOrderUploader.getUploadStr(sceneId, payOrderModel.getOrderId());
            LorneToOrderUploader.getInstant().startUploadData(HuangliActivity.this, uploadStr, lorneToRecordModel, HuangliActivity.this);
        } catch (Exception e) {
        }

    }

    @Override
    public void onPayFail() {

    }

    public class SyncOrderReceiver extends BroadcastReceiver {   //接收异步获取订单广播
        public SyncOrderReceiver() {
        }

        @Override
        public void onReceive(Context content, Intent intent) {
        }
    }

    public final void loadAlmanacData() {
        // Parse incoming intent
        long extTime = getIntent().getLongExtra("ext_data", -1);
        Calendar cal = Calendar.getInstance();
        if (extTime != -1) {
            cal.setTimeInMillis(extTime);
            // The date picker entry is hidden when a specific date is shown.
            zeriView.setVisibility(View.GONE);
        }

        // Calendar's MONTH is 0-based, add 1
        int month = cal.get(Calendar.MONTH) + 1;

        // Get weekday string
        weekText = WeekTextUtils.getWeek(String.valueOf(cal.get(Calendar.DAY_OF_WEEK)));

        // Format: yyyy/MM 星期X
        String monthStr = month < 10 ? ("0" + month) : (month + "");
        // For example, month 3 becomes "03", giving "<year>/03 星期" followed by weekText.
        dateText = cal.get(Calendar.YEAR) + "/" + monthStr + " 星期" + weekText;
        dayText = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));

        // Lunar two-hour period of the current hour
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        // A period value of 12 is folded to 0 below, so shichenIndex stays in 0 to 11.
        int hourSex = Lunar.getLunarTime(hour);
        // Wrap period 12 back to 0 (0..11)
        shichenIndex = (hourSex == 12) ? 0 : hourSex;

        // Initialize database
        HuangLiDatabase.initManager(this);

        // Get almanac data for given calendar
        datas = AlmanacHelper.getFullData(getApplicationContext(), cal, false);

        // Build lunar date string with 00:00 time
        cal.clear();
        // The lunar date is computed from datas.solar with the hour field set to 0. The cyclical
        // time read from it therefore belongs to the day's first hour and acts as the base for the
        // 12 periods in the loop.
        cal.setTimeInMillis(datas.solar.getTimeInMillis());
        cal.set(Calendar.HOUR_OF_DAY, 0);
        Lunar lunar = LunarConverter.solarToLundar(cal);
        lunarDateText = Lunar.getLunarDateString(lunar);
        almanacHelper = new StringResolver(getApplicationContext());

        int cyclicTime = lunar.getCyclicalTime();
        tianGanIndex = Lunar.getTianGanIndex(cyclicTime);
        diZhiIndex = Lunar.getDiZhiIndex(cyclicTime);

        shichenList = new ArrayList<>();
        shichenList.add("吉祥时辰");

        // Keep variables for bazi for current shichen
        String tiangan = "";
        String dizhi = "";

        // Period i uses base indices + i. For example, if shichenxiongji[2] is -1, position 3 of
        // shichenList receives stem, newline, branch, blank line and 凶. The stem and branch of the
        // current period are also kept for the fourth 八字 column; they stay empty if no period
        // matches.
        for (int i = 0; i < 12; i++) {
            String hourTianGan = Lunar.getTianGanString(tianGanIndex + i, almanacHelper);
            String hourDiZhi = Lunar.getDiZhiString(diZhiIndex + i, almanacHelper);
            String xiongji = (-1 == datas.shichenxiongji[i]) ? xiongLabel : jiLabel;
            shichenList.add(hourTianGan + "\n" + hourDiZhi + "\n\n" + xiongji);

            if (i == shichenIndex) {
                currentShichenIndex = i + 1; // 1-based index for UI
                // Keep tiangan/dizhi as bazi for current hour
                tiangan = hourTianGan;
                dizhi = hourDiZhi;
            }
        }

        // yi/ji strings
        String[] yilist = (datas.yidata != null) ? datas.yidata.toString().split("#") : new String[0];
        String[] jilist = (datas.jidata != null) ? datas.jidata.toString().split("#") : new String[0];

        StringBuffer yiSb = new StringBuffer();
        StringBuffer jiSb = new StringBuffer();
        for (int i = 0; i < yilist.length; i++) {
            if (i <= 3) {
                yiSb.append(yilist[i] + " ");
            }
        }
        yiText = yiSb.toString();
        for (int i = 0; i < jilist.length; i++) {
            if (i <= 3) {
                jiSb.append(jilist[i] + "  ");
            }
        }
        jiText = jiSb.toString();

        // Lucky zodiac
        String[] shengxiaos = getResources().getStringArray(R.array.huangli_shengxiao);
        // The first three values of luckyzodiac are indices into the huangli_shengxiao string
        // array.
        luckyZodiacText = shengxiaos[datas.luckyzodiac[0]] + " " + shengxiaos[datas.luckyzodiac[1]] + " " + shengxiaos[datas.luckyzodiac[2]];

        // Animals
        String animalzc_str = datas.animalzcStr.replaceAll(("\n"), "　");
        animalDrawableTop = getAnimalDrawableResource(datas.animal);
        animalDrawableBottom = getAnimalDrawableResource(datas.animalzc);
        animalText = animalzc_str;
        animalCsnsText = datas.animalcsnsStr;
        animalIndex = datas.animal;

        // 八字 lines
        baziLines = new String[3];
        baziLines[0] = "今日八字";
        // Line 1: year/month/day Tian Gan + hour tiangan
        baziLines[1] = datas.cyclicalYearStr.replace("#", "").substring(0, 1) + " " + datas.cyclicalMonthStr.replace("#", "").substring(0, 1)
                + " " + datas.cyclicalDayStr.replace("#", "").substring(0, 1) + " " + tiangan;
        // Line 2: year/month/day Di Zhi + hour dizhi
        baziLines[2] = datas.cyclicalYearStr.replace("#", "").substring(1, 2) + " " + datas.cyclicalMonthStr.replace("#", "").substring(1, 2)
                + " " + datas.cyclicalDayStr.replace("#", "").substring(1, 2) + " " + dizhi;

        // Labels of the 五行 lines
        String tgStr = this.getString(R.string.almanac_huangli_tiangan);
        String dzStr = getString(R.string.almanac_huangli_dizhi);
        String nyStr = getString(R.string.almanac_huangli_nayin);
        String xxStr = getString(R.string.almanac_huangli_xingxiu);
        String jcStr = getString(R.string.almanac_huangli_jianchu);

        String tianGanWuXing = String.valueOf(datas.tianGanWuXingStr);
        String diZhiWuXing = String.valueOf(datas.diZhiWuXingStr);
        // Only the second character of each element string is used, so both strings need at least
        // two characters.
        tianGanWuXing = "" + tianGanWuXing.charAt(1);
        diZhiWuXing = "" + diZhiWuXing.charAt(1);
        String cyclicalDay = datas.cyclicalDayStr;
        // The stem is the text before the first '#', and the branch is the text after it. Each is
        // followed by its single element character.
        String dayTianGan = cyclicalDay.substring(0, cyclicalDay.indexOf("#")) + tianGanWuXing;
        String dayDiZhi = cyclicalDay.substring(cyclicalDay.indexOf("#") + 1, cyclicalDay.length()) + diZhiWuXing;

        String nayinStr = datas.nayinwuxingStr;
        // The 纳音 text is cut at the first '#', then its first two characters are dropped. For
        // example, "ABCD#E" becomes "ABCD", then "CD". Text shorter than two characters is kept
        // whole.
        if (nayinStr.contains("#")) {
            nayinStr = nayinStr.substring(0, (nayinStr.indexOf("#")));
        }
        nayinStr = nayinStr.length() >= 2 ? nayinStr.substring(2, (nayinStr.length())) : nayinStr;

        wuxingLines = new String[6];
        wuxingLines[0] = "今日五行";
        wuxingLines[1] = tgStr + " " + dayTianGan;
        wuxingLines[2] = dzStr + " " + dayDiZhi;
        wuxingLines[3] = nyStr + " " + "　" + nayinStr;
        wuxingLines[4] = xxStr + " " + datas.xingXiuStr;
        wuxingLines[5] = jcStr + " " + datas.jianChuStr;

        // Gods lists
        huangdaoLines = new String[2];
        huangdaoLines[0] = datas.huangdaoStr;
        huangdaoLines[1] = datas.xingshenStr;

        // At most the first four '#'-separated entries are paired two per line. An even index
        // starts a line with a trailing space, and an odd index appends to it and moves to the
        // next line. So "a#b#c#d#e" gives lines "a b" and "c d", and e is dropped. Three slots
        // hold the header and up to two lines.
        jishenLines = new String[3];
        String jishens = (datas.jishen == null) ? "" : datas.jishen;
        String[] js = jishens.split("#");

        if (js == null) {
            js = new String[0];
        }
        int jishenJiLength = 1;
        jishenLines[0] = "吉神";
        for (int i = 0; i < js.length; i++) {
            if (i <= 3) {
                if (((i + 1) % 2 == 0)) {
                    jishenLines[jishenJiLength] += js[i];
                    jishenJiLength += 1;
                } else {
                    jishenLines[jishenJiLength] = js[i] + " ";
                }
            }

        }

        // Uses the same pairing as the 吉神 lines: entries 0 to 3, two per line, after the "凶煞"
        // header.
        String xiongshens = (datas.xiongshen != null) ? datas.xiongshen : "";
        String[] xms = xiongshens.split("#");

        int xiongshenLength = 1;
        xiongshenLines = new String[3]; //最多3行
        xiongshenLines[0] = "凶煞";
        for (int i = 0; i < xms.length; i++) {
            if (i <= 3) {
                if (((i + 1) % 2 == 0)) {
                    xiongshenLines[xiongshenLength] += xms[i];
                    xiongshenLength += 1;
                } else {
                    xiongshenLines[xiongshenLength] = xms[i] + " ";
                }
            }

        }

        // 胎神 is shown as the header plus one line holding datas.taishen unchanged.
        String tss = datas.taishen;
        taishenLines = new String[2];
        taishenLines[0] = "今日胎神";
        taishenLines[1] = tss;

        // These four strings go into the 喜, 财, 贵 and 生 TextViews in populateViews.
        xishenText = datas.xishenfwStr;
        caishenText = datas.caishenfwStr;
        guishenText = datas.guishenfwStr;
        shengmenText = datas.shengmenfwStr;
    }


    //注册广播
    public final void registerSyncReceiver() {
        // The receiver listens only for the "syncorder" action below. The instance is kept in
        // syncReceiver so that onDestroy unregisters this same object.
        syncReceiver = new SyncOrderReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.velviria.lorneto.pass.receiver.syncorder");
        //注册广播
        registerReceiver(syncReceiver, intentFilter);
    }

    @Override
    public void reUnloadOrder(final JSONObject orderJson, final List<LorneToRecordModel> records) {
        // Every interaction is logged under the same event key "reunload_order_alert_show", with a
        // different label for showing, retry and cancel.
        MiscUtils.addTongji(this, "reunload_order_alert_show", "显示弹窗");
        // The dialog message comes from the online parameter "payAlert", and the Chinese text
        // given in the call is passed as its default.
        String payAlert = OnlineParamManager.getInstance().getKey(this, "payAlert", "订单内容上传失败，请重试或联系客服");
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setMessage(payAlert)
                .setTitle("温馨提示")
                .setPositiveButton("重试", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        MiscUtils.addTongji(getApplicationContext(), "reunload_order_alert_show", "点击重试");

                        // Retry sends the same order JSON and record list again, with this
                        // activity as the callback.
                        LorneToOrderUploader.getInstant().startUploadData(getActivity(),  orderJson, records, HuangliActivity.this);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MiscUtils.addTongji(getApplicationContext(), "reunload_order_alert_show", "点击取消");
                    }
                });
    }
}
