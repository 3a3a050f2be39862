/*
 * Wraps a layout whose root is a NestedScrollView holding a content LinearLayout and a WebView,
 * exposing those views and binding no data. One dirty bit keeps the rebind cycle working:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;

public class WebContentBinding extends TarotWebviewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // ll_content goes to slot 1 and webview to slot 2; slot 0 is the root scroll view.
        viewsWithIds.put(R.id.ll_content, 1);
        viewsWithIds.put(R.id.webview, 2);
    }

    public long dirtyFlags = -1;
    public WebContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public WebContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.webkit.WebView) bindings[2]
            );
        // Only the root carries a binding tag to clear; the other two views are found by their
        // ids.
        this.nestedScrollView.setTag(null);



        setRootTag(root);
        // rebind dirty notice
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the value is not stored, whatever the id.
        return true;
    }


    @Override
    public void executeBindings() {
        // There is nothing to push to views; clearing the bit makes hasPendingBindings return
        // false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
