/*
 * Static helpers that open screens in other modules by ARouter path, plus the extra keys and
 * actionType values those screens read. Each helper builds a route, attaches any extras, and
 * navigates with the caller's Context. The login helper instead delegates to the handler held by
 * LoginManager2.
 */
package app.router2;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;

import app.login.facade.LoginManager2;

import oms.mmc.centerservice.R;

public class RouteNavigator {

    //------------------------------------首页--------------------------------------------

    public static void gotoMeiRiXiuXing(Context context) {
        // Routes to the daily-task activity of the littlemonk module with no extras.
        ARouter.getInstance()
                .build("/littlemonk/activity/daytask")
                .navigation(context);
    }

    public static void gotoQiFuTai(Context context, int actionType, Bundle data) {
        // actionType is expected to be one of the action constants below, such as INCENSE (3) or
        // SHANGCHENG (11), but nothing here checks that.
        ARouter.getInstance()
                .build("/shenfodian/activity/main")
                .withInt(ACTIONTYPE, actionType)
                .withBundle(DATA, data)
                .navigation(context);
    }

    /**
     * Uses the same route as the three-argument overload and adds the boolean flag under
     * ISFIRSTQIANXIAN.
     */
    public static void gotoQiFuTai(Context context, int actionType, Bundle data, boolean isFirstQianxian) {
        ARouter.getInstance()
                .build("/shenfodian/activity/main")
                .withInt(ACTIONTYPE, actionType)
                .withBoolean(ISFIRSTQIANXIAN, isFirstQianxian)
                .withBundle(DATA, data)
                .navigation(context);
    }
    //------------------------------------登录--------------------------------------------

    // >>>>>>>>>>>>>>>>>>>>>> ACTIONTYPE 常量

    public static final int INCENSE = 3; // 上香
    /**
     * These values go into the int extra that gotoQiFuTai stores under ACTIONTYPE; for example,
     * passing TEA puts 5 under "ACTIONTYPE_KEY".
     */
    public static final int TEA = 5;    // 敬茶
    public static final int SCREEN = 7;
    public static final int QINGFO = 8;  // 请佛
    public static final int GONGFENG = 9;  // 供奉
    public static final int LINGBAO = 10;  // 灵宝
    public static final int SHANGCHENG = 11;  // 商城
    /**
     * The receiving screen must read these same key strings, so renaming one breaks the hand-off
     * without any compile error.
     */
    public static final String ACTIONTYPE = "ACTIONTYPE_KEY";
    public static final String GODTYPE = "godtype";
    public static final String GODID = "godid";
    public static final String DATA = "DATA_KEY";
    public static final String ISFIRSTQIANXIAN = "isfirstqianxian";
    public static final String PAGE = "page_";


    /**
     * 登录
     *
     * @param context    上下文
     * @param requestKey 登录request key
     */
    public static void login(Context context, int requestKey) {
        // Login opens no route here; it uses the click handler from LoginManager2 and passes it
        // only the Context.
        LoginManager2.getMsgHandler().getMsgClick().goLogin(context);
    }


    /**
     * 跳转到个人信息
     *
     * @param context 上下文
     */
    public static void login_launchUserinfo(Context context) {
        ARouter.getInstance()
                .build("/login/activity/userinfo")
                .navigation(context);
    }

    //-----------------------------神佛殿--------------------------------------

    public static void sfd_launchGarleTecForResult(Context context) {
        ARouter.getInstance()
                .build("/shenfodian/activity/garletec")
                .navigation(context);
    }

    public static void sfd_launchRanking(Context context) {
        ARouter.getInstance()
                .build("/shenfodian/activity/ranking")
                .navigation(context);
    }

    /**
     * The god id is passed under "pelranor_godid" with a slide transition; the receiver reads that
     * exact key.
     */
    public static void sfd_launchOneFoRanking(Context context, int pelranor_godid) {
        ARouter.getInstance()
                .build("/shenfodian/activity/oneforanking")
                .withInt("pelranor_godid", pelranor_godid)
                .withTransition(R.anim.lingji_right_in, R.anim.lingji_left_out)
                .navigation(context);
    }

    public static void sfd_launchRankIntro(Context context) {
        ARouter.getInstance()
                .build("/shenfodian/activity/rankintro")
                .navigation(context);
    }

    public static void sfd_launchPelraNorHearts(Context context, int pelranor_godid) {
        // Uses the same "pelranor_godid" key as sfd_launchOneFoRanking but sets no custom
        // transition.
        ARouter.getInstance()
                .build("/shenfodian/activity/shenfohearts")
                .withInt("pelranor_godid", pelranor_godid)
                .navigation(context);
    }
}
