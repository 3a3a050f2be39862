/*
 * Builds and queries the talisman catalogue. getAllDalroZa turns nine string-array resources into
 * lists typed 1 to 9, with in-type ids from 0. reorderFuGroups then moves part of the type 7 list
 * into copies at the front of the ninth list. getAllWrapperdDalroza attaches matching order
 * records to each talisman, merges their status flags and packs every list into rows of three
 * slots. The pick, recommend and lookup methods read those rows by 0-based group index, which is
 * the type minus one, and skip slots that are empty or whose talisman has records attached.
 * Conversions map between a global unique number and a type plus in-type id, and getDalroZaBitmap
 * loads and recolours a talisman's picture using the static picture-number tables.
 */
package app.fu.track;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import almanac.AlmanacTextProvider;
import almanac.Logger;
import almanac.RandomUtil;

import assets.AssetReader;

import com.talvavan.pay.http.JsonParser;

import fortune.fu.DalroZaOrders;

import oms.mmc.fortunetelling.baselibrary.ext.JsonUtils;
import oms.mmc.fortunetelling.baselibrary.order.LingJiOrderData;
import oms.mmc.fortune.TalismanResIds;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.fu.ui.creator.DadeFuyunItemsCreator.DalroZaWrapper;
import oms.mmc.lingji.plug.R;

/**
 * 灵符数据工具类
 */
public class DalroZaDataUtils implements AlmanacTextProvider {

    /**
     * 从限免灵符类型中随机取出一枚灵符
     *
     * @param wrappedList 已包裹的所有灵符组列表
     * @return 灵符类
     */
    public static DalroZa getXianmian(Context context, List<List<DalroZaWrapper>> wrappedList) {
        // 随机选取一个灵符类型，用来得到随机灵符
        int seed = XIANMIAN_TYPE_IDS[(int) (Math.random() * (XIANMIAN_TYPE_IDS.length - 1))];

        // The chosen entry is a type number counted from 1, so pickRandomFuOfType subtracts one to
        // reach the group. The result is null when that group has no unbought talisman, or when
        // the randomly chosen slot is empty or bought.
        return DalroZaDataUtils.pickRandomFuOfType(wrappedList, seed);
    }


    public static int isWeiJiaRenPengYouQingFu = -1;

    /**
     * 从指定类型的灵符组中随机取出一枚灵符
     *
     * @param wrappedList 灵符组列表
     * @param type        灵符类型编号（从 1 开始）
     * @return 灵符类
     */
    public static DalroZa pickRandomFuOfType(List<List<DalroZaWrapper>> wrappedList, int type) {
        // 取出指定灵符类型组，并在该灵符类型组中，随机拿出一枚灵符

        ArrayList<DalroZaWrapper> group = (ArrayList<DalroZaWrapper>) wrappedList.get(type - 1);
        // The cast above holds for the ArrayList groups that getAllWrapperdDalroza builds. pos is
        // a row index inside the group, not a talisman index. An empty group still works: (int) of
        // a small negative number is 0, and pickRandomFuFromGroup returns null before indexing
        // because an empty group counts as exhausted.
        int pos = (int) (Math.random() * (group.size() - 1));


        return pickRandomFuFromGroup(group, pos);
    }

    /**
     * Type numbers, counted from 1, that getXianmian draws from. They index wrappedList after
     * subtracting one.
     */
    public static final int[] XIANMIAN_TYPE_IDS = new int[]{2, 3, 5, 6, 8};

    /**
     * Each ORDER_*_SLOTS array maps an in-type talisman id, used as the array index, to the number
     * of its picture file. For example, id 3 of type 1 reads entry 6 and loads "6.jpg". Arrays
     * whose entries equal their index keep pictures in id order.
     */
    public static final int[] ORDER_10_SLOTS = new int[]{0, 1, 2, 6, 7, 8, 3, 4, 5, 9};

    public static final int[] ORDER_8_SLOTS = new int[]{0, 1, 2, 3, 4, 5, 6, 7};

    public static final int[] ORDER_4_SLOTS = new int[]{0, 1, 2, 3};

    public static final int[] ORDER_7_SLOTS = new int[]{0, 1, 2, 3, 4, 5, 6};

    /**
     * Here ids 2 and 7 trade pictures: id 2 loads "7.jpg" and id 7 loads "2.jpg".
     */
    public static final int[] ORDER_8_ALT_SLOTS = new int[]{0, 1, 7, 3, 4, 5, 6, 2};

    public static final int[] ORDER_2_SLOTS = new int[]{0, 1};

    public static final int[] ORDER_15_SLOTS = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14};

    public static final int[] ORDER_2_ALT_SLOTS = new int[]{0, 1};

    public static final int[] ORDER_12_SLOTS = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11};

    /**
     * 各灵符类型中，灵符 id 对应的图片编号
     */
    public static final int[][] FU_TYPE_IDS = new int[][]{
            ORDER_10_SLOTS, // 进钱财运 type 1
            ORDER_8_SLOTS, // 平安护身 type 2
            ORDER_4_SLOTS, // 文昌官运 type 3
            ORDER_7_SLOTS, // 桃花姻缘 type 4
            ORDER_8_ALT_SLOTS, // 避祸镇煞 type 5
            ORDER_2_SLOTS, // 送子添丁 type 6
            ORDER_15_SLOTS, // 太岁 type 7
            ORDER_2_ALT_SLOTS, // 安家镇宅 type 8
            ORDER_12_SLOTS, // 护身 type 9
    };

    /**
     * Position n holds the name array for type n + 1, because getAllDalroZa numbers the types from
     * 1 in this order. Each array's length sets how many talismans that type has and the range of
     * its in-type ids.
     */
    public static final int[] FU_NAME_ARRAY_IDS = new int[]{
            R.array.fy_dade_dalroza_jinqiancaiyun_names,
            R.array.fy_dade_dalroza_pinganhushen_names,
            R.array.fy_dade_dalroza_wenchangguanyun_names,
            R.array.fy_dade_dalroza_taohuayinyuan_names,
            R.array.fy_dade_dalroza_bihuozhensha_names,
            R.array.fy_dade_dalroza_songzitianding_names,
            R.array.fy_dade_dalroza_taisui_names,
            R.array.fy_dade_dalroza_anjiazhenzhai_names,
            R.array.fy_dade_dalroza_hushen_names
    };


    /**
     * 从灵符包裹中取出指定位置上尚未购买的灵符
     *
     * @param wrapper 灵符包裹
     * @param slot    位置：0 = 左，1 = 中，2 = 右
     * @return 灵符类，该位置为空或已购买时返回 {@code null}
     */
    public static DalroZa getFuFromWrapperSlot(DalroZaWrapper wrapper, int slot) {
        // Slot values other than 0, 1 and 2 match no case and fall through to the final null. So
        // do an empty slot and a slot whose talisman already has order records attached.
        switch (slot) {
            case 0:
                if (wrapper.left == null || hasAttachedFus(wrapper.left)) {
                    break;
                }

                return wrapper.left;

            case 1:

                if (wrapper.centre == null || hasAttachedFus(wrapper.centre)) {
                    break;
                }

                return wrapper.centre;

            case 2:
                if (wrapper.right == null || hasAttachedFus(wrapper.right)) {
                    break;
                }

                return wrapper.right;
        }

        return null;
    }

    /**
     * 从灵符组类型池中，随机选取一个尚未用完的灵符组
     *
     * @param wrappedList 灵符包裹类列表
     * @param pool        可选的灵符组索引
     * @return 可用的灵符组
     */
    public static List<DalroZaWrapper> pickRandomUnfilledGroup(List<List<DalroZaWrapper>> wrappedList, List<Integer> pool) {
        // pickRandomSlotIndex only returns a value present in pool, so seed is always a pool entry
        // and is used directly as an index into wrappedList.
        int seed = pickRandomSlotIndex(pool);
        // 随机挑选一个可用的灵符组，如果灵符组中的灵符已经用完，则剔除这个灵符组类型重新选取
        List<DalroZaWrapper> pickedWrappers = wrappedList.get(seed);

        // Every copy of seed is removed from pool. This is the caller's list and it is changed in
        // place, so each recursive call draws from one group fewer.
        if (isGroupExhausted(pickedWrappers)) {
            for (Iterator<Integer> i = pool.iterator(); i.hasNext(); ) {
                Integer value = i.next();

                if (value == seed) {
                    i.remove();
                }
            }

            // Once pool is empty, an empty list is returned. Otherwise this retries with the
            // exhausted index removed from pool, and repeats until a group with an unbought
            // talisman is found.
            if (pool.isEmpty()) {
                return Collections.emptyList();
            }
            return pickRandomUnfilledGroup(wrappedList, pool);
        } else {
            return pickedWrappers;
        }
    }

    /**
     * 随机选取一个灵符组的索引
     *
     * @param pool 灵符组类型池
     * @return 灵符组索引
     */
    public static int pickRandomSlotIndex(List<Integer> pool) {
        // Candidates come from RandomUtil.nextLong(0, 8 + 1), and a draw is kept only when pool
        // contains it. Otherwise the method draws again, so pool must hold at least one value the
        // generator can produce.
        long index = RandomUtil.nextLong(0, 8 + 1);

        for (Integer i : pool) {
            if (index == i) {
                return (int) index;
            }
        }

        // Each failed draw is a recursive call rather than a loop iteration, so the stack grows by
        // one frame per miss.
        return pickRandomSlotIndex(pool);
    }

    /**
     * 从指定的灵符组中，随机获取一枚灵符
     *
     * @param group 灵符组
     * @param pos   灵符包裹在灵符组中的位置
     * @return 灵符类，当获取失败时，将会返回 {@code null}
     */
    public static DalroZa pickRandomFuFromGroup(ArrayList<DalroZaWrapper> group, int pos) {
        if (isGroupExhausted(group)) {
            return null;
        }
        // 随机挑选包裹对象中的一位
        int seed = (int) (Math.random() * 2);
        return getFuFromWrapperSlot(group.get(pos), seed);
    }

    /**
     * 将灵符唯一id转化为对应的灵符类型和类型内的id
     */
    public static DalroZa convertFuUniqueIdToFuTypeAndId(int uniqueId) {
        // Valid unique numbers are 1 to 75 except 54 to 60. Anything else yields null rather than
        // a DalroZa.
        if (uniqueId < 1 || uniqueId > 75 || (uniqueId > 53 && uniqueId < 61)) {
            return null;
        }

        DalroZa dalroZa = new DalroZa();
        // Numbers 1 to 10 go to the final else and become type 1 with in-type id uniqueId - 1, so
        // 1 maps to id 0 and 10 maps to id 9.
        if (uniqueId < 1 || uniqueId > 10) {
            // Types 2, 3 and 4 each have one number outside their run. 70, 69 and 68 become the
            // last id of their type: for example, 70 gives type 2 id 7, while 11 to 17 give ids 0
            // to 6.
            if ((uniqueId >= 11 && uniqueId <= 17) || uniqueId == 70) {
                dalroZa.setType(2);
                dalroZa.setId(uniqueId == 70 ? 7 : uniqueId - 11);
            } else if (((uniqueId >= 18 && uniqueId <= 20) || uniqueId == 69)) {
                dalroZa.setType(3);
                dalroZa.setId(uniqueId == 69 ? 3 : uniqueId - 18);
            } else if (((uniqueId >= 21 && uniqueId <= 26) || uniqueId == 68)) {
                dalroZa.setType(4);
                dalroZa.setId(uniqueId == 68 ? 6 : uniqueId - 21);
            } else if (uniqueId >= 27 && uniqueId <= 34) {
                dalroZa.setType(5);
                dalroZa.setId(uniqueId - 27);
            } else if (uniqueId >= 35 && uniqueId <= 36) {
                dalroZa.setType(6);
                dalroZa.setId(uniqueId - 35);
            } else if ((uniqueId == 37) || (uniqueId >= 52 && uniqueId <= 53)
                    || (uniqueId >= 61 && uniqueId <= 67) || (uniqueId >= 71 && uniqueId <= 75)) {
                // Type 7 is spread over four runs. 37 gives id 0; 52 and 53 give ids 1 and 2; 61
                // to 67 give ids 3 to 9 (65 - 58 = 7); and 71 to 75 give ids 10 to 14 (73 - 61 =
                // 12).
                dalroZa.setType(7);
                int fuId;
                if (uniqueId == 37) {
                    fuId = uniqueId - 37;
                } else if (uniqueId >= 52 && uniqueId <= 53) {
                    fuId = uniqueId - 51;
                } else if (uniqueId >= 71 && uniqueId <= 76) {
                    fuId = uniqueId - 61;
                } else {
                    fuId = uniqueId - 58;
                }

                dalroZa.setId(fuId);
            } else {

                int fuId;

                // 38 and 39 give type 8 ids 0 and 1, and 40 to 51 give type 9 ids 0 to 11.
                if (uniqueId >= 38 && uniqueId <= 39) {
                    fuId = uniqueId - 38;
                    dalroZa.setType(8);
                } else if (uniqueId >= 40 && uniqueId <= 51) {
                    fuId = uniqueId - 40;
                    dalroZa.setType(9);
                } else {
                    // A number that matches no type range comes back as a DalroZa with neither type
                    // nor id set, not as null.
                    return dalroZa;
                }

                dalroZa.setId(fuId);
            }
        } else {
            dalroZa.setType(1);
            dalroZa.setId(uniqueId - 1);
        }

        return dalroZa;
    }

    /**
     * 根据灵符类型和标签id，得到服务端使用的灵符分类id
     *
     * @param dalroZaType    类型 {@link DalroZa#getType()}
     * @param dalroZaLabelId 标签id
     * @return 灵符分类id
     */
    public static int getFuTypeForUserLabelUseForService(int dalroZaType, int dalroZaLabelId) {
        // Maps the talisman type and label id to a class number of 1, 2 or 3. The type 7 with
        // label 4 case is checked first and gives 3. For example, type 4 with label 0 gives 2, and
        // type 4 with label 1 falls through to 1.
        if (dalroZaType == 7 && dalroZaLabelId == 4) {
            return 3;
        }

        if ((dalroZaType == 1 && dalroZaLabelId == 2)
                || (dalroZaType == 4 && dalroZaLabelId != 1)
                || (dalroZaType == 5 && dalroZaLabelId == 2)
                || (dalroZaType == 8 && dalroZaLabelId == 1)) {
            return 2;
        }

        return 1;
    }


    /**
     * 将灵符类型和类型内的id转化为灵符唯一id
     *
     * @param categoryId 灵符类型id
     * @param fuId       类型内的灵符id
     * @return 灵符唯一id
     */
    public static int convertDalroZaTypeAndIdToFuUniqueId(int categoryId, int fuId) {
        // Reverses convertFuUniqueIdToFuTypeAndId: each type adds the start of its run to fuId, so
        // type 5 id 3 gives 30. A categoryId outside 1 to 9 returns fuId unchanged.
        int gid = fuId;

        if (categoryId == 1) { // 进钱财运
            gid += 1;
        } else if (categoryId == 2) { // 平安护身

            // Mirrors the single out-of-run numbers in convertFuUniqueIdToFuTypeAndId, so
            // converting 70 to type 2 id 7 and back gives 70 again.
            if (fuId == 7) {
                gid = 70;
            } else {
                gid += 11;
            }

        } else if (categoryId == 3) { // 文昌官运

            if (fuId == 3) {
                gid = 69;
            } else {
                gid += 18;
            }

        } else if (categoryId == 4) { // 桃花姻缘
            if (fuId == 6) {
                gid = 68;
            } else {
                gid += 21;
            }
        } else if (categoryId == 5) { // 避祸镇煞
            gid += 27;
        } else if (categoryId == 6) { // 送子添丁
            gid += 35;
        } else if (categoryId == 7) { // 太岁
            // Type 7 ids 0 to 2 are fixed numbers, ids 3 to 9 are offset by 58, and ids from 10
            // are offset by 61.
            if (fuId == 0) {
                gid = 37;
            } else if (fuId == 1) {
                gid = 52;
            } else if (fuId == 2) {
                gid = 53;
            } else if (fuId >= 10) {
                // For example, fuId 12 gives 73, which convertFuUniqueIdToFuTypeAndId maps back to
                // type 7 id 12.
                gid += 61;
            } else if (fuId > 2) {
                gid += 58;
            }

        } else if (categoryId == 8) { // 安家镇宅
            gid += 38;
        } else if (categoryId == 9) { // 护身
            gid += 40;
        }

        return gid;
    }

    /**
     * 从已被包裹的所有灵符组列表中，取出指定类型和id的灵符
     *
     * @param wrappedList 所有灵符列表
     * @param giid        灵符组索引
     * @param uniqueId    类型内的灵符id
     * @return 灵符类
     */
    public static DalroZa getDalroZaFromWrappedList(List<List<DalroZaWrapper>> wrappedList, int giid, int uniqueId) {
        // 部分灵符存放在第九个灵符组中，但类型不变
        return getDalroZaFromWrapper(giid + 1,
                wrappedList.get(giid == 6
                        && (uniqueId <= 2 || uniqueId == 5 || uniqueId == 8 || uniqueId == 10 || uniqueId == 11
                        || uniqueId == 12 || uniqueId == 13 || uniqueId == 14) ? 8 : giid),
                uniqueId);
    }

    /**
     * 从指定的灵符组中，取出指定类型和id的灵符
     *
     * @param groupId  灵符类型
     * @param group    灵符组
     * @param uniqueId 类型内的灵符id
     * @return 灵符类，灵符组为空时返回 {@code null}
     */
    public static DalroZa getDalroZaFromWrapper(int groupId, List<DalroZaWrapper> group, int uniqueId) {
        // right carries over between rows, so an empty group leaves it null.
        DalroZa right = null;

        for (DalroZaWrapper wrapper : group) {
            DalroZa left = wrapper.left;

            // Both id and type must match, because the ninth group holds type 9 talismans next to
            // copies of type 7 ones whose in-type ids overlap.
            if (left != null && left.getId() == uniqueId && left.getType() == groupId) {
                return left;
            }

            DalroZa centre = wrapper.centre;

            if (centre != null && centre.getId() == uniqueId && centre.getType() == groupId) {
                return centre;
            }

            right = wrapper.right;

            if (right != null && right.getId() == uniqueId && right.getType() == groupId) {
                return right;
            }
        }

        // 未找到时返回最后一个包裹右侧的灵符
        return right;
    }


    /**
     * 获取推荐的灵符，其实是推荐的未被购买的灵符
     *
     * @param wrappedList 所有灵符列表
     * @param giid        灵符组id
     * @param uniqueId    类型内的灵符id
     * @return 推荐的未购买灵符
     */
    public static DalroZa getRecommendDalroZa(List<List<DalroZaWrapper>> wrappedList, int giid, int uniqueId) {
        // 存在部分灵符被重定向到第九个灵符组中
        if (giid == 6 && (uniqueId <= 2 ||
                uniqueId == 5 ||
                uniqueId == 8)) {
            // giid is a 0-based group index, the type minus one. reorderFuGroups removes type 7
            // ids 0, 1, 2, 5 and 8 from their own list and keeps only copies of them at the front
            // of the ninth group, so those ids are looked up there.
            giid = 8;
        }

        List<DalroZaWrapper> group = wrappedList.get(giid);
        // In a group that is not exhausted, the scan always returns the first unbought talisman in
        // row order: left, then centre, then right.
        if (!isGroupExhausted(group)) {
            for (DalroZaWrapper wrapper : group) {
                DalroZa left = wrapper.left;

                if (left != null && !hasAttachedFus(left)) {
                    return wrapper.left;
                }

                DalroZa center = wrapper.centre;

                if (center != null && !hasAttachedFus(center)) {
                    return wrapper.centre;
                }

                DalroZa right = wrapper.right;

                if (right != null && !hasAttachedFus(right)) {
                    return wrapper.right;
                }

            }
        } else {
            // The fallback pool holds every group index from 0 to 8 except giid; after the
            // redirect above, giid may be 8, which leaves index 6 in the pool.
            // pickRandomUnfilledGroup shrinks this local pool as it rejects groups and returns an
            // empty list when all are used up, which ends in the null below.
            List<Integer> pool = new ArrayList<Integer>();

            for (int i = 0; i < 9; i++) { // 共设9个灵符组 "0" - "8"
                if (giid != i)
                    pool.add(i);
            }

            for (DalroZaWrapper wrapper : pickRandomUnfilledGroup(wrappedList, pool)) {
                DalroZa left = wrapper.left;

                if (left != null && !hasAttachedFus(left)) {
                    return wrapper.left;
                }

                DalroZa center = wrapper.centre;

                if (center != null && !hasAttachedFus(center)) {
                    return wrapper.centre;
                }

                DalroZa right = wrapper.right;

                if (right != null && !hasAttachedFus(right)) {
                    return wrapper.right;
                }
            }
        }

        // Reached only through the fallback branch, when the randomly searched groups were all
        // exhausted.
        return null;
    }

    /**
     * 判断是否灵符是否已经用完
     *
     * @param fus 灵符组
     * @return 是否已经用完
     */
    public static boolean isGroupExhausted(List<DalroZaWrapper> fus) {
        // An empty list counts as exhausted, and empty slots are skipped rather than counted as
        // available.
        for (DalroZaWrapper wrapper : fus) {
            DalroZa left = wrapper.left;

            if (left != null && !hasAttachedFus(left)) {
                return false;
            }

            DalroZa center = wrapper.centre;

            if (center != null && !hasAttachedFus(center)) {
                return false;
            }

            DalroZa right = wrapper.right;

            if (right != null && !hasAttachedFus(right)) {
                return false;
            }

        }

        return true;
    }

    /**
     * A talisman counts as bought when its list holds at least one order record, as
     * getAllWrapperdDalroza fills it. A null list counts as not bought, but mDalroza itself must
     * not be null.
     */
    public static boolean hasAttachedFus(DalroZa mDalroza) {
        return mDalroza.list != null && mDalroza.list.size() != 0 ? true : false;
    }

    /**
     * 获得所有灵符
     *
     * @param activity 环境
     * @return 按类型分组的所有灵符
     */
    public static List<List<DalroZa>> getAllDalroZa(Context activity) {
        // New DalroZa objects are built on every call, so purchase lists or flags set on an
        // earlier result do not carry over.
        List<List<DalroZa>> mAllDalroZa = new ArrayList<List<DalroZa>>();

        int resource = 1;

        for (int fuNameArrayId : FU_NAME_ARRAY_IDS) {
            // resource starts at 1, so the first name array becomes type 1. applyLabelInfo runs on
            // these original ids, before reorderFuGroups moves anything.
            mAllDalroZa.add(createFuListFromNames(activity, activity.getResources().getStringArray(fuNameArrayId), resource++));
        }

        // 重新排序
        reorderFuGroups(mAllDalroZa);

        if (Logger.Debug) {
            JsonUtils.log("bxx", "json" + JsonParser.toJson(mAllDalroZa));
        }

        return mAllDalroZa;
    }

    /**
     * 获取所有已支付的灵符
     *
     * @param activity 环境
     * @return 已支付的灵符列表
     */
    public static List<DalroZa> getAllPayedDalroza(Context activity) {
        List<DalroZa> mAllPayedDalroZa = new ArrayList<DalroZa>();

        // Orders are read once up front, and the same list is handed to every findLingFus call.
        List<LingJiOrderData> mBuyDalroZaData = DalroZaOrders.selectAll(activity);

        for (List<DalroZa> mAllDalroZa : getAllDalroZa(activity)) {
            for (DalroZa mDalroza : mAllDalroZa) {
                List<DalroZa> mBuyTags = DalroZaOrders.findLingFus(activity, mDalroza, mBuyDalroZaData);

                if (mBuyTags.size() != 0) {
                    mAllPayedDalroZa.addAll(mBuyTags);
                }
            }
        }

        if (Logger.Debug) {
            String mToJson = JsonParser.toJson(mAllPayedDalroZa);

            new StringBuilder().append("[DataUtils] 所有支付过的灵符=>>\n").append(mToJson);
        }

        return mAllPayedDalroZa;
    }

    /**
     * 获取所有灵符，标记购买状态，并以包裹组的形式返回
     *
     * @param activity 环境
     * @return 包裹后的灵符组列表
     */
    public static List<List<DalroZaWrapper>> getAllWrapperdDalroza(Context activity) {
        List<List<DalroZaWrapper>> mWrapperList = new ArrayList<List<DalroZaWrapper>>();

        List<LingJiOrderData> mBuyDalroZaData = DalroZaOrders.selectAll(activity);

        // One flag for each of type 7 ids 0 to 2, set when that talisman has no qingfu status;
        // arrangeGroups receives the flags.
        boolean[] mTempUnbuyed = new boolean[3];

        List<List<DalroZa>> mAllDalroZa = getAllDalroZa(activity);

        // 第一步，标记所有灵符购买状态，并记录类型 7 中前三个未请符的灵符
        for (List<DalroZa> dalroZaList : mAllDalroZa) {
            for (int pos = 1; pos <= dalroZaList.size(); pos++) {
                DalroZa mDalroZa = dalroZaList.get(pos - 1);

                List<DalroZa> mBuyTags = DalroZaOrders.findLingFus(activity, mDalroZa, mBuyDalroZaData);

                // A null result from findLingFus is replaced by an empty list. After this step
                // list is never null, and hasAttachedFus reads an empty list as not bought.
                if (mBuyTags == null)
                    mBuyTags = new ArrayList<DalroZa>();

                mDalroZa.list = mBuyTags;

                if (mBuyTags.size() != 0) {
                    // Status is merged across all records with a precedence. Once jiachi is set,
                    // later records change nothing. Once kaiguang is set, qingfu and kaiguang are
                    // no longer updated. For example, if the first record is jiachi, every later
                    // record is ignored.
                    for (DalroZa mAllFu : mDalroZa.list) {
                        if (!mDalroZa.isJiachi()) {

                            if (!mDalroZa.isKaiguang()) {
                                if (!mDalroZa.isQingfu() && mAllFu.isQingfu()) {
                                    mDalroZa.setQingfu();
                                }

                                if (mAllFu.isKaiguang()) {
                                    mDalroZa.setKaiguang();
                                }
                            }

                            if (mAllFu.isJiachi()) {
                                mDalroZa.setJiachi();
                            }

                        }
                    }
                }

                // Only ids 0 to 2 are checked, which keeps the index inside the three-element
                // array.
                if (mDalroZa.getType() == 7 && (mDalroZa.getId() == 0 || mDalroZa.getId() == 1 || mDalroZa.getId() == 2)
                        && !mDalroZa.isQingfu()) {
                    mTempUnbuyed[mDalroZa.getId()] = true;
                }
            }
        }

        // 第二步，使用包裹组的形式，封装所有灵符
        for (List<DalroZa> mRows : arrangeGroups(mAllDalroZa, mTempUnbuyed)) {
            // Each type's list becomes rows of three. Positions 1, 2 and 3 of every triple fill
            // left, centre and right, and the row is stored once right is filled.
            List<DalroZaWrapper> mAllWrappedFu = new ArrayList<DalroZaWrapper>();

            DalroZaWrapper mFuWrapper = null;

            for (int pos = 1; pos <= mRows.size(); pos++) {
                if (mFuWrapper == null) {
                    mFuWrapper = new DalroZaWrapper();
                }


                DalroZa mDalroZa = mRows.get(pos - 1);

                switch (pos % 3) {
                    case 1:
                        mFuWrapper.left = mDalroZa;
                        break;
                    case 2:
                        mFuWrapper.centre = mDalroZa;
                        break;
                    case 0:
                        mFuWrapper.right = mDalroZa;
                        mAllWrappedFu.add(mFuWrapper);
                        mFuWrapper = null;
                        break;
                    default:
                        break;
                }

            }

            // A row left open when the count is not a multiple of three is stored with its later
            // slots null. For example, 8 talismans give rows (1,2,3), (4,5,6) and (7,8,null),
            // while an empty type yields an empty row list.
            if (mFuWrapper != null) {
                mAllWrappedFu.add(mFuWrapper);
            }

            mWrapperList.add(mAllWrappedFu);
        }


        return mWrapperList;
    }


    /**
     * Names are taken in array order, so each in-type id is the name's index and giid becomes the
     * type. Each item also gets its labels and hot/new flags from applyLabelInfo.
     */
    public static List<DalroZa> createFuListFromNames(Context context, String[] names, int giid) {
        List<DalroZa> items = new ArrayList<DalroZa>();
        int i = 0;
        for (String name : names) {
            DalroZa item = new DalroZa();
            item.fuName = name;
            item.setType(giid);
            item.setId(i);
            applyLabelInfo(context, item, giid, i);
            i++;
            items.add(item);
        }


        return items;
    }

    /**
     * Type 7 ids 3, 6, 7, 9, 11, 12, 13 and 14 come from drawables. Every other talisman is read
     * through getInputStream, using the type's entry in fy_dalroza_data_items and a file named
     * after its picture number.
     */
    public static Bitmap getDalroZaBitmap(Context context, DalroZa dalroza) {
        Bitmap bitmap = null;
        if (dalroza.getType() == 7 && dalroza.getId() == 3) {
            // fiveFuIndex is added to the drawable id, so the variants must have consecutive
            // drawable ids starting at the one named.
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fy_gerenfu1 + dalroza.fiveFuIndex);
        } else if (dalroza.getType() == 7 && dalroza.getId() == 6) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fy_zhaocaifu1 + dalroza.fiveFuIndex);
        } else if (dalroza.getType() == 7 && dalroza.getId() == 7) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fy_lldashunfu1 + dalroza.fiveFuIndex);
        } else if (dalroza.getType() == 7 && dalroza.getId() == 9) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.fy_fubao1 + dalroza.fiveFuIndex);
        } else if (dalroza.getType() == 7 && dalroza.getId() == 11) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lingji_lf_shunian);
        } else if (dalroza.getType() == 7 && dalroza.getId() == 12) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lingji_lf_niu);
        } else if (dalroza.getType() == 7 && dalroza.getId() == 13) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lingji_lf_hu);
        } else if (dalroza.getType() == 7 && dalroza.getId() == 14) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.lingji_lf_tu);
        } else {
            String asset = context.getResources().getStringArray(R.array.fy_dalroza_data_items)[dalroza.getType() - 1];
            // For example, type 5 id 2 reads FU_TYPE_IDS[4][2], which is 7, and loads "7.jpg". An
            // id beyond the type's array throws ArrayIndexOutOfBoundsException.
            String pic_name = String.valueOf(FU_TYPE_IDS[dalroza.getType() - 1][dalroza.getId()]) + ".jpg";
            if (Logger.Debug)
                new StringBuilder().append("[dalroza data] assetFile= ").append(asset).append(", fuName= ").append(pic_name);
            bitmap = BitmapFactory.decodeStream(getInputStream(context, asset, pic_name));
        }
        // Every bitmap, from either source, passes through processBitmap. If decoding gave null,
        // the catch in processBitmap hands the null back.
        bitmap = processBitmap(context, bitmap);

        return bitmap;
    }

    /**
     * Pixels whose red and green both exceed 200 and whose blue is at least 95 get an alpha
     * derived from blue alone. All other pixels keep their own alpha. The buffer holds w * h ints.
     */
    public static Bitmap processBitmap(Context context, Bitmap b) {
        try {
            int w = b.getWidth();
            int h = b.getHeight();

            int[] pix = new int[w * h];
            b.getPixels(pix, 0, w, 0, 0, w, h);

            for (int i = 0; i < pix.length; i++) {
                int color = pix[i];
                int r = Color.red(color);
                int g = Color.green(color);
                int blue = Color.blue(color);
                int a = Color.alpha(color);
                if (r > 200 && g > 200 && blue >= 95) // 偏白的像素按蓝色分量设置透明度
                {
                    // Alpha falls linearly from 255 at blue 95 to 0 at blue 255. With integer
                    // division, blue 175 gives 255 * 80 / 160 = 127, so pure white pixels become
                    // fully transparent.
                    int ak = 255 * (255 - blue) / (255 - 95);
                    pix[i] = Color.argb(ak, r, g, blue);
                } else {
                    pix[i] = Color.argb(a, r, g, blue);
                }
            }

            Bitmap tmp = Bitmap.createBitmap(pix, 0, w, w, h, Bitmap.Config.ARGB_8888);
            // The input is recycled once the copy exists, so callers must use only the returned
            // bitmap. If an exception occurs before this line, the input is returned without being
            // recycled.
            b.recycle();
            return tmp;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return b;
    }

    /**
     * IOException and Resources.NotFoundException from AssetReader are printed and leave a null
     * stream. A non-null stream is the caller's to close.
     */
    public static InputStream getInputStream(Context activity, String file, String subName) {
        InputStream mInputStream = null;
        try {
            mInputStream = AssetReader.getInputStream(activity, file, subName);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return mInputStream;
    }

    /**
     * Returns the same list object it receives, so the rows keep the order that reorderFuGroups
     * left.
     */
    public static List<List<DalroZa>> arrangeGroups(List<List<DalroZa>> molding, boolean[] mTempReBuyed) {
        return molding;
    }

    /**
     * 重新调整太岁灵符组的顺序，并把其中部分灵符复制到第九个灵符组，同时调整第二个灵符组的顺序
     *
     * @param molding 需要调整的灵符组
     */
    public static List<List<DalroZa>> reorderFuGroups(List<List<DalroZa>> molding) {
        // These are list positions after getAllDalroZa: the type 7 list at index 6 holds its
        // talismans in id order, and the type 9 list at index 8 receives the copies.
        List<DalroZa> taisuiGroup = molding.get(6);
        List<DalroZa> hushenGroup = molding.get(8);
        // With 15 entries, the four swaps turn ids 0..14 into 6, 7, 3, 4, 2, 5, 0, 1, 8, 9, 10,
        // ..., 14. This is the layout the fixed indices below read from.
        Collections.swap(taisuiGroup, 0, 6);
        Collections.swap(taisuiGroup, 1, 7);
        Collections.swap(taisuiGroup, 2, 3);
        Collections.swap(taisuiGroup, 3, 4);
        if (taisuiGroup != null && taisuiGroup.size() >= 15) {
            // Clones of ids 14, 13, 12, 11, 10, 8, 5, 2, 1 and 0 go to the front of the type 9
            // list in that order and keep type 7. This is why getDalroZaFromWrappedList looks up
            // type 7 ids 0 to 2, 5, 8 and 10 to 14 in the ninth group.
            hushenGroup.add(0, taisuiGroup.get(14).clone());
        }
        if (taisuiGroup != null && taisuiGroup.size() >= 14) {
            hushenGroup.add(1, taisuiGroup.get(13).clone());
        }
        if (taisuiGroup != null && taisuiGroup.size() >= 13) {
            hushenGroup.add(2, taisuiGroup.get(12).clone());
        }
        if (taisuiGroup != null && taisuiGroup.size() >= 12) {
            hushenGroup.add(3, taisuiGroup.get(11).clone());
        }
        if (taisuiGroup != null && taisuiGroup.size() >= 11) {
            hushenGroup.add(4, taisuiGroup.get(10).clone());
        }
        // After the swaps, indices 8, 5, 4, 7 and 6 hold ids 8, 5, 2, 1 and 0.
        hushenGroup.add(5, taisuiGroup.get(8).clone());
        hushenGroup.add(6, taisuiGroup.get(5).clone());
        hushenGroup.add(7, taisuiGroup.get(4).clone());
        hushenGroup.add(8, taisuiGroup.get(7).clone());
        hushenGroup.add(9, taisuiGroup.get(6).clone());
        // Each remove(4) shifts the rest left, so the five calls at index 4 drop ids 2, 5, 0, 1
        // and 8. remove(5) then drops id 10, leaving 6, 7, 3, 4, 9, 11, 12, 13, 14 in the type 7
        // list.
        taisuiGroup.remove(4);
        taisuiGroup.remove(4);
        taisuiGroup.remove(4);
        taisuiGroup.remove(4);
        taisuiGroup.remove(4);
        taisuiGroup.remove(5);

        // 把第二个灵符组的最后一个灵符依次移到最前
        List<DalroZa> secondGroup = molding.get(1);
        // Swapping each of positions 0 to 6 with position 7 in turn rotates the list right by one,
        // so ids 0..7 end as 7, 0, 1, ..., 6. The type 2 list needs at least eight entries.
        Collections.swap(secondGroup, 0, 7);
        Collections.swap(secondGroup, 1, 7);
        Collections.swap(secondGroup, 2, 7);
        Collections.swap(secondGroup, 3, 7);
        Collections.swap(secondGroup, 4, 7);
        Collections.swap(secondGroup, 5, 7);
        Collections.swap(secondGroup, 6, 7);

        return molding;
    }

    public static String getGongXiao(Context context, int sourceGroupId, int targetGroupId) {
        // sourceGroupId counts from 1 and selects the string array; targetGroupId is used as a
        // 0-based index into that array.
        return context.getResources().getStringArray(TalismanResIds.FU_TUIJIAN_DESC[sourceGroupId - 1])[targetGroupId];
    }


    /**
     * 应用用户标签
     *
     * @param context 上下文
     * @param item    数据本身
     * @param giid    组id
     * @param i       组中的位置
     */
    public static void applyLabelInfo(Context context, DalroZa item, int giid, int i) {
        // Every talisman gets a base label with the four default captions. The switch below only
        // adds flags and, for some ids, a second chained label.
        item.userLabel = new UserLabel();

        item.userLabel.labelName = context.getString(R.string.fy_dade_dalroza_label_name);
        item.userLabel.labelTime = context.getString(R.string.fy_dade_dalroza_label_time);
        item.userLabel.labelAddr = context.getString(R.string.fy_dade_dalroza_label_addr);
        item.userLabel.labelWish = context.getString(R.string.fy_dade_dalroza_label_wish);

        boolean isHot = false;
        boolean isNew = false;

        String name = null;
        String time = null;
        String addr = null;
        String wish = null;

        // giid is the type number and i the original in-type id. Type 9 and unknown types keep
        // only the defaults.
        switch (giid) {
            // 进钱财运
            case 1:
                if (i >= 3 && i <= 4) {
                    isNew = true;
                }

                if (i == 5 || i == 8) {
                    isHot = true;
                }

                // For type 1 id 2, the base label's name caption is replaced, and the second label
                // takes a different name with the default time, addr and wish captions.
                if (i == 2) {
                    item.userLabel.labelName = context.getString(R.string.fy_dade_dalroza_jinqiancaiyun_label_zhai);
                    name = context.getString(R.string.fy_dade_dalroza_jinqiancaiyun_label_qian);

                    time = item.userLabel.labelTime;
                    addr = item.userLabel.labelAddr;
                    wish = item.userLabel.labelWish;
                }
                break;
            // 文昌官运
            case 3:
                if (i == 3) {
                    isNew = true;
                }
                break;
            // 桃花姻缘
            case 4:
                if (i == 1) {
                    isHot = true;
                }
                if (i == 6) {
                    isNew = true;
                }

                switch (i) {
                    case 0:
                    case 2:
                        name = context.getString(R.string.fy_dade_dalroza_taohuayinyuan_label_lian);
                        time = item.userLabel.labelTime;
                        addr = item.userLabel.labelAddr;
                        wish = item.userLabel.labelWish;
                        break;
                    case 3:
                        name = context.getString(R.string.fy_dade_dalroza_taohuayinyuan_label_parter);
                        time = item.userLabel.labelTime;
                        addr = item.userLabel.labelAddr;
                        wish = item.userLabel.labelWish;
                        break;
                    case 4:
                    case 5:
                        name = context.getString(R.string.fy_dade_dalroza_taohuayinyuan_label_xiang);
                        time = item.userLabel.labelTime;
                        addr = item.userLabel.labelAddr;
                        wish = item.userLabel.labelWish;
                        break;

                    default:
                        break;
                }

                break;
            case 5:
                if (i == 2) {
                    isNew = true;
                    // The second label here has no name, only its own time and addr captions plus
                    // the default wish.
                    time = context.getString(R.string.fy_dade_dalroza_bihuozhensha_label_time);

                    addr = context.getString(R.string.fy_dade_dalroza_bihuozhensha_label_addr);
                    wish = item.userLabel.labelWish;
                }
                if (i == 5) {
                    isHot = true;
                }
                break;
            case 6:
                if (i == 1) {
                    isNew = true;
                }
                break;
            case 7:
                if (i == 10 || i == 4 || i == 3) {
                    isHot = true;
                }
                if (i == 14) {
                    isNew = true;
                }
                break;
            case 8:
                if (i == 1 || i == 2) {
                    isNew = true;
                }
                if (i == 0) {
                    isHot = true;
                }
                if (i == 1) {
                    item.userLabel.labelName = context.getString(R.string.fy_dade_dalroza_anjiazhenzhai_label_name1);
                    name = context.getString(R.string.fy_dade_dalroza_anjiazhenzhai_label_name2);
                    time = item.userLabel.labelTime;
                    addr = item.userLabel.labelAddr;
                    wish = item.userLabel.labelWish;
                }
                break;

            case 2:
                if (i == 5) {
                    isHot = true;
                }
                if (i == 7) {
                    isNew = true;
                }
                break;

            default:
                break;
        }

        if (isNew) {
            item.setNew();
        }
        if (isHot) {
            // setMaskHot is only called with true; items that are not hot are left as constructed.
            item.setMaskHot(isHot);
        }

        // The second label is chained only when name, time or addr is non-empty, so a wish alone
        // would not create one.
        if (!TextUtils.isEmpty(name) ||
                !TextUtils.isEmpty(time) ||
                !TextUtils.isEmpty(addr)) {
            UserLabel other = new UserLabel();
            other.labelAddr = addr;
            other.labelName = name;
            other.labelTime = time;
            other.labelWish = wish;

            item.userLabel.next = other;
        }
    }
}
