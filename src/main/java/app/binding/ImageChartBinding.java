/*
 * Exposes the BaseLoadView and the bottom MultipleUserView of the lj_bzpp_fragment_image_chart
 * layout together with one bindable ImageChartModel, and implements viewbinding.BindingRoot. A
 * concrete subclass implements setVm, getVm returns the vm field, and all inflate and bind
 * overloads resolve to that one layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.ImageChartModel;

public abstract class ImageChartBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    @NonNull
    public final BaseLoadView vBaseLoadView;

    @NonNull
    public final MultipleUserView vMultipleUserViewBottom;

    /**
     * Stays null until the subclass's setVm writes it.
     */
    @Bindable
    public ImageChartModel vm;

    /**
     * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register;
     * the two views are stored as passed.
     */
    public ImageChartBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }

    public abstract void setVm(@Nullable ImageChartModel Vm);

    @Nullable
    public ImageChartModel getVm() {
        return vm;
    }

    /**
     * The non-deprecated overloads supply DataBindingUtil.getDefaultComponent(), so callers never
     * have to pass a component themselves.
     */
    @NonNull
    public static ImageChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ImageChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ImageChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_image_chart, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static ImageChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ImageChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_image_chart, null, false, component);
    }
    
    /**
     * The cast assumes the view was inflated from lj_bzpp_fragment_image_chart.
     */
    public static ImageChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ImageChartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ImageChartBinding)bind(component, view, R.layout.lj_bzpp_fragment_image_chart);
    }
}
