/*
 * Pushes values from a VipCenterModel into the VIP center views, driven by a bitmask of dirty
 * flags. Calling setVm, or a change in any of three observed LiveData values (price text, user
 * info and VIP time), raises a bit and asks for a rebind. executeBindings copies and clears the
 * mask under the lock, then re-reads only the value groups whose bits are set. It re-registers the
 * matching LiveData observers and writes text, the avatar and the click listeners. Two
 * IndexedClickListener instances send taps on agreementView and payLayout to the model's
 * goAgreement and payVipReNew.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import databinding.BR;
import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.VipCenterModel;
import oms.mmc.mine.vip.center.VipPowerAdapter;
import almanac2.ViewBindings;

public class VipCenterActivityBindingImpl extends VipCenterActivityBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 11 hold views found by id. Slots 0 to 6 hold the views the layout tags for
     * binding, and setTag(null) resets each of those below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vBaseTopView, 7);
        sViewsWithIds.put(R.id.vIvUserBg, 8);
        sViewsWithIds.put(R.id.vLlUserDes, 9);
        sViewsWithIds.put(R.id.vTlVip, 10);
        sViewsWithIds.put(R.id.vVp2Vip, 11);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final TextView agreementView;
    public final TextView vipTimeView;
    public final LinearLayout payLayout;
    public final TextView vipPriceView;
    // listeners
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public VipCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated tree into 12 slots, 0 to 11, which the next constructor casts one by
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public VipCenterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 is mVipPriceText, 1 is mUserInfo and 2 is mVipTime, the same
        // numbering onFieldChange switches on.
        super(bindingComponent, root, 3
            , (BaseTopView) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[9]
            , (TabLayout) bindings[10]
            , (TextView) bindings[3]
            , (ViewPager2) bindings[11]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.agreementView = (TextView) bindings[1];
        this.agreementView.setTag(null);
        this.vipTimeView = (TextView) bindings[4];
        this.vipTimeView.setTag(null);
        this.payLayout = (LinearLayout) bindings[5];
        this.payLayout.setTag(null);
        this.vipPriceView = (TextView) bindings[6];
        this.vipPriceView.setTag(null);
        // The inherited vIvUserIcon (slot 2) and vTvUserName (slot 3) were tagged as well, because
        // executeBindings writes to them.
        this.vIvUserIcon.setTag(null);
        this.vTvUserName.setTag(null);
        // Tags the root with this binding, so a later bind or DataBindingUtil.getBinding on the
        // same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        mCallback2 = new IndexedClickListener(this, 2);
        // The field initializer has already run by this point, so the 0x20 written here replaces
        // the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 price text, 0x2 user info, 0x4 VIP time, 0x10 vm, 0x20
                // invalidate-all. Every mask tested in executeBindings includes 0x20, so this
                // refreshes every view and attaches the listeners.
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
        boolean variableSet = true;
        if (BR.powerAdapter == variableId) {
            setPowerAdapter((VipPowerAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((VipCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPowerAdapter(VipPowerAdapter PowerAdapter) {
        this.mPowerAdapter = PowerAdapter;
    }
    @Override
    public void setVm(VipCenterModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Every value mask in executeBindings includes 0x10, so a new model re-reads all three
            // LiveData fields and moves the observers onto its own LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells
        // ViewDataBinding that this change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMVipPriceText((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeMUserInfo((MutableLiveData<TalvavanUserInFo>) object, fieldId);
            case 2 :
                return onChangeMVipTime((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMVipPriceText(MutableLiveData<String> MVipPriceText, int fieldId) {
        // LiveData changes reach this method with BR._all; any other field id leaves the mask
        // untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMUserInfo(MutableLiveData<TalvavanUserInFo> MUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMVipTime(MutableLiveData<String> MVipTime, int fieldId) {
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
            // Copying and clearing happen under one lock, so a change that arrives during the rest
            // of this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VipCenterModel vm = this.mVm;
        int mMDefaultIcon = 0;
        String mVipPriceTextGetValue;
        String mUserInfoGetValueNickName;
        String mVipTimeGetValue;
        String mUserInfoGetValueAvatar;

        // 0x37 is the union of every bit this method reacts to (0x1, 0x2, 0x4, 0x10, 0x20); when
        // none is set, no view write below runs either.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 is price 0x1, vm 0x10 and invalidate 0x20. For example, a price update alone
            // (0x1) takes this branch but skips the user and time branches.
            if ((dirtyFlags & 0x31L) != 0) {
                // read vm.mVipPriceText
                LiveData mVipPriceText;
                if (vm != null) {
                    mVipPriceText = vm.getMVipPriceText();
                } else {
                    mVipPriceText = null;
                }
                // Registering slot 0 replaces any earlier price LiveData, so after a model swap
                // only the new one is observed; with null, the old registration is simply dropped.
                updateLiveDataRegistration(0, mVipPriceText);
                // read vm.mVipPriceText.getValue()
                if (mVipPriceText != null) {
                    mVipPriceTextGetValue = (String) mVipPriceText.getValue();
                } else {
                    mVipPriceTextGetValue = null;
                }
            } else {
                mVipPriceTextGetValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read vm.mUserInfo and vm.mDefaultIcon
                LiveData mUserInfo;
                if (vm != null) {
                    mUserInfo = vm.getMUserInfo();
                    // When vm is null, mMDefaultIcon keeps its initial 0, and that 0 is what
                    // loadAvatar receives.
                    mMDefaultIcon = vm.getMDefaultIcon();
                } else {
                    mUserInfo = null;
                }
                updateLiveDataRegistration(1, mUserInfo);
                // read vm.mUserInfo.getValue()
                TalvavanUserInFo mUserInfoGetValue;
                if (mUserInfo != null) {
                    mUserInfoGetValue = (TalvavanUserInFo) mUserInfo.getValue();
                } else {
                    mUserInfoGetValue = null;
                }
                // Avatar and nickname come from the same user object; with no user, both become
                // null.
                if (mUserInfoGetValue != null) {
                    mUserInfoGetValueAvatar = mUserInfoGetValue.getAvatar();
                    mUserInfoGetValueNickName = mUserInfoGetValue.getNickName();
                } else {
                    mUserInfoGetValueNickName = null;
                    mUserInfoGetValueAvatar = null;
                }
            } else {
                mUserInfoGetValueNickName = null;
                mUserInfoGetValueAvatar = null;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read vm.mVipTime
                LiveData mVipTime;
                if (vm != null) {
                    mVipTime = vm.getMVipTime();
                } else {
                    mVipTime = null;
                }
                updateLiveDataRegistration(2, mVipTime);
                // read vm.mVipTime.getValue()
                if (mVipTime != null) {
                    mVipTimeGetValue = (String) mVipTime.getValue();
                } else {
                    mVipTimeGetValue = null;
                }
            } else {
                mVipTimeGetValue = null;
            }
        } else {
            mUserInfoGetValueAvatar = null;
            mVipPriceTextGetValue = null;
            mUserInfoGetValueNickName = null;
            mVipTimeGetValue = null;
        }
        // Listeners are attached only on invalidate-all. They read mVm when tapped, so a later
        // setVm needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.onClickWithDebouncing(this.agreementView, mCallback1);
            ViewBindings.onClickWithDebouncing(this.payLayout, mCallback2);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.vipTimeView, mVipTimeGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.vipPriceView, mVipPriceTextGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Avatar, default icon and nickname all depend on bit group 0x32, so they always
            // update together.
            ViewBindings.loadAvatar(this.vIvUserIcon, mUserInfoGetValueAvatar, mMDefaultIcon);
            TextViewBindingAdapter.setText(this.vTvUserName, mUserInfoGetValueNickName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // vm.goAgreement()
                boolean viewModelJavaLangObjectNull = false;
                VipCenterModel vm = this.mVm;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.goAgreement();
                }
                break;
            }
            case 2: {
                // vm.payVipReNew()
                boolean viewModelJavaLangObjectNull = false;
                VipCenterModel vm = this.mVm;

                viewModelJavaLangObjectNull = (vm) != (null);
                if (viewModelJavaLangObjectNull) {
                    vm.payVipReNew();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
