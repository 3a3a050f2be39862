/*
 * Declares the binding for the lj_bzpp_fragment_major_chart layout, exposing a BaseLoadView, a
 * MultipleUserView and one MajorChartModel variable. The static inflate and bind overloads all
 * reach ViewDataBinding with this layout id and cast the result to this abstract type. setVm is
 * abstract, so applying a model to the views is left to the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.MajorChartModel;

public abstract class MajorChartBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    // View Bindings
    public final BaseLoadView vBaseLoadView;
    public final MultipleUserView vMultipleUserViewBottom;
    // variables
    public MajorChartModel mVm;

    /**
     * Views arrive already found; _localFieldCount goes to ViewDataBinding to size its table of
     * observed fields.
     */
    public MajorChartBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserViewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;

    }

    public static MajorChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MajorChartBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        // Keeps root and attachToRoot and adds only the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorChartBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // The cast fails with ClassCastException if the binding mapped to this layout does not
        // extend this class.
        return (MajorChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_major_chart, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static MajorChartBinding inflate(LayoutInflater inflater,
                                            Object _bindingComponent) {
        return (MajorChartBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_major_chart, null, false, _bindingComponent);
    }

    public static MajorChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MajorChartBinding bind(View view, Object _bindingComponent) {
        // Binds a view already inflated from this layout and returns its binding.
        return (MajorChartBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lj_bzpp_fragment_major_chart);
    }

    public MajorChartModel getVm() {
        return mVm;
    }

    public abstract void setVm(MajorChartModel vm);

}
