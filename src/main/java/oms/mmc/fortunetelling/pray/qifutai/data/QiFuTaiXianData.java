/*
 * Plain bean holding the per-deity worship record: identity, home-page order, offering states, the
 * update times of each offering and the day counters. Each setter stores its argument as given,
 * with no range check and no side effect. Nothing in the class ties one field to another, so any
 * link between the counters or between an offering state and its update time must be kept by the
 * callers. Until a setter runs, numeric fields read 0, hasFuzhouCup reads false and godName reads
 * null.
 */
package oms.mmc.fortunetelling.pray.qifutai.data;

public class QiFuTaiXianData {
    private int godId;//：神灵的id
    private String godName;//：神灵的名字
    private long dateFirstPray;//：第一次开始祈福的时间
    /**
     * Only stored here; ordering by this value happens outside this class.
     */
    private int sortid;// ：首页中，神灵的排序位置

    /**
     * The offering states are plain ints with no meaning fixed in this class, so callers decide
     * which values mean on or off.
     */
    private int typeLight;//：灯的开启状态
    private int typeCup;//：杯的开启状态
    /**
     * Kept apart from typeCup, so the cup state and this flag can disagree unless callers set
     * both.
     */
    private boolean hasFuzhouCup; //是否已添加扶植之杯
    private int typeXiang;//：香的开启状态
    private int typeFlower;//：花的开启状态
    private int typeFruit;//：水果的开启状态

    /**
     * Plain long with no unit or time zone fixed here; compare it only with values written the
     * same way.
     */
    private long dateUpdateXiang;//：上香的更新时间
    private long dateUpdateFlower;//：献花的更新时间
    /**
     * The three counters below are independent fields; updating prayDayContinue does not change
     * prayDayTotal or stopDayContinue.
     */
    private int prayDayTotal;//：累计某尊神灵的祭拜次数
    private int prayDayContinue;//：连续的祭拜天数
    private int prayDayContinueFuzhouCup;//：扶植之杯的连续祭拜天数
    private int stopDayContinue;//：连续断开的天数
    private long dateUpdateFruit;//：水果的更新时间

    public long getDateFirstPray() {
        return dateFirstPray;
    }

    public void setDateFirstPray(long dateFirstPray) {
        this.dateFirstPray = dateFirstPray;
    }

    public long getDateUpdateXiang() {
        return dateUpdateXiang;
    }

    public void setDateUpdateXiang(long dateUpdateXiang) {
        this.dateUpdateXiang = dateUpdateXiang;
    }

    public long getDateUpdateFlower() {
        return dateUpdateFlower;
    }

    public void setDateUpdateFlower(long dateUpdateFlower) {
        this.dateUpdateFlower = dateUpdateFlower;
    }

    public long getDateUpdateFruit() {
        return dateUpdateFruit;
    }

    public void setDateUpdateFruit(long dateUpdateFruit) {
        this.dateUpdateFruit = dateUpdateFruit;
    }

    public int getTypeCup() {
        return typeCup;
    }

    public void setTypeCup(int typeCup) {
        this.typeCup = typeCup;
    }

    public int getTypeXiang() {
        return typeXiang;
    }

    public void setTypeXiang(int typeXiang) {
        this.typeXiang = typeXiang;
    }

    public int getTypeFlower() {
        return typeFlower;
    }

    public void setTypeFlower(int typeFlower) {
        this.typeFlower = typeFlower;
    }

    public int getTypeFruit() {
        return typeFruit;
    }

    public void setTypeFruit(int typeFruit) {
        this.typeFruit = typeFruit;
    }

    public int getSortid() {
        return sortid;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public int getPrayDayTotal() {
        return prayDayTotal;
    }

    public void setPrayDayTotal(int prayDayTotal) {
        this.prayDayTotal = prayDayTotal;
    }

    public int getPrayDayContinue() {
        return prayDayContinue;
    }

    public void setPrayDayContinue(int prayDayContinue) {
        this.prayDayContinue = prayDayContinue;
    }

    public int getPrayDayContinueFuzhouCup() {
        return prayDayContinueFuzhouCup;
    }

    public void setPrayDayContinueFuzhouCup(int prayDayContinueFuzhouCup) {
        this.prayDayContinueFuzhouCup = prayDayContinueFuzhouCup;
    }

    public int getStopDayContinue() {
        return stopDayContinue;
    }

    public void setStopDayContinue(int stopDayContinue) {
        this.stopDayContinue = stopDayContinue;
    }

    public int getTypeLight() {
        return typeLight;
    }

    public void setTypeLight(int typeLight) {
        this.typeLight = typeLight;
    }

    public int getGodId() {
        return godId;
    }

    public void setGodId(int godId) {
        this.godId = godId;
    }

    public String getGodName() {
        return godName;
    }

    public void setGodName(String godName) {
        this.godName = godName;
    }

    /**
     * Boolean getter named is plus HasFuzhouCup, so JavaBean introspection sees the property as
     * hasFuzhouCup.
     */
    public boolean isHasFuzhouCup() {
        return hasFuzhouCup;
    }

    public void setHasFuzhouCup(boolean hasFuzhouCup) {
        this.hasFuzhouCup = hasFuzhouCup;
    }
}
