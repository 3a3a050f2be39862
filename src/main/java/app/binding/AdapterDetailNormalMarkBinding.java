/*
 * Declares the data-binding contract for the lj_bzpp_adapter_detail_normal_mark layout: one
 * nullable BZNormaMarkCardAdapter.Item variable, plus static factories that either inflate that
 * layout or bind an already inflated view. The overloads that take no component fall back to
 * DataBindingUtil.getDefaultComponent(), and the concrete subclass supplies setItem.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter;

public abstract class AdapterDetailNormalMarkBinding extends ViewDataBinding {

    public AdapterDetailNormalMarkBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

        /**
         * Left to the concrete subclass; getItem below only reads the public item field, so it
         * returns whatever was last stored there.
         */
        public abstract void setItem(@Nullable BZNormaMarkCardAdapter.Item item);

        @Nullable
        public BZNormaMarkCardAdapter.Item getItem() {
            return item;
        }

    @NonNull
    public static AdapterDetailNormalMarkBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated two-argument overload, so the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterDetailNormalMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterDetailNormalMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterDetailNormalMarkBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_detail_normal_mark, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterDetailNormalMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterDetailNormalMarkBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_detail_normal_mark, null, false, component);
    }

    public static AdapterDetailNormalMarkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterDetailNormalMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the binding that ViewDataBinding creates for this layout id being a
        // subclass of this type.
        return (AdapterDetailNormalMarkBinding)bind(component, view, R.layout.lj_bzpp_adapter_detail_normal_mark);
    }

    @Nullable
    public BZNormaMarkCardAdapter.Item item;
}
