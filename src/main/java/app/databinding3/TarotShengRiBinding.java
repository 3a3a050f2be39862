/*
 * Concrete binding for the tarot birthday detail layout. It places the views from its bindings
 * array into the slots of TarotLifeCardDetailBinding and copies strings from the view model's
 * ShengRi LiveData into the card image and three text views. Changes reach the views through the
 * bits of mDirtyFlags: setVm, LiveData updates arriving in onFieldChange, and invalidateAll each
 * set a bit and request a rebind. executeBindings takes and clears the mask under the object lock
 * before reading the model. The LiveData is registered as local field 0 inside executeBindings,
 * which is what makes its later value changes arrive in onFieldChange.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import almanac2.ViewBindings;

public class TarotShengRiBinding extends TarotLifeCardDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array built by mapBindings; slots 0 to 4 are not
        // listed because those are the views the constructor later clears tags on.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 5);
        sViewsWithIds.put(R.id.vBaseLoadView, 6);
        sViewsWithIds.put(R.id.vClTop, 7);
        sViewsWithIds.put(R.id.vIvTitleTag, 8);
        sViewsWithIds.put(R.id.vTvPaiContent, 9);
        sViewsWithIds.put(R.id.vMultipleUserView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TarotShengRiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, covering slots 0 to 10; 10 is the highest slot
        // given in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public TarotShengRiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, the single ShengRi LiveData under id 0. Each
        // cast picks a view by its slot, e.g. slot 6 becomes vBaseLoadView as mapped in
        // sViewsWithIds.
        super(bindingComponent, root, 1
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[6]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these bound views, so the tags are free
        // for other use.
        this.mboundView0.setTag(null);
        this.vIvPai.setTag(null);
        this.vTvCardName.setTag(null);
        this.vTvPaiAnysisTile.setTag(null);
        this.vTvPaiTitle.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // finds this instance.
        setRootTag(root);
        // By now the mDirtyFlags initializer has run, and this call replaces its all-ones value
        // with 0x4; because 0x4 is inside the 0x7 mask, the first pass reads and writes everything
        // even before a vm is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any pending bits are replaced by 0x4, which still
                // triggers a full refresh because every update in executeBindings is gated on 0x7.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; other ids return false so the caller knows the variable does not
        // belong to this layout, and a value of the wrong type throws ClassCastException.
        if (BR.vm == variableId) {
            setVm((oms.mmc.liba_power.tarot.viewmodel.TarotLifeCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable oms.mmc.liba_power.tarot.viewmodel.TarotLifeCardViewModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x2 marks a vm change; the lock keeps this OR from racing with executeBindings
            // swapping the mask to zero.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding's own vm property; this is separate from the rebind
        // request that refreshes the views.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the ShengRi LiveData registered in executeBindings; no other id
                // is registered, so every other id returns false.
                return onChangeShengRi((MutableLiveData<oms.mmc.liba_power.tarot.bean.ShengRi>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShengRi(MutableLiveData<oms.mmc.liba_power.tarot.bean.ShengRi> callbackobj, int fieldId) {
        // Only the whole-object change id sets the bit; returning true tells the base class to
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
            // Copying and zeroing under the lock means changes made during the rest of this method
            // set fresh bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmShengRiGetValueTitleContentTitle = null;
        oms.mmc.liba_power.tarot.bean.ImageUrlContent vmShengRiGetValueImageUrlContent = null;
        oms.mmc.liba_power.tarot.bean.ShengRi vmShengRiGetValue = null;
        androidx.lifecycle.LiveData<oms.mmc.liba_power.tarot.bean.ShengRi> vmShengRi = null;
        oms.mmc.liba_power.tarot.bean.PositionContent vmShengRiGetValuePositionContent = null;
        oms.mmc.liba_power.tarot.bean.AnalysesContent vmShengRiGetValueAnalysesContent = null;
        oms.mmc.liba_power.tarot.viewmodel.TarotLifeCardViewModel vm = this.vm;
        java.lang.String vmShengRiGetValueAnalysesContentTitle = null;
        java.lang.String vmShengRiGetValueImageUrlContentDec = null;
        java.lang.String vmShengRiGetValuePositionContentDec = null;
        oms.mmc.liba_power.tarot.bean.TitleContent vmShengRiGetValueTitleContent = null;

        // 0x7 covers all three bits (LiveData, vm, invalidate), so any change re-reads the whole
        // chain from vm down.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (vm != null) {
                        // read vm.mShengRiLiveData
                        vmShengRi = vm.getMShengRiLiveData();
                    }
                    // Runs even when vmShengRi is null, so registration follows whichever LiveData
                    // the current vm exposes; setting vm to null drops the old LiveData and every
                    // derived string below stays null.
                    updateLiveDataRegistration(0, vmShengRi);


                    if (vmShengRi != null) {
                        // read vm.mShengRiLiveData.getValue()
                        vmShengRiGetValue = vmShengRi.getValue();
                    }


                    // Every step of the chain is null-checked, so a missing vm, value or
                    // sub-object leaves the derived strings null instead of throwing.
                    if (vmShengRiGetValue != null) {
                        // read vm.mShengRiLiveData.getValue().titleContent
                        vmShengRiGetValueTitleContent = vmShengRiGetValue.getTitleContent();
                        // read vm.mShengRiLiveData.getValue().imageUrlContent
                        vmShengRiGetValueImageUrlContent = vmShengRiGetValue.getImageUrlContent();
                        // read vm.mShengRiLiveData.getValue().analysesContent
                        vmShengRiGetValueAnalysesContent = vmShengRiGetValue.getAnalysesContent();
                        // read vm.mShengRiLiveData.getValue().positionContent
                        vmShengRiGetValuePositionContent = vmShengRiGetValue.getPositionContent();
                    }


                    if (vmShengRiGetValueTitleContent != null) {
                        // read vm.mShengRiLiveData.getValue().titleContent.title
                        vmShengRiGetValueTitleContentTitle = vmShengRiGetValueTitleContent.getTitle();
                    }
                    if (vmShengRiGetValueImageUrlContent != null) {
                        // read vm.mShengRiLiveData.getValue().imageUrlContent.dec
                        vmShengRiGetValueImageUrlContentDec = vmShengRiGetValueImageUrlContent.getDec();
                    }
                    if (vmShengRiGetValueAnalysesContent != null) {
                        // read vm.mShengRiLiveData.getValue().analysesContent.title
                        vmShengRiGetValueAnalysesContentTitle = vmShengRiGetValueAnalysesContent.getTitle();
                    }
                    if (vmShengRiGetValuePositionContent != null) {
                        // read vm.mShengRiLiveData.getValue().positionContent.dec
                        vmShengRiGetValuePositionContentDec = vmShengRiGetValuePositionContent.getDec();
                    }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Gated on the same mask as the reads, so all four views are written on every pass;
            // null strings clear the texts, and loadImage receives null as its image value.
            ViewBindings.loadImage(this.vIvPai, vmShengRiGetValueImageUrlContentDec, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvCardName, vmShengRiGetValuePositionContentDec);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPaiAnysisTile, vmShengRiGetValueAnalysesContentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvPaiTitle, vmShengRiGetValueTitleContentTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mShengRiLiveData
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
