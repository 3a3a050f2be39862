/*
 * Shows a ZwPPALLBottom item's title and text in tvTitle and tvText inside llRoot. setItem stores
 * the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and, when either bit is present, copies both strings from the item, or null into both views
 * when there is no item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import databinding.BR;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottom;

public class ZwPPAllBottomBinding extends YearAnalyseDetailCenterBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvText;
    /**
     * Starts at -1 so bindings count as pending until the constructor's invalidateAll sets it to
     * 0x2.
     */
    public long mDirtyFlags = -1L;

    public ZwPPAllBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ZwPPAllBottomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields, so nothing observable is registered and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvText = (TextView) bindings[2];
        this.tvText.setTag(null);
        setRootTag(root);
        // bind
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item belongs to this layout; any other id returns false so the caller knows it
        // was not applied.
        if (BR.item == variableId) {
            setItem((ZwPPALLBottom) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable ZwPPALLBottom Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tvTextTitleValue = null;
        String tvTextTextValue = null;
        ZwPPALLBottom item = this.mItem;

        // 0x3 covers both the item bit and the full-rebind bit, so either one reloads both texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.title
                tvTextTitleValue = item.getTitle();
                // read item.text
                tvTextTextValue = item.getText();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, tvTextTitleValue);
            TextViewBindingAdapter.setText(this.tvText, tvTextTextValue);
        }
    }
}
