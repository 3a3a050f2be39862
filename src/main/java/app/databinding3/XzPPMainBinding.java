/*
 * Fills the main screen layout from an XzPPMainModel: texts, the user's sex icon, a score ring,
 * visibility flags and five click handlers. setVm sets dirty bit 0x20 and invalidateAll sets 0x40.
 * Changes to the four observed LiveData sources arrive through onFieldChange and set bits 0x1,
 * 0x2, 0x4 and 0x8. executeBindings takes and clears those bits under the lock. It re-reads only
 * the sources whose masks match and re-registers each LiveData so later changes call back. It then
 * writes the affected views. Card and action clicks reach _internalCallbackOnClick, which turns
 * each source number into a vm.goToClick argument.
 */
package app.databinding3;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.RecordModel;

import java.util.List;

import app.braberex.adapter.MainDetailAdapter;
import click.PositionClickListener;
import compat.ContextDrawables;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import almanac2.ViewBindings;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.fortunetelling.baselibrary.widget.RainProgressCircleAndNumberView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPMainData;
import oms.mmc.liba_power.xzpp.bean.XzPPMainHePan;
import oms.mmc.liba_power.xzpp.bean.XzPPMainScore;
import oms.mmc.liba_power.xzpp.bean.XzPPMainSelf;
import oms.mmc.liba_power.xzpp.bean.XzPPMainXingPanJieDu;
import oms.mmc.liba_power.xzpp.model.XzPPMainModel;

public class XzPPMainBinding extends XzPPMainActivityBinding implements PositionClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the 46-entry array filled by mapBindings. These five views
     * are found by id rather than by binding tag, and all five are handed to the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vBaseTopView, 41);
        sViewsWithIds.put(R.id.vBaseLoadView, 42);
        sViewsWithIds.put(R.id.vIvPdBg, 44);
        sViewsWithIds.put(R.id.vMultipleUserView, 45);
        sViewsWithIds.put(R.id.nestedScrollView, 43);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout cardRoot;
    public final ConstraintLayout cardHoroscope;
    public final ConstraintLayout cardLoveCompat;
    public final ConstraintLayout cardLoveStar;
    public final ConstraintLayout cardSelf;
    public final RainProgressCircleAndNumberView rainProgress;
    public final LinearLayout llScore1;
    public final LinearLayout llScore2;
    public final LinearLayout llScore3;
    public final LinearLayout llScore4;
    public final LinearLayout llScore5;
    public final TextView tvAction;
    public final TextView tvDesc;
    public final TextView tvDesc1;
    public final TextView tvDesc2;
    public final TextView tvDesc3;
    public final TextView tvElement;
    public final TextView tvExample;
    public final TextView tvFemaleName;
    public final TextView tvMaleName;
    public final TextView tvMasterStar;
    public final TextView tvName1;
    public final TextView tvName2;
    public final TextView tvName3;
    public final TextView tvPattern;
    public final TextView tvScore1;
    public final TextView tvScore2;
    public final TextView tvScore3;
    public final TextView tvScore4;
    public final TextView tvScore5;
    public final TextView tvSimpleLove;
    public final TextView tvSunSet;
    public final TextView tvTitle;
    public final TextView tvTitle1;
    public final TextView tvTitle2;
    public final TextView tvTitle3;
    public final TextView tvTitle4;
    public final TextView tvTitle5;
    /**
     * The five listeners are built once in the constructor and attached in executeBindings only
     * when bit 0x40 is set.
     */
    public final View.OnClickListener horoscopeClickListener;
    public final View.OnClickListener selfClickListener;
    public final View.OnClickListener loveStarClickListener;
    public final View.OnClickListener actionClickListener;
    public final View.OnClickListener loveCompatClickListener;

    public XzPPMainBinding(DataBindingComponent bindingComponent, View root) {
        // Slots 0 to 40 hold tagged views and slots 41 to 45 come from sViewsWithIds, so the array
        // size must stay one past the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    public XzPPMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches cases 0 to 3 in onFieldChange.
        // The cast views fill inherited fields such as vIvUserSex, vTvUserBirthday and
        // vTvUserName, whose tags are cleared further down.
        super(bindingComponent, root, 4
            , (NestedScrollView) bindings[43]
            , (BaseLoadView) bindings[42]
            , (BaseTopView) bindings[41]
            , (ImageView) bindings[44]
            , (ImageView) bindings[3]
            , (MultipleUserView) bindings[45]
            , (TextView) bindings[4]
            , (TextView) bindings[2]);
        this.cardHoroscope = (ConstraintLayout) bindings[1];
        // Each setTag(null) clears the binding tag by which mapBindings located the view. The same
        // is done for every tagged view below.
        this.cardHoroscope.setTag(null);
        this.cardLoveCompat = (ConstraintLayout) bindings[12];
        this.cardLoveCompat.setTag(null);
        this.cardLoveStar = (ConstraintLayout) bindings[15];
        this.cardLoveStar.setTag(null);
        this.cardRoot = (ConstraintLayout) bindings[0];
        this.cardRoot.setTag(null);
        this.cardSelf = (ConstraintLayout) bindings[18];
        this.cardSelf.setTag(null);
        this.rainProgress = (RainProgressCircleAndNumberView) bindings[24];
        this.rainProgress.setTag(null);
        this.llScore1 = (LinearLayout) bindings[25];
        this.llScore1.setTag(null);
        this.llScore2 = (LinearLayout) bindings[28];
        this.llScore2.setTag(null);
        this.llScore3 = (LinearLayout) bindings[31];
        this.llScore3.setTag(null);
        this.llScore4 = (LinearLayout) bindings[34];
        this.llScore4.setTag(null);
        this.llScore5 = (LinearLayout) bindings[37];
        this.llScore5.setTag(null);
        this.tvAction = (TextView) bindings[40];
        this.tvAction.setTag(null);
        this.tvDesc = (TextView) bindings[11];
        this.tvDesc.setTag(null);
        this.tvDesc1 = (TextView) bindings[14];
        this.tvDesc1.setTag(null);
        this.tvDesc2 = (TextView) bindings[17];
        this.tvDesc2.setTag(null);
        this.tvDesc3 = (TextView) bindings[20];
        this.tvDesc3.setTag(null);
        this.tvElement = (TextView) bindings[7];
        this.tvElement.setTag(null);
        this.tvExample = (TextView) bindings[5];
        this.tvExample.setTag(null);
        this.tvFemaleName = (TextView) bindings[23];
        this.tvFemaleName.setTag(null);
        this.tvMaleName = (TextView) bindings[22];
        this.tvMaleName.setTag(null);
        this.tvMasterStar = (TextView) bindings[9];
        this.tvMasterStar.setTag(null);
        this.tvName1 = (TextView) bindings[13];
        this.tvName1.setTag(null);
        this.tvName2 = (TextView) bindings[19];
        this.tvName2.setTag(null);
        this.tvName3 = (TextView) bindings[16];
        this.tvName3.setTag(null);
        this.tvPattern = (TextView) bindings[8];
        this.tvPattern.setTag(null);
        this.tvScore1 = (TextView) bindings[29];
        this.tvScore1.setTag(null);
        this.tvScore2 = (TextView) bindings[35];
        this.tvScore2.setTag(null);
        this.tvScore3 = (TextView) bindings[26];
        this.tvScore3.setTag(null);
        this.tvScore4 = (TextView) bindings[32];
        this.tvScore4.setTag(null);
        this.tvScore5 = (TextView) bindings[38];
        this.tvScore5.setTag(null);
        this.tvSimpleLove = (TextView) bindings[21];
        this.tvSimpleLove.setTag(null);
        this.tvSunSet = (TextView) bindings[6];
        this.tvSunSet.setTag(null);
        this.tvTitle = (TextView) bindings[10];
        this.tvTitle.setTag(null);
        this.tvTitle1 = (TextView) bindings[36];
        this.tvTitle1.setTag(null);
        this.tvTitle2 = (TextView) bindings[33];
        this.tvTitle2.setTag(null);
        this.tvTitle3 = (TextView) bindings[39];
        this.tvTitle3.setTag(null);
        this.tvTitle4 = (TextView) bindings[27];
        this.tvTitle4.setTag(null);
        this.tvTitle5 = (TextView) bindings[30];
        this.tvTitle5.setTag(null);
        this.vIvUserSex.setTag(null);
        this.vTvUserBirthday.setTag(null);
        this.vTvUserName.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        horoscopeClickListener = new PositionClickListener(this, 1);
        selfClickListener = new PositionClickListener(this, 4);
        loveStarClickListener = new PositionClickListener(this, 3);
        actionClickListener = new PositionClickListener(this, 5);
        loveCompatClickListener = new PositionClickListener(this, 2);
        // Runs last, after every view field and listener exists, because it requests the rebind
        // that attaches these listeners and fills the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed. 0x40 alone is enough because every mask tested in
                // executeBindings includes it, so all four sources are re-read and every view is
                // rewritten. The assignment also replaces the -1 starting value.
                mDirtyFlags = 0x40L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.mAdapter == variableId) {
            setMAdapter((MainDetailAdapter) variable);
        }
        else if (BR.vm == variableId) {
            setVm((XzPPMainModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMAdapter(MainDetailAdapter MAdapter) {
        // Only stores the adapter. No dirty bit is set and no notification or rebind is requested,
        // so setting it alone triggers no view update.
        this.mAdapter = MAdapter;
    }
    @Override
    public void setVm(XzPPMainModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Bit 0x20 is in all four source masks (0x61, 0x62, 0x64, 0x68), so a new vm causes
            // every LiveData to be fetched from it and registered again.
            mDirtyFlags |= 0x20L;
        }
        // Tells observers of this binding that the vm property changed, then asks for
        // executeBindings to be scheduled.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 home
        // data, 1 love user record, 2 love record, 3 user record. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeData((MutableLiveData<XzPPMainData>) object, fieldId);
            case 1 :
                return onChangeLoveUserRecord((MutableLiveData<RecordModel>) object, fieldId);
            case 2 :
                return onChangeLoveRecord((MutableLiveData<RecordModel>) object, fieldId);
            case 3 :
                return onChangeUserRecord((MutableLiveData<RecordModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeHomeData(MutableLiveData<XzPPMainData> HomeData, int fieldId) {
        // Only the whole-object change id marks bit 0x1. Returning true signals that the home-data
        // views need a rebind; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoveUserRecord(MutableLiveData<RecordModel> LoveUserRecord, int fieldId) {
        // Same pattern for slot 1: bit 0x2 refreshes the two partner name texts.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoveRecord(MutableLiveData<RecordModel> LoveRecord, int fieldId) {
        // Slot 2 sets bit 0x4, which re-evaluates tvSimpleLove visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserRecord(MutableLiveData<RecordModel> UserRecord, int fieldId) {
        // Slot 3 sets bit 0x8, which refreshes the user name, birthday, sex icon and example
        // marker.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Copying and zeroing under the lock means any change that arrives during this pass
            // sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XzPPMainModel vm = this.vm;
        String homeDataTitle = null;
        String homeDataDesc = null;
        String homeDataXingZuoPaiPanName = null;
        String homeDataXingZuoPaiPanDesc = null;
        String homeDataXingPanJieDuName = null;
        String homeDataXingPanJieDuDesc = null;
        String homeDataLiuYueYunShiName = null;
        String homeDataLiuYueYunShiDesc = null;
        String homeDataHePanGeneralScore = null;
        String homeDataSelfElement = null;
        String homeDataSelfSunSet = null;
        String homeDataSelfMasterStar = null;
        String homeDataSelfPattern = null;
        String homeDataHePanScoreInt0Score = null;
        String homeDataHePanScoreInt0Title = null;
        String homeDataHePanScoreInt1Score = null;
        String homeDataHePanScoreInt1Title = null;
        String homeDataHePanScoreInt2Score = null;
        String homeDataHePanScoreInt2Title = null;
        String homeDataHePanScoreInt3Score = null;
        String homeDataHePanScoreInt3Title = null;
        String homeDataHePanScoreInt4Score = null;
        String homeDataHePanScoreInt4Title = null;
        String loveUserRecordMaleName = null;
        String loveUserRecordFemaleName = null;
        boolean loveUserRecordIsSimple = false;
        boolean userRecordIsExample = false;
        Drawable userRecordSexDrawable = null;
        String userRecordBirthday = null;
        String userRecordName = null;

        // 0x6f is the union of the four source masks. After invalidateAll, dirtyFlags is 0x40,
        // which matches every one of them, while a lone home-data change (0x1) enters only the
        // 0x61 branch.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                    // read vm.getMHomeData()
                    LiveData<XzPPMainData> homeData = (vm != null) ? vm.getMHomeData() : null;
                // Registering on every pass moves the observer to a new LiveData when vm has
                // changed. A null argument drops the registration for slot 0.
                updateLiveDataRegistration(0, homeData);
                    // read homeData.getValue()
                    XzPPMainData homeDataValue = (homeData != null) ? homeData.getValue() : null;

                XzPPMainXingPanJieDu homeDataLiuYueYunShi = null;
                XzPPMainXingPanJieDu homeDataXingZuoPaiPan = null;
                XzPPMainXingPanJieDu homeDataXingPanJieDu = null;
                XzPPMainHePan homeDataHePan = null;
                XzPPMainSelf homeDataSelf = null;
                // Each level of the home data may be null. A missing part leaves its strings null,
                // and those views are then cleared below.
                if (homeDataValue != null) {
                    homeDataLiuYueYunShi = homeDataValue.getLiuYueYunShi();
                    homeDataXingZuoPaiPan = homeDataValue.getXingZuoPaiPan();
                    homeDataTitle = homeDataValue.getTitle();
                    homeDataXingPanJieDu = homeDataValue.getXingPanJieDu();
                    homeDataHePan = homeDataValue.getHePan();
                    homeDataSelf = homeDataValue.getSelf();
                    homeDataDesc = homeDataValue.getDesc();
                }

                if (homeDataLiuYueYunShi != null) {
                    homeDataLiuYueYunShiName = homeDataLiuYueYunShi.getName();
                    homeDataLiuYueYunShiDesc = homeDataLiuYueYunShi.getDesc();
                }
                if (homeDataXingZuoPaiPan != null) {
                    homeDataXingZuoPaiPanName = homeDataXingZuoPaiPan.getName();
                    homeDataXingZuoPaiPanDesc = homeDataXingZuoPaiPan.getDesc();
                }
                if (homeDataXingPanJieDu != null) {
                    homeDataXingPanJieDuName = homeDataXingPanJieDu.getName();
                    homeDataXingPanJieDuDesc = homeDataXingPanJieDu.getDesc();
                }
                List<XzPPMainScore> homeDataHePanScore = null;
                Integer homeDataHePanGeneralScoreValue = null;
                if (homeDataHePan != null) {
                    homeDataHePanGeneralScoreValue = homeDataHePan.getGeneralScore();
                    homeDataHePanScore = homeDataHePan.getScore();
                }
                if (homeDataSelf != null) {
                    homeDataSelfElement = homeDataSelf.getElement();
                    homeDataSelfSunSet = homeDataSelf.getSunSet();
                    homeDataSelfMasterStar = homeDataSelf.getMasterStar();
                    homeDataSelfPattern = homeDataSelf.getPattern();
                }
                    // Turns the Integer general score into text for the ring. For example, 87
                    // becomes "87", and a missing HePan or score stays null.
                    homeDataHePanGeneralScore = (homeDataHePanGeneralScoreValue != null) ? homeDataHePanGeneralScoreValue.toString() : null;

                XzPPMainScore homeDataHePanScoreInt0 = null;
                XzPPMainScore homeDataHePanScoreInt1 = null;
                XzPPMainScore homeDataHePanScoreInt2 = null;
                XzPPMainScore homeDataHePanScoreInt3 = null;
                XzPPMainScore homeDataHePanScoreInt4 = null;
                // Entries 0 to 4 are read with no size check, so the score list must hold at least
                // five items or get throws IndexOutOfBoundsException. A null entry only leaves its
                // title and score null.
                if (homeDataHePanScore != null) {
                    homeDataHePanScoreInt1 = homeDataHePanScore.get(1);
                    homeDataHePanScoreInt0 = homeDataHePanScore.get(0);
                    homeDataHePanScoreInt3 = homeDataHePanScore.get(3);
                    homeDataHePanScoreInt2 = homeDataHePanScore.get(2);
                    homeDataHePanScoreInt4 = homeDataHePanScore.get(4);
                }

                if (homeDataHePanScoreInt1 != null) {
                    homeDataHePanScoreInt1Title = homeDataHePanScoreInt1.getTitle();
                    homeDataHePanScoreInt1Score = homeDataHePanScoreInt1.getScore();
                }
                if (homeDataHePanScoreInt0 != null) {
                    homeDataHePanScoreInt0Score = homeDataHePanScoreInt0.getScore();
                    homeDataHePanScoreInt0Title = homeDataHePanScoreInt0.getTitle();
                }
                if (homeDataHePanScoreInt3 != null) {
                    homeDataHePanScoreInt3Title = homeDataHePanScoreInt3.getTitle();
                    homeDataHePanScoreInt3Score = homeDataHePanScoreInt3.getScore();
                }
                if (homeDataHePanScoreInt2 != null) {
                    homeDataHePanScoreInt2Title = homeDataHePanScoreInt2.getTitle();
                    homeDataHePanScoreInt2Score = homeDataHePanScoreInt2.getScore();
                }
                if (homeDataHePanScoreInt4 != null) {
                    homeDataHePanScoreInt4Title = homeDataHePanScoreInt4.getTitle();
                    homeDataHePanScoreInt4Score = homeDataHePanScoreInt4.getScore();
                }
            }
            // Mask 0x62 means the love user record changed, vm was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x62L) != 0) {
                    // read vm.getMLoveUserRecord()
                    LiveData<RecordModel> loveUserRecord = (vm != null) ? vm.getMLoveUserRecord() : null;
                updateLiveDataRegistration(1, loveUserRecord);
                    // read loveUserRecord.getValue()
                    RecordModel loveUserRecordValue = (loveUserRecord != null) ? loveUserRecord.getValue() : null;
                if (loveUserRecordValue != null) {
                    loveUserRecordFemaleName = loveUserRecordValue.getFemaleName();
                    loveUserRecordMaleName = loveUserRecordValue.getMaleName();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                    // read vm.getMLoveUserRecord()
                    LiveData<RecordModel> loveRecord = (vm != null) ? vm.getMLoveUserRecord() : null;
                // Uses slot 2, so its registration and change bit 0x4 stay separate from slot 1's,
                // even though both read from getMLoveUserRecord.
                updateLiveDataRegistration(2, loveRecord);
                    // read loveRecord.getValue()
                    RecordModel loveRecordValue = (loveRecord != null) ? loveRecord.getValue() : null;
                    String loveRecordId = (loveRecordValue != null) ? loveRecordValue.getId() : null;
                    // With no record the id is null, and isSimpleLoveRecord's result alone decides
                    // whether tvSimpleLove is visible.
                    loveUserRecordIsSimple = LJUserManage.INSTANCE.isSimpleLoveRecord(loveRecordId);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                    // read vm.getMUserRecord()
                    LiveData<RecordModel> userRecord = (vm != null) ? vm.getMUserRecord() : null;
                updateLiveDataRegistration(3, userRecord);
                    // read userRecord.getValue()
                    RecordModel userRecordValue = (userRecord != null) ? userRecord.getValue() : null;
                String userRecordId = null;
                boolean userRecordIsMale = false;
                // With no user record, name and id stay null and isMale stays false, so the woman
                // icon is picked further down.
                if (userRecordValue != null) {
                    userRecordName = userRecordValue.getName();
                    userRecordId = userRecordValue.getId();
                    userRecordIsMale = userRecordValue.isMale();
                }

                if((dirtyFlags & 0x68L) != 0) {
                    if(userRecordIsMale) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // getBirthdayData receives the record even when it is null. With no vm the
                    // birthday text is null and the view is cleared.
                    userRecordBirthday = (vm != null) ? vm.getBirthdayData(userRecordValue) : null;
                    userRecordIsExample = LJUserManage.INSTANCE.isExampleRecord(userRecordId);
                    // The drawable is resolved with vIvUserSex's own context: lj_sex_man when
                    // isMale is true, otherwise lj_sex_woman.
                    userRecordSexDrawable = ContextDrawables.getDrawable(this.vIvUserSex.getContext(),
                            userRecordIsMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman);
            }
        }
        // 0x40 comes only from invalidateAll, so listener attachment and the 4.0F rounding of the
        // five score rows run on the first pass and later invalidations, not on ordinary data or
        // vm changes.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.onClickWithDebouncing(this.cardHoroscope, horoscopeClickListener);
            ViewBindings.onClickWithDebouncing(this.cardLoveCompat, loveCompatClickListener);
            ViewBindings.onClickWithDebouncing(this.cardLoveStar, loveStarClickListener);
            ViewBindings.onClickWithDebouncing(this.cardSelf, selfClickListener);
            ViewBindings.setRound(this.llScore1, 4.0F);
            ViewBindings.setRound(this.llScore2, 4.0F);
            ViewBindings.setRound(this.llScore3, 4.0F);
            ViewBindings.setRound(this.llScore4, 4.0F);
            ViewBindings.setRound(this.llScore5, 4.0F);
            ViewBindings.onClickWithDebouncing(this.tvAction, actionClickListener);
        }
        // View names do not follow list order. Entry 0 feeds tvScore3 and tvTitle4, entry 1 feeds
        // tvScore1 and tvTitle5, entry 2 tvScore4 and tvTitle2, entry 3 tvScore2 and tvTitle1, and
        // entry 4 tvScore5 and tvTitle3. Each entry's title and score always stay together.
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, homeDataDesc);
            TextViewBindingAdapter.setText(this.tvDesc1, homeDataXingZuoPaiPanDesc);
            TextViewBindingAdapter.setText(this.tvDesc2, homeDataXingPanJieDuDesc);
            TextViewBindingAdapter.setText(this.tvDesc3, homeDataLiuYueYunShiDesc);
            TextViewBindingAdapter.setText(this.tvElement, homeDataSelfElement);
            TextViewBindingAdapter.setText(this.tvMasterStar, homeDataSelfMasterStar);
            TextViewBindingAdapter.setText(this.tvName1, homeDataXingZuoPaiPanName);
            TextViewBindingAdapter.setText(this.tvName2, homeDataLiuYueYunShiName);
            TextViewBindingAdapter.setText(this.tvName3, homeDataXingPanJieDuName);
            TextViewBindingAdapter.setText(this.tvPattern, homeDataSelfPattern);
            TextViewBindingAdapter.setText(this.tvScore1, homeDataHePanScoreInt1Score);
            TextViewBindingAdapter.setText(this.tvScore2, homeDataHePanScoreInt3Score);
            TextViewBindingAdapter.setText(this.tvScore3, homeDataHePanScoreInt0Score);
            TextViewBindingAdapter.setText(this.tvScore4, homeDataHePanScoreInt2Score);
            TextViewBindingAdapter.setText(this.tvScore5, homeDataHePanScoreInt4Score);
            TextViewBindingAdapter.setText(this.tvSunSet, homeDataSelfSunSet);
            TextViewBindingAdapter.setText(this.tvTitle, homeDataTitle);
            TextViewBindingAdapter.setText(this.tvTitle1, homeDataHePanScoreInt3Title);
            TextViewBindingAdapter.setText(this.tvTitle2, homeDataHePanScoreInt2Title);
            TextViewBindingAdapter.setText(this.tvTitle3, homeDataHePanScoreInt4Title);
            TextViewBindingAdapter.setText(this.tvTitle4, homeDataHePanScoreInt0Title);
            TextViewBindingAdapter.setText(this.tvTitle5, homeDataHePanScoreInt1Title);
            // The same general score string fills two parameters, and the three colours are
            // resolved against rainProgress's own resources. With no home data the score string is
            // null.
            ViewBindings.setRainProgressCircleAndNumberViewData(this.rainProgress, homeDataHePanGeneralScore, getColorFromResource(rainProgress, R.color.lj_service_color_fecbcb), getColorFromResource(rainProgress, R.color.lj_service_color_f980a6), homeDataHePanGeneralScore, getColorFromResource(rainProgress, R.color.lj_service_color_f980a6), 20);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // Runs for bit 0x4 or a vm change or full invalidation, independently of the name
            // texts below.
            ViewBindings.visible(this.tvSimpleLove, loveUserRecordIsSimple);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Both names are null, and the texts are cleared, when the love user record LiveData
            // or its value is missing.
            TextViewBindingAdapter.setText(this.tvFemaleName, loveUserRecordFemaleName);
            TextViewBindingAdapter.setText(this.tvMaleName, loveUserRecordMaleName);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // All four user views refresh together under 0x68 because they come from the same
            // record read.
            ViewBindings.visible(this.tvExample, userRecordIsExample);
            ImageViewBindingAdapter.setImageDrawable(this.vIvUserSex, userRecordSexDrawable);
            TextViewBindingAdapter.setText(this.vTvUserBirthday, userRecordBirthday);
            TextViewBindingAdapter.setText(this.vTvUserName, userRecordName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads vm once into a local. A null vm makes every click do nothing.
        XzPPMainModel vm = this.vm;
        boolean hasVm = false;

        // Maps the listener number to the goToClick argument: horoscope 1 gives 5, love compat 2
        // gives 1, love star 3 gives 2, self 4 gives 3, action 5 gives 4. Any other sourceId is
        // ignored.
        switch(sourceId) {
            case 1: {
                hasVm = (vm) != (null);
                if (hasVm) {
                    vm.goToClick(5);
                }
                break;
            }
            case 4: {
                hasVm = (vm) != (null);
                if (hasVm) {
                    vm.goToClick(3);
                }
                break;
            }
            case 3: {
                hasVm = (vm) != (null);
                if (hasVm) {
                    vm.goToClick(2);
                }
                break;
            }
            case 5: {
                hasVm = (vm) != (null);
                if (hasVm) {
                    vm.goToClick(4);
                }
                break;
            }
            case 2: {
                hasVm = (vm) != (null);
                if (hasVm) {
                    vm.goToClick(1);
                }
                break;
            }
        }
    }
}
