/*
 * Shows a daily fortune notification for the logged-in user's default record, and on Mondays a
 * weekly one as well. showNotify reads the current login, picks the default record and fires one
 * requestFortune call for each kind of notification. Each asynchronous callback takes the
 * encrypted data field from the response, decrypts it, parses it with the shared Gson instance and
 * hands the bean to showDayNotify or showWeekNotify. Those build a NotifyBuilder from the first
 * score, tip or figure found and post it with an intent that opens SuperMainActivity.
 */
package notify;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.talvavan.pay.model.RecordModel;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.Calendar;
import java.util.List;

import app.api.RequestApi;
import app.callback2.StringCallback;
import app.login.facade.LoginManager2;
import crypto2.CipherUtils;
import net.sydalor.HttpResult;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.corelibrary.R;
import oms.mmc.fortunetelling.corelibrary.activity.newest.SuperMainActivity;
import oms.mmc.talvavan.fortunechart.bean.FortunePluginBean;
import oms.mmc.talvavan.fortunechart.bean.FortuneToday;
import oms.mmc.talvavan.fortunechart.bean.FortuneTodayScore;
import oms.mmc.talvavan.fortunechart.bean.FortuneTodayTip;
import oms.mmc.talvavan.fortunechart.bean.FortuneWeek;
import oms.mmc.talvavan.fortunechart.bean.FortuneWeekFigure;

import org.json.JSONObject;

public class FortuneNotifier implements Notifier {

    /**
     * Shared by every response callback of this notifier to turn decrypted JSON into a
     * FortunePluginBean.
     */
    private Gson gson = new Gson();
    /**
     * Captured once at construction; isEnableShowNotify answers from this snapshot, while
     * showNotify reads the login again.
     */
    private TalvavanUserInFo userInfo;

    public FortuneNotifier() {
        userInfo = LoginManager2.getMsgHandler().getUserInFo();
    }

    @Override
    public boolean isEnableShowNotify(Context context) {
        return userInfo != null;
    }

    @Override
    public boolean showNotify(Context context, int notifyId) {
        // Reads the login afresh, so a user who logged out after construction gets false here and
        // no request is sent.
        TalvavanUserInFo userInfo = LoginManager2.getMsgHandler().getUserInFo();

        if (userInfo == null) {
            return false;
        }

        //获取当前用户
        RecordModel recordModel = LJUserManage.INSTANCE.getDefaultUserRecord(false);

        requestFortune(context, recordModel, notifyId, false);
        // 周一推送周运势
        Calendar cal = Calendar.getInstance();
        // Calendar numbers the days from SUNDAY = 1, so 2 is MONDAY; on that day a second request
        // fetches the week fortune alongside the day fortune.
        int first = cal.get(Calendar.DAY_OF_WEEK);
        if (first == 2) {
            requestFortune(context, recordModel, notifyId, true);
        }
        return true;
    }

    /**
     * 请求运势小报（今日或本周运势）
     */
    private void requestFortune(Context context, RecordModel recordModel, int notifyId, boolean isWeek) {
        // The stored birthday is in yyyyMMddHHmmss and is sent as yyyy-MM-dd HH:mm:ss, so
        // 19900102030405 becomes 1990-01-02 03:04:05; a gender of "male" is sent as 1 and any
        // other value as 0.
        RequestApi.getInstance().requestFortuneNewData(recordModel.getName(), DateUtil.getFormatString("yyyy-MM-dd HH:mm:ss", DateUtil.getDate("yyyyMMddHHmmss", recordModel.getBirthday())), DateUtil.getUserDate("yyyy-MM-dd 23:59:59"), recordModel.getGender().equals("male") ? 1 : 0, isWeek, new StringCallback() {
            @Override
            public void onCacheSuccess(HttpResult<String> response) {
                // Cached responses go through the same decrypt-and-show path as fresh ones.
                super.onCacheSuccess(response);
                onSuccess(response);
            }

            @Override
            public void onSuccess(HttpResult<String> response) {
                try {
                    // The body is a JSON object whose data string is ciphertext; the decrypted
                    // text is the JSON that Gson maps to FortunePluginBean.
                    String data = new JSONObject(response.body()).getString("data");
                    String s = CipherUtils.decryptData(data, "YOUR_16_BYTE_KEY", "YOUR_16_BYTE_KEY");
                    FortunePluginBean fortunePluginBean = gson.fromJson(s, FortunePluginBean.class);
                    if (isWeek) {
                        showWeekNotify(context, recordModel, notifyId, fortunePluginBean);
                    } else {
                        showDayNotify(context, recordModel, notifyId, fortunePluginBean);
                    }
                } catch (Exception e) {
                    // Any failure in parsing, decrypting or building the notification is only
                    // printed, so that request shows nothing.
                    e.printStackTrace();
                }
            }
        });
    }

    private void showDayNotify(Context context, RecordModel recordModel, int notifyId, FortunePluginBean fortunePluginBean) {
        // A missing bean, data or today block means no day notification at all.
        if (fortunePluginBean == null || fortunePluginBean.getData() == null || fortunePluginBean.getData().getToday() == null) {
            return;
        }
        FortuneToday today = fortunePluginBean.getData().getToday();
        NotifyBuilder notifyBuilder = new NotifyBuilder(context, R.layout.layout_notify_day_fortune);
        // The day notice uses notifyId + 1 and the week notice uses notifyId, so on Mondays both
        // stay visible instead of one replacing the other.
        notifyBuilder.setNotifyId(notifyId + 1);
        notifyBuilder.setNotifyIcon(R.drawable.lingji_icon);

        if (today.getScores() != null && !today.getScores().isEmpty()) {
            FortuneTodayScore fortuneTodayScore = today.getScores().get(0);
            // Only the first score is used and the cast truncates, so 87.9 becomes 87, which is
            // formatted into the title before the tag is appended; with no scores the title stays
            // unset.
            int score = (int) fortuneTodayScore.getScore();
            String notifyTitle = context.getString(R.string.lingji_format_fortune_day, score + "");
            notifyBuilder.setNotifyTitle(notifyTitle + today.getTag());
        }
        if (today.getTips() != null && !today.getTips().isEmpty()) {
            // The content comes from the first tip's analysis only; with no tips it stays unset.
            FortuneTodayTip fortuneTodayTip = today.getTips().get(0);
            String analysis = fortuneTodayTip.getAnalysis();
            notifyBuilder.setNotifyContent(analysis);
        }
        Intent intent = new Intent(context, SuperMainActivity.class);
        notifyBuilder.setContentIntent(intent);
        notifyBuilder.showNotify();
    }

    private void showWeekNotify(Context context, RecordModel recordModel, int notifyId, FortunePluginBean fortunePluginBean) {
        if (fortunePluginBean == null || fortunePluginBean.getData() == null || fortunePluginBean.getData().getWeek() == null) {
            return;
        }
        FortuneWeek week = fortunePluginBean.getData().getWeek();
        // The week notice reuses the day layout; only the title and content differ.
        NotifyBuilder notifyBuilder = new NotifyBuilder(context, R.layout.layout_notify_day_fortune);
        notifyBuilder.setNotifyId(notifyId);
        notifyBuilder.setNotifyIcon(R.drawable.lingji_icon);

        notifyBuilder.setNotifyTitle(context.getString(R.string.lingji_format_fortune_week) + week.getTag());

        if (week.getFigures() != null && !week.getFigures().isEmpty()) {
            StringBuffer stringBuffer = new StringBuffer();
            FortuneWeekFigure figure = week.getFigures().get(0);
            List<String> comment = figure.getComment();
            // Joins the first figure's comment lines with a newline between each and none after
            // the last, so the comments a, b and c become three lines with no trailing break.
            for (int i = 0; i < figure.getComment().size(); i++) {
                stringBuffer.append(comment.get(i));
                if (i != (comment.size() - 1)) {
                    stringBuffer.append("\n");
                }
            }
            notifyBuilder.setNotifyContent(stringBuffer.toString());
        }
        Intent intent = new Intent(context, SuperMainActivity.class);
        notifyBuilder.setContentIntent(intent);
        notifyBuilder.showNotify();
    }
}
