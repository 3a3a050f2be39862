/*
 * Binds a MoneyPlugBean and two list/adapter pairs onto a plan layout. Five text views show titles
 * and a description read from the bean's LiCaiFangShi section, and two RecyclerViews each receive
 * an adapter plus its list. Every setter except setCHolder stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits and updates only the
 * groups whose masks they hit. The layout has no observable fields, so every update starts from a
 * setter or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bazi.adapter.CauseAdapter;
import app.bazi.chart.MoneyInvestBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.bean.MoneyPlugBuJianYiFangShi;
import oms.mmc.liba_bzpp.bean.MoneyPlugDecStr;
import oms.mmc.liba_bzpp.bean.MoneyPlugLiCaiFangShi;

public class MoneyPlugBinding extends MoneyInvestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull

    public final android.widget.LinearLayout mRoot;
    @NonNull

    public final android.widget.TextView vTvPlanDecimal;
    @NonNull

    public final android.widget.TextView vTvPlanDetail;
    @NonNull

    public final android.widget.TextView vTvPlanDetailDec;
    @NonNull

    public final android.widget.TextView vTvPlanDetail2;
    @NonNull

    public final android.widget.TextView vTvPlanLabel;

    // Bitmask.
    public long mDirtyFlags = -1L;

    public MoneyPlugBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MoneyPlugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no LiveData or observable is tracked, matching onFieldChange;
        // slots 7 and 5 are the two RecyclerViews, and the superclass constructor decides which
        // field each becomes.
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.vTvPlanDecimal = (android.widget.TextView) bindings[1];
        this.vTvPlanDecimal.setTag(null);
        this.vTvPlanDetail = (android.widget.TextView) bindings[2];
        this.vTvPlanDetail.setTag(null);
        this.vTvPlanDetailDec = (android.widget.TextView) bindings[3];
        this.vTvPlanDetailDec.setTag(null);
        this.vTvPlanDetail2 = (android.widget.TextView) bindings[4];
        this.vTvPlanDetail2.setTag(null);
        this.vTvPlanLabel = (android.widget.TextView) bindings[6];
        this.vTvPlanLabel.setTag(null);
        // The RecyclerViews are superclass fields, so their tags can only be cleared after super
        // has assigned them.
        this.vRvBad.setTag(null);
        this.vRvGood.setTag(null);
        setRootTag(root);

        // Starts from the full-rebind bit, so the first pass sets all texts and both lists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 goodList, 0x2 goodAdapter, 0x8 badList, 0x10 bean, 0x20 badAdapter, 0x40
            // full rebind; 0x40 is in every mask in executeBindings.
            mDirtyFlags = 0x40L;
        }
        requestRebind();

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id is routed to its setter and an unknown id returns false; a value of the
        // wrong type throws ClassCastException at the cast.
        if (BzBindingIds.goodList == variableId) {
            setGoodList((java.util.List) variable);

        } else if (BzBindingIds.goodAdapter == variableId) {
            setGoodAdapter((CauseAdapter) variable);

        } else if (BzBindingIds.cHolder == variableId) {
            setCHolder((MoneyInvestBinder) variable);

        } else if (BzBindingIds.badList == variableId) {
            setBadList((java.util.List) variable);

        } else if (BzBindingIds.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.MoneyPlugBean) variable);

        } else if (BzBindingIds.badAdapter == variableId) {
            setBadAdapter((CauseAdapter) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGoodList(@Nullable java.util.List GoodList) {
        this.mGoodList = GoodList;
        synchronized (this) {
            // 0x1 is only in mask 0x43, so a new good list rebinds just the good RecyclerView.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.goodList);
        super.requestRebind();
    }

    @Override
    public void setGoodAdapter(@Nullable CauseAdapter GoodAdapter) {
        this.mGoodAdapter = GoodAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.goodAdapter);
        super.requestRebind();
    }

    @Override
    public void setCHolder(@Nullable MoneyInvestBinder CHolder) {
        // Only stores the holder: no bit is set, no rebind is requested, and executeBindings does
        // not read it.
        this.mCHolder = CHolder;
    }

    @Override
    public void setBadList(@Nullable java.util.List BadList) {
        this.mBadList = BadList;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.badList);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable oms.mmc.liba_bzpp.bean.MoneyPlugBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // 0x10 is only in mask 0x50, so a new bean refreshes the five text views and leaves
            // both lists alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public void setBadAdapter(@Nullable CauseAdapter BadAdapter) {
        this.mBadAdapter = BadAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.badAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local field ids, so every change callback is reported as not handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock means a setter running during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // goodList
        java.util.List goodList = this.mGoodList;
        // goodAdapter
        CauseAdapter goodAdapter = this.mGoodAdapter;
        // badList
        java.util.List badList = this.mBadList;
        // bean
        oms.mmc.liba_bzpp.bean.MoneyPlugBean bean = this.mBean;
        // badAdapter
        CauseAdapter badAdapter = this.mBadAdapter;
        // bean.getLiCaiFangShi()
        MoneyPlugLiCaiFangShi beanLiCaiFangShi = null;
        // bean.getLiCaiFangShi().getTitle()
        java.lang.String beanLiCaiFangShiTitle = null;
        // bean.getLiCaiFangShi().getZongShu()
        MoneyPlugDecStr beanLiCaiFangShiZongShu = null;
        // bean.getLiCaiFangShi().getZongShu().getTitle()
        java.lang.String beanLiCaiFangShiZongShuTitle = null;
        // bean.getLiCaiFangShi().getZongShu().getDec()
        java.lang.String beanLiCaiFangShiZongShuDec = null;
        // bean.getLiCaiFangShi().getShiHeFangShi()
        MoneyPlugBuJianYiFangShi beanLiCaiFangShiShiHeFangShi = null;
        // bean.getLiCaiFangShi().getShiHeFangShi().getTitle()
        java.lang.String beanLiCaiFangShiShiHeFangShiTitle = null;
        // bean.getLiCaiFangShi().getBuJianYiFangShi()
        MoneyPlugBuJianYiFangShi beanLiCaiFangShiBuJianYiFangShi = null;
        // bean.getLiCaiFangShi().getBuJianYiFangShi().getTitle()
        java.lang.String beanLiCaiFangShiBuJianYiFangShiTitle = null;

        // 0x50 is the bean bit plus the full-rebind bit.
        if ((dirtyFlags & 0x50L) != 0) {

            // Each level of the chain is read only if the level above is non-null: a null bean or
            // LiCaiFangShi leaves all five strings null, while a null ZongShu nulls only its title
            // and description.
            if (bean != null) {
                // read bean.getLiCaiFangShi()
                beanLiCaiFangShi = bean.getLiCaiFangShi();
            }

            if (beanLiCaiFangShi != null) {
                // read bean.getLiCaiFangShi().getZongShu()
                beanLiCaiFangShiZongShu = beanLiCaiFangShi.getZongShu();
                // read bean.getLiCaiFangShi().getTitle()
                beanLiCaiFangShiTitle = beanLiCaiFangShi.getTitle();
                // read bean.getLiCaiFangShi().getShiHeFangShi()
                beanLiCaiFangShiShiHeFangShi = beanLiCaiFangShi.getShiHeFangShi();
                // read bean.getLiCaiFangShi().getBuJianYiFangShi()
                beanLiCaiFangShiBuJianYiFangShi = beanLiCaiFangShi.getBuJianYiFangShi();
            }

            if (beanLiCaiFangShiZongShu != null) {
                // read bean.getLiCaiFangShi().getZongShu().getDec()
                beanLiCaiFangShiZongShuDec = beanLiCaiFangShiZongShu.getDec();
                // read bean.getLiCaiFangShi().getZongShu().getTitle()
                beanLiCaiFangShiZongShuTitle = beanLiCaiFangShiZongShu.getTitle();
            }
            if (beanLiCaiFangShiShiHeFangShi != null) {
                // read bean.getLiCaiFangShi().getShiHeFangShi().getTitle()
                beanLiCaiFangShiShiHeFangShiTitle = beanLiCaiFangShiShiHeFangShi.getTitle();
            }
            if (beanLiCaiFangShiBuJianYiFangShi != null) {
                // read bean.getLiCaiFangShi().getBuJianYiFangShi().getTitle()
                beanLiCaiFangShiBuJianYiFangShiTitle = beanLiCaiFangShiBuJianYiFangShi.getTitle();
            }
        }
        // Same mask as the read block, so the texts are written only when their values were just
        // computed.
        if ((dirtyFlags & 0x50L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPlanDecimal, beanLiCaiFangShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPlanDetail, beanLiCaiFangShiZongShuTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPlanDetailDec, beanLiCaiFangShiZongShuDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPlanDetail2, beanLiCaiFangShiShiHeFangShiTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPlanLabel, beanLiCaiFangShiBuJianYiFangShiTitle);
        }
        // 0x68 is full rebind, badAdapter and badList. Example: setting only the bad adapter gives
        // 0x20 & 0x68 = 0x20 here, but 0x20 & 0x50 = 0 and 0x20 & 0x43 = 0, so only this list is
        // rebound. Adapter and list are passed even if null.
        if ((dirtyFlags & 0x68L) != 0) {

            almanac2.ViewBindings.setAdapter2(this.vRvBad, badAdapter, badList);
        }
        // 0x43 is full rebind, goodAdapter and goodList, the good-side counterpart of the mask
        // above.
        if ((dirtyFlags & 0x43L) != 0) {

            almanac2.ViewBindings.setAdapter2(this.vRvGood, goodAdapter, goodList);
        }
    }
}
