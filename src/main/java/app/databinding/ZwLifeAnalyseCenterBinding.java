/*
 * Declares the binding for the life-analysis center layout, with two bindable variables (an
 * analysis item and a child adapter) and no view fields of its own. Instances come from inflate or
 * bind. The abstract setters are implemented in ZwLifeAnalyseCenterBindingImpl to store the value
 * and schedule a rebind, and the getters return the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi;
import oms.mmc.lingji.plug.R;
import elrevan.analyse.adapter.LifeAnalyseChildAdapter;

public abstract class ZwLifeAnalyseCenterBinding extends ViewDataBinding {
    /**
     * Adapter that the list binding pairs with the item's fen_xi entries; it stays null until
     * setMChildAdapter runs.
     */
    public LifeAnalyseChildAdapter mMChildAdapter;
    public ZwPPALLMingPanFenXi mItem;

    /**
     * Passes the component, root and local field count straight to ViewDataBinding, since there
     * are no views to store here.
     */
    public ZwLifeAnalyseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setItem(ZwPPALLMingPanFenXi item);
    public ZwPPALLMingPanFenXi getItem() {
        return mItem;
    }
    public abstract void setMChildAdapter(LifeAnalyseChildAdapter mChildAdapter);
    public LifeAnalyseChildAdapter getMChildAdapter() {
        return mMChildAdapter;
    }

    public static ZwLifeAnalyseCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the parent supplies layout parameters and becomes the attach
        // target only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZwLifeAnalyseCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ZwLifeAnalyseCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_life_analyse_center, root, attachToRoot, component);
    }
    public static ZwLifeAnalyseCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZwLifeAnalyseCenterBinding inflate(LayoutInflater inflater, Object component) {
        return (ZwLifeAnalyseCenterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_life_analyse_center, null, false, component);
    }
    public static ZwLifeAnalyseCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ZwLifeAnalyseCenterBinding bind(View view, Object component) {
        // Binds an already inflated view of lj_plug_zw_adapter_life_analyse_center.
        return (ZwLifeAnalyseCenterBinding)ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_adapter_life_analyse_center);
    }
}
