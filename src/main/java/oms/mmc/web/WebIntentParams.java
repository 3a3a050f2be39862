/*
 * Carries a web page's launch settings between components as a Parcelable. writeToParcel writes
 * the fields and the Parcel constructor reads them back one by one. The two must list the fields
 * in the same order with the same types, since a Parcel holds no field names. Booleans travel as
 * one byte each, 1 for true. Everything else is plain getters and setters; a few booleans have
 * both is- and get- forms that read the same field.
 */
package oms.mmc.web;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The settings a web page is opened with: its url and title, the channel and app it reports, and
 * the pay options and user data its js bridge hands to the page.
 */
public class WebIntentParams implements Parcelable {

    private String url;
    private String title;
    private String channel;
    private boolean isgm;
    private String appSpell;
    private String onlinePayVersion;
    private String productId;
    private String[] serverIdsForOnline;
    private boolean wxV3;
    private boolean useAndroidM;
    private String userId;
    private String userName;
    private long birthday;
    private int gender;
    /**
     * 3 for a new object; a parcelled copy takes the value that was written.
     */
    private int payVersion = 3;
    private String nwVersion;
    private String bussinessId;
    private String ruleId;
    /**
     * Ali, Wx and Union pay start enabled and Huawei pay disabled, until a setter or the parcel
     * changes them.
     */
    private boolean enableAliPay = true;
    private boolean enabWxPay = true;
    private boolean enabUnionPay = true;
    private boolean enableHuaweiPay;
    private boolean hiddenPrice;

    public WebIntentParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go at the same spot in
     * both, or every later field is read from the wrong bytes.
     */
    protected WebIntentParams(Parcel in) {
        url = in.readString();
        title = in.readString();
        channel = in.readString();
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel writes.
        isgm = in.readByte() != 0;
        appSpell = in.readString();
        onlinePayVersion = in.readString();
        productId = in.readString();
        // createStringArray pairs with writeStringArray, which records the length before the
        // items.
        serverIdsForOnline = in.createStringArray();
        wxV3 = in.readByte() != 0;
        useAndroidM = in.readByte() != 0;
        userId = in.readString();
        userName = in.readString();
        birthday = in.readLong();
        gender = in.readInt();
        payVersion = in.readInt();
        nwVersion = in.readString();
        bussinessId = in.readString();
        ruleId = in.readString();
        enableAliPay = in.readByte() != 0;
        enabWxPay = in.readByte() != 0;
        enabUnionPay = in.readByte() != 0;
        enableHuaweiPay = in.readByte() != 0;
        hiddenPrice = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(channel);
        // One byte per boolean, 1 for true and 0 for false.
        dest.writeByte((byte) (isgm ? 1 : 0));
        dest.writeString(appSpell);
        dest.writeString(onlinePayVersion);
        dest.writeString(productId);
        dest.writeStringArray(serverIdsForOnline);
        dest.writeByte((byte) (wxV3 ? 1 : 0));
        dest.writeByte((byte) (useAndroidM ? 1 : 0));
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeLong(birthday);
        dest.writeInt(gender);
        dest.writeInt(payVersion);
        dest.writeString(nwVersion);
        dest.writeString(bussinessId);
        dest.writeString(ruleId);
        dest.writeByte((byte) (enableAliPay ? 1 : 0));
        dest.writeByte((byte) (enabWxPay ? 1 : 0));
        dest.writeByte((byte) (enabUnionPay ? 1 : 0));
        dest.writeByte((byte) (enableHuaweiPay ? 1 : 0));
        dest.writeByte((byte) (hiddenPrice ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are set.
        return 0;
    }

    /**
     * Android finds this creator by the name CREATOR when it rebuilds the object from a Parcel.
     */
    public static final Creator<WebIntentParams> CREATOR = new Creator<WebIntentParams>() {
        @Override
        public WebIntentParams createFromParcel(Parcel in) {
            return new WebIntentParams(in);
        }

        @Override
        public WebIntentParams[] newArray(int size) {
            // Returns an array of nulls for the caller to fill.
            return new WebIntentParams[size];
        }
    };

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * isgm and getIsgm read the same field under two names.
     */
    public boolean isgm() {
        return isgm;
    }

    public boolean getIsgm() {
        return isgm;
    }

    public void setIsgm(boolean isgm) {
        this.isgm = isgm;
    }

    public String getAppSpell() {
        return appSpell;
    }

    public void setAppSpell(String appSpell) {
        this.appSpell = appSpell;
    }

    public String getOnlinePayVersion() {
        return onlinePayVersion;
    }

    public void setOnlinePayVersion(String onlinePayVersion) {
        this.onlinePayVersion = onlinePayVersion;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * Returns the array itself, so changing its items changes this object.
     */
    public String[] getServerIdsForOnline() {
        return serverIdsForOnline;
    }

    public void setServerIdsForOnline(String[] serverIdsForOnline) {
        // Keeps the caller's array reference.
        this.serverIdsForOnline = serverIdsForOnline;
    }

    public boolean isWxV3() {
        return wxV3;
    }

    /**
     * Same field as isWxV3.
     */
    public boolean getWxV3() {
        return wxV3;
    }

    public void setWxV3(boolean wxV3) {
        this.wxV3 = wxV3;
    }

    public boolean isUseAndroidM() {
        return useAndroidM;
    }

    /**
     * Same field as isUseAndroidM.
     */
    public boolean getUseAndroidM() {
        return useAndroidM;
    }

    public void setUseAndroidM(boolean useAndroidM) {
        this.useAndroidM = useAndroidM;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getBirthday() {
        return birthday;
    }

    public void setBirthday(long birthday) {
        // Written and read as a long, in the same parcel position on both sides.
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getPayVersion() {
        return payVersion;
    }

    public void setPayVersion(int payVersion) {
        // Overrides the default of 3.
        this.payVersion = payVersion;
    }

    public String getNwVersion() {
        return nwVersion;
    }

    public void setNwVersion(String nwVersion) {
        this.nwVersion = nwVersion;
    }

    public String getBussinessId() {
        return bussinessId;
    }

    public void setBussinessId(String bussinessId) {
        this.bussinessId = bussinessId;
    }

    /** The coupon rule an H5 purchase applies, passed on with the business id. */
    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public boolean isEnableAliPay() {
        return enableAliPay;
    }

    public void setEnableAliPay(boolean enableAliPay) {
        this.enableAliPay = enableAliPay;
    }

    public boolean isEnabWxPay() {
        return enabWxPay;
    }

    public void setEnabWxPay(boolean enabWxPay) {
        this.enabWxPay = enabWxPay;
    }

    public boolean isEnabUnionPay() {
        return enabUnionPay;
    }

    public void setEnabUnionPay(boolean enabUnionPay) {
        this.enabUnionPay = enabUnionPay;
    }

    /**
     * Unlike the other pay flags, this one is false until set.
     */
    public boolean isEnableHuaweiPay() {
        return enableHuaweiPay;
    }

    public void setEnableHuaweiPay(boolean enableHuaweiPay) {
        this.enableHuaweiPay = enableHuaweiPay;
    }

    /**
     * False by default and written as the last byte of the parcel.
     */
    public boolean isHiddenPrice() {
        return hiddenPrice;
    }

    public void setHiddenPrice(boolean hiddenPrice) {
        this.hiddenPrice = hiddenPrice;
    }
}
