/*
 * Binds one shop card to an AldaLorData item: a cover image loaded from the item's URL, and a
 * title whose presence also decides whether the title and the image frame are shown. Setting the
 * item through setBean or setVariable marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and pushes the values to the views. The
 * constructor picks four views out of the inflated root and marks everything dirty, so the first
 * pass always runs.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding3.DataBindingIds;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.aldalor.bean.AldaLorData;
import almanac2.ViewBindings;

public class AldaLorItemBinding extends ShopAdapterBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imgCover;
    @NonNull
    public final TextView tvTitle;
    // dirty bits: 1 = bean, 2 = invalidate all
    public long mDirtyFlags = -1L;

    public AldaLorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of view slots: slot 1 goes to the superclass as vFlImage, and slots
        // 0, 2 and 3 are kept here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public AldaLorItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imgCover = (ImageView) bindings[2];
        this.imgCover.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.vFlImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with only the invalidate bit (2), which the mask 3
        // in executeBindings still catches, so hasPendingBindings stays true until the first pass.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is handled; any other id leaves the binding untouched and returns
        // false.
        if (DataBindingIds.bean == variableId) {
            setBean((AldaLorData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable AldaLorData Bean) {
        // The field is assigned before the dirty bit is set, so a pass triggered by this call
        // always reads the new bean.
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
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
            // The flags are copied and zeroed in one locked step, so a setBean that races this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String imgCoverImageUrl = null;
        boolean tvTitleBooleanValueOfVisibility = false;
        String tvTitleAndroidTextString = null;

        final AldaLorData bean = this.bean;
        // Mask 3 covers the bean bit (1) and invalidate-all (2). With a null bean, both the URL
        // and the title stay null.
        if ((dirtyFlags & 3) != 0) {
            if (bean != null) {
                imgCoverImageUrl = bean.getNormal_show_url();
                tvTitleAndroidTextString = bean.getTitle();
            }
            // For example, title "Gold" makes both the title and the image frame visible, while a
            // null title hides both and loadImage receives a null URL.
            tvTitleBooleanValueOfVisibility = tvTitleAndroidTextString != null;
        }
        if ((dirtyFlags & 3) != 0) {
            ViewBindings.loadImage(this.imgCover, imgCoverImageUrl, null);
            ViewBindings.visible(this.tvTitle, tvTitleBooleanValueOfVisibility);
            TextViewBindingAdapter.setText(this.tvTitle, tvTitleAndroidTextString);
            ViewBindings.visible(this.vFlImage, tvTitleBooleanValueOfVisibility);
        }
    }
}
