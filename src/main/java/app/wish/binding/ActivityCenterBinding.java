/*
 * Connects the wish center list to its model. Setting vm or mAdapter through setVariable marks the
 * binding dirty and asks for a rebind. executeBindings then takes the model's list LiveData,
 * observes it as local field 0, and passes the adapter and the current list to
 * ViewBindings.setAdapter for vRv. When that LiveData changes, onFieldChange sets the dirty bit
 * again, so the list is pushed once more on the next rebind. mDirtyFlags is the only state shared
 * between threads, and it is always read and written under the binding's own lock.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import almanac2.ViewBindings;
import androidx.lifecycle.MutableLiveData;
import databinding.BR;
import java.util.List;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishCenterBeanItem;
import oms.mmc.aldalor.power.wishcenter.WishCenterAdapter;
import oms.mmc.aldalor.power.wishcenter.WishCenterModel;

/**
 * DataBinding for lj_wish_activity_center.xml: the wish center list (vRv) inside its refresh
 * layout (vSrl). The screen hands in its model (vm) and list adapter (mAdapter); the model's list
 * fills the adapter.
 */
public class ActivityCenterBinding extends ViewDataBinding {
    /**
     * There are no included layouts. sViewsWithIds gives each view that has an id its slot in the
     * bindings array: the root is 0, vSrl is 1 and vRv is 2.
     */
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSrl, 1);
        sViewsWithIds.put(R.id.vRv, 2);
    }

    public final ConstraintLayout mRootLayout;
    public final SmartRefreshLayout vSrl;
    public final RecyclerView vRv;
    public WishCenterModel mVm;
    public WishCenterAdapter mAdapter;
    // Pending changes: 1 full rebind
    public long mDirtyFlags;

    public ActivityCenterBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of that array: the root plus the two views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: the list LiveData observed in executeBindings.
        super(bindingComponent, root, 1);
        // All bits are set, so the first executeBindings runs with everything pending.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        vSrl = (SmartRefreshLayout) bindings[1];
        vRv = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.vm == variableId) {
            mVm = (WishCenterModel) variable;
        } else if (BR.mAdapter == variableId) {
            mAdapter = (WishCenterAdapter) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the list is read, so a list change that arrives during
            // the bind sets the bit again and is not lost.
            mDirtyFlags = 0L;
        }
        MutableLiveData<List<WishCenterBeanItem>> list = mVm != null ? mVm.getMList() : null;
        updateLiveDataRegistration(0, list);
        ViewBindings.setAdapter(vRv, mAdapter, list != null ? list.getValue() : null);
    }
}
