/*
 * Base for JSON-backed entities. parse(String) turns text into a JSONObject. parse(JSONObject)
 * reads the top-level version through parseBase, then passes the nested "info" object to
 * parseInfo, which subclasses override to fill their own fields. parseUserInfo skips that envelope
 * and hands the given text straight to parseInfo, so version is left untouched on that path.
 */
package oms.mmc.meirixiuxing.bean;

import java.io.Serializable;

import almanac.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseEntity implements Serializable {
    /**
     * 调试状态
     */
    public static final boolean DEBUG = true;
    private static final long serialVersionUID = -8012502203630619296L;
    /**
     * Zero until parseBase runs; a missing or non-numeric "version" key also yields 0.
     */
    private int version;
    
    public String cacheKey;
    
    /**
     * Turns raw text into an instance of T.
     */
    public interface Creator<T> {
        T parse(String info);
    }
    
    public int getVersion() {
        return version;
    }
    
    /**
     * 解析
     * @param json
     */
    public void parse(String json) {
        JSONObject j = null;
        try {
            // On malformed text the exception is printed and j stays null, so parse(j) below
            // returns at once and every field keeps its earlier value.
            j = new JSONObject(json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parse(j);
    }
    
    /**
     * 解析实体对象
     * 
     * @param j
     */
    public void parse(JSONObject j) {
        if (j == null) {
            return;
        }
        
        parseBase(j);
        
        // A missing "info" key, or one holding a non-object, still keeps the version already read
        // by parseBase.
        JSONObject info = j.optJSONObject("info");
        if (info != null) {
            parseInfo(info);
        } else {
            Logger.w("[http] error json format");
        }
        
    }
    
    /**
     * 解析Version
     * 
     * @param j
     */
    public void parseBase(JSONObject j) {
        int version = j.optInt("version");
        setVersion(version);
    }
    
    
    /**
     * 解析详细信息
     * @param j
     */
    public void parseInfo(JSONObject j){
        
    }
    
    /**
     * 解析用户信息
     * @param info
     */
    public void parseUserInfo(String info){
        JSONObject j = null;
        try {
            j = new JSONObject(info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        parseInfo(j);
    }

    /**
     * @param version
     *            the version to set
     */
    public void setVersion(int version) {
        this.version = version;
    }
    
    @Override
    public String toString() {
        return "BaseEntity [cacheKey=" + cacheKey + ", version=" + version + "]";
    }
    
}
