/*
 * A StringCallback that keeps the base error handling and ignores every successful response.
 */
package net.melsatia;

import app.callback2.StringCallback;
import net.sydalor.HttpResult;

public class DefaultCallback<T> extends StringCallback {


    @Override
    public void onError(HttpResult<String> response) {
        super.onError(response);
    }

    @Override
    public void onSuccess(HttpResult<String> response) {
        // 默认不处理结果
    }

}
