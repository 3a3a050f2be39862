/*
 * Every request starts from builder(), which prefixes ApiConstants.RANK_BASE_URL, forces GET and
 * sets a shared retry policy. Each method then adds its own query parameters. The static methods
 * hand the request to HttpClient.request with the caller's callback. The instance methods call
 * syncRequest, passing this singleton as the second argument, and return what it gives, so they
 * block the calling thread. Each day/total pair shares one private helper and differs only in its
 * path.
 */
package oms.mmc.gongdebang.util;

import com.velviria.base.http.HttpRequest;

import app.offering.ApiConstants;
import http.HttpCallback;
import http.HttpClient;

/**
 * Requests of the prayer hall and the merit rankings (功德榜). The static calls answer through
 * an HttpCallback; the ranking calls run on the calling thread (the rank loaders call them in
 * the background) and return the response text, or null when the request fails.
 */
public class PrayApi {

    /**
     * Timeout in milliseconds (15000) passed to setRetryPolicy for every request.
     */
    private static final int TIMEOUT_MS = 15 * 1000;

    /**
     * volatile makes double-checked locking in getInstance work, so no thread can see a partly
     * built instance.
     */
    private static volatile PrayApi instance;

    private PrayApi() {
    }

    public static PrayApi getInstance() {
        // The unlocked check skips synchronization once the instance exists; the second check
        // inside the lock stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (PrayApi.class) {
                if (instance == null) {
                    instance = new PrayApi();
                }
            }
        }
        return instance;
    }

    private static HttpRequest.Builder builder(String path) {
        // All calls share these settings, so a change here affects every request in this class.
        return new HttpRequest.Builder(ApiConstants.RANK_BASE_URL + path)
                .setMethod(HttpRequest.METHOD_GET)
                .setRetryPolicy(TIMEOUT_MS, 1, 1.0f);
    }

    /**
     * How many people prayed (type "pray") or repaid a vow; content.total holds the counts.
     */
    public static void requestPeopleNumberData(String type, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder("/api/v1/people/number");
        builder.addParam("type", type);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The merit (功德) of one user.
     */
    public static void requestGongDeData(String userId, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder("/api/v1/user/gongde");
        builder.addParam("user_id", userId);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The scrolling news of the prayer hall, e.g. type "votive" for repaid vows.
     */
    public static void requestBroadcastData(String type, HttpCallback<String> callback) {
        HttpRequest.Builder builder = builder("/api/v1/broadcast");
        builder.addParam("type", type);
        HttpClient.getInstance().request(builder.build(), callback);
    }

    /**
     * The gods of one faction ranked by merit, each with its first worshippers.
     *
     * @param userId    the user, "0" when logged out
     * @param godType   the faction of the gods
     * @param rankNum   how many gods
     * @param personNum how many worshippers per god
     */
    public String requestLiFoRank(String userId, int godType, int rankNum, int personNum) {
        HttpRequest.Builder builder = builder("/api/v1/god/rank");
        builder.addParam("user_id", userId);
        builder.addParam("type", godType);
        builder.addParam("num", rankNum);
        builder.addParam("person_num", personNum);
        // Blocks until syncRequest returns, and hands back its result unchanged.
        return HttpClient.getInstance().syncRequest(builder.build(), this);
    }

    public String requestUserDayRank(String userId, int num) {
        // Day and total user rankings differ only in the path given to requestUserRank.
        return requestUserRank("/api/v1/user/rank/day", userId, num);
    }

    public String requestUserTotalRank(String userId, int num) {
        return requestUserRank("/api/v1/user/rank/total", userId, num);
    }

    public String requestGodDayRank(String userId, int godId, int num) {
        return requestGodRank("/api/v1/god/user/rank/day", userId, godId, num);
    }

    public String requestGodTotalRank(String userId, int godId, int num) {
        return requestGodRank("/api/v1/god/user/rank/total", userId, godId, num);
    }

    /**
     * Shared by the user day and total rankings; the same two parameters are sent, and the path
     * picks the period.
     */
    private String requestUserRank(String path, String userId, int num) {
        HttpRequest.Builder builder = builder(path);
        builder.addParam("user_id", userId);
        builder.addParam("num", num);
        return HttpClient.getInstance().syncRequest(builder.build(), this);
    }

    /**
     * Shared by the per-god day and total rankings; god_id selects the god, and the path picks the
     * period.
     */
    private String requestGodRank(String path, String userId, int godId, int num) {
        HttpRequest.Builder builder = builder(path);
        builder.addParam("user_id", userId);
        builder.addParam("god_id", godId);
        builder.addParam("num", num);
        return HttpClient.getInstance().syncRequest(builder.build(), this);
    }
}
