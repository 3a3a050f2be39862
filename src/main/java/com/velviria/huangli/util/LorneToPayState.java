/*
 * Works out which paid feng shui items a user owns by scanning every stored order under the
 * "lorneto" app id, once, in the constructor. Each order's extendInfo picks one of eight
 * directions through FangWeiUtil, and its service string is matched by substring against mAtomItem
 * to fill that direction's four-slot array, while four more flags record whole-feature purchases.
 * Callers read the results through the getters or through getPays by direction. The arrays are
 * returned directly, so a caller that writes into one changes this instance's state.
 */
package com.velviria.huangli.util;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velviria.huangli.impl.CommonData;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import goods.db.OrderManager;
import lorneto.FangWeiUtil;

import java.util.List;

/**
 * <p/>
 * Function : 风水8个方面支付信息
 */
public class LorneToPayState {

    /**
     * Eight item keys in pairs: markPayDirections sets slot n when the service contains key 2n or
     * key 2n+1, so the eight items share the four slots of each direction array.
     */
    public static final String[] mAtomItem = {"wenchang", "caiwei", "taohua", "jiankang",
            "hunbian", "xiaoren", "huohai", "pocai"};

    /**
     * 东方是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] payEast = {false, false, false, false};
    /**
     * 西方是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] payWest = {false, false, false, false};
    /**
     * 南方是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] paySouth = {false, false, false, false};
    /**
     * 北方是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] payNorth = {false, false, false, false};
    /**
     * 东北方是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] payNorthEast = {false, false, false, false};
    /**
     * 西北方是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] payNorthWest = {false, false, false, false};
    /**
     * 东南方是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] paySouthEast = {false, false, false, false};
    /**
     * 西南是否支付[文昌/财位，桃花/健康，婚变/小人，祸害/破财]
     */
    public boolean[] paySouthWest = {false, false, false, false};

    /**
     * 高清罗盘是否开通
     */
    public boolean payHightLuoPan = false;

    /**
     * 命理楼是否开通
     */
    public boolean payMll = false;

    /**
     * Set when any order's service contains "lorneto_zeri".
     */
    public boolean payZeRi = false;

    /**
     * Set when any order's service contains "lorneto_jishen".
     */
    public boolean payJiXiangLuoPan = false;

    /**
     * Builds the state once from every stored "lorneto" order; later purchases are not seen until
     * a new instance is made.
     */
    public LorneToPayState(Context context) {
        List<OrderWrapper> list = OrderManager.getInstance(context)
                .loadAppIdAll("lorneto");
        for (int i = 0; i < list.size(); i++) {
            OrderWrapper orderWrapper = list.get(i);
            Gson gson = new Gson();
            String extendInfo = orderWrapper.getExtendInfo();
            // Orders with an empty extendInfo are skipped entirely, so even the whole-feature
            // flags below are set only from orders that also name a direction.
            if (!TextUtils.isEmpty(extendInfo)) {
                // extendInfo must be a decimal integer; any other text makes parseInt throw
                // NumberFormatException out of the constructor.
                CommonData.FangXiang fangXiang = FangWeiUtil.getFangXiang(Integer
                        .parseInt(extendInfo));
                // Flags are only ever turned on, so one matching order among many is enough.
                if (orderWrapper.getService().contains("lorneto_biaopan")) {
                    payHightLuoPan = true;
                }
                if (orderWrapper.getService().contains("lorneto_mllkaiyun")) {
                    payMll = true;
                }
                if (orderWrapper.getService().contains("lorneto_zeri")) {
                    payZeRi = true;
                }
                if (orderWrapper.getService().contains("lorneto_jishen")) {
                    payJiXiangLuoPan = true;
                }
                // Each order marks only the array of the direction its extendInfo names.
                switch (fangXiang) {
                    case EAST:
                        markPayDirections(payEast, orderWrapper);
                        break;
                    case WEST:
                        markPayDirections(payWest, orderWrapper);
                        break;
                    case SOUTH:
                        markPayDirections(paySouth, orderWrapper);
                        break;
                    case NORTH:
                        markPayDirections(payNorth, orderWrapper);
                        break;
                    case NORTH_EAST:
                        markPayDirections(payNorthEast, orderWrapper);
                        break;
                    case NORTH_WEST:
                        markPayDirections(payNorthWest, orderWrapper);
                        break;
                    case SOUTH_EAST:
                        markPayDirections(paySouthEast, orderWrapper);

                        break;
                    case SOUTH_WEST:
                        markPayDirections(paySouthWest, orderWrapper);
                        break;
                }
            }
        }
    }

    /**
     * Leaves dir untouched unless it has exactly four slots, the order is non-null and its service
     * is non-empty. Matching is by substring, so a service such as "lorneto_xiaoren" sets dir[2],
     * and a service that names items from several pairs sets several slots.
     */
    public final void markPayDirections(boolean[] dir, OrderWrapper orderWrapper) {
        if (dir != null && dir.length == 4 && orderWrapper != null
                && !TextUtils.isEmpty(orderWrapper.getService())) {
            String service = orderWrapper.getService();
            if (service.contains(mAtomItem[0]) || service.contains(mAtomItem[1])) {
                dir[0] = true;
            }
            if (service.contains(mAtomItem[2]) || service.contains(mAtomItem[3])) {
                dir[1] = true;
            }
            if (service.contains(mAtomItem[4]) || service.contains(mAtomItem[5])) {
                dir[2] = true;
            }
            if (service.contains(mAtomItem[6]) || service.contains(mAtomItem[7])) {
                dir[3] = true;
            }
        }
    }

    public boolean[] getPayEast() {
        return payEast;
    }

    public boolean getPayHightLuoPan() {
        return payHightLuoPan;
    }

    public boolean getPayMll() {
        return payMll;
    }

    public boolean getPayJiXiangLuoPan() {
        return payJiXiangLuoPan;
    }

    public boolean[] getPayNorth() {
        return payNorth;
    }

    public boolean[] getPayNorthEast() {
        return payNorthEast;
    }

    public boolean[] getPayNorthWest() {
        return payNorthWest;
    }

    public boolean[] getPaySouth() {
        return paySouth;
    }

    public boolean[] getPaySouthEast() {
        return paySouthEast;
    }

    public boolean[] getPaySouthWest() {
        return paySouthWest;
    }

    public boolean[] getPayWest() {
        return payWest;
    }

    public boolean getPayZeRi() {
        return payZeRi;
    }

    public boolean[] getPays(CommonData.FangXiang fangxiang) {

        // Any direction not listed, SOUTH_WEST included, falls to the default and returns the
        // south-west array; a null argument makes the switch throw.
        switch (fangxiang) {
            case EAST:
                return getPayEast();
            case WEST:
                return getPayWest();
            case SOUTH:
                return getPaySouth();
            case NORTH:
                return getPayNorth();
            case NORTH_EAST:
                return getPayNorthEast();
            case NORTH_WEST:
                return getPayNorthWest();
            case SOUTH_EAST:
                return getPaySouthEast();
            default:
                return getPaySouthWest();
        }
    }
}
