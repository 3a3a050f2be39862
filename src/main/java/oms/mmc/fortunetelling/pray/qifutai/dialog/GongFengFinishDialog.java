/*
 * Builds the dialog shown after a daily offering to a god is finished. It draws the
 * consecutive-day progress, a tiered day message and a highlighted score line, and reports
 * analytics events. It also offers buttons to add a lamp or a treasure, and to jump to the next
 * god not yet tended today. All setup runs from the constructor through init, which looks up the
 * God for the given UserGod before the text methods read its name. The finish message is built on
 * a worker thread and handed back through FinishHandler, which writes it into finishTextView; show
 * starts the progress bar animation before the dialog appears.
 */
package oms.mmc.fortunetelling.pray.qifutai.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.velviria.cangbaoge.activity.CbgChoiceActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import almanac.ClickListener;

import analytics.AnalyticsUtil;

import app.api.RequestApi;

import app.login.facade.LoginManager2;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;
import oms.mmc.fortunetelling.baselibrary.widget.ProgressGongFengView;
import oms.mmc.fortunetelling.pray.qifutai.MainActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.Treasure;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.modul.BigGiftUrlManager;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.fortunetelling.pray.qifutai.util.UrlClickSpan;
import oms.mmc.fortunetelling.pray.qifutai.widget.QiFuRoundProgressBar;
import oms.mmc.lingji.plug.R;

import static android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;

public class GongFengFinishDialog extends BaseAnimDialog {
    public MainActivity activity;
    public God god;
    public int score;
    public int bonusScore;
    public RequestApi qifuManager;
    public Handler handler;
    public TextView finishTextView;
    public UserGod userGod;
    public BigGiftUrlManager bigGiftUrlManager;
    public String userId;
    public QiFuRoundProgressBar progressBar;

    /**
     * The context must be a MainActivity, because it is cast directly and later used for its score
     * animation, view pager and position; any other Activity throws ClassCastException here.
     * Everything, including setContentView, happens inside the constructor via init.
     */
    public GongFengFinishDialog(Activity context, int theme, UserGod userGod, int score, int bonusScore) {
        super(context, theme);
        activity = (MainActivity) context;
        this.userGod = userGod;
        this.score = score;
        this.bonusScore = bonusScore;
        init();
    }

    public final void init() {
        AnalyticsUtil.onEvent(activity, "V1014_qifutai_gongfengwancheng_tanchuang_appear");
        // Created with the no-argument Handler constructor, so it binds to the Looper of the
        // thread building the dialog; loadFinishMessage's worker relies on this to get its result
        // back onto that thread.
        handler = new FinishHandler();
        qifuManager = RequestApi.getInstance();
        BaseLingJiApplication application = (BaseLingJiApplication) activity.getApplication();
        userId = LoginManager2.getMsgHandler().getUserId();
        bigGiftUrlManager = new BigGiftUrlManager(activity);
        setContentView(R.layout.lingji_qifutai_qifu_day_dialog);

        MobclickAgent.onEvent(activity, "祈福台上供", "每天祈福完成");

        progressBar = findViewById(R.id.lingji_qifutai_progress);
        TextView dayTextView = findViewById(R.id.lingji_qifutai_qifuday_dialog_text1);
        TextView descriptionTextView = findViewById(R.id.lingji_qifutai_qifuday_dialog_text2);

        finishTextView = findViewById(R.id.lingji_qifutai_qifuday_dialog_text3);

        // Must run before setScoreDescription and loadFinishMessage, which both read this god's
        // name and id.
        god = QifuDaoUtil.queryGodById(userGod.getGodid());

        int days = userGod.getContinue_days();
        // A stored streak of 0 is shown as day 1; otherwise setDayText would miss its 1..3 branch
        // (0 is not > 0) and show the 14-plus text.
        if (days == 0)
            days = 1;
        setProgress(days);
        setDayText(dayTextView, days);
        setScoreDescription(descriptionTextView, days);
        loadFinishMessage();
        // The combined score + bonusScore is only animated when user info exists; otherwise a
        // toast says no points are earned.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            activity.addScoreAnim(score + bonusScore);
        } else {
            Toast.makeText(activity, activity.getString(R.string.qifu_no_login_no_score), Toast.LENGTH_LONG).show();//未登录用户没有积分
        }
        // ll_qifu starts hidden and is shown again below if either the lamp or the treasure slot
        // is still empty; if parsing the treasure JSON throws, it stays hidden and the click
        // handlers below are never attached.
        findViewById(R.id.ll_qifu).setVisibility(View.GONE);//先隐藏放光图标
        //圣品或明灯已存在则隐藏对应图标
        try {
            String jsonTreasure = userGod.getTreasure();
            // The treasure field holds JSON; a lamp or a treasure counts as present only when its
            // r_image is non-null.
            Treasure m = new Gson().fromJson(jsonTreasure, Treasure.class);
            if (m != null && m.getLamp() != null && m.getLamp().getR_image() != null) {
                findViewById(R.id.rl_deng).setVisibility(View.GONE);
            } else {
                findViewById(R.id.ll_qifu).setVisibility(View.VISIBLE);//显示放光图标
                findViewById(R.id.rl_deng).setVisibility(View.VISIBLE);
            }
            if (m!= null&&m.getTreasure() != null && m.getTreasure().getR_image() != null) {
                findViewById(R.id.rl_sp).setVisibility(View.GONE);
            } else {
                findViewById(R.id.rl_sp).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_qifu).setVisibility(View.VISIBLE);//显示放光图标
            }
            findViewById(R.id.iv_sp).setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    EventUtils.onEvent("祈福台_神台_供奉成功_供奉圣品：V1024_qifu_qifutai_shangxiang_shengpin");
                    dismiss();
                    AnalyticsUtil.onEvent(activity, "V1014_qifutai_gongfengwancheng_tanchuang_shengpin_click");
                    Intent intent = new Intent(activity, CbgChoiceActivity.class);
                    activity.startActivity(intent);
                }
            });
            findViewById(R.id.iv_md).setOnClickListener(new ClickListener() {
                @Override
                public void onViewClick(View v) {
                    EventUtils.onEvent("祈福台_神台_供奉成功_供奉明灯：V1024_qifu_qifutai_shangxiang_mingdeng");
                    dismiss();
                    AnalyticsUtil.onEvent(activity, "V1014_qifutai_gongfengwancheng_tanchuang_mingdeng_click");
                    BaseLingJiApplication.getApp().getPluginService().openModule(activity, "qifumingdeng", "");
                }
            });

            // finishTextView is shown only when both slots are already filled, so there is nothing
            // left to offer.
            if (findViewById(R.id.rl_deng).getVisibility() == View.GONE && findViewById(R.id.rl_sp).getVisibility() == View.GONE) {
                finishTextView.setVisibility(View.VISIBLE);
            } else {
                finishTextView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        TextView next = findViewById(R.id.tv_gongfeng_next);
        List<UserGod> list = QifuDaoUtil.queryAllUserGods();
        int targetPosition = -1;
        // Scans from the current pager position for the first user god whose update_time (seconds,
        // times 1000 for milliseconds) formats to a date string different from today's; gods
        // before mPosition are never considered. Example: with mPosition 2, gods 2 and 3 updated
        // today and god 4 not, targetPosition becomes 4.
        for (int i = activity.mPosition; i < list.size(); i++) {
            UserGod ug = list.get(i);
            String geDateNow = DateUtil.getStringDateShort();//当前时间字符串
            String geDate = DateUtil.dateToStr(new Date(ug.getUpdate_time() * 1000l));
            if (geDateNow.equals(geDate)) {
                continue;
            } else {
                targetPosition = i;
                break;
            }
        }

        if (targetPosition == -1) {//没有可供奉的跳转
            next.setVisibility(View.GONE);
        } else {
            next.setVisibility(View.VISIBLE);
            // Copied into a final local so the anonymous listener can capture it.
            int finalTargetPosition = targetPosition;
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.viewPager.setCurrentItem(finalTargetPosition);
                    dismiss();
                }
            });
        }
    }


    /**
     * Colours three numbers red: the day count, the days left to the next multiple of 7, and the
     * score. differDay is 7 - day % 7, so day 10 gives 4 and day 14 gives 7; the value 7 means the
     * streak just reached a multiple of 7, and the shorter text5 format is used, with no days-left
     * number.
     */
    public final void setScoreDescription(TextView descriptionTextView, int day) {
        String godName = god.getName();
        int differDay = 7 - (day % 7);
        String dayUnit = activity.getString(R.string.qifu_gongfeng_dialog_text2_1);
        String scoreUnit = activity.getString(R.string.qifu_gongfeng_dialog_text2_2);
        if (differDay == 7) {
            String message = activity.getString(R.string.qifu_gongfeng_dialog_text5, godName, "", day, score, scoreUnit);
            SpannableStringBuilder str = new SpannableStringBuilder(message);
            // The offset assumes the formatted message puts the day number right after the god
            // name; the empty-string argument between them adds no characters.
            int start = message.indexOf(godName) + godName.length();
            str.setSpan(new UrlClickSpan(Color.parseColor("#EE1E1E")), start, start + String.valueOf(day).length(), SPAN_EXCLUSIVE_EXCLUSIVE);//供奉天数

            // Counted from the end, on the basis that the message ends with the score followed by
            // scoreUnit. For example, score 30 with a two-character unit starts the span 4
            // characters before the end.
            start = message.length() - (String.valueOf(score).length() + String.valueOf(scoreUnit).length());
            str.setSpan(new UrlClickSpan(Color.parseColor("#EE1E1E")), start, start + String.valueOf(score).length(), SPAN_EXCLUSIVE_EXCLUSIVE);//祈福点个数
            descriptionTextView.setText(str);
        } else {
            String message = activity.getString(R.string.qifu_gongfeng_dialog_text2, godName, "", day, dayUnit, differDay, score, scoreUnit);
            SpannableStringBuilder str = new SpannableStringBuilder(message);
            int start = message.indexOf(godName) + godName.length();//总共供奉的天数
            str.setSpan(new UrlClickSpan(Color.parseColor("#EE1E1E")), start, start + String.valueOf(day).length(), SPAN_EXCLUSIVE_EXCLUSIVE);

            // The days-left number is taken to start two characters after the first occurrence of
            // dayUnit.
            start = message.indexOf(dayUnit) + 2;//距离圣品明灯开光天数
            str.setSpan(new UrlClickSpan(Color.parseColor("#EE1E1E")), start, start + String.valueOf(differDay).length(), SPAN_EXCLUSIVE_EXCLUSIVE);

            start = message.length() - (String.valueOf(score).length() + String.valueOf(scoreUnit).length());
            str.setSpan(new UrlClickSpan(Color.parseColor("#EE1E1E")), start, start + String.valueOf(score).length(), SPAN_EXCLUSIVE_EXCLUSIVE);//祈福点个数
            descriptionTextView.setText(str);
        }
    }

    /**
     * Picks a tier by streak length: 1-3 days hides the view, 4-7 and 8-13 each get their own
     * text, and anything else, including 14 and up, gets the last text.
     */
    public final void setDayText(TextView dayTextView, int days) {
        if (days > 0 && days < 4) {
            dayTextView.setVisibility(View.GONE);
        } else if (4 <= days && days < 8) {
            dayTextView.setText(R.string.qifu_gongfeng_dialog_text8);
        } else if (8 <= days && days < 14) {
            dayTextView.setText(R.string.qifu_gongfeng_dialog_text9);
        } else {
            dayTextView.setText(R.string.qifu_gongfeng_dialog_text10);
        }
    }

    /**
     * 完成供奉的提示消息
     */
    public final void loadFinishMessage() {
        // Generic message with the god's name, used for any id not matched below.
        String str = activity.getString(R.string.qifu_biggift_finish_god_other, god.getName());
        final String finishMessage;
        int gid = god.getId();//编号
        String gName = gid + "：" + god.getName();//名称
        if (gid == 65) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_65);
        } else if (gid == 3) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_3);
        } else if (gid == 35) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_35);
        } else if (gid == 67) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_67);
        } else if (gid == 5) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_5);
        } else if (gid == 25 || gid == 23 || gid == 7) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_7);
        } else if (gid == 15) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_15);
        } else if (gid == 19) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_19);
        } else if (gid == 21) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_21);
        } else if (gid == 1) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_1);
        } else if (gid == 51) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_51);
        } else if (gid == 69) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_69);
        } else if (gid == 59) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_59);
        } else if (gid == 53) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_53);
        } else if (gid == 55) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_55);
        } else if (gid == 49) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_49);
        } else if (gid == 47) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_47);
        } else if (gid == 57) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_57);
        } else if (gid == 41) {
            finishMessage = activity.getString(R.string.qifu_biggift_finish_god_41);
        } else {
            finishMessage = str;
        }
        // The spannable is built through bigGiftUrlManager off the calling thread; the result
        // travels to handler as message 0 and is applied there.
        Executors.newCachedThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                SpannableStringBuilder spannableString = bigGiftUrlManager.getTextSpannableString(finishMessage);
                Message msg = Message.obtain();
                msg.obj = spannableString;
                msg.what = 0;
                handler.sendMessage(msg);
            }
        });
    }

    /**
     * 设置进度条
     */
    public void setProgress(int progress) {
        // The round progress bar and the ProgressGongFengView both receive the same day count,
        // which init passes after clamping 0 to 1.
        if (progressBar != null) {
            progressBar.setProgress(progress);
        }
        ProgressGongFengView gongFengView = findViewById(R.id.pgfv_progress);
        gongFengView.setData(progress, null);
    }

    @Override
    public void show() {
        // The animation starts before super.show so it plays as the dialog appears; progressBar
        // must already have been found in init.
        Animation an = AnimationUtils.loadAnimation(activity, R.anim.qifu_gongfeng_progress_anim);
        progressBar.startAnimation(an);
        super.show();
    }

    /**
     * 完成后提示信息
     */
    public class FinishHandler extends Handler {
        /**
         * Runs on the Looper the handler was bound to; LinkMovementMethod lets clickable spans in
         * the finish message respond to taps.
         */
        @Override
        public void handleMessage(Message msg) {
            SpannableStringBuilder spannableString = (SpannableStringBuilder) msg.obj;
            finishTextView.setMovementMethod(LinkMovementMethod.getInstance());
            finishTextView.setText(spannableString);
        }
    }

}
