/*
 * A final ArrayList of WishCenterBeanItem whose Object-typed contains, indexOf, lastIndexOf and
 * remove first check the argument's type. Anything else, null included, gets false or -1 before
 * ArrayList is consulted; items go through typed overloads to the ArrayList search by equals.
 */
package oms.mmc.aldalor.bean;

import java.util.ArrayList;

public final class WishCenterBean extends ArrayList<WishCenterBeanItem> {

    @Override
    public final boolean contains(Object o) {
        return o instanceof WishCenterBeanItem && contains((WishCenterBeanItem) o);
    }

    public boolean contains(WishCenterBeanItem o) {
        return super.contains(o);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof WishCenterBeanItem ? indexOf((WishCenterBeanItem) o) : -1;
    }

    public int indexOf(WishCenterBeanItem o) {
        return super.indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof WishCenterBeanItem ? lastIndexOf((WishCenterBeanItem) o) : -1;
    }

    public int lastIndexOf(WishCenterBeanItem o) {
        return super.lastIndexOf(o);
    }

    public final WishCenterBeanItem remove_2(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof WishCenterBeanItem && remove((WishCenterBeanItem) o);
    }

    public boolean remove(WishCenterBeanItem o) {
        return super.remove(o);
    }

    public WishCenterBeanItem removeAt(int i) {
        return super.remove(i);
    }

    /**
     * size() goes through getSize(), which calls super.size() directly; if getSize() called size()
     * instead, the two would recurse until StackOverflowError.
     */
    @Override
    public final int size() {
        return getSize();
    }
}
