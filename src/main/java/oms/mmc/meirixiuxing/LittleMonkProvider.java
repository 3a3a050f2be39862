/*
 * Turns daily-practice task events into progress on the current user's stored task records, and
 * passes overlay commands to a registered BagOverlayView. Each task_ method maps to one fixed task
 * id and an increment, then calls addTaskProgress. addTaskProgress loads the user's record and the
 * task definition, caps progress at the required count and marks completion. It then saves the
 * record and broadcasts a refresh. The show, hide, obtain-number and guide calls do nothing until
 * registerCallLittleMonk has supplied a callback.
 */
package oms.mmc.meirixiuxing;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;

import ko.DayTaskBroadcaster;
import daytask.UserDayTaskDao;

import oms.mmc.centerservice.oldarouter.meirixiuxing.ILittleMonkProvider;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.meirixiuxing.activity.DayTaskActivity;
import oms.mmc.meirixiuxing.bean.DayTask;
import oms.mmc.meirixiuxing.bean.UserDayTask;

import app.login.facade.LoginManager2;

import app.router2.ProviderBridge;

import bag.callback.BagOverlayView;

/**
 * 小和尚及每日修行任务的Provider
 */
@Route(path = "/littlemonk/provider/main")
public class LittleMonkProvider implements ILittleMonkProvider {


    /**
     * Stays null until registerCallLittleMonk runs; each method that forwards to it returns
     * silently while it is null.
     */
    public BagOverlayView callback;


    @Override
    public void init(Context context) {

    }

    @Override
    public void startMonkServer(Context context) {

    }

    @Override
    public void stopMonkServer(Context context) {
    }

    @Override
    public void registerCallLittleMonk(BagOverlayView callback) {
        this.callback = callback;
    }

    @Override
    public void gotoMeiRiXiuXing(Context context) {
        context.startActivity(new Intent(context, DayTaskActivity.class));
    }

    @Override
    public void show() {
        if (callback == null) return;
        callback.show();
    }

    @Override
    public void hide() {
        if (callback == null) return;
        callback.hide();
    }

    @Override
    public void task_GongXiang() {
        addTaskProgress(49, 1);
    }

    @Override
    public void task_GongCha() {
        addTaskProgress(50, 1);
    }

    @Override
    public void task_DianDeng() {
        addTaskProgress(51, 1);
    }

    @Override
    public void task_FangSheng() {
        addTaskProgress(52, 1);
    }

    @Override
    public void task_FinishUserInfo() {
        addTaskProgress(47, 1);
    }

    /**
     * The caller's number is added as progress in one step, rather than the single step used by
     * most tasks.
     */
    @Override
    public void task_FanYing(int numer) {
        addTaskProgress(32, numer);
    }

    /**
     * The argument itself is used as the progress increment, so a value of 0 adds nothing.
     */
    @Override
    public void task_WenKu(int wenKuType) {
        addTaskProgress(33, wenKuType);
    }

    @Override
    public void task_Share() {
        addTaskProgress(54, 1);
    }

    @Override
    public void task_WeiChat_Gruop() {
        addTaskProgress(62, 1);
    }

    @Override
    public void task_QQ_Gruop() {

    }

    @Override
    public void task_DayLogin() {
        // 每日登陆，默认是1次
        addTaskProgress(48, 1);
    }

    @Override
    public void task_GongDeRank() {
        addTaskProgress(60, 1);
    }

    @Override
    public void task_DaDeFuYun() {
        addTaskProgress(63, 1);
    }

    @Override
    public void task_DalteVel(int during) {
        addTaskProgress(75, during);
    }

    @Override
    public void task_HaoPing() {
        addTaskProgress(59, 1);
    }

    @Override
    public void task_UseFuBi(int count) {
        addTaskProgress(58, count);
    }

    @Override
    public void task_XuYuan() {
        addTaskProgress(53, 1);
    }

    @Override
    public void task_GiftLittle() {
        addTaskProgress(69, 1);
    }

    @Override
    public void task_GiftMiddle() {
        addTaskProgress(70, 1);
    }

    @Override
    public void task_GiftBig() {
        addTaskProgress(71, 1);
    }

    @Override
    public void task_GiftSuperBig() {
        addTaskProgress(72, 1);
    }

    @Override
    public void task_GongPingFeng() {
        addTaskProgress(68, 1);
    }

    @Override
    public void addObtainNumer() {
        if (callback == null) return;
        callback.addObtainNumer();
    }

    @Override
    public void setObtainNumber(int obtainNumber) {
        if (callback == null) return;
        callback.setObtainNumber(obtainNumber);
    }

    @Override
    public void callGuide(int gift) {
        if (callback == null) return;
        callback.guideUser(gift);
    }


    /**
     * Adds numer to the user's count for task id Daytask_mid and caps it at the task's required
     * action count. Example: 3 required, 2 already done, numer 2: the total of 4 is cut to 3, the
     * status becomes 1, and addObtainNumer fires once. If either record is missing, nothing is
     * saved or broadcast.
     */
    public final void addTaskProgress(int Daytask_mid, int numer) {
        // The same user id is used for the lookup and the later save, so progress stays attached
        // to whoever is logged in now.
        String userId = LoginManager2.getMsgHandler().getUserId();
        UserDayTask userDayTask = UserDayTaskDao.queryUserDayTaskByMId(userId, Daytask_mid);
        DayTask dayTask = UserDayTaskDao.queryDayTaskByMId(Daytask_mid);

        if (userDayTask == null || dayTask == null) return;
        // 查询任务状态，是否做完
        int status = userDayTask.getStatus();

        // 如果已经完成，则退出直接返回
        if (status == 1 || status == 2) return;

        // 查询总任务次数
        int action_nums = dayTask.getAction_nums();
        int already_nums = userDayTask.getAlready_nums();

        already_nums = already_nums + numer;

        // 如果完成的多余了，则直接减掉
        if (already_nums >= action_nums) {
            already_nums = action_nums;

            // 任务已经完成
            userDayTask.setStatus(1);

            // Reached only when the task moves into the finished state, because status 1 or 2
            // returns early; a task therefore bumps the obtain counter at most once.
            ProviderBridge.addObtainNumer();

        }

        userDayTask.setAlready_nums(already_nums);
        // The record is saved before the broadcast, so anything reacting to the refresh reads the
        // new count.
        UserDayTaskDao.saveOneUserDayTask(userDayTask, userId);

        // 发送广播，用户当前的每日修行任务
        DayTaskBroadcaster.sendRefreshLocalDayTask(BaseLingJiApplication.getContext());
    }
}
