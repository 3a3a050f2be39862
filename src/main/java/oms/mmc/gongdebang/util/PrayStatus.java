/*
 * Both checks read the altar database through QifuDaoUtil. hasPray formats the stored time with
 * DateUtil.dateToStr and compares it as a string with DateUtil.getStringDateShort. A god only
 * counts as worshipped today if these two formats produce equal strings for the same day.
 */
package oms.mmc.gongdebang.util;

import java.util.Date;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;

/**
 * Whether the user invited a god to the altar and whether the god was worshipped today.
 */
public class PrayStatus {

    /**
     * True when the god is on the user's altar.
     */
    public static boolean hasAddGod(int godId) {
        // Any stored UserGod row for the id counts as added; its fields are not checked.
        return QifuDaoUtil.queryUserGodByGodId(godId) != null;
    }

    /**
     * True when the god was worshipped today: its last prayer time (seconds) falls on today.
     */
    public static boolean hasPray(UserGod userGod) {
        if (userGod == null) {
            return false;
        }
        long lastPrayTime = userGod.getUpdate_time();
        // The stored value is in seconds and Date needs milliseconds, so it is multiplied by 1000
        // as a long; for example 90 becomes 90000.
        String lastPrayDate = DateUtil.dateToStr(new Date(lastPrayTime * 1000L));
        return DateUtil.getStringDateShort().equals(lastPrayDate);
    }
}
