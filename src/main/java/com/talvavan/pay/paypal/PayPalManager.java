/*
 * Lazy singleton that stores one NoOpPayWebHandler through its setter and getter; the getter
 * returns null until the setter runs.
 */
package com.talvavan.pay.paypal;

public class PayPalManager {

    private NoOpPayWebHandler payWebHandler;

    private PayPalManager() {

    }

    /**
     * The holder class loads only when getInstance first runs, so JVM class initialisation creates
     * the instance once and lazily.
     */
    private static class PayPalManagerHolder{
        private static final PayPalManager INSTANCE = new PayPalManager();
    }

    public static PayPalManager getInstance(){
        return PayPalManagerHolder.INSTANCE;
    }

    public NoOpPayWebHandler getPayPalGetPayUrlCallBack() {
        return payWebHandler;
    }

    public void setPayPalGetPayUrlCallBack(NoOpPayWebHandler callBack) {
        this.payWebHandler = callBack;
    }
}
