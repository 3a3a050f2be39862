/*
 * Abstract data-binding base for the lj_wish_adapter_main_tree layout. It holds the tree image
 * view and the bean and adapter variables. Its static inflate and bind helpers get the concrete
 * binding for that layout through ViewDataBinding. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. The two-argument
 * inflate always inflates with no parent and without attaching.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.aldalor.bean.WishUserTreeBeanItem;
import oms.mmc.aldalor.power.main.WishUserTreeAdapter;

public abstract class AldaLorAdapterBinding extends ViewDataBinding {
    /**
     * Supplied by the subclass constructor, which takes it from slot 1 of its bindings array.
     */
    @NonNull
    public final ImageView vIvTree;

    /**
     * The getters return these fields directly, so they show only what the subclass setters have
     * stored here.
     */
    public WishUserTreeBeanItem bean;
    public WishUserTreeAdapter adapter;

    public AldaLorAdapterBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView vIvTree
    ) {
        super(bindingComponent, root, localFieldCount);
        this.vIvTree = vIvTree;
    }

    public abstract void setBean(@Nullable WishUserTreeBeanItem bean);
    @Nullable
    public WishUserTreeBeanItem getBean() {
        return bean;
    }
    public abstract void setAdapter(@Nullable WishUserTreeAdapter adapter);
    @Nullable
    public WishUserTreeAdapter getAdapter() {
        return adapter;
    }
    @Nullable
    public static AldaLorAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public static AldaLorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    @Deprecated
    public static AldaLorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout yields a binding of this type; any other type makes the cast
        // throw ClassCastException.
        return (AldaLorAdapterBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.aldalor.R.layout.lj_wish_adapter_main_tree, root, attachToRoot, component);
    }


    @Nullable
    @Deprecated
    public static AldaLorAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AldaLorAdapterBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.aldalor.R.layout.lj_wish_adapter_main_tree, null, false, component);
    }

    public static AldaLorAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static AldaLorAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // Unlike inflate, bind attaches to a view tree already inflated from this layout.
        return (AldaLorAdapterBinding)ViewDataBinding.bind(component, view, oms.mmc.aldalor.R.layout.lj_wish_adapter_main_tree);
    }
}
