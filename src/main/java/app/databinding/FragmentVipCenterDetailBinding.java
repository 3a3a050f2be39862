/*
 * Binds a scrolling detail screen to a VipCenterDetailModel and ten adapters. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later reads the
 * model's LiveData of VipCenterBean, pulls nine lists from it, and hands each list to
 * ViewBindings, both with its adapter for a RecyclerView and for visibility calls. The LiveData is
 * registered as local field 0, so its changes come back through onFieldChange as bit 0. Two text
 * views carry click listeners that end in the model's clickType(1) or clickType(2), and every read
 * or write of the flags happens under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;

import almanac2.ViewBindings;
import databinding.BR;
import ui.click.IndexedClickListener;
import oms.mmc.centerservice.bean.VipCenterBean;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.detail.VipCenterDetailInfoAdapter;
import oms.mmc.mine.vip.center.detail.VipCenterDetailModel;
import oms.mmc.mine.vip.center.detail.VipWelfareAdapter;

/**
 * Passes the four views found by id up to VipFragmentDetailBinding, and serves as the
 * ClickCallback for its own two IndexedClickListener instances.
 */
public class FragmentVipCenterDetailBinding extends VipFragmentDetailBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the four views that have ids but no bound expressions to slots 21–24 of the
        // bindings array; the second constructor hands exactly those slots to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vBaseLoadViewVipDetail, 21);
        sViewsWithIds.put(R.id.vClService, 22);
        sViewsWithIds.put(R.id.vTvServiceTitle, 23);
        sViewsWithIds.put(R.id.vLlZheKou, 24);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView12;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView14;
    @NonNull
    public final android.widget.TextView mboundView15;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView16;
    @NonNull
    public final android.widget.TextView mboundView17;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView18;
    @NonNull
    public final android.widget.TextView mboundView19;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView20;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;
    // listeners
    public final android.view.View.OnClickListener clickListenerSale;
    public final android.view.View.OnClickListener clickListenerRecharge;

    public FragmentVipCenterDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: slots 0–20 hold the bound views and 21–24 the id-only views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public FragmentVipCenterDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single LiveData registered at id 0 in
        // executeBindings. Every slot cast must match the view type actually found in that slot,
        // or the constructor throws ClassCastException.
        super(bindingComponent, root, 1
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (androidx.recyclerview.widget.RecyclerView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (androidx.recyclerview.widget.RecyclerView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.recyclerview.widget.RecyclerView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.recyclerview.widget.RecyclerView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        clickListenerSale = new IndexedClickListener(this, 2);
        clickListenerRecharge = new IndexedClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with bit 11 alone and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 alone is enough for a full rebind because every mask in executeBindings
                // includes 0x800. For example, 0x800 & 0xa21 is nonzero, so getZhekou is re-read
                // and mboundView16 rebound.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter, a LiveData change or invalidateAll, means a pass
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.welfareAdapter == variableId) {
            setWelfareAdapter((VipWelfareAdapter) variable);
        }
        else if (BR.bzAdapter == variableId) {
            setBzAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else if (BR.rechargeAdapter == variableId) {
            setRechargeAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else if (BR.tarotAdapter == variableId) {
            setTarotAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((VipCenterDetailModel) variable);
        }
        else if (BR.checkAdapter == variableId) {
            setCheckAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else if (BR.onlyAdapter == variableId) {
            setOnlyAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else if (BR.zwAdapter == variableId) {
            setZwAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else if (BR.saleAdapter == variableId) {
            setSaleAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else if (BR.yqAdapter == variableId) {
            setYqAdapter((VipCenterDetailInfoAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWelfareAdapter(@Nullable VipWelfareAdapter WelfareAdapter) {
        this.mWelfareAdapter = WelfareAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.welfareAdapter);
        super.requestRebind();
    }
    @Override
    public void setBzAdapter(@Nullable VipCenterDetailInfoAdapter BzAdapter) {
        this.mBzAdapter = BzAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bzAdapter);
        super.requestRebind();
    }
    @Override
    public void setRechargeAdapter(@Nullable VipCenterDetailInfoAdapter RechargeAdapter) {
        this.mRechargeAdapter = RechargeAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.rechargeAdapter);
        super.requestRebind();
    }
    @Override
    public void setTarotAdapter(@Nullable VipCenterDetailInfoAdapter TarotAdapter) {
        this.mTarotAdapter = TarotAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.tarotAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable VipCenterDetailModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setCheckAdapter(@Nullable VipCenterDetailInfoAdapter CheckAdapter) {
        this.mCheckAdapter = CheckAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.checkAdapter);
        super.requestRebind();
    }
    @Override
    public void setOnlyAdapter(@Nullable VipCenterDetailInfoAdapter OnlyAdapter) {
        this.mOnlyAdapter = OnlyAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.onlyAdapter);
        super.requestRebind();
    }
    @Override
    public void setZwAdapter(@Nullable VipCenterDetailInfoAdapter ZwAdapter) {
        this.mZwAdapter = ZwAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.zwAdapter);
        super.requestRebind();
    }
    @Override
    public void setSaleAdapter(@Nullable VipCenterDetailInfoAdapter SaleAdapter) {
        this.mSaleAdapter = SaleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.saleAdapter);
        super.requestRebind();
    }
    @Override
    public void setYqAdapter(@Nullable VipCenterDetailInfoAdapter YqAdapter) {
        this.mYqAdapter = YqAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.yqAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the model's LiveData, is the only observed field; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeBean(androidx.lifecycle.LiveData<VipCenterBean> Bean, int fieldId) {
        // Reacts only when fieldId equals BR._all. In that case it marks bit 0 and returns true,
        // so the change is treated as needing a rebind; any other field id returns false and
        // leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A setter or LiveData change that arrives
        // during this pass sets fresh bits, and a later pass handles it instead of the change
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so the whole pass works from one snapshot even
        // if a setter runs meanwhile.
        VipWelfareAdapter welfareAdapter = mWelfareAdapter;
        VipCenterDetailInfoAdapter bzAdapter = mBzAdapter;
        VipCenterDetailInfoAdapter rechargeAdapter = mRechargeAdapter;
        VipCenterDetailInfoAdapter tarotAdapter = mTarotAdapter;
        VipCenterDetailModel vm = mVm;
        VipCenterDetailInfoAdapter checkAdapter = mCheckAdapter;
        VipCenterDetailInfoAdapter onlyAdapter = mOnlyAdapter;
        VipCenterDetailInfoAdapter zwAdapter = mZwAdapter;
        VipCenterDetailInfoAdapter saleAdapter = mSaleAdapter;
        VipCenterDetailInfoAdapter yqAdapter = mYqAdapter;
        // Each list stays null unless the bean is present and one of that list's bits is dirty;
        // null lists are still handed to ViewBindings below.
        List beanZhekou = null;
        List beanShibie = null;
        List beanTaluo = null;
        List beanYaoqian = null;
        List beanGetWelfare = null;
        List beanChongzhi = null;
        List beanBazi = null;
        List beanElrevan = null;
        List beanDaoju = null;

        // 0xfff covers bits 0–11, every defined flag, so any pending bit leads to the LiveData
        // being re-read.
        if ((dirtyFlags & 0xfffL) != 0) {
                LiveData<VipCenterBean> vmMBean = null;
                if (vm != null) {
                    // read vm.getMBean()
                    vmMBean = vm.getMBean();
                }
                // The current LiveData is re-registered at local field 0 on every pass, so
                // replacing the model moves observation to the new LiveData. Passing null drops
                // the registration.
                updateLiveDataRegistration(0, vmMBean);

                VipCenterBean beanGetValue = null;
                // A missing model, a null LiveData, or a LiveData holding no value all leave
                // beanGetValue null, and then every list below stays null.
                if (vmMBean != null) {
                    // read vm.getMBean().getValue()
                    beanGetValue = vmMBean.getValue();
                }

                // Each list mask is bit 11 plus the model bit 0x20, the bean bit 0x1 and that
                // list's adapter bit. For example, 0xa21 = 0x800 | 0x200 | 0x20 | 0x1 ties
                // getZhekou to saleAdapter.
                if ((dirtyFlags & 0xa21L) != 0 && beanGetValue != null) {
                    beanZhekou = beanGetValue.getZhekou();
                }
                if ((dirtyFlags & 0x861L) != 0 && beanGetValue != null) {
                    beanShibie = beanGetValue.getShibie();
                }
                if ((dirtyFlags & 0x831L) != 0 && beanGetValue != null) {
                    beanTaluo = beanGetValue.getTaluo();
                }
                if ((dirtyFlags & 0xc21L) != 0 && beanGetValue != null) {
                    beanYaoqian = beanGetValue.getYaoqian();
                }
                // 0x823 adds welfareAdapter's bit 0x2, so a new welfare adapter alone re-reads
                // getWelfare.
                if ((dirtyFlags & 0x823L) != 0 && beanGetValue != null) {
                    beanGetWelfare = beanGetValue.getWelfare();
                }
                if ((dirtyFlags & 0x829L) != 0 && beanGetValue != null) {
                    beanChongzhi = beanGetValue.getChongzhi();
                }
                if ((dirtyFlags & 0x825L) != 0 && beanGetValue != null) {
                    beanBazi = beanGetValue.getBazi();
                }
                if ((dirtyFlags & 0x921L) != 0 && beanGetValue != null) {
                    beanElrevan = beanGetValue.getElrevan();
                }
                if ((dirtyFlags & 0x8a1L) != 0 && beanGetValue != null) {
                    beanDaoju = beanGetValue.getDaoju();
                }
        }
        // 0x821 holds no adapter bit. Visibility is recomputed on a full rebind, a new model or a
        // LiveData change, and never on an adapter change alone.
        if ((dirtyFlags & 0x821L) != 0) {
            // Each list drives a pair of views, a TextView and the RecyclerView numbered after it;
            // for example, getYaoqian feeds mboundView11 and mboundView12.
            ViewBindings.visibleForAnyEmpty(this.mboundView1, beanGetWelfare);
            ViewBindings.visibleForAnyEmpty(this.mboundView10, beanTaluo);
            ViewBindings.visibleForAnyEmpty(this.mboundView11, beanYaoqian);
            ViewBindings.visibleForAnyEmpty(this.mboundView12, beanYaoqian);
            ViewBindings.visibleForAnyEmpty(this.mboundView13, beanShibie);
            ViewBindings.visibleForAnyEmpty(this.mboundView14, beanShibie);
            ViewBindings.visibleForAnyEmpty(this.mboundView15, beanZhekou);
            ViewBindings.visibleForAnyEmpty(this.mboundView16, beanZhekou);
            ViewBindings.visibleForAnyEmpty(this.mboundView17, beanChongzhi);
            ViewBindings.visibleForAnyEmpty(this.mboundView18, beanChongzhi);
            ViewBindings.visibleForAnyEmpty(this.mboundView19, beanDaoju);
            ViewBindings.visibleForAnyEmpty(this.mboundView2, beanGetWelfare);
            ViewBindings.visibleForAnyEmpty(this.mboundView20, beanDaoju);
            ViewBindings.visibleForAnyEmpty(this.mboundView5, beanBazi);
            ViewBindings.visibleForAnyEmpty(this.mboundView6, beanBazi);
            ViewBindings.visibleForAnyEmpty(this.mboundView7, beanElrevan);
            ViewBindings.visibleForAnyEmpty(this.mboundView8, beanElrevan);
            ViewBindings.visibleForAnyEmpty(this.mboundView9, beanTaluo);
        }
        if ((dirtyFlags & 0x831L) != 0) {
            // Each RecyclerView gets its adapter and list together, and is rebound when either
            // that adapter's bit or one of the list's bits is dirty.
            ViewBindings.setAdapter(this.mboundView10, tarotAdapter, beanTaluo);
        }
        if ((dirtyFlags & 0xc21L) != 0) {
            ViewBindings.setAdapter(this.mboundView12, yqAdapter, beanYaoqian);
        }
        if ((dirtyFlags & 0x861L) != 0) {
            ViewBindings.setAdapter(this.mboundView14, checkAdapter, beanShibie);
        }
        if ((dirtyFlags & 0xa21L) != 0) {
            ViewBindings.setAdapter(this.mboundView16, saleAdapter, beanZhekou);
        }
        if ((dirtyFlags & 0x829L) != 0) {
            ViewBindings.setAdapter(this.mboundView18, rechargeAdapter, beanChongzhi);
        }
        if ((dirtyFlags & 0x823L) != 0) {
            ViewBindings.setAdapter(this.mboundView2, welfareAdapter, beanGetWelfare);
        }
        if ((dirtyFlags & 0x8a1L) != 0) {
            ViewBindings.setAdapter(this.mboundView20, onlyAdapter, beanDaoju);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on a full rebind (bit 11), since both listener fields
            // are final. mboundView3 leads to source 1 and mboundView4 to source 2.
            ViewBindings.onClickWithDebouncing(this.mboundView3, clickListenerRecharge);
            ViewBindings.onClickWithDebouncing(this.mboundView4, clickListenerSale);
        }
        if ((dirtyFlags & 0x825L) != 0) {
            ViewBindings.setAdapter(this.mboundView6, bzAdapter, beanBazi);
        }
        if ((dirtyFlags & 0x921L) != 0) {
            ViewBindings.setAdapter(this.mboundView8, zwAdapter, beanElrevan);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read when the click happens, not when listeners were bound, so a click
        // after setVm reaches the newest model; with no model the click does nothing.
        switch(sourceId) {
            case 2: {
                // vm
                VipCenterDetailModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2 arrives from clickListenerSale on mboundView4.
                    vm.clickType(2);
                }
                break;
            }
            case 1: {
                // vm
                VipCenterDetailModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1 arrives from clickListenerRecharge on mboundView3.
                    vm.clickType(1);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.getMBean()
        flag 1 (0x2L): welfareAdapter
        flag 2 (0x4L): bzAdapter
        flag 3 (0x8L): rechargeAdapter
        flag 4 (0x10L): tarotAdapter
        flag 5 (0x20L): vm
        flag 6 (0x40L): checkAdapter
        flag 7 (0x80L): onlyAdapter
        flag 8 (0x100L): zwAdapter
        flag 9 (0x200L): saleAdapter
        flag 10 (0x400L): yqAdapter
        flag 11 (0x800L): null
    flag mapping end*/
}
