/*
 * Binds one BZLoveFlowerAdapter.Item onto a small row layout of title, image and description using
 * the androidx data binding runtime. setItem sets bit 1 and invalidateAll sets bit 2.
 * executeBindings clears both and rewrites all three views whenever either bit is present.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZLoveFlowerAdapter;

public class LoveFlowerItemBinding2 extends LoveFlowerItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The view with id vTvContent gets slot 4 of the 5-slot array and is passed to the superclass.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.vTvContent, 4);
    }

    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView imageView;
    public final TextView descView;
    /**
     * Bit 1 marks a new item and bit 2 a full rebind. The starting value -1 is replaced by
     * invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public LoveFlowerItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewsWithIds));
    }

    /**
     * Slots 0 to 3 are kept here, and their binding tags are cleared after capture.
     */
    public LoveFlowerItemBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (TextView) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        titleView = (TextView) bindings[1];
        titleView.setTag(null);

        imageView = (ImageView) bindings[2];
        imageView.setTag(null);

        descView = (TextView) bindings[3];
        descView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mask 3 covers both bits, so a new item or a full rebind each rewrites every view. A null
     * item writes null to all of them.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = null;
        String title = null;
        String img = null;
        BZLoveFlowerAdapter.Item item = this.mItem;

        if ((dirtyFlags & 3) != 0) {
            if (item != null) {
                // The item's title feeds titleView, and its description, held in the local named
                // title, feeds descView.
                text = item.getTitle();
                title = item.getDesc();
                img = item.getImg();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, text);
            // Visibility is set from img before loadImage runs, and null is passed as the third
            // argument.
            ViewBindings.visibleForTextEmpty(this.imageView, img);
            ViewBindings.loadImage(this.imageView, img, null);
            ViewBindings.visibleForTextEmpty(this.descView, title);
            TextViewBindingAdapter.setText(this.descView, title);
        }
    }

    /**
     * Bit 2 exists only for this call and is included in executeBindings' mask of 3.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    /**
     * Stores the item before setting bit 1, so the scheduled pass reads the new value.
     */
    @Override
    public void setItem(BZLoveFlowerAdapter.Item item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Only BR.item is accepted; any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BZLoveFlowerAdapter.Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
