/*
 * Shows the prize won from a red envelope and lets the user share a link. onViewCreated runs these
 * steps in order: it builds per-user preference keys, binds views, shows the prize with the daily
 * count, and loads the share config that decides whether the share button appears. goShare opens
 * the share sheet. The share counts as done when the share listener reports a result other than 3,
 * or when the fragment resumes at least shareWaitSeconds after the sheet opened. finishShare then
 * sets the activity result, or only shows a toast once the daily limit was reached, and closes the
 * activity.
 */
package app.mywish;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.text.SimpleDateFormat;
import java.util.Date;

import almanac.ActivityUtils;
import analytics.OnlineParamManager;
import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.manage.ShareManager;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.baselibrary.util.ThreadPoolManager;
import oms.mmc.fortunetelling.pray.qifutai.modul.QftPrizeModel;
import oms.mmc.fortunetelling.pray.qifutai.util.CommonUtils;
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants;
import oms.mmc.lingji.plug.R;
import ui.BaseTemplateFragment;

import org.json.JSONObject;

/**
 * 拆红包之后的分享页面
 */
public class PrizeShareFragment extends BaseTemplateFragment implements View.OnClickListener {

    public TalvavanUserInFo userInfo;
    //偏好设置中保存分享日期的key，日期变化时分享次数清零
    public String spkey_date = "lingji_qft_red_date";
    //偏好设置中保存用户每天分享次数的key
    public String spkey_times = "lingji_qft_red_times";

    // 是否可以分享得红包
    public boolean shareValid = true;

    public static final String EXTRA_PRIZE = "extraPrize";
    /**
     * Online parameter key whose value is the JSON share config read in loadShareConfig.
     */
    public static final String ONLINE_SHARE = "newyear_redbag_share";
    public TextView titleTv, contentTv, shareSmTv, chaiTv, activeTitleTv, activeContentTv;
    public Button chaiBtn;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_fragment_share_caigod, container, false);
    }

    @Override
    public void onContentReady() {
        titleTv = findViewById(R.id.qifu_share_title);
        contentTv = findViewById(R.id.qifu_share_content);
        shareSmTv = findViewById(R.id.qifu_share_sm);
        chaiBtn = findViewById(R.id.qifu_share_chai_btn);
        chaiTv = findViewById(R.id.qifu_share_chai_tv);
        activeTitleTv = findViewById(R.id.qifu_share_active_title);
        activeContentTv = findViewById(R.id.qifu_share_active_content);
        // The rule text comes from an online parameter, and each '#' becomes a line break; when it
        // is empty, the layout's own text stays.
        String rule = OnlineParamManager.getInstance().getKey(getActivity(), "lingji_qft_prize_rule", "");
        if (!StringUtils.isEmpty(rule)) {
            String replace = rule.replace('#', '\n');
            activeContentTv.setText(replace);
        }

        chaiBtn.setOnClickListener(this);
    }

    @Override
    public void onTitleReady(TextView title) {
        super.onTitleReady(title);
        title.setText(R.string.qifu_share_home_title);
    }

    /**
     * Set when the fragment is created and again each time goShare runs; onResume measures the
     * time away from it.
     */
    public long shareStartTime = System.currentTimeMillis();
    /**
     * Seconds the user must be away before a resume counts as a finished share; loadShareConfig
     * may replace it with a positive shareTime.
     */
    public int shareWaitSeconds = 3;
    public String shareTitle, shareContent, shareUrl, shareImgUrl;

    public final void goShare() {
        shareStartTime = System.currentTimeMillis();
        ShareManager.INSTANCE.showShareUrl(shareTitle, shareContent, shareUrl, null, null, null, new ShareManager.ShareListener() {
            @Override
            public void shareFinish(@org.jetbrains.annotations.Nullable String message, int result, @org.jetbrains.annotations.Nullable String id) {
                // Switches to the UI thread before touching views or the activity.
                ThreadPoolManager.runOnUiThread(getContext(), new Runnable() {
                    @Override
                    public void run() {
                        // Result 3 only logs an analytics event; any other result finishes the
                        // share at once.
                        if (result == 3) {
                            if (ActivityUtils.isFinishing(getActivity())) return;
                            CommonUtils.tongji(getMMCApplication(), QifutaiConstants.UmEvents.UM_PIGYEAR_SHARE_CK, "分享失败");
                        } else {
                            finishShare();
                        }
                    }
                });

            }
        });
    }

    /**
     * Counts prize views per user per day. The stored date defaults to today, so the first call
     * ever reads a count of 0 and stores 1. On the same day the count goes up by one, and from the
     * call that reaches 5 on, the button texts change and shareValid is cleared. On a new day the
     * count restarts at 1. Today's date is stored last in both cases.
     */
    public final void recordShareTimes() {
        String dataFormat = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dataFormat);
        Date currentTime = new Date();
        String date = simpleDateFormat.format(currentTime);
        String storeDate = (String) PreferenceUtils.get(getActivity(), spkey_date, date);
        if (date.equals(storeDate)) {
            int times = (int) PreferenceUtils.get(getActivity(), spkey_times, 0);
            times++;
            PreferenceUtils.put(getActivity(), spkey_times, times);
            if (times >= 5) {
                chaiTv.setText(R.string.lingji_qft_share_times_over);
                chaiBtn.setText(R.string.lingji_qft_share);
                shareValid = false;
            }
        } else {
            PreferenceUtils.put(getActivity(), spkey_times, 1);
        }
        PreferenceUtils.put(getActivity(), spkey_date, date);
    }

    public final void showPrize() {
        if (getArguments() != null) {
            recordShareTimes();
            QftPrizeModel prize = (QftPrizeModel) getArguments().getSerializable(EXTRA_PRIZE);
            // Only cash and coupon prizes are shown; any other award type gives an error toast,
            // though the daily count has already been raised.
            if ("cash".equals(prize.getAward_type())) {
                contentTv.setText(prize.getAward().getExtendsX().getAmount() + "元");//元红包
                contentTv.setTextSize(34);
                shareSmTv.setText(R.string.lingji_qft_prize_carch);
            } else if ("coupon".equals(prize.getAward_type())) {
                contentTv.setText(prize.getAward().getExtendsX().getName());//优惠券
                contentTv.setTextSize(22);
                shareSmTv.setText(R.string.lingji_qft_prize_couple);
            } else {
                Toast.makeText(getActivity(), "系统错误，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestAds(false);
        requestAdsSize(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        long currrentTime = System.currentTimeMillis();
        // Whole seconds away, rounded down: returning after 2.9 s gives 2, which is below the
        // default wait of 3, so the share is not finished.
        long outShare = (currrentTime - shareStartTime) / 1000;
        if (outShare >= shareWaitSeconds) {
            finishShare();
        }
    }

    /**
     * With shareValid the activity returns RESULT_OK; after the daily limit it only shows the
     * success toast and logs the event. Either way the activity closes.
     */
    public final void finishShare() {
        if (ActivityUtils.isFinishing(getActivity())) return;
        if (shareValid) {
            getActivity().setResult(Activity.RESULT_OK);
        } else {
            Toast.makeText(getActivity(), R.string.lingji_qft_share_success, Toast.LENGTH_SHORT).show();
            CommonUtils.tongji(getMMCApplication(), QifutaiConstants.UmEvents.UM_PIGYEAR_SHARE_CK, "分享成功");
        }
        getActivity().finish();
    }

    /**
     * Starts from the bundled title and content, then lets each non-empty online field override
     * its value; shareTime replaces the wait only when positive. Malformed JSON is caught, and the
     * defaults are kept.
     */
    public final void loadShareConfig() {
        shareTitle = getMMCApplication().getString(R.string.qifu_share_out_title);
        shareContent = getMMCApplication().getString(R.string.qifu_share_out_content);
        try {
            String shareString = OnlineParamManager.getInstance().getKey(getMMCApplication(), ONLINE_SHARE, "");
            if (!TextUtils.isEmpty(shareString)) {
                JSONObject json = new JSONObject(shareString);
                int shareTime = json.optInt("shareTime");
                String title = json.optString("title");
                String content = json.optString("content");
                shareImgUrl = json.optString("imgUrl");
                String url = json.optString("url");
                if (shareTime > 0) {
                    shareWaitSeconds = shareTime;
                }
                if (!TextUtils.isEmpty(title)) {
                    shareTitle = title;
                }
                if (!TextUtils.isEmpty(content)) {
                    shareContent = content;
                }

                if (!TextUtils.isEmpty(url)) {
                    shareUrl = url;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // shareUrl has no built-in default, so the button appears only when the online config
        // provides a url.
        if (TextUtils.isEmpty(shareUrl)) {
            //分享连接不存在就隐藏分享按钮
            chaiBtn.setVisibility(View.GONE);
        } else {
            chaiBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        userInfo = LoginManager2.getMsgHandler().getUserInFo();
        // The user id is appended to the preference keys, so each account keeps its own date and
        // count. A logged-in user is assumed, since userInfo is used without a null check.
        spkey_date = spkey_date + userInfo.getUserId();
        spkey_times = spkey_times + userInfo.getUserId();
        // Views are bound first because showPrize and loadShareConfig write to them.
        onContentReady();
        showPrize();
        loadShareConfig();
    }

    @Override
    public void onClick(View view) {
        if (view == chaiBtn) {
            goShare();
            CommonUtils.tongji(getMMCApplication(), QifutaiConstants.UmEvents.UM_PIGYEAR_SHARE_CK, "分享按钮点击");
        }
    }
}
