/*
 * Declares the binding for the lj_bzpp_activity_money_explain layout: a BaseLoadView, a
 * BaseTopView, two MultipleUserView fields, and variables for a ContentAdapter and a
 * MoneyExplainModel. Every static overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, followed by a cast to this type. The getters read the
 * fields, while the setters are abstract, so the subclass decides how a new adapter or model
 * reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.MoneyExplainModel;

public abstract class MoneyExplainBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    // variables
    public ContentAdapter mAdapter;
    /**
     * mAdapter and mVm stay as the subclass setters leave them; getMAdapter and getVm return them
     * with no fallback.
     */
    public MoneyExplainModel mVm;
    // View Bindings
    public final BaseLoadView vBaseLoadView;
    public final BaseTopView vBaseTopView;
    /**
     * vMultipleUserView and vMultipleUserViewBottom are distinct fields of the same type, passed
     * to the constructor in that order.
     */
    public final MultipleUserView vMultipleUserView;
    public final MultipleUserView vMultipleUserViewBottom;

    public MoneyExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, MultipleUserView vMultipleUserView
            , MultipleUserView vMultipleUserViewBottom

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;

    }

    /**
     * Goes through the two-argument overload with the default component, so the view has no parent
     * and is not attached.
     */
    public static MoneyExplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoneyExplainBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoneyExplainBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast holds only when this layout id is mapped to a subclass of this class.
        return (MoneyExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_activity_money_explain, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static MoneyExplainBinding inflate(LayoutInflater inflater,
                                              Object _bindingComponent) {
        return (MoneyExplainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_activity_money_explain, null, false, _bindingComponent);
    }

    public static MoneyExplainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoneyExplainBinding bind(View view, Object _bindingComponent) {
        // Used for a view already inflated from this layout.
        return (MoneyExplainBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lj_bzpp_activity_money_explain);
    }

    public ContentAdapter getMAdapter() {
        return mAdapter;
    }

    public abstract void setMAdapter(ContentAdapter MAdapter);

    public MoneyExplainModel getVm() {
        return mVm;
    }

    public abstract void setVm(MoneyExplainModel vm);

}
