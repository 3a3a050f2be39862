/*
 * Gives typed access to the views of lj_plug_vip_activity_center and holds two bindable variables,
 * a VipPowerAdapter and a VipCenterModel. Views that carry ids arrive already cast through the
 * constructor and stay in final fields. The setters for both variables are abstract, so a subclass
 * decides what a new value marks dirty. Every static inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind on that one layout, and the shorter
 * forms fill in DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.VipCenterModel;
import oms.mmc.mine.vip.center.VipPowerAdapter;

public abstract class VipCenterActivityBinding extends ViewDataBinding implements BindingRoot {
    public final BaseTopView vBaseTopView;
    public final ImageView vIvUserBg;
    public final ImageView vIvUserIcon;
    public final LinearLayout vLlUserDes;
    public final TabLayout vTlVip;
    public final TextView vTvUserName;
    public final ViewPager2 vVp2Vip;
    public VipPowerAdapter mPowerAdapter;

    /**
     * The model read by the subclass during executeBindings and by its click callbacks; it stays
     * null until setVm runs, and the subclass null-checks every read of it.
     */
    public VipCenterModel mVm;

    /**
     * Stores views that the subclass has already found and cast from its bindings array, and
     * _localFieldCount tells ViewDataBinding how many observer slots to reserve.
     */
    public VipCenterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTopView vBaseTopView, ImageView vIvUserBg, ImageView vIvUserIcon, LinearLayout vLlUserDes
        , TabLayout vTlVip, TextView vTvUserName, ViewPager2 vVp2Vip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseTopView = vBaseTopView;
        this.vIvUserBg = vIvUserBg;
        this.vIvUserIcon = vIvUserIcon;
        this.vLlUserDes = vLlUserDes;
        this.vTlVip = vTlVip;
        this.vTvUserName = vTvUserName;
        this.vVp2Vip = vVp2Vip;
    }

    public abstract void setPowerAdapter(VipPowerAdapter powerAdapter);

    public VipPowerAdapter getPowerAdapter() {
        return mPowerAdapter;
    }

    public VipCenterModel getVm() {
        return mVm;
    }

    /**
     * Left abstract; the subclass decides which dirty bits a new model raises and whether a rebind
     * follows.
     */
    public abstract void setVm(VipCenterModel vm);

    /**
     * With attachToRoot false, root only supplies layout params and the caller adds the view
     * itself, as a fragment container would.
     */
    public static VipCenterActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so nothing is attached and no container layout params are applied
     * to the root.
     */
    public static VipCenterActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the component through to inflateInternal, which inflates lj_plug_vip_activity_center
     * and returns the binding class registered for that layout id.
     */
    @Deprecated
    public static VipCenterActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        return (VipCenterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_activity_center, root, attachToRoot, component);
    }

    @Deprecated
    public static VipCenterActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        return (VipCenterActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_vip_activity_center, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static VipCenterActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipCenterActivityBinding bind(View view, Object component) {
        return (VipCenterActivityBinding) ViewDataBinding.bind(component, view, R.layout.lj_plug_vip_activity_center);
    }
}
