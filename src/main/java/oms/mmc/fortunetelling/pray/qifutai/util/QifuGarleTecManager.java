/*
 * Wraps the remote request API for the prayer offer packages: buying a bundle or a single offer,
 * claiming a reward, and spending an offer on a user's god. Each method fires an asynchronous
 * request and turns the string response, through JsonConverter, into a success or failure call on
 * the caller's callback. getInstance builds one shared instance lazily and keeps the first api
 * passed to it. Claiming a reward also changes local state: a toast, the stored count of one
 * offer, and a preference flag.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import android.widget.Toast;

import org.json.JSONObject;

import app.api.JsonConverter;
import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import util.CheckUtils;
import app.model.ApiResult;
import error.RequestError;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;
import oms.mmc.lingji.plug.R;

public class QifuGarleTecManager {

    /**
     * Shared instance, set once by getInstance and then returned to every later caller.
     */
    public static QifuGarleTecManager instance;
    public final RequestApi api;

    public QifuGarleTecManager(RequestApi api) {
        this.api = CheckUtils.checkNotNull(api);
    }


    public static QifuGarleTecManager getInstance(RequestApi api) {
        // Locking on the class lets only one caller build the instance; once it exists, the api
        // argument of later calls is ignored.
        synchronized (QifuGarleTecManager.class) {
            if (instance == null) {
                instance = new QifuGarleTecManager(api);
            }
            return instance;
        }
    }


    /**
     * Buys buyNum units of one offer; the callback gets an empty string for both outcomes, so
     * callers can only tell success from failure, not why.
     */
    public void buyMultiSelectGarleTec(String token, int offerId, int buyNum, final ResultCallback<Object> resultCallback) {
        api.RequestBuyPackage("0",
                String.valueOf(token),
                String.valueOf(offerId), "0", buyNum,
                new StringCallbackAdapter() {

                    @Override
                    public void onError(RequestError error) {
                        // Transport errors and a non-success status in the body both end in
                        // onFaile, so the caller sees one failure path.
                        resultCallback.onFaile("");
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (JsonConverter.convertDataStatus(response).isSuccess()) {
                            resultCallback.onSuccess("");
                        } else {
                            resultCallback.onFaile("");
                        }
                    }
                });

    }


    public void buySingleChoiceGarleTec(String token, int offerId, final ResultCallback<Object> resultCallback) {
        api.RequestBuyGongPing("0",
                String.valueOf(token),
                String.valueOf(offerId),
                new StringCallbackAdapter() {

                    @Override
                    public void onError(RequestError error) {
                        resultCallback.onFaile("");
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (JsonConverter.convertDataStatus(response).isSuccess()) {
                            resultCallback.onSuccess("");
                        } else {
                            resultCallback.onFaile("");
                        }
                    }
                });
    }


    /**
     * 领取彩云礼包
     *
     * @param userId
     */
    public void getCaiYunLiBao(String userId, final QiFuCallback listener) {
        // onSuccess only means a response arrived; the parsed status then picks one of three
        // outcomes: claimed, already claimed (status 400), or failed.
        api.RequestEverReward(userId, "2", new StringCallbackAdapter() {
            @Override
            public void onSuccess(String response) {
                ApiResult result = JsonConverter.convertCodeData(response);
                if (result.isSuccess()) {
                    Toast.makeText(BaseLingJiApplication.getContext(), R.string.qifu_get_reward_success, Toast.LENGTH_SHORT).show();
                    // Counts the claimed reward locally under offer 159 before marking the gift as
                    // claimed in preferences.
                    recordReward(159);
                    ScorePrefs.setCaiYunLiBao(BaseLingJiApplication.getContext());
                    if (listener != null) {
                        listener.onGetSuccess();
                    }
                } else if (400 == result.getStatus()) {
                    Toast.makeText(BaseLingJiApplication.getContext(), R.string.qifu_get_reward_one, Toast.LENGTH_SHORT).show();
                    // Already-claimed still sets the preference flag, so the gift is marked as
                    // taken just as after a fresh claim.
                    ScorePrefs.setCaiYunLiBao(BaseLingJiApplication.getContext());
                    if (listener != null) {
                        listener.onHaved();
                    }
                } else {
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }

            @Override
            public void onError(RequestError error) {
                // After the adapter's own error handling, error code 20008 is treated like status
                // 400: same toast, same flag, onHaved.
                super.onError(error);
                if (error.code == 20008) {
                    Toast.makeText(BaseLingJiApplication.getContext(), R.string.qifu_get_reward_one, Toast.LENGTH_SHORT).show();
                    ScorePrefs.setCaiYunLiBao(BaseLingJiApplication.getContext());
                    if (listener != null) {
                        listener.onHaved();
                    }
                } else {
                    // Any other error shows the failure toast, unlike a failed status in
                    // onSuccess, which calls onFailure with no toast.
                    Toast.makeText(BaseLingJiApplication.getContext(), R.string.qifu_gethongyun_fail, Toast.LENGTH_SHORT).show();
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }

            // Increments the locally stored count of the given offer
            private void recordReward(final int offerId) {
                // Reads the current count so the saved record holds the old count plus one; a
                // missing record counts as zero, so the first claim saves 1.
                UserGongPing userGongPing = QifuDaoUtil.queryUserGongPingById(offerId);
                int nums = 0;
                if (userGongPing != null) {
                    nums = userGongPing.getNums();
                }
                userGongPing = new UserGongPing();
                userGongPing.setOfferid(offerId);
                userGongPing.setNums(++nums);
                QifuDaoUtil.saveUserGongPing(userGongPing);

            }
        });
    }


    /**
     * Spends one offer on the given user god; the request carries the god id, token, offer id, the
     * user god's own id and its wish id, all as strings.
     */
    public void useGarleTec(String token, UserGod userGod, int offerid, final ResultCallback<int[]> resultCallback) {
        api.RequestOneExpend(
                userGod.getGodid() + "",
                "" + token,
                String.valueOf(offerid),
                userGod.getId() + "",
                userGod.getWishid() + "",
                new StringCallbackAdapter() {
                    @Override
                    public void onError(RequestError error) {
                        resultCallback.onFaile(null);
                    }

                    @Override
                    public void onSuccess(String response) {
                        // Uses convert2 here, and the score fields come from the parsed content
                        // string, not from the raw response.
                        ApiResult result = JsonConverter.convert2(response);
                        int score = 0;
                        int prizeScore = 0;
                        if (result.isSuccess()) {
                            // If the content cannot be parsed, the trace is printed and both
                            // scores stay 0, yet onSuccess still runs; missing keys also give 0.
                            try {
                                JSONObject jsonObject = new JSONObject(result.getContent());
                                score = jsonObject.optInt("score", 0);
                                prizeScore = jsonObject.optInt("prizescore", 0);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Result order is fixed: index 0 is score, index 1 is prizescore, e.g.
                            // content with score 5 and prizescore 2 gives {5, 2}.
                            int[] scores = {score, prizeScore};
                            resultCallback.onSuccess(scores);
                        } else {
                            resultCallback.onFaile(null);
                        }
                    }
                }
        );
    }

    /**
     * Result of a package request
     */
    public interface ResultCallback<T> {

        /**
         * The payload type is chosen per request: the purchase methods pass an empty string,
         * useGarleTec passes null on failure and the score pair on success.
         */
        void onFaile(T data);

        void onSuccess(T data);

    }


}
