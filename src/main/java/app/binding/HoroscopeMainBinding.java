/*
 * Holds the views of the lj_bzpp_activity_horoscope_main layout, among them a NestedScrollView, a
 * BaseLoadView, a BaseTopView and two MultipleUserView instances, plus one bindable
 * HoroscopeMainModel stored in mVm. It implements viewbinding.BindingRoot, so it can be passed
 * wherever that interface is expected. setVm is abstract and left to a concrete subclass, while
 * getVm returns mVm directly. Every inflate and bind overload resolves to the same layout id and
 * uses DataBindingUtil's default component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.HoroscopeMainModel;

public abstract class HoroscopeMainBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final BaseLoadView vBaseLoadView;

    @NonNull
    public final BaseTopView vBaseTopView;

    @NonNull
    public final ImageView vIvSex;

    @NonNull
    public final LinearLayout vLlPPContent;

    /**
     * vMultipleUserView and vMultipleUserViewBottom are separate view instances of the same type,
     * and updating one does not affect the other.
     */
    @NonNull
    public final MultipleUserView vMultipleUserView;

    @NonNull
    public final MultipleUserView vMultipleUserViewBottom;

    @NonNull
    public final TextView vTvBirthday;

    @NonNull
    public final TextView vTvFree;

    @NonNull
    public final TextView vTvName;

    @NonNull
    public final TextView vTvTitle2;

    @NonNull
    public final TextView vTvTitleMonth;

    /**
     * The field is named mVm while the accessors are setVm and getVm, so code that reads the field
     * directly must use mVm.
     */
    @Bindable
    public HoroscopeMainModel mVm;

    /**
     * Twelve views are passed by position. Several share a type (five TextViews and two
     * MultipleUserViews), so swapping those arguments still compiles but crosses the references.
     */
    public HoroscopeMainBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView nestedScrollView, BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, ImageView vIvSex, LinearLayout vLlPPContent, MultipleUserView vMultipleUserView, MultipleUserView vMultipleUserViewBottom, TextView vTvBirthday, TextView vTvFree, TextView vTvName, TextView vTvTitle2, TextView vTvTitleMonth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vIvSex = vIvSex;
        this.vLlPPContent = vLlPPContent;
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
        this.vTvBirthday = vTvBirthday;
        this.vTvFree = vTvFree;
        this.vTvName = vTvName;
        this.vTvTitle2 = vTvTitle2;
        this.vTvTitleMonth = vTvTitleMonth;
    }

    public abstract void setVm(@Nullable HoroscopeMainModel Vm);

    @Nullable
    public HoroscopeMainModel getVm() {
        return mVm;
    }

    /**
     * A non-null parent lets the inflater derive layout parameters from it, and attachToRoot
     * decides whether the inflated view is also added to that parent.
     */
    @NonNull
    public static HoroscopeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static HoroscopeMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HoroscopeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HoroscopeMainBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_horoscope_main, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static HoroscopeMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HoroscopeMainBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_horoscope_main, null, false, component);
    }
    
    /**
     * The cast assumes the view was inflated from lj_bzpp_activity_horoscope_main.
     */
    public static HoroscopeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static HoroscopeMainBinding bind(@NonNull View view, @Nullable Object component) {
        return (HoroscopeMainBinding)bind(component, view, R.layout.lj_bzpp_activity_horoscope_main);
    }
}
