/*
 * Declares the binding type for the lj_dream_adapter_hot layout. It holds one nullable content
 * string that a subclass must push into the views through setContent. Every static bind and
 * inflate overload ends in ViewDataBinding.bind or inflateInternal with that layout id. Each casts
 * the result to this type, and the shorter overloads supply DataBindingUtil's default component
 * when none is given.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;

public abstract class DreamHotItemBinding extends ViewDataBinding {

    /**
     * Holds the last value handed to setContent, and getContent returns it as is. It stays null
     * until setContent is called.
     */
    @Nullable
    public String content;


    public DreamHotItemBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static DreamHotItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DreamHotItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DreamHotItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_dream_adapter_hot);
    }

    public static DreamHotItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass attachToParent as true only together with a non-null parent. The inflated view is then
     * added to that parent during inflation.
     */
    public static DreamHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DreamHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DreamHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_adapter_hot, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static DreamHotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the root view comes back detached and without
        // layout params from a container.
        return (DreamHotItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_adapter_hot, null, false, bindingComponent);
    }

    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return this.content;
    }

}
