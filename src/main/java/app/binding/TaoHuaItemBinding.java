/*
 * Binds one list item of BzPPALLTaoHua data to a photo, a name text and a short text. The two-bit
 * mDirtyFlags records what changed: bit 0x1 when the item is set and bit 0x2 on a full invalidate.
 * setItem and invalidateAll raise a bit under the lock and request a rebind. executeBindings later
 * takes and clears the flags, reads the three strings from the item and pushes them into the
 * views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.bean.BzPPALLTaoHua;
import oms.mmc.liba_bzpp.BzBindingIds;
import almanac2.ViewBindings;

public class TaoHuaItemBinding extends LoveFlowerBinding {
    /**
     * Null includes and id map mean mapBindings finds all four views by their binding tags alone,
     * in index order 0 to 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView huaMingView;

    @NonNull
    public final TextView jianJieView;

    @NonNull
    public final ImageView photoView;
    public final ConstraintLayout container;

    public TaoHuaItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the number of tagged views the layout must contain; bindings[0..3] below depend
        // on that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TaoHuaItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.container = ((ConstraintLayout) bindings[0]);
        // Clearing each binding tag after lookup keeps the tag strings from staying on the views
        // once mapping is done.
        this.container.setTag(null);
        this.photoView = ((ImageView) bindings[1]);
        this.photoView.setTag(null);
        this.huaMingView = ((TextView) bindings[2]);
        this.huaMingView.setTag(null);
        this.jianJieView = ((TextView) bindings[3]);
        this.jianJieView.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so the first executeBindings pushes values even before any item is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR still leaves a pending state, because bit 0x2
                // alone passes the 0x3 mask in executeBindings.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable fields are tracked (the local field count passed to super is 0), so no
        // field change ever triggers a rebind.
        return false;
    }

    @Override
    public void setItem(@Nullable BzPPALLTaoHua Item) {
        this.item = Item;
        synchronized(this) {
            // Example: right after construction the flags are 0x2, and setItem makes them 0x3;
            // both bits fall inside the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BzBindingIds.item == variableId) {
            setItem((BzPPALLTaoHua) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with the given
            // id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and zeroing under the lock means a setItem arriving during binding
            // raises a fresh flag and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String jianJiePeiUser = null;
        java.lang.String huaMingUser = null;
        java.lang.String urlUser = null;
        oms.mmc.centerservice.bean.BzPPALLTaoHua item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all three strings null, so the views are rebound with null
                // values instead of keeping stale ones.
                if (item != null) {
                    // read item.jian_jie
                    jianJiePeiUser = item.getJian_jie();
                    // read item.hua_ming
                    huaMingUser = item.getHua_ming();
                    // read item.photo_url
                    urlUser = item.getPhoto_url();
                }
        }
        // Same mask as above, so the views are written exactly when the values were just read.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(this.photoView, urlUser, null);
            TextViewBindingAdapter.setText(this.huaMingView, huaMingUser);
            TextViewBindingAdapter.setText(this.jianJieView, jianJiePeiUser);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
      flag mapping end*/
}
