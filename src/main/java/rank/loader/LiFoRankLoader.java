/*
 * Loads a rank list for one ImmortalType in the background. onStartLoading forces a load only
 * while no non-empty result is cached. loadInBackground runs loadLiFoRanks and stores its return
 * in results. loadLiFoRanks requests the ranking for the logged-in user and converts the parsed
 * JSON through LiFoRankUtils.
 */
package rank.loader;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.login.facade.LoginManager2;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.gongdebang.bean.LiFoRank;
import oms.mmc.gongdebang.rankuser.LiFoRankFragment;
import oms.mmc.gongdebang.util.JsonUtil;
import oms.mmc.gongdebang.util.LiFoRankUtils;
import oms.mmc.gongdebang.util.PrayApi;

import androidx.loader.content.AsyncTaskLoader;

public class LiFoRankLoader extends AsyncTaskLoader<List<LiFoRank>> {
    public List<LiFoRank> results;

    public Context context;

    public LiFoRankFragment.ImmortalType immortalType;

    public LiFoRankLoader(Context context, LiFoRankFragment.ImmortalType immortalType) {
        super(context);
        this.context = context;
        this.immortalType = immortalType;
    }

    @Override
    public void onStartLoading() {
        // An empty result counts as not loaded, so an empty fetch is retried on the next start.
        if (results == null || results.size() == 0) {
            forceLoad();
        }
    }

    public final List<LiFoRank> loadLiFoRanks() {
        // This local list shadows the field and is returned only when the response string is
        // empty.
        List<LiFoRank> results = new ArrayList<>();
        int type = immortalType.getIntType();
        String resultString = PrayApi.getInstance().requestLiFoRank(LoginManager2.getMsgHandler().getUserId(),
                type,
                10,
                3);//排行中最多包含前十名

        if (StringUtils.isEmpty(resultString)) {
            return results;
        }

        // The integer type is passed again so the conversion can use the same category as the
        // request.
        return LiFoRankUtils.generateLiFoRanksForUnPray(JsonUtil.getInstance().jsonLiFoRankPersonToList(resultString), type);
    }

    @Override
    public List<LiFoRank> loadInBackground() {
        return results = loadLiFoRanks();
    }
}
