/*
 * Reports whether a service connection succeeded or failed, carrying no data.
 */
package com.talvavan.pay.gm;

/**
 * Service是否已经连接监听
 */

public interface ConnectionListener {

    void onConnectSuccess();

    void onConnectFail();
}
