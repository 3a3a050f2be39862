/*
 * Binds the monthly fortune layout to an XzPPMonthFortuneModel and three list adapters. Each
 * setter stores its value, ORs one bit into mDirtyFlags and requests a rebind. Changes in the
 * model's four LiveData arrive through onFieldChange and set bits 0 to 3. executeBindings takes
 * and clears the flags under the object lock and re-reads only the LiveData whose masks overlap
 * the taken flags, re-registering them as observed slots 0 to 3. It then fills the three
 * RecyclerViews, shows one of the two pay layouts, and on a full invalidate attaches the click
 * listener that calls goToPay on the model.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import click.PositionClickListener;
import app.braberex.adapter.FortuneCareerAdapter;
import app.braberex.adapter.NormalCardAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.adapter.XzPPMonthDateAdapter;
import oms.mmc.liba_power.xzpp.bean.XzPPCardBean;
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer;
import oms.mmc.liba_power.xzpp.model.XzPPMonthFortuneModel;

public class XzPPMonthFortuneBindingImpl extends XzppMonthFortuneBinding implements PositionClickListener.ClickCallback {


    /**
     * No included layouts are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource IDs to slots 6 to 28 of the bindings array. Slots 0 to 5 are the views
     * with expressions and are found without this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseLoadView, 6);
        sViewsWithIds.put(R.id.vMultipleUserViewContent, 7);
        sViewsWithIds.put(R.id.vIvLuckyBg, 8);
        sViewsWithIds.put(R.id.vIvLuckyBgTwo, 9);
        sViewsWithIds.put(R.id.vIvLuckyBgOne, 10);
        sViewsWithIds.put(R.id.vIvCauseBg, 11);
        sViewsWithIds.put(R.id.vIvCauseBgTwo, 12);
        sViewsWithIds.put(R.id.vIvCauseBgOne, 13);
        sViewsWithIds.put(R.id.vIvStudyBg, 14);
        sViewsWithIds.put(R.id.vIvStudyBgTwo, 15);
        sViewsWithIds.put(R.id.vIvStudyBgOne, 16);
        sViewsWithIds.put(R.id.vIvMoneyBg, 17);
        sViewsWithIds.put(R.id.vIvMoneyBgThree, 18);
        sViewsWithIds.put(R.id.vIvMoneyBgTwo, 19);
        sViewsWithIds.put(R.id.vIvMoneyBgOne, 20);
        sViewsWithIds.put(R.id.vIvPersonBg, 21);
        sViewsWithIds.put(R.id.vIvPersonBgTwo, 22);
        sViewsWithIds.put(R.id.vIvPersonBgOne, 23);
        sViewsWithIds.put(R.id.vIvGoodBg, 24);
        sViewsWithIds.put(R.id.vIvGoodBgOne, 25);
        sViewsWithIds.put(R.id.vIvGoBg, 26);
        sViewsWithIds.put(R.id.vIvGoBgOne, 27);
        sViewsWithIds.put(R.id.vMultipleUserView, 28);
    }

    // views
    public final LinearLayout vLlRoot;

    // listeners
    public final View.OnClickListener mCallback;

    public final RecyclerView vRvMonthDate;
    public final LinearLayout vLlPayCard;
    public final RecyclerView vRvCard;
    public final RecyclerView vRvDetail;
    public final LinearLayout vLlPay;


    public XzPPMonthFortuneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 29 is the array size: slots 0 to 28, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public XzPPMonthFortuneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed LiveData slots, matching cases 0 to 3 in onFieldChange. The
        // casts pair each array slot with the superclass parameter in its declared order, not in
        // slot order, so reordering either side silently binds the wrong views.
        super(bindingComponent, root, 4
            , (BaseLoadView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[12]
            , (ImageView) bindings[26], (ImageView) bindings[27], (ImageView) bindings[24], (ImageView) bindings[25]
            , (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[9], (ImageView) bindings[17]
            , (ImageView) bindings[20], (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[21]
            , (ImageView) bindings[23], (ImageView) bindings[22], (ImageView) bindings[14], (ImageView) bindings[16]
            , (ImageView) bindings[15], (MultipleUserView) bindings[28], (MultipleUserView) bindings[7]);
        this.vLlRoot = (LinearLayout) bindings[0];
        // The tag is cleared once the view has been picked out of the bindings array.
        this.vLlRoot.setTag(null);
        this.vRvMonthDate = (RecyclerView) bindings[1];
        this.vRvMonthDate.setTag(null);
        this.vLlPayCard = (LinearLayout) bindings[2];
        this.vLlPayCard.setTag(null);
        this.vRvCard = (RecyclerView) bindings[3];
        this.vRvCard.setTag(null);
        this.vRvDetail = (RecyclerView) bindings[4];
        this.vRvDetail.setTag(null);
        this.vLlPay = (LinearLayout) bindings[5];
        this.vLlPay.setTag(null);
        // setRootTag must follow the view assignments so the root is tagged with this binding
        // before any rebind is requested.
        setRootTag(root);
        // listeners
        mCallback = new PositionClickListener(this, 1);
        // Must come after every field is assigned, since the rebind it requests reads all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x100 is in every mask used by executeBindings, so it
            // alone forces a full pass, replacing the all-ones starting value.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters write under, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for the four IDs this layout declares; any other ID returns false so the
        // caller knows it was not handled.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // ID.
            setVm((XzPPMonthFortuneModel) variable);
        }
        else if (BR.dateAdapter == variableId) {
            setDateAdapter((XzPPMonthDateAdapter) variable);
        }
        else if (BR.cardAdapter == variableId) {
            setCardAdapter((NormalCardAdapter) variable);
        }
        else if (BR.detailAdapter == variableId) {
            setDetailAdapter((FortuneCareerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(XzPPMonthFortuneModel Vm) {
        // Stored before the flag is raised, so the pass that sees the flag reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x10 is in all four data masks, so a new model causes all four LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setDateAdapter(XzPPMonthDateAdapter DateAdapter) {
        this.mDateAdapter = DateAdapter;
        synchronized(this) {
            // 0x20 appears only in mask 0x131, so a new date adapter rebinds the month list and
            // nothing else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.dateAdapter);
        super.requestRebind();
    }
    @Override
    public void setCardAdapter(NormalCardAdapter CardAdapter) {
        this.mCardAdapter = CardAdapter;
        synchronized(this) {
            // 0x40 appears only in mask 0x154, so only the card list is rebound.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.cardAdapter);
        super.requestRebind();
    }
    @Override
    public void setDetailAdapter(FortuneCareerAdapter DetailAdapter) {
        this.mDetailAdapter = DetailAdapter;
        synchronized(this) {
            // 0x80 appears only in mask 0x198, so only the detail list is rebound.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.detailAdapter);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // each case must stay on the same number as its registration.
        switch (localFieldId) {
            case 0 :
                return onChangeMMonthDataList((MutableLiveData<List<XzPPMonthDateAdapter.Item>>) object, fieldId);
            case 1 :
                return onChangeMIsPay((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeMMainDataList((MutableLiveData<List<XzPPCardBean>>) object, fieldId);
            case 3 :
                return onChangeMDetailDataList((MutableLiveData<List<XzPPFortuneCareer>>) object, fieldId);
        }
        // Slots other than 0 to 3 are reported as not handled.
        return false;
    }
    public final boolean onChangeMMonthDataList(MutableLiveData<List<XzPPMonthDateAdapter.Item>> MMonthDataList, int fieldId) {
        // Only a whole-value change, BR._all, marks the list dirty; any other field ID returns
        // false and sets no flag.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMIsPay(MutableLiveData<Boolean> MIsPay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMMainDataList(MutableLiveData<List<XzPPCardBean>> MMainDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMDetailDataList(MutableLiveData<List<XzPPFortuneCareer>> MDetailDataList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step means a flag set after this
            // point triggers a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.mIsPay
        LiveData<Boolean> vmMIsPay = null;
        // isPaynotisPay
        boolean isPaynotIsPay = false;
        // vm.mMonthDataList
        LiveData<List<XzPPMonthDateAdapter.Item>> vmMMonthDataList = null;
        // cardAdapter
        NormalCardAdapter cardAdapter = this.mCardAdapter;
        // vm.mMainDataList
        LiveData<List<XzPPCardBean>> vmMMainDataList = null;
        // detailAdapter
        FortuneCareerAdapter detailAdapter = this.mDetailAdapter;
        // dateAdapter
        XzPPMonthDateAdapter dateAdapter = this.mDateAdapter;
        // vm
        XzPPMonthFortuneModel vm = this.mVm;
        // vm.mDetailDataList
        LiveData<List<XzPPFortuneCareer>> vmMDetailDataList = null;
        // isPay
        boolean isPay = false;
        // vm.mIsPay.getValue()
        Boolean vmMIsPayJavaLangObjectNull = null;
        // vm.mMonthDataList.getValue()
        List<XzPPMonthDateAdapter.Item> vmMMonthDataListGetValue = null;
        // vm.mMainDataList.getValue()
        List<XzPPCardBean> vmMMainDataListGetValue = null;
        // vm.mDetailDataList.getValue()
        List<XzPPFortuneCareer> vmMDetailDataListGetValue = null;

        // 0x1ff covers all nine flags, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


                // For example, setDateAdapter sets 0x20: 0x20 & 0x131 is nonzero, so this block
                // runs, while 0x20 & 0x112 is zero, so pay visibility is left alone.
                if ((dirtyFlags & 0x131L) != 0) {

                        if (vm != null) {
                            // read vm.mMonthDataList
                            vmMMonthDataList = vm.getMMonthDataList();
                        }
                        // Slot 0 is pointed at the current LiveData, which is null when vm is
                        // null, so a replaced model's old list stops driving this slot.
                        updateLiveDataRegistration(0, vmMMonthDataList);


                        if (vmMMonthDataList != null) {
                            // read vm.mMonthDataList.getValue()
                            vmMMonthDataListGetValue = vmMMonthDataList.getValue();
                        }
                }
                if ((dirtyFlags & 0x112L) != 0) {

                        if (vm != null) {
                            // read vm.mIsPay
                            vmMIsPay = vm.getMIsPay();
                        }
                        // Slot 1 follows the pay flag the same way slot 0 follows the month list.
                        updateLiveDataRegistration(1, vmMIsPay);


                        if (vmMIsPay != null) {
                            // read vm.mIsPay.getValue()
                            vmMIsPayJavaLangObjectNull = vmMIsPay.getValue();
                        }

                        // read isPay
                        isPay = ViewDataBinding.safeUnbox(vmMIsPayJavaLangObjectNull);
                        // read isPaynotisPay
                        isPaynotIsPay = ViewDataBinding.safeUnbox(!isPay);
                }
                if ((dirtyFlags & 0x154L) != 0) {

                        if (vm != null) {
                            // read vm.mMainDataList
                            vmMMainDataList = vm.getMMainDataList();
                        }
                        // Slot 2 follows the card list.
                        updateLiveDataRegistration(2, vmMMainDataList);


                        if (vmMMainDataList != null) {
                            // read vm.mMainDataList.getValue()
                            vmMMainDataListGetValue = vmMMainDataList.getValue();
                        }
                }
                if ((dirtyFlags & 0x198L) != 0) {

                        if (vm != null) {
                            // read vm.mDetailDataList
                            vmMDetailDataList = vm.getMDetailDataList();
                        }
                        // Slot 3 follows the detail list.
                        updateLiveDataRegistration(3, vmMDetailDataList);


                        if (vmMDetailDataList != null) {
                            // read vm.mDetailDataList.getValue()
                            vmMDetailDataListGetValue = vmMDetailDataList.getValue();
                        }
                }
        }

        if ((dirtyFlags & 0x131L) != 0) {
            // Both the adapter and the list may be null here, for example before setDateAdapter or
            // setVm has been called.
            almanac2.ViewBindings.setAdapter(this.vRvMonthDate, dateAdapter, vmMMonthDataListGetValue);
        }
        if ((dirtyFlags & 0x112L) != 0) {
            // Both layouts are updated together so their visibility flags never disagree.
            almanac2.ViewBindings.visible(this.vLlPayCard, isPay);
            almanac2.ViewBindings.visible(this.vLlPay, isPaynotIsPay);
        }
        if ((dirtyFlags & 0x154L) != 0) {
            almanac2.ViewBindings.setAdapter(this.vRvCard, cardAdapter, vmMMainDataListGetValue);
        }
        if ((dirtyFlags & 0x198L) != 0) {
            almanac2.ViewBindings.setAdapter(this.vRvDetail, detailAdapter, vmMDetailDataListGetValue);
        }
        // Only a full invalidate sets 0x100, so the click listener is attached on the first pass
        // and not reattached when vm or an adapter changes.
        if ((dirtyFlags & 0x100L) != 0) {
            almanac2.ViewBindings.onClickWithDebouncing(this.vLlPay, mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        XzPPMonthFortuneModel vm = this.mVm;


        // Reads mVm once into a local, so a click before setVm, or after it is set to null, does
        // nothing.
        boolean vmJavaLangObjectNull = false;



        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {


            vm.goToPay();
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mMonthDataList
        flag 1 (0x2L): vm.mIsPay
        flag 2 (0x4L): vm.mMainDataList
        flag 3 (0x8L): vm.mDetailDataList
        flag 4 (0x10L): vm
        flag 5 (0x20L): dateAdapter
        flag 6 (0x40L): cardAdapter
        flag 7 (0x80L): detailAdapter
        flag 8 (0x100L): null
    flag mapping end*/
}
