/*
 * Models one star with its rank, good or bad class and paired partner, all derived from the
 * numeric id by the six-argument constructor, while the three-argument constructor builds a star
 * placed at a given index with no real id. Stars sort by id through compareTo, and clone gives a
 * shallow copy, so huaxing and the String fields are shared with the original.
 */
package oms.mmc.fortunetelling.independent.elrevan.data;

/**
 * 星曜类
 */
public class Star implements Comparable<Star>, Cloneable {
    public static final int XING_JI = 6;    //吉星
    public static final int XING_XONG = 7;    //凶星
    public static final int LEVEL_HIGHT = 1;    //主星
    public static final int LEVEL_TOP = 0;    //命主及身主
    public static final int LEVEL_MIDDLE = 3;    //辅星
    public static final int LEVEL_LOW = 5;    //煞星
    // 互相对应的星曜ID
    public static final int[][] XINGGROUP = new int[][]{
            {16, 17},
            {18, 19},
            {20, 21},
            {22, 23},
            {24, 25},
            {26, 27}
    };
    public int id;                //星曜ID,用于排序
    public String name;           //星曜名称
    public Star huaxing;          //星曜的四化
    public int level;             //星曜等级
    public int wangdu = -1;       //星曜的旺弱
    public String wangduName;     //旺弱名称
    public int index;             //这个星曜的位置
    public String character;      //名称的解释
    public String levelName;      //等级名称
    public String analysis;       //星曜的备注
    public int xingxiang;         //星曜特点：吉星或凶星
    /**
     * Stays -1 for any id without a pair in XINGGROUP, including 14 and 15.
     */
    public int targetId = -1;     //星曜的对应
    public String tempName;       //流年流月的星耀名称标题
    public boolean flag = false;  //筛选标记
    public String gongName;       //所在宫名称
    public Star(String name, int level, int index) {
        // Integer.MAX_VALUE makes such stars sort after every star built with a smaller id.
        this.id = Integer.MAX_VALUE;
        this.name = name;
        this.level = level;
        this.index = index;
    }

    public Star(int id, String name, String levelName, String character,
                String analysis, String gongName) {
        this.id = id;
        this.name = name;
        this.levelName = levelName;
        this.character = character;
        this.analysis = analysis;
        this.gongName = gongName;
        // Rank comes from id ranges: 0 is LEVEL_TOP, 1..13 LEVEL_HIGHT, 14..27 LEVEL_MIDDLE, and
        // anything else, negative ids included, LEVEL_LOW.
        if (id == 0) {//命主，身主，
            level = LEVEL_TOP;
        } else if (id > 0 && id <= 13) {//主星
            level = LEVEL_HIGHT;
        } else if (id > 13 && id <= 27) {//辅星
            level = LEVEL_MIDDLE;
        } else {//其它所有星
            level = LEVEL_LOW;
        }
        // Ids 14..21 are XING_JI and 22..27 XING_XONG; any other id leaves xingxiang at 0, which
        // matches neither constant. Example: id 17 gets LEVEL_MIDDLE, XING_JI and, below, targetId
        // 16.
        if (id > 13 && id < 22) {
            xingxiang = XING_JI;
        } else if (id > 21 && id < 28) {
            xingxiang = XING_XONG;
        }
        // Only ids above 15 are looked up, so 14 and 15 keep targetId -1; the loop does not stop
        // at a match, but each id occurs once in the table, so at most one assignment happens.
        if (id > 15) {
            for (int i = 0; i < XINGGROUP.length; i++) {
                if (id == XINGGROUP[i][0]) {
                    targetId = XINGGROUP[i][1];
                } else if (id == XINGGROUP[i][1]) {
                    targetId = XINGGROUP[i][0];
                }
            }
        }
    }

    @Override
    public Star clone() {
        try {
            // Object.clone copies fields one by one, so the copy shares huaxing and every String
            // with this star.
            return (Star) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public int compareTo(Star another) {
        // Orders by id; stars with equal ids compare as 0.
        return Integer.compare(id, another.id);
    }

    public Star getHuaxing() {
        return huaxing;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getLevel() {
        return level;
    }

    public String getName() {
        return name;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getTempName() {
        return tempName;
    }

    public int getWangdu() {
        return wangdu;
    }

    public String getWangduName() {
        return wangduName;
    }

    public int getXingxiang() {
        return xingxiang;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    @Override
    public String toString() {
        return "Star{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", huaxing=" + huaxing +
                ", level=" + level +
                ", wangdu=" + wangdu +
                ", wangduName='" + wangduName + '\'' +
                ", index=" + index +
                ", character='" + character + '\'' +
                ", levelName='" + levelName + '\'' +
                ", analysis='" + analysis + '\'' +
                ", xingxiang=" + xingxiang +
                ", targetId=" + targetId +
                ", tempName='" + tempName + '\'' +
                ", isFlag=" + flag +
                ", gongName='" + gongName + '\'' +
                '}';
    }
}
