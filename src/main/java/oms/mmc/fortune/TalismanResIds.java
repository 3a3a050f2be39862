/*
 * Keeps parallel tables of Android resource ids for nine talismans. Each array lists its ids in
 * the same order of resource-name stems, so one index picks matching entries across all of them.
 * Callers read a talisman's name, effect text, recommendation text, link, description items, title
 * or subtitle by indexing the relevant array and resolving the id through Resources.
 */
package oms.mmc.fortune;

import oms.mmc.lingji.plug.R;

/**
 * FU_NAME, FU_NAME_LOCAL, FU_GONGXIAO and FU_TUIJIAN_DESC hold R.array ids and need
 * getStringArray, while the other arrays hold R.string ids and need getString. Valid indexes run
 * from 0 to 8; anything else throws ArrayIndexOutOfBoundsException. Adding a talisman means
 * appending an entry at the same position in every array, or indexes stop lining up. The fields
 * are final, but their elements can still be reassigned at runtime.
 */
public class TalismanResIds {

    //符名（网络）
    public static final int[] FU_NAME = new int[] {
        R.array.fy_dade_dalroza_jinqiancaiyun_names,
        R.array.fy_dade_dalroza_pinganhushen_names,
        R.array.fy_dade_dalroza_wenchangguanyun_names,
        R.array.fy_dade_dalroza_taohuayinyuan_names,
        R.array.fy_dade_dalroza_bihuozhensha_names,
        R.array.fy_dade_dalroza_songzitianding_names,
        R.array.fy_dade_dalroza_taisui_names,
        R.array.fy_dade_dalroza_anjiazhenzhai_names,
        R.array.fy_dade_dalroza_hushen_names,
    };

    //符名（本地）
    public static final int[] FU_NAME_LOCAL = new int[]{
        R.array.fy_dade_dalroza_jinqiancaiyun_names_local,
        R.array.fy_dade_dalroza_pinganhushen_names_local,
        R.array.fy_dade_dalroza_wenchangguanyun_names_local,
        R.array.fy_dade_dalroza_taohuayinyuan_names_local,
        R.array.fy_dade_dalroza_bihuozhensha_names_local,
        R.array.fy_dade_dalroza_songzitianding_names_local,
        R.array.fy_dade_dalroza_taisui_names_local,
        R.array.fy_dade_dalroza_anjiazhenzhai_names_local,
        R.array.fy_dade_dalroza_hushen_names_local,
    };

    //符功效
    public static final int[] FU_GONGXIAO = new int[] {
        R.array.fy_dalroza_jinqiancaiyun_gongxiao,
        R.array.fy_dalroza_pinganhushen_gongxiao,
        R.array.fy_dalroza_wenchangguanyun_gongxiao,
        R.array.fy_dalroza_taohuayinyuan_gongxiao,
        R.array.fy_dalroza_bihuozhensha_gongxiao,
        R.array.fy_dalroza_songzitianding_gongxiao,
        R.array.fy_dalroza_taisui_gongxiao,
        R.array.fy_dalroza_anjiazhenzhai_gongxiao,
        R.array.fy_dalroza_hushen_gongxiao,
    };


    //推荐语
    public static final int[] FU_TUIJIAN = new int[] {
        R.string.fy_dalroza_jinqiancaiyun_tuijian,
        R.string.fy_dalroza_pinganhushen_tuijian,
        R.string.fy_dalroza_wenchangguanyun_tuijian,
        R.string.fy_dalroza_taohuayinyuan_tuijian,
        R.string.fy_dalroza_bihuozhensha_tuijian,
        R.string.fy_dalroza_songzitianding_tuijian,
        R.string.fy_dalroza_taisui_tuijian,
        R.string.fy_dalroza_anjiazhenzhai_tuijian,
        R.string.fy_dalroza_hushen_tuijian,
    };

    //推荐连接（点开的推荐语）
    public static final int[] FU_TUIJIAN_LINKS = new int[] {
        R.string.fy_dalroza_jinqiancaiyun_tuijian_link,
        R.string.fy_dalroza_pinganhushen_tuijian_link,
        R.string.fy_dalroza_wenchangguanyun_tuijian_link,
        R.string.fy_dalroza_taohuayinyuan_tuijian_link,
        R.string.fy_dalroza_bihuozhensha_tuijian_link,
        R.string.fy_dalroza_songzitianding_tuijian_link,
        R.string.fy_dalroza_taisui_tuijian_link,
        R.string.fy_dalroza_anjiazhenzhai_tuijian_link,
        R.string.fy_dalroza_hushen_tuijian_link,
    };


    //推荐描述
    public static final int[] FU_TUIJIAN_DESC = new int[] {
        R.array.fy_dalroza_jinqiancaiyun_desc_items,
        R.array.fy_dalroza_pinganhushen_desc_items,
        R.array.fy_dalroza_wenchangguanyun_desc_items,
        R.array.fy_dalroza_taohuayinyuan_desc_items,
        R.array.fy_dalroza_bihuozhensha_desc_items,
        R.array.fy_dalroza_songzitianding_desc_items,
        R.array.fy_dalroza_taisui_desc_items,
        R.array.fy_dalroza_anjiazhenzhai_desc_items,
        R.array.fy_dalroza_hushen_desc_items,
    };

    //推荐标题
    public static final int[] FU_TUIJIAN_TITLE = new int[] {
        R.string.fy_dalroza_jinqiancaiyun_tuijian_title,
        R.string.fy_dalroza_pinganhushen_tuijian_title,
        R.string.fy_dalroza_wenchangguanyun_tuijian_title,
        R.string.fy_dalroza_taohuayinyuan_tuijian_title,
        R.string.fy_dalroza_bihuozhensha_tuijian_title,
        R.string.fy_dalroza_songzitianding_tuijian_title,
        R.string.fy_dalroza_taisui_tuijian_title,
        R.string.fy_dalroza_anjiazhenzhai_tuijian_title,
        R.string.fy_dalroza_hushentuijian_tuijian_title,
    };

    //推荐副标题
    public static final int[] FU_TUIJIAN_SUBTITLE = new int[] {
        R.string.fy_dalroza_jinqiancaiyun_tuijian_subtitle,
        R.string.fy_dalroza_pinganhushen_tuijian_subtitle,
        R.string.fy_dalroza_wenchangguanyun_tuijian_subtitle,
        R.string.fy_dalroza_taohuayinyuan_tuijian_subtitle,
        R.string.fy_dalroza_bihuozhensha_tuijian_subtitle,
        R.string.fy_dalroza_songzitianding_tuijian_subtitle,
        R.string.fy_dalroza_taisui_tuijian_subtitle,
        R.string.fy_dalroza_anjiazhenzhai_tuijian_subtitle,
        R.string.fy_dalroza_hushentuijian_tuijian_subtitle,
    };
}
