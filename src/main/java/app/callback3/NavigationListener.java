package app.callback3;

import android.content.Context;

import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpMethod;
import com.lzy.okgo.model.HttpParams;

/**
 * Host-side hooks for the youth-mode screens: status change, customer service, agreement page and
 * routing of network requests through the host's own OkGo call.
 */
public interface NavigationListener {

    /**
     * 更改青少年模式开启状态
     *
     * @param isSuccess 是否开启成功  成功 为TRUE  否正相反
     */
    void changePatternStatus(boolean isSuccess);

    /**
     * 跳转到在线客服
     *
     * @param context 上下文
     */
    void goToService(Context context);

    /**
     * 网络请求
     *
     * @param context     上下文
     * @param httpParams  请求参数
     * @param httpHeaders 请求头
     * @param url         请求地址
     * @param method      请求方式
     */
    void requestNetData(Context context, HttpParams httpParams, HttpHeaders httpHeaders, String url, HttpMethod method);

    /**
     * 跳转青少年模式协议
     */
    void goToYoungAgreement(Context context);

}
