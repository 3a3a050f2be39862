package ko;

import com.velviria.base.http.HttpRequest;

import app.api.RequestApi;
import app.offering.ApiConstants;
import http.HttpCallback;
import http.HttpClient;

/**
 * The daily-practice (每日修行) requests: the task list, the tasks the user has done today, and
 * claiming a task's reward.
 */
public class DayTaskApi {

    private static HttpRequest.Builder builder(String path, int method) {
        return new HttpRequest.Builder(ApiConstants.PRAY_BASE_URL + path)
                .setMethod(method)
                .setRetryPolicy(15 * 1000, 1, 1.0f)
                .addParam("appkey", RequestApi.getAppKey())
                .addParam("channel", RequestApi.getInstance().getChannel());
    }

    public static void getDayTaskList(String userId, HttpCallback callback) {
        HttpRequest.Builder builder = builder("/api/v4/mission", HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    public static void getDayTaskDoneList(String userId, HttpCallback callback) {
        HttpRequest.Builder builder = builder("/api/v4/mission/done", HttpRequest.METHOD_GET);
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    public static void getDayTaskAward(String userId, int mid, HttpCallback callback) {
        HttpRequest.Builder builder = builder("/api/v4/mission/reward", HttpRequest.METHOD_POST);
        builder.addParam("user_id", userId);
        builder.addParam("m_id", mid);
        HttpClient.getInstance().request(builder.build(), callback);
    }
}
