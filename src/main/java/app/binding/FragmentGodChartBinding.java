/*
 * Declares the data-binding contract for the lj_bzpp_fragment_god_chart layout. It keeps the
 * layout's BaseLoadView and bottom MultipleUserView as final fields and holds one nullable
 * GodChartModel variable. It also implements viewbinding.BindingRoot, so callers typed on that
 * interface can hold it. The factories either inflate the layout, optionally under a parent, or
 * bind an existing root, falling back to the default binding component when none is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.GodChartModel;

public abstract class FragmentGodChartBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    @NonNull
    public final BaseLoadView vBaseLoadView;

    @NonNull

    public final MultipleUserView vMultipleUserViewBottom;

    /**
     * View arguments arrive resolved from the inflated layout and stay fixed for the binding's
     * lifetime.
     */
    public FragmentGodChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLoadView vBaseLoadView
        , MultipleUserView vMultipleUserViewBottom
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }

        /**
         * Implemented by the concrete subclass; getVm reads the public vm field and returns null
         * until a model is stored.
         */
        public abstract void setVm(@Nullable GodChartModel vm);

        @Nullable
        public GodChartModel getVm() {
            return vm;
        }

    @NonNull
    public static FragmentGodChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGodChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGodChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGodChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_god_chart, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGodChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent or attachment; the single-argument inflate lands here.
        return ViewDataBinding.<FragmentGodChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_god_chart, null, false, component);
    }

    public static FragmentGodChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGodChartBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of this layout; the result of ViewDataBinding.bind is cast to
        // this type.
        return (FragmentGodChartBinding)bind(component, view, R.layout.lj_bzpp_fragment_god_chart);
    }

    @Nullable
    public GodChartModel vm;
}
