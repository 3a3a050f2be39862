/*
 * Holds a user's feedback on a chart result: module name, person's name, birthday, gender, year,
 * app id, accuracy rating and suggestion text. Every field is a String with a plain getter and
 * setter and no validation, so the formats of birthday, gender, year and accuracy are set by
 * whoever fills the bean.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

public class SubmitExactChartBean {
    private String module;//用户命盘模块名称
    private String name;
    private String accuracy;//准确度
    private String suggestion;//用户意见
    private String app_id;
    /**
     * Free-text birthday; no date format is enforced here.
     */
    private String birthday;
    /**
     * Gender as text; the allowed values are not checked here.
     */
    private String gender;
    /**
     * Stored apart from birthday, and nothing here keeps the two consistent.
     */
    private String year;

    public String getAccuracy() {
        return accuracy;
    }

    public String getApp_id() {
        return app_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getModule() {
        return module;
    }

    public String getName() {
        return name;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public String getYear() {
        return year;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
