/*
 * Holds the string constants and string-coded enums for the push lock-screen component: broadcast
 * action names, Bundle extra keys and enums whose constants each carry a short code string.
 * Callers store and compare these codes rather than the enum names, so each constant's string must
 * stay the same once data has been saved with it.
 */
package oms.mmc.push.lock.constants;

/**
 *  推送锁屏静态常量工具类
 */
public class ScreenLockConstants {

    public static class Channel {

        /**
         * 推送锁屏通道ID后缀
         */
        public static final String SCREEN_LOCK_CHANNEL_SUFFIX = "推送锁屏组件";
    }

    /**
     * Sender and receiver of a broadcast Intent must use the exact same action string to match.
     */
    public static class BroadcastAction {

        /**
         * 锁屏、解锁广播
         */
        public static final String ACTION_SCREEN_LOCK_UNLOCK = "action_screen_lock_unlock";

        /**
         * 插入推送锁屏数据广播
         */
        public static final String ACTION_INSERT_SCREEN_PUSH = "action_insert_screen_push";
    }

    /**
     * A value put into a Bundle under one of these keys is only found again under the same key.
     */
    public static class BundleKey {

        /**
         * 推送信息唯一ID
         */
        public static final String BUNDLE_PUSH_INFO_ID = "bundle_key_push_info_id";

        /**
         * 推送图片Uri
         */
        public static final String BUNDLE_PUSH_INFO_IMAGE_URL = "bundle_key_push_info_image_url";

        /**
         * 推送信息导入类型
         */
        public static final String BUNDLE_PUSH_INFO_IMPORT_TYPE = "bundle_key_push_info_import_type";

        /**
         * 推送包名key
         */
        public static final String BUNDLE_PUSH_PACKAGE_NAME = "bundle_key_push_package_name";
    }

    /**
     * 数据导入类型
     */
    public enum ImportType {

        /**
         * 系统推送
         */
        Push("1"),
        /**
         * 本地推送
         */
        LocalNotify("2");

        /**
         * The code string for this import type, which isPushType and isLocalType compare against.
         */
        private String mType;

        ImportType(String type) {
            this.mType = type;
        }

        /**
         * 是否系统推送
         *
         * @param importType 导入类型
         * @return true=系统推送，反之false
         */
        public static boolean isPushType(String importType) {
            // equals is called on the constant's code, so a null importType yields false instead
            // of throwing. The match is exact: "1" matches Push, while " 1" or "01" does not.
            return ImportType.Push.getType().equals(importType);
        }

        /**
         * 是否本地推送
         *
         * @param importType 导入类型
         * @return true=本地推送，反之false
         */
        public static boolean isLocalType(String importType) {
            return ImportType.LocalNotify.getType().equals(importType);
        }

        public String getType() {
            return mType;
        }
    }

    public enum ActionCode {

        /**
         * 打开链接网页
         */
        OpenUrl("111"),
        /**
         * 打开内部模块
         */
        OpenInnerModule("112");

        private String mCode;

        ActionCode(String code) {
            this.mCode = code;
        }

        /**
         * Null-safe exact match: "112" returns true, while null or any other string returns false.
         */
        public static boolean isOpenInnerModule(String code) {
            return OpenInnerModule.getCode().equals(code);
        }

        public static boolean isOpenUrl(String code) {
            return OpenUrl.getCode().equals(code);
        }

        public String getCode() {
            return mCode;
        }
    }

    /**
     * This enum has no matcher method, so callers compare getType() themselves. The same codes "1"
     * and "2" also appear in ImportType and the status enums, so only the enum type tells them
     * apart.
     */
    public enum JumpType {

        /**
         * 打开URI
         */
        UrlAction("1"),
        /**
         * 打开内部模块
         */
        InnerModuleAction("2");

        private String mType;

        JumpType(String type) {
            this.mType = type;
        }

        public String getType() {
            return mType;
        }
    }

    public enum DownloadStatus {

        /**
         * 下载成功
         */
        Downloaded("1"),
        /**
         * 未下载
         */
        NoDownload("2");

        private String mDownloadStatus;

        DownloadStatus(String downloadStatus) {
            this.mDownloadStatus = downloadStatus;
        }

        public String getDownloadStatus() {
            return mDownloadStatus;
        }
    }

    public enum DisplayStatus {

        /**
         * 已展示
         */
        Displayed("1"),
        /**
         * 未展示
         */
        NoDisplay("2");

        private String mDisplayStatus;

        DisplayStatus(String displayStatus) {
            this.mDisplayStatus = displayStatus;
        }

        public String getDisplayStatus() {
            return mDisplayStatus;
        }

        /**
         * Each enum constant exists only once, so this changes what getDisplayStatus returns for
         * that constant across the whole process.
         */
        public void setDisplayStatus(String displayStatus) {
            this.mDisplayStatus = displayStatus;
        }
    }
}
