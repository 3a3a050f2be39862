/*
 * A holder of constants only. Each field's value is its own name in lower case, so a new id can
 * follow the same pattern. The values are compile-time constants, which callers inline, so a
 * changed value takes effect only after those callers are rebuilt.
 */
package common;

/**
 * Analytics event ids of the wish tree (许愿树) screens.
 */
public class EventIds {

    /**
     * Ids that share the part after WT_, such as HOME or MYWISH, are kept together, in
     * alphabetical order within each group.
     */
    public static final String WT_HOME_BACK_CLICK = "wt_home_back_click";
    public static final String WT_HOME_HUODONG_CLICK = "wt_home_huodong_click";
    public static final String WT_HOME_INTRO_CLICK = "wt_home_intro_click";
    public static final String WT_HOME_MYBANG_CLICK = "wt_home_mybang_click";
    public static final String WT_HOME_MYBANG_XIALA = "wt_home_mybang_xiala";
    public static final String WT_HOME_MYWISH_CLICK = "wt_home_mywish_click";
    public static final String WT_HOME_XUYUANOAI_CLICK = "wt_home_xuyuanoai_click";
    public static final String WT_HOME_XUYUANOAI_XIALA = "wt_home_xuyuanoai_xiala";
    public static final String WT_HOME_XUYUAN_CLICK = "wt_home_xuyuan_click";
    public static final String WT_LIKE_CLICK = "wt_like_click";
    public static final String WT_MYWISH_BACK_CLICK = "wt_mywish_back_click";
    public static final String WT_MYWISH_GOBUY_CLICK = "wt_mywish_gobuy_click";
    public static final String WT_MYWISH_HOLD_CLICK = "wt_mywish_hold_click";
    public static final String WT_MYWISH_MANAGE_CLICK = "wt_mywish_manage_click";
    public static final String WT_BACKWISH_XISUI_CLICK = "wt_backwish_xisui_click";
    public static final String WT_GOUMAI_ELVEVEX_CLICK = "wt_goumai_elvevex_click";
    public static final String WT_SAVE_SHARE_CLICK = "wt_save_share_click";
    public static final String WT_TIP_LOGIN_CLICK = "wt_tip_login_click";
    public static final String WT_WRITR_PLATE_CLICK = "wt_writr_plate_click";
}
