/*
 * Declares five request-lifecycle callbacks: start, success, a RequestError, a returned error
 * message, and a null message.
 */
package oms.mmc.fortunetelling.baselibrary.core.base;

import error.RequestError;

public interface IServer {

    interface BaseRequestCallback {
        void onRequestStart();

        void onRequestSuccess();

        void onRequestError(RequestError e);

        void onRequestReturnErrorMsg(String msg);

        void onRequestReturnNullErrorMsg();
    }
}
