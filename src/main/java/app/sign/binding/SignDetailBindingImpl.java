/*
 * Concrete binding for the sign detail layout that keeps its views in step with a SignDetailModel
 * and a SignGodAdapter. Setters and LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and recomputes only the
 * view groups whose inputs changed. The model exposes five observed LiveData values under local
 * field ids 0 to 4: new list, old-user flag, current bean, old list and sign count. The flag
 * chooses which list feeds the recycler, the bean's strings feed eight image loads, and the count
 * sets the text.
 */
package app.sign.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingIds;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.velviria.lingqian.R;
import com.velviria.lingqian.adapter.SignGodAdapter;
import com.velviria.lingqian.bean.SignDetailX;
import com.velviria.lingqian.model.SignDetailModel;

import java.util.List;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

import almanac2.ViewBindings;

public class SignDetailBindingImpl extends LjSignActivityDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the seven views that carry ids to slots 11 to 17 of the bindings array; slots 0 to 10
     * hold the other bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 11);
        sViewsWithIds.put(R.id.vBaseLoadView, 12);
        sViewsWithIds.put(R.id.vIvLight, 13);
        sViewsWithIds.put(R.id.vLlGo, 14);
        sViewsWithIds.put(R.id.vLlAnimQ, 15);
        sViewsWithIds.put(R.id.vIvAnimQt, 16);
        sViewsWithIds.put(R.id.vMultipleUserView, 17);
    }

    /**
     * Bits: 0x1 new list, 0x2 old-user flag, 0x4 current bean, 0x8 old list, 0x10 sign count, 0x20
     * adapter, 0x40 model, 0x80 full invalidation. The field starts at -1 until the constructor's
     * invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout mboundView0;
    public final ImageView mboundView2;
    public final ImageView mboundView5;
    public final ImageView mboundView6;
    public final ImageView mboundView7;
    public final ImageView mboundView8;

    public SignDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks the library to collect 18 views from the root into the bindings array that the
        // other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SignDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots outside sViewsWithIds are passed by position: 1 is the top background, 3 the
        // bottom background, 4 the god image, 9 the recycler and 10 the count text. The 5 is the
        // number of observed LiveData slots.
        super(bindingComponent, root, 5, (BaseLoadView) bindings[12], (BaseTopView) bindings[11], (ImageView) bindings[16],
                (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[13], (ImageView) bindings[1],
                (LinearLayout) bindings[15], (LinearLayout) bindings[14], (MultipleUserView) bindings[17], (RecyclerView) bindings[9],
                (TextView) bindings[10]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag each bound view carried. The same is done below for the tagged views the
        // base class keeps.
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.vIvBottomBg.setTag(null);
        this.vIvGod.setTag(null);
        this.vIvTopBg.setTag(null);
        this.vRv.setTag(null);
        this.vTvSignCount.setTag(null);
        // Tags the root with this binding, then marks everything dirty so the first
        // executeBindings fills every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops any pending bits. 0x80 alone is enough because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only bits up to 0x80 ever reach this field; 0x100 and 0x200 exist only in the local
            // copy inside executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the adapter or the model, so the caller can tell the
        // variable was not taken. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
        if (BindingIds.mAdapter == variableId) {
            setMAdapter((SignGodAdapter) variable);
        } else if (BindingIds.vm == variableId) {
            setVm((SignDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(SignDetailModel Vm) {
        this.vm = Vm;
        synchronized (this) {
            // A new model refreshes all three view groups, since 0x40 is in each of the 0xeb, 0xc4
            // and 0xd0 masks.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    @Override
    public void setMAdapter(SignGodAdapter MAdapter) {
        this.mAdapter = MAdapter;
        synchronized (this) {
            // 0x20 is only in the 0xeb mask, so a new adapter re-runs just the recycler binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the registration slots used in executeBindings. Any other id
        // is ignored and reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeNewList((MutableLiveData<List<SignDetailX>>) object, fieldId);
            }
            case 1: {
                return onChangeIsOldUser((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return onChangeCurBean((MutableLiveData<SignDetailX>) object, fieldId);
            }
            case 3: {
                return onChangeOldList((MutableLiveData<List<SignDetailX>>) object, fieldId);
            }
            case 4: {
                return onChangeSignNum((MutableLiveData<String>) object, fieldId);
            }
        }
        return false;
    }

    public final boolean onChangeNewList(MutableLiveData<List<SignDetailX>> object, int fieldId) {
        // Only a whole-value change (_all) counts. The bit is set under the lock, and true tells
        // the library that the binding is now dirty.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsOldUser(MutableLiveData<Boolean> object, int fieldId) {
        // Bit 0x2 is in the 0xeb mask, so flipping the flag re-picks the list the recycler shows.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeCurBean(MutableLiveData<SignDetailX> object, int fieldId) {
        // Bit 0x4 matches only the 0xc4 mask, so a new bean reloads just the images.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeOldList(MutableLiveData<List<SignDetailX>> object, int fieldId) {
        // Bit 0x8 re-runs the list choice even when the flag selects the new list, since the mask
        // test does not look at the flag.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSignNum(MutableLiveData<String> object, int fieldId) {
        // Bit 0x10 matches only the 0xd0 mask, so a new count touches only the count text.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so changes that arrive during the run set
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String curBeanShenXiang = null;
        String vmSignNumGetValue = null;
        String curBeanBgHead = null;
        Boolean vmIsOldUserGetValue = null;
        boolean vmIsOldUserViewDataBindingSafeUnboxVmIsOldUserGetValue = false;
        String curBeanXiang = null;
        SignGodAdapter mAdapter = this.mAdapter;
        String curBeanBgFoot = null;
        List<SignDetailX> vmNewListGetValue = null;
        String curBeanBiaoTi = null;
        SignDetailX vmCurBeanGetValue = null;
        String curBeanTong = null;
        LiveData<SignDetailX> vmCurBean = null;
        SignDetailModel vm = this.vm;
        String curBeanGongPin = null;
        String curBeanHua = null;
        LiveData<Boolean> vmIsOldUser = null;
        LiveData<List<SignDetailX>> vmNewList = null;
        LiveData<String> vmSignNum = null;
        List<SignDetailX> vmOldListGetValue = null;
        LiveData<List<SignDetailX>> vmOldList = null;
        List<SignDetailX> vmIsOldUserVmOldListVmNewList = null;

        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xebL) != 0) {
                if (vm != null) {
                    vmIsOldUser = vm.getMIsOldUser();
                }
                // Registers even when vmIsOldUser is null, so slot 1 follows whatever LiveData the
                // current model returns, including none.
                updateLiveDataRegistration(1, vmIsOldUser);

                if (vmIsOldUser != null) {
                    vmIsOldUserGetValue = vmIsOldUser.getValue();
                }

                // safeUnbox turns a null value into false, so a missing model or an unset flag
                // selects the new list.
                vmIsOldUserViewDataBindingSafeUnboxVmIsOldUserGetValue = ViewDataBinding.safeUnbox(vmIsOldUserGetValue);
                // 0x200 reads the old list, 0x100 the new one
                if (vmIsOldUserViewDataBindingSafeUnboxVmIsOldUserGetValue) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }

            // If the bean value is null, every string stays null and the image loads below receive
            // null.
            if ((dirtyFlags & 0xc4L) != 0) {
                if (vm != null) {
                    vmCurBean = vm.getMCurBean();
                }
                updateLiveDataRegistration(2, vmCurBean);

                if (vmCurBean != null) {
                    vmCurBeanGetValue = vmCurBean.getValue();
                }

                if (vmCurBeanGetValue != null) {
                    curBeanBgHead = vmCurBeanGetValue.getBg_head();
                    curBeanXiang = vmCurBeanGetValue.getXiang();
                    curBeanBgFoot = vmCurBeanGetValue.getBg_foot();
                    curBeanBiaoTi = vmCurBeanGetValue.getBiao_ti();
                    curBeanTong = vmCurBeanGetValue.getTong();
                    curBeanGongPin = vmCurBeanGetValue.getGong_pin();
                    curBeanHua = vmCurBeanGetValue.getHua();
                    curBeanShenXiang = vmCurBeanGetValue.getShen_xiang();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0) {
                vmSignNum = ((vm != null) ? vm.getMSignNum() : null);
                updateLiveDataRegistration(4, vmSignNum);

                vmSignNumGetValue = ((vmSignNum != null) ? vmSignNum.getValue() : null);
            }
        }
        // Example: with a model whose flag is true, 0x200 was set above. Only the old list is then
        // read and registered in slot 3, and this block is skipped.
        if ((dirtyFlags & 0x100L) != 0) {
            vmNewList = ((vm != null) ? vm.getMNewList() : null);
            updateLiveDataRegistration(0, vmNewList);

            vmNewListGetValue = ((vmNewList != null) ? vmNewList.getValue() : null);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            vmOldList = ((vm != null) ? vm.getMOldList() : null);
            updateLiveDataRegistration(3, vmOldList);

            vmOldListGetValue = ((vmOldList != null) ? vmOldList.getValue() : null);
        }
        if ((dirtyFlags & 0xebL) != 0) {
            // The list from the branch that did not run stays null, but the ternary reads only the
            // one that did.
            vmIsOldUserVmOldListVmNewList = ((vmIsOldUserViewDataBindingSafeUnboxVmIsOldUserGetValue) ? vmOldListGetValue : vmNewListGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // Runs when the bean, the model or the full invalidation changed. It covers bound
            // views 2 and 5 to 8 plus the three background and god images, each passing null as
            // the third argument.
            ViewBindings.loadImage(this.mboundView2, curBeanBiaoTi, null);
            ViewBindings.loadImage(this.mboundView5, curBeanGongPin, null);
            ViewBindings.loadImage(this.mboundView6, curBeanTong, null);
            ViewBindings.loadImage(this.mboundView7, curBeanHua, null);
            ViewBindings.loadImage(this.mboundView8, curBeanXiang, null);
            ViewBindings.loadImage(this.vIvBottomBg, curBeanBgFoot, null);
            ViewBindings.loadImage(this.vIvGod, curBeanShenXiang, null);
            ViewBindings.loadImage(this.vIvTopBg, curBeanBgHead, null);
        }
        if ((dirtyFlags & 0xebL) != 0) {
            // Receives the adapter together with the chosen list, so a change to the adapter, the
            // model, the flag or either list re-runs this call.
            ViewBindings.setAdapter(this.vRv, mAdapter, vmIsOldUserVmOldListVmNewList);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // A null count, from a missing model or an unset LiveData, is passed through as null
            // text.
            TextViewBindingAdapter.setText(this.vTvSignCount, vmSignNumGetValue);
        }
    }
}
