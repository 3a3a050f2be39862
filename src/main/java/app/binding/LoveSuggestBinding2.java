/*
 * Binds the love-suggestion screen: three LiveData values from the model (a list, a paid flag and
 * a bean) and two plain variables (an adapter and the model) are pushed into the child views. Each
 * change source sets its own bit in dirtyFlags under the object lock and asks for a rebind.
 * executeBindings then takes and clears those bits and recomputes only the values whose mask
 * matches. LiveData changes arrive through onFieldChange, whose slots 0 to 2 match the
 * registrations made in executeBindings. A tap on the avatar image reaches the model's goToPay
 * through clickListener.
 */
package app.binding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import oms.mmc.centerservice.bean.BzPPALLHunLianJianYi;
import oms.mmc.centerservice.bean.BzPPALLTaoHua;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LoveSuggestModel;
import ui.click.IndexedClickListener;
import app.bazi.adapter.LoveFlowersAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import almanac2.ViewBindings;

public class LoveSuggestBinding2 extends LoveSuggestFragmentBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts includes = null;

    /**
     * Places the two user-picker views in slots 17 and 18, which the constructor casts to
     * MultipleUserView. The other slots are filled from the views' binding tags, which is why each
     * tag is cleared once its view has been captured.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.vMultipleUserView, 17);
        viewIds.put(R.id.vMultipleUserViewBottom, 18);
    }

    @NonNull
    public final NestedScrollView scrollMain;

    @NonNull
    public final NestedScrollView scrollPay;

    @NonNull
    public final ImageView imageAvatar;

    @NonNull
    public final RecyclerView recyclerList;

    @NonNull
    public final TextView textLink;

    @NonNull
    public final TextView textAge;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textDesc;

    @NonNull
    public final TextView textExtra;

    @NonNull
    public final TextView textFooter;

    @NonNull
    public final TextView textHint;

    @NonNull
    public final TextView textName;

    @NonNull
    public final TextView textSummary;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView textTip;

    @NonNull
    public final TextView textTitle;

    @Nullable
    public final View.OnClickListener clickListener;

    /**
     * Pending-work bits: 0x1 list, 0x2 paid flag, 0x4 bean, 0x8 adapter, 0x10 model, 0x20 full
     * refresh. The field starts at -1, but the constructor's invalidateAll replaces that with
     * 0x20.
     */
    public long dirtyFlags = -1;

    public LoveSuggestBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves 19 slots (0 to 18), which is just enough for the highest index in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewIds));
    }

    public LoveSuggestBinding2(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 3 is the number of observed local fields, matching slots 0, 1 and 2 in
        // onFieldChange. Slots 0, 17 and 18 go to the base class.
        super(bindingComponent, root, 3, (BaseLoadView) bindings[0], (MultipleUserView) bindings[17],
                (MultipleUserView) bindings[18]);
        this.scrollMain = (NestedScrollView) bindings[1];
        this.scrollMain.setTag(null);
        this.textAge = (TextView) bindings[7];
        this.textAge.setTag(null);
        this.textDate = (TextView) bindings[2];
        this.textDate.setTag(null);
        this.textDesc = (TextView) bindings[11];
        this.textDesc.setTag(null);
        this.textExtra = (TextView) bindings[9];
        this.textExtra.setTag(null);
        this.textFooter = (TextView) bindings[14];
        this.textFooter.setTag(null);
        this.textHint = (TextView) bindings[8];
        this.textHint.setTag(null);
        this.textName = (TextView) bindings[3];
        this.textName.setTag(null);
        this.textSummary = (TextView) bindings[6];
        this.textSummary.setTag(null);
        this.textTime = (TextView) bindings[12];
        this.textTime.setTag(null);
        this.textTip = (TextView) bindings[13];
        this.textTip.setTag(null);
        this.textTitle = (TextView) bindings[10];
        this.textTitle.setTag(null);
        this.scrollPay = (NestedScrollView) bindings[15];
        this.scrollPay.setTag(null);
        this.imageAvatar = (ImageView) bindings[16];
        this.imageAvatar.setTag(null);
        this.recyclerList = (RecyclerView) bindings[4];
        this.recyclerList.setTag(null);
        this.textLink = (TextView) bindings[5];
        this.textLink.setTag(null);
        this.vBaseLoadView.setTag(null);
        // Records this binding on the root view so that a later lookup by view finds it.
        setRootTag(root);
        // The listener takes this binding as its callback and 1 as its id, but
        // _internalCallbackOnClick never checks the id.
        clickListener = new IndexedClickListener(this, 1);
        // Marks a full refresh and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMTHList((MutableLiveData<List<BzPPALLTaoHua>>) object, fieldId);

            case 1:
                return onChangeMIsPay((MutableLiveData<Boolean>) object, fieldId);

            case 2:
                return onChangeMBean((MutableLiveData<BzPPALLHunLianJianYi>) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object id counts; any other field id returns false and leaves the flags
     * alone. Bit 0x4 later re-reads the bean and refills all eleven text views.
     */
    public final boolean onChangeMBean(MutableLiveData<BzPPALLHunLianJianYi> MBean, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 only reaches the visibility of the two scroll views.
     */
    public final boolean onChangeMIsPay(MutableLiveData<Boolean> MIsPay, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x1 re-reads the list and hands it to the recycler together with the current adapter.
     */
    public final boolean onChangeMTHList(MutableLiveData<List<BzPPALLTaoHua>> MTHList, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoveSuggestModel vm = this.mVm;
        if (vm != null) {
            vm.goToPay();
        }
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

    @Override
    public void executeBindings() {
        // Reading and clearing happen in one locked step. A change that lands while the views are
        // being updated therefore sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoveFlowersAdapter mAdapter = this.mMAdapter;
        LoveSuggestModel vm = this.mVm;
        boolean mIsPayGetValue = false;
        boolean notMIsPayGetValue = false;
        String vmGetDataForTypeBeanProgrammic = null;
        String vmGetDataForTypeBeanProgrammic1 = null;
        String vmGetDataForTypeBeanProgrammic2 = null;
        String vmGetDataForTypeBeanProgrammic3 = null;
        String vmGetDataForTypeBeanProgrammic4 = null;
        String vmGetDataForTypeBeanProgrammic5 = null;
        String vmGetDataForTypeBeanProgrammic6 = null;
        String vmGetDataForTypeBeanProgrammic7 = null;
        String vmGetDataForTypeBeanProgrammic8 = null;
        String vmGetDataForTypeBeanProgrammic9 = null;
        String vmGetDataForTypeBeanProgrammic10 = null;
        SpannableString vmGetLinkData = null;
        List<BzPPALLTaoHua> mTHListGetValue = null;
        BzPPALLHunLianJianYi mBeanGetValue = null;

        // 0x3f covers all six bits. Each inner mask adds 0x10 and 0x20 to its own source bit, so a
        // new model or a full refresh recomputes everything. Example: setMAdapter alone leaves
        // 0x8, which matches only 0x39, so only the list is re-read and rebound.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x39L) != 0) {
                LiveData<List<BzPPALLTaoHua>> mTHList = null;
                if (vm != null) {
                    mTHList = vm.getMTHList();
                }
                // Moves slot 0 onto the current model's LiveData. With no model, null is
                // registered and the list value stays null.
                updateLiveDataRegistration(0, mTHList);
                if (mTHList != null) {
                    mTHListGetValue = mTHList.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<Boolean> mIsPay = null;
                if (vm != null) {
                    mIsPay = vm.getMIsPay();
                }
                updateLiveDataRegistration(1, mIsPay);
                // safeUnbox turns a missing value into false. Until data arrives, the main scroll
                // view therefore gets false and the pay scroll view gets true.
                mIsPayGetValue = ViewDataBinding.safeUnbox(mIsPay != null ? mIsPay.getValue() : null);
                notMIsPayGetValue = ViewDataBinding.safeUnbox(!mIsPayGetValue);
            }
            if ((dirtyFlags & 0x30L) != 0) {
                // The link text has no LiveData behind it, so it is refreshed only by a model
                // change or a full refresh (0x30).
                if (vm != null) {
                    vmGetLinkData = vm.getLinkData();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<BzPPALLHunLianJianYi> mBean = null;
                if (vm != null) {
                    mBean = vm.getMBean();
                }
                // If the LiveData holds no value, getDataForType is still called, with a null
                // bean.
                updateLiveDataRegistration(2, mBean);
                if (mBean != null) {
                    mBeanGetValue = mBean.getValue();
                }
                if (vm != null) {
                    // Type codes map to views as follows: 0 date, 1 summary, 2 age, 3 hint, 4
                    // extra, 5 title, 6 desc, 7 time, 8 tip, 9 footer, 10 name. With no model, all
                    // eleven stay null and the texts are cleared.
                    vmGetDataForTypeBeanProgrammic4 = vm.getDataForType(mBeanGetValue, 0);
                    vmGetDataForTypeBeanProgrammic = vm.getDataForType(mBeanGetValue, 5);
                    vmGetDataForTypeBeanProgrammic7 = vm.getDataForType(mBeanGetValue, 10);
                    vmGetDataForTypeBeanProgrammic6 = vm.getDataForType(mBeanGetValue, 1);
                    vmGetDataForTypeBeanProgrammic3 = vm.getDataForType(mBeanGetValue, 8);
                    vmGetDataForTypeBeanProgrammic5 = vm.getDataForType(mBeanGetValue, 4);
                    vmGetDataForTypeBeanProgrammic10 = vm.getDataForType(mBeanGetValue, 9);
                    vmGetDataForTypeBeanProgrammic1 = vm.getDataForType(mBeanGetValue, 7);
                    vmGetDataForTypeBeanProgrammic9 = vm.getDataForType(mBeanGetValue, 2);
                    vmGetDataForTypeBeanProgrammic8 = vm.getDataForType(mBeanGetValue, 3);
                    vmGetDataForTypeBeanProgrammic2 = vm.getDataForType(mBeanGetValue, 6);
                }
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The two scroll views always receive opposite flags.
            ViewBindings.visible(this.scrollMain, mIsPayGetValue);
            ViewBindings.visible(this.scrollPay, notMIsPayGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.textAge, vmGetDataForTypeBeanProgrammic9);
            TextViewBindingAdapter.setText(this.textDate, vmGetDataForTypeBeanProgrammic4);
            TextViewBindingAdapter.setText(this.textDesc, vmGetDataForTypeBeanProgrammic2);
            TextViewBindingAdapter.setText(this.textExtra, vmGetDataForTypeBeanProgrammic5);
            TextViewBindingAdapter.setText(this.textFooter, vmGetDataForTypeBeanProgrammic10);
            TextViewBindingAdapter.setText(this.textHint, vmGetDataForTypeBeanProgrammic8);
            TextViewBindingAdapter.setText(this.textName, vmGetDataForTypeBeanProgrammic7);
            TextViewBindingAdapter.setText(this.textSummary, vmGetDataForTypeBeanProgrammic6);
            TextViewBindingAdapter.setText(this.textTime, vmGetDataForTypeBeanProgrammic1);
            TextViewBindingAdapter.setText(this.textTip, vmGetDataForTypeBeanProgrammic3);
            TextViewBindingAdapter.setText(this.textTitle, vmGetDataForTypeBeanProgrammic);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full refresh sets bit 0x20, so the unchanging listener is attached just once
            // per invalidateAll rather than on every change.
            ViewBindings.onClickWithDebouncing(this.imageAvatar, this.clickListener);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            ViewBindings.setAdapter(this.recyclerList, mAdapter, mTHListGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindings.setLinkText(this.textLink, vmGetLinkData);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x20 is part of every mask, so on its own it forces every
            // block.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void setMAdapter(@Nullable LoveFlowersAdapter MAdapter) {
        // notifyPropertyChanged informs outside observers of this binding, and requestRebind
        // schedules the pass that consumes bit 0x8.
        this.mMAdapter = MAdapter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((LoveFlowersAdapter) variable);
        } else if (BzBindingIds.vm == variableId) {
            setVm((LoveSuggestModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable LoveSuggestModel Vm) {
        // Bit 0x10 redoes every block except the click listener, and that includes moving all
        // three LiveData registrations onto the new model's objects.
        this.mVm = Vm;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

}
