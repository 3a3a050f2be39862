/*
 * Sorts ascending, so place 1 precedes 2 and unplaced wishes gather last.
 */
package comparator;

import java.util.Comparator;

import oms.mmc.aldalor.bean.ListBean;

/**
 * Orders the user's wishes by their place on the ranking ("sort", 1 first); a missing or
 * unreadable place goes last.
 */
public class RankComparator implements Comparator<ListBean> {

    @Override
    public int compare(ListBean a, ListBean b) {
        return Long.compare(place(a), place(b));
    }

    /**
     * A null bean, a null sort or non-numeric text throws here and maps to Long.MAX_VALUE; trim
     * lets padded digits parse.
     */
    private static long place(ListBean bean) {
        try {
            return Long.parseLong(bean.getSort().trim());
        } catch (RuntimeException e) {
            return Long.MAX_VALUE;
        }
    }
}
