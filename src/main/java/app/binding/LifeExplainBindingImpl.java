/*
 * Binds a LifeExplainModel to three text views by observing the model's LiveData of
 * BzPPALLMingGongXiangJie and copying three of its string fields into them. Setters and the
 * LiveData callback only OR bits into dirtyFlags under the object's lock and request a rebind;
 * executeBindings later takes and clears those bits and does all the view work. The constructor
 * ends with invalidateAll so the first pass treats every input as changed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.bean.BzPPALLMingGongXiangJie;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.LifeExplainModel;

public class LifeExplainBindingImpl extends LifeExplainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id; vMultipleUserViewBottom is placed in
        // slot 4 of the array that mapBindings fills.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 4);
    }
    // views
    @NonNull
    public final TextView tvMingGongJieXi;
    @NonNull
    public final TextView tvGongHengXingYao;
    @NonNull
    public final TextView tvGongWeiMiMi;

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4; the bit meanings are listed at the end of the class.
     */
    public long dirtyFlags = -1L;
    
    public LifeExplainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 3 for the tagged views and 4 for the view mapped by id.
        this(bindingComponent, root, 
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LifeExplainBindingImpl(DataBindingComponent bindingComponent, View root, 
                    Object[] bindings) {
        // One local field is declared because exactly one LiveData is observed, registered as
        // field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (BaseLoadView) bindings[0]
            , (MultipleUserView) bindings[4]
            );
        this.tvMingGongJieXi = (TextView) bindings[1];
        
        // The tag only served to find the view while mapping, so it is cleared once the reference
        // is kept.
        this.tvMingGongJieXi.setTag(null);
        this.tvGongHengXingYao = (TextView) bindings[2];
        
        this.tvGongHengXingYao.setTag(null);
        this.tvGongWeiMiMi = (TextView) bindings[3];
        
        this.tvGongWeiMiMi.setTag(null);
        
        this.vBaseLoadView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigned rather than ORed: 0x4 alone already passes the 0x7 mask in
                // executeBindings, so keeping older bits would change nothing.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id returns false, telling the caller this layout
        // has no such variable.
        if (BzBindingIds.vm == variableId) {
            setVm((LifeExplainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LifeExplainModel Vm) {
        this.vm = Vm;
        // Held under the same lock that executeBindings uses to read and clear the flags, so the
        // bit cannot be lost between its read and its reset.
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings.
                return onChangeValue((MutableLiveData<BzPPALLMingGongXiangJie>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeValue(MutableLiveData<BzPPALLMingGongXiangJie> Value, int fieldId) {
        // Only a whole-object change marks the binding dirty; a true result reports that a rebind
        // is needed.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen in one locked step, so changes arriving while views are being
        // updated set fresh bits and trigger another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmValueMingGongJieXi = null;
        LiveData<BzPPALLMingGongXiangJie> vmValueGet = null;
        BzPPALLMingGongXiangJie vmValue = null;
        java.lang.String vmValueGongWeiMiMi = null;
        java.lang.String vmValueGongHengXingYao = null;
        LifeExplainModel vm = this.vm;

        // 0x7 covers all three flags, so any change re-reads the whole chain; for example setVm
        // sets 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmValueGet = vm.getMBzPPALLMingGongXiangJie();
                }
                // Called even when vmValueGet is null, so an observer left on a previous model's
                // LiveData is released and field 0 always tracks the current model.
                updateLiveDataRegistration(0, vmValueGet);


                if (vmValueGet != null) {
                    vmValue = vmValueGet.getValue();
                }


                // With no model, no LiveData or no value yet, the three strings stay null and the
                // text views are set to null, clearing any earlier text.
                if (vmValue != null) {
                    vmValueMingGongJieXi = vmValue.getMing_gong_jie_xi();
                    vmValueGongHengXingYao = vmValue.getGong_heng_xing_yao();
                    vmValueGongWeiMiMi = vmValue.getGong_wei_mi_mi();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvMingGongJieXi, vmValueMingGongJieXi);
            TextViewBindingAdapter.setText(this.tvGongHengXingYao, vmValueGongHengXingYao);
            TextViewBindingAdapter.setText(this.tvGongWeiMiMi, vmValueGongWeiMiMi);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm.mBzPPALLMingGongXiangJie
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
