/*
 * Stores the catalogue of wish plate types in a local database table and reads it back as
 * WishPlateTypeWrapper objects. initTable replaces the whole table from a server list, expanding
 * each entry into one row per level, and then posts RefreshEvent so listeners reload. The query
 * methods convert each stored entity through one shared WishPlateTypeConverterBaseData.
 * tableHasData lets callers decide whether that seeding is still needed.
 */
package aldalor.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.elvevex.DaoManager;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.ElveVexListBean;
import oms.mmc.aldalor.bean.ElveVexListBean.ListBean;
import oms.mmc.wishtree.entity.WishPlateTypeEntity;
import oms.mmc.wishtree.gen.WishPlateTypeEntityDao;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import oms.mmc.wishtree.wrapper.converter.WishPlateTypeConverterBaseData;
import event.RefreshEvent;
import contract.WishPlateContract;
import util.NewYearChecker;

public class ElveVexRepository implements WishPlateContract {

    private final DaoManager daoManager = DaoManager.getInstance();
    /**
     * The DAO is fetched once, when the singleton is built, so every method works on the same
     * session.
     */
    private WishPlateTypeEntityDao plateTypeDao = daoManager.getDaoSession().getElveVexTypeEntityDao();
    private WishPlateTypeConverterBaseData converter = new WishPlateTypeConverterBaseData();

    private ElveVexRepository() {

    }

    private static class ElveVexRepositoryHolder {
        private static final ElveVexRepository INSTANCE = new ElveVexRepository();
    }

    public static ElveVexRepository getInstance() {
        return ElveVexRepositoryHolder.INSTANCE;
    }

    @Override
    public WishPlateTypeWrapper queryPlateInfoByWishIdAndLevel(int wishId, int level) {
        // Only the first row matching both the wish id and the level is read. Null means that pair
        // was never stored, for example level 0 or 1 of a new-year type.
        List<WishPlateTypeEntity> list = plateTypeDao.queryBuilder().where(WishPlateTypeEntityDao.Properties.WishId.eq(wishId), WishPlateTypeEntityDao.Properties.Level.eq(level)).limit(1).list();
        if (list != null && list.size() > 0) {
            return converter.convert(list.get(0));
        }
        return null;
    }

    @Override
    public boolean tableHasData() {
        return plateTypeDao.count() > 0;
    }

    @Override
    public void initTable(Context context, ElveVexListBean body) {
        // Existing rows are removed first, so each call rebuilds the table from body alone instead
        // of merging into it.
        plateTypeDao.deleteAll();
        ArrayList<WishPlateTypeEntity> list = new ArrayList<>();
        List<ListBean> plateList = body.getList();
        for (ListBean bean : plateList) {
            int type = bean.getType();
            // 第一条免费数据
            if (!NewYearChecker.isNewYear(type)) {
                WishPlateTypeEntity freeEntity = createPlateEntity(context, bean, 0);
                list.add(freeEntity);
                // 第二条付费
                WishPlateTypeEntity normalEntity = createPlateEntity(context, bean, 1);
                list.add(normalEntity);
            }
            // 第三条特别数据
            WishPlateTypeEntity vipEntity = createPlateEntity(context, bean, 2);
            list.add(vipEntity);
        }

        // All rows are inserted in one transaction, and the refresh event fires only after the
        // insert returns.
        plateTypeDao.insertInTx(list);

        RefreshEvent.send();
    }

    @Override
    public List<WishPlateTypeWrapper> getAllPlateInfo() {
        ArrayList<WishPlateTypeWrapper> list = new ArrayList<>();
        for (WishPlateTypeEntity entity : plateTypeDao.loadAll()) {
            list.add(converter.convert(entity));
        }
        return list;
    }

    @Override
    public List<WishPlateTypeWrapper> getTypeAllLevelPlate(int typeId) {
        ArrayList<WishPlateTypeWrapper> list = new ArrayList<>();
        // Returns every stored level for the wish id, or an empty list if there are none.
        for (WishPlateTypeEntity entity : plateTypeDao.queryBuilder().where(
                WishPlateTypeEntityDao.Properties.WishId.eq(typeId)).list()) {
            list.add(converter.convert(entity));
        }
        return list;
    }


    /**
     * Builds the row for a single level. Title, ids and types come from bean at every level, while
     * content, cover, pay id and back face vary by level. The free level takes its content from a
     * string resource and gets no pay id. Levels 0 and 1 share the normal back image, and level 2
     * uses the other one. A level outside 0 to 2 falls through the switch and keeps only the
     * shared fields.
     */
    private WishPlateTypeEntity createPlateEntity(Context context, ListBean bean, int level) {
        String freeContent = context.getResources().getString(R.string.wish_tree_plug_plate_free_content);
        WishPlateTypeEntity freeEntity = new WishPlateTypeEntity();
        freeEntity.setTitle(bean.getTitle());
        freeEntity.setWishId(bean.getWish_id());
        freeEntity.setType(bean.getType());
        freeEntity.setWishType(bean.getWish_type());
        switch (level) {
            case 0:
                // 第一条免费数据
                freeEntity.setLevel(0);
                freeEntity.setContent(freeContent);
                freeEntity.setCoverUrl(bean.getFree_show_url());
                freeEntity.setBackFaceUrl(bean.getBack_show_normal_url());
                break;
            case 1:
                // 第二条普通数据
                freeEntity.setLevel(1);
                freeEntity.setContent(bean.getNormal_content());
                freeEntity.setCoverUrl(bean.getNormal_show_url());
                freeEntity.setPayId(bean.getNormal_pay_id());
                freeEntity.setBackFaceUrl(bean.getBack_show_normal_url());
                break;
            case 2:
                // 第三条特别数据
                freeEntity.setLevel(2);
                freeEntity.setContent(bean.getVip_content());
                freeEntity.setCoverUrl(bean.getVip_show_url());
                freeEntity.setPayId(bean.getVip_pay_id());
                freeEntity.setBackFaceUrl(bean.getBack_show_url());
                break;
        }

        // Each row is stamped with the current time.
        freeEntity.setCreateDate(Calendar.getInstance().getTimeInMillis());

        return freeEntity;
    }
}
