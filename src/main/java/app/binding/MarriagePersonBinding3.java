/*
 * Binds the marriage-pairing person layout to a BZMarriagePersonModel held in mVm and a
 * MarriagePersonAdapter held in mMAdapter. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. Later, executeBindings takes and clears those bits and
 * refreshes only the views whose inputs changed: the male date text, the female date text, and the
 * RecyclerView fed with the adapter and the person list. Three IndexedClickListener instances send
 * clicks on three text views back through _internalCallbackOnClick, which calls chooseBirthday or
 * pairNow on whatever model is current at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.BZMarriagePersonModel;
import ui.click.IndexedClickListener;
import app.bazi.adapter.MarriagePersonAdapter;
import almanac2.ViewBindings;

public class MarriagePersonBinding3 extends MarriagePersonBinding2 implements IndexedClickListener.ClickCallback {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Views that have ids but no bound expressions get binding slots 5 to 12 here. The constructor
    // hands those slots to the parent class as its named fields, while slots 0 to 4 hold the bound
    // views kept in this class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vIvMale, 5);
    sViewsWithIds.put(R.id.vTvNameTitle, 6);
    sViewsWithIds.put(R.id.vEtMale, 7);
    sViewsWithIds.put(R.id.vTvBirthdayTitle, 8);
    sViewsWithIds.put(R.id.vIvFemale, 9);
    sViewsWithIds.put(R.id.vTvFemaleNameTitle, 10);
    sViewsWithIds.put(R.id.vEtFemale, 11);
    sViewsWithIds.put(R.id.vTvFemaleBirthdayTitle, 12);
  }

  // views
  @NonNull
  public final android.widget.LinearLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView4;
  // click listeners, indexed by source id
  @Nullable
  public final android.view.View.OnClickListener mCallback1;
  @Nullable
  public final android.view.View.OnClickListener mCallback2;
  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  public MarriagePersonBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Thirteen slots cover indices 0 to 12: the bound views 0 to 4 plus the id-only views
    // registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public MarriagePersonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the number of observed fields, matching the three LiveData slots used by
    // updateLiveDataRegistration and dispatched in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (androidx.recyclerview.widget.RecyclerView) bindings[4];
    this.mboundView4.setTag(null);
    // Tags the root with this binding, so a later bind call on the same root view can find it
    // again.
    setRootTag(root);
    // listeners
    mCallback1 = new IndexedClickListener(this, 3);
    mCallback2 = new IndexedClickListener(this, 1);
    mCallback3 = new IndexedClickListener(this, 2);
    // Overwrites the all-ones starting value of mDirtyFlags with only bit 0x20, so the first
    // executeBindings runs every block, including the one-time click listener wiring.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x20 is the full-refresh bit, and every mask in executeBindings includes it, so this
        // single bit re-reads all inputs.
        mDirtyFlags = 0x20L;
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
  public void setMAdapter(@Nullable MarriagePersonAdapter mAdapter) {
    this.mMAdapter = mAdapter;
    synchronized(this) {
        // Bit 0x8 falls only in mask 0x39, so a new adapter rebinds the RecyclerView with the
        // current person list and leaves both date texts alone.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BzBindingIds.mAdapter);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id leaves variableSet false, which tells the caller this layout has no such
    // variable.
    if (BzBindingIds.mAdapter == variableId) {
      setMAdapter((MarriagePersonAdapter) variable);
    }
    else if (BzBindingIds.vm == variableId) {
      setVm((BZMarriagePersonModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable BZMarriagePersonModel vm) {
    this.mVm = vm;
    synchronized(this) {
        // Bit 0x10 is in masks 0x39, 0x32 and 0x34, so a new vm re-reads and re-registers all
        // three LiveData fields.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BzBindingIds.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is the person list, 1 the
    // female date and 2 the male date.
    switch (localFieldId) {
      case 0 :
        return onChangeMPersonList((androidx.lifecycle.MutableLiveData<java.util.List<MarriagePersonAdapter.MarriagePersonItem>>) object, fieldId);
      case 1 :
        return onChangeMFemaleDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeMMaleDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMPersonList(androidx.lifecycle.MutableLiveData<java.util.List<MarriagePersonAdapter.MarriagePersonItem>> MPersonList, int fieldId) {
    // Only the whole-value change id marks the binding dirty, and returning true tells the caller
    // that a rebind is needed.
    if (fieldId == BzBindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x2, which mask 0x32 picks up to refresh only the female date text.
   */
  public final boolean onChangeMFemaleDate(androidx.lifecycle.MutableLiveData<java.lang.String> MFemaleDate, int fieldId) {
    if (fieldId == BzBindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Sets bit 0x4, which mask 0x34 picks up to refresh only the male date text.
   */
  public final boolean onChangeMMaleDate(androidx.lifecycle.MutableLiveData<java.lang.String> MMaleDate, int fieldId) {
    if (fieldId == BzBindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and zeroed under the lock, so a change that arrives while views are being
    // updated sets fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.LiveData<java.util.List<MarriagePersonAdapter.MarriagePersonItem>> vmMPersonList = null;
    MarriagePersonAdapter mAdapter = mMAdapter;
    BZMarriagePersonModel vm = mVm;
    androidx.lifecycle.LiveData<java.lang.String> vmMFemaleDate = null;
    java.lang.String vmMFemaleDateGetValue = null;
    java.lang.String vmMMaleDateGetValue = null;
    androidx.lifecycle.LiveData<java.lang.String> vmMMaleDate = null;
    java.util.List<MarriagePersonAdapter.MarriagePersonItem> vmMPersonListGetValue = null;

    // 0x3f covers all six bits, so this guard skips the model reads only when no flag is set.
    if ((dirtyFlags & 0x3fL) != 0) {


      // Example: a person-list change sets 0x1. Then 0x1 & 0x39 is nonzero while 0x1 & 0x32 and
      // 0x1 & 0x34 are zero, so only this block and the RecyclerView update run.
      if ((dirtyFlags & 0x39L) != 0) {

        if (vm != null) {
          // read vm.mPersonList
          vmMPersonList = vm.getMPersonList();
        }
        // Observes the current list in slot 0 in place of whatever was observed before; with a
        // null vm the slot is cleared and the list value stays null.
        updateLiveDataRegistration(0, vmMPersonList);


        if (vmMPersonList != null) {
          // read vm.mPersonList.getValue()
          vmMPersonListGetValue = vmMPersonList.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {

        if (vm != null) {
          // read vm.mFemaleDate
          vmMFemaleDate = vm.getMFemaleDate();
        }
        // Slot 1 must match the case in onFieldChange that sets bit 0x2; otherwise female date
        // changes would refresh the wrong view.
        updateLiveDataRegistration(1, vmMFemaleDate);


        if (vmMFemaleDate != null) {
          // read vm.mFemaleDate.getValue()
          vmMFemaleDateGetValue = vmMFemaleDate.getValue();
        }
      }
      if ((dirtyFlags & 0x34L) != 0) {

        if (vm != null) {
          // read vm.mMaleDate
          vmMMaleDate = vm.getMMaleDate();
        }
        updateLiveDataRegistration(2, vmMMaleDate);


        if (vmMMaleDate != null) {
          // read vm.mMaleDate.getValue()
          vmMMaleDateGetValue = vmMMaleDate.getValue();
        }
      }
    }
    // Runs only on a full refresh. The listeners are final, so wiring them once after
    // invalidateAll is enough.
    if ((dirtyFlags & 0x20L) != 0) {

      ViewBindings.onClickWithDebouncing(this.mboundView1, mCallback2);
      ViewBindings.onClickWithDebouncing(this.mboundView2, mCallback3);
      ViewBindings.onClickWithDebouncing(this.mboundView3, mCallback1);
    }
    // mboundView1 shows the male date, the same view whose click calls chooseBirthday(true).
    if ((dirtyFlags & 0x34L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView1, vmMMaleDateGetValue);
    }
    if ((dirtyFlags & 0x32L) != 0) {

      TextViewBindingAdapter.setText(this.mboundView2, vmMFemaleDateGetValue);
    }
    if ((dirtyFlags & 0x39L) != 0) {

      // Passes both the adapter and the list, so a change to either one reaches the RecyclerView;
      // either value may be null here.
      ViewBindings.setAdapter(this.mboundView4, mAdapter, vmMPersonListGetValue);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads mVm at click time, so clicks after setVm reach the new model, and clicks made while
    // mVm is null are ignored.
    BZMarriagePersonModel vm = mVm;
    boolean vmJavaLangObjectNull = false;



    switch(sourceId) {
      case 3: {
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.pairNow();
        }
        break;
      }
      case 1: {
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.chooseBirthday(true);
        }
        break;
      }
      case 2: {
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {



          vm.chooseBirthday(false);
        }
        break;
      }
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mPersonList
      flag 1 (0x2L): mFemaleDate
      flag 2 (0x4L): mMaleDate
      flag 3 (0x8L): mAdapter
      flag 4 (0x10L): vm
      flag 5 (0x20L): null
    flag mapping end*/
}
