/*
 * Reissues the order-status request after an unpaid result, with the same order, handler and
 * callback and with retryCount plus one.
 */
package com.talvavan.pay.http;

class SuccessRetry implements Runnable {
    private final OrderPollCallback outer;

    SuccessRetry(OrderPollCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        PayRequest.reqOrderStatus(outer.context, outer.channel, outer.handler, outer.orderId, outer.userId, outer.retryCount + 1, outer.callback);
    }
}
