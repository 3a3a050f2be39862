/*
 * Abstract base for the shop item layout binding. It keeps the bound AldaLorData and the image
 * frame view, and leaves setBean to the concrete class. The static inflate and bind overloads all
 * go through the data binding library with layout lj_wish_adapter_shop, and the overloads without
 * a component argument fill in DataBindingUtil's default component. The library picks the concrete
 * binding for the layout, and the result is typed as this class.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.AldaLorData;

public abstract class ShopAdapterBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setBean and read back by getBean and during executeBindings.
     * Assigning the field directly sets no dirty bit, so the views would not update.
     */
    @Nullable
    public AldaLorData bean;
    /**
     * Filled from the bindings array by the subclass constructor; its visibility follows whether
     * the item has a title.
     */
    @NonNull
    public final FrameLayout vFlImage;

    public ShopAdapterBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull FrameLayout vFlImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlImage = vFlImage;
    }

    public abstract void setBean(@Nullable AldaLorData Bean);

    @Nullable
    public AldaLorData getBean() {
        return bean;
    }

    @NonNull
    public static ShopAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so every
        // inflate path ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopAdapterBinding>inflateInternal(inflater, R.layout.lj_wish_adapter_shop, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShopAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ShopAdapterBinding>inflateInternal(inflater, R.layout.lj_wish_adapter_shop, null, false, component);
    }

    public static ShopAdapterBinding bind(@NonNull View view) {
        // The view must be the root of an lj_wish_adapter_shop layout for the library to return a
        // binding of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ShopAdapterBinding) ViewDataBinding.bind(component, view, R.layout.lj_wish_adapter_shop);
    }
}
