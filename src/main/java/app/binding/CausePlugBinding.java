/*
 * Binds a CausePlugBean, a CauseGoodBinder and two list/adapter pairs to an eight-view layout:
 * five text views and two RecyclerViews under a root LinearLayout. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits in one step and refreshes only the views whose inputs changed.
 * Several setter calls made before a rebind runs merge into one pass because their bits
 * accumulate. invalidateAll sets a separate bit that every group of views checks, which forces a
 * full refresh.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac2.ViewBindings;
import app.bazi.adapter.CauseAdapter;
import app.bazi.chart.CauseGoodBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;

public class CausePlugBinding extends CauseGoodBinding {

    /**
     * Both tables are null, so mapBindings gets no included-layout table and no id-only view table
     * for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;

    // state
    public long mDirtyFlags = -1L;

    /**
     * The count 8 makes mapBindings return an array of eight views, indices 0 to 7, which the next
     * constructor casts by position.
     */
    public CausePlugBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CausePlugBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 0 tells ViewDataBinding there are no observable local fields, which matches
        // onFieldChange always returning false; views 6 and 3 are the RecyclerViews handed to the
        // superclass.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The tags were only needed for mapBindings to find these views, so each one is cleared
        // once the view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.vRvBad.setTag(null);
        this.vRvGood.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the full-refresh bit and schedules the first
        // executeBindings, so every view gets a value even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 goodList, 0x2 goodAdapter, 0x4 cHolder, 0x8 badList, 0x10 bean, 0x20
                // badAdapter; 0x40 is the full-refresh bit and is part of every mask
                // executeBindings tests, so assigning it alone is enough.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied; a value of the wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BzBindingIds.goodList == variableId) {
            setGoodList((java.util.List) variable);
        }
        else if (BzBindingIds.goodAdapter == variableId) {
            setGoodAdapter((CauseAdapter) variable);
        }
        else if (BzBindingIds.cHolder == variableId) {
            setCHolder((CauseGoodBinder) variable);
        }
        else if (BzBindingIds.badList == variableId) {
            setBadList((java.util.List) variable);
        }
        else if (BzBindingIds.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.CausePlugBean) variable);
        }
        else if (BzBindingIds.badAdapter == variableId) {
            setBadAdapter((CauseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodList(@Nullable final java.util.List GoodList) {
        // All six setters follow the same steps: store the value, OR in the setter's own bit under
        // the lock so a concurrent executeBindings cannot lose it, notify property listeners, then
        // schedule a rebind.
        this.mGoodList = GoodList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.goodList);
        super.requestRebind();
    }
    @Override
    public void setGoodAdapter(@Nullable final CauseAdapter GoodAdapter) {
        this.mGoodAdapter = GoodAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.goodAdapter);
        super.requestRebind();
    }
    @Override
    public void setCHolder(@Nullable final CauseGoodBinder CHolder) {
        this.mCHolder = CHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }
    @Override
    public void setBadList(@Nullable final java.util.List BadList) {
        this.mBadList = BadList;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.badList);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable final oms.mmc.liba_bzpp.bean.CausePlugBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setBadAdapter(@Nullable final CauseAdapter BadAdapter) {
        this.mBadAdapter = BadAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.badAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // this pass sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List goodList = this.mGoodList;
        CauseAdapter goodAdapter = this.mGoodAdapter;
        CauseGoodBinder cHolder = this.mCHolder;
        java.util.List badList = this.mBadList;
        oms.mmc.liba_bzpp.bean.CausePlugBean bean = this.mBean;
        java.lang.String beanShiYeGuiRenTitle = null;
        java.lang.String cHolderGetDataForPositionBeanGetShiYeGuiRenGetXiaoRenGetTitleBeanString = null;
        oms.mmc.liba_bzpp.bean.CausePlugGuiRen beanShiYeGuiRenGuiRen = null;
        oms.mmc.liba_bzpp.bean.CausePlugGuiRen beanShiYeGuiRenXiaoRen = null;
        java.lang.String beanShiYeGuiRenGuiRenTitle = null;
        oms.mmc.liba_bzpp.bean.CausePlugShiYeGuiRen beanShiYeGuiRen = null;
        java.lang.String beanShiYeGuiRenXiaoRenTitle = null;
        java.lang.String cHolderGetDataForPositionBeanGetShiYeGuiRenGetGuiRenGetTitleBeanString = null;
        CauseAdapter badAdapter = this.mBadAdapter;
        java.lang.String cHolderGetDataForPositionBeanGetShiYeGuiRenString = null;

        // Mask 0x54 covers cHolder, bean and full refresh. Example: setBean alone gives 0x10; 0x10
        // & 0x54 and 0x10 & 0x50 are nonzero, so all five text views refresh, while 0x10 & 0x68
        // and 0x10 & 0x43 are zero, so neither list is rebound.
        if ((dirtyFlags & 0x54L) != 0) {


                // getDataForPosition is called even when bean is null; with no cHolder, both
                // strings stay null and null is what reaches the views.
                if (cHolder != null) {
                    // read cHolder.getDataForPosition(1,bean)
                    cHolderGetDataForPositionBeanGetShiYeGuiRenString = cHolder.getDataForPosition(1, bean);
                }

                if (cHolder != null) {
                    // read cHolder.getDataForPosition(2,bean)
                    cHolderGetDataForPositionBeanGetShiYeGuiRenGetGuiRenGetTitleBeanString = cHolder.getDataForPosition(2, bean);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

                // Each level of bean.shiYeGuiRen is null-checked, so a missing bean or sub-object
                // leaves its title null rather than throwing.
                if (bean != null) {
                    // read bean.shiYeGuiRen
                    beanShiYeGuiRen = bean.getShiYeGuiRen();
                }


                if (beanShiYeGuiRen != null) {
                    // read bean.shiYeGuiRen.guiRen
                    beanShiYeGuiRenGuiRen = beanShiYeGuiRen.getGuiRen();
                    // read bean.shiYeGuiRen.xiaoRen
                    beanShiYeGuiRenXiaoRen = beanShiYeGuiRen.getXiaoRen();
                    // read bean.shiYeGuiRen.title
                    beanShiYeGuiRenTitle = beanShiYeGuiRen.getTitle();
                }


                if (beanShiYeGuiRenGuiRen != null) {
                    // read bean.shiYeGuiRen.guiRen.title
                    beanShiYeGuiRenGuiRenTitle = beanShiYeGuiRenGuiRen.getTitle();
                }


                if (beanShiYeGuiRenXiaoRen != null) {
                    // read bean.shiYeGuiRen.xiaoRen.title
                    beanShiYeGuiRenXiaoRenTitle = beanShiYeGuiRenXiaoRen.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x50L) != 0) {

            // These locals are filled only when the same 0x50 mask matches, so the views keep
            // their old text on passes where bean did not change.
            TextViewBindingAdapter.setText(this.mboundView1, beanShiYeGuiRenTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanShiYeGuiRenGuiRenTitle);
            TextViewBindingAdapter.setText(this.mboundView5, beanShiYeGuiRenXiaoRenTitle);
        }
        if ((dirtyFlags & 0x54L) != 0) {

            // The texts for cHolder positions 1 and 2 depend on both cHolder and bean, which is
            // why this block uses the wider 0x54 mask.
            TextViewBindingAdapter.setText(this.mboundView4, cHolderGetDataForPositionBeanGetShiYeGuiRenString);
            TextViewBindingAdapter.setText(this.mboundView7, cHolderGetDataForPositionBeanGetShiYeGuiRenGetGuiRenGetTitleBeanString);
        }
        // Mask 0x68 is badList, badAdapter or full refresh, and 0x43 below is goodList,
        // goodAdapter or full refresh, so changing one list never rebinds the other RecyclerView.
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindings.setAdapter2(this.vRvBad, badAdapter, badList);
        }
        if ((dirtyFlags & 0x43L) != 0) {

            ViewBindings.setAdapter2(this.vRvGood, goodAdapter, goodList);
        }
    }

}
