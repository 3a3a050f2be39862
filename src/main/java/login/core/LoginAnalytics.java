/*
 * Sends login, logout, registration and user-profile events to TrackerSdk, one builder chain per
 * event ending in build().logConvertJson(). Each method first checks isDisabled, which returns
 * false, so each event is sent.
 */
package login.core;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import analytics.log.TrackerSdk;

/**
 * 统计相关的。
 *
 */
public class LoginAnalytics {

    /**
     * 是否关闭统计。
     *
     * @return 是否关闭统计
     */
    public static boolean isDisabled() {
        // Returning true here would turn every collect method into a no-op.
        return false;
    }

    /**
     * loginWay is passed through unchanged as the event's login way.
     */
    public static void collectLogin(String loginWay) {
        if (isDisabled()) {
            return;
        }
        TrackerSdk.getInstance().addEventLogin().putLoginWay(loginWay).build()
                .logConvertJson();
    }

    public static void collectLogout() {
        if (isDisabled()) {
            return;
        }
        TrackerSdk.getInstance().addEventLogout().build().logConvertJson();
    }

    public static void collectRegister() {
        if (isDisabled()) {
            return;
        }
        // Registration is always recorded with the way "phone", whatever the caller used.
        TrackerSdk.getInstance().addEventRegister().putRegisterWay("phone").build().logConvertJson();
    }

    /**
     * data must be non-null. Its phone value fills both the user name and the phone number fields,
     * and the other arguments are sent as given.
     */
    public static void collectUserAdd(TalvavanUserInFo data, String birthTime, String gender, String maritalStatus, String workStatus) {
        if (isDisabled()) {
            return;
        }
        TrackerSdk.getInstance().userAdd() //用户信息添加
                .putAppUserId(data.getUserId()) //APP用户ID
                .putUserBirthday(birthTime) //用户出生日期
                .putUserAlias(data.getNickName()) //APP用户昵称
                .putUserName(data.getPhone()) //APP用户手机
                .putUserGender(gender) //用户性别
                .putUserMail(data.getEmail()) //用户邮箱
                .putMaritalStatus(maritalStatus) //用户婚姻状况
                .putWorkStatus(workStatus) //用户职业状况
                .putPhoneNumber(data.getPhone()) //用户手机
                .build().logConvertJson();
    }

    public static void collectUserLink(TalvavanUserInFo data) {
        if (isDisabled()) {
            return;
        }
        // Sends only the user id from data, which must be non-null.
        TrackerSdk.getInstance().userLink().putAppUserId(data.getUserId()).build().logConvertJson();
    }

    /**
     * Sends the same fields as collectUserAdd, but as an update event rather than an add event.
     */
    public static void collectUserUpdate(TalvavanUserInFo data, String birthTime, String gender, String maritalStatus, String workStatus) {
        if (isDisabled()) {
            return;
        }
        TrackerSdk.getInstance().userUpdate() //用户信息更新
                .putAppUserId(data.getUserId()) //APP用户ID
                .putUserBirthday(birthTime) //用户出生日期
                .putUserAlias(data.getNickName()) //APP用户昵称
                .putUserName(data.getPhone()) //APP用户手机
                .putUserGender(gender) //用户性别
                .putUserMail(data.getEmail()) //用户邮箱
                .putMaritalStatus(maritalStatus) //用户婚姻状况
                .putWorkStatus(workStatus) //用户职业状况
                .putPhoneNumber(data.getPhone()) //用户手机号码
                .build().logConvertJson();
    }
}
