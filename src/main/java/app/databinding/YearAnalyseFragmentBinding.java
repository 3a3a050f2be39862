/*
 * Gives typed access to lj_plug_zw_fragment_year_analyse through two MultipleUserView fields,
 * vMultipleUserView and vMultipleUserViewBottom. It also holds two bindable variables, a
 * YearAnalyseAdapter and a LiuNianViewModel, whose setters are abstract. Every static inflate or
 * bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind on that layout,
 * and the short forms supply DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import elrevan.analyse.adapter.YearAnalyseAdapter;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.LiuNianViewModel;

public abstract class YearAnalyseFragmentBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    public final MultipleUserView vMultipleUserView;
    public final MultipleUserView vMultipleUserViewBottom;
    /**
     * Holds the adapter last passed to setMAdapter; a subclass reads it when binding.
     */
    public YearAnalyseAdapter mAdapter;

    public LiuNianViewModel mVm;

    /**
     * Stores the two views the subclass cast from its bindings array; _localFieldCount sizes the
     * observer slots kept by ViewDataBinding.
     */
    public YearAnalyseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MultipleUserView vMultipleUserView, MultipleUserView vMultipleUserViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }

    /**
     * Abstract like setVm; a subclass decides which dirty bits a new adapter raises.
     */
    public abstract void setMAdapter(YearAnalyseAdapter MAdapter);

    public YearAnalyseAdapter getMAdapter() {
        return mAdapter;
    }

    public abstract void setVm(LiuNianViewModel vm);

    public LiuNianViewModel getVm() {
        return mVm;
    }

    /**
     * Pass the container with attachToRoot false when someone else attaches the view, as a
     * fragment's onCreateView does.
     */
    public static YearAnalyseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless form: no container layout params are applied to the root.
     */
    public static YearAnalyseFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YearAnalyseFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates this layout id and returns the binding registered for it, cast
        // to this type.
        return (YearAnalyseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_fragment_year_analyse, root, attachToRoot, component);
    }

    @Deprecated
    public static YearAnalyseFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        return (YearAnalyseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_fragment_year_analyse, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static YearAnalyseFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YearAnalyseFragmentBinding bind(View view, Object component) {
        return (YearAnalyseFragmentBinding) ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_fragment_year_analyse);
    }
}
