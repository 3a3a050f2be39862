/*
 * Mutable record describing one plug-in app: its package and launch details, installed and server
 * version numbers, display data such as icon, description and keyword, and ordering hints such as
 * priority and sortid. Fields are set either all at once through the long constructor or one by
 * one through setters, and read back through getters; no method checks a value. Identity rests on
 * packagename alone, through equals and hashCode, so the record fits hash-based sets and maps
 * keyed by package. Sorting through compareTo looks at category only, so two records with the same
 * category but different packages compare as 0 while not being equal.
 */
package oms.mmc.fortunetelling.baselibrary.model;

public class PlugAppInfo implements Comparable<PlugAppInfo> {

    /**
     * Values meant for the activated field; the class stores activated as a plain int and accepts
     * any value through setActivated.
     */
    public static final int ACTIVATED_STATUE_NONE = 0;
    public static final int ACTIVATED_STATUE_INSTALLED = 1;
    /**
     * Bit masks over flag: FLAG_NEWS_MASK keeps the lowest four bits, which isNews reads, and
     * FLAG_HOT_MASK keeps the next four bits up.
     */
    public static final int FLAG_NEWS_MASK = 0x0f;
    public static final int FLAG_HOT_MASK = 0xf0;
    /**
     * 插件分类
     */
    private int category;
    /**包名 */
    private String packagename;
    /**应用名 */
    private String name;
    /**启动Activity */
    private String launchActivity;
    /**图标URL */
    private String iconUrl;
    /**下载URL */
    private String url;
    /**
     * Shown in toString but taking no part in compareTo, equals or hashCode.
     */
    private int sortid;

    /**当前Apk的版本号*/
    private int versionCode;
    /**当前Apk的版本名*/
    private String versionName;
    /**服务器最新的Apk的版本号*/
    private int lastVersinCode;
    /**是否是内置插件*/
    private boolean isInsidePlug;
    /**激活状态*/
    private int activated;
    /**主页权重*/
    private int priority;
    /**根据{@see FLAG_NEWS_MASK} 标示是否是最新*/
    private int flag = 0;
    /**应用类型*/
    private int apptype = 0;
    /**应用描述 */
    private String describe;
    private int net = 0;
    /**搜索关键字*/
    private String keyword;
    /**其它介绍*/
    private String second_introduction;

    /**插件创建时间*/
    private long creatTime;
    /**插件更新时间*/
    private long updateTime;


    private String applabel;


    /**
     * Leaves every field at its Java default (null, 0, false), with flag, apptype and net
     * explicitly 0; two instances built this way are equal because both packagenames are null.
     */
    public PlugAppInfo() {

    }

    /**
     * Copies each argument into its field by plain assignment with no checks. second_introduction
     * has no parameter, so it stays null until setSecond_introduction is called. Many neighbouring
     * parameters share a type (keyword, priority, flag, apptype), so arguments passed in the wrong
     * order still compile.
     */
    public PlugAppInfo(int id, String name, String packagename, String launchActivity, int category,
                       int versionCode, String versionName, int lastVersinCode, boolean isInsidePlug,
                       int activated, String keyword, int priority, int flag, int apptype, String iconUrl, String url,
                       String describe, int net, long creatTime, long updateTime, int sortid, String applabel) {
        this.id = id;
        this.name = name;
        this.packagename = packagename;
        this.launchActivity = launchActivity;
        this.category = category;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.lastVersinCode = lastVersinCode;
        this.isInsidePlug = isInsidePlug;
        this.activated = activated;
        this.keyword = keyword;
        this.priority = priority;
        this.flag = flag;
        this.apptype = apptype;
        this.iconUrl = iconUrl;
        this.url = url;
        this.describe = describe;
        this.net = net;

        this.creatTime = creatTime;
        this.updateTime = updateTime;
        this.sortid = sortid;
        this.applabel = applabel;
    }

    public int getActivated() {
        return activated;
    }

    public String getApplabel() {
        return applabel;
    }

    public int getApptype() {
        return apptype;
    }

    public int getCategory() {
        return category;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public String getDescribe() {
        return describe;
    }

    public int getFlag() {
        return flag;
    }

    public String getIconUrl() {
        return iconUrl;
    }
    /**
     * Not part of equals, hashCode or compareTo, so two records with different ids but the same
     * packagename are equal.
     */
    private int id; //唯一标识ID


    public int getId() {
        return id;
    }

    public String getKeyword() {
        return keyword;
    }

    public int getLastVersinCode() {
        return lastVersinCode;
    }

    public String getLaunchActivity() {
        return launchActivity;
    }

    public String getName() {
        return name;
    }

    public int getNet() {
        return net;
    }

    public String getPackagename() {
        return packagename;
    }

    public int getPriority() {
        return priority;
    }

    public String getSecond_introduction() {
        return second_introduction;
    }

    public int getSortid() {
        return sortid;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isInsidePlug() {
        return isInsidePlug;
    }

    /**
     * True only when the low four bits of flag are exactly 1: flag 0x21 masks to 0x01 and returns
     * true, while flag 0x03 masks to 0x03 and returns false even though its lowest bit is set.
     */
    public boolean isNews() {
        return ((flag & FLAG_NEWS_MASK)) == 0x01;
    }

    public void setActivated(int activated) {
        this.activated = activated;
    }

    public void setApplabel(String applabel) {
        this.applabel = applabel;
    }

    public void setApptype(int apptype) {
        this.apptype = apptype;
    }

    @Override
    public int compareTo(PlugAppInfo another) {
        // Orders by category ascending through subtraction: category 3 against 5 gives -2, so the
        // first sorts earlier. Equal categories give 0, so a stable sort keeps such records in
        // their existing order.
        return category - another.category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    /**
     * Returns false for null or a non-PlugAppInfo argument. Two records with a null packagename
     * are equal to each other. hashCode is derived from packagename as well.
     */
    @Override
    public boolean equals(Object that){
        if (!(that instanceof PlugAppInfo)) {
            return false;
        }
        String other = ((PlugAppInfo) that).packagename;
        return packagename == null ? other == null : packagename.equals(other);
    }

    @Override
    public int hashCode() {
        // Consistent with equals: a null packagename hashes to 0, otherwise the String hash is
        // used, so equal records share a hash.
        return packagename == null ? 0 : packagename.hashCode();
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsidePlug(boolean insidePlug) {
        isInsidePlug = insidePlug;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLastVersinCode(int lastVersinCode) {
        this.lastVersinCode = lastVersinCode;
    }

    public void setLaunchActivity(String launchActivity) {
        this.launchActivity = launchActivity;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNet(int net) {
        this.net = net;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setSecond_introduction(String second_introduction) {
        this.second_introduction = second_introduction;
    }

    public void setSortid(int sortid) {
        this.sortid = sortid;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    @Override
    public String toString() {
        // Lists only category, id, apptype, iconUrl, name, packagename, sortid, updateTime and
        // creatTime; sortid and both times are wrapped in quotes although they are numbers.
        return "PlugAppInfo{" +
                "category=" + category +
                ", id=" + id +
                ", apptype=" + apptype +
                ", iconUrl='" + iconUrl + '\'' +
                ", name='" + name + '\'' +
                ", packagename='" + packagename + '\'' +
                ", sortid='" + sortid +'\''+
                ", updateTime='" + updateTime +'\''+
                ", creatTime='" + creatTime +'\''+
                '}';
    }
}
