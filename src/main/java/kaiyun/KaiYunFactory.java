package kaiyun;

import elrevan.KaiYunReader;
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.independent.elrevan.data.GongData;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPanComponent;
import oms.mmc.fortunetelling.independent.elrevan.data.Star;
import oms.mmc.zwplus.bean.KaiYunInfo;

/**
 * Picks the luck advice of a chart: the advice keyed to the first main star of the life palace,
 * read from the master-advice work book.
 */
public final class KaiYunFactory {
    private KaiYunFactory() {
    }

    public static KaiYunInfo createKaiYunInfo(MingPanComponent mingPan) {
        GongData mingGong = mingPan.getGongData(mingPan.getIndexMingGong());
        int starId = -1;
        if (mingGong != null) {
            for (Star star : mingGong.getStars()) {
                if (star.getLevel() == Star.LEVEL_HIGHT) {
                    starId = star.getId();
                    break;
                }
            }
        }
        return new KaiYunReader(BaseLingJiApplication.getContext()).getKaiYunInfo(starId);
    }
}
