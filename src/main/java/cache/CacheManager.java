/*
 * Queries DyCacheHelper for rows whose key equals the given one and returns the first. Any
 * exception while reading is swallowed and reported as no row.
 */
package cache;

import android.content.Context;

import com.velviria.huangli.bean.CacheRecord;
import com.velviria.huangli.database.DyCacheDao;
import com.velviria.huangli.database.DyCacheHelper;

import java.util.List;

/**
 * Reads the almanac's keyed cache rows ("dycache.db", DyCacheHelper).
 */
public class CacheManager {

    /** The cache row stored under key, or null when there is none or the table cannot be read. */
    public static CacheRecord getCacheBean(Context context, String key) {
        try {
            DyCacheHelper helper = DyCacheHelper.getIntance(context);
            List<CacheRecord> list = helper.query(helper.getQueryBuilder().where(DyCacheDao.Properties.Key.eq(key)));
            // If several rows share the key, only the first in query order is returned.
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            return null;
        }
    }
}
