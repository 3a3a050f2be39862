/*
 * Declares the views and the nullable YearChartViewModel variable of the layout
 * lj_plug_zw_activity_year_chart, and gives static inflate and bind methods for it. Each short
 * overload adds DataBindingUtil's default component before calling the overload that takes one,
 * and those call inflateInternal or ViewDataBinding.bind with this layout id. setVm is abstract,
 * so the subclass decides which view model values are observed and how they reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.lingji.plug.R;

public abstract class YearChartBinding extends ViewDataBinding implements viewbinding.BindingRoot {


    // views
    @NonNull
    public final ConstraintLayout vClParent;
    @NonNull
    public final FrameLayout vFlCenter;
    @NonNull
    public final MingPanView vMingPanView;
    @NonNull
    public final TextView vTvBottomCenter;
    @NonNull
    public final TextView vTvBottomLeft;
    @NonNull
    public final TextView vTvBottomRight;
    // variables

    @Nullable
    public oms.mmc.zwplus.model.YearChartViewModel vm;


    /**
     * Keeps the six views passed in by the subclass and does no binding work itself;
     * localFieldCount tells the base class how many observable slots to reserve.
     */
    public YearChartBinding(Object _bindingComponent, View root, int localFieldCount
        , ConstraintLayout vClParent
        , FrameLayout vFlCenter
        , MingPanView vMingPanView
        , TextView vTvBottomCenter
        , TextView vTvBottomLeft
        , TextView vTvBottomRight
        ) {
        super(_bindingComponent, root, localFieldCount);
        this.vClParent = vClParent;
        this.vFlCenter = vFlCenter;
        this.vMingPanView = vMingPanView;
        this.vTvBottomCenter = vTvBottomCenter;
        this.vTvBottomLeft = vTvBottomLeft;
        this.vTvBottomRight = vTvBottomRight;

    }
    // getters
    @Nullable
    public oms.mmc.zwplus.model.YearChartViewModel getVm() {
        // Returns the last view model set, or null if none was.
        return vm;
    }
    //setters
    public abstract void setVm(@Nullable oms.mmc.zwplus.model.YearChartViewModel vm);

    @NonNull
    public static YearChartBinding inflate(@NonNull LayoutInflater inflater) {
        // inflate(inflater) becomes inflate(inflater, component), which inflates with a null
        // parent and attachToParent false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YearChartBinding inflate(@NonNull LayoutInflater inflater
                                        , @Nullable ViewGroup parent
                                        , boolean attachToParent) {
        // Adds the default component and keeps the other arguments.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static YearChartBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return inflateInternal(inflater, R.layout.lj_plug_zw_activity_year_chart
                , null
                , false
                , bindingComponent);
    }

    @Deprecated
    @NonNull
    public static YearChartBinding inflate(@NonNull LayoutInflater inflater
                                         , @Nullable ViewGroup parent
                                         , boolean attachToParent
                                         , @Nullable Object bindingComponent) {
        // Passes parent and attachToParent through, so the caller decides whether the root is
        // attached.
        return inflateInternal(inflater, R.layout.lj_plug_zw_activity_year_chart
                , parent
                , attachToParent
                , bindingComponent);
    }

    public static YearChartBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YearChartBinding bind(@NonNull View root
                                     , @Nullable Object bindingComponent) {
        // Casts ViewDataBinding.bind's result for this layout id to this type.
        return (YearChartBinding)bind(bindingComponent, root, R.layout.lj_plug_zw_activity_year_chart);
    }
}
