/*
 * Binds the ZWMainModel home screen to its views. Three LiveData values (an image URL, a
 * RecordModel and a ZwHomeData bean) and two plain year and month strings feed the text views,
 * progress bars, sex icon, example label and gong RecyclerView, and clicks on seven views are sent
 * back to the model. Setters and LiveData callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock and recomputes only the
 * groups whose masks they hit. Bit 0x20, set by invalidateAll, is part of every mask, so the first
 * pass fills every view and attaches the click listeners.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talvavan.pay.model.RecordModel;

import java.util.List;

import elrevan.analyse.adapter.HomeGongAdapter;
import almanac2.ViewBindings;
import databinding.BR;
import ui.click.IndexedClickListener;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.bean.ZwHomeData;
import oms.mmc.zwplus.bean.ZwHomeGongBean;
import oms.mmc.zwplus.bean.ZwHomeLiuNianMingPan;
import oms.mmc.zwplus.bean.ZwHomeLiuYueMingPan;
import oms.mmc.zwplus.bean.ZwHomeSelf;
import oms.mmc.zwplus.bean.ZwHomeXianTianMingPan;
import oms.mmc.zwplus.model.ZWMainModel;

/**
 * Inherits vIvSex, vPb1, vPb3, vRv, vTvBirthday, vTvName, vTvTitle2 and the other v-prefixed views
 * it hands to the super constructor. Its own IndexedClickListeners call back into this class.
 */
public class ZwHomeBinding extends MainBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views that have an id but no binding expression get slots 35 to 40, after the bound
        // views at 0 to 34. mapBindings fills the 41-slot array by these indices, and the
        // constructor passes those slots on to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 35);
        sViewsWithIds.put(R.id.vBaseLoadView, 36);
        sViewsWithIds.put(R.id.vLlTopOne, 37);
        sViewsWithIds.put(R.id.vLlPPContent, 38);
        sViewsWithIds.put(R.id.vTvTitle3, 39);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 40);
    }

    // views
    @NonNull
    public final ConstraintLayout clFirst;
    @NonNull
    public final ConstraintLayout clSecond;
    @NonNull
    public final TextView tvGanQing;
    @NonNull
    public final TextView tvCaiYun;
    @NonNull
    public final TextView tvShiYe;
    @NonNull
    public final TextView tvJianKang;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ConstraintLayout clThird;
    @NonNull
    public final TextView tvName2;
    @NonNull
    public final TextView tvDiZhi;
    @NonNull
    public final TextView tvScoreShort;
    @NonNull
    public final TextView tvGongWeiJiXiong;
    @NonNull
    public final ConstraintLayout clFourth;
    @NonNull
    public final TextView tvCurYear;
    @NonNull
    public final TextView tvName1;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ConstraintLayout clFifth;
    @NonNull
    public final TextView tvCurMonth;
    @NonNull
    public final TextView tvName3;
    @NonNull
    public final TextView tvTotalScore;
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final TextView tvTitle4;
    @NonNull
    public final TextView tvExample;
    @NonNull
    public final TextView tvZhuXing;
    @NonNull
    public final TextView tvJiXing;
    @NonNull
    public final TextView tvXiongXing;
    @NonNull
    public final TextView tvJiXiong;

    // click listeners
    @NonNull
    public final View.OnClickListener monthChartClickListener;
    @NonNull
    public final View.OnClickListener daShiFirstListener;
    @NonNull
    public final View.OnClickListener daShiSecondListener;
    @NonNull
    public final View.OnClickListener chartClickListener;
    @NonNull
    public final View.OnClickListener gongClickListener;
    @NonNull
    public final View.OnClickListener studyClickListener;
    @NonNull
    public final View.OnClickListener yearChartClickListener;

    // dirty flags: 0x1 MDSImgUrl, 0x2 MRecordModel, 0x4 MBean, 0x8 mAdapter, 0x10 vm, 0x20 rebind all
    public long mDirtyFlags = -1L;

    public ZwHomeBinding(@NonNull DataBindingComponent bindingComponent,
                         @NonNull View root) {
        // 41 is the size of the slot array, one past the highest index 40 used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41,
                sIncludes, sViewsWithIds));
    }

    public ZwHomeBinding(@NonNull DataBindingComponent bindingComponent,
                         @NonNull View root,
                         @NonNull Object[] bindings) {
        // The 3 reserves local field ids 0, 1 and 2 for the three LiveData registrations made in
        // executeBindings. The other arguments are the inherited views, taken from the slots by
        // index.
        super(bindingComponent, root, 3,
                (BaseLoadView) bindings[36],
                (BaseTopView) bindings[35],
                (ImageView) bindings[3],
                (LinearLayout) bindings[38],
                (LinearLayout) bindings[37],
                (MultipleUserView) bindings[40],
                (ProgressBar) bindings[19],
                (ProgressBar) bindings[29],
                (RecyclerView) bindings[32],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[14],
                (TextView) bindings[39]);

        clFirst = (ConstraintLayout) bindings[0];
        // mapBindings found this view through its tag, so the tag is cleared once the reference is
        // held. Each bound view below is handled the same way.
        clFirst.setTag(null);
        clSecond = (ConstraintLayout) bindings[1];
        clSecond.setTag(null);
        tvGanQing = (TextView) bindings[10];
        tvGanQing.setTag(null);
        tvCaiYun = (TextView) bindings[11];
        tvCaiYun.setTag(null);
        tvShiYe = (TextView) bindings[12];
        tvShiYe.setTag(null);
        tvJianKang = (TextView) bindings[13];
        tvJianKang.setTag(null);
        tvDesc = (TextView) bindings[15];
        tvDesc.setTag(null);
        clThird = (ConstraintLayout) bindings[16];
        clThird.setTag(null);
        tvName2 = (TextView) bindings[17];
        tvName2.setTag(null);
        tvDiZhi = (TextView) bindings[18];
        tvDiZhi.setTag(null);
        tvScoreShort = (TextView) bindings[20];
        tvScoreShort.setTag(null);
        tvGongWeiJiXiong = (TextView) bindings[21];
        tvGongWeiJiXiong.setTag(null);
        clFourth = (ConstraintLayout) bindings[22];
        clFourth.setTag(null);
        tvCurYear = (TextView) bindings[23];
        tvCurYear.setTag(null);
        tvName1 = (TextView) bindings[24];
        tvName1.setTag(null);
        tvContent = (TextView) bindings[25];
        tvContent.setTag(null);
        clFifth = (ConstraintLayout) bindings[26];
        clFifth.setTag(null);
        tvCurMonth = (TextView) bindings[27];
        tvCurMonth.setTag(null);
        tvName3 = (TextView) bindings[28];
        tvName3.setTag(null);
        tvTotalScore = (TextView) bindings[30];
        tvTotalScore.setTag(null);
        ivArrow = (ImageView) bindings[31];
        ivArrow.setTag(null);
        ivImage = (ImageView) bindings[33];
        ivImage.setTag(null);
        tvTitle4 = (TextView) bindings[34];
        tvTitle4.setTag(null);
        tvExample = (TextView) bindings[5];
        tvExample.setTag(null);
        tvZhuXing = (TextView) bindings[6];
        tvZhuXing.setTag(null);
        tvJiXing = (TextView) bindings[7];
        tvJiXing.setTag(null);
        tvXiongXing = (TextView) bindings[8];
        tvXiongXing.setTag(null);
        tvJiXiong = (TextView) bindings[9];
        tvJiXiong.setTag(null);
        vIvSex.setTag(null);
        vPb1.setTag(null);
        vPb3.setTag(null);
        vRv.setTag(null);
        vTvBirthday.setTag(null);
        vTvName.setTag(null);
        vTvTitle2.setTag(null);
        // Stores this binding on the root so later lookups or bind calls on that root find it
        // instead of binding it again.
        setRootTag(root);

        // create click listeners
        monthChartClickListener = new IndexedClickListener(this, 4);
        daShiFirstListener = new IndexedClickListener(this, 5);
        daShiSecondListener = new IndexedClickListener(this, 6);
        chartClickListener = new IndexedClickListener(this, 2);
        gongClickListener = new IndexedClickListener(this, 1);
        studyClickListener = new IndexedClickListener(this, 7);
        yearChartClickListener = new IndexedClickListener(this, 3);

        // Must follow the listener creation, because the 0x20 pass of executeBindings attaches
        // these final listeners to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x20 alone meets every mask tested in
            // executeBindings.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including one set by a setter or a LiveData callback
            // since the last executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingProcessed = true;
        // Only mAdapter and vm belong to this layout. Any other id returns false, so the caller
        // can tell the variable was not applied.
        if (BR.mAdapter == variableId) {
            setMAdapter((HomeGongAdapter) variable);
        } else if (BR.vm == variableId) {
            setVm((ZWMainModel) variable);
        } else {
            bindingProcessed = false;
        }
        return bindingProcessed;
    }

    @Override
    public void setMAdapter(@Nullable HomeGongAdapter MAdapter) {
        // The field is stored before the bit is set, so the rebind reads the new adapter. Bit 0x8
        // only hits the 0x3c mask, which re-reads the bean's list and passes the list and adapter
        // to vRv together; no text is rewritten.
        this.mAdapter = MAdapter;
        synchronized (this) {
            mDirtyFlags |= 0x00000008L;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable ZWMainModel vm) {
        // Bit 0x10 is in every data mask (0x30, 0x31, 0x32, 0x34, 0x3c) but not in 0x20. A new
        // model therefore redoes all values and LiveData registrations while the listeners stay
        // attached. The listeners read mVm at click time, so they reach the new model anyway.
        this.mVm = vm;
        synchronized (this) {
            mDirtyFlags |= 0x00000010L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the image URL, 1 for
        // the record, 2 for the bean. Each cast matches what was registered in that slot. An
        // unknown id returns false and causes no rebind.
        switch (localFieldId) {
            case 0:
                return onChangeMdsImgUrl((MutableLiveData<String>) obj, fieldId);
            case 1:
                return onChangeMRecordModel((MutableLiveData<RecordModel>) obj, fieldId);
            case 2:
                return onChangeMBean((MutableLiveData<ZwHomeData>) obj, fieldId);
        }
        return false;
    }

    public final boolean onChangeMdsImgUrl(MutableLiveData<String> MDSImgUrl, int fieldId) {
        // A LiveData change arrives as BR._all. Returning true lets ViewDataBinding schedule
        // executeBindings, where bit 0x1 reaches only the 0x31 image block.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000001L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMRecordModel(MutableLiveData<RecordModel> MRecordModel, int fieldId) {
        // Bit 0x2 reaches only the 0x32 block, which recomputes the example flag from the record
        // id.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000002L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeMBean(MutableLiveData<ZwHomeData> MBean, int fieldId) {
        // Bit 0x4 reaches the 0x3c and 0x34 blocks, so all bean-derived texts, progress, the sex
        // icon and the list are rebuilt. The year and month strings are not re-read, because 0x4
        // is outside 0x30.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x00000004L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock. A change that lands while this
            // pass runs sets a fresh bit and is picked up by a following pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Adapter and model are read once into locals, so the whole pass works on the same pair
        // even if a setter runs meanwhile.
        HomeGongAdapter mAdapter = this.mAdapter;
        ZWMainModel vmLocal = this.mVm;

        // Every value starts as null, 0 or false. Views in a recomputed group receive these
        // defaults whenever the model, a LiveData or its value is null.
        String tvGanQingTextValue = null;
        String tvCaiYunTextValue = null;
        String tvShiYeTextValue = null;
        String tvJianKangTextValue = null;
        String tvDescTextValue = null;
        String xianTianName = null;
        String xianTianDiZhi = null;
        String tvScoreShortTextValue = null;
        String gongWeiJiXiongValue = null;
        String liuNianContent = null;
        String liuNianName = null;
        String liuYueName = null;
        String tvTotalScoreTextValue = null;
        String tvZhuXingTextValue = null;
        String tvJiXingTextValue = null;
        String tvXiongXingTextValue = null;
        String tvJiXiongTextValue = null;
        Drawable vIvSexSrcValue = null;
        int vPb1Progress = 0;
        int vPb3Progress = 0;
        String vTvBirthdayTextValue = null;
        String vTvNameTextValue = null;
        String vTvTitle2TextValue = null;
        String mdsImgUrlValue = null;
        List<ZwHomeGongBean> allList = null;
        boolean showExample = false;
        String tvCurYearText = null;
        String tvCurMonthText = null;

        // 0x3f covers all six bits; with none set nothing is computed. Each view update further
        // down is also gated by its own mask.
        if ((dirtyFlags & 0x3fL) != 0) {
            // getCurYear and getCurMonth are plain getters, not LiveData. They are re-read only
            // when the model is replaced (0x10) or everything is invalidated (0x20), never when a
            // LiveData fires.
            if ((dirtyFlags & 0x30L) != 0 && vmLocal != null) {
                tvCurYearText = vmLocal.getCurYear();
                tvCurMonthText = vmLocal.getCurMonth();
            }
            if ((dirtyFlags & 0x31L) != 0) {
                LiveData<String> MDSImgUrl = null;

                if (vmLocal != null) {
                    // read app.binding.MDSImgUrl
                    MDSImgUrl = vmLocal.getMDSImgUrl();
                }
                // Re-registers slot 0 on the LiveData of the current model, or on null when there
                // is no model, so observation follows model changes. A later change of this
                // LiveData comes back through onFieldChange case 0.
                updateLiveDataRegistration(0, MDSImgUrl);


                // getValue is null until the LiveData holds a value; the image URL then stays
                // null.
                if (MDSImgUrl != null) {
                    // read app.binding.MDSImgUrl.getValue()
                    mdsImgUrlValue = MDSImgUrl.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData<RecordModel> MRecordModel = null;
                RecordModel mRecordModelValue = null;

                if (vmLocal != null) {
                    // read app.binding.MRecordModel
                    MRecordModel = vmLocal.getMRecordModel();
                }
                // The same registration for slot 1, which feeds onFieldChange case 1 and bit 0x2.
                updateLiveDataRegistration(1, MRecordModel);


                if (MRecordModel != null) {
                    // read app.binding.MRecordModel.getValue()
                    mRecordModelValue = MRecordModel.getValue();
                }
                // With no record or no model, null is passed as the id, and LJUserManage decides
                // what isExampleRecord returns for it.
                String mRecordModelIdValue = mRecordModelValue != null ? mRecordModelValue.getId() : null;


                // read LJUserManage.INSTANCE.isExampleRecord(app.binding.MRecordModel.getValue().getId())
                showExample = LJUserManage.INSTANCE.isExampleRecord(mRecordModelIdValue);
            }
            // 0x3c includes the adapter bit 0x8 as well as the bean bit, because the list read at
            // the end of this block must be passed with a new adapter even when the bean has not
            // changed.
            if ((dirtyFlags & 0x3cL) != 0) {
                LiveData<ZwHomeData> MBeanZwHomeData = null;
                ZwHomeData mBeanValue = null;

                if (vmLocal != null) {
                    // read app.binding.MBean
                    MBeanZwHomeData = vmLocal.getMBean();
                }
                // Slot 2, handled by onFieldChange case 2 and bit 0x4.
                updateLiveDataRegistration(2, MBeanZwHomeData);


                if (MBeanZwHomeData != null) {
                    // read app.binding.MBean.getValue()
                    mBeanValue = MBeanZwHomeData.getValue();
                }

                // The text, progress and icon values depend only on the bean, the model or a full
                // rebind (0x34), so a change of the adapter alone skips them.
                if ((dirtyFlags & 0x34L) != 0) {
                    ZwHomeSelf self = null;
                    ZwHomeXianTianMingPan xianTianMingPan = null;
                    ZwHomeLiuYueMingPan liuYueMingPan = null;
                    ZwHomeLiuNianMingPan liuNianMingPan = null;

                    // A null bean value leaves all four sections null, and every value taken from
                    // a section then keeps its default.
                    if (mBeanValue != null) {
                        self = mBeanValue.getSelf();
                        xianTianMingPan = mBeanValue.getXianTianMingPan();
                        liuYueMingPan = mBeanValue.getLiuYueMingPan();
                        liuNianMingPan = mBeanValue.getLiuNianMingPan();
                        vTvTitle2TextValue = mBeanValue.getTitle();
                        tvDescTextValue = mBeanValue.getDesc();
                    }

                    Integer ganQing = null;
                    Integer jianKang = null;
                    Integer gender = null;
                    Integer caiYun = null;
                    Integer shiYe = null;

                    if (self != null) {
                        tvJiXiongTextValue = self.getJiXiong();
                        ganQing = self.getGanQing();
                        vTvNameTextValue = self.getName();
                        tvJiXingTextValue = self.getJiXing();
                        tvZhuXingTextValue = self.getZhuXing();
                        vTvBirthdayTextValue = self.getBirthday();
                        jianKang = self.getJianKang();
                        gender = self.getGender();
                        caiYun = self.getCaiYun();
                        shiYe = self.getShiYe();
                        tvXiongXingTextValue = self.getXiongXing();
                    }

                    // The scale is kept as a Float rather than a primitive, so a missing section
                    // leaves it null and vPb1 keeps its default progress of 0.
                    Float gongWeiJiXiongScale = null;
                    if (xianTianMingPan != null) {
                        gongWeiJiXiongValue = xianTianMingPan.getGongWeiJiXiong();
                        gongWeiJiXiongScale = xianTianMingPan.getGongWeiJiXiongScale();
                        xianTianName = xianTianMingPan.getName();
                        xianTianDiZhi = xianTianMingPan.getDiZhi();
                    }

                    Float liuYueTotalScore = null;
                    if (liuYueMingPan != null) {
                        liuYueName = liuYueMingPan.getName();
                        liuYueTotalScore = liuYueMingPan.getTotalScore();
                    }

                    if (liuNianMingPan != null) {
                        liuNianContent = liuNianMingPan.getContent();
                        liuNianName = liuNianMingPan.getName();
                    }

                    // Each score is an Integer joined to the lj_score string resource, read
                    // through that view's Resources. For example, a score of 85 becomes 85
                    // followed by that string.
                    tvGanQingTextValue = String.valueOf(ganQing) + tvGanQing.getResources().getString(R.string.lj_score);
                    tvJianKangTextValue = jianKang + tvJianKang.getResources().getString(R.string.lj_score);
                    // safeUnbox turns a null gender into 0, so a missing gender takes the else
                    // branch below.
                    int sex = ViewDataBinding.safeUnbox(gender);
                    tvCaiYunTextValue = caiYun + tvCaiYun.getResources().getString(R.string.lj_score);
                    tvShiYeTextValue = shiYe + tvShiYe.getResources().getString(R.string.lj_score);

                    String gongWeiScaleToString = null;
                    if (gongWeiJiXiongScale != null) {
                        gongWeiScaleToString = gongWeiJiXiongScale.toString();
                        // intValue truncates toward zero. For example, a scale of 87.6 gives
                        // progress 87, while tvScoreShort shows 87.6%.
                        vPb1Progress = gongWeiJiXiongScale.intValue();
                    }

                    String liuYueTotalScoreToString = null;
                    if (liuYueTotalScore != null) {
                        // Same truncation as vPb1: a total score of 64.9 sets vPb3 to 64 and
                        // tvTotalScore to 64.9%.
                        vPb3Progress = liuYueTotalScore.intValue();
                        liuYueTotalScoreToString = liuYueTotalScore.toString();
                    }

                    // gender 1 shows the male icon
                    boolean sexGetYS1 = sex == 1;
                    // The percent sign is appended to the Float's own toString, so 72.0 shows as
                    // 72.0%.
                    tvScoreShortTextValue = gongWeiScaleToString + "%";
                    tvTotalScoreTextValue = liuYueTotalScoreToString + "%";
                    dirtyFlags |= sexGetYS1 ? 128L : 64L;

                    // Only gender 1 gives lj_sex_man; 0, 2, a null gender or any other value gives
                    // lj_sex_woman.
                    if (sexGetYS1) {
                        vIvSexSrcValue = AppCompatResources.getDrawable(vIvSex.getContext(), R.drawable.lj_sex_man);
                    } else {
                        vIvSexSrcValue = AppCompatResources.getDrawable(vIvSex.getContext(), R.drawable.lj_sex_woman);
                    }
                }

                // The list is read whenever this block runs, including after an adapter change
                // alone, so vRv always receives the adapter and the current list together.
                if (mBeanValue != null) {
                    // read app.binding.MBean.getValue().getList()
                    allList = mBeanValue.getList();
                }
            }
        }
        // Only a full invalidation attaches the listeners. They are final and read mVm at click
        // time, so nothing needs reattaching when the model or data changes.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.onClickWithDebouncing(this.clSecond, gongClickListener);
            ViewBindings.onClickWithDebouncing(this.clThird, chartClickListener);
            ViewBindings.onClickWithDebouncing(this.clFourth, yearChartClickListener);
            ViewBindings.onClickWithDebouncing(this.clFifth, monthChartClickListener);
            ViewBindings.onClickWithDebouncing(this.ivArrow, daShiFirstListener);
            ViewBindings.onClickWithDebouncing(this.ivImage, daShiSecondListener);
            ViewBindings.onClickWithDebouncing(this.tvTitle4, studyClickListener);
        }
        // Uses the same 0x34 mask as the computation, so these views are written only right after
        // their values were derived. With a null bean they get the defaults: progress 0, the
        // lj_sex_woman icon and null for the texts taken straight from the bean.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvGanQing, tvGanQingTextValue);
            TextViewBindingAdapter.setText(this.tvCaiYun, tvCaiYunTextValue);
            TextViewBindingAdapter.setText(this.tvShiYe, tvShiYeTextValue);
            TextViewBindingAdapter.setText(this.tvJianKang, tvJianKangTextValue);
            TextViewBindingAdapter.setText(this.tvDesc, tvDescTextValue);
            TextViewBindingAdapter.setText(this.tvName2, xianTianName);
            TextViewBindingAdapter.setText(this.tvDiZhi, xianTianDiZhi);
            TextViewBindingAdapter.setText(this.tvScoreShort, tvScoreShortTextValue);
            TextViewBindingAdapter.setText(this.tvGongWeiJiXiong, gongWeiJiXiongValue);
            TextViewBindingAdapter.setText(this.tvName1, liuNianName);
            TextViewBindingAdapter.setText(this.tvContent, liuNianContent);
            TextViewBindingAdapter.setText(this.tvName3, liuYueName);
            TextViewBindingAdapter.setText(this.tvTotalScore, tvTotalScoreTextValue);
            TextViewBindingAdapter.setText(this.tvZhuXing, tvZhuXingTextValue);
            TextViewBindingAdapter.setText(this.tvJiXing, tvJiXingTextValue);
            TextViewBindingAdapter.setText(this.tvXiongXing, tvXiongXingTextValue);
            TextViewBindingAdapter.setText(this.tvJiXiong, tvJiXiongTextValue);
            ImageViewBindingAdapter.setImageDrawable(this.vIvSex, vIvSexSrcValue);
            this.vPb1.setProgress(vPb1Progress);
            this.vPb3.setProgress(vPb3Progress);
            TextViewBindingAdapter.setText(this.vTvBirthday, vTvBirthdayTextValue);
            TextViewBindingAdapter.setText(this.vTvName, vTvNameTextValue);
            TextViewBindingAdapter.setText(this.vTvTitle2, vTvTitle2TextValue);
        }
        // tvCurYear and tvCurMonth follow 0x30 only, matching the block that read them.
        if ((dirtyFlags & 0x30L) != 0) {
            TextViewBindingAdapter.setText(this.tvCurYear, tvCurYearText);
            TextViewBindingAdapter.setText(this.tvCurMonth, tvCurMonthText);
        }
        // Runs on a model change, a full rebind or an image LiveData change (0x31). It passes null
        // when the model, the LiveData or its value is missing.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindings.loadImage(this.ivImage, mdsImgUrlValue, null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Uses the same 0x32 mask as the computation, so showExample here is always the value
            // just derived from the record id.
            ViewBindings.visible(this.tvExample, showExample);
        }
        if ((dirtyFlags & 0x3cL) != 0) {
            // Passes adapter and list together; either may be null when no adapter was set or the
            // bean has no value.
            ViewBindings.setAdapter(this.vRv, mAdapter, allList);
        }
    }

    // callbacks implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        ZWMainModel vm1 = this.mVm;

        // sourceId is the index each IndexedClickListener was built with. With no model set, every
        // case does nothing, and an id outside 1 to 7 matches no case.
        switch (sourceId) {
            case 1: {
                boolean vmJavaLangObjectNull = false;
                // vm != null
                vmJavaLangObjectNull = (vm1) != (null);
                if (vmJavaLangObjectNull) {
                    // The clSecond click always passes 0 to goToGong.
                    vm1.goToGong(0);
                }
                break;
            }
            case 2: {
                boolean vmJavaLangObjectNull1 = false;
                // vm != null
                vmJavaLangObjectNull1 = (vm1) != (null);
                if (vmJavaLangObjectNull1) {
                    vm1.goToChart();
                }
                break;
            }
            case 3: {
                boolean vmJavaLangObjectNull2 = false;
                // vm != null
                vmJavaLangObjectNull2 = (vm1) != (null);
                if (vmJavaLangObjectNull2) {
                    vm1.goToYearChart();
                }
                break;
            }
            case 4: {
                boolean vmJavaLangObjectNull3 = false;
                // vm != null
                vmJavaLangObjectNull3 = (vm1) != (null);
                if (vmJavaLangObjectNull3) {
                    vm1.goToMonthChart();
                }
                break;
            }
            // Cases 5 and 6 come from ivArrow and ivImage, and both call goToDaShi, so either view
            // triggers the same action.
            case 5: {
                boolean vmJavaLangObjectNull4 = false;
                // vm != null
                vmJavaLangObjectNull4 = (vm1) != (null);
                if (vmJavaLangObjectNull4) {
                    vm1.goToDaShi();
                }
                break;
            }
            case 6: {
                boolean vmJavaLangObjectNull5 = false;
                // vm != null
                vmJavaLangObjectNull5 = (vm1) != (null);
                if (vmJavaLangObjectNull5) {
                    vm1.goToDaShi();
                }
                break;
            }
            case 7: {
                boolean vmJavaLangObjectNull6 = false;
                // vm != null
                vmJavaLangObjectNull6 = (vm1) != (null);
                if (vmJavaLangObjectNull6) {
                    vm1.goToStudy();
                }
                break;
            }
        }
    }
}
