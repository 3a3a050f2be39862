package app.fortune.pay;

import android.app.Activity;
import android.content.Context;

import calravio.talvavan.com.lib.model.CalraVioEntity;

/**
 * Navigation contract: opens a module by name (optionally with one string parameter) or a
 * CalraVioEntity material entry, loads a URL as an H5 page, or dispatches an action string with
 * params.
 */
public interface ModuleNavigator {


    /**
     * 模块跳转
     */
    void openModule(Context context, String moduleName);

    /**
     * 带参数的跳转
     */
    void openModule(Context context, String moduleName,String param);

    /**
     * 打开新的轻应用
     */
    void openModule(Activity context, CalraVioEntity.MaterialBean type);


    /**
     * 打开一个H5网页
     */
    void openUrl(Context context, String url);

    /**
     * 根据action跳转
     */
    void openAction(Context context, String action, String params);


}
