/*
 * Declares the binding type for the lj_xzpp_activity_detail layout. It exposes an XzPPDetailModel
 * variable and three fixed views that a subclass passes in through the constructor: the astrolabe
 * view, the load view and the multiple user view. It also implements viewbinding.BindingRoot and
 * leaves setVm abstract for the subclass. Every static bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with that layout id, using DataBindingUtil's default
 * component when none is given.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.AstrolabeView;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPDetailModel;

public abstract class XzPPDetailBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    /**
     * Holds the model last given to setVm; getVm returns it, and it is null until set.
     */
    @Nullable
    public oms.mmc.liba_power.xzpp.model.XzPPDetailModel vm;

    @NonNull
    public final oms.mmc.centerservice.widget.AstrolabeView vAstrolabeView;
    @NonNull
    public final oms.mmc.centerservice.widget.BaseLoadView vBaseLoadView;
    @NonNull
    public final oms.mmc.centerservice.widget.multipleuser.MultipleUserView vMultipleUserView;

    /**
     * Stores the three views as given. localFieldCount is forwarded, so the subclass decides how
     * many observable fields it tracks.
     */
    public XzPPDetailBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable AstrolabeView vAstrolabeView, @Nullable BaseLoadView vBaseLoadView, @Nullable MultipleUserView vMultipleUserView) {
        super(bindingComponent, root, localFieldCount);
        this.vAstrolabeView = vAstrolabeView;
        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserView = vMultipleUserView;
    }

    public static XzPPDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XzPPDetailBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (XzPPDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_xzpp_activity_detail);
    }

    public static XzPPDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent true, a non-null parent is needed, and the view is added to it during
     * inflation.
     */
    public static XzPPDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XzPPDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (XzPPDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_detail, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static XzPPDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates detached from any parent, so the root has no layout params from a container.
        return (XzPPDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_detail, null, false, bindingComponent);
    }

    public abstract void setVm(@Nullable XzPPDetailModel model);

    @Nullable
    public XzPPDetailModel getVm() {
        return this.vm;
    }
}
