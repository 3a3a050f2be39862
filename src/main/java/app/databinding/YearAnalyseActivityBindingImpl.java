/*
 * Binds lj_plug_zw_activity_year_analyse, where no view reads a bound value. The constructor maps
 * the inflated tree into five slots, casts the four id'd views into the inherited fields and tags
 * the root. The model setter only stores its argument, and no LiveData is registered.
 * executeBindings therefore just clears the dirty mask, so hasPendingBindings returns false after
 * the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import databinding.BR;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZWYearAnalyseModel;

public class YearAnalyseActivityBindingImpl extends YearAnalyseActivityBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 4 are views found by id; slot 0 is the tagged root LinearLayout.
        sViewsWithIds.put(R.id.vBaseTopView, 1);
        sViewsWithIds.put(R.id.vBaseLoadView, 2);
        sViewsWithIds.put(R.id.vTl, 3);
        sViewsWithIds.put(R.id.vVp2, 4);
    }
    // views
    public final LinearLayout mboundView0;

    public YearAnalyseActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public YearAnalyseActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observer slots, so nothing ever calls onFieldChange with a live slot, and it can
        // always return false.
        super(bindingComponent, root, 0
            , (BaseLoadView) bindings[2]
            , (BaseTopView) bindings[1]
            , (TabLayout) bindings[3]
            , (ViewPager2) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so DataBindingUtil.getBinding on the root finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; it keeps hasPendingBindings true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((ZWYearAnalyseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(ZWYearAnalyseModel Vm) {
        // Only stores the model; executeBindings reads nothing from it, so no flag or rebind is
        // needed.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view takes a value, so a pass only resets the mask under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
