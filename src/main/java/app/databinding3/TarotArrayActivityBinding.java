/*
 * Declares the data-binding class for the tarot array activity layout: final, typed references to
 * its ten views, plus a UserRecordViewModel variable that getVm reads and a subclass must set. The
 * inflate and bind overloads that take no component pass DataBindingUtil.getDefaultComponent() to
 * the overloads that take one. Those overloads end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, always with the lj_tarot_activity_taro_array layout.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.tarot.viewmodel.UserRecordViewModel;

public abstract class TarotArrayActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {


    public final BaseTopView vBaseTopView;

    public final ConstraintLayout vClTopUser;

    public final ImageView vIvUserSex;

    public final LinearLayout vLlBottom;

    public final MultipleUserView vMultipleUserView;

    public final SlidingTabLayout vTabLayot;

    public final TextView vTvChangeFiles;

    public final TextView vTvUserBirthday;

    public final TextView vTvUserName;

    public final ViewPager vViewPager;

    // variables
    public UserRecordViewModel vm;

    /**
     * Views are matched by position, so swapping two arguments of the same type, such as the three
     * TextViews, still compiles but binds the wrong views.
     */
    public TarotArrayActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseTopView vBaseTopView, ConstraintLayout vClTopUser, ImageView vIvUserSex
        , LinearLayout vLlBottom, MultipleUserView vMultipleUserView, SlidingTabLayout vTabLayot
        , TextView vTvChangeFiles, TextView vTvUserBirthday, TextView vTvUserName
        , ViewPager vViewPager) {
        // _localFieldCount goes to the superclass, which uses it to size the slots for observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseTopView = vBaseTopView;
        this.vClTopUser = vClTopUser;
        this.vIvUserSex = vIvUserSex;
        this.vLlBottom = vLlBottom;
        this.vMultipleUserView = vMultipleUserView;
        this.vTabLayot = vTabLayot;
        this.vTvChangeFiles = vTvChangeFiles;
        this.vTvUserBirthday = vTvUserBirthday;
        this.vTvUserName = vTvUserName;
        this.vViewPager = vViewPager;
    }


    /**
     * Returns the field as last stored; it stays null until something assigns it.
     */
    public UserRecordViewModel getVm() {
        return this.vm;
    }

    /**
     * Only the signature is declared here; a concrete subclass supplies what setting the model
     * does.
     */
    public abstract void setVm(UserRecordViewModel Vm);

    public static TarotArrayActivityBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument form, with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TarotArrayActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and no attaching, so the returned root is free to be added
        // anywhere.
        return inflateInternal(inflater,
            R.layout.lj_tarot_activity_taro_array, null, false, component);
    }

    public static TarotArrayActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With a null root, attachToRoot has no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TarotArrayActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // inflateInternal inflates this layout and returns its binding; the cast is made by the
        // declared return type of this class.
        return inflateInternal(inflater,
            R.layout.lj_tarot_activity_taro_array, root, attachToRoot, component);
    }

    public static TarotArrayActivityBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TarotArrayActivityBinding bind(View view, Object component) {
        // The layout ID tells ViewDataBinding.bind which binding to build; the cast assumes the
        // view really was inflated from this layout.
        return (TarotArrayActivityBinding) ViewDataBinding.bind(component, view, R.layout.lj_tarot_activity_taro_array);
    }
}
