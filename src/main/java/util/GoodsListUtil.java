/*
 * Groups goods into rows of at most three for the home list.
 */
package util;

import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Splits the shop's goods into the rows the home list shows.
 */
public class GoodsListUtil {

    /**
     * Rows of three goods each, in order; the last row holds what is left (one or two).
     */
    public static List<List<ShengPinBaseInfo>> changeListThreeItemPerItemList(List<ShengPinBaseInfo> goods) {
        List<List<ShengPinBaseInfo>> rows = new ArrayList<>();
        if (goods == null) {
            return rows;
        }
        for (int i = 0; i < goods.size(); i += 3) {
            // Each row copies its subList, so rows do not change with the source list; 7 goods
            // give rows of 3, 3 and 1, 6 goods give two full rows, and an empty or null list gives
            // no rows.
            rows.add(new ArrayList<>(goods.subList(i, Math.min(i + 3, goods.size()))));
        }
        return rows;
    }
}
