/*
 * Gives a row of the lj_bzpp_adapter_fortune_year layout a typed handle on the LinearLayout
 * vLlParent and three bindable variables: a Boolean selection state, a FortuneYearPanBean item and
 * a FortuneYearAdapter reference. A concrete subclass implements the setters, and the getters
 * return the fields. Every inflate or bind overload routes to the framework with that one layout
 * id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bazi.adapter.FortuneYearAdapter;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.FortuneYearPanBean;

public abstract class FortuneYearItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout vLlParent;

    /**
     * This is a boxed Boolean, so null is a third state distinct from false. A caller that unboxes
     * getIsSelect() directly throws NullPointerException while it is unset.
     */
    @Bindable
    public Boolean isSelect;

    @Bindable
    public FortuneYearPanBean item;

    @Bindable
    public FortuneYearAdapter itemAdapter;

    public FortuneYearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vLlParent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vLlParent = vLlParent;
    }

    public abstract void setIsSelect(@Nullable Boolean IsSelect);

    @Nullable
    public Boolean getIsSelect() {
        return isSelect;
    }

    public abstract void setItem(@Nullable FortuneYearPanBean Item);

    @Nullable
    public FortuneYearPanBean getItem() {
        return item;
    }

    public abstract void setItemAdapter(@Nullable FortuneYearAdapter ItemAdapter);

    @Nullable
    public FortuneYearAdapter getItemAdapter() {
        return itemAdapter;
    }

    /**
     * Passing a parent with attachToRoot false keeps the row detached but still gives it layout
     * parameters derived from that parent.
     */
    @NonNull
    public static FortuneYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static FortuneYearItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FortuneYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FortuneYearItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_fortune_year, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static FortuneYearItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FortuneYearItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_fortune_year, null, false, component);
    }
    
    /**
     * Expects a view inflated from lj_bzpp_adapter_fortune_year; the cast assumes the binding
     * resolved for that view is this class.
     */
    public static FortuneYearItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static FortuneYearItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (FortuneYearItemBinding)bind(component, view, R.layout.lj_bzpp_adapter_fortune_year);
    }
}
