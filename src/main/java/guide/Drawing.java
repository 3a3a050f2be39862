/*
 * Base for anything GuideView can paint: subclasses implement draw, and each instance carries a
 * string id used for lookup plus a lazily created key-value map for attaching arbitrary data.
 */
package guide;

import android.graphics.Canvas;

import java.util.HashMap;

public abstract class Drawing{

    public abstract void draw(Canvas canvas);
    public String guideId="";

    public HashMap<String, Object> dataMap;

    public final HashMap<String, Object> getDataMap() {
        if (dataMap == null) {
            dataMap = new HashMap<>();
        }
        return dataMap;
    }
    public <T> T getData(String key) {
        return (T) getDataMap().get(key);
    }

    /**
     * A stored null and a missing key both return defaultValue.
     */
    public <T> T getData(String key, T defaultValue) {
        if (getData(key) != null) {
            return getData(key);
        }
        return defaultValue;
    }

    public void putData(String key, Object value) {
        getDataMap().put(key, value);
    }

    public String getId() {
        return guideId;
    }

    public void setId(String id) {
        this.guideId = id;
    }
}
