/*
 * Abstract base for the shop fragment's data binding. It holds the load view plus two variables, a
 * WishShopAdapter and a WishShopModel, whose setters the subclass implements to mark dirty bits
 * and rebind. The static inflate and bind overloads resolve through the data binding library with
 * lj_wish_fragment_shop, using DataBindingUtil's default component when none is given.
 * ShopListBinding fills in the setters and binds the model's card list to its RecyclerView.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.shop.WishShopAdapter;
import oms.mmc.aldalor.power.shop.WishShopModel;

public abstract class ShopFragmentBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    /**
     * Both variables are plain public fields. Set them through the setters, because assigning them
     * directly marks nothing dirty and the views won't update.
     */
    public WishShopAdapter mAdapter;
    public WishShopModel vm;
    @NonNull
    public final BaseLoadView vBaseLoadView;

    /**
     * _localFieldCount is the number of observable slots. ShopListBinding passes 1, for the
     * model's card list LiveData.
     */
    public ShopFragmentBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            @NonNull BaseLoadView vBaseLoadView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
    }

    public abstract void setMAdapter(@Nullable WishShopAdapter MAdapter);

    @Nullable
    public WishShopAdapter getMAdapter() {
        return mAdapter;
    }

    public abstract void setVm(@Nullable WishShopModel Vm);

    @Nullable
    public WishShopModel getVm() {
        return vm;
    }

    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated four-argument form with the default component, so every
        // inflate path ends in inflateInternal with the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.lj_wish_fragment_shop, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ShopFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ShopFragmentBinding>inflateInternal(inflater, R.layout.lj_wish_fragment_shop, null, false, component);
    }

    public static ShopFragmentBinding bind(@NonNull View view) {
        // The view must be the root of an lj_wish_fragment_shop layout; bind passes it to the
        // library with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ShopFragmentBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ShopFragmentBinding) ViewDataBinding.bind(component, view, R.layout.lj_wish_fragment_shop);
    }
}
