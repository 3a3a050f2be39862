/*
 * Handles a click on a material item: it asks the application's plugin service to open that item's
 * module, then records an analytics event.
 */
package oms.mmc.fortunetelling.baselibrary.core.inter;

import android.app.Activity;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;

import listener.LingFuAdapter;

/**
 * 通用插件接口对接
 */
public class NewPlugInterface implements LingFuAdapter {


    @Override
    public void click(Activity activity, CalraVioEntity.MaterialBean materialBean) {
        BaseLingJiApplication.getApp().getPluginService().openModule(activity, materialBean);
        // The event value is the statistics text when non-empty, otherwise the title.
        EventUtils.onEvent("资源组件统一埋点id：lingji_plug", StringUtils.isEmpty(materialBean.getStatistics()) ? materialBean.getTitle() : materialBean.getStatistics());

    }
}
