/*
 * Binding for a LinearLayout that holds one BaseLoadView. mapBindings fills two slots, and slot 1
 * goes to the LoveDetailBinding base class. The vm setter stores an XzppViewModel in the inherited
 * mVm and schedules nothing. executeBindings only clears the dirty flags, because no view reads
 * from the model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzppViewModel;

public class LoadViewBindingImpl extends LoveDetailBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Sends R.id.vBaseLoadView to slot 1, which the constructor casts to BaseLoadView.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.vBaseLoadView, 1);
    }


    // views
    @NonNull
    public final LinearLayout root;

    public long mDirtyFlags = -1L;


    public LoadViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root at 0 and the load view at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
    }

    public LoadViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Zero local fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
                , (BaseLoadView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        // Sets the flags to 2 and requests the first binding pass.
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
        synchronized (this) {
            // Resets the flags without changing any view.
            this.mDirtyFlags = 0;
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
    public void setVm(@Nullable XzppViewModel Vm) {
        // Stores the model only: no dirty bit, notification or rebind follows.
        this.mVm = Vm;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for any other id. A non-XzppViewModel value under BR.vm throws
        // ClassCastException.
        if (BR.vm == variableId) {
            setVm((XzppViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
