/*
 * Gives typed access to lj_plug_zw_activity_year_analyse: a BaseLoadView, a BaseTopView, a
 * TabLayout and a ViewPager2 are held as final fields, along with one bindable ZWYearAnalyseModel.
 * The model's setter is abstract, so its effect belongs to a subclass. Every static inflate or
 * bind overload reaches ViewDataBinding.inflateInternal or ViewDataBinding.bind on that layout,
 * and the short forms pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZWYearAnalyseModel;

public abstract class YearAnalyseActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    public final BaseLoadView vBaseLoadView;
    public final BaseTopView vBaseTopView;
    public final TabLayout vTl;
    public final ViewPager2 vVp2;
    public ZWYearAnalyseModel mVm;

    /**
     * The views arrive already cast by the subclass from its bindings array; this constructor only
     * stores them.
     */
    public YearAnalyseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, TabLayout vTl, ViewPager2 vVp2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vTl = vTl;
        this.vVp2 = vVp2;
    }

    /**
     * Abstract; the subclass decides whether a new model raises any dirty bit or schedules a
     * rebind.
     */
    public abstract void setVm(ZWYearAnalyseModel vm);

    public ZWYearAnalyseModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the caller must add the
     * returned root view itself.
     */
    public static YearAnalyseActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    public static YearAnalyseActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YearAnalyseActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates this layout id and returns the binding class registered for it,
        // which is cast to this type.
        return (YearAnalyseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_activity_year_analyse, root, attachToRoot, component);
    }

    @Deprecated
    public static YearAnalyseActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        return (YearAnalyseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_activity_year_analyse, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, for example one passed to setContentView,
     * using the default component.
     */
    public static YearAnalyseActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YearAnalyseActivityBinding bind(View view, Object component) {
        return (YearAnalyseActivityBinding) ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_activity_year_analyse);
    }
}
