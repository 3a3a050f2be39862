/*
 * Data binding for the paid reading screen. The constructor maps 21 slots, hands the load view and
 * the two user views to the superclass and keeps the 17 section TextViews. Setting vm marks flag
 * 0x4 and requests a rebind, and changes to the model's two LiveData fields arrive through
 * onFieldChange and mark 0x1 or 0x2. executeBindings then re-registers those LiveData. If any flag
 * is set, it writes every section's text from vm.formatDataForType and shows a section when the
 * reading is paid or when the section is a guide.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import almanac2.ViewBindings;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPMoneyData;
import oms.mmc.liba_power.xzpp.model.XzPPMoneyModel;

/**
 * The binding the data-binding compiler generates for lj_xzpp_activity_money: the root (slot 0),
 * the load view and the two user views, found by id, and the reading's seventeen sections (slots 4
 * to 20), each the text of vm.formatDataForType(vm.mBean, section). The guides of the five parts
 * (sections 1, 5, 10, 13, 16) always show; the detailed sections only once vm.mIsPay is true.
 */
public class XzPPMoneyBindingImpl extends XzppMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Widget ids take slots 1 to 3; slots 4 to 20 hold the section TextViews, which the
        // constructor reads.
        sViewsWithIds.put(R.id.vBaseLoadView, 1);
        sViewsWithIds.put(R.id.vMultipleUserView, 2);
        sViewsWithIds.put(R.id.vMultipleUserViewContent, 3);
    }

    /** The sections whose text shows before the reading is paid for: each part's guide. */
    private static final int[] GUIDES = {1, 5, 10, 13, 16};

    /**
     * Index i holds section i + 1, taken from binding slot i + 4; for example, index 0 is section
     * 1 from slot 4.
     */
    private final android.widget.TextView[] sections = new android.widget.TextView[17];

    // dirty flags: 0x1 mBean, 0x2 mIsPay, 0x4 vm, 0x8 invalidateAll
    private long mDirtyFlags = -1L;

    public XzPPMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private XzPPMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass is given 2 observed fields: local field 0 for vm.mBean and local field 1
        // for vm.mIsPay, both registered in executeBindings.
        super(bindingComponent, root, 2, (BaseLoadView) bindings[1], (MultipleUserView) bindings[2], (MultipleUserView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        for (int i = 0; i < sections.length; i++) {
            sections[i] = (android.widget.TextView) bindings[i + 4];
            sections[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside the 0xf mask in executeBindings, so a full invalidation rewrites
            // every section.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.vm == variableId) {
            setVm((XzPPMoneyModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(XzPPMoneyModel vm) {
        this.vm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is vm.mBean, 1 is vm.mIsPay; only a whole-value change counts.
        if (fieldId != BR._all || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XzPPMoneyModel vm = this.vm;
        LiveData<XzPPMoneyData> bean = vm != null ? vm.getMBean() : null;
        LiveData<Boolean> isPay = vm != null ? vm.getMIsPay() : null;
        // Registration runs before the dirty check, so the observers follow the current vm even on
        // a pass that has nothing to write.
        updateLiveDataRegistration(0, bean);
        updateLiveDataRegistration(1, isPay);
        if ((dirtyFlags & 0xfL) == 0) {
            return;
        }
        XzPPMoneyData data = bean != null ? bean.getValue() : null;
        // A missing vm, LiveData or value counts as unpaid, because safeUnbox turns null into
        // false.
        boolean paid = ViewDataBinding.safeUnbox(isPay != null ? isPay.getValue() : null);
        for (int i = 0; i < sections.length; i++) {
            int section = i + 1;
            TextViewBindingAdapter.setText(sections[i], vm != null ? vm.formatDataForType(data, section) : null);
            // binarySearch needs GUIDES to stay sorted. For example, section 5 is found at index 1
            // and shows while unpaid, but section 6 is not found and shows only once paid.
            ViewBindings.visible(sections[i], paid || java.util.Arrays.binarySearch(GUIDES, section) >= 0);
        }
    }
}
