/*
 * A final ArrayList of WishNotifyBeanItem that guards the Object-typed contains, indexOf,
 * lastIndexOf and remove with an instanceof test, returning false or -1 for foreign objects and
 * null. Matching items go through typed overloads straight to ArrayList.
 */
package oms.mmc.aldalor.bean;

import java.util.ArrayList;

public final class WishNotifyBean extends ArrayList<WishNotifyBeanItem> {

    @Override
    public final boolean contains(Object o) {
        return o instanceof WishNotifyBeanItem && contains((WishNotifyBeanItem) o);
    }

    public boolean contains(WishNotifyBeanItem o) {
        return super.contains(o);
    }

    public int getSize() {
        return super.size();
    }

    @Override
    public final int indexOf(Object o) {
        return o instanceof WishNotifyBeanItem ? indexOf((WishNotifyBeanItem) o) : -1;
    }

    public int indexOf(WishNotifyBeanItem o) {
        return super.indexOf(o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        return o instanceof WishNotifyBeanItem ? lastIndexOf((WishNotifyBeanItem) o) : -1;
    }

    public int lastIndexOf(WishNotifyBeanItem o) {
        return super.lastIndexOf(o);
    }

    public final WishNotifyBeanItem remove_2(int i) {
        return removeAt(i);
    }

    @Override
    public final boolean remove(Object o) {
        return o instanceof WishNotifyBeanItem && remove((WishNotifyBeanItem) o);
    }

    public boolean remove(WishNotifyBeanItem o) {
        return super.remove(o);
    }

    /**
     * i is an int, so this binds to ArrayList.remove(int) and removes by position, shifting later
     * items left; an index outside 0 to size()-1 throws IndexOutOfBoundsException.
     */
    public WishNotifyBeanItem removeAt(int i) {
        return super.remove(i);
    }

    @Override
    public final int size() {
        return getSize();
    }
}
