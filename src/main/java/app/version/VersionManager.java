/*
 * Base that stores one Context through setContext; subclasses read it through the field or
 * getContext.
 */
package app.version;

import android.content.Context;

/**
 * 版本管理类的基类
 */
public class VersionManager {
    public Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return this.context;
    }
}
