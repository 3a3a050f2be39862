/*
 * Abstract binding for lj_dream_adapter_type that carries one String variable, content, and no
 * view fields. Its static inflate and bind overloads all end in inflateInternal or
 * ViewDataBinding.bind with that layout id, using DataBindingUtil's default component when none is
 * given. The subclass shown implements setContent by writing the public field that getContent
 * returns.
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

public abstract class DreamAdapterTypeBinding extends ViewDataBinding {
    
    /**
     * Public and mutable, so the subclass setter assigns it directly; it is null until set.
     */
    public String content;
    
    
    /**
     * No view references are taken here; the subclass pulls its views out of the mapped bindings
     * itself.
     */
    public DreamAdapterTypeBinding(Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setContent(@Nullable String content);
    @Nullable
    public String getContent() {
        return content;
    }
    
    
    @NonNull
    public static DreamAdapterTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * With attachToRoot true the inflated views join root; with false root only lends layout
     * parameters.
     */
    @NonNull
    public static DreamAdapterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static DreamAdapterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if this layout id yields a different binding type.
        return (DreamAdapterTypeBinding) inflateInternal(inflater, R.layout.lj_dream_adapter_type, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static DreamAdapterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DreamAdapterTypeBinding) inflateInternal(inflater, R.layout.lj_dream_adapter_type, null, false, bindingComponent);
    }
    
    
    
    
    /**
     * Wraps a view already inflated from lj_dream_adapter_type instead of creating a new one.
     */
    @NonNull
    public static DreamAdapterTypeBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static DreamAdapterTypeBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        return (DreamAdapterTypeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_dream_adapter_type);
    }
}
