/*
 * Concrete binding for lj_dream_adapter_type. The root ConstraintLayout and one TextView come out
 * of a two-slot mapBindings array, and the TextView shows the content string. setContent writes
 * the inherited content field, sets dirty bit 1, notifies BR.content and requests a rebind.
 * invalidateAll sets bit 2. executeBindings copies and clears the flags under the lock and sets
 * the text when either bit was on.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_power.BR;

public class DreamAdapterTypeBindingImpl extends DreamAdapterTypeBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    /**
     * Null, so neither view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    
    
    // views
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final TextView contentView;
    
    
    /**
     * Replaced by 2 when the constructor calls invalidateAll after this initializer runs.
     */
    public long mDirtyFlags = -1L;
    
    
    public DreamAdapterTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slot 1 the TextView, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    
    public DreamAdapterTypeBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.contentView = (TextView) bindings[1];
        // Cleared once the view has been pulled into the bindings array.
        this.contentView.setTag(null);

        setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the lock lets a setContent call made during this pass set a new bit
            // rather than be swallowed.
            this.mDirtyFlags = 0;
        }
        final String content = this.content;
        // Bit 1 comes from setContent and bit 2 from invalidateAll. With flags 3 & 3 = 3 the text
        // is set once, not twice.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentView, content);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int bindingFieldId, Object argument, int fieldId) {
            return false;
    }
    
    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized(this) {
            // The OR keeps a pending bit 2, so an earlier invalidateAll still counts.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
