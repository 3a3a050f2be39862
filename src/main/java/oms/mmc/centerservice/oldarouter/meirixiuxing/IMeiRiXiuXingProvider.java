package oms.mmc.centerservice.oldarouter.meirixiuxing;

import com.alibaba.android.arouter.facade.template.IProvider;

import bag.callback.BagCounterView;

/**
 * ARouter provider contract for the daily practice main view counters.
 */
public interface IMeiRiXiuXingProvider extends IProvider {

    void registerCallLittleMonk(BagCounterView callback);

    void addFuDeZhi(int number);

    void addHaiYuanNumber(int numer);

    void addObtainNumer();

    void addQiFuNumber(int number);

    void setFuDeZhi(int number);

    void setObtainNumber(int number);
}
