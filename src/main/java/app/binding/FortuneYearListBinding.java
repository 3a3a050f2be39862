/*
 * Drives a three-tab year screen from a FortuneYearModel. One LiveData of year numbers provides
 * the labels of three radio buttons. A second LiveData list is shown, through a
 * FortuneYearAdapter, in a RecyclerView. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. Later, executeBindings takes and clears those bits and updates
 * only the views whose inputs changed. The setters, callbacks and executeBindings all change these
 * bits while synchronized on the binding. The click listeners carry ids 1 to 3, which
 * _internalCallbackOnClick turns into vm.goToDetail with index 0 to 2.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.FortuneYearPanBean;
import oms.mmc.liba_bzpp.model.FortuneYearModel;
import app.bazi.adapter.FortuneYearAdapter;
import almanac2.ViewBindings;

/**
 * mAdapter, mVm and vBaseLoadView are not declared here and come from FortuneYearBinding or above.
 * Implementing ClickCallback lets the binding pass itself to each IndexedClickListener.
 */
public class FortuneYearListBinding extends FortuneYearBinding implements IndexedClickListener.ClickCallback {

    /**
     * Both are null because the layout has no included layouts and no id-only views for
     * mapBindings to collect.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    @NonNull
    public final RadioButton vRadioButton1;
    @NonNull
    public final RecyclerView vRecyclerView;
    @NonNull
    public final RadioButton vRadioButton2;
    @NonNull
    public final RadioButton vRadioButton3;

    public final View.OnClickListener mCallback2;

    public final View.OnClickListener mCallback3;

    public final View.OnClickListener mCallback1;

    // dirty bits: 0x1 year list, 0x2 list, 0x4 adapter, 0x8 vm, 0x10 everything
    public long dirtyFlags;

    public FortuneYearListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the five bound views. The other constructor unpacks them in this
        // order: load view, RecyclerView, then the three radio buttons.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    public FortuneYearListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two local fields match the two LiveData registrations. Slot 0 is the year list from
        // getMYearList and slot 1 is the list from getMList.
        super(bindingComponent, root, 2
            , (BaseLoadView) bindings[0]
            );
        // This value is all ones only briefly, because invalidateAll at the end replaces it with
        // 0x10 so the first pass does everything.
        this.dirtyFlags = -1L;
        this.vRecyclerView = (RecyclerView) bindings[1];
        this.vRecyclerView.setTag(null);
        this.vRadioButton1 = (RadioButton) bindings[2];
        this.vRadioButton1.setTag(null);
        this.vRadioButton2 = (RadioButton) bindings[3];
        this.vRadioButton2.setTag(null);
        this.vRadioButton3 = (RadioButton) bindings[4];
        this.vRadioButton3.setTag(null);
        this.vBaseLoadView.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback2 = new IndexedClickListener(this, 2);
        mCallback3 = new IndexedClickListener(this, 3);
        mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false, so the caller can tell the variable is not part of this
        // layout. A value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((FortuneYearAdapter) variable);
        }
        else if (BzBindingIds.vm == variableId) {
            setVm((FortuneYearModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable FortuneYearAdapter mAdapter) {
        // The field is written before the flag, so the next pass reads the new adapter. Bit 0x4
        // reaches only the list branch and leaves the year labels untouched.
        this.mAdapter = mAdapter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable FortuneYearModel vm) {
        // Bit 0x8 is in both the 0x19 and 0x1e masks, so a new model re-registers both LiveData
        // and refreshes both the labels and the list.
        this.mVm = vm;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings, and any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNumList((LiveData<List<Integer>>) object, fieldId);
            case 1 :
                return onChangeYearList((LiveData<List<FortuneYearPanBean>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeYearList(LiveData<List<FortuneYearPanBean>> yearList, int fieldId) {
        // This handler serves slot 1, the LiveData from getMList. It sets 0x2, which only the list
        // mask 0x1e covers. Field ids other than BzBindingIds._all return false.
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler serves slot 0, the LiveData from getMYearList. Its bit 0x1 is covered only by
     * the label mask 0x19.
     */
    public final boolean onChangeNumList(LiveData<List<Integer>> numList, int fieldId) {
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
        // The flags are copied and cleared under the lock. Any bit set while this pass runs stays
        // set for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FortuneYearAdapter mAdapter = this.mAdapter;
        FortuneYearModel vm = this.mVm;
        // The 0x1e mask gathers the list, adapter, vm and full-refresh bits. The 0x19 mask used
        // below gathers the year list, vm and full-refresh bits. 0x1f matches any bit.
        long listDirtyFlags = dirtyFlags & 0x1eL;
        String thirdYearText;
        String firstYearText;
        String secondYearText;
        List listValue;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData yearList = null;
                if (vm != null) {
                    yearList = vm.getMYearList();
                }
                // Registering the current vm's LiveData moves the observer when vm changes, so
                // later updates come back through onFieldChange slot 0.
                updateLiveDataRegistration(0, yearList);

                List yearListValue = null;
                if (yearList != null) {
                    yearListValue = (List) yearList.getValue();
                }

                Integer thirdYear;
                Integer firstYear;
                Integer secondYear;
                // A non-null year list must hold at least three entries. Indexes 0, 1 and 2 go to
                // the first, second and third button.
                if (yearListValue != null) {
                    thirdYear = (Integer) yearListValue.get(2);
                    firstYear = (Integer) yearListValue.get(0);
                    secondYear = (Integer) yearListValue.get(1);
                } else {
                    secondYear = null;
                    firstYear = null;
                    thirdYear = null;
                }

                String thirdYearString = String.valueOf(thirdYear);
                Resources resources = vRadioButton3.getResources();
                int suffixRes = R.string.lj_bzpp_liunianyunshi;
                // Each label is the number followed by the lj_bzpp_liunianyunshi string. For
                // example, an entry of 5 gives "5" followed by that string.
                thirdYearText = thirdYearString + resources.getString(suffixRes);
                firstYearText = firstYear + vRadioButton1.getResources().getString(suffixRes);
                secondYearText = secondYear + vRadioButton2.getResources().getString(suffixRes);
            } else {
                secondYearText = null;
                firstYearText = null;
                thirdYearText = null;
            }
            if (listDirtyFlags != 0) {
                LiveData list = null;
                if (vm != null) {
                    list = vm.getMList();
                }
                // Slot 1 is only re-registered when a list-related bit is set, so a change that
                // sets only 0x1 keeps the existing registration.
                updateLiveDataRegistration(1, list);

                if (list != null) {
                    listValue = (List) list.getValue();
                } else {
                    listValue = null;
                }
            } else {
                listValue = null;
            }
        } else {
            secondYearText = null;
            firstYearText = null;
            listValue = null;
            thirdYearText = null;
        }
        // Only the 0x10 pass, set by invalidateAll, rounds the list and attaches the three click
        // listeners. A later setVm or LiveData change never reattaches them.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindings.setRound(this.vRecyclerView, 6.0F);

            ViewBindings.onClickWithDebouncing(this.vRadioButton1, mCallback1);
            ViewBindings.onClickWithDebouncing(this.vRadioButton2, mCallback2);
            ViewBindings.onClickWithDebouncing(this.vRadioButton3, mCallback3);
        }
        // The adapter and list are applied together, so a change to either one passes the current
        // value of both.
        if (listDirtyFlags != 0) {
            ViewBindings.setAdapter(this.vRecyclerView, mAdapter, listValue);
        }
        // When only 0x2 or 0x4 is set, the label strings were left null above and are not applied
        // here.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.vRadioButton1, firstYearText);
            TextViewBindingAdapter.setText(this.vRadioButton2, secondYearText);
            TextViewBindingAdapter.setText(this.vRadioButton3, thirdYearText);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // vm is read once, and a click while no model is set does nothing.
        FortuneYearModel vm = this.mVm;
        boolean vmNullVmGoToDetail0 = false;
        boolean vmNullVmGoToDetail1 = false;
        boolean vmNullVmGoToDetail2 = false;

        // Source id n calls goToDetail(n - 1), so the second button opens index 1.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmNullVmGoToDetail0 = (vm) != (null);
                if (vmNullVmGoToDetail0) {
                    vm.goToDetail(0);
                }
                break;
            }
            case 2: {
                // vm != null
                vmNullVmGoToDetail1 = (vm) != (null);
                if (vmNullVmGoToDetail1) {
                    vm.goToDetail(1);
                }
                break;
            }
            case 3: {
                // vm != null
                vmNullVmGoToDetail2 = (vm) != (null);
                if (vmNullVmGoToDetail2) {
                    vm.goToDetail(2);
                }
                break;
            }
        }
    }
}
