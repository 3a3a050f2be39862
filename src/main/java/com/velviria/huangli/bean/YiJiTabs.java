/*
 * Builds the yi/ji selection tabs. Fixed groups of item ids become lists of ZeriType entries named
 * from a string-array resource, with one ZeriTabInfo per group. getYijiListData picks the yi group
 * set or the ji set, looks up each group's title by its index and each item's name by its id, and
 * tags each tab with tabTag of the group index.
 */
package com.velviria.huangli.bean;

import android.content.Context;
import android.content.res.Resources;

import com.velviria.huangli.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 宜忌Tab分组数据<br>
 */
public class YiJiTabs {
    /**
     * Builds the tab tag from the group index; for example, 2 gives android:switcher:tab_:2.
     */
    public static String tabTag(int i) {
        return "android:switcher:tab_:" + i;
    }

    /**
     * Each number is an index into R.array.almanac_yiji_list. The same id can appear in several
     * groups, such as 13 in groups 1 and 2, so an item can show in more than one tab.
     */
    public static final int[] yiGroup1 = new int[] { 13, 70, 49, 0, 18, 21, 47, 42, 28 };
    public static final int[] yiGroup2 = new int[] { 13, 0, 28, 15 };
    public static final int[] yiGroup3 = new int[] { 6, 5, 11, 16, 55, 52, 18, 56, 36, 49, 70, 42, 50, 51, 48, 4, 8, 17, 26,
            29, 43, 37, 1 };
    public static final int[] yiGroup4 = new int[] { 62, 31, 41, 47, 45, 32, 30, 20, 9, 53 };
    public static final int[] yiGroup5 = new int[] { 21, 14, 27, 7, 22, 40, 24, 38, 39, 23, 19 };
    public static final int[] yiGroup6 = new int[] { 12, 25, 33, 2, 44, 35, 34, 10 };
    // 标签组
    public static final int[][] yiGroups = { yiGroup1, yiGroup2, yiGroup3, yiGroup4, yiGroup5, yiGroup6 };

    /**
     * Ji variants of groups 1, 3 and 4. Id 70 is dropped from groups 1 and 3, 48 joins group 1,
     * and extra ids are appended to groups 3 and 4. Groups 2, 5 and 6 are shared with the yi set.
     */
    public static final int[] yiGroup1Alt = new int[] { 13, 49, 0, 48, 18, 21, 47, 42, 28 };
    public static final int[] yiGroup3Alt = new int[] { 6, 5, 11, 16, 55, 52, 18, 56, 36, 49, 42, 50, 51, 48, 4, 8, 17,
            26, 29, 43, 37, 1, 63, 58, 60, 57, 59 };
    public static final int[] yiGroup4Alt = new int[] { 62, 31, 64, 65, 41, 47, 45, 61, 32, 30, 66, 3, 20, 9, 53, 67,
            68 };
    // 为忌时使用的标签组
    public static final int[][] yiGroupsAlt = new int[][] { yiGroup1Alt, yiGroup2, yiGroup3Alt, yiGroup4Alt, yiGroup5, yiGroup6 };


    public static List<ZeriTabInfo> getYijiListData(Context context, boolean isYi) {
        int[][] groups = isYi ? YiJiTabs.yiGroups : YiJiTabs.yiGroupsAlt;
        Resources resource = context.getResources();
        // Group i takes its title from index i, so this array needs at least six entries. The name
        // array must reach index 70 for yi or 68 for ji, or the lookups throw
        // ArrayIndexOutOfBoundsException.
        String[] alcYijiGroupNames = resource.getStringArray(R.array.alc_yiji_group_names);
        String[] huangliYijiNames = resource.getStringArray(R.array.almanac_yiji_list);

        List<ZeriTabInfo> tabInfos = new ArrayList<ZeriTabInfo>();
        for (int i = 0; i < groups.length; i++) {
            int[] group = groups[i];
            List<ZeriType> types = new ArrayList<ZeriType>();
            for (int id : group) {
                // Only id 13 is built as a double item; every other id gets isDouble false.
                types.add(new ZeriType(huangliYijiNames[id], id, isYi, id == 13));// id 13 为双维宜忌项
            }
            tabInfos.add(new ZeriTabInfo(tabTag(i), alcYijiGroupNames[i], types));
        }

        return tabInfos;
    }
}
