/*
 * Binds one NormalPowerBean onto a LinearLayout row holding an icon ImageView and a title
 * TextView. setItem stores the bean and sets bit 0x1, and invalidateAll sets bit 0x2; both request
 * a rebind from the ViewDataBinding base. executeBindings later turns the bean's int icon into a
 * Drawable through getDrawableForResExt and sets the image and the title text. The item field, its
 * getter and the inflate and bind factories for the layout sit in VipPowerItemBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import databinding.BR;

public class PowerItemBinding extends VipPowerItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView titleText;

    public long mDirtyFlags = -1L;
    public PowerItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root row, 1 the icon and 2 the title. The casts in the next
        // constructor depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PowerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.icon = (android.widget.ImageView) bindings[1];
        this.icon.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is replaced by the full-refresh
                // bit, which still passes the 0x3 mask and rebinds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller can tell the variable was not handled. A
        // non-NormalPowerBean value throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setItem((oms.mmc.centerservice.bean.NormalPowerBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable oms.mmc.centerservice.bean.NormalPowerBean Item) {
        this.item = Item;
        // Set under the lock that executeBindings takes to copy and clear the flags, so the bit
        // cannot be lost between that read and that reset.
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.centerservice.bean.NormalPowerBean item = this.item;

        java.lang.String itemTitle = null;
        // Stays 0 when the item is null, and that 0 is still handed to getDrawableForResExt below;
        // the conversion runs on every pass in which either dirty bit is set.
        int itemIcon = 0;
        android.graphics.drawable.Drawable getDrawableForResExtItemIcon = null;

        // Either the item bit 0x1 or the full-refresh bit 0x2 triggers both the reads and the view
        // updates; with neither bit set, executeBindings leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
                // read oms.mmc.fortunetelling.baselibrary.ext.ResourceExtKt.getDrawableForResExt(item.icon)
                getDrawableForResExtItemIcon = oms.mmc.fortunetelling.baselibrary.ext.ResourceExtKt.getDrawableForResExt(itemIcon);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both values come from the reads above, so a null item gives a null title and
            // whatever Drawable getDrawableForResExt returns for 0.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icon, getDrawableForResExtItemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
}
