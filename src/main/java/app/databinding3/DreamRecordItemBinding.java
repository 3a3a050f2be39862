/*
 * Declares the data-binding contract for the lj_dream_adapter_record layout: two variables, a
 * DreamResultAdapter and a DreamRecordData bean, kept in public fields that the getters return. A
 * subclass implements the abstract setters. Every inflate and bind factory hands the layout id to
 * the ViewDataBinding helpers. When the caller gives no component, they pass DataBindingUtil's
 * default component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.dream.DreamResultAdapter;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.bean.DreamRecordData;

@SuppressWarnings("unchecked")
public abstract class DreamRecordItemBinding extends ViewDataBinding {

    /**
     * The setters in DreamRecordItemBindingImpl write these and mark a dirty bit; assigning a
     * field directly changes what the getter returns but does not refresh the views.
     */
    public DreamResultAdapter mAdapter;
    public DreamRecordData mBean;

    public DreamRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * In DreamRecordItemBindingImpl this sets bit 0x1 and requests a rebind, so the list view
     * picks up the adapter on the next pass.
     */
    public abstract void setAdapter(@Nullable DreamResultAdapter adapter);

    @Nullable
    public DreamResultAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * In DreamRecordItemBindingImpl this sets bit 0x2, which refreshes both the date text and the
     * list.
     */
    public abstract void setBean(@Nullable DreamRecordData bean);

    @Nullable
    public DreamRecordData getBean() {
        return mBean;
    }

    @NonNull
    public static DreamRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DreamRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the item's own root view; with attachToRoot true the item is
        // also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_adapter_record, root, attachToRoot, component);
    }

    @NonNull
    public static DreamRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DreamRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_dream_adapter_record, null, false, component);
    }

    public static DreamRecordItemBinding bind(@NonNull View view) {
        // For a view already inflated from lj_dream_adapter_record, using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DreamRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (DreamRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.lj_dream_adapter_record);
    }
}
