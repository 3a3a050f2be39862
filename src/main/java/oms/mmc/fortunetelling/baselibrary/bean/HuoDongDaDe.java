/*
 * Holds two string settings whose defaults come from public static fields, along with int
 * constants grouped in Type and two string constants.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

/**
 * 活动弹窗需要保存的类
 *
 */
public class HuoDongDaDe {

    /**
     * Not final, so any code can reassign these statics; each new instance copies the current
     * value when it is constructed, while existing instances keep theirs.
     */
    public static String HUODONGTIME = "20160105-20160112-20160119-20160126";
    public static String HUODONGTYPE = "2-5-8";


    public static class Type{
        public static final int JINQIANCAIYUN = 1;//金钱财运高招
        public static final int PINANHUSHEN = 2;//平安护身高招
        public static final int WENCHANGGUANYUN = 3;//文昌官运高招
        public static final int TAOHUAYINYUAN = 4;//桃花姻缘高招
        public static final int BIYUOZHENSHA = 5;//避邪辟煞高招
        public static final int SONGZITIANDING = 6;//送子天定高招
        public static final int TAISUIFU = 7;//太岁府高招
        public static final int ANJIAZHENZAI = 8;//安家镇宅高招
        public static final int HUSHENGFU = 9;//本命护生符
    }

    public static final String DADE_SELECTED = "fu_selected";

    public static final String PKG = "oms.mmc.fu.HomeActivity";

    /**
     * 活动用户选择金钱，健康，官运等
     */
    private String huodongType = HUODONGTYPE;

    /**
     * Set from the static field when the object is created, so a later change to HUODONGTIME does
     * not reach this instance; setHuodongtime changes it afterwards.
     */
    private String huodongtime = HUODONGTIME;

    public String getHuodongType() {
        return huodongType;
    }


    public String getHuodongtime() {
        return huodongtime;
    }

    public void setHuodongType(String huodongType) {
        this.huodongType = huodongType;
    }

    public void setHuodongtime(String huodongtime) {
        this.huodongtime = huodongtime;
    }
}
