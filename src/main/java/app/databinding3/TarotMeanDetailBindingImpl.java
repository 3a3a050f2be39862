/*
 * Binds the tarot meaning detail screen, where the model exposes a LiveData of card data. Each
 * executeBindings pass reads the current value, sends the card image URL to
 * ViewBindings.loadImage, and puts the card name into the title TextView. Changes are tracked in a
 * bit set of dirty flags. setVm, the LiveData's change signal through local field slot 0, and
 * invalidateAll each set a bit, and the set is cleared atomically at the start of a pass. The
 * views and the vm field are inherited. This class fills them through the superclass constructor
 * and supplies the rebind logic.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.tarot.bean.TarotMeanData;
import oms.mmc.liba_power.tarot.viewmodel.TarotMeanDetailViewModel;

import almanac2.ViewBindings;

public class TarotMeanDetailBindingImpl extends ActivityTarotMeanDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The four views found by id go to slots 3 to 6. Slots 0 to 2, the root, the image and the
        // title, are matched by binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 3);
        sViewsWithIds.put(R.id.vBaseLoadView, 4);
        sViewsWithIds.put(R.id.vRecyvlerView, 5);
        sViewsWithIds.put(R.id.mMultipleUserView, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x4, so the
     * binding counts as pending from creation.
     */
    public long mDirtyFlags = -1L;
    public TarotMeanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public TarotMeanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the LiveData. The views are passed as bindings 6,
        // 4, 3, 1, 5 and 2 to match the superclass constructor's parameter order.
        super(bindingComponent, root, 1
            , (MultipleUserView) bindings[6]
            , (BaseLoadView) bindings[4]
            , (BaseTopView) bindings[3]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // These two views were matched by tag, so their tags are cleared once the inherited fields
        // hold them.
        this.vImgTarot.setTag(null);
        this.vTvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the vm variable id is accepted. Any other id leaves state untouched and returns
        // false, so the caller knows nothing was set.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((TarotMeanDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable TarotMeanDetailViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass fetches the LiveData again from
            // the new model and re-registers slot 0.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTarotMeanDetailLiveData((androidx.lifecycle.LiveData<TarotMeanData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMTarotMeanDetailLiveData(androidx.lifecycle.LiveData<TarotMeanData> MTarotMeanDetailLiveData, int fieldId) {
        // Only whole-object change signals set bit 0x1. Returning true asks the base class to
        // schedule a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear happen under the lock, so bits that another thread sets
            // during this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        // field/local variables
        java.lang.String vmTarotCardName = null;
        LiveData<TarotMeanData> vmMTarotMeanDetailLiveData = null;
        TarotMeanDetailViewModel vm = this.mVm;
        java.lang.String vmTarotCardImgUrl = null;
        TarotMeanData vmMTarotMeanDetailLiveDataGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (vm != null) {
                    // read vm.mTarotMeanDetailLiveData
                    vmMTarotMeanDetailLiveData = vm.getMTarotMeanDetailLiveData();
                }
                // When vm is null, registering null detaches the listener from any earlier
                // LiveData.
                updateLiveDataRegistration(0, vmMTarotMeanDetailLiveData);


                if (vmMTarotMeanDetailLiveData != null) {
                    // read vm.mTarotMeanDetailLiveData.getValue()
                    vmMTarotMeanDetailLiveDataGetValue = vmMTarotMeanDetailLiveData.getValue();
                }


                // Example: if vm is set but the LiveData holds no value yet, getValue returns
                // null. Both strings then stay null, and the image URL and title passed on below
                // are null.
                if (vmMTarotMeanDetailLiveDataGetValue != null) {
                    // read vm.mTarotMeanDetailLiveData.getValue().tarotCardImgUrl
                    vmTarotCardImgUrl = vmMTarotMeanDetailLiveDataGetValue.getTarotCardImgUrl();
                    // read vm.mTarotMeanDetailLiveData.getValue().tarotCardName
                    vmTarotCardName = vmMTarotMeanDetailLiveDataGetValue.getTarotCardName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits triggers both updates, since 0x7 covers them all. The third
            // argument to loadImage is always null here.
            ViewBindings.loadImage(this.vImgTarot, vmTarotCardImgUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvTitle, vmTarotCardName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mTarotMeanDetailLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
