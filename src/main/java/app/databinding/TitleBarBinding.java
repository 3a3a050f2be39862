/*
 * Keeps a month-chart title bar in step with a MonthMingPanViewModel. Five LiveData values from
 * the view model control whether the top and bottom bars and the two side buttons are shown, and
 * what the left and center text say. Taps on the three text views call back into the view model.
 * Each observable, the view model itself, and a full refresh each own one bit of dirtyFlags.
 * onFieldChange, setVm and invalidateAll set these bits; executeBindings takes and clears them
 * under the object's lock, then re-reads and re-registers only the LiveData whose masks are hit
 * and writes only the matching views. The constructor ends with invalidateAll, so the first pass
 * binds every view and attaches the click listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import databinding.BR;
import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.MonthMingPanViewModel;
import almanac2.ViewBindings;

/**
 * vClParent and mVm are inherited from MonthChartBinding. Implementing ClickCallback lets the
 * three IndexedClickListener instances send taps to _internalCallbackOnClick with their own index.
 */
public class TitleBarBinding extends MonthChartBinding implements IndexedClickListener.ClickCallback {


    /**
     * No included layouts are bound, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view IDs to binding slots 8 and 9, so mapBindings finds those views by ID rather
     * than by binding tag; both are handed to the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMingPanView, 8);
        sViewsWithIds.put(R.id.vFlCenter, 9);
    }

    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll overwrites it with 0x40. Bits 0x1 to 0x10 follow LiveData slots 0 to 4, 0x20
     * follows the vm variable, and 0x40 means rebind everything. Apart from initialization it is
     * only read or written inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    // views
    public final BaseTopView topBar;
    public final LinearLayout bottomBar;
    public final FrameLayout flLeftBtn;
    public final TextView tvLeft;
    public final TextView tvCenter;
    public final FrameLayout flRightBtn;
    public final TextView tvRight;
    public final View.OnClickListener clickLeft;
    public final View.OnClickListener clickCenter;
    public final View.OnClickListener clickRight;

    public TitleBarBinding(final DataBindingComponent bindingComponent,
                           final View root) {
        // 10 is the length of the bindings array: slots 0 to 7 come from tagged views in the
        // layout and slots 8 and 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    public TitleBarBinding(final DataBindingComponent bindingComponent, final View root,
                           final Object[] bindings) {
        // 5 is the number of observable slots, matching cases 0 to 4 of onFieldChange and the slot
        // numbers passed to updateLiveDataRegistration; slot 0 of the array is the root
        // ConstraintLayout.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[0], (FrameLayout) bindings[9], (MingPanView) bindings[8]
        );
        this.topBar = (BaseTopView) bindings[1];
        // Each setTag(null) clears the binding tag that mapBindings used to locate the view,
        // leaving the tag free once the view is captured.
        this.topBar.setTag(null);
        this.bottomBar = (LinearLayout) bindings[2];
        this.bottomBar.setTag(null);
        this.flLeftBtn = (FrameLayout) bindings[3];
        this.flLeftBtn.setTag(null);
        this.tvLeft = (TextView) bindings[4];
        this.tvLeft.setTag(null);
        this.tvCenter = (TextView) bindings[5];
        this.tvCenter.setTag(null);
        this.flRightBtn = (FrameLayout) bindings[6];
        this.flRightBtn.setTag(null);
        this.tvRight = (TextView) bindings[7];
        this.tvRight.setTag(null);
        this.vClParent.setTag(null);

        // Ties the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // listeners
        clickCenter = new IndexedClickListener(this, 2);
        // The index given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 for left, 2 for center, 3 for right. The listeners are created before
        // invalidateAll so they exist when the 0x40 pass attaches them.
        clickRight = new IndexedClickListener(this, 3);
        clickLeft = new IndexedClickListener(this, 1);
        // Sets the full-refresh bit and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * A true result tells the base binding that a bit was set and a rebind is needed; a slot
     * outside 0 to 4 returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId matches the updateLiveDataRegistration slots in executeBindings(): 0 is left button, 1 is
        // center text, 2 is left text, 3 is top and bottom bar, and 4 is right button.
        switch (localFieldId) {
            case 0:
                return onChangeIsShowLeftBtn((LiveData) object, fieldId);
            case 1:
                return onChangeCenterText((LiveData) object, fieldId);
            case 2:
                return onChangeLeftText((LiveData) object, fieldId);
            case 3:
                return onChangeIsShowTopAndBottom((LiveData) object, fieldId);
            case 4:
                return onChangeIsShowRightBtn((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Marks bit 0x1 only when the change is reported as BR._all; any other fieldId returns false,
     * so no rebind follows. The four handlers below follow the same rule with their own bit.
     */
    public final boolean onChangeIsShowLeftBtn(final LiveData<Boolean> liveData,
                                               final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2, read back under mask 0x62 in executeBindings.
     */
    public final boolean onChangeCenterText(final LiveData<String> liveData,
                                            final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4, read back under mask 0x64.
     */
    public final boolean onChangeLeftText(final LiveData<String> liveData,
                                          final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8, read back under mask 0x68, which drives both the top and the bottom bar.
     */
    public final boolean onChangeIsShowTopAndBottom(
            final LiveData<Boolean> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10, read back under mask 0x70.
     */
    public final boolean onChangeIsShowRightBtn(final LiveData<Boolean> liveData,
                                                final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final MonthMingPanViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.clickLeft();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final MonthMingPanViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.clickCenter();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final MonthMingPanViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.clickRight();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the all-ones starting value before the first
        // invalidateAll.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are copied and cleared in one locked step. A change that arrives while views
        // are being written therefore sets a fresh bit for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field vm
        final MonthMingPanViewModel vm = this.mVm;
        boolean showLeftBtn;
        String centerText;
        boolean showRightBtn;
        String leftText;
        boolean showTopAndBottom;
        // 0x7f covers all seven bits. Every read mask below includes 0x20 (vm) and 0x40 (full
        // refresh), so setting a view model or invalidating re-reads all five values.
        if ((0x7fL & dirtyFlags) != 0L) {
            // Example: if only the center text changed, dirtyFlags is 0x2. 0x61 & 0x2 is 0, so
            // this block is skipped and showLeftBtn takes a placeholder false. 0x62 & 0x2 is
            // nonzero, so only the center text is read and later written.
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData vmIsShowLeftBtn;
                if (vm != null) {
                    vmIsShowLeftBtn = vm.getMIsShowLeftBtn();
                } else {
                    vmIsShowLeftBtn = null;
                }
                // Points observer slot 0 at whatever LiveData the current view model holds.
                // Passing null when there is no view model drops the old observer, so a previous
                // model's changes no longer reach this binding.
                updateLiveDataRegistration(0, vmIsShowLeftBtn);
                // safeUnbox turns a null Boolean, whether from no view model or no value yet, into
                // false.
                showLeftBtn = ViewDataBinding.safeUnbox(vmIsShowLeftBtn != null ? (Boolean) vmIsShowLeftBtn.getValue() : null);
            } else {
                showLeftBtn = false;
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData vmCenterText;
                if (vm != null) {
                    vmCenterText = vm.getMCenterText();
                } else {
                    vmCenterText = null;
                }
                // Slot 1; a null LiveData or null value leaves centerText null, and that null is
                // what setText receives.
                updateLiveDataRegistration(1, vmCenterText);
                if (vmCenterText != null) {
                    centerText = (String) vmCenterText.getValue();
                } else {
                    centerText = null;
                }
            } else {
                centerText = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                LiveData vmLeftText;
                if (vm != null) {
                    vmLeftText = vm.getMLeftText();
                } else {
                    vmLeftText = null;
                }
                // Slot 2 for the left text, handled the same way as the center text.
                updateLiveDataRegistration(2, vmLeftText);
                if (vmLeftText != null) {
                    leftText = (String) vmLeftText.getValue();
                } else {
                    leftText = null;
                }
            } else {
                leftText = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData vmIsShowTopAndBottom;
                if (vm != null) {
                    vmIsShowTopAndBottom = vm.getMIsShowTopAndBottom();
                } else {
                    vmIsShowTopAndBottom = null;
                }
                // Slot 3; one Boolean feeds both bars.
                updateLiveDataRegistration(3, vmIsShowTopAndBottom);
                showTopAndBottom = ViewDataBinding.safeUnbox(vmIsShowTopAndBottom != null ? (Boolean) vmIsShowTopAndBottom.getValue() : null);
            } else {
                showTopAndBottom = false;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData vmIsShowRightBtn;
                if (vm != null) {
                    vmIsShowRightBtn = vm.getMIsShowRightBtn();
                } else {
                    vmIsShowRightBtn = null;
                }
                // Slot 4 for the right button, unboxed with null read as false.
                updateLiveDataRegistration(4, vmIsShowRightBtn);
                showRightBtn = ViewDataBinding.safeUnbox(vmIsShowRightBtn != null ? (Boolean) vmIsShowRightBtn.getValue() : null);
            } else {
                showRightBtn = false;
            }
        } else {
            // No bit is set, so these placeholders are never written: every write block below
            // tests a mask that also misses.
            showRightBtn = false;
            showLeftBtn = false;
            centerText = null;
            showTopAndBottom = false;
            leftText = null;
        }
        // Each write mask equals the read mask for the same value, so a placeholder from a skipped
        // read never reaches a view.
        if ((dirtyFlags & 0x68L) != 0L) {
            ViewBindings.visible(this.topBar, showTopAndBottom);
            ViewBindings.visible(this.bottomBar, showTopAndBottom);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            ViewBindings.visibility(this.flLeftBtn, showLeftBtn);
        }
        // The listeners are attached only on a full refresh. They look up mVm when tapped, so
        // swapping the view model needs no reattachment.
        if ((0x40L & dirtyFlags) != 0L) {
            ViewBindings.onClickWithDebouncing(this.tvLeft, clickLeft);
            ViewBindings.onClickWithDebouncing(this.tvCenter, clickCenter);
            ViewBindings.onClickWithDebouncing(this.tvRight, clickRight);
        }
        // Left text, rewritten when slot 2, the view model or a full refresh is marked.
        if ((0x64L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvLeft, leftText);
        }
        // Center text, rewritten under the same rule with slot 1.
        if ((0x62L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvCenter, centerText);
        }
        // Right-button container, shown or hidden from the unboxed slot 4 value.
        if ((dirtyFlags & 0x70L) != 0L) {
            ViewBindings.visibility(this.flRightBtn, showRightBtn);
        }
    }

    @Override
    public void invalidateAll() {
        // The bits are replaced rather than ORed, which drops any pending bits along with the -1
        // start value.
        synchronized (this) {
            // Assigning 0x40 alone is enough because every mask in executeBindings() includes it.
            dirtyFlags = 0x40L;
        }
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns false for any id other than BR.vm, so a caller can tell the variable is not used
        // by this layout.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((MonthMingPanViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(final MonthMingPanViewModel vm) {
        // mVm is stored before bit 0x20 is set. The next pass therefore fetches all five LiveData
        // from the new model and moves every observer registration to them. A null model clears
        // the registrations, so texts bind null and flags bind false.
        this.mVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

}
// flag mapping
//   flag 0 (0x1L): vm.mIsShowLeftBtn
//   flag 1 (0x2L): vm.mCenterText
//   flag 2 (0x4L): vm.mLeftText
//   flag 3 (0x8L): vm.mIsShowTopAndBottom
//   flag 4 (0x10L): vm.mIsShowRightBtn
//   flag 5 (0x20L): vm
//   flag 6 (0x40L): null
//  flag mapping end
