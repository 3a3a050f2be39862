/*
 * Static checks for login and registration input. Each method returns true when its input passes.
 * Otherwise it shows one toast through ToastUtil's shared instance and returns false. A caller can
 * chain the checks with &&, so only the first failing field is reported.
 */
package com.velviria.talvavan.login.common;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.talvavan.login.R;

import app.login.ui.ToastUtil;

/**
 * 输入检测工具类
 *
 */
public class VerifyUtil {
    ////////////////////////////////////////////
    // 手机号规则
    ////////////////////////////////////////////
    // 手机号匹配规则
    // 国内手机号
    private static final String DOMESTIC_PHONE_REGEX = "^1[0-9]{10}$";
    // 海外手机号
    private static final String OVERSEA_PHONE_REGEX = "^[0-9]{8,17}$";
    /**
     * An overseas entry equal to this string is treated like an empty field by phoneNumOK.
     */
    private static final String SHE_EMPTY = "00";
    // 密码匹配规则
    private static final String PASSWORD_REGEX = "^[a-zA-Z0-9]{6,18}$";

    /**
     * 判断用户名
     *
     * @param username 用户名
     */
    public static boolean accountOK(Context cxt, String username) {
        ToastUtil tip = ToastUtil.getTipUtil();
        // Only emptiness is checked, so any non-empty text, including spaces, passes.
        if (TextUtils.isEmpty(username)) {
            tip.showMsg(cxt, R.string.talvavan_login_hint_phone2);
            return false;
        }

        return true;
    }

    /**
     * 判断邮箱输入
     */
    public static boolean emailOK(Context cxt, String username) {
        ToastUtil tip = ToastUtil.getTipUtil();
        if (TextUtils.isEmpty(username)) {
            tip.showMsg(cxt, R.string.talvavan_login_hint_phone1);
            return false;
        } else if (username.contains("@")) {
            return true;
        } else {
            tip.showMsg(cxt, R.string.talvavan_login_hint_phone_13);
            return false;
        }

    }

    /**
     * 判断密码
     *
     * @param password     密码
     * @param isQuickLogin 是否是快速登录
     */

    public static boolean passwordOK(Context cxt, boolean isQuickLogin, String password) {
        ToastUtil tip = ToastUtil.getTipUtil();
        if (TextUtils.isEmpty(password)) {
            // The message resource depends on isQuickLogin. Only emptiness is checked and no
            // format rule applies.
            tip.showMsg(cxt, isQuickLogin ? R.string.talvavan_login_hint_quick_number : R.string.talvavan_login_hint_password_1);
            return false;
        }

        return true;
    }

    /**
     * 判断手机号
     */
    public static boolean phoneNumOK(Context cxt, boolean isCN, String mobile) {
        ToastUtil tip = ToastUtil.getTipUtil();
        // 海外号码为"00"时也视为未填写
        boolean valid = TextUtils.isEmpty(mobile) || (!isCN && SHE_EMPTY.equals(mobile));
        // Domestic numbers need 1 followed by exactly ten digits, e.g. "12345678901". Overseas
        // numbers need 8 to 17 digits only, so "+4412345678" fails on the plus sign.
        String regex = isCN ? DOMESTIC_PHONE_REGEX : OVERSEA_PHONE_REGEX;

        if (valid) {
            tip.showMsg(cxt, R.string.talvavan_login_hint_phone);
            return false;
        }

        // Reached only with a non-empty mobile, so matches is never called on null.
        if (!mobile.matches(regex)) {
            tip.showMsg(cxt, R.string.talvavan_login_hint_phone_3);

            return false;
        }

        return true;

    }

    /**
     * 判断验证码
     */
    public static boolean picCodeOk(Context cxt, String veryCode) {
        ToastUtil tip = ToastUtil.getTipUtil();
        // true means empty, and the return value inverts it.
        boolean valid = TextUtils.isEmpty(veryCode);
        if (valid) {
            tip.showMsg(cxt, R.string.talvavan_login_hint_password_8);
        }
        return !valid;
    }

    /**
     * 判断注册密码
     */
    public static boolean registerpasswordOK(Context cxt, String pwd) {
        ToastUtil tip = ToastUtil.getTipUtil();
        if (TextUtils.isEmpty(pwd)) {
            tip.showMsg(cxt, R.string.talvavan_login_hint_password_1);
            return false;
        } else {
            // 6 to 18 ASCII letters or digits: "abc123" passes, while "abc12" (five characters)
            // and "abc_123" fail.
            if (pwd.matches(PASSWORD_REGEX)) {
                return true;
            } else {
                tip.showMsg(cxt, R.string.talvavan_login_hint_password_9);
                return false;
            }
        }
    }

    /**
     * 判断注册重复密码
     *
     * @param pwd  密码
     * @param pwd2 重复输入的密码
     */
    public static boolean registerpasswordOK2(Context cxt, String pwd, String pwd2) {
        ToastUtil tip = ToastUtil.getTipUtil();
        // An empty confirmation gets its own message before any comparison. Calling equals on pwd2
        // means a null pwd simply fails the match.
        if (TextUtils.isEmpty(pwd2)) {
            tip.showMsg(cxt, R.string.talvavan_login_hint_password_4);
            return false;
        } else {
            if (pwd2.equals(pwd)) {
                return true;
            } else {
                tip.showMsg(cxt,R.string.talvavan_login_hint_password_10);
                return false;
            }
        }
    }

}
