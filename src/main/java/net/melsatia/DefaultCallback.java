package net.melsatia;

import app.callback2.f_2;

/**
 * Callback that ignores successful results and keeps the inherited error handling.
 */
public class DefaultCallback<T> extends f_2 {


    @Override
    public void onError(ca.a_2 response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(ca.a_2 response) {
        // 默认不处理结果
    }

}
