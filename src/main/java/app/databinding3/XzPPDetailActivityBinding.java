/*
 * Binding for a detail screen whose views are only looked up and never filled. The constructor
 * maps the layout into four slots, passes the three widgets to the superclass and schedules a
 * rebind. The dirty flags only track whether a rebind is pending. Setting vm through setVariable
 * or setVm stores the model and marks flag 0x1, and executeBindings just clears the flags.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oms.mmc.centerservice.widget.AstrolabeView;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPDetailModel;

/**
 * The binding the data-binding compiler generates for lj_xzpp_activity_detail: the root (slot 0),
 * the astrolabe, the load view and the user view, found by id. The layout binds no expressions;
 * vm is only kept.
 */
public class XzPPDetailActivityBinding extends XzPPDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each widget id to its slot in the array that mapBindings returns; slot 0 is the
        // root, so the array has 4 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vAstrolabeView, 1);
        sViewsWithIds.put(R.id.vBaseLoadView, 2);
        sViewsWithIds.put(R.id.vMultipleUserView, 3);
    }

    private long mDirtyFlags = -1L;

    public XzPPDetailActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private XzPPDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is given 0 observed fields, which is why onFieldChange never reports a
        // change.
        super(bindingComponent, root, 0, (AstrolabeView) bindings[1], (BaseLoadView) bindings[2], (MultipleUserView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks a full rebind; hasPendingBindings reports true until executeBindings
            // clears the flags.
            mDirtyFlags = 0x2L;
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
        // Only the vm variable is accepted; any other id returns false, telling the caller that
        // this layout does not declare it.
        if (BR.vm == variableId) {
            setVm((XzPPDetailModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable XzPPDetailModel model) {
        this.vm = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
