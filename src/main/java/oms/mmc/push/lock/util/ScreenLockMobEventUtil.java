/*
 * Records lock-screen analytics as one named event whose value joins a lock-type prefix with a
 * message for the step. MobEventType maps an import-type string to its prefix, and MobEvent names
 * each step in the download, display and unlock flow; onScreenLockEvent combines the two and sends
 * them through AnalyticsUtil with the application context.
 */
package oms.mmc.push.lock.util;

import analytics.AnalyticsUtil;

import oms.mmc.push.lock.constants.ScreenLockConstants;

/**
 * <p>描述：锁屏模块MobEvent统计数据工具</p>
 */

public class ScreenLockMobEventUtil {

    private static final String EVENT_NAME_PUSH_SCREEN_LOCK = "push_screen_lock";

    private ScreenLockMobEventUtil() {

    }

    public enum MobEventType {

        pushLock("Push锁屏-"),
        localNotifyLock("本地提醒锁屏-"),
        undefined("锁屏类型丢失-");

        private String mTypePrefix;

        MobEventType(String typePrefix) {
            mTypePrefix = typePrefix;
        }

        /**
         * The constant is compared against importType, so a null or unknown value maps to
         * undefined rather than failing.
         */
        public static MobEventType getTargetImportType(String importType) {

            if (ScreenLockConstants.ImportType.Push.getType().equals(importType)) {
                return pushLock;
            } else if (ScreenLockConstants.ImportType.LocalNotify.getType().equals(importType)) {
                return localNotifyLock;
            } else {
                return MobEventType.undefined;
            }
        }

        public String getTypePrefix() {
            return mTypePrefix;
        }
    }

    public enum MobEvent {

        // 锁屏-Push锁屏用户滑开锁屏成功
        USER_SLIDE_UNLOCK_SUCCESS("锁屏界面-用户滑开锁屏Push图片成功"),

        // 锁屏-Push锁屏用户滑开锁屏异常
        USER_SLIDE_UNLOCK_EXCEPTION("锁屏界面-用户滑开锁屏Push图片异常"),

        // 锁屏-Push锁屏用户滑开锁屏异常Push展示信息不存在
        USER_SLIDE_UNLOCK_EXCEPTION_PUSH_INFO_IS_NULL("锁屏界面-用户滑开锁屏Push图片失败查询出来的Push信息为null"),

        // 锁屏-显示Push锁屏
        SCREEN_LOCK_DISPLAY_PUSH_IMAGE_SUCCESS("锁屏界面-显示Push图片成功"),

        // 锁屏-显示Push锁屏Push异常，准备显示的Push信息为null
        SCREEN_LOCK_DISPLAY_PUSH_IMAGE_EXCEPTION_READY_LAST_PUSH_INFO_IS_NULL("锁屏界面-显示锁屏Push图片失败 : 查询最近一条锁屏Push信息异常，信息不存在，却弹出了锁屏界面"),

        // 锁屏-锁屏Handler解析Push信息界面异常
        SCREEN_LOCK_HANDLER_PARSE_PUSH_JSON_INFO_ERROR("ScreenLockHandler- 界面滑动关闭后，解析Push的json信息异常 <方法名：onHandleSlideScreenLockFinish()>"),

        // 锁屏-锁屏界面解析Push信息并渲染UI的异常
        SCREEN_LOCK_UI_ACTIVITY_PARSE_PUSH_INFO_ERROR("锁屏界面-解析Push信息并渲染界面异常 <方法名：onDisplayLastReadyPushInfo()>"),

        // 锁屏-请求下载锁屏的Push图片
        DOWNLOAD_PUSH_IMAGE_REQUEST("请求下载锁屏的Push图片"),

        // 锁屏-下载锁屏Push图片失败，创建文件夹失败异常
        DOWNLOAD_PUSH_IMAGE_ERROR_CAN_NOT_CREATE_DIRECTORY("下载锁屏Push图片失败，创建文件夹失败异常"),

        // 锁屏-下载锁屏Push图片成功
        DOWNLOAD_PUSH_IMAGE_SUCCESS("下载锁屏Push图片成功"),

        // 锁屏-下载锁屏Push图片失败，网络异常
        DOWNLOAD_PUSH_IMAGE_ERROR_NETWORK_ERROR("下载锁屏Push图片失败，网络异常");

        MobEvent(String msg) {
            mMsg = msg;
        }

        private String mMsg;

        public String getMsg() {
            return mMsg;
        }
    }

    /**
     * Mob统计工具统计数据
     *
     * @param mobEvent MobEvent统计项
     * @param typePrefix 锁屏类型前缀
     */
    public static void onScreenLockEvent(MobEvent mobEvent, MobEventType typePrefix) {

        if (typePrefix == null) {
            return;
        }

        // For example, pushLock with DOWNLOAD_PUSH_IMAGE_SUCCESS gives "Push锁屏-下载锁屏Push图片成功"; a
        // null type records nothing.
        String msg = typePrefix.getTypePrefix() + mobEvent.getMsg();
        AnalyticsUtil.onEvent(ScreenLockUtil.getApplicationContext(), EVENT_NAME_PUSH_SCREEN_LOCK, msg);
    }
}
