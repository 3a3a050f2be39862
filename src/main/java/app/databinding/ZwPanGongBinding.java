/*
 * Declares the binding for the palace panel layout, with six fixed views (three LinearLayouts and
 * three TextViews) and four bindable variables. The variables are a top-part item, a bottom text
 * item, an int position and a ZWPanGongView held as itemAdapter. inflate and bind produce an
 * instance. A subclass implements the abstract setters to store each value and schedule a rebind,
 * and the getters return what was last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomTextXXXXX;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPartTop;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.widget.ZWPanGongView;

public abstract class ZwPanGongBinding extends ViewDataBinding {
    /**
     * Holds a ZWPanGongView widget rather than an adapter type; it stays null until setItemAdapter
     * runs.
     */
    public ZWPanGongView mItemAdapter;
    /**
     * A primitive int, so it reads 0, not null, before setItemPosition is called.
     */
    public int mItemPosition;
    public ZwPPALLPartTop mItem;
    public ZwPPALLBottomTextXXXXX mItemBottom;

    /**
     * The six views arrive already located and are stored in the matching final fields, in
     * parameter order.
     */
    public ZwPanGongBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout vLLTopOne, LinearLayout vLlTopThree, LinearLayout vLlTopTwo, TextView vTvBottom
        , TextView vTvEndOne, TextView vTvEndTwo
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLLTopOne = vLLTopOne;
        this.vLlTopThree = vLlTopThree;
        this.vLlTopTwo = vLlTopTwo;
        this.vTvBottom = vTvBottom;
        this.vTvEndOne = vTvEndOne;
        this.vTvEndTwo = vTvEndTwo;
    }
    public final LinearLayout vLLTopOne;
    public final LinearLayout vLlTopThree;
    public final LinearLayout vLlTopTwo;
    public final TextView vTvBottom;
    public final TextView vTvEndOne;
    public final TextView vTvEndTwo;
    public abstract void setItem(ZwPPALLPartTop item);
    public ZwPPALLPartTop getItem() {
        return mItem;
    }
    public abstract void setItemAdapter(ZWPanGongView itemAdapter);
    public ZWPanGongView getItemAdapter() {
        return mItemAdapter;
    }
    public abstract void setItemBottom(ZwPPALLBottomTextXXXXX itemBottom);
    public ZwPPALLBottomTextXXXXX getItemBottom() {
        return mItemBottom;
    }
    /**
     * Takes a primitive int, so a caller cannot clear the position by passing null.
     */
    public abstract void setItemPosition(int itemPosition);
    public int getItemPosition() {
        return mItemPosition;
    }

    public static ZwPanGongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZwPanGongBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates lj_zw_pan_gong with the given component; the overloads that are not deprecated
        // supply the default component.
        return (ZwPanGongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_zw_pan_gong, root, attachToRoot, component);
    }
    public static ZwPanGongBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZwPanGongBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root is returned unattached and without layout parameters derived
        // from a parent.
        return (ZwPanGongBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_zw_pan_gong, null, false, component);
    }
    public static ZwPanGongBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZwPanGongBinding bind(View view, Object component) {
        return (ZwPanGongBinding)ViewDataBinding.bind(component, view, R.layout.lj_zw_pan_gong);
    }
}
