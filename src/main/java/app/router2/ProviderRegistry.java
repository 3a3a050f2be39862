/*
 * Process-wide holder of two module providers that are looked up by ARouter path. The single
 * instance is built lazily through the nested Holder class on the first getInstance call. Its
 * constructor asks ARouter to inject into it, so ARouter must be set up before that first call.
 */
package app.router2;

import com.alibaba.android.arouter.launcher.ARouter;

import oms.mmc.centerservice.oldarouter.meirixiuxing.ILittleMonkProvider;
import oms.mmc.centerservice.oldarouter.meirixiuxing.IMeiRiXiuXingProvider;

/**
 * Description : 外部模块服务的连接方式
 */

public class ProviderRegistry {

    public static class Holder {
        public static final ProviderRegistry INSTANCE = new ProviderRegistry();

        public static ProviderRegistry getInstance() {
            return Holder.INSTANCE;
        }
    }

    public static ProviderRegistry getInstance() {
        return Holder.getInstance();
    }

    //--------------------小和尚---------------------//

    public ILittleMonkProvider littleMonkProvider;

    public ILittleMonkProvider getLittleMonkProvider() {
        // A provider that is found is cached for later calls, but a null result is not, so the
        // route is looked up again next time.
        if (littleMonkProvider == null) {
            littleMonkProvider = (ILittleMonkProvider) ARouter.getInstance()
                    .build("/littlemonk/provider/main")
                    .navigation();
        }
        return littleMonkProvider;
    }

    //----------------------每日修行-------------------//

    public IMeiRiXiuXingProvider meiRiXiuXingProvider;

    public IMeiRiXiuXingProvider getMeiRiXiuXingProvider() {
        if (meiRiXiuXingProvider == null) {
            meiRiXiuXingProvider = (IMeiRiXiuXingProvider) ARouter.getInstance()
                    .build("/meirixingxing/provider/mainview")
                    .navigation();
        }
        return meiRiXiuXingProvider;
    }

    public ProviderRegistry() {
        ARouter.getInstance().inject(this);
    }
}
