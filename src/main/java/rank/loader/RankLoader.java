/*
 * Background loader for a ranking list chosen by rankType, from 1 to 4, where godId is used only
 * by types 3 and 4. onStartLoading forces a load while rankList is null or empty, and
 * loadInBackground stores the result of loadRanks in rankList. loadRanks fetches the response,
 * parses the ranking entries and normally ends the list with one extra entry flagged as the
 * current user's own rank.
 */
package rank.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.login.facade.LoginManager2;
import app.router2.ProviderBridge;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.gongdebang.bean.BaseRank;
import oms.mmc.gongdebang.util.JsonUtil;
import oms.mmc.gongdebang.util.PrayApi;
import oms.mmc.gongdebang.util.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.loader.content.AsyncTaskLoader;

public class RankLoader extends AsyncTaskLoader<List<BaseRank>> {
    public List<BaseRank> rankList;

    public Context context;

    /**
     * 排行榜类型 - 总公德值、日公德值
     */
    public int rankType;
    public int godId; //请求某个神灵id

    public RankLoader(Context context, int rankType, int godId) {
        super(context);
        this.context = context;

        this.rankType = rankType;
        this.godId = godId;
    }

    @Override
    public void onStartLoading() {
        // A cached list holding even just the self-rank entry stops reloading, so only a missing
        // or empty list triggers forceLoad.
        if (rankList == null || rankList.size() == 0) {//第一次请求数据
            forceLoad();
        }
    }

    public final List<BaseRank> loadRanks() {
        List<BaseRank> rankList = new ArrayList<>();
        String result = null;

        BaseRank selfRank = new BaseRank();//自己的公德值
        selfRank.setIs_user(1);

        // Types 1 and 2 request the user day and total ranks, and types 3 and 4 the day and total
        // ranks for godId. Each request asks for 100 entries and sends "0" as the user id when no
        // user info exists. Any other rankType leaves result null, which the empty check below
        // treats like a failed request.
        if (rankType == 1) {
            result = PrayApi.getInstance().requestUserDayRank(LoginManager2.getMsgHandler().getUserInFo() != null ?
                    LoginManager2.getMsgHandler().getUserInFo().getUserId() : "0", 100);
        } else if (rankType == 2) {
            result = PrayApi.getInstance().requestUserTotalRank(LoginManager2.getMsgHandler().getUserInFo() != null ?
                    LoginManager2.getMsgHandler().getUserInFo().getUserId() : "0", 100);
        } else if (rankType == 3) {
            result = PrayApi.getInstance().requestGodDayRank(LoginManager2.getMsgHandler().getUserInFo() != null ?
                    LoginManager2.getMsgHandler().getUserInFo().getUserId() : "0", godId, 100);
        } else if (rankType == 4) {
            result = PrayApi.getInstance().requestGodTotalRank(LoginManager2.getMsgHandler().getUserInFo() != null ?
                    LoginManager2.getMsgHandler().getUserInFo().getUserId() : "0", godId, 100);
        }

        // With no response, the list holds only the self entry, with rank 0 and value 0.
        if (StringUtils.isEmpty(result)) {
            selfRank.setUser_num(0);
            selfRank.setUser_heart(0);
            rankList.add(selfRank);
            return rankList;
        }

        try {
            JSONObject object = new JSONObject(result);

            // The status check only decides whether the rank array is parsed. user_rank is read
            // from data either way.
            boolean isResultSucceed = ToastUtils.checkNetData(context, object);
            JSONObject data = object.optJSONObject("data");

            if (isResultSucceed) {
                String rankString = data.getString("rank");
                // This replaces the empty list, so the self entry lands after all parsed ranks.
                rankList = JsonUtil.getInstance().jsonBaseRankToList(rankString);
            }

            JSONObject userRank = data != null ? data.optJSONObject("user_rank") : null;
            // A missing user_rank gives 0 for both values.
            Integer user_num = userRank != null ? userRank.optInt("ranking") : 0;
            Integer user_heart = userRank != null ? userRank.optInt("fude") : 0;

            selfRank.setUser_num(user_num);
            selfRank.setUser_heart(user_heart);
            rankList.add(selfRank);

            // Only the total user ranking updates the cached value, and only when the response
            // carried user_rank.
            if (rankType == 2 && userRank != null) { //总公德值
                //缓存公德值
                ProviderBridge.setFuDeZhi(user_heart);
            }
        } catch (JSONException e) {
            // On a JSON error, the list keeps whatever was built before the failure, which may be
            // empty.
            e.printStackTrace();
        }

        return rankList;
    }

    @Override
    public List<BaseRank> loadInBackground() {
        return rankList = loadRanks();
    }
}
