/*
 * Drives the daily-task screen: it keeps a local table of task definitions and per-user task
 * records, syncs them with the server, and pushes a sorted list plus a running merit ("fude")
 * value to the view. start() refreshes the definition list once per day, seeds a built-in list
 * when the table is empty, reports the login and then fetches which tasks the user has already
 * finished. Network replies arrive in the shared callbacks taskListCallback, doneListCallback and
 * DayTaskAwardCallback, which write to the database and then call refreshDBData. refreshDBData
 * reads the tables on a worker thread and hands the sorted result back to the view on the UI
 * thread. The fields userId, fude and fetchingDoneList are shared by all of these paths.
 */
package io;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.widget.Toast;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import database.BaseDataEntity;

import net.sydalor.HttpResult;

import app.api.RequestApi;
import app.api.StringCallbackAdapter;

import http.HttpCallback;

import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import util.CheckUtils;
import ko.DayTaskApi;
import ko.JsonUtils;
import ko.LoaderOptions;
import ko.NetDataUtils;
import daytask.UserDayTaskDao;

import error.RequestError;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.meirixiuxing.R;
import oms.mmc.meirixiuxing.bean.DayTask;
import oms.mmc.meirixiuxing.bean.UserDayTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.login.facade.LoginManager2;

import app.router2.ProviderBridge;
import app.router2.ProviderRegistry;
import app.router2.ThreadUtils;

import login.core.AccountManager;

import app.callback2.JsonCallback;

/**
 * 每日任务的Presenter实现类
 */
public class DayTaskPresenterImpl implements DayTaskPresenter
{

    /**
     * Used for preference reads and writes, toasts and string resources; it is stored as given,
     * without a null check.
     */
    public Context context;
    /**
     * Receives every UI update; the constructor rejects a null view through
     * CheckUtils.checkNotNull.
     */
    public DayTaskView view;
    /**
     * Key for per-user task records in UserDayTaskDao. It stays "0" until initUserId or
     * checkLoginStatus finds a logged-in user, so records read or written before that use "0" as
     * the user key.
     */
    public String userId = "0";

    /**
     * True while a finished-task request is in flight. doneListCallback clears it in both
     * onSuccess and onError, and checkLoginStatus reads it so it does not start a second request.
     */
    public boolean fetchingDoneList;
    /**
     * Running merit value shown through refreshHeartValue and refreshGiftStatus. The finished-task
     * reply overwrites it with the server's rank value, and each award reply adds that award's
     * amount to it.
     */
    public int fude;

    /**
     * initUserId runs before setPresenter, so the presenter handed to the view already carries the
     * resolved user id. start() is not called here, so the caller must trigger loading.
     */
    public DayTaskPresenterImpl(DayTaskView view, Context context)
    {
        this.view = CheckUtils.checkNotNull(view);
        this.context = context;
        initUserId();
        this.view.setPresenter(this);
    }


    /**
     * The order matters only for the local steps. fetchTasksIfNewDay and fetchDoneTaskList only
     * send requests and return. ensureTasksLoaded runs synchronously, so the screen can show the
     * built-in list while the network calls are pending.
     */
    @Override public void start()
    {

        //新的一天时请求每日任务列表
        fetchTasksIfNewDay();

        //本地没有任务列表时写入默认数据
        ensureTasksLoaded();

        //上报登陆信息
        reportDayLogin();

        //获取已完成任务列表
        fetchDoneTaskList();
    }

    /**
     * Completes the profile task once both avatar and nickname are non-empty. If the login handler
     * has no user info, or either field is empty, nothing is reported and the list is not
     * refreshed.
     */
    @Override public void checkUserInfoFinish()
    {
        TalvavanUserInFo inFo = LoginManager2.getMsgHandler().getUserInFo();

        if (inFo != null)
        {
            String portrait = inFo.getAvatar();
            String userName = inFo.getNickName();
            if (!JsonUtils.isEmpty(portrait) && !JsonUtils.isEmpty(userName))
            { //头像和昵称都已填写，通知完善资料任务完成
                // After reporting, refreshDBData re-reads the local tables so the view reflects
                // any status change written to them.
                ProviderBridge.task_FinishUserInfo();
                refreshDBData();

            }
        }


    }

    /**
     * 上报登陆信息,如果已登陆,刷新个人信息任务状态
     */
    public final void reportDayLogin()
    {
        // Does nothing when logged out, so neither the daily-login report nor the profile check
        // runs for anonymous users.
        if (LoginManager2.getMsgHandler().isLogin())
        {
            ProviderBridge.task_DayLogin();
            checkUserInfoFinish();

        }
    }

    /**
     * 是否需要请求每日任务列表（新的一天且已过6点）
     */
    public final void fetchTasksIfNewDay()
    {
        long now = System.currentTimeMillis();
        // The stored timestamp is written only after a successful task-list fetch. Its default of
        // 0 turns into the epoch date, so a first run always counts as a new day.
        long last = (long) PreferenceUtils.get(context, "daytask_today_new", 0L);

        Date nowDate = new Date(now);
        Date lastDate = new Date(last);

        // Days are compared as the strings DateUtil.dateToStr produces, so any two times that
        // format to the same string count as the same day.
        String nowstr = DateUtil.dateToStr(nowDate);
        String laststr = DateUtil.dateToStr(lastDate);

        Calendar calendar=Calendar.getInstance();

        // Read from a fresh Calendar in the default time zone, which is separate from the
        // timestamp taken above.
        int hour=  calendar.get(Calendar.HOUR_OF_DAY);

        // hour > 6 means the fetch fires only from 07:00 onward. At 06:45 the hour is 6 and
        // nothing is requested; at 07:10 on a day without a stored fetch the list is requested.
        // Because the timestamp is saved only on success, a failed fetch is retried on the next
        // start() that day.
        if (!nowstr.equals(laststr) && hour>6)
        { //如果是新的一天 强制请求每日任务列表
            fetchDayTaskList();
        }
    }

    /**
     * 每日任务列表
     */
    public HttpCallback taskListCallback = new StringCallbackAdapter()
    {
        // Stores a fresh task list only when the reply passes NetDataUtils.checkNetData and has a
        // non-empty "data" string. Otherwise the stored list and timestamp stay as they were.
        @Override public void onSuccess(String result)
        {
            JsonUtils.printResponseInfo("每日任务_任务列表", result);
            try
            {
                JSONObject data = new JSONObject(result);
                boolean flag = NetDataUtils.checkNetData(data);
                // getString throws JSONException when "data" is absent. The catch below then skips
                // storing, the same as a failed check.
                String missionStr = data.getString("data");
                if (flag && !JsonUtils.isEmpty(missionStr))
                {

                    //请求成功，存储每日任务的相关信息
                    UserDayTaskDao.deleteAllUserDayTask();
                    // Per-user task records have just been cleared. Saving the fetch time here
                    // keeps fetchTasksIfNewDay from refetching today, and the obtain counter
                    // preference restarts at 0 for the new day.
                    PreferenceUtils.put(context, "daytask_today_new", System.currentTimeMillis());
                    PreferenceUtils.put(context, "daytask_obtain_number", 0);

                    // The raw mission JSON goes into base data under the same key that
                    // seedDefaultTasks and loadCachedTasksInBackground read, so those two methods
                    // parse whatever was stored last.
                    BaseDataEntity entity = new BaseDataEntity();
                    entity.setKey("FJDQ_littlemonk_base_task_data");
                    entity.setValue(missionStr);
                    // isfirst is false for server data; the built-in fallback in seedDefaultTasks
                    // saves true instead.
                    entity.setIsfirst(false);
                    DbManager.saveBaseData(entity);

                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        // An error stores nothing, so the previous list and timestamp remain and the day is
        // retried on the next start().
        @Override public void onError(RequestError error)
        {
            String msg = error.msg;
        }

        // Parses the stored JSON into the DayTask table on a background thread; it does not itself
        // refresh the view.
        @Override public void onFinish()
        {
            //解析存储的任务数据
            loadCachedTasksInBackground();
        }
    };


    /**
     * The request and its reply are handled entirely by taskListCallback.
     */
    public final void fetchDayTaskList()
    {
        // Uses the id from the login handler, not the userId field, so it can differ from the key
        // used for local records.
        String userId = LoginManager2.getMsgHandler().getUserId();
        DayTaskApi.getDayTaskList(userId, taskListCallback);
    }

    /**
     * 如果本地没有任务列表，写入内置的默认数据（比如刚安装时没有网络）
     */

    public final void ensureTasksLoaded()
    {
        // Acts only when the DayTask table is empty or the query returns null. When tasks already
        // exist, the view is neither refreshed nor has its load dialog closed here.
        List<DayTask> temp = UserDayTaskDao.queryAllDayTask();
        if (temp == null || temp.size() == 0)
        { // 如果本地没有
            // Fills the DayTask table synchronously from the stored JSON or the built-in list, so
            // the refresh that follows has rows to read.
            seedDefaultTasks();
            //加载
            refreshDBData();
            // Closes the dialog right away instead of waiting for the asynchronous refresh, since
            // the data is already local.
            view.closeLoadDialog();
        }
    }


    /**
     * 已完成任务;
     */
    public HttpCallback doneListCallback = new StringCallbackAdapter()
    {
        // Marks each server-reported finished task as status 2 for the current userId, updates
        // rank and merit, then refreshes the list. A failed check or a missing "data" object
        // leaves everything unchanged apart from clearing the in-flight flag.
        @Override public void onSuccess(String result)
        {
            JsonUtils.printResponseInfo("每日任务_已完成任务列表", result);

            // Cleared before parsing, so a parse exception below cannot leave the flag stuck at
            // true.
            fetchingDoneList = false;
            try
            {
                JSONObject data = new JSONObject(result);
                boolean flag = NetDataUtils.checkNetData(data);
                JSONObject body = data.optJSONObject("data");
                if (flag && body != null)
                {
                    // body comes from optJSONObject and can be null when "data" is missing or is
                    // not an object, in which case this block is skipped.
                    JSONArray array = body.optJSONArray("mission");
                    // A missing "mission" array returns early, which also skips the rank handling,
                    // the merit update and the refresh.
                    if (array == null)
                    {
                        return;
                    }
                    // Each entry is a task m_id. A non-integer entry throws JSONException, which
                    // abandons the remaining entries and everything after the loop.
                    for (int i = 0; i < array.length(); i++)
                    {
                        String s = i + "";
                        int m_id = array.getInt(i);  //已完成的任务
                        // Looks the record up by the userId field, which may still be "0" if no
                        // logged-in user had been resolved when the request went out.
                        UserDayTask userDayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, m_id);
                        // Status 2 is the value refreshDBData's finished-task query groups on, and
                        // the same value DayTaskAwardCallback writes after a claim.
                        userDayTask.setStatus(2);
                        UserDayTaskDao.saveOneUserDayTask(userDayTask, userId);
                    }

                    // 名次
                    JSONObject rank = body.optJSONObject("rankToday");
                    // A missing rankToday object counts as rank 0. If the object exists but has no
                    // "ranking" key, getInt throws and the merit update and refresh are skipped.
                    int mingCi = rank == null ? 0 : rank.getInt("ranking");
                    // Only ranks 1 through 100 report the leaderboard task. For example, ranking
                    // 37 reports it, while 0 (unranked) and 150 do not.
                    if (mingCi != 0 && mingCi <= 100)
                    { //进入日榜前100名则上报
                        ProviderBridge.task_GongDeRank();
                    }

                    // Keeps the previous merit when there is no rank object. optInt yields 0 when
                    // the object lacks "fude", so in that case the displayed value resets to 0.
                    fude = rank == null ? fude : rank.optInt("fude");

                    // Pushed before refreshDBData so the heart display updates immediately; the
                    // gift status gets the same value when the refresh finishes.
                    view.refreshHeartValue(fude);

                    refreshDBData();
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }

        }

        // Only clears the flag; local data is left untouched.
        @Override public void onError(RequestError error)
        {
            fetchingDoneList = false;
        }
    };


    /**
     * Anonymous users never query finished tasks. The flag is set before the request so
     * checkLoginStatus will not send a duplicate while this one is pending.
     */
    public final void fetchDoneTaskList()
    {
        if (!LoginManager2.getMsgHandler().isLogin())
        {
            return;
        };
        fetchingDoneList = true;
        // Sent with the login handler's id, while the reply is stored under the userId field.
        DayTaskApi.getDayTaskDoneList(LoginManager2.getMsgHandler().getUserId(), doneListCallback);
    }

    /**
     * The id is taken only when user info exists; otherwise userId keeps its current value, "0" on
     * first construction.
     */
    public final void initUserId()
    {
        if (LoginManager2.getMsgHandler().getUserInFo() != null)
        {
            userId = LoginManager2.getMsgHandler().getUserId();
        }
        ;
    }

    /**
     * One instance is created per claim, so each callback carries the m_id it was created for and
     * several claims can be in flight without mixing up their task ids.
     */
    public class DayTaskAwardCallback extends StringCallbackAdapter
    {

        /**
         * Identifies both the record marked as finished and the task that gets the extra report.
         */
        public int mid;

        public DayTaskAwardCallback(int mid)
        {
            this.mid = mid;
        }

        /**
         * Closes the loading dialog first, so it closes whether the reply passes the check, fails
         * it or fails to parse.
         */
        @Override public void onSuccess(String result)
        {
            JsonUtils.printResponseInfo("每日任务_获取奖励", result);
            view.closeLoadDialog();
            try
            {
                JSONObject data = new JSONObject(result);
                boolean flag = NetDataUtils.checkNetData(data);
                if (flag)
                {
                    //接口上报
                    if (mid == 75)
                    {
                        // Task 75 alone also triggers a second report through RequestApi. Its
                        // reply is ignored, and the local status update below does not wait for
                        // it.
                        RequestApi.getInstance().getDalteVelReceiveReward(LoginManager2.getMsgHandler().getUserId(), mid + "",new JsonCallback<String>() {
                            @Override public void onSuccess(HttpResult<String> result) {
                            }
                        });
                    }
                    // Marks the claimed task as status 2 under the userId field, so the next
                    // refresh moves it into the finished group.
                    UserDayTask userDayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, mid);
                    userDayTask.setStatus(2);
                    UserDayTaskDao.saveOneUserDayTask(userDayTask, userId);

                    JSONObject jsonObj = data.optJSONObject("data");

                    // These locals shadow the field, which is why the field is reached through
                    // DayTaskPresenterImpl.this below. Both default to 0 when the reply has no
                    // "data" object.
                    int fude = 0;
                    int score = 0;
                    if (jsonObj != null)
                    {
                        // optInt returns 0 for a missing key, so a reply without "fude" adds
                        // nothing to the provider total.
                        fude = jsonObj.optInt("fude");
                        score = jsonObj.optInt("score");
                        //刷新福德值
                        ProviderRegistry.getInstance().getMeiRiXiuXingProvider().addFuDeZhi(fude);
                    }
                    // Adds this award to the running total. For example, with the field at 300 and
                    // an award fude of 100, the heart value becomes 400 while the dialog below
                    // shows 100.
                    DayTaskPresenterImpl.this.fude += fude;
                    // A positive score triggers a reload of the account info through
                    // AccountManager. A score of 0 skips that reload.
                    if (score > 0)
                    {
                        new AccountManager().getUserInFo(context, null);
                    }
                    //重新加载任务列表

                    refreshDBData();
                    //刷新福德值
                    view.refreshHeartValue(DayTaskPresenterImpl.this.fude);
                    //福德，魔豆的弹窗
                    view.showOnPrizeFinishDialog(fude, score);
                } else
                {
                    // Shown when the server rejects the claim; the record status and merit are
                    // left unchanged.
                    Toast.makeText(context, context.getString(R.string.fojing_heart_prize_fail), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e)
            {
                e.printStackTrace();
            }
        }

        /**
         * Transport errors close the dialog and leave the message handling to NetDataUtils. No
         * local state changes.
         */
        @Override public void onError(RequestError error)
        {
            view.closeLoadDialog();
            NetDataUtils.manageNetError(context, error);
        }
    }


    @Override public void registerUserChange(Context context, BroadcastReceiver receiver)
    {

    }

    @Override public void unRegisterUserChange(Context context, BroadcastReceiver receiver)
    {

    }

    /**
     * Returns whether a user is logged in. When logged in, it rebinds userId to the current
     * account and runs the whole start() sequence again.
     */
    @Override public boolean checkLoginStatus()
    {

        if (LoginManager2.getMsgHandler().isLogin())
        {
            userId = LoginManager2.getMsgHandler().getUserId();
            start();
            return true;
        } else
        {
            // The logged-out branch re-reads the local tables with the current userId, which may
            // still be the previous user's id or "0".
            refreshDBData(); //如果未登录也要刷新
            // The guard stops a second request while one is in flight. fetchDoneTaskList itself
            // also returns at once when nobody is logged in.
            if (!fetchingDoneList)
            { //没有正在进行的请求时获取已完成任务
                fetchDoneTaskList();
            }
            return false;
        }


    }


    /**
     * Uses the stored task JSON when present and falls back to the built-in list only when none is
     * stored. It then replaces the DayTask table with the parsed result.
     */
    public final void seedDefaultTasks()
    {
        // Same key the task-list callback writes, so a list fetched earlier takes priority over
        // the built-in one.
        String dayTaskListStr = DbManager.loadBaseData("FJDQ_littlemonk_base_task_data");
        if (JsonUtils.isEmpty(dayTaskListStr))
        {
            // Built-in list in the shape the task-list reply stores: an array of categories, each
            // with c_id, title and a missions array. Each mission holds its m_id, action,
            // action_nums, is_show and fude and score rewards, all used only through
            // jsonDayTaskToList.
            dayTaskListStr = " [\n      \n   {\n" +
                    "            \"c_id\": \"2\",\n" +
                    "            \"title\": \"新人任務\",\n" +
                    "            \"missions\": [\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_43.png\",\n" +
                    "                    \"title\": \"完善资料\",\n" +
                    "                    \"body\": \"上传头像、填写昵称\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"完善资料\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"新人任務\",\n" +
                    "                    \"type\": \"1\",\n" +
                    "                    \"action\": \"1\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"47\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 0,\n" +
                    "                    \"score\": 100,\n" +
                    "                    \"offering\": []\n" +
                    "                }\n" +
                    "            ]\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"c_id\": \"3\",\n" +
                    "            \"title\": \"常規任務\",\n" +
                    "            \"missions\": [\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_30.png\",\n" +
                    "                    \"title\": \"每日许愿树\",\n" +
                    "                    \"body\": \"许愿树下、不见不散\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"许愿\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"7\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"53\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 100,\n" +
                    "                    \"score\": 88,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_28.png\",\n" +
                    "                    \"title\": \"每日点灯\",\n" +
                    "                    \"body\": \"光明智慧、祈福转运\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"点灯\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"5\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"51\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 100,\n" +
                    "                    \"score\": 88,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_36.png\",\n" +
                    "                    \"title\": \"好评鼓励\",\n" +
                    "                    \"body\": \"您的好评是最大的善缘！\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"好评\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"13\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"59\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 10,\n" +
                    "                    \"score\": 10,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_35.png\",\n" +
                    "                    \"title\": \"天降福运\",\n" +
                    "                    \"body\": \"今日累计使用888福币\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"福币\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"12\",\n" +
                    "                    \"action_nums\": \"888\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"58\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 100,\n" +
                    "                    \"score\": 88,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/mission_assets/image/20171114/mission_69.png\",\n" +
                    "                    \"title\": \"礼包1\",\n" +
                    "                    \"body\": \"礼包1\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"0\",\n" +
                    "                    \"action_nums\": \"200\",\n" +
                    "                    \"is_show\": \"0\",\n" +
                    "                    \"m_id\": \"69\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 20,\n" +
                    "                    \"score\": 10,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/mission_assets/image/20171114/mission_72.png\",\n" +
                    "                    \"title\": \"礼包4\",\n" +
                    "                    \"body\": \"礼包4\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"0\",\n" +
                    "                    \"action_nums\": \"800\",\n" +
                    "                    \"is_show\": \"0\",\n" +
                    "                    \"m_id\": \"72\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 100,\n" +
                    "                    \"score\": 50,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/mission_assets/image/20171114/mission_70.png\",\n" +
                    "                    \"title\": \"礼包2\",\n" +
                    "                    \"body\": \"礼包2\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"0\",\n" +
                    "                    \"action_nums\": \"400\",\n" +
                    "                    \"is_show\": \"0\",\n" +
                    "                    \"m_id\": \"70\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 50,\n" +
                    "                    \"score\": 20,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_38.png\",\n" +
                    "                    \"title\": \"每日精进\",\n" +
                    "                    \"body\": \"功德榜前100，功德无量\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \" 日榜前100\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"14\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"60\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 88,\n" +
                    "                    \"score\": 88,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_29.png\",\n" +
                    "                    \"title\": \"每日放生\",\n" +
                    "                    \"body\": \"放生护生、行善积德\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"放生\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"6\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"52\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 100,\n" +
                    "                    \"score\": 88,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_46.png\",\n" +
                    "                    \"title\": \"请符开运\",\n" +
                    "                    \"body\": \"积福缘\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"请符\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"17\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"63\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 100,\n" +
                    "                    \"score\": 88,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_26.png\",\n" +
                    "                    \"title\": \"供茶\",\n" +
                    "                    \"body\": \"聚财富\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"供茶\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"4\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"50\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 25,\n" +
                    "                    \"score\": 25,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_31.png\",\n" +
                    "                    \"title\": \"分享转发\",\n" +
                    "                    \"body\": \"随喜转发\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"分享\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"8\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"54\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 10,\n" +
                    "                    \"score\": 10,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_25.png\",\n" +
                    "                    \"title\": \"上香祈福\",\n" +
                    "                    \"body\": \"前往祈福台上香\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"供香\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"3\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"49\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 15,\n" +
                    "                    \"score\": 0,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/fojing/image/20170908/mission/mission_24.png\",\n" +
                    "                    \"title\": \"每日登录\",\n" +
                    "                    \"body\": \"保平安\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"登录状态\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"2\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"48\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 10,\n" +
                    "                    \"score\": 10,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/mission_assets/image/20171114/mission_71.png\",\n" +
                    "                    \"title\": \"礼包3\",\n" +
                    "                    \"body\": \"礼包3\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"0\",\n" +
                    "                    \"action_nums\": \"600\",\n" +
                    "                    \"is_show\": \"0\",\n" +
                    "                    \"m_id\": \"71\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 80,\n" +
                    "                    \"score\": 30,\n" +
                    "                    \"offering\": []\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"icon\": \"https://assets.example/mission_assets/image/20171114/mission_68.png\",\n" +
                    "                    \"title\": \"礼贡屏风\",\n" +
                    "                    \"body\": \"风水转运\",\n" +
                    "                    \"start_at\": \"0\",\n" +
                    "                    \"end_at\": \"0\",\n" +
                    "                    \"expire_at\": \"0\",\n" +
                    "                    \"event\": \"供屏风\",\n" +
                    "                    \"android\": \"\",\n" +
                    "                    \"ios\": \"\",\n" +
                    "                    \"category\": \"常規任務\",\n" +
                    "                    \"type\": \"2\",\n" +
                    "                    \"action\": \"22\",\n" +
                    "                    \"action_nums\": \"1\",\n" +
                    "                    \"is_show\": \"1\",\n" +
                    "                    \"m_id\": \"68\",\n" +
                    "                    \"bonus\": [],\n" +
                    "                    \"fude\": 88,\n" +
                    "                    \"score\": 88,\n" +
                    "                    \"offering\": []\n" +
                    "                }\n" +
                    "            ]\n" +
                    "        }\n" +
                    "    ]";
            BaseDataEntity entity = new BaseDataEntity();
            entity.setKey("FJDQ_littlemonk_base_task_data");
            entity.setValue(dayTaskListStr);
            // Marked true to tell this saved built-in copy apart from server copies, which are
            // saved with false.
            entity.setIsfirst(true);
            DbManager.saveBaseData(entity);
        }

        // Always true at this point, since the string either came non-empty from storage or was
        // just filled in.
        if (!JsonUtils.isEmpty(dayTaskListStr))
        {
            // The old table is deleted only when parsing yields at least one task, so a null or
            // empty parse leaves the existing definitions in place.
            List<DayTask> list = LoaderOptions.getInstance().jsonDayTaskToList(dayTaskListStr);
            if (list != null && list.size() != 0)
            {
                UserDayTaskDao.deleteAllDayTask();
                UserDayTaskDao.saveDayTaskList(list);
            }
        }
    }

    /**
     * Repeats the parse-and-replace step of seedDefaultTasks on a new thread, without a fallback.
     * When nothing is stored it returns and the table keeps its rows.
     */
    public final void loadCachedTasksInBackground()
    {
        // A raw Thread is used here, not ThreadUtils. Nothing is posted back, so the view changes
        // only on a later refreshDBData call.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                String dayTaskListStr = DbManager.loadBaseData("FJDQ_littlemonk_base_task_data");
                if (JsonUtils.isEmpty(dayTaskListStr))
                {
                    return;
                } else
                {
                    List<DayTask> list = LoaderOptions.getInstance()
                            .jsonDayTaskToList(dayTaskListStr);
                    // Same rule as in seedDefaultTasks: an empty or null parse result never clears
                    // the table.
                    if (list != null && list.size() != 0)
                    {
                        UserDayTaskDao.deleteAllDayTask();
                        UserDayTaskDao.saveDayTaskList(list);
                    }
                }
            }
        }).start();
    }

    /**
     * Loads and sorts on a worker thread, then posts results to the UI thread. The obtain count is
     * posted before the list, so the two UI updates arrive separately.
     */
    @Override public void refreshDBData()
    {
        ThreadUtils.runOnChildThread(new Runnable()
        {
            @Override public void run()
            {
                // Any exception, including a null result from one of the DAO queries, ends the
                // refresh silently without touching the view.
                try
                {
                    // Collects the m_ids of this user's finished records into a set, so the
                    // comparator can test membership per task without scanning lists.
                    List<UserDayTask> finishTasks = UserDayTaskDao.queryAllUserFinishTask(userId);
                    final Set<Integer> finishTaskMIds = new HashSet<>();
                    for (int i = 0; i < finishTasks.size(); i++)
                    {
                        finishTaskMIds.add(finishTasks.get(i).getM_id());
                    }
                    final List<UserDayTask> getTasks = UserDayTaskDao.queryAllUserGetTask(userId);
                    // The size of this query's result is the number shown through
                    // ProviderBridge.setObtainNumber. With three matching records, 3 is posted.
                    final int obtainNumber = getTasks.size();
                    final Set<Integer> getTaskMIds = new HashSet<>();
                    for (int i = 0; i < obtainNumber; i++)
                    {
                        getTaskMIds.add(getTasks.get(i).getM_id());
                    }
                    ThreadUtils.runOnUiThread(new Runnable()
                    {
                        @Override public void run()
                        {
                            ProviderBridge.setObtainNumber(obtainNumber);
                        }
                    });


                    // The DayTask definitions are sorted in place by group; they are not filtered,
                    // so tasks with no user record still appear.
                    final List<DayTask> dayTaskList = UserDayTaskDao.queryAllDayTask();
                    // Orders tasks in three groups: tasks in the getTaskMIds set first, then tasks
                    // in neither set, then finished tasks. Collections.sort is stable, so the
                    // table's order is kept within a group. For example, A in the get set, B
                    // unmarked and C finished sort as A, B, C.
                    Collections.sort(dayTaskList, new Comparator<DayTask>()
                    {
                        @Override public int compare(DayTask o1, DayTask o2)
                        {
                            boolean getTag1 = getTaskMIds.contains(o1.getM_id());
                            boolean getTag2 = getTaskMIds.contains(o2.getM_id());
                            boolean finishTag1 = finishTaskMIds.contains(o1.getM_id());
                            boolean finishTag2 = finishTaskMIds.contains(o2.getM_id());
                            // Two tasks that appear in neither set compare equal and keep their
                            // relative order.
                            if (!(getTag1 || getTag2 || finishTag1 || finishTag2))
                            {
                                return 0;
                            }
                            // Membership in the get set wins over finished status. A task in both
                            // sets sorts with the get group.
                            if (getTag1 && !getTag2)
                            {
                                return -1;
                            } else if (!getTag1 && getTag2)
                            {
                                return 1;
                            } else if (getTag1 && getTag2)
                            {
                                return 0;
                            } else if (finishTag1 && !finishTag2)
                            {
                                // Neither task is in the get set here, so a finished o1 goes after
                                // an unfinished o2.
                                return 1;
                            } else if (finishTag1 && finishTag2)
                            {
                                return 0;
                            } else
                            {

                                // The remaining case is an unfinished o1 against a finished o2, so
                                // o1 sorts first.
                                return -1;
                            }
                        }
                    });

                    // Both view calls run on the UI thread; the gift status uses the fude field as
                    // it stands when this runnable runs.
                    ThreadUtils.runOnUiThread(new Runnable()
                    {
                        @Override public void run()
                        {
                            view.refrestData(dayTaskList);
                            view.refreshGiftStatus(fude);
                        }
                    });
                } catch (Exception e)
                {

                }
            }
        });
    }


    /**
     * Starts the claim for one task. DayTaskAwardCallback closes the loading dialog on both
     * success and error.
     */
    @Override public void obtainTaskAward(int mid)
    {
        view.startLoadDialog();
        String userId = LoginManager2.getMsgHandler().getUserId();
        // Sent with the login handler's id, while the callback updates the record under the userId
        // field.
        DayTaskApi.getDayTaskAward(userId, mid, new DayTaskAwardCallback(mid));
    }
}
