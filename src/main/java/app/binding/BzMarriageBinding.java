/*
 * Keeps the marriage form in step with a BZMarriageModel. setVm and three LiveData observers set
 * bits in mDirtyFlags, and requestRebind schedules executeBindings. That pass snapshots and clears
 * the bits, then reads again only the model parts whose bits are set and writes them into the text
 * views. The male date, female date and record LiveData use observer slots 0, 1 and 2, and
 * onFieldChange maps each slot back to its own dirty bit. Clicks flow the other way: five
 * IndexedClickListener instances built in the constructor turn a view click into a call on
 * whatever model is current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talvavan.pay.model.RecordModel;

import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;

/**
 * Binds the marriage form to a BZMarriageModel held in vm. Dirty bits: 0x1 maleDate, 0x2
 * femaleDate, 0x4 record, 0x8 vm, 0x10 everything; 0x20 and 0x40 are set only inside executeBindings() for the
 * current pass.
 */
@SuppressWarnings("unchecked")
public class BzMarriageBinding extends MarriageActivityBinding implements IndexedClickListener.ClickCallback {

    // views
    public final LinearLayout rootLayout;

    /**
     * Its text comes from the maleDate LiveData, and it carries the listener with id 1, which
     * calls chooseBirthday(true).
     */
    public final TextView tvMaleBirthday;

    /**
     * Has no text binding; it only carries the listener with id 5, which calls seeDetail().
     */
    public final TextView tvDetail;

    /**
     * Its text comes from the femaleDate LiveData, and it carries the listener with id 2, which
     * calls chooseBirthday(false).
     */
    public final TextView tvFemaleBirthday;

    /**
     * Shows vm.getBirthdayFormat(record, true), refreshed whenever the record bit 0x4 or a broader
     * bit is set.
     */
    public final TextView tvBirthdayFormat;

    /**
     * Shows vm.getBirthdayFormat(record, false), under the same mask as tvBirthdayFormat.
     */
    public final TextView tvBirthdaySub;

    /**
     * Its visibility depends only on the record id. It has no text binding.
     */
    public final TextView tvHint;

    // listeners
    public final View.OnClickListener onClickMaleBirthday;

    /**
     * The listener fields are final and are attached to their views only on passes that carry
     * 0x10.
     */
    public final View.OnClickListener onClickDetail;

    public final View.OnClickListener onClickHistory;

    public final View.OnClickListener onClickFemaleBirthday;

    public final View.OnClickListener onClickPairNow;

    // callback
    @Override
    public final void _internalCallbackOnClick(int sourceId, View viewInstance) {
        // the ids are the ones given to the listeners in the constructor
        oms.mmc.liba_bzpp.model.BZMarriageModel vm = mVm;
        // mVm is read once into a local, so the chosen case acts on one model even if setVm swaps
        // the field during the call. A null model makes every known id a no-op.
        boolean hasVm = (vm != null);
        // Id 1 calls chooseBirthday(true) and id 2 calls chooseBirthday(false). Id 3 is attached
        // to vFlEnter, id 4 to vTvHistory and id 5 to tvDetail, so a click on vFlEnter ends in
        // pairNow().
        switch (sourceId) {
            case 2: {
                if (hasVm) {
                    vm.chooseBirthday(false);
                }
                break;
            }
            case 1: {
                if (hasVm) {
                    vm.chooseBirthday(true);
                }
                break;
            }
            // Reached from vTvHistory through onClickHistory.
            case 4: {
                if (hasVm) {
                    vm.goToManage();
                }
                break;
            }
            case 3: {
                if (hasVm) {
                    vm.pairNow();
                }
                break;
            }
            case 5: {
                if (hasVm) {
                    vm.seeDetail();
                }
                break;
            }
            // Any id other than 1 to 5 returns without touching the model.
            default: {
                return;
            }
        }
    }

    // Views Without Ids
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With Ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with no binding expression are found by resource id and put in slots 11 to 17 of
        // the bindings array, after the tagged views in slots 0 to 10. The EditTexts, ImageViews,
        // the two LinearLayouts and the MultipleUserView from these slots go to the superclass.
        sViewsWithIds.put(R.id.vLlMan, 11);
        sViewsWithIds.put(R.id.vEtMale, 12);
        sViewsWithIds.put(R.id.vLlWoman, 13);
        sViewsWithIds.put(R.id.vEtFemale, 14);
        sViewsWithIds.put(R.id.vIvMale, 15);
        sViewsWithIds.put(R.id.vIvFemale, 16);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 17);
    }

    public BzMarriageBinding(DataBindingComponent bindingComponent, View root) {
        // 18 is the slot count, one more than the highest index 17 registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public BzMarriageBinding(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three
        // updateLiveDataRegistration slots 0, 1 and 2 in executeBindings. The view arguments
        // become superclass fields.
        super(bindingComponent, root, 3
                , (android.widget.EditText) bindings[14]
                , (android.widget.EditText) bindings[12]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[17]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to place the view in its
        // slot.
        this.rootLayout.setTag(null);
        this.tvMaleBirthday = (android.widget.TextView) bindings[1];
        this.tvMaleBirthday.setTag(null);
        this.tvDetail = (android.widget.TextView) bindings[10];
        this.tvDetail.setTag(null);
        this.tvFemaleBirthday = (android.widget.TextView) bindings[2];
        this.tvFemaleBirthday.setTag(null);
        this.tvBirthdayFormat = (android.widget.TextView) bindings[6];
        this.tvBirthdayFormat.setTag(null);
        this.tvBirthdaySub = (android.widget.TextView) bindings[8];
        this.tvBirthdaySub.setTag(null);
        this.tvHint = (android.widget.TextView) bindings[9];
        this.tvHint.setTag(null);
        // Superclass views that carry a binding expression have their tags cleared too: vFlEnter
        // and vTvHistory get click listeners, and vTvFemale and vTvMale get text.
        this.vFlEnter.setTag(null);
        this.vTvFemale.setTag(null);
        this.vTvHistory.setTag(null);
        this.vTvMale.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        this.onClickMaleBirthday = new IndexedClickListener(this, 1);
        this.onClickDetail = new IndexedClickListener(this, 5);
        this.onClickHistory = new IndexedClickListener(this, 4);
        this.onClickFemaleBirthday = new IndexedClickListener(this, 2);
        this.onClickPairNow = new IndexedClickListener(this, 3);
        // Called last, after every field is assigned, so the first pass is a full one and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone marks everything dirty. Every mask tested in executeBindings() includes this bit, so a
            // full pass rebinds all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 0x10 left by invalidateAll, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the vm variable belongs to this layout. Any other id returns false and leaves every
        // field alone.
        if (BzBindingIds.vm == variableId) {
            setVm((oms.mmc.liba_bzpp.model.BZMarriageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(oms.mmc.liba_bzpp.model.BZMarriageModel _tmpVm) {
        // The field is written outside the lock. executeBindings reads it only after taking its
        // flag snapshot.
        this.mVm = _tmpVm;
        synchronized (this) {
            // 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new model makes the next pass
            // fetch all three LiveData objects again and move the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 2 follow the updateLiveDataRegistration slots in executeBindings(). Any other id is
        // ignored.
        switch (localFieldId) {
            case 0:
                return onChangeMaleDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1:
                return onChangeFemaleDate((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeRecord((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMaleDate(androidx.lifecycle.MutableLiveData<String> maleDate, int fieldId) {
        // _all means the observed LiveData emitted a value. Returning true lets the base class
        // schedule a rebind, and any other field id is ignored with false.
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as onChangeMaleDate, for observer slot 1 and bit 0x2.
     */
    public final boolean onChangeFemaleDate(androidx.lifecycle.MutableLiveData<String> femaleDate, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule again, for observer slot 2 and bit 0x4.
     */
    public final boolean onChangeRecord(androidx.lifecycle.MutableLiveData<RecordModel> record, int fieldId) {
        if (fieldId == BzBindingIds._all) {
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
        synchronized (this) {
            // The flags are copied and reset in one locked step. A change that lands while this
            // pass runs sets fresh bits and requests another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.liba_bzpp.model.BZMarriageModel vm = mVm;
        String vmMaleDateValue = null;
        String vmFemaleDateValue = null;
        com.talvavan.pay.model.RecordModel vmRecordEntity = null;
        LiveData<com.talvavan.pay.model.RecordModel> vmRecord = null;
        LiveData<String> vmFemaleDate = null;
        LiveData<String> vmMaleDate = null;
        String vmRecordId = null;
        String vmRecordBirthdayFormatBindingTvBirthdaySub = null;
        String vmRecordMaleName = null;
        String vmRecordFemaleName = null;
        String vmRecordBirthdayFormatBindingTvBirthdayFormat = null;
        // Holds whether the record id equals "" exactly. It stays false when the record bits are
        // clear or the id is null.
        boolean vmRecordIdRecordIdEmptyObjectIdentityComIdGetBooleanTempObjReassignVmRecordIdRecordIdEmptyObjectIdentityComIdGetVmRecordIdIn2 = false;

        // 0x1f covers every input bit. If none is set, nothing is read here and the mask checks
        // below also skip.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: a full pass, a new model or a new male date each refresh
            // the male text.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read vm.maleDate
                    vmMaleDate = null;
                    if (vm !=null) {
                        // read vm.maleDate
                        vmMaleDate = vm.getMMaleDate();
                    }
                    // Registering in slot 0 moves the observer to the current LiveData. When the
                    // model or its LiveData is null, the earlier observer is dropped.
                    updateLiveDataRegistration(0, vmMaleDate);


                    // A null LiveData, or one with no value yet, leaves vmMaleDateValue null, and
                    // that null is what tvMaleBirthday receives.
                    if (vmMaleDate != null) {
                        // read vm.maleDate.getValue()
                        vmMaleDateValue = vmMaleDate.getValue();
                    }
            }
            // 0x1a is 0x10 | 0x8 | 0x2, the female-date counterpart of the mask above, using
            // observer slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read vm.femaleDate
                    vmFemaleDate = null;
                    if (vm !=null) {
                        // read vm.femaleDate
                        vmFemaleDate = vm.getMFemaleDate();
                    }
                    updateLiveDataRegistration(1, vmFemaleDate);


                    if (vmFemaleDate != null) {
                        // read vm.femaleDate.getValue()
                        vmFemaleDateValue = vmFemaleDate.getValue();
                    }
            }
            // 0x1c is 0x10 | 0x8 | 0x4. The names, both birthday formats and the hint flag are
            // rebuilt only under this mask.
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read vm.record
                    vmRecord = null;
                    if (vm !=null) {
                        // read vm.record
                        vmRecord = vm.getMRecordModel();
                    }
                    updateLiveDataRegistration(2, vmRecord);


                    if (vmRecord != null) {
                        // read vm.record.getValue()
                        vmRecordEntity = vmRecord.getValue();
                    }


                    // With no record value, the names and id stay null, so both name views are
                    // cleared and the id test below sees null.
                    if (vmRecordEntity != null) {
                        // read vm.record.getValue().getMaleName()
                        vmRecordMaleName = vmRecordEntity.getMaleName();
                        // read vm.record.getValue().getFemaleName()
                        vmRecordFemaleName = vmRecordEntity.getFemaleName();
                        // read vm.record.getValue().getId()
                        vmRecordId = vmRecordEntity.getId();
                    }


                    // When a model exists, getBirthdayFormat is called even with a null record
                    // value. The false call feeds tvBirthdaySub and the true call feeds
                    // tvBirthdayFormat.
                    if (vm !=null) {
                        // read vm.getBirthdayFormat(vm.record.getValue(),false)
                        vmRecordBirthdayFormatBindingTvBirthdaySub = vm.getBirthdayFormat(vmRecordEntity, false);
                        // read vm.getBirthdayFormat(vm.record.getValue(),true)
                        vmRecordBirthdayFormatBindingTvBirthdayFormat = vm.getBirthdayFormat(vmRecordEntity, true);
                    }


                    // read "" == vm.record.getValue().getId()
                    vmRecordIdRecordIdEmptyObjectIdentityComIdGetBooleanTempObjReassignVmRecordIdRecordIdEmptyObjectIdentityComIdGetVmRecordIdIn2 = "".equals(vmRecordId);
                // Sets a bit for this pass only: 0x40 when the id is exactly "", and 0x20 for any
                // other id, null included. The hint expression below reads 0x20.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmRecordIdRecordIdEmptyObjectIdentityComIdGetBooleanTempObjReassignVmRecordIdRecordIdEmptyObjectIdentityComIdGetVmRecordIdIn2) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        // the hint shows for the id "" and otherwise for the id "simple"
        boolean tvHintVisible = ((dirtyFlags & 0x1cL) != 0)
                ? (vmRecordIdRecordIdEmptyObjectIdentityComIdGetBooleanTempObjReassignVmRecordIdRecordIdEmptyObjectIdentityComIdGetVmRecordIdIn2 ? true : ((dirtyFlags & 0x20L) != 0 && "simple".equals(vmRecordId)))
                : false;

        // All record-derived views are written together, under the same mask that computed their
        // values.
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.tvBirthdayFormat, vmRecordBirthdayFormatBindingTvBirthdayFormat);
            TextViewBindingAdapter.setText(this.tvBirthdaySub, (CharSequence)vmRecordBirthdayFormatBindingTvBirthdaySub);
            // Examples: id "" gives true; id "simple" gives true through the 0x20 branch; a null
            // id or "abc" gives false.
            almanac2.ViewBindings.visible(this.tvHint, tvHintVisible);
            TextViewBindingAdapter.setText(this.vTvFemale, vmRecordFemaleName);
            TextViewBindingAdapter.setText(this.vTvMale, vmRecordMaleName);
        }
        // Runs only when 0x10 is set, as after invalidateAll, so the constructor's first pass
        // attaches the five listeners. Later model or LiveData changes leave them as they are.
        if ((dirtyFlags & 0x10L) != 0) {

            almanac2.ViewBindings.onClickWithDebouncing(this.tvMaleBirthday, this.onClickMaleBirthday);
            almanac2.ViewBindings.onClickWithDebouncing(this.tvDetail, this.onClickDetail);
            almanac2.ViewBindings.onClickWithDebouncing(this.tvFemaleBirthday, this.onClickFemaleBirthday);
            // vFlEnter gets the pair-now listener (id 3) and vTvHistory the history listener (id
            // 4).
            almanac2.ViewBindings.onClickWithDebouncing(this.vFlEnter, this.onClickPairNow);
            almanac2.ViewBindings.onClickWithDebouncing(this.vTvHistory, this.onClickHistory);
        }
        // Uses the same 0x19 mask as the read above, so tvMaleBirthday is only written when
        // vmMaleDateValue was just fetched.
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tvMaleBirthday, vmMaleDateValue);
        }
        // Same pairing for the female date under 0x1a.
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.tvFemaleBirthday, vmFemaleDateValue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
