/*
 * Keeps four TextViews in step with a MineOldGiftModel: notify open, background-out open and gift
 * claimed. The three LiveData<Boolean> values behind those states are registered as local fields
 * 0–2. When one of them changes, onFieldChange sets its bit in mDirtyFlags and a rebind is
 * requested. executeBindings then snapshots and clears the bits, re-reads only the affected
 * LiveData, and applies text, color, background and enabled state to the views that depend on it.
 * Clicks pass through IndexedClickListener instances, which report an index to
 * _internalCallbackOnClick, and that method forwards the tap to goToUi on the current model.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import databinding.BR;
import ui.click.IndexedClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.oldgift.MineOldGiftModel;
import almanac2.ViewBindings;

public class MineOldGiftBinding extends LjPlugMineOldGiftBinding implements IndexedClickListener.ClickCallback {
    /**
     * Both tables are null, so the layout has no included layouts and no views found only by id.
     * All five views come from the layout's binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout mboundView0;
    public final TextView notifyText;
    public final TextView bgOutText;
    public final TextView notifyButton;
    public final TextView getButton;
    /**
     * The index given to each IndexedClickListener is what _internalCallbackOnClick switches on,
     * and it differs from the field's number: mCallback2 is 1, mCallback4 is 2, mCallback5 is 3
     * and mCallback6 is 4.
     */
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;
    // Bits: 1 isOpenNotify, 2 isOpenBgOut, 4 isGet, 8 vm, 16 full rebind.
    public long mDirtyFlags;

    public MineOldGiftBinding(DataBindingComponent bindingComponent, View root) {
        // The count 5 makes mapBindings return one slot per bound view, in the order the
        // constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MineOldGiftBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching ids 0–2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3);
        // The invalidateAll call at the end of this constructor overwrites this with the
        // full-rebind bit alone and requests the first pass.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to locate the view.
        this.mboundView0.setTag(null);
        this.notifyText = (TextView) bindings[1];
        this.notifyText.setTag(null);
        this.bgOutText = (TextView) bindings[2];
        this.bgOutText.setTag(null);
        this.notifyButton = (TextView) bindings[3];
        this.notifyButton.setTag(null);
        this.getButton = (TextView) bindings[4];
        this.getButton.setTag(null);
        // Links the root view back to this binding so that DataBindingUtil lookups on the root
        // return this instance.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first pass sees bit 16 and
        // attaches them to the views.
        this.mCallback4 = new IndexedClickListener(this, 2);
        this.mCallback2 = new IndexedClickListener(this, 1);
        this.mCallback6 = new IndexedClickListener(this, 4);
        this.mCallback5 = new IndexedClickListener(this, 3);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Flags are taken and cleared under the lock. A change that arrives during the rest of
        // this pass sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This pass uses the model read here. A setVm during the pass sets bit 8 and requests
        // another pass.
        MineOldGiftModel vm = this.mVm;
        Drawable notifyButtonBackground;
        int notifyButtonColor;
        String notifyTextString;
        int bgOutColor;
        boolean bgOutEnabled;
        String getButtonString;
        int getButtonColor;
        int notifyTextColor;
        boolean notifyEnabled;
        String bgOutString;
        Drawable bgOutBackground;
        String notifyButtonString;
        Drawable notifyTextBackground;
        boolean getButtonEnabled;
        Drawable getButtonBackground;
        // Each section mask is its own bit plus the vm and full-rebind bits: notify uses 0x19 =
        // 1|8|16, background-out uses 0x1a = 2|8|16, claimed uses 0x1c = 4|8|16. 0x1f covers all
        // five bits.
        if ((dirtyFlags & 0x1fL) != 0L) {
            long notifyFlags = dirtyFlags & 0x19L;
            if (notifyFlags != 0L) {
                LiveData notifyLiveData;
                if (vm != null) {
                    notifyLiveData = vm.getMIsOpenNotify();
                } else {
                    notifyLiveData = null;
                }
                // Field 0 now observes the model's current LiveData. A null argument, as when vm
                // is null, stops observing the previously registered one.
                updateLiveDataRegistration(0, notifyLiveData);
                // safeUnbox turns a missing LiveData or a null value into false. With no model,
                // both notify views therefore show the not-open look: check_btn background, white
                // text, the go_check string, and enabled.
                boolean notifyOpen = ViewDataBinding.safeUnbox(notifyLiveData != null ? (Boolean) notifyLiveData.getValue() : null);
                if (notifyFlags != 0L) {
                    long j3;
                    long j5;
                    if (notifyOpen) {
                        j3 = dirtyFlags | 0x400L | 0x10000L | 0x40000L | 0x400000L | 0x1000000L;
                        j5 = 268435456L;
                    } else {
                        j3 = dirtyFlags | 0x200L | 0x8000L | 0x20000L | 0x200000L | 0x800000L;
                        j5 = 134217728L;
                    }
                    dirtyFlags = j3 | j5;
                }
                // When open, the views get the check_false background, 999999 text and the is_open
                // string. They are also disabled, so they stop receiving clicks.
                notifyButtonBackground = AppCompatResources.getDrawable(this.notifyButton.getContext(),
                        notifyOpen ? R.drawable.lj_plug_mine_shape_check_false_btn : R.drawable.lj_plug_mine_shape_check_btn);
                notifyTextColor = ViewDataBinding.getColorFromResource(this.notifyText, notifyOpen ? R.color.lj_service_color_999999 : R.color.white);
                notifyButtonColor = notifyOpen ? ViewDataBinding.getColorFromResource(this.notifyButton, R.color.lj_service_color_999999)
                        : ViewDataBinding.getColorFromResource(this.notifyButton, R.color.white);
                boolean notifyNotOpen = !notifyOpen;
                notifyTextString = notifyOpen ? this.notifyText.getResources().getString(R.string.lj_plug_mine_is_open)
                        : this.notifyText.getResources().getString(R.string.lj_plug_mine_go_check);
                notifyTextBackground = AppCompatResources.getDrawable(this.notifyText.getContext(),
                        notifyOpen ? R.drawable.lj_plug_mine_shape_check_false_btn : R.drawable.lj_plug_mine_shape_check_btn);
                Resources notifyButtonResources;
                int notifyButtonTextId;
                if (notifyOpen) {
                    notifyButtonResources = this.notifyButton.getResources();
                    notifyButtonTextId = R.string.lj_plug_mine_is_open;
                } else {
                    notifyButtonResources = this.notifyButton.getResources();
                    notifyButtonTextId = R.string.lj_plug_mine_go_check;
                }
                notifyButtonString = notifyButtonResources.getString(notifyButtonTextId);
                // Enabled is simply the inverse of open, for both notify views.
                notifyEnabled = ViewDataBinding.safeUnbox(notifyNotOpen);
            } else {
                // These defaults are never applied, because the view block below tests the same
                // 0x19 mask that skipped this branch.
                notifyButtonString = null;
                notifyButtonBackground = null;
                notifyTextString = null;
                notifyTextBackground = null;
                notifyButtonColor = 0;
                notifyEnabled = false;
                notifyTextColor = 0;
            }
            long bgOutFlags = dirtyFlags & 0x1aL;
            if (bgOutFlags != 0L) {
                LiveData bgOutLiveData;
                if (vm != null) {
                    bgOutLiveData = vm.getMIsOpenBgOut();
                } else {
                    bgOutLiveData = null;
                }
                // Same pattern as the notify section, but for field 1 and bgOutText only.
                updateLiveDataRegistration(1, bgOutLiveData);
                boolean bgOutOpen = ViewDataBinding.safeUnbox(bgOutLiveData != null ? (Boolean) bgOutLiveData.getValue() : null);
                if (bgOutFlags != 0L) {
                    long j;
                    long j2;
                    if (bgOutOpen) {
                        j = dirtyFlags | 0x40L | 0x100000L;
                        j2 = 67108864L;
                    } else {
                        j = dirtyFlags | 0x20L | 0x80000L;
                        j2 = 33554432L;
                    }
                    dirtyFlags = j | j2;
                }
                bgOutString = this.bgOutText.getResources().getString(bgOutOpen ? R.string.lj_plug_mine_is_open : R.string.lj_plug_mine_go_check);
                boolean bgOutNotOpen = !bgOutOpen;
                bgOutBackground = AppCompatResources.getDrawable(this.bgOutText.getContext(),
                        bgOutOpen ? R.drawable.lj_plug_mine_shape_check_false_btn : R.drawable.lj_plug_mine_shape_check_btn);
                bgOutColor = ViewDataBinding.getColorFromResource(this.bgOutText, bgOutOpen ? R.color.lj_service_color_999999 : R.color.white);
                bgOutEnabled = ViewDataBinding.safeUnbox(bgOutNotOpen);
            } else {
                bgOutBackground = null;
                bgOutColor = 0;
                bgOutEnabled = false;
                bgOutString = null;
            }
            long getFlags = dirtyFlags & 0x1cL;
            if (getFlags != 0L) {
                LiveData liveData;
                if (vm != null) {
                    liveData = vm.getMIsGet();
                } else {
                    liveData = null;
                }
                // Field 2 drives getButton, which uses the is_get and go_get strings instead of
                // is_open and go_check.
                updateLiveDataRegistration(2, liveData);
                boolean claimed = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                if (getFlags != 0L) {
                    long j;
                    long j2;
                    if (claimed) {
                        j = dirtyFlags | 0x100L | 0x1000L;
                        j2 = 16384L;
                    } else {
                        j = dirtyFlags | 0x80L | 0x800L;
                        j2 = 8192L;
                    }
                    dirtyFlags = j | j2;
                }
                getButtonBackground = AppCompatResources.getDrawable(this.getButton.getContext(),
                        claimed ? R.drawable.lj_plug_mine_shape_check_false_btn : R.drawable.lj_plug_mine_shape_check_btn);
                boolean notClaimed = !claimed;
                getButtonString = this.getButton.getResources().getString(claimed ? R.string.lj_plug_mine_is_get : R.string.lj_plug_mine_go_get);
                TextView getButtonView;
                int getButtonColorId;
                if (claimed) {
                    getButtonView = this.getButton;
                    getButtonColorId = R.color.lj_service_color_999999;
                } else {
                    getButtonView = this.getButton;
                    getButtonColorId = R.color.white;
                }
                getButtonColor = ViewDataBinding.getColorFromResource(getButtonView, getButtonColorId);
                // Example: when the gift is claimed, getButton shows is_get in 999999 on
                // check_false and is disabled. Otherwise it shows go_get in white on check_btn and
                // is enabled.
                getButtonEnabled = ViewDataBinding.safeUnbox(notClaimed);
            } else {
                getButtonEnabled = false;
                getButtonColor = 0;
                getButtonString = null;
                getButtonBackground = null;
            }
        } else {
            // No bit in 0x1f is set, and every later mask is contained in 0x1f, so no view update
            // below runs.
            notifyTextColor = 0;
            getButtonEnabled = false;
            bgOutColor = 0;
            getButtonBackground = null;
            notifyButtonBackground = null;
            notifyTextString = null;
            notifyButtonString = null;
            bgOutEnabled = false;
            bgOutBackground = null;
            notifyButtonColor = 0;
            bgOutString = null;
            notifyEnabled = false;
            notifyTextBackground = null;
            getButtonColor = 0;
            getButtonString = null;
        }
        // Listeners are attached only on a full rebind. setVm does not need to reattach them,
        // because each click reads mVm at the moment it happens.
        if ((dirtyFlags & 0x10L) != 0L) {
            ViewBindings.onClickWithDebouncing(this.notifyText, this.mCallback2);
            ViewBindings.onClickWithDebouncing(this.bgOutText, this.mCallback4);
            ViewBindings.onClickWithDebouncing(this.notifyButton, this.mCallback5);
            ViewBindings.onClickWithDebouncing(this.getButton, this.mCallback6);
        }
        // notifyText and notifyButton share the notify state and receive identical background,
        // enabled flag, text and color.
        if ((dirtyFlags & 0x19L) != 0L) {
            ViewBindingAdapter.setBackground(this.notifyText, notifyTextBackground);
            this.notifyText.setEnabled(notifyEnabled);
            TextViewBindingAdapter.setText(this.notifyText, notifyTextString);
            this.notifyText.setTextColor(notifyTextColor);
            ViewBindingAdapter.setBackground(this.notifyButton, notifyButtonBackground);
            this.notifyButton.setEnabled(notifyEnabled);
            TextViewBindingAdapter.setText(this.notifyButton, notifyButtonString);
            this.notifyButton.setTextColor(notifyButtonColor);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewBindingAdapter.setBackground(this.bgOutText, bgOutBackground);
            this.bgOutText.setEnabled(bgOutEnabled);
            TextViewBindingAdapter.setText(this.bgOutText, bgOutString);
            this.bgOutText.setTextColor(bgOutColor);
        }
        if ((dirtyFlags & 0x1cL) != 0L) {
            ViewBindingAdapter.setBackground(this.getButton, getButtonBackground);
            this.getButton.setEnabled(getButtonEnabled);
            TextViewBindingAdapter.setText(this.getButton, getButtonString);
            this.getButton.setTextColor(getButtonColor);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, but every section mask contains it, so the next pass re-reads
            // all three LiveData and updates every view.
            this.mDirtyFlags = 16;
        }
        // Asks the base class to schedule executeBindings rather than running it inline.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.vm belongs to this layout. Returning false tells the caller the variable was not
        // taken.
        if (BR.vm != variableId) {
            return false;
        }
        setVm((MineOldGiftModel) variable);
        return true;
    }

    @Override // app.databinding.LjPlugMineOldGiftBinding
    public void setVm(MineOldGiftModel vm) {
        // Bit 8 is in all three section masks, so a new model re-registers each field against the
        // new model's LiveData and refreshes every view.
        this.mVm = vm;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIsOpenNotify((MutableLiveData) object, fieldId);
            case 1:
                return onChangeIsOpenBgOut((MutableLiveData) object, fieldId);
            case 2:
                return onChangeIsGet((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onChangeIsOpenNotify(MutableLiveData<Boolean> obj, int i) {
        // LiveData changes are reported with field id BR._all, so any new value sets bit 1 and
        // reruns the notify section.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsOpenBgOut(MutableLiveData<Boolean> obj, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsGet(MutableLiveData<Boolean> obj, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // callback.IndexedClickListener.ClickCallback
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MineOldGiftModel mineOldGiftModel;
        switch (sourceId) {
            case 1:
                mineOldGiftModel = this.mVm;
                if (mineOldGiftModel == null) {
                    return;
                }
                break;
            case 2:
                MineOldGiftModel mineOldGiftModel2 = this.mVm;
                if (mineOldGiftModel2 != null) {
                    mineOldGiftModel2.goToUi(1);
                }
                return;
            case 3:
                mineOldGiftModel = this.mVm;
                if (mineOldGiftModel == null) {
                    return;
                }
                break;
            case 4:
                MineOldGiftModel mineOldGiftModel3 = this.mVm;
                if (mineOldGiftModel3 != null) {
                    mineOldGiftModel3.goToUi(3);
                }
                return;
            default:
                return;
        }
        // Only cases 1 and 3 reach this line, and each has already returned if the model was null.
        mineOldGiftModel.goToUi(2);
    }
}
