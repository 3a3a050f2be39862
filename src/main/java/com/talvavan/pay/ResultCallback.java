/*
 * Generic single-method callback that delivers one result value of type T.
 */
package com.talvavan.pay;

public interface ResultCallback<T> {

    /**
     * 结果回调
     */
    void onCallBack(T t);

}
