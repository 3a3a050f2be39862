/*
 * Downloads God and GongPing catalog data and a card's UserGod and UserGongPing records, stores
 * them in local tables through QifuDaoUtil, and reports outcomes to one LoadResultListener. For
 * the catalog, the raw response JSON is cached through DbManager under a fixed key. setDaXianData
 * or setGongPingData then reads that cache back, converts it to traditional characters when
 * Settings2 asks for it, parses it and replaces the table. For user data, each UserGod's offerings
 * are mapped to slot fields by applyOffer. applyOffer resolves packages against the local GongPing
 * table, so the GongPing catalog must be stored before user gods for package offers to be
 * detected.
 */
package oms.mmc.fortunetelling.pray.qifutai.util;

import com.umeng.analytics.MobclickAgent;

import java.nio.charset.Charset;
import java.util.List;

import app.api.JsonConverter;
import app.api.RequestApi;
import database.BaseDataEntity;
import error.RequestError;
import app.fortune.pay.Settings2;
import http.HttpCallback;
import http.HttpResponse;
import app.model.ApiResult;
import almanac.ChineseConverter;
import almanac.Logger;
import com.talvavan.pay.http.JsonParser;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.SpUtils;
import oms.mmc.fortunetelling.baselibrary.util.DbManager;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.GongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.Offer;
import oms.mmc.fortunetelling.pray.qifutai.dao.GarleTecGongPing;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGongPing;

import org.json.JSONException;
import org.json.JSONObject;

public class QifutaiDataLoader {

    /**
     * Shared by every load method. onResult is also called from the worker threads started here,
     * so a listener that touches UI must switch threads itself.
     */
    public LoadResultListener listener;

    public QifutaiDataLoader(LoadResultListener listener) {
        this.listener = listener;
    }

    /**
     * Besides the 1 and 0 described below, the user-data loaders send 2 when their request fails.
     */
    public interface LoadResultListener {
        /**
         * 1:表示允许进入， 0：表示更新出错
         *
         * @param type
         */
        void onResult(int type);
    }

    /**
     * Expects an envelope whose "content" holds JSON with a "data" field, and keeps that field as
     * a string. Content may be an object or a string of JSON, because optString flattens it and it
     * is parsed again. A missing "content" gives "", which cannot be parsed, so the status becomes
     * -50. For example, {"status":1} yields status -50.
     */
    public final ApiResult parseGodResult(String result) {
        ApiResult aResult = new ApiResult();

        try {
            JSONObject jsonObject = new JSONObject(new String(result.getBytes(), Charset.forName("UTF-8")));
            aResult.setStatus(jsonObject.optInt("status"));//status
            JSONObject jsonObject1 = new JSONObject(jsonObject.optString("content"));
            aResult.setContent(jsonObject1.optString("data"));//content
        } catch (JSONException e) {
            aResult.setStatus(-50);
            e.printStackTrace();
        }

        return aResult;
    }

    /**
     * Applies the same envelope parsing as parseGodResult, but for GongPing payloads; the -50
     * status again marks input that could not be parsed.
     */
    public final ApiResult parseGongPingResult(String result) {
        ApiResult aResult = new ApiResult();

        try {
            JSONObject jsonObject = new JSONObject(new String(result.getBytes(), Charset.forName("UTF-8")));
            aResult.setStatus(jsonObject.optInt("status"));//status
            JSONObject jsonObject1 = new JSONObject(jsonObject.optString("content"));
            aResult.setContent(jsonObject1.optString("data"));//content
        } catch (JSONException e) {
            aResult.setStatus(-50);
            e.printStackTrace();
        }

        return aResult;
    }

    public void loadGods() {
        // The default 0l makes the value read back a long. It is sent as its decimal string, so a
        // missing entry is sent as "0".
        final long firstSave = (long) SpUtils.get(BaseLingJiApplication.getContext(), "QIFUTAI_GOD_DATA_VERSION", 0l);
        RequestApi.getInstance().RequestGods(firstSave + "", new HttpCallback<String>() {

            @Override
            public void onError(RequestError err) {

            }

            @Override
            public void onFinish() {
                // The result depends only on whether any God rows exist locally, not on this
                // request. A catalog cached by an earlier run still gives 1 when the network call
                // fails.
                List<God> gods = QifuDaoUtil.queryAllGod();
                if (gods.size() > 0) {
                    listener.onResult(1);
                } else {
                    listener.onResult(0);
                }
            }

            @Override
            public void onResponse(HttpResponse response) {
                final String data = new String(response.data, Charset.forName("UTF-8"));
                // Saved here, before onSuccess calls setDaXianData, so that it reads this copy.
                ApiResult aResult = parseGodResult(data);
                // Only a successful envelope overwrites the cached row; a failed one leaves the
                // previous cache in place.
                if (aResult.isSuccess()) {
                    BaseDataEntity entity = new BaseDataEntity();
                    // This key must match the one setDaXianData reads.
                    entity.setKey("main_qifutai_base_daxian_data");
                    entity.setValue(data);
                    entity.setIsfirst(false);
                    DbManager.saveBaseData(entity);
                }
            }

            @Override
            public void onSuccess(String data) {
                // The data argument is ignored; the tables are rebuilt from the cached copy
                // instead.
                setDaXianData();
            }


        });
    }

    public void loadGongPing() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                RequestApi.getInstance().RequestGongPings(new HttpCallback<String>() {
                    @Override
                    public void onError(RequestError err) {

                    }

                    @Override
                    public void onFinish() {

                        // As in loadGods, entry is allowed whenever local GongPing rows exist,
                        // whether or not this request succeeded.
                        List<GongPing> gengpings = QifuDaoUtil.queryAllGongPing();
                        if (gengpings.size() > 0) {
                            listener.onResult(1);
                        } else {
                            listener.onResult(0);
                        }
                    }

                    @Override
                    public void onResponse(HttpResponse response) {
                        String data = new String(response.data, Charset.forName("UTF-8"));
                        ApiResult aResult = parseGongPingResult(data);
                        if (aResult.isSuccess()) {
                            BaseDataEntity entity = new BaseDataEntity();
                            // This key must match the one setGongPingData reads.
                            entity.setKey("main_qifutai_base_gongping_data_924");
                            entity.setValue(data);
                            entity.setIsfirst(false);
                            DbManager.saveBaseData(entity);
                        }
                    }

                    @Override
                    public void onSuccess(String data) {
                        // Rebuilds the GongPing table from the cached copy rather than from data.
                        setGongPingData();
                    }


                });
            }
        }).start();
    }

    public void loadUserGods(String cardno) {
        RequestApi.getInstance().RequestUserGods(cardno, new HttpCallback<String>() {
            @Override
            public void onError(RequestError err) {
                // Reports 2 on failure; onFinish and onResponse do nothing, so no other code is
                // sent from this request.
                listener.onResult(2);

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onResponse(HttpResponse response) {
            }

            @Override
            public void onSuccess(final String data) {

                // JSON parsing and database writes run on a separate thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // The content is a JSON list that is parsed into UserGod objects.
                        ApiResult aResult = JsonConverter.convertData(data);
                        if (aResult.isSuccess()) {

                            List<UserGod> userGodList = JsonUtil
                                    .getInstance().jsonToList(UserGod.class, aResult.getContent());

                            for (UserGod god : userGodList) {

                                // Every slot is reset to id -1 and time 0L, so a slot with no
                                // matching offering reads as empty. applyOffer then fills slots in
                                // offering order, and a later offering of the same type overwrites
                                // an earlier one.
                                god.setFlowerId(-1);
                                god.setFlowerTime(0L);
                                god.setFriutId(-1);
                                god.setFriutTime(0L);
                                god.setXiangId(-1);
                                god.setXiangTime(0L);
                                god.setCupId(-1);
                                god.setCupTime(0L);
                                god.setWallId(-1);
                                god.setWallTime(0L);
                                god.setLazhuId(-1);
                                god.setLazhuTime(0L);
                                god.setGarletecId(-1);
                                god.setGarletecTime(0L);

                                for (Offer offer : god.getOffering()) {
                                    applyOffer(offer, god);
                                }
                            }

                            // 删除当前数据
                            if (userGodList.size() > 0) {
                                // Rows are replaced only when the list is non-empty. An empty list
                                // keeps the existing rows and instead records the analytics event
                                // for a new user.
                                QifuDaoUtil.deleteAllUserGod();
                                QifuDaoUtil.saveUserGodList(userGodList);//入数据库
                                if (Logger.Debug) {
                                    String json = JsonParser.toJson(QifuDaoUtil.queryAllUserGods());
                                }

                            } else {
                                MobclickAgent.onEvent(BaseLingJiApplication.getContext(), "祈福台新增用户数", "祈福台每天新使用的用户数");
                            }
                            // Sent only when the envelope succeeds; a failed envelope produces no
                            // callback at all.
                            listener.onResult(1);
                        }

                    }
                }).start();

            }
        });

    }

    /***
     * 获取用户供品数据
     *
     * @param cardno
     */
    public void loadUserGongPing(String cardno) {

        RequestApi.getInstance().RequestUserGongPings(cardno, new HttpCallback<String>() {
            @Override
            public void onResponse(HttpResponse response) {
            }

            @Override
            public void onError(RequestError err) {
                // Request failure is reported as 2, the same code loadUserGods uses.
                listener.onResult(2);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccess(final String data) {
                // Parsing and storage run on a separate thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ApiResult aResult = JsonConverter.convertData(data);
                        if (aResult.isSuccess()) {
                            List<UserGongPing> userGongPingList = JsonUtil
                                    .getInstance().jsonToList(UserGongPing.class,
                                            aResult.getContent());
                            // An empty list leaves the stored UserGongPing rows untouched.
                            if (userGongPingList.size() > 0) {
                                QifuDaoUtil.deleteAllUserGongPing();
                                QifuDaoUtil
                                        .saveUserGongPingList(userGongPingList);
                            }
                            // Sent only for a successful envelope, even when the list was empty.
                            listener.onResult(1);
                        }

                    }
                }).start();


            }
        });
    }

    /***
     * 更新大仙信息
     */
    public void setDaXianData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads back the raw response cached by loadGods.
                String baseString = DbManager
                        .loadBaseData("main_qifutai_base_daxian_data");
                // With no cached data, parsing is skipped but 1 is still reported.
                if (!StringUtils.isEmpty(baseString)) {
                    // 繁体
                    if (Settings2.getSettings().isFanti()) {
                        // The flag records which script the stored rows were built in. Conversion
                        // is applied to the whole raw JSON string before parsing.
                        SpUtils.put(BaseLingJiApplication.getContext(), "QIFUTAI_IS_FANTI", true);
                        baseString = new ChineseConverter().simpleToCompl(baseString);
                    } else {
                        SpUtils.put(BaseLingJiApplication.getContext(), "QIFUTAI_IS_FANTI", false);
                    }
                    ApiResult aResult = parseGodResult(baseString);
                    if (aResult.isSuccess()) {
                        List<God> gods = JsonUtil.getInstance().jsonToList(
                                God.class, aResult.getContent());
                        // An empty parse leaves the existing God rows in place.
                        if (gods.size() > 0) {
                            QifuDaoUtil.deleteAllGod();
                            QifuDaoUtil.saveGodList(gods);
                        }
                    }
                }

                // Reported after both the success and the skip paths.
                listener.onResult(1);
            }
        }).start();
    }

    /**
     * 获取供品数据
     */
    public void setGongPingData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Reads back the raw response cached by loadGongPing.
                String baseString = DbManager
                        .loadBaseData("main_qifutai_base_gongping_data_924");
                if (!StringUtils.isEmpty(baseString)) {
                    // 繁体
                    if (Settings2.getSettings().isFanti()) {
                        SpUtils.put(BaseLingJiApplication.getContext(), "QIFUTAI_IS_FANTI", true);
                        // As in setDaXianData, the whole cached JSON string is converted before it
                        // is parsed.
                        baseString = new ChineseConverter().simpleToCompl(baseString);
                    } else {
                        SpUtils.put(BaseLingJiApplication.getContext(), "QIFUTAI_IS_FANTI", false);
                    }
                    ApiResult aResult = parseGongPingResult(baseString);
                    if (aResult.isSuccess()) {
                        // Unlike the God path, GongPing entries go through the dedicated
                        // jsonGongPingToList parser.
                        List<GongPing> gongPings = JsonUtil.getInstance().jsonGongPingToList(aResult.getContent());
                        if (gongPings.size() > 0) {
                            QifuDaoUtil.deleteAllGongPing();
                            QifuDaoUtil.saveGongPingList(gongPings);
                        }
                    }
                }
                // Always reports 1, even if the cache was empty or failed to parse.
                listener.onResult(1);
            }
        }).start();
    }

    /**
     * Returns the offer id of the first package entry whose type equals type, or -1 when the offer
     * has no package list or no entry matches. An offer id missing from the local GongPing table
     * also gives -1.
     */
    public final int findPackageOfferId(Integer offerid, int type) {
        // The lookup uses the local GongPing table, so results depend on setGongPingData having
        // stored the catalog.
        GongPing gongPing = QifuDaoUtil.queryGongPingById(offerid);
        if (gongPing == null) {
            return -1;
        }
        String pack_list = gongPing.getPackages_list();
        if (StringUtils.isEmpty(pack_list)) {
            return -1;
        }

        List<GarleTecGongPing> tcs = JsonUtil.getInstance().jsonToList(GarleTecGongPing.class, pack_list);

        // The first matching entry wins. For a package list holding type 1 with offerid 12 and
        // type 3 with offerid 30, asking for type 3 returns 30.
        for (GarleTecGongPing tc : tcs) {
            if (tc.getType() == type) {
                return tc.getOfferid();
            }
        }

        return -1;
    }

    /**
     * Maps an offering onto a UserGod slot by type: 1 flower, 2 fruit, 3 xiang, 5 cup, 7 wall, 9
     * lazhu. Any other type changes nothing. A null offer id or create time leaves the reset
     * values -1 and 0L in place.
     */
    public final void applyOffer(Offer offer, UserGod god) {

        if (offer.getType() == 1) { //鲜花
            if (offer.getOfferid() != null) {
                // Example: an offer of type 1 with id 100, whose GongPing 100 lists a type 1 entry
                // with offerid 7, sets flowerId 7 and garletecId 100.
                int fid = findPackageOfferId(offer.getOfferid(), 1);
                // A positive id means the offer is a package holding an item of this type. The
                // package's own id goes to the garletec slot and the contained item's id to the
                // flower slot. Otherwise the offer id is used directly.
                if (fid > 0) {
                    god.setFlowerId(fid);
                    god.setGarletecId(offer.getOfferid());
                } else {
                    god.setFlowerId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                god.setFlowerTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 2) {//水果
            if (offer.getOfferid() != null) {
                int fid = findPackageOfferId(offer.getOfferid(), 2);
                if (fid > 0) {
                    god.setFriutId(fid);
                    // The garletec slot holds whichever package was resolved last, across all
                    // types.
                    god.setGarletecId(offer.getOfferid());
                } else {
                    god.setFriutId(offer.getOfferid());
                }

            }
            if (offer.getCreate_time() != null) {
                god.setFriutTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 3) { //香或者套餐
            if (offer.getOfferid() != null) {
                // Type 3 can resolve a package just like types 1, 2 and 9.
                int fid = findPackageOfferId(offer.getOfferid(), 3);

                if (fid > 0) {
                    god.setXiangId(fid);
                    god.setGarletecId(offer.getOfferid());
                } else {
                    god.setXiangId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                god.setXiangTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 5) { // 酒
            if (offer.getOfferid() != null) {
                // Types 5 and 7 skip the package lookup and always store the offer id directly.
                god.setCupId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                god.setCupTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 7) { //元宝
            if (offer.getOfferid() != null) {
                god.setWallId(offer.getOfferid());
            }
            if (offer.getCreate_time() != null) {
                god.setWallTime(offer.getCreate_time());
            }
        } else if (offer.getType() == 9) { //蜡烛或者判断套餐中是否有蜡烛
            if (offer.getOfferid() != null) {
                // Type 9 uses the same package resolution, so a package containing a candle fills
                // the lazhu slot with the contained item's id.
                int fid = findPackageOfferId(offer.getOfferid(), 9);
                if (fid > 0) {
                    god.setLazhuId(fid);
                    god.setGarletecId(offer.getOfferid());
                } else {
                    god.setLazhuId(offer.getOfferid());
                }
            }
            if (offer.getCreate_time() != null) {
                god.setLazhuTime(offer.getCreate_time());
            }
        }
    }

}
