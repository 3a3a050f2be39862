/*
 * Binds a ZWMasterSuggestModel and a MasterSuggestAdapter to the views of its layout. Three
 * LiveData fields of the model, a KaiYunInfo, a list of ZwPPALLPersonInfo and a Boolean, are
 * observed in slots 0 to 2. Each change, and each setVm or setMAdapter call, raises a bit in
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the mask and re-reads only
 * the affected values. The Boolean drives the visibility flags, the list goes to the RecyclerView
 * together with the adapter, and the KaiYunInfo fills two text views. A single click listener on
 * mboundView1 calls goToPay.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import elrevan.analyse.adapter.MasterSuggestAdapter;
import databinding.BR;
import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLPersonInfo;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.bean.KaiYunInfo;
import oms.mmc.zwplus.model.ZWMasterSuggestModel;
import almanac2.ViewBindings;

public class ZwMasterSuggestBindingImpl extends MasterSuggestBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only vMultipleUserViewBottom (slot 7) is found by id; slots 0 to 6 are tagged views,
     * including the inherited vMultipleUserView at slot 6.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 7);
    }
    // views
    public final LinearLayout mboundView0;
    public final LinearLayout mboundView1;
    public final RecyclerView centerList;
    public final LinearLayout mainLayout;
    public final TextView nameView;
    public final TextView contentView;
    // listeners
    public final View.OnClickListener mCallback2;

    public ZwMasterSuggestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ZwMasterSuggestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 is mLuckyData, 1 is mCenterList and 2 is mIsPay, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (MultipleUserView) bindings[6]
            , (MultipleUserView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.centerList = (RecyclerView) bindings[2];
        this.centerList.setTag(null);
        this.mainLayout = (LinearLayout) bindings[3];
        this.mainLayout.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.nameView.setTag(null);
        this.contentView = (TextView) bindings[5];
        this.contentView.setTag(null);
        // The inherited view is reset as well, because its visibility is bound below.
        this.vMultipleUserView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so this applies all texts,
                // visibility flags, the list and the click listener.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false, so the caller knows this layout does not declare the variable.
        boolean variableSet = true;
        if (BR.mAdapter == variableId) {
            setMAdapter((MasterSuggestAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((ZWMasterSuggestModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(MasterSuggestAdapter MAdapter) {
        this.mAdapter = MAdapter;
        synchronized(this) {
            // 0x8 appears only in centerListFlags, so a new adapter re-sends the current list but
            // leaves the texts and visibility alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(ZWMasterSuggestModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in every value mask, so a new model moves all three LiveData registrations
            // onto its own fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true makes
        // ViewDataBinding schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMLuckyData((MutableLiveData<KaiYunInfo>) object, fieldId);
            case 1 :
                return onChangeMCenterList((MutableLiveData<List<ZwPPALLPersonInfo>>) object, fieldId);
            case 2 :
                return onChangeMIsPay((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMLuckyData(MutableLiveData<KaiYunInfo> MLuckyData, int fieldId) {
        // LiveData changes arrive with BR._all; any other field id leaves the mask untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMCenterList(MutableLiveData<List<ZwPPALLPersonInfo>> MCenterList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMIsPay(MutableLiveData<Boolean> MIsPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing happen under one lock, so a change during this pass sets a new
            // bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MasterSuggestAdapter adapter = this.mAdapter;
        ZWMasterSuggestModel vm = this.mVm;
        // 0x3a is mCenterList 0x2, mAdapter 0x8, vm 0x10 and invalidate 0x20. For example, a
        // change to mIsPay alone (0x4) gives 0 here, so the list is not re-sent.
        long centerListFlags = 0x3aL & dirtyFlags;
        String luckyName;
        String luckyText;
        boolean isPay;
        List centerListValue;
        boolean notPay;

        // 0x3f covers every bit; when none is set, all values keep their defaults and no view
        // branch below runs.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // read vm.mLuckyData
                LiveData mLuckyData;
                if (vm != null) {
                    mLuckyData = vm.getMLuckyData();
                } else {
                    mLuckyData = null;
                }
                // Registering slot 0 replaces any LiveData from an earlier model, so only the
                // current model's changes reach onFieldChange.
                updateLiveDataRegistration(0, mLuckyData);
                // read vm.mLuckyData.getValue()
                KaiYunInfo mLuckyDataGetValue;
                if (mLuckyData != null) {
                    mLuckyDataGetValue = (KaiYunInfo) mLuckyData.getValue();
                } else {
                    mLuckyDataGetValue = null;
                }
                String content;
                String title;
                if (mLuckyDataGetValue != null) {
                    luckyName = mLuckyDataGetValue.getName();
                    title = mLuckyDataGetValue.getTitle();
                    content = mLuckyDataGetValue.getContent();
                } else {
                    content = null;
                    luckyName = null;
                    title = null;
                }
                // read vm.mLuckyData.getValue().title + ("\n    ") + vm.mLuckyData.getValue().content
                String titleLine = title + "\n    ";
                luckyText = titleLine + content;
            } else {
                luckyText = null;
                luckyName = null;
            }
            if (centerListFlags != 0) {
                // read vm.mCenterList
                LiveData mCenterList;
                if (vm != null) {
                    mCenterList = vm.getMCenterList();
                } else {
                    mCenterList = null;
                }
                updateLiveDataRegistration(1, mCenterList);
                // read vm.mCenterList.getValue()
                if (mCenterList != null) {
                    centerListValue = (List) mCenterList.getValue();
                } else {
                    centerListValue = null;
                }
            } else {
                centerListValue = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read vm.mIsPay
                LiveData mIsPay;
                if (vm != null) {
                    mIsPay = vm.getMIsPay();
                } else {
                    mIsPay = null;
                }
                updateLiveDataRegistration(2, mIsPay);
                // read vm.mIsPay.getValue() and its negation
                isPay = ViewDataBinding.safeUnbox(mIsPay != null ? (Boolean) mIsPay.getValue() : null);
                notPay = ViewDataBinding.safeUnbox(!isPay);
            } else {
                isPay = false;
                notPay = false;
            }
        } else {
            isPay = false;
            luckyText = null;
            luckyName = null;
            notPay = false;
            centerListValue = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on invalidate-all; the listener reads mVm when tapped, so later setVm calls
            // need no new listener.
            ViewBindings.onClickWithDebouncing(this.mboundView1, mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // mboundView1 always receives the opposite value of centerList, mainLayout and
            // vMultipleUserView, so the two groups switch together.
            ViewBindings.visible(this.mboundView1, notPay);
            ViewBindings.visible(this.centerList, isPay);
            ViewBindings.visible(this.mainLayout, isPay);
            ViewBindings.visible(this.vMultipleUserView, isPay);
        }
        if (centerListFlags != 0) {
            // Adapter and list go in together, so a change to either one reaches the RecyclerView.
            ViewBindings.setAdapter(this.centerList, adapter, centerListValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, luckyName);
            TextViewBindingAdapter.setText(this.contentView, luckyText);
        }
    }

    /**
     * With a single listener every tap means pay, and nothing happens while mVm is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm.goToPay()
        boolean viewModelJavaLangObjectNull = false;
        ZWMasterSuggestModel vm = this.mVm;

        viewModelJavaLangObjectNull = (vm) != (null);
        if (viewModelJavaLangObjectNull) {
            vm.goToPay();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mLuckyData
        flag 1 (0x2L): mCenterList
        flag 2 (0x4L): mIsPay
        flag 3 (0x8L): mAdapter
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
