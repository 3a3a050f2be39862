/*
 * Binds a DreamMainModel to the dream main screen. Three LiveData sources of the model (a
 * hot-record list, a DreamData bean and the current RecordModel), plus the two adapters, feed the
 * views through a bit-set of dirty flags. Each setter or LiveData change ORs a bit into
 * mDirtyFlags and asks for a rebind; executeBindings takes and clears the bits under the lock,
 * reads only the sources whose masks are hit and writes only the views those masks cover.
 * Observers are registered in executeBindings under local ids 0, 1 and 2, which onFieldChange
 * routes back to the matching flag. Clicks on five views reach _internalCallbackOnClick, which
 * forwards a fixed number to vm.clickUi.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.dream.DreamHotAdapter;
import app.dream.DreamTypeAdapter;
import click.PositionClickListener;
import com.talvavan.pay.model.RecordModel;
import compat.ContextDrawables;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import almanac2.ViewBindings;

import java.util.List;

import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.dream.bean.DreamData;
import oms.mmc.liba_power.dream.bean.DreamHot;
import oms.mmc.liba_power.dream.model.DreamMainModel;

/**
 * Passes itself to each PositionClickListener built in the constructor; the numbers 1 to 5 given
 * to those listeners match the cases of _internalCallbackOnClick.
 */
public class ActivityDreamMainBindingImpl extends ActivityDreamMainBinding implements PositionClickListener.ClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that only carry an android id, mapped to slots 12 to 17 of the 18-slot bindings array;
   * slots 0 to 11 hold the views used by binding expressions.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vBaseTopView, 12);
    sViewsWithIds.put(R.id.vBaseLoadView, 13);
    sViewsWithIds.put(R.id.nestedScrollView, 14);
    sViewsWithIds.put(R.id.vEtSearch, 15);
    sViewsWithIds.put(R.id.vTvSearch, 16);
    sViewsWithIds.put(R.id.vMultipleUserView, 17);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView10;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView mboundView11;

  @NonNull
  public final TextView mboundView5;

  @NonNull
  public final TextView mboundView6;

  @NonNull
  public final TextView mboundView7;

  @NonNull
  public final TextView mboundView8;

  @NonNull
  public final TextView mboundView9;

  // listeners
  @Nullable
  public final android.view.View.OnClickListener mCallback1;

  @Nullable
  public final android.view.View.OnClickListener mCallback2;

  @Nullable
  public final android.view.View.OnClickListener mCallback3;

  @Nullable
  public final android.view.View.OnClickListener mCallback4;

  @Nullable
  public final android.view.View.OnClickListener mCallback5;

  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;

  /**
   * mapBindings walks the root hierarchy and fills the 18-slot array with the expression-bound
   * views and the six ids listed in sViewsWithIds; the second constructor then casts each slot to
   * its view type.
   */
  public ActivityDreamMainBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  public ActivityDreamMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observed LiveData sources (local ids 0 to 2 in executeBindings); slots 2,
    // 3 and 4 become the base class's user name, sex icon and birthday views.
    super(bindingComponent, root, 3
      , (androidx.core.widget.NestedScrollView) bindings[14], (oms.mmc.centerservice.widget.BaseLoadView) bindings[13], (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[12], (android.widget.EditText) bindings[15], (android.widget.ImageView) bindings[3], (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[17], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[2]);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the tag removes the marker mapBindings used to find this view.
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (androidx.recyclerview.widget.RecyclerView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.vIvUserSex.setTag(null);
    this.vTvUserBirthday.setTag(null);
    this.vTvUserName.setTag(null);
    // Tags the root with this binding so that a later lookup of the binding from the same view
    // finds this instance.
    setRootTag(root);
    // listeners
    mCallback2 = new PositionClickListener(this, 2);
    // All five listeners are assigned before invalidateAll, so the pass that attaches them under
    // flag 0x40 never sees a null callback.
    mCallback3 = new PositionClickListener(this, 3);
    mCallback4 = new PositionClickListener(this, 4);
    mCallback1 = new PositionClickListener(this, 1);
    mCallback5 = new PositionClickListener(this, 5);
    // Leaves only flag 0x40 set; every source mask in executeBindings (0x7f, 0x49, 0x7a, 0x6a,
    // 0x5a, 0x4c) contains 0x40, so the first pass reads every source and writes every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs: any single-source bits pending are dropped, because 0x40
        // already covers them.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means executeBindings still has work; the field is cleared only at the start
        // of executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a BR variable id to its typed setter; an id this layout does not declare returns
    // false, and a value of the wrong type throws ClassCastException at the cast.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((DreamMainModel) variable);
    }
    else if (BR.typeAdapter == variableId) {
      setTypeAdapter((DreamTypeAdapter) variable);
    }
    else if (BR.hotAdapter == variableId) {
      setHotAdapter((DreamHotAdapter) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setTypeAdapter(@Nullable DreamTypeAdapter TypeAdapter) {
    this.mTypeAdapter = TypeAdapter;
    synchronized(this) {
      // Bit 0x10 falls in masks 0x7a and 0x5a, so a new type adapter re-reads the bean and
      // reapplies the category list to mboundView10.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.typeAdapter);
    super.requestRebind();
  }

  @Override
  public void setHotAdapter(@Nullable DreamHotAdapter HotAdapter) {
    this.mHotAdapter = HotAdapter;
    synchronized(this) {
      // Bit 0x20 falls in masks 0x7a and 0x6a, so a new hot adapter re-reads the bean and
      // reapplies the hot list to mboundView11.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.hotAdapter);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable DreamMainModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // Bit 0x8 is in every source mask (0x49, 0x7a, 0x4c), so a new model re-reads all three
      // LiveData sources and re-registers their observers on the new instances.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0 record
    // list, 1 bean, 2 user record; returning true tells the base class a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeMyRecordList((MutableLiveData<List<DreamHot>>) object, fieldId);
      case 1 :
        return onChangeBean((MutableLiveData<DreamData>) object, fieldId);
      case 2 :
        return onChangeUserRecord((MutableLiveData<RecordModel>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeBean(MutableLiveData<DreamData> Bean, int fieldId) {
    // LiveData changes arrive with fieldId BR._all; only then is bit 0x2 set, which reaches the
    // bean branch through mask 0x7a.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMyRecordList(MutableLiveData<List<DreamHot>> MyRecordList, int fieldId) {
    // Bit 0x1 reaches the record-list branch through mask 0x49.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeUserRecord(MutableLiveData<RecordModel> UserRecord, int fieldId) {
    // Bit 0x4 reaches the user-record branch through mask 0x4c.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Snapshot and clear under the lock: a setter or LiveData change that lands while views are
    // being written sets fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The variables are read once into locals, so the whole pass works from one model and one pair
    // of adapters.
    DreamMainModel vm = mVm;
    DreamTypeAdapter TypeAdapter = mTypeAdapter;
    DreamHotAdapter HotAdapter = mHotAdapter;
    List<DreamHot> HotValue1 = null;
    List Bean2 = null;
    List<DreamHot> Hot = null;
    java.lang.String UserRecordBirthday = null;
    boolean UserRecordIsExampleRecordUserRecordIdBoolean = false;
    Drawable userSexDrawable = null;
    java.lang.String UserRecordName = null;
    boolean hasFirstRecord = false;
    boolean hasSecondRecord = false;
    boolean hasThirdRecord = false;
    java.lang.String firstRecordText = null;
    java.lang.String secondRecordText = null;
    java.lang.String thirdRecordText = null;

    // 0x7f covers bits 0 to 6, every source; without any of them no source is read and every value
    // keeps its default.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Mask 0x49 combines the full rebind 0x40, vm 0x8 and record list 0x1; only this branch
        // fills HotValue1 and the three hasFirst/Second/ThirdRecord flags.
        if ((dirtyFlags & 0x49L) != 0) {
                LiveData<List<DreamHot>> MMyRecordList = null;

                if (vm != null) {
                    // read app.binding.MMyRecordList
                    MMyRecordList = vm.getMMyRecordList();
                }
                // Local id 0 moves the observer to the current list LiveData, or drops it when vm
                // or its list is null, so later list changes reach onChangeMyRecordList.
                updateLiveDataRegistration(0, MMyRecordList);


                if (MMyRecordList != null) {
                    // read app.binding.MMyRecordList.value
                    HotValue1 = MMyRecordList.getValue();
                }

                // A null list counts as size 0. Example: two records give hasFirstRecord and
                // hasSecondRecord true and hasThirdRecord false.
                int hotSize = 0;
                if (HotValue1 != null) {
                    // read HotValue1.size()
                    hotSize = HotValue1.size();
                }


                // read (HotValue1.size()) > (0)
                hasFirstRecord = (hotSize) > (0);
                // read (HotValue1.size()) > (1)
                hasSecondRecord = (hotSize) > (1);
                // read (HotValue1.size()) > (2)
                hasThirdRecord = (hotSize) > (2);
            // These derived bits exist only on the local copy; the blocks below test 0x1000,
            // 0x4000 and 0x400 so that an index is read only when the list is long enough. For two
            // records, 0x1000 and 0x4000 are set, and 0x200 in place of 0x400.
            if((dirtyFlags & 0x49L) != 0) {
                if(hasFirstRecord) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x49L) != 0) {
                if(hasSecondRecord) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x49L) != 0) {
                if(hasThirdRecord) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }

        // Mask 0x7a covers the full rebind, both adapters, vm and bean; inside it, the hot list is
        // read under 0x6a (hot adapter) and the category list under 0x5a (type adapter).
        if ((dirtyFlags & 0x7aL) != 0) {
                LiveData<DreamData> Bean1 = null;
                DreamData BeanValue = null;

                if (vm != null) {
                    // read app.binding.Bean
                    Bean1 = vm.getMBean();
                }
                // Local id 1 sends later changes of the bean LiveData to onChangeBean.
                updateLiveDataRegistration(1, Bean1);


                if (Bean1 != null) {
                    // read app.binding.Bean.value
                    BeanValue = Bean1.getValue();
                }


                // With a null bean value both lists stay null and are still passed to setAdapter
                // below.
                if ((dirtyFlags & 0x6aL) != 0 && BeanValue != null) {
                    // read app.binding.Bean.value.hot
                    Hot = BeanValue.getHot();
                }


                if ((dirtyFlags & 0x5aL) != 0 && BeanValue != null) {
                    // read app.binding.Bean.value.cate
                    Bean2 = BeanValue.getCate();
                }
        }

        // Mask 0x4c covers the full rebind, vm and user record; this branch feeds the name,
        // birthday, sex icon and mboundView5.
        if ((dirtyFlags & 0x4cL) != 0) {
                LiveData<RecordModel> UserRecord1 = null;
                RecordModel UserRecordValue = null;
                java.lang.String UserRecordId = null;
                boolean UserRecordIsMale = false;

                if (vm != null) {
                    // read app.binding.UserRecord
                    UserRecord1 = vm.getMUserRecord();
                }
                // Local id 2 sends later record changes to onChangeUserRecord.
                updateLiveDataRegistration(2, UserRecord1);


                if (UserRecord1 != null) {
                    // read app.binding.UserRecord.value
                    UserRecordValue = UserRecord1.getValue();
                }


                // With no record, name and id stay null and isMale stays false, so the
                // lj_sex_woman drawable is chosen below.
                if (UserRecordValue != null) {
                    // read app.binding.UserRecord.value.name
                    UserRecordName = UserRecordValue.getName();
                    // read app.binding.UserRecord.value.id
                    UserRecordId = UserRecordValue.getId();
                    // read app.binding.UserRecord.value.isMale
                    UserRecordIsMale = UserRecordValue.isMale();
                }
            if((dirtyFlags & 0x4cL) != 0) {
                if(UserRecordIsMale) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // getBirthdayData runs even with a null record, and only a null vm leaves the
                // birthday null; isExampleRecord is likewise called with the id even when it is
                // null.
                if (vm != null) {
                    // read vm.getBirthdayData(app.binding.UserRecord.value)
                    UserRecordBirthday = vm.getBirthdayData(UserRecordValue);
                }


                // read LJUserManage.INSTANCE.isExampleRecord(app.binding.UserRecord.value.id)
                UserRecordIsExampleRecordUserRecordIdBoolean = LJUserManage.INSTANCE.isExampleRecord(UserRecordId);
                // read app.binding.UserRecord.value.isMale ? @drawable/lj_sex_man : @drawable/lj_sex_woman
                userSexDrawable = UserRecordIsMale ? ContextDrawables.getDrawable(vIvUserSex.getContext(), R.drawable.lj_sex_man) : ContextDrawables.getDrawable(vIvUserSex.getContext(), R.drawable.lj_sex_woman);
        }
    }

    // Only reached when bit 0x4000 was set, meaning the list has at least two entries, so get(1)
    // is in range; the text is the lj_dream_mengjian string followed by the keyword.
    if ((dirtyFlags & 0x4000L) != 0) {
            DreamHot secondRecord = null;

            if (HotValue1 != null) {
                // read HotValue1.get(1)
                secondRecord = HotValue1.get(1);
            }
            // read HotValue1.get(1).keyword
            java.lang.String secondRecordKeyword = secondRecord != null ? secondRecord.getKeyword() : null;


            // read (@string/lj_dream_mengjian) + (HotValue1.get(1).keyword)
            secondRecordText = mboundView7.getResources().getString(R.string.lj_dream_mengjian) + secondRecordKeyword;
    }
    // Bit 0x400 means at least three entries, so get(2) is in range.
    if ((dirtyFlags & 0x400L) != 0) {
            DreamHot thirdRecord = null;

            if (HotValue1 != null) {
                // read HotValue1.get(2)
                thirdRecord = HotValue1.get(2);
            }
            // read HotValue1.get(2).keyword
            java.lang.String thirdRecordKeyword = thirdRecord != null ? thirdRecord.getKeyword() : null;


            // read (@string/lj_dream_mengjian) + (HotValue1.get(2).keyword)
            thirdRecordText = mboundView8.getResources().getString(R.string.lj_dream_mengjian) + thirdRecordKeyword;
    }
    // Bit 0x1000 means at least one entry, so get(0) is in range.
    if ((dirtyFlags & 0x1000L) != 0) {
            DreamHot firstRecord = null;

            if (HotValue1 != null) {
                // read HotValue1.get(0)
                firstRecord = HotValue1.get(0);
            }
            // read HotValue1.get(0).keyword
            java.lang.String firstRecordKeyword = firstRecord != null ? firstRecord.getKeyword() : null;


            // read (@string/lj_dream_mengjian) + (HotValue1.get(0).keyword)
            firstRecordText = mboundView6.getResources().getString(R.string.lj_dream_mengjian) + firstRecordKeyword;
    }

    // A record that is absent gets an empty string rather than its previous text, alongside a
    // false flag passed to ViewBindings.visible below; outside mask 0x49 the texts are nulled and
    // not applied.
    if ((dirtyFlags & 0x49L) != 0) {
            if (!hasThirdRecord) {
                thirdRecordText = "";
            }
            if (!hasFirstRecord) {
                firstRecordText = "";
            }
            if (!hasSecondRecord) {
                secondRecordText = "";
            }
    }
    else {
            thirdRecordText = null;
            firstRecordText = null;
            secondRecordText = null;
    }
    // Bit 0x40 is set only by invalidateAll, so the click listeners and the fixed "my dream" label
    // with its "  >" suffix are applied on a full rebind, not on data changes.
    if ((dirtyFlags & 0x40L) != 0) {

        ViewBindings.onClickWithDebouncing(this.mboundView1, mCallback1);
        ViewBindings.onClickWithDebouncing(this.mboundView6, mCallback2);
        ViewBindings.onClickWithDebouncing(this.mboundView7, mCallback3);
        ViewBindings.onClickWithDebouncing(this.mboundView8, mCallback4);
        ViewBindings.onClickWithDebouncing(this.mboundView9, mCallback5);
        TextViewBindingAdapter.setText(this.mboundView9, this.mboundView9.getResources().getString(R.string.lj_dream_my_dream) + "  >");
    }
    if ((dirtyFlags & 0x5aL) != 0) {

        // The type adapter and category list are passed together, including when either is null.
        ViewBindings.setAdapter(this.mboundView10, TypeAdapter, Bean2);
    }
    if ((dirtyFlags & 0x6aL) != 0) {

        ViewBindings.setAdapter(this.mboundView11, HotAdapter, Hot);
    }
    if ((dirtyFlags & 0x4cL) != 0) {

        // mboundView5's visibility follows LJUserManage.isExampleRecord for the current record's
        // id.
        ViewBindings.visible(this.mboundView5, UserRecordIsExampleRecordUserRecordIdBoolean);
        ImageViewBindingAdapter.setImageDrawable(this.vIvUserSex, userSexDrawable);
        TextViewBindingAdapter.setText(this.vTvUserBirthday, UserRecordBirthday);
        TextViewBindingAdapter.setText(this.vTvUserName, UserRecordName);
    }
    // Each record view gets visibility and text from the same size check; for a one-entry list
    // only mboundView6 gets true and a text, while mboundView7 and mboundView8 get false and empty
    // strings.
    if ((dirtyFlags & 0x49L) != 0) {

        ViewBindings.visible(this.mboundView6, hasFirstRecord);
        TextViewBindingAdapter.setText(this.mboundView6, firstRecordText);
        ViewBindings.visible(this.mboundView7, hasSecondRecord);
        TextViewBindingAdapter.setText(this.mboundView7, secondRecordText);
        ViewBindings.visible(this.mboundView8, hasThirdRecord);
        TextViewBindingAdapter.setText(this.mboundView8, thirdRecordText);
    }
  }
    /**
     * sourceId is the number each PositionClickListener was built with, and each case forwards a
     * fixed value to vm.clickUi: 1 (mboundView1) gives 2, 2 (mboundView6) gives 10, 3
     * (mboundView7) gives 11, 4 (mboundView8) gives 12, 5 (mboundView9) gives 1. A null model
     * makes the click do nothing, and any other id matches no case.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        DreamMainModel vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickUi(10);
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickUi(11);
                }
                break;
            }
            case 4: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickUi(12);
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickUi(2);
                }
                break;
            }
            case 5: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    vm.clickUi(1);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): app.binding.MMyRecordList
        flag 1 (0x2L): app.binding.Bean
        flag 2 (0x4L): app.binding.UserRecord
        flag 3 (0x8L): vm
        flag 4 (0x10L): typeAdapter
        flag 5 (0x20L): hotAdapter
        flag 6 (0x40L): null
        flag 7 (0x80L): app.binding.UserRecord.value.isMale false
        flag 8 (0x100L): app.binding.UserRecord.value.isMale true
        flag 9 (0x200L): HotValue1.size() > 2 false
        flag 10 (0x400L): HotValue1.size() > 2 true
        flag 11 (0x800L): HotValue1.size() > 0 false
        flag 12 (0x1000L): HotValue1.size() > 0 true
        flag 13 (0x2000L): HotValue1.size() > 1 false
        flag 14 (0x4000L): HotValue1.size() > 1 true
    flag mapping end*/
}
