/*
 * Routed service for the liba_md module that hands both navigation calls to the MdConfig
 * singleton, so their behaviour and settings live there; init is empty, so nothing must run first.
 */
package oms.mmc.liba_md;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import oms.mmc.centerservice.arouter.module_md.IARouteMDService;

@Route(path = "/lj_md/MainService")
public final class ARouterMDMainImpl implements IARouteMDService {
    @Override
    public void goToMingDeng(Context context, String data) {
        MdConfig.getInstance().goToMingDeng(context, data);
    }

    @Override
    public void syncOrder(Context context) {
        MdConfig.getInstance().syncOrder(context);
    }

    @Override
    public void init(Context context) {

    }
}
