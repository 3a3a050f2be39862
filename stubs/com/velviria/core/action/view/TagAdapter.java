// Stand-in for hongyang's TagAdapter (com.zhy:flowlayout-lib, not served here), kept in the package the code imports.
package com.velviria.core.action.view;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Gives a TagFlowLayout one view per tag. */
public abstract class TagAdapter<T> {
    private final List<T> tagDatas;
    private TagFlowLayout owner;

    public TagAdapter(List<T> datas) {
        tagDatas = datas == null ? new ArrayList<T>() : datas;
    }

    @SafeVarargs
    public TagAdapter(T... datas) {
        tagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void attach(TagFlowLayout layout) {
        owner = layout;
    }

    public int getCount() {
        return tagDatas.size();
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    /** Rebuilds the layout's tag views from the current data. */
    public void notifyDataChanged() {
        if (owner != null) owner.changeAdapter();
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
