/*
 * Drives the prompt that asks users to rate the app in a store, and requests a reward afterwards.
 * checkIsShow reads the SP_KEY preference to decide whether to show the dialog. Its confirm button
 * calls gotoMark, which opens a store page and starts a 6-second timer that sets isSuccess. When
 * the user comes back, checkIsSuccess cancels the timer. Only if the timer had already finished
 * does it call afterHaoPing, which clears the preference and asks the server for the reward
 * through getScore. The timer and isSuccess live on the shared instance, so both halves must go
 * through getInstance.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.widget.BaseAnimDialog;

import org.json.JSONException;
import org.json.JSONObject;

import almanac.ActivityUtils;
import almanac.Logger;
import app.api.RequestApi;
import http.ResponseCallback;
import app.fortune.pay.Settings2;
import error.RequestError;
import app.login.facade.LoginManager2;

/**
 * 好评管理
 */
public class HaoPingManager {
    /**
     * Records the isShow argument of the latest checkIsShow call; nothing in this class reads it.
     */
    public boolean isShowDialog;
    /**
     * Created lazily by getInstance and shared by every caller, so timer state carries across
     * activities.
     */
    public static HaoPingManager instance;
    /**
     * Becomes true only when the countdown finishes, meaning the user stayed away at least 6
     * seconds; setSuccess can override it.
     */
    public boolean isSuccess = false;

    /**
     * Timer from the latest gotoMark; checkIsSuccess cancels it.
     */
    public CountDownTimer countDownTimer;

    /**
     * Preference key saying whether the prompt may still appear; it is set to false after a
     * decline or a rewarded visit.
     */
    public static String SP_KEY = "HAO_PING_SHOW_DIALOG_SP";

    public static HaoPingManager getInstance() {
        if (instance == null) {
            instance = new HaoPingManager();
        }
        return instance;
    }

    /**
     * 进入好评之后
     */
    public void afterHaoPing(Activity activity) {
        // The flag is cleared before the reward request, so later checks stop prompting even if
        // that request fails.
        setShowHaoPing(activity, false);
        getScore(activity);
        Toast.makeText(activity, "好评成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Writes true under a key from ActivityUtils, separate from SP_KEY; goAllMark calls it before
     * leaving the app, so it records the store visit, not a confirmed rating.
     */
    public final void saveScoredFlag(Context context) {
        try {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(context);
            sp.edit().putBoolean(ActivityUtils.getPinfenSharedPreferencesKey(context), true).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检查是否展示对话框
     */
    public void checkIsShow(Activity activity, boolean isShow) {

        // One specific UMENG_CHANNEL metadata value turns the prompt off entirely.
        if (ActivityUtils.getMetaData(activity, "UMENG_CHANNEL").equals("华为版")) {
            return;
        }

        // isShow true reads with default false, so the dialog appears only if true was stored
        // explicitly; isShow false reads with default true, so with nothing stored yet the dialog
        // appears.
        if (isShow) {
            isShowDialog = true;
            if ((Boolean) PreferenceUtils.get(activity, SP_KEY, false)) {
                showDialog(activity);
            }
        } else {
            isShowDialog = false;
            if ((Boolean) PreferenceUtils.get(activity, SP_KEY, true)) {
                showDialog(activity);
            }
        }
    }

    /**
     * 判断是否成功
     */
    public void checkIsSuccess(Activity activity, boolean isShow) {
        // A finishing activity is skipped, so the reward flow is never started from it.
        if (activity.isFinishing()) {
            return;
        }
        if ((Boolean) PreferenceUtils.get(activity, SP_KEY, true)) {
            // Cancelling stops a pending onFinish, so returning before 6 seconds leaves isSuccess
            // false and no reward is requested.
            if (null != countDownTimer) {
                countDownTimer.cancel();
            }
            if (isSuccess) {
                // Exceptions from afterHaoPing are only logged and do not reach the caller.
                try {
                    afterHaoPing(activity);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (null != e.getLocalizedMessage()) {
                        Logger.e("LJMS", e.getLocalizedMessage());
                    }
                }
            }
        }
    }

    public boolean getIsNeedShowHaoPing(Activity activity) {
        // Default true: when nothing is stored, the prompt is still wanted.
        return (Boolean) PreferenceUtils.get(activity, SP_KEY, true);
    }

    /**
     * 请求好评奖励
     */
    public void getScore(final Activity activity) {
        TalvavanUserInFo userInfo = LoginManager2.getMsgHandler().getUserInFo();

        // No request is made without a logged-in user.
        if (null != userInfo) {
            String channel = Settings2.getSettings().getChannel();
            String accountId = userInfo.getAccount();
            RequestApi.getInstance().RequestScoreHandle(channel, accountId, "", "518", new ResponseCallback<String>() {
                @Override
                public void onError(RequestError error) {
                    Toast.makeText(activity, error.getMsg(), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(String response) {
                    try {
                        Intent intent = new Intent();
                        // The broadcast goes out before parsing, so listeners are notified for
                        // every successful response, even when status is not 1 or the JSON is
                        // invalid.
                        intent.setAction("oms.mmc.fortunetelling.baselibrary.pingjiao");
                        activity.sendBroadcast(intent);
                        JSONObject object = new JSONObject(response);
                        int status = object.optInt("status");
                        Toast toast;
                        // optInt yields 0 when status is missing, which takes the message branch;
                        // optString yields "" when msg is missing.
                        if (status == 1) {
                            toast = Toast.makeText(activity, "恭喜获得500福币", Toast.LENGTH_SHORT);
                        } else {
                            String msg = object.optString("msg");
                            toast = Toast.makeText(activity, msg, Toast.LENGTH_SHORT);
                        }
                        toast.show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    public void goAllMark(Context context) {
        saveScoredFlag(context);
        // Thanks to short-circuiting, goViVoMark is tried only when isVivoChannel holds, and the
        // generic market intent is the fallback when it fails to start.
        if (ChannelInfo.INSTANCE.isVivoChannel() && goViVoMark(context)) {
            return;
        }
        goAutoMark(context);
    }

    public void goAutoMark(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_TASK lets a non-Activity Context start the store; if no app handles the intent, the
        // exception is swallowed and nothing happens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception ignored) {
            ;
        }
    }

    public boolean goViVoMark(Context context) {
        // Adds a th_name query parameter and pins the intent to one store package; returns true
        // only when startActivity did not throw.
        String str = "market://details?id=" + context.getPackageName() + "&th_name=need_comment";
        Uri uri = Uri.parse(str);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.setPackage("com.bbk.appstore");
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception ignored) {
            ;
        }

        return false;
    }

    public void gotoMark(final Activity activity) {
        goAllMark(activity);
        // Reset before starting the timer so a value left from an earlier attempt cannot trigger a
        // reward.
        isSuccess = false;
        // 6000 ms in total; the 1000 ms ticks do nothing, and only onFinish matters.
        countDownTimer = new CountDownTimer(6000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                isSuccess = true;
            }
        }.start();

    }

    public void setShowHaoPing(Activity activity, boolean isShow) {
        // Persisted through PreferenceUtils under the same key that the checks read.
        PreferenceUtils.put(activity, SP_KEY, isShow);
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    /**
     * 展示对话框
     */
    public void showDialog(final Activity activity) {
        final BaseAnimDialog dialog = new BaseAnimDialog(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.lingji_haoping_fubi_dialog, null);
        TextView tv_no = contentView.findViewById(R.id.tv_no);
        Button btn_yes = contentView.findViewById(R.id.btn_yes);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Storing false means neither checkIsShow branch shows the dialog again until
                // setShowHaoPing stores true.
                setShowHaoPing(activity, false);
            }
        });

        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Accepting leaves the flag alone; it is cleared only by afterHaoPing once the
                // timer has finished.
                gotoMark(activity);
            }
        });

        dialog.setContentView(contentView);
        dialog.show();
    }
}
