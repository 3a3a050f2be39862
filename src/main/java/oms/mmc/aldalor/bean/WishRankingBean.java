/*
 * A final ArrayList of WishRankingBeanItem in which each Object-typed search or remove first
 * filters by instanceof, so foreign objects get false or -1. Items pass through typed overloads to
 * ArrayList, which matches by equals.
 */
package oms.mmc.aldalor.bean;

import java.util.ArrayList;

public final class WishRankingBean extends ArrayList<WishRankingBeanItem> {

    @Override
    public final boolean contains(Object o) {
        return o instanceof WishRankingBeanItem && contains((WishRankingBeanItem) o);
    }

    public boolean contains(WishRankingBeanItem o) {
        return super.contains(o);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof WishRankingBeanItem ? indexOf((WishRankingBeanItem) o) : -1;
    }

    public int indexOf(WishRankingBeanItem o) {
        return super.indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof WishRankingBeanItem ? lastIndexOf((WishRankingBeanItem) o) : -1;
    }

    public int lastIndexOf(WishRankingBeanItem o) {
        return super.lastIndexOf(o);
    }

    public final WishRankingBeanItem remove_2(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object o) {
        // A null held in an Object-typed variable returns false here, but a literal null picks the
        // more specific typed overload, which asks ArrayList and can remove a stored null.
        return o instanceof WishRankingBeanItem && remove((WishRankingBeanItem) o);
    }

    public boolean remove(WishRankingBeanItem o) {
        return super.remove(o);
    }

    public WishRankingBeanItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
