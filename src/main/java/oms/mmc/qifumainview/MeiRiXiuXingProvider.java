/*
 * An ARouter provider that forwards each counter update to one registered BagCounterView callback.
 * Calls made before registerCallLittleMonk, or after a null callback is registered, are silently
 * dropped. init does nothing.
 */
package oms.mmc.qifumainview;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;

import bag.callback.BagCounterView;
import oms.mmc.centerservice.oldarouter.meirixiuxing.IMeiRiXiuXingProvider;

/**
 * Other modules look this provider up by this path, so changing it breaks their lookups.
 */
@Route(path = "/meirixingxing/provider/mainview")
public class MeiRiXiuXingProvider implements IMeiRiXiuXingProvider {
    public BagCounterView callback;
    @Override
    public void registerCallLittleMonk(BagCounterView callback) {
        // A later registration replaces the earlier one, so only one receiver gets updates at a
        // time.
        this.callback = callback;
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public void addFuDeZhi(int number) {
        if (callback==null){
            return;
        }
        callback.addFuDeZhi(number);
    }

    @Override
    public void addHaiYuanNumber(int numer) {
        if (callback==null){
            return;
        }
        callback.addHaiYuanNumber(numer);
    }

    @Override
    public void addObtainNumer() {
        if (callback==null){
            return;
        }
        callback.addObtainNumer();
    }

    @Override
    public void addQiFuNumber(int number) {
        if (callback==null){
            return;
        }
        callback.addQiFuNumber(number);

    }

    @Override
    public void setFuDeZhi(int number) {
        if (callback==null){
            return;
        }
        callback.setFuDeZhi(number);
    }

    @Override
    public void setObtainNumber(int number) {
        if (callback==null){
            return;
        }
        callback.setObtainNumber(number);
    }


}
