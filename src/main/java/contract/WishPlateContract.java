/*
 * initTable fills the table from an ElveVexListBean and needs a Context; the queries then return
 * one plate by wish id and level, all plates, or every level of one type.
 */
package contract;

import android.content.Context;

import java.util.List;

import oms.mmc.aldalor.bean.ElveVexListBean;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

/**
 * The wish plate types kept on the device: one row per wish type and level.
 */
public interface WishPlateContract {

    WishPlateTypeWrapper queryPlateInfoByWishIdAndLevel(int wishId, int level);

    boolean tableHasData();

    void initTable(Context context, ElveVexListBean body);

    List<WishPlateTypeWrapper> getAllPlateInfo();

    List<WishPlateTypeWrapper> getTypeAllLevelPlate(int typeId);
}
