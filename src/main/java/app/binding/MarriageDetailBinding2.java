/*
 * Binds a marriage-detail layout to a BZMarriageDetailModel and a MarriageDetailAdapter, filling
 * matching male and female sets of text views, a score line and a RecyclerView. Setters and
 * LiveData change callbacks only set bits in dirtyFlags and request a rebind. executeBindings
 * later copies and clears those bits, then refreshes only the view groups whose bits are set.
 * Three LiveData sources from the model are watched through registration slots 0, 1 and 2, and
 * onFieldChange routes each back to its flag. The pair bean feeds the grid cells, birthdays,
 * analyses and score, the record model feeds the names, and the content list with the adapter
 * feeds the list.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.talvavan.pay.model.RecordModel;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.bean.BZPairBean;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.BZMarriageDetailModel;
import app.bazi.adapter.MarriageDetailAdapter;
import almanac2.ViewBindings;

/**
 * Holds one final field per bound view, each cast from its slot in the array that mapBindings
 * fills. The views that carry no binding expressions are handed to the parent constructor instead.
 */
public class MarriageDetailBinding2 extends MarriageDetailBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the ids of views with no binding expressions to slots 47 to 52, placed after slots 0 to
     * 46, which hold the bound views; the second constructor reads these slots to give the image
     * and multi-user views to the parent.
     */
    @Nullable
    public static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 47 to 52 are passed to the parent together with slot 0, in the order 47, 0, 49,
        // 48, 50, 51, 52.
        viewsWithIds.put(R.id.imageView2, 47);
        viewsWithIds.put(R.id.vIvMale, 48);
        viewsWithIds.put(R.id.vIvFemale, 49);
        viewsWithIds.put(R.id.vIvXi, 50);
        viewsWithIds.put(R.id.vMultipleUserView, 51);
        viewsWithIds.put(R.id.vMultipleUserViewBottom, 52);
    }
    // views
    @NonNull
    public final android.widget.TextView femaleBirthTime;
    @NonNull
    public final android.widget.TextView femaleCareer;
    @NonNull
    public final android.widget.TextView femaleCell00;
    @NonNull
    public final android.widget.TextView femaleCell01;
    @NonNull
    public final android.widget.TextView femaleCell02;
    @NonNull
    public final android.widget.TextView femaleCell03;
    @NonNull
    public final android.widget.TextView femaleCell10;
    @NonNull
    public final android.widget.TextView femaleCell11;
    @NonNull
    public final android.widget.TextView femaleCell12;
    @NonNull
    public final android.widget.TextView femaleCell13;
    @NonNull
    public final android.widget.TextView femaleCell20;
    @NonNull
    public final android.widget.TextView femaleCell21;
    @NonNull
    public final android.widget.TextView femaleCell22;
    @NonNull
    public final android.widget.TextView femaleCell23;
    @NonNull
    public final android.widget.TextView femaleCell33;
    @NonNull
    public final android.widget.TextView femaleCharacterAnalysis;
    @NonNull
    public final android.widget.TextView femaleHealth;
    @NonNull
    public final android.widget.TextView femaleLoveAnalysis;
    @NonNull
    public final android.widget.TextView femaleName;
    @NonNull
    public final android.widget.TextView femaleNameWithTitle;
    @NonNull
    public final android.widget.TextView femaleSolarBirthday;
    @NonNull
    public final android.widget.TextView femaleWealth;
    @NonNull
    public final android.widget.TextView maleBirthTime;
    @NonNull
    public final android.widget.TextView maleCareer;
    @NonNull
    public final android.widget.TextView maleCell00;
    @NonNull
    public final android.widget.TextView maleCell01;
    @NonNull
    public final android.widget.TextView maleCell02;
    @NonNull
    public final android.widget.TextView maleCell03;
    @NonNull
    public final android.widget.TextView maleCell10;
    @NonNull
    public final android.widget.TextView maleCell11;
    @NonNull
    public final android.widget.TextView maleCell12;
    @NonNull
    public final android.widget.TextView maleCell13;
    @NonNull
    public final android.widget.TextView maleCell20;
    @NonNull
    public final android.widget.TextView maleCell21;
    @NonNull
    public final android.widget.TextView maleCell22;
    @NonNull
    public final android.widget.TextView maleCell23;
    @NonNull
    public final android.widget.TextView maleCell30;
    @NonNull
    public final android.widget.TextView maleCharacterAnalysis;
    @NonNull
    public final android.widget.TextView maleHealth;
    @NonNull
    public final android.widget.TextView maleLoveAnalysis;
    @NonNull
    public final android.widget.TextView maleName;
    @NonNull
    public final android.widget.TextView maleNameWithTitle;
    @NonNull
    public final android.widget.TextView maleSolarBirthday;
    @NonNull
    public final android.widget.TextView maleWealth;
    /**
     * Receives the adapter and the content list through ViewBindings.setAdapter whenever the
     * content-list flags are dirty.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Shows the total score, then the score label resource, then the bean's score text.
     */
    @NonNull
    public final android.widget.TextView scoreText;

    /**
     * Inflation entry point: mapBindings walks the view tree under root and fills a 53-slot array,
     * one slot per bound or id-mapped view, which the next constructor consumes.
     */
    public MarriageDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, includes, viewsWithIds));
    }
    public MarriageDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 given to the parent is the number of observable local fields, matching LiveData
        // registration slots 0, 1 and 2 in executeBindings; slot 0 is the BaseLoadView and slots
        // 47 to 52 come from viewsWithIds.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[47]
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[0]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[50]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[51]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[52]
            );
        // Each bound view is taken from its slot and its tag is then cleared, so no lookup tag
        // stays on the view.
        this.maleName = (android.widget.TextView) bindings[1];
        this.maleName.setTag(null);
        this.maleCell02 = (android.widget.TextView) bindings[10];
        this.maleCell02.setTag(null);
        this.maleCell03 = (android.widget.TextView) bindings[11];
        this.maleCell03.setTag(null);
        this.maleCell10 = (android.widget.TextView) bindings[12];
        this.maleCell10.setTag(null);
        this.maleCell11 = (android.widget.TextView) bindings[13];
        this.maleCell11.setTag(null);
        this.maleCell12 = (android.widget.TextView) bindings[14];
        this.maleCell12.setTag(null);
        this.maleCell13 = (android.widget.TextView) bindings[15];
        this.maleCell13.setTag(null);
        this.maleCell20 = (android.widget.TextView) bindings[16];
        this.maleCell20.setTag(null);
        this.maleCell21 = (android.widget.TextView) bindings[17];
        this.maleCell21.setTag(null);
        this.maleCell22 = (android.widget.TextView) bindings[18];
        this.maleCell22.setTag(null);
        this.maleCell23 = (android.widget.TextView) bindings[19];
        this.maleCell23.setTag(null);
        this.maleSolarBirthday = (android.widget.TextView) bindings[2];
        this.maleSolarBirthday.setTag(null);
        this.maleCell30 = (android.widget.TextView) bindings[20];
        this.maleCell30.setTag(null);
        this.maleCareer = (android.widget.TextView) bindings[21];
        this.maleCareer.setTag(null);
        this.maleHealth = (android.widget.TextView) bindings[22];
        this.maleHealth.setTag(null);
        this.maleWealth = (android.widget.TextView) bindings[23];
        this.maleWealth.setTag(null);
        this.maleCharacterAnalysis = (android.widget.TextView) bindings[24];
        this.maleCharacterAnalysis.setTag(null);
        this.maleLoveAnalysis = (android.widget.TextView) bindings[25];
        this.maleLoveAnalysis.setTag(null);
        this.femaleNameWithTitle = (android.widget.TextView) bindings[26];
        this.femaleNameWithTitle.setTag(null);
        this.femaleBirthTime = (android.widget.TextView) bindings[27];
        this.femaleBirthTime.setTag(null);
        this.femaleCell00 = (android.widget.TextView) bindings[28];
        this.femaleCell00.setTag(null);
        this.femaleCell01 = (android.widget.TextView) bindings[29];
        this.femaleCell01.setTag(null);
        this.femaleName = (android.widget.TextView) bindings[3];
        this.femaleName.setTag(null);
        this.femaleCell02 = (android.widget.TextView) bindings[30];
        this.femaleCell02.setTag(null);
        this.femaleCell03 = (android.widget.TextView) bindings[31];
        this.femaleCell03.setTag(null);
        this.femaleCell10 = (android.widget.TextView) bindings[32];
        this.femaleCell10.setTag(null);
        this.femaleCell11 = (android.widget.TextView) bindings[33];
        this.femaleCell11.setTag(null);
        this.femaleCell12 = (android.widget.TextView) bindings[34];
        this.femaleCell12.setTag(null);
        this.femaleCell13 = (android.widget.TextView) bindings[35];
        this.femaleCell13.setTag(null);
        this.femaleCell20 = (android.widget.TextView) bindings[36];
        this.femaleCell20.setTag(null);
        this.femaleCell21 = (android.widget.TextView) bindings[37];
        this.femaleCell21.setTag(null);
        this.femaleCell22 = (android.widget.TextView) bindings[38];
        this.femaleCell22.setTag(null);
        this.femaleCell23 = (android.widget.TextView) bindings[39];
        this.femaleCell23.setTag(null);
        this.femaleSolarBirthday = (android.widget.TextView) bindings[4];
        this.femaleSolarBirthday.setTag(null);
        this.femaleCareer = (android.widget.TextView) bindings[40];
        this.femaleCareer.setTag(null);
        this.femaleHealth = (android.widget.TextView) bindings[41];
        this.femaleHealth.setTag(null);
        this.femaleWealth = (android.widget.TextView) bindings[42];
        this.femaleWealth.setTag(null);
        this.femaleCell33 = (android.widget.TextView) bindings[43];
        this.femaleCell33.setTag(null);
        this.femaleCharacterAnalysis = (android.widget.TextView) bindings[44];
        this.femaleCharacterAnalysis.setTag(null);
        this.femaleLoveAnalysis = (android.widget.TextView) bindings[45];
        this.femaleLoveAnalysis.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[46];
        this.recyclerView.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[5];
        this.scoreText.setTag(null);
        this.maleNameWithTitle = (android.widget.TextView) bindings[6];
        this.maleNameWithTitle.setTag(null);
        this.maleBirthTime = (android.widget.TextView) bindings[7];
        this.maleBirthTime.setTag(null);
        this.maleCell00 = (android.widget.TextView) bindings[8];
        this.maleCell00.setTag(null);
        this.maleCell01 = (android.widget.TextView) bindings[9];
        this.maleCell01.setTag(null);
        // The root load view sits in slot 0 and is held by the parent, so only its tag is cleared
        // here.
        this.vBaseLoadView.setTag(null);
        // Links the root view to this binding object so the binding can be found from the view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with flag 5 alone and schedules the first
        // executeBindings, which then reads every source.
        invalidateAll();
    }

    /**
     * Flag 5 (0x20) has no source of its own, but it is part of every mask tested in
     * executeBindings (0x39, 0x32, 0x34 and 0x3f). Setting it alone therefore forces every view
     * group to refresh.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        // The rebind is requested outside the lock; only the write to the flags needs it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that the setters and callbacks use. The result is
        // true from a setter or change callback until the next executeBindings clears the bits.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable by its BzBindingIds id and returns false for an id this layout does
     * not declare, so the caller can tell the value was ignored. An object of the wrong type for a
     * known id fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((MarriageDetailAdapter) variable);
        }
        else if (BzBindingIds.vm == variableId) {
            setVm((BZMarriageDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and sets flag 3 (0x8). That flag is only in the 0x39 mask, so the next
     * pass reapplies the adapter and list to the RecyclerView and leaves every text view alone.
     */
    @Override
    public void setMAdapter(@Nullable MarriageDetailAdapter mAdapter) {
        this.mAdapter = mAdapter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }
    /**
     * Stores the model and sets flag 4 (0x10), which every mask includes, because each text and
     * list value is read through vm. The next pass also points all three LiveData registrations at
     * the new model's sources.
     */
    @Override
    public void setVm(@Nullable BZMarriageDetailModel vm) {
        this.mVm = vm;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    /**
     * Called when a watched LiveData emits. localFieldId is the slot given to
     * updateLiveDataRegistration: 0 is the content list, 1 the pair bean and 2 the record model.
     * An unknown slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentList((androidx.lifecycle.MutableLiveData<java.util.List<app.bazi.adapter.MarriageDetailAdapter.MarriageDetailItem>>) object, fieldId);
            case 1 :
                return onChangeBZPairBean((androidx.lifecycle.MutableLiveData<oms.mmc.centerservice.bean.BZPairBean>) object, fieldId);
            case 2 :
                return onChangeRecordModel((androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks only flag 0 (0x1), so under mask 0x39 just the list part of executeBindings runs
     * again. Only the _all field id counts as a change, and returning true tells the caller that a
     * rebind is needed.
     */
    public final boolean onChangeContentList(androidx.lifecycle.MutableLiveData<java.util.List<app.bazi.adapter.MarriageDetailAdapter.MarriageDetailItem>> MContentList, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 1 (0x2), which selects the 0x32 block: grid cells, birthdays, analyses and score.
     */
    public final boolean onChangeBZPairBean(androidx.lifecycle.MutableLiveData<oms.mmc.centerservice.bean.BZPairBean> MBZPairBean, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks flag 2 (0x4), which selects the 0x34 block: the two plain name views and the two
     * titled name views.
     */
    public final boolean onChangeRecordModel(androidx.lifecycle.MutableLiveData<com.talvavan.pay.model.RecordModel> MRecordModel, int fieldId) {
        if (fieldId == BzBindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every needed value into locals first, then writes to the views in a second phase, with
     * both phases gated by the same flag masks. A value stays null, or 0 for the score, when vm or
     * a LiveData value is missing, and that null is still written to its view when the mask
     * matches.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock. A change that arrives while
        // views are being written sets new bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MarriageDetailAdapter adapter = this.mAdapter;
        BZMarriageDetailModel vm = this.mVm;
        // 0x39 is flags 0, 3, 4 and 5: the list is rebound when the list LiveData, the adapter,
        // the model or the full invalidation changes. For example, after only setMAdapter the
        // flags are 0x8, and 0x8 & 0x39 is nonzero while 0x8 & 0x32 and 0x8 & 0x34 are zero, so
        // only the RecyclerView is updated.
        boolean contentListDirty = (dirtyFlags & 0x39L) != 0;
        LiveData<List<MarriageDetailAdapter.MarriageDetailItem>> vmMContentListLiveData = null;
        List<MarriageDetailAdapter.MarriageDetailItem> vmMContentListGetValue = null;
        LiveData<BZPairBean> vmMBZPairBeanLiveData = null;
        BZPairBean vmMBZPairBeanGetValue = null;
        LiveData<RecordModel> vmMRecordModelLiveData = null;
        RecordModel vmMRecordModelGetValue = null;
        String vmMBZPairBeanGetFemaleAiqingfenxi = null;
        String vmMBZPairBeanGetFemaleXinggefenxi = null;
        String vmMBZPairBeanMaleBirthdayDate = null;
        String vmMBZPairBeanGetMaleAiqingfenxi = null;
        String vmMBZPairBeanGetTotalScoreText = null;
        int vmMBZPairBeanGetTotalScore = 0;
        String vmMBZPairBeanGetMaleXinggefenxi = null;
        String vmMBZPairBeanGetFemaleBirthdayDate = null;
        String maleCell00Text = null;
        String maleCell01Text = null;
        String maleCell02Text = null;
        String maleCell03Text = null;
        String maleCell10Text = null;
        String maleCell11Text = null;
        String maleCell12Text = null;
        String maleCell13Text = null;
        String maleCell20Text = null;
        String maleCell21Text = null;
        String maleCell22Text = null;
        String maleCell23Text = null;
        String maleCell30Text = null;
        String maleCareerText = null;
        String maleHealthText = null;
        String maleWealthText = null;
        String femaleCell00Text = null;
        String femaleCell01Text = null;
        String femaleCell02Text = null;
        String femaleCell03Text = null;
        String femaleCell10Text = null;
        String femaleCell11Text = null;
        String femaleCell12Text = null;
        String femaleCell13Text = null;
        String femaleCell20Text = null;
        String femaleCell21Text = null;
        String femaleCell22Text = null;
        String femaleCell23Text = null;
        String femaleCareerText = null;
        String femaleHealthText = null;
        String femaleWealthText = null;
        String femaleCell33Text = null;
        String maleSolarBirthdayText = null;
        String maleBirthTimeText = null;
        String femaleSolarBirthdayText = null;
        String femaleBirthTimeText = null;
        String scoreTextValue = null;
        String recordFemaleName = null;
        String recordMaleName = null;
        String femaleNameWithTitleText = null;
        String maleNameWithTitleText = null;

        // 0x3f covers all six flags, so any dirty bit enters the read phase; the blocks inside
        // narrow it down by source.
        if ((dirtyFlags & 0x3fL) != 0) {


                if (contentListDirty) {

                        if (vm != null) {
                            // read vm.mContentList
                            vmMContentListLiveData = vm.getMContentList();
                        }
                        // Registration runs even when the LiveData is null, so slot 0 always
                        // tracks the list LiveData of the current vm, or none at all.
                        updateLiveDataRegistration(0, vmMContentListLiveData);


                        if (vmMContentListLiveData != null) {
                            // read vm.mContentList.getValue()
                            vmMContentListGetValue = vmMContentListLiveData.getValue();
                        }
                }
                // 0x32 is flags 1, 4 and 5: the pair bean LiveData, the model, or full
                // invalidation.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (vm != null) {
                            // read vm.mBZPairBean
                            vmMBZPairBeanLiveData = vm.getMBZPairBean();
                        }
                        // Slot 1 follows the current model's pair bean LiveData; its emissions
                        // come back through onChangeBZPairBean.
                        updateLiveDataRegistration(1, vmMBZPairBeanLiveData);


                        if (vmMBZPairBeanLiveData != null) {
                            // read vm.mBZPairBean.getValue()
                            vmMBZPairBeanGetValue = vmMBZPairBeanLiveData.getValue();
                        }

                        // Each cell is read as getMGData(bean, row, column, isMale), called
                        // whenever vm exists, even if the bean value is null. Rows 0 to 2 go to
                        // the view whose name carries that row and column. Row 3 maps differently
                        // per side: male (3,0) goes to cell30, (3,1) to career, (3,2) to health
                        // and (3,3) to wealth; female (3,0) goes to career, (3,1) to health, (3,2)
                        // to wealth and (3,3) to cell33.
                        if (vm != null) {
                            // read vm.getMGData(vm.mBZPairBean.getValue(), row, column, male)
                            femaleCell02Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 2, false);
                            femaleCell21Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 1, false);
                            maleWealthText = vm.getMGData(vmMBZPairBeanGetValue, 3, 3, true);
                            femaleCell33Text = vm.getMGData(vmMBZPairBeanGetValue, 3, 3, false);
                            maleCell21Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 1, true);
                            femaleCell20Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 0, false);
                            maleCell23Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 3, true);
                            femaleCell03Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 3, false);
                            maleCareerText = vm.getMGData(vmMBZPairBeanGetValue, 3, 1, true);
                            femaleCell01Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 1, false);
                            femaleCell22Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 2, false);
                            maleCell02Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 2, true);
                            maleCell01Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 1, true);
                            maleCell00Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 0, true);
                            maleCell03Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 3, true);
                            femaleCell23Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 3, false);
                            femaleCell00Text = vm.getMGData(vmMBZPairBeanGetValue, 0, 0, false);
                            femaleCareerText = vm.getMGData(vmMBZPairBeanGetValue, 3, 0, false);
                            maleHealthText = vm.getMGData(vmMBZPairBeanGetValue, 3, 2, true);
                            maleCell20Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 0, true);
                            maleCell22Text = vm.getMGData(vmMBZPairBeanGetValue, 2, 2, true);
                            femaleCell11Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 1, false);
                            femaleCell12Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 2, false);
                            femaleHealthText = vm.getMGData(vmMBZPairBeanGetValue, 3, 1, false);
                            maleCell30Text = vm.getMGData(vmMBZPairBeanGetValue, 3, 0, true);
                            femaleCell10Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 0, false);
                            femaleCell13Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 3, false);
                            femaleWealthText = vm.getMGData(vmMBZPairBeanGetValue, 3, 2, false);
                            maleCell11Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 1, true);
                            maleCell12Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 2, true);
                            maleCell10Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 0, true);
                            maleCell13Text = vm.getMGData(vmMBZPairBeanGetValue, 1, 3, true);
                        }

                        // Without a bean value these strings stay null and the total score stays
                        // 0.
                        if (vmMBZPairBeanGetValue != null) {
                            // read vm.mBZPairBean.getValue().getFemaleAiqingfenxi()
                            vmMBZPairBeanGetFemaleAiqingfenxi = vmMBZPairBeanGetValue.getFemaleAiqingfenxi();
                            // read vm.mBZPairBean.getValue().getFemaleXinggefenxi()
                            vmMBZPairBeanGetFemaleXinggefenxi = vmMBZPairBeanGetValue.getFemaleXinggefenxi();
                            // read vm.mBZPairBean.getValue().getMaleBirthdayDate()
                            vmMBZPairBeanMaleBirthdayDate = vmMBZPairBeanGetValue.getMaleBirthdayDate();
                            // read vm.mBZPairBean.getValue().getMaleAiqingfenxi()
                            vmMBZPairBeanGetMaleAiqingfenxi = vmMBZPairBeanGetValue.getMaleAiqingfenxi();
                            // read vm.mBZPairBean.getValue().getTotalScoreText()
                            vmMBZPairBeanGetTotalScoreText = vmMBZPairBeanGetValue.getTotalScoreText();
                            // read vm.mBZPairBean.getValue().getTotalScore()
                            vmMBZPairBeanGetTotalScore = vmMBZPairBeanGetValue.getTotalScore();
                            // read vm.mBZPairBean.getValue().getMaleXinggefenxi()
                            vmMBZPairBeanGetMaleXinggefenxi = vmMBZPairBeanGetValue.getMaleXinggefenxi();
                            // read vm.mBZPairBean.getValue().getFemaleBirthdayDate()
                            vmMBZPairBeanGetFemaleBirthdayDate = vmMBZPairBeanGetValue.getFemaleBirthdayDate();
                        }

                        // Java string concatenation turns a null date into the word null, so
                        // without a bean this line becomes the title followed by null.
                        maleSolarBirthdayText = (maleSolarBirthday.getResources().getString(R.string.lj_bzpp_gongli_title)) + (vmMBZPairBeanMaleBirthdayDate);
                        // Uses the same male birthday string as the solar line, with a different
                        // title resource in front.
                        maleBirthTimeText = (maleBirthTime.getResources().getString(R.string.lj_bzpp_chushengshijianwei)) + (vmMBZPairBeanMaleBirthdayDate);
                        // Joins the int score with the score label resource; for example, a score
                        // of 85 gives 85 followed by the label.
                        String scoreTextAndroidStringLjScore = (vmMBZPairBeanGetTotalScore) + (scoreText.getResources().getString(R.string.lj_score));
                        femaleSolarBirthdayText = (femaleSolarBirthday.getResources().getString(R.string.lj_bzpp_gongli_title)) + (vmMBZPairBeanGetFemaleBirthdayDate);
                        femaleBirthTimeText = (femaleBirthTime.getResources().getString(R.string.lj_bzpp_chushengshijianwei)) + (vmMBZPairBeanGetFemaleBirthdayDate);
                        // The final score line is the score, the label, then the bean's score
                        // text, so with no bean it reads 0, the label, then null.
                        scoreTextValue = (scoreTextAndroidStringLjScore) + (vmMBZPairBeanGetTotalScoreText);
                }
                // 0x34 is flags 2, 4 and 5: the record model LiveData, the model, or full
                // invalidation.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (vm != null) {
                            // read vm.mRecordModel
                            vmMRecordModelLiveData = vm.getMRecordModel();
                        }
                        // Slot 2 follows the record model LiveData; its emissions come back
                        // through onChangeRecordModel.
                        updateLiveDataRegistration(2, vmMRecordModelLiveData);


                        if (vmMRecordModelLiveData != null) {
                            // read vm.mRecordModel.getValue()
                            vmMRecordModelGetValue = vmMRecordModelLiveData.getValue();
                        }


                        // Without a record value both names stay null.
                        if (vmMRecordModelGetValue != null) {
                            // read vm.mRecordModel.getValue().getFemaleName()
                            recordFemaleName = vmMRecordModelGetValue.getFemaleName();
                            // read vm.mRecordModel.getValue().getMaleName()
                            recordMaleName = vmMRecordModelGetValue.getMaleName();
                        }

                        // The name comes before the suffix resource, so a missing record gives
                        // null followed by the suffix.
                        femaleNameWithTitleText = (recordFemaleName) + (femaleNameWithTitle.getResources().getString(R.string.lj_bzpp_demingge));
                        maleNameWithTitleText = (recordMaleName) + (maleNameWithTitle.getResources().getString(R.string.lj_bzpp_demingge));
                }
        }
        // The write phase reuses the read masks, so a view is only set in a pass where its local
        // was computed. Locals from skipped blocks are still null here and must not reach their
        // views.
        if ((dirtyFlags & 0x34L) != 0) {
            // The plain name views receive the raw names, which may be null.
            TextViewBindingAdapter.setText(this.maleName, recordMaleName);
            TextViewBindingAdapter.setText(this.femaleNameWithTitle, femaleNameWithTitleText);
            TextViewBindingAdapter.setText(this.femaleName, recordFemaleName);
            TextViewBindingAdapter.setText(this.maleNameWithTitle, maleNameWithTitleText);
        }
        // Writes every value computed in the pair bean block; none of these views is touched when
        // only the list or names are dirty.
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.maleCell02, maleCell02Text);
            TextViewBindingAdapter.setText(this.maleCell03, maleCell03Text);
            TextViewBindingAdapter.setText(this.maleCell10, maleCell10Text);
            TextViewBindingAdapter.setText(this.maleCell11, maleCell11Text);
            TextViewBindingAdapter.setText(this.maleCell12, maleCell12Text);
            TextViewBindingAdapter.setText(this.maleCell13, maleCell13Text);
            TextViewBindingAdapter.setText(this.maleCell20, maleCell20Text);
            TextViewBindingAdapter.setText(this.maleCell21, maleCell21Text);
            TextViewBindingAdapter.setText(this.maleCell22, maleCell22Text);
            TextViewBindingAdapter.setText(this.maleCell23, maleCell23Text);
            // Instead of plain setText, the solar birthday view gets the full text, the title
            // prefix it starts with, and a color resource, all through
            // ViewBindings.setMultiTextColor.
            ViewBindings.setMultiTextColor(this.maleSolarBirthday, maleSolarBirthdayText, maleSolarBirthday.getResources().getString(R.string.lj_bzpp_gongli_title), getColorFromResource(maleSolarBirthday, R.color.lj_service_color_e6b476), null);
            TextViewBindingAdapter.setText(this.maleCell30, maleCell30Text);
            TextViewBindingAdapter.setText(this.maleCareer, maleCareerText);
            TextViewBindingAdapter.setText(this.maleHealth, maleHealthText);
            TextViewBindingAdapter.setText(this.maleWealth, maleWealthText);
            // The analysis views show the bean strings directly, with no prefix resource.
            TextViewBindingAdapter.setText(this.maleCharacterAnalysis, vmMBZPairBeanGetMaleXinggefenxi);
            TextViewBindingAdapter.setText(this.maleLoveAnalysis, vmMBZPairBeanGetMaleAiqingfenxi);
            TextViewBindingAdapter.setText(this.femaleBirthTime, femaleBirthTimeText);
            TextViewBindingAdapter.setText(this.femaleCell00, femaleCell00Text);
            TextViewBindingAdapter.setText(this.femaleCell01, femaleCell01Text);
            TextViewBindingAdapter.setText(this.femaleCell02, femaleCell02Text);
            TextViewBindingAdapter.setText(this.femaleCell03, femaleCell03Text);
            TextViewBindingAdapter.setText(this.femaleCell10, femaleCell10Text);
            TextViewBindingAdapter.setText(this.femaleCell11, femaleCell11Text);
            TextViewBindingAdapter.setText(this.femaleCell12, femaleCell12Text);
            TextViewBindingAdapter.setText(this.femaleCell13, femaleCell13Text);
            TextViewBindingAdapter.setText(this.femaleCell20, femaleCell20Text);
            TextViewBindingAdapter.setText(this.femaleCell21, femaleCell21Text);
            TextViewBindingAdapter.setText(this.femaleCell22, femaleCell22Text);
            TextViewBindingAdapter.setText(this.femaleCell23, femaleCell23Text);
            // Same call as the male solar birthday line, using the female text and the same title
            // and color resources.
            ViewBindings.setMultiTextColor(this.femaleSolarBirthday, femaleSolarBirthdayText, femaleSolarBirthday.getResources().getString(R.string.lj_bzpp_gongli_title), getColorFromResource(this.femaleSolarBirthday, R.color.lj_service_color_e6b476), null);
            TextViewBindingAdapter.setText(this.femaleCareer, femaleCareerText);
            TextViewBindingAdapter.setText(this.femaleHealth, femaleHealthText);
            TextViewBindingAdapter.setText(this.femaleWealth, femaleWealthText);
            TextViewBindingAdapter.setText(this.femaleCell33, femaleCell33Text);
            TextViewBindingAdapter.setText(this.femaleCharacterAnalysis, vmMBZPairBeanGetFemaleXinggefenxi);
            TextViewBindingAdapter.setText(this.femaleLoveAnalysis, vmMBZPairBeanGetFemaleAiqingfenxi);
            TextViewBindingAdapter.setText(this.scoreText, scoreTextValue);
            TextViewBindingAdapter.setText(this.maleBirthTime, maleBirthTimeText);
            TextViewBindingAdapter.setText(this.maleCell00, maleCell00Text);
            TextViewBindingAdapter.setText(this.maleCell01, maleCell01Text);
        }
        // contentListDirty was computed before the read phase, so the list read and this write use
        // the same 0x39 test.
        if (contentListDirty) {
            // Passes the adapter and the current list value together; either may be null when vm,
            // its list LiveData, its value or the adapter is not set.
            ViewBindings.setAdapter(this.recyclerView, adapter, vmMContentListGetValue);
        }
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): mContentList
        flag 1 (0x2L): mBZPairBean
        flag 2 (0x4L): mRecordModel
        flag 3 (0x8L): mAdapter
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
