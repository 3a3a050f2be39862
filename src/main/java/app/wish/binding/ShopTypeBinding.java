/*
 * Abstract base for the shop type label binding. It stores the nullable isCheck flag and the
 * title, while subclasses such as CheckableTextBinding implement the setters that mark them dirty
 * and rebind. The static inflate and bind overloads go through the data binding library with
 * lj_wish_adapter_shop_type, supplying DataBindingUtil's default component when none is given.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.aldalor.R;

public abstract class ShopTypeBinding extends ViewDataBinding {

    /**
     * Plain public fields read during executeBindings. Assigning them directly sets no dirty bit,
     * so use the setters. CheckableTextBinding renders a null isCheck as unchecked.
     */
    public Boolean isCheck;
    public String title;

    /**
     * No extra views are passed here; the subclass keeps the root FrameLayout and title TextView
     * itself.
     */
    public ShopTypeBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setIsCheck(@Nullable Boolean isCheck);

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public Boolean getIsCheck() {
        return isCheck;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @NonNull
    public static ShopTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so every
        // inflate path ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopTypeBinding>inflateInternal(inflater, R.layout.lj_wish_adapter_shop_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShopTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ShopTypeBinding>inflateInternal(inflater, R.layout.lj_wish_adapter_shop_type, null, false, component);
    }

    public static ShopTypeBinding bind(@NonNull View view) {
        // The view must be the root of an lj_wish_adapter_shop_type layout for the library to
        // return a binding of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopTypeBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ShopTypeBinding) ViewDataBinding.bind(component, view, R.layout.lj_wish_adapter_shop_type);
    }
}
