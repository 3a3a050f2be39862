/*
 * Binding for a layout with a root ConstraintLayout and one TextView that shows a content string,
 * kept in the inherited mContent field. setContent stores the string, sets dirty bit 1 and
 * requests a rebind, and invalidateAll sets bit 2. executeBindings copies and clears the flags
 * under the lock, then pushes the string to the TextView whenever either bit was set.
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

public class ContentItemBindingImpl extends DreamAdapterResultBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    /**
     * Null, so no view is looked up by id.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    
    
    // views
    @NonNull
    public final ConstraintLayout root;
    
    @NonNull
    public final TextView contentView;
    
    
    public long mDirtyFlags = -1L;
    
    
    public ContentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 holds the root and index 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    
    public ContentItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);

        setRootTag(root);
        // Sets bit 2 so the first binding pass writes the initial text.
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
            // Copying and clearing inside the lock means a setContent call during the update sets
            // a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, outside the lock; a null string is passed to setText as it is.
        final String content = this.mContent;
        // Mask 3 covers both bits. After invalidateAll the flags are 2 and 2 & 3 = 2; after
        // setContent alone they are 1. Either path sets the text.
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
        this.mContent = Content;
        synchronized(this) {
            // Bit 1 marks the content as changed, and the OR keeps any pending bit 2.
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners registered for BR.content, then asks for a rebind so the view catches
        // up.
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.content is accepted. A non-String value under that id throws ClassCastException.
        if (BR.content == variableId) {
            setContent((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
