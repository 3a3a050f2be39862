/*
 * Caches API response text in a local table keyed by a string. insertCache updates the row for a
 * key in place or creates it, and stamps the row with the app's version code. getCacheFromDb reads
 * the content back, and deleteKey removes the row.
 */
package aldalor.data;

import android.content.Context;
import android.content.pm.PackageManager;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

import app.elvevex.DaoManager;
import oms.mmc.wishtree.entity.WishTreeApiCacheEntity;
import oms.mmc.wishtree.gen.WishTreeApiCacheEntityDao;
import contract.WishCacheContract;

/**
 * 愿望树接口缓存数据
 */
public class WishCacheRepository implements WishCacheContract {

    private final DaoManager daoManager = DaoManager.getInstance();
    private WishTreeApiCacheEntityDao cacheDao = daoManager.getDaoSession().getAldaLorApiCacheEntityDao();

    private WishCacheRepository() {

    }

    private static class WishCacheRepositoryHolder {
        private static final WishCacheRepository INSTANCE = new WishCacheRepository();
    }

    public static WishCacheRepository getInstance() {
        return WishCacheRepositoryHolder.INSTANCE;
    }

    public void deleteKey(String key) {
        QueryBuilder<WishTreeApiCacheEntity> queryBuilder = cacheDao.queryBuilder();
        // Only the first row with this key is removed, and a missing key does nothing.
        List<WishTreeApiCacheEntity> entities = queryBuilder.where(WishTreeApiCacheEntityDao.Properties.Key.eq(key)).limit(1).build().list();
        if (entities.size() > 0) {
            WishTreeApiCacheEntity entity = entities.get(0);
            cacheDao.delete(entity);
        }
    }

    @Override
    public String getCacheFromDb(String key) {
        QueryBuilder<WishTreeApiCacheEntity> queryBuilder = cacheDao.queryBuilder();
        List<WishTreeApiCacheEntity> entities = queryBuilder.where(WishTreeApiCacheEntityDao.Properties.Key.eq(key)).limit(1).build().list();
        if (entities.size() >= 1) {
            WishTreeApiCacheEntity cacheEntity = entities.get(0);
            return cacheEntity.getContent();
        }
        // A missing key returns an empty string instead of null, so callers need no null check.
        return "";
    }

    @Override
    public void insertCache(String key, String content) {
        QueryBuilder<WishTreeApiCacheEntity> queryBuilder = cacheDao.queryBuilder();
        List<WishTreeApiCacheEntity> entities = queryBuilder.where(WishTreeApiCacheEntityDao.Properties.Key.eq(key)).limit(1).build().list();
        WishTreeApiCacheEntity entity;
        // Reusing the entity that was found keeps its identity, so insertOrReplace overwrites that
        // row instead of adding a second row for the key.
        if (entities == null || entities.isEmpty()) {
            entity = new WishTreeApiCacheEntity();
        } else {
            entity = entities.get(0);
        }
        // The version code is recorded on every write and is taken from DaoManager's context, not
        // from the caller.
        entity.setVersionCode(String.valueOf(getVersionCode(DaoManager.getContext())));
        entity.setKey(key);
        entity.setContent(content);
        cacheDao.insertOrReplace(entity);
    }

    @Override
    public boolean tableHasData() {
        return cacheDao.count() > 0;
    }

    private int getVersionCode(Context mContext) {
        int versionCode = 0;
        try {
            // Reads versionCode of the app's own package. If the package lookup fails, the stack
            // trace is printed and 0 is returned.
            versionCode = mContext.getApplicationContext().getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
