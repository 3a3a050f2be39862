/*
 * Binds a reading screen's views to a view model and seven adapter variables through Android data
 * binding, using a 13-bit dirty mask to decide what to refresh. Setters and LiveData change
 * callbacks only set bits and request a rebind. Later, executeBindings snapshots and clears the
 * mask under the object lock, then re-reads from the model only the LiveData values and bean parts
 * whose masks intersect that snapshot. The model's five LiveData values are observed in
 * registration slots 0 to 4, which onFieldChange maps back to bits 0 to 4. Bit 12, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes every view and also
 * applies the corner rounding, which nothing else triggers.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.RecordModel;

import java.util.List;

import app.braberex.adapter.ElementAdapter;
import app.braberex.adapter.PlanetAdapter;
import app.braberex.adapter.PowerAdapter;
import app.braberex.adapter.PowerBean;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.adapter.ElementBean;
import oms.mmc.liba_power.xzpp.bean.XzPPReadAscSet;
import oms.mmc.liba_power.xzpp.bean.XzPPReadComposeX;
import oms.mmc.liba_power.xzpp.bean.XzPPReadData;
import oms.mmc.liba_power.xzpp.bean.XzPPReadElementSet;
import oms.mmc.liba_power.xzpp.bean.XzPPReadMoonSet;
import oms.mmc.liba_power.xzpp.bean.XzPPReadPatternSet;
import oms.mmc.liba_power.xzpp.bean.XzPPReadPowerSet;
import oms.mmc.liba_power.xzpp.bean.XzPPReadQuadrantSet;
import oms.mmc.liba_power.xzpp.bean.XzPPReadSunSet;
import oms.mmc.liba_power.xzpp.model.XzPPReadModel;
import almanac2.ViewBindings;

/**
 * Keeps the views found in the inflated layout as final fields, alongside the views handed up to
 * XzPPReadActivityBinding in the constructor.
 */
public class XzPPReadBinding extends XzPPReadActivityBinding  {

    /**
     * No included layouts are used, so mapBindings receives null here and maps only this layout's
     * own views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views that carry an id but no binding expression the fixed slots 43 to 53 of the
     * bindings array, after slots 0 to 42; each slot matches a cast index in the three-argument
     * constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseLoadView, 43);
        sViewsWithIds.put(R.id.vTvModeTitle, 44);
        sViewsWithIds.put(R.id.vAnnulusViewMode, 45);
        sViewsWithIds.put(R.id.vLlModelYou, 46);
        sViewsWithIds.put(R.id.vTvQuadrantTitle, 47);
        sViewsWithIds.put(R.id.vRlQuadrant, 48);
        sViewsWithIds.put(R.id.vQuadrantBgView, 49);
        sViewsWithIds.put(R.id.vLlQuadrantYou, 50);
        sViewsWithIds.put(R.id.vTvPowerTitle, 51);
        sViewsWithIds.put(R.id.vLlPowerYou, 52);
        sViewsWithIds.put(R.id.vMultipleUserView, 53);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvDataTop;
    @NonNull
    public final ImageView ivIconTop;
    @NonNull
    public final ImageView ivIconMid;
    @NonNull
    public final TextView tvDataMid;
    @NonNull
    public final TextView tvTagMoon;
    @NonNull
    public final TextView tvDescMoon;
    @NonNull
    public final ImageView ivIconMoon;
    @NonNull
    public final TextView tvDataAsc;
    @NonNull
    public final TextView tvTagAsc;
    @NonNull
    public final TextView tvDescAsc;
    @NonNull
    public final ImageView ivIconAsc;
    @NonNull
    public final TextView tvDataSun;
    @NonNull
    public final TextView tvHousesAsc;
    @NonNull
    public final ImageView ivIconSun;
    @NonNull
    public final TextView tvDataElement;
    @NonNull
    public final TextView tvConstellationAsc;
    @NonNull
    public final RecyclerView rvElements;
    @NonNull
    public final TextView tvDataA;
    @NonNull
    public final TextView tvElementDesc;
    @NonNull
    public final ImageView ivUserIcon;
    @NonNull
    public final TextView tvDataD;
    @NonNull
    public final TextView tvDataE;
    @NonNull
    public final TextView tvPatternDesc;
    @NonNull
    public final TextView tvDataG;
    @NonNull
    public final TextView tvDataH;
    @NonNull
    public final TextView tvQuadrantDesc;
    @NonNull
    public final TextView tvDataJ;
    @NonNull
    public final TextView tvDataK;
    @NonNull
    public final TextView tvPowerDesc;
    @NonNull
    public final TextView tvDataM;
    @NonNull
    public final ImageView ivIconN;
    @NonNull
    public final TextView tvDataO;
    @NonNull
    public final ImageView ivIconP;

    public XzPPReadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 54 slots, one more than the highest index 53 in sViewsWithIds, and lets
        // mapBindings walk the view tree from root to fill them before delegating.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 of bindings is the root LinearLayout; every other index is fixed by the layout and
     * must agree with the casts below.
     */
    public XzPPReadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed up is the number of observable local fields, matching the LiveData slots 0
        // to 4 used by updateLiveDataRegistration and onFieldChange; the cast views become
        // base-class fields such as vRvPower and the four quadrant lists.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (oms.mmc.centerservice.widget.AnnulusView) bindings[45]
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[43]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[50]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[53]
            , (oms.mmc.centerservice.widget.QuadrantBgView) bindings[49]
            , (android.widget.RelativeLayout) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[47]
            );
        // Each view is cast from its slot and has its tag cleared, since the tag only marked the
        // view for mapBindings; a slot holding a view of another type fails here with a
        // ClassCastException.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[1];
        this.tvUserName.setTag(null);
        this.tvDataTop = (android.widget.TextView) bindings[10];
        this.tvDataTop.setTag(null);
        this.ivIconTop = (android.widget.ImageView) bindings[11];
        this.ivIconTop.setTag(null);
        this.ivIconMid = (android.widget.ImageView) bindings[12];
        this.ivIconMid.setTag(null);
        this.tvDataMid = (android.widget.TextView) bindings[13];
        this.tvDataMid.setTag(null);
        this.tvTagMoon = (android.widget.TextView) bindings[14];
        this.tvTagMoon.setTag(null);
        this.tvDescMoon = (android.widget.TextView) bindings[15];
        this.tvDescMoon.setTag(null);
        this.ivIconMoon = (android.widget.ImageView) bindings[16];
        this.ivIconMoon.setTag(null);
        this.tvDataAsc = (android.widget.TextView) bindings[17];
        this.tvDataAsc.setTag(null);
        this.tvTagAsc = (android.widget.TextView) bindings[18];
        this.tvTagAsc.setTag(null);
        this.tvDescAsc = (android.widget.TextView) bindings[19];
        this.tvDescAsc.setTag(null);
        this.ivIconAsc = (android.widget.ImageView) bindings[20];
        this.ivIconAsc.setTag(null);
        this.tvDataSun = (android.widget.TextView) bindings[21];
        this.tvDataSun.setTag(null);
        this.tvHousesAsc = (android.widget.TextView) bindings[22];
        this.tvHousesAsc.setTag(null);
        this.ivIconSun = (android.widget.ImageView) bindings[23];
        this.ivIconSun.setTag(null);
        this.tvDataElement = (android.widget.TextView) bindings[24];
        this.tvDataElement.setTag(null);
        this.tvConstellationAsc = (android.widget.TextView) bindings[25];
        this.tvConstellationAsc.setTag(null);
        this.rvElements = (androidx.recyclerview.widget.RecyclerView) bindings[26];
        this.rvElements.setTag(null);
        this.tvDataA = (android.widget.TextView) bindings[27];
        this.tvDataA.setTag(null);
        this.tvElementDesc = (android.widget.TextView) bindings[28];
        this.tvElementDesc.setTag(null);
        this.ivUserIcon = (android.widget.ImageView) bindings[29];
        this.ivUserIcon.setTag(null);
        this.tvDataD = (android.widget.TextView) bindings[3];
        this.tvDataD.setTag(null);
        this.tvDataE = (android.widget.TextView) bindings[30];
        this.tvDataE.setTag(null);
        this.tvPatternDesc = (android.widget.TextView) bindings[31];
        this.tvPatternDesc.setTag(null);
        this.tvDataG = (android.widget.TextView) bindings[32];
        this.tvDataG.setTag(null);
        this.tvDataH = (android.widget.TextView) bindings[37];
        this.tvDataH.setTag(null);
        this.tvQuadrantDesc = (android.widget.TextView) bindings[38];
        this.tvQuadrantDesc.setTag(null);
        this.tvDataJ = (android.widget.TextView) bindings[39];
        this.tvDataJ.setTag(null);
        this.tvDataK = (android.widget.TextView) bindings[41];
        this.tvDataK.setTag(null);
        this.tvPowerDesc = (android.widget.TextView) bindings[42];
        this.tvPowerDesc.setTag(null);
        this.tvDataM = (android.widget.TextView) bindings[6];
        this.tvDataM.setTag(null);
        this.ivIconN = (android.widget.ImageView) bindings[7];
        this.ivIconN.setTag(null);
        this.tvDataO = (android.widget.TextView) bindings[8];
        this.tvDataO.setTag(null);
        this.ivIconP = (android.widget.ImageView) bindings[9];
        this.ivIconP.setTag(null);
        // Views held by the base class also get their tags cleared, including those written in
        // executeBindings.
        this.tvDescribeContent.setTag(null);
        this.tvDescribeTittle.setTag(null);
        this.vIvXzBg.setTag(null);
        this.vRvPower.setTag(null);
        this.vRvQuadrant1.setTag(null);
        this.vRvQuadrant2.setTag(null);
        this.vRvQuadrant3.setTag(null);
        this.vRvQuadrant4.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll runs last so the first
        // scheduled rebind sees every field assigned and bit 12 set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; nothing is lost, because
                // bit 12 alone makes every block in executeBindings run.
                mDirtyFlags = 0x1000L;
        }
        // requestRebind schedules executeBindings rather than running it at once on the calling
        // thread.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters and change callbacks use, so a bit set on another
        // thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the BR id to the matching typed setter; a variable of the wrong class
        // throws ClassCastException at the cast, and an unknown id returns false without touching
        // any state.
        boolean variableSet = true;
        if (BR.powerAdapter == variableId) {
            setPowerAdapter((PowerAdapter) variable);
        }
        else if (BR.planetAdapter2 == variableId) {
            setPlanetAdapter2((PlanetAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((XzPPReadModel) variable);
        }
        else if (BR.planetAdapter3 == variableId) {
            setPlanetAdapter3((PlanetAdapter) variable);
        }
        else if (BR.planetAdapter1 == variableId) {
            setPlanetAdapter1((PlanetAdapter) variable);
        }
        else if (BR.elmentAdapter == variableId) {
            setElmentAdapter((ElementAdapter) variable);
        }
        else if (BR.planetAdapter4 == variableId) {
            setPlanetAdapter4((PlanetAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPowerAdapter(@Nullable PowerAdapter PowerAdapter) {
        // Every setter follows the same order: store the field, OR its own bit under the lock,
        // notify the BR property, then request a rebind. Storing first means executeBindings never
        // sees the bit while the old value is still in the field.
        this.mPowerAdapter = PowerAdapter;
        synchronized(this) {
            // Bit 0x20 is only in mask 0x10a1, so a new power adapter rebinds vRvPower and nothing
            // else.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.powerAdapter);
        super.requestRebind();
    }

    @Override
    public void setPlanetAdapter2(@Nullable PlanetAdapter PlanetAdapter) {
        this.mPlanetAdapter2 = PlanetAdapter;
        synchronized(this) {
            // Bit 0x40 is in masks 0x1bd0 and 0x10d0 but not 0x1090, so a new adapter re-reads the
            // bean and rebinds only vRvQuadrant2 without recomputing any text.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.planetAdapter2);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable XzPPReadModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 is in every mask except the rounding one, so a new model re-fetches and
            // re-registers all five LiveData objects and refreshes every bound view.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setPlanetAdapter3(@Nullable PlanetAdapter PlanetAdapter) {
        this.mPlanetAdapter3 = PlanetAdapter;
        synchronized(this) {
            // Bit 0x100 reaches mask 0x1190 and rebinds only vRvQuadrant3, after the bean is
            // re-read under 0x1bd0.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.planetAdapter3);
        super.requestRebind();
    }

    @Override
    public void setPlanetAdapter1(@Nullable PlanetAdapter PlanetAdapter) {
        this.mPlanetAdapter1 = PlanetAdapter;
        synchronized(this) {
            // Bit 0x200 reaches mask 0x1290 and rebinds only vRvQuadrant1.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.planetAdapter1);
        super.requestRebind();
    }

    @Override
    public void setElmentAdapter(@Nullable ElementAdapter ElementAdapter) {
        this.mElmentAdapter = ElementAdapter;
        synchronized(this) {
            // Bit 0x400 reaches mask 0x1484, so the element list is read again and rvElements gets
            // the new adapter together with the current list.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.elmentAdapter);
        super.requestRebind();
    }

    @Override
    public void setPlanetAdapter4(@Nullable PlanetAdapter PlanetAdapter) {
        this.mPlanetAdapter4 = PlanetAdapter;
        synchronized(this) {
            // Bit 0x800 reaches mask 0x1890 and rebinds only vRvQuadrant4.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.planetAdapter4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0 is
        // the power list, 1 the user record, 2 the element list, 3 the user icon and 4 the bean.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePowerList((MutableLiveData<List<PowerBean>>) object, fieldId);
            case 1 :
                return onChangeUserRecord((MutableLiveData<RecordModel>) object, fieldId);
            case 2 :
                return onChangeElementList((MutableLiveData<List<ElementBean>>) object, fieldId);
            case 3 :
                return onChangeUserIcon((MutableLiveData<Drawable>) object, fieldId);
            case 4 :
                return onChangeBean((MutableLiveData<XzPPReadData>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData value update reports, marks
     * the bit and returns true; any other field id returns false and leaves the mask alone.
     */
    public final boolean onChangeBean(MutableLiveData<XzPPReadData> MBean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x10 drives all text and icon rows through mask 0x1090 and all four
                    // quadrant lists, since every quadrant mask includes it.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserIcon(MutableLiveData<Drawable> MUserIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x8 reaches only mask 0x1088, the user icon.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeElementList(MutableLiveData<List<ElementBean>> MElementList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x1484, refreshing rvElements.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserRecord(MutableLiveData<RecordModel> MUserRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x1082, the user name.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePowerList(MutableLiveData<List<PowerBean>> MPowerList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 reaches only mask 0x10a1, the power list.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen in one locked step, so a bit set while this pass runs survives
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are copied to locals once, so every block of this pass sees the same model and
        // adapters even if a setter runs meanwhile.
        PowerAdapter powerAdapter = mPowerAdapter;
        PlanetAdapter planetAdapter2 = mPlanetAdapter2;
        XzPPReadModel vm = mVm;
        PlanetAdapter planetAdapter3 = mPlanetAdapter3;
        PlanetAdapter planetAdapter1 = mPlanetAdapter1;
        ElementAdapter elementAdapter = mElmentAdapter;
        PlanetAdapter planetAdapter4 = mPlanetAdapter4;

        // Every derived value starts null. Each value is written to a view only under a mask whose
        // bits all fall within the mask that reads it, so a skipped read never pushes a stray null
        // to a view.
        LiveData<List<PowerBean>> mPowerList = null;
        List<PowerBean> vmPowerList = null;
        LiveData<RecordModel> mUserRecord = null;
        RecordModel vmUserRecord = null;
        String vmUserName = null;
        LiveData<List<ElementBean>> mElementList = null;
        List<ElementBean> vmElementList = null;
        LiveData<Drawable> mUserIcon = null;
        Drawable vmUserIcon = null;
        LiveData<XzPPReadData> vmBean = null;
        XzPPReadData bean = null;

        Drawable vmIconForType1 = null;
        Drawable vmIconForType2 = null;
        Drawable vmIconForType3 = null;
        Drawable vmIconForType4 = null;
        Drawable vmIconForType5 = null;
        Drawable vmIconForType6 = null;
        Drawable vmIconForType7 = null;
        Drawable vmIconForType8 = null;
        String vmDataForType1 = null;
        String vmDataForType2 = null;
        String vmDataForType3 = null;
        String vmDataForType4 = null;
        String vmDataForType5 = null;
        String vmDataForType6 = null;
        String vmDataForType7 = null;
        String vmDataForType8 = null;
        String vmDataForType9 = null;
        String vmDataForType10 = null;
        String vmDataForType11 = null;
        String vmDataForType12 = null;
        String vmDataForType13 = null;
        String vmDataForType14 = null;

        XzPPReadSunSet beanGetSunSet = null;
        XzPPReadElementSet beanGetElementSet = null;
        XzPPReadAscSet beanGetAscSet = null;
        XzPPReadMoonSet beanGetMoonSet = null;
        XzPPReadPatternSet beanGetPatternSet = null;
        XzPPReadPowerSet beanGetPowerSet = null;
        String beanGetSunSetConstellationTitle = null;
        String beanGetSunSetConstellationDesc = null;
        String beanGetElementSetElementDesc = null;
        String beanGetAscSetConstellationDesc = null;
        String beanGetAscSetTag = null;
        String beanGetAscSetMasterStartConstellationDesc = null;
        String beanGetAscSetMasterStartHousesDesc = null;
        String beanGetMoonSetConstellationDesc = null;
        String beanGetMoonSetTag = null;
        String beanGetPatternSetPatternDesc = null;
        String beanGetPowerSetPowerDesc = null;

        XzPPReadQuadrantSet beanGetQuadrantSet = null;
        XzPPReadComposeX composeX = null;
        String beanGetQuadrantSetQuadrantDesc = null;
        List beanGetQuadrantSetComposeOne = null;
        List beanGetQuadrantSetComposeTwo = null;
        List beanGetQuadrantSetComposeThree = null;
        List beanGetQuadrantSetComposeFour = null;

        // 0x1fff covers bits 0 to 12; with no bits set, nothing is read, and since every output
        // mask lies inside it, nothing is written either.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x10a1 is invalidation, vm, powerAdapter and the power list. The adapter bit is
            // included because setAdapter2 below takes adapter and list together, so a new adapter
            // still needs the current list.
            if ((dirtyFlags & 0x10a1L) != 0) {

                if (vm != null) {
                    // read vm.mPowerList
                    mPowerList = vm.getMPowerList();
                }
                // Runs even when vm is null and mPowerList stays null; registering null in slot 0
                // drops any observer kept from an earlier model.
                updateLiveDataRegistration(0, mPowerList);

                if (mPowerList != null) {
                    // read vm.mPowerList.getValue()
                    vmPowerList = mPowerList.getValue();
                }
            }
            // Only vm and the user record; the name stays null when the model, the LiveData or its
            // value is null.
            if ((dirtyFlags & 0x1082L) != 0) {

                if (vm != null) {
                    // read vm.mUserRecord
                    mUserRecord = vm.getMUserRecord();
                }
                updateLiveDataRegistration(1, mUserRecord);

                if (mUserRecord != null) {
                    // read vm.mUserRecord.getValue()
                    vmUserRecord = mUserRecord.getValue();
                }

                if (vmUserRecord != null) {
                    // read vm.mUserRecord.getValue().getName()
                    vmUserName = vmUserRecord.getName();
                }
            }
            // Includes bit 0x400, so a new element adapter is bound together with the current
            // list.
            if ((dirtyFlags & 0x1484L) != 0) {

                if (vm != null) {
                    // read vm.mElementList
                    mElementList = vm.getMElementList();
                }
                updateLiveDataRegistration(2, mElementList);

                if (mElementList != null) {
                    // read vm.mElementList.getValue()
                    vmElementList = mElementList.getValue();
                }
            }
            // Only vm and the user icon; a null model or null value leaves the icon null.
            if ((dirtyFlags & 0x1088L) != 0) {

                if (vm != null) {
                    // read vm.mUserIcon
                    mUserIcon = vm.getMUserIcon();
                }
                updateLiveDataRegistration(3, mUserIcon);

                if (mUserIcon != null) {
                    // read vm.mUserIcon.getValue()
                    vmUserIcon = mUserIcon.getValue();
                }
            }
            // 0x1bd0 joins invalidation, vm, the bean and all four planet adapter bits, since any
            // quadrant rebind needs the bean's compose lists; the text rows then need the narrower
            // 0x1090.
            if ((dirtyFlags & 0x1bd0L) != 0) {

                if (vm != null) {
                    // read vm.mBean
                    vmBean = vm.getMBean();
                }
                // Slot 4 ties later bean updates to onChangeBean and bit 0x10.
                updateLiveDataRegistration(4, vmBean);

                if (vmBean != null) {
                    // read vm.mBean.getValue()
                    bean = vmBean.getValue();
                }
                // Texts and icons depend only on the model and the bean, so a snapshot holding
                // just a planet adapter bit, for example 0x40, fails this test and skips all these
                // calls.
                if ((dirtyFlags & 0x1090L) != 0) {

                    // bean may be null here and is passed to the model as it is; with a null vm
                    // every data and icon value stays null. Types 1 to 8 supply both an icon and a
                    // text, and types 9 to 14 only text.
                    if (vm != null) {
                        vmIconForType1 = vm.getIconForType(bean,1);
                        vmDataForType5 = vm.getDataForType(bean,5);
                        vmDataForType14 = vm.getDataForType(bean,14);
                        vmDataForType7 = vm.getDataForType(bean,7);
                        vmIconForType8 = vm.getIconForType(bean,8);
                        vmIconForType3 = vm.getIconForType(bean,3);
                        vmDataForType1 = vm.getDataForType(bean,1);
                        vmIconForType7 = vm.getIconForType(bean,7);
                        vmDataForType8 = vm.getDataForType(bean,8);
                        vmDataForType11 = vm.getDataForType(bean,11);
                        vmDataForType3 = vm.getDataForType(bean,3);
                        vmIconForType5 = vm.getIconForType(bean,5);
                        vmDataForType13 = vm.getDataForType(bean,13);
                        vmDataForType4 = vm.getDataForType(bean,4);
                        vmIconForType2 = vm.getIconForType(bean,2);
                        vmDataForType6 = vm.getDataForType(bean,6);
                        vmIconForType6 = vm.getIconForType(bean,6);
                        vmDataForType10 = vm.getDataForType(bean,10);
                        vmIconForType4 = vm.getIconForType(bean,4);
                        vmDataForType9 = vm.getDataForType(bean,9);
                        vmDataForType2 = vm.getDataForType(bean,2);
                        vmDataForType12 = vm.getDataForType(bean,12);
                    }

                    // Each nested set is read only when its parent is non-null, so a bean lacking
                    // a set leaves that set's strings null instead of throwing.
                    if (bean != null) {
                        // read bean.getSun_set()
                        beanGetSunSet = bean.getSun_set();
                        // read bean.getElement_set()
                        beanGetElementSet = bean.getElement_set();
                        // read bean.getAsc_set()
                        beanGetAscSet = bean.getAsc_set();
                        // read bean.getMoon_set()
                        beanGetMoonSet = bean.getMoon_set();
                        // read bean.getPattern_set()
                        beanGetPatternSet = bean.getPattern_set();
                        // read bean.getPower_set()
                        beanGetPowerSet = bean.getPower_set();
                    }

                    if (beanGetSunSet != null) {
                        beanGetSunSetConstellationTitle = beanGetSunSet.getConstellation_title();
                        beanGetSunSetConstellationDesc = beanGetSunSet.getConstellation_desc();
                    }
                    if (beanGetElementSet != null) {
                        beanGetElementSetElementDesc = beanGetElementSet.getElement_desc();
                    }
                    if (beanGetAscSet != null) {
                        beanGetAscSetConstellationDesc = beanGetAscSet.getConstellation_desc();
                        beanGetAscSetTag = beanGetAscSet.getTag();
                        beanGetAscSetMasterStartConstellationDesc = beanGetAscSet.getMaster_start_constellation_desc();
                        beanGetAscSetMasterStartHousesDesc = beanGetAscSet.getMaster_start_houses_desc();
                    }
                    if (beanGetMoonSet != null) {
                        beanGetMoonSetConstellationDesc = beanGetMoonSet.getConstellation_desc();
                        beanGetMoonSetTag = beanGetMoonSet.getTag();
                    }
                    if (beanGetPatternSet != null) {
                        beanGetPatternSetPatternDesc = beanGetPatternSet.getPattern_desc();
                    }
                    if (beanGetPowerSet != null) {
                        beanGetPowerSetPowerDesc = beanGetPowerSet.getPower_desc();
                    }
                }

                // Read outside the 0x1090 test because the quadrant lists are also needed when
                // only a planet adapter changed.
                if (bean != null) {
                    // read bean.getQuadrant_set()
                    beanGetQuadrantSet = bean.getQuadrant_set();
                }
                if (beanGetQuadrantSet != null) {
                    // read bean.getQuadrant_set().getCompose()
                    composeX = beanGetQuadrantSet.getCompose();
                }
                // Each compose list is read only when its own quadrant mask is hit. With a
                // snapshot of 0x40, 0x10d0 & 0x40 is non-zero, while 0x1190, 0x1890 and 0x1290
                // each give zero, so only getTwo runs.
                if ((dirtyFlags & 0x10d0L) != 0 && composeX != null) {
                    beanGetQuadrantSetComposeTwo = composeX.getTwo();
                }
                if ((dirtyFlags & 0x1190L) != 0 && composeX != null) {
                    beanGetQuadrantSetComposeThree = composeX.getThree();
                }
                if ((dirtyFlags & 0x1890L) != 0 && composeX != null) {
                    beanGetQuadrantSetComposeFour = composeX.getFour();
                }
                if ((dirtyFlags & 0x1290L) != 0 && composeX != null) {
                    beanGetQuadrantSetComposeOne = composeX.getOne();
                }
                // Depends on the quadrant set, not on compose, so the description is still set
                // when getCompose returns null.
                if ((dirtyFlags & 0x1090L) != 0 && beanGetQuadrantSet != null) {
                    // read bean.getQuadrant_set().getQuadrant_desc()
                    beanGetQuadrantSetQuadrantDesc = beanGetQuadrantSet.getQuadrant_desc();
                }
            }
        }

        // Output blocks reuse the read masks, so each view is written only in a pass that
        // recomputed its value.
        if ((dirtyFlags & 0x1082L) != 0) {
            TextViewBindingAdapter.setText(this.tvUserName, vmUserName);
        }
        // Type 1 fills tvDataD and the vIvXzBg image, type 2 tvDataM and ivIconN, type 3 tvDataO
        // and ivIconP, and types 4 and 5 the top and middle rows. Type 6 pairs ivIconMoon with
        // tvDataAsc, type 7 ivIconAsc with tvDataSun, type 8 ivIconSun with tvDataElement, and
        // types 9 to 14 fill text views only.
        if ((dirtyFlags & 0x1090L) != 0) {
            TextViewBindingAdapter.setText(this.tvDataTop, vmDataForType4);
            ImageViewBindingAdapter.setImageDrawable(this.ivIconTop, vmIconForType4);
            ImageViewBindingAdapter.setImageDrawable(this.ivIconMid, vmIconForType5);
            TextViewBindingAdapter.setText(this.tvDataMid, vmDataForType5);
            TextViewBindingAdapter.setText(this.tvTagMoon, beanGetMoonSetTag);
            TextViewBindingAdapter.setText(this.tvDescMoon, beanGetMoonSetConstellationDesc);
            ImageViewBindingAdapter.setImageDrawable(this.ivIconMoon, vmIconForType6);
            TextViewBindingAdapter.setText(this.tvDataAsc, vmDataForType6);
            TextViewBindingAdapter.setText(this.tvTagAsc, beanGetAscSetTag);
            TextViewBindingAdapter.setText(this.tvDescAsc, beanGetAscSetConstellationDesc);
            ImageViewBindingAdapter.setImageDrawable(this.ivIconAsc, vmIconForType7);
            TextViewBindingAdapter.setText(this.tvDataSun, vmDataForType7);
            TextViewBindingAdapter.setText(this.tvHousesAsc, beanGetAscSetMasterStartHousesDesc);
            ImageViewBindingAdapter.setImageDrawable(this.ivIconSun, vmIconForType8);
            TextViewBindingAdapter.setText(this.tvDataElement, vmDataForType8);
            TextViewBindingAdapter.setText(this.tvConstellationAsc, beanGetAscSetMasterStartConstellationDesc);
            TextViewBindingAdapter.setText(this.tvDataA, vmDataForType9);
            TextViewBindingAdapter.setText(this.tvElementDesc, beanGetElementSetElementDesc);
            TextViewBindingAdapter.setText(this.tvDataD, vmDataForType1);
            TextViewBindingAdapter.setText(this.tvDataE, vmDataForType10);
            TextViewBindingAdapter.setText(this.tvPatternDesc, beanGetPatternSetPatternDesc);
            TextViewBindingAdapter.setText(this.tvDataG, vmDataForType11);
            TextViewBindingAdapter.setText(this.tvDataH, vmDataForType12);
            TextViewBindingAdapter.setText(this.tvQuadrantDesc, beanGetQuadrantSetQuadrantDesc);
            TextViewBindingAdapter.setText(this.tvDataJ, vmDataForType13);
            TextViewBindingAdapter.setText(this.tvDataK, vmDataForType14);
            TextViewBindingAdapter.setText(this.tvPowerDesc, beanGetPowerSetPowerDesc);
            TextViewBindingAdapter.setText(this.tvDataM, vmDataForType2);
            ImageViewBindingAdapter.setImageDrawable(this.ivIconN, vmIconForType2);
            TextViewBindingAdapter.setText(this.tvDataO, vmDataForType3);
            ImageViewBindingAdapter.setImageDrawable(this.ivIconP, vmIconForType3);
            // The sun set's description and title go to the base class's describe views.
            TextViewBindingAdapter.setText(this.tvDescribeContent, beanGetSunSetConstellationDesc);
            TextViewBindingAdapter.setText(this.tvDescribeTittle, beanGetSunSetConstellationTitle);
            ImageViewBindingAdapter.setImageDrawable(this.vIvXzBg, vmIconForType1);
        }
        // Only invalidateAll sets bit 12, so the 10.0F rounding of rvElements happens on the first
        // pass and after later full invalidations, never on data or adapter changes alone.
        if ((dirtyFlags & 0x1000L) != 0) {
            ViewBindings.setRound(this.rvElements, 10.0F);
        }
        if ((dirtyFlags & 0x1484L) != 0) {
            // Adapter and list are passed together and either may be null when its variable is
            // unset or the model holds no value.
            ViewBindings.setAdapter2(this.rvElements, elementAdapter, vmElementList);
        }
        if ((dirtyFlags & 0x1088L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivUserIcon, vmUserIcon);
        }
        // Fires on the power list, the power adapter, vm or invalidation, matching the read block
        // above.
        if ((dirtyFlags & 0x10a1L) != 0) {
            ViewBindings.setAdapter2(this.vRvPower, powerAdapter, vmPowerList);
        }
        // Quadrants 1 to 4 use planet adapters 1 to 4 and compose lists one to four; each block
        // fires on invalidation, vm, the bean or its own adapter bit.
        if ((dirtyFlags & 0x1290L) != 0) {
            ViewBindings.setAdapter2(this.vRvQuadrant1, planetAdapter1, beanGetQuadrantSetComposeOne);
        }
        if ((dirtyFlags & 0x10d0L) != 0) {
            ViewBindings.setAdapter2(this.vRvQuadrant2, planetAdapter2, beanGetQuadrantSetComposeTwo);
        }
        if ((dirtyFlags & 0x1190L) != 0) {
            ViewBindings.setAdapter2(this.vRvQuadrant3, planetAdapter3, beanGetQuadrantSetComposeThree);
        }
        // A snapshot of just 0x800 reaches this block and no other quadrant block, since 0x1890 is
        // the only quadrant mask holding that bit.
        if ((dirtyFlags & 0x1890L) != 0) {
            ViewBindings.setAdapter2(this.vRvQuadrant4, planetAdapter4, beanGetQuadrantSetComposeFour);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): vm.mPowerList
        flag 1 (0x2L): vm.mUserRecord
        flag 2 (0x4L): vm.mElementList
        flag 3 (0x8L): vm.mUserIcon
        flag 4 (0x10L): vm.mBean
        flag 5 (0x20L): powerAdapter
        flag 6 (0x40L): planetAdapter2
        flag 7 (0x80L): vm
        flag 8 (0x100L): planetAdapter3
        flag 9 (0x200L): planetAdapter1
        flag 10 (0x400L): elmentAdapter
        flag 11 (0x800L): planetAdapter4
        flag 12 (0x1000L): null
    flag mapping end*/
}
