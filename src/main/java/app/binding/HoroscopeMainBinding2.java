/*
 * Binds a horoscope home screen to a HoroscopeMainModel. It shows the current record's name,
 * birthday, sex icon and example marker, eight pillar cells with text, icon and colour, two chart
 * summaries, and the current year and month texts, and it sends five panel clicks back to the
 * model. Two LiveData values from the model, a record and a home-data bean, are observed under
 * local field ids 0 and 1; their changes set dirty bits 0x1 and 0x2, setVm sets 0x4 and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits, then recomputes and applies
 * only the view groups whose masks match them.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvavan.pay.model.RecordModel;

import ui.click.IndexedClickListener;
import oms.mmc.centerservice.bean.BZHomeDaYunMingPan;
import oms.mmc.centerservice.bean.BZHomeData;
import oms.mmc.centerservice.bean.BZHomeXianTianMingPan;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.HoroscopeMainModel;
import androidx.appcompat.content.res.AppCompatResources;

public class HoroscopeMainBinding2 extends HoroscopeMainBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression are found by id and stored at slots 25
        // to 33 of the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseTopView, 25);
        sViewsWithIds.put(R.id.vBaseLoadView, 26);
        sViewsWithIds.put(R.id.nestedScrollView, 27);
        sViewsWithIds.put(R.id.vTvTitle2, 28);
        sViewsWithIds.put(R.id.vLlPPContent, 29);
        sViewsWithIds.put(R.id.vTvFree, 30);
        sViewsWithIds.put(R.id.vTvTitleMonth, 31);
        sViewsWithIds.put(R.id.vMultipleUserView, 32);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 33);
    }
    
    // views
    @NonNull
    public final ConstraintLayout layoutRoot;
        @Nullable
        public final ConstraintLayout layoutReal;
        @Nullable
        public final TextView tvPillar6;
        @Nullable
        public final TextView tvPillar1;
        @Nullable
        public final TextView tvPillar3;
        @Nullable
        public final TextView tvPillar5;
        @Nullable
        public final TextView tvPillar7;
        @Nullable
        public final ConstraintLayout layoutInnate;
        @Nullable
        public final TextView tvRiZhuWangRuo;
        @Nullable
        public final TextView tvXiYongShen;
        @Nullable
        public final ConstraintLayout layoutChartOne;
        @Nullable
        public final TextView tvCurYear;
        @Nullable
        public final TextView tvCurYearFortune;
        @Nullable
        public final ConstraintLayout layoutChartZero;
        @Nullable
        public final TextView tvContent;
        @Nullable
        public final ConstraintLayout layoutChartTwo;
        @Nullable
        public final TextView tvCurMonthDate;
        @Nullable
        public final TextView tvExample;
        @Nullable
        public final LinearLayout layoutRound;
        @Nullable
        public final TextView tvPillar0;
        @Nullable
        public final TextView tvPillar2;
        @Nullable
        public final TextView tvPillar4;
        /**
         * These five listeners are created once in the constructor and attached only on a full
         * refresh; each one reports back through _internalCallbackOnClick.
         */
        public final android.view.View.OnClickListener callbackZero;
        public final android.view.View.OnClickListener callbackChartTwo;
        public final android.view.View.OnClickListener callbackReal;
        public final android.view.View.OnClickListener callbackInnate;
        public final android.view.View.OnClickListener callbackChartOne;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public HoroscopeMainBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 34 slots; slots 25 to 33 are filled by id from
        // sViewsWithIds, and the rest are read below and by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public HoroscopeMainBinding2(DataBindingComponent bindingComponent, View root, Object[] sViewsWithIds) {
        // The 2 is the count of observed fields, matching local ids 0 and 1 in the
        // updateLiveDataRegistration calls; the superclass also receives the id-found views such
        // as the scroll view, load view and top view.
        super(bindingComponent, root, 2
            , (NestedScrollView) sViewsWithIds[27]
            , (BaseLoadView) sViewsWithIds[26]
            , (BaseTopView) sViewsWithIds[25]
            , (ImageView) sViewsWithIds[3]
            , (LinearLayout) sViewsWithIds[29]
            , (MultipleUserView) sViewsWithIds[32]
            , (MultipleUserView) sViewsWithIds[33]
            , (TextView) sViewsWithIds[4]
            , (TextView) sViewsWithIds[30]
            , (TextView) sViewsWithIds[2]
            , (TextView) sViewsWithIds[28]
            , (TextView) sViewsWithIds[31]);
        this.layoutRoot = (ConstraintLayout) sViewsWithIds[0];
        this.layoutRoot.setTag(null);
        this.layoutReal = (ConstraintLayout) sViewsWithIds[1];
        this.layoutReal.setTag(null);
        this.tvPillar6 = (TextView) sViewsWithIds[10];
        this.tvPillar6.setTag(null);
        this.tvPillar1 = (TextView) sViewsWithIds[11];
        this.tvPillar1.setTag(null);
        this.tvPillar3 = (TextView) sViewsWithIds[12];
        this.tvPillar3.setTag(null);
        this.tvPillar5 = (TextView) sViewsWithIds[13];
        this.tvPillar5.setTag(null);
        this.tvPillar7 = (TextView) sViewsWithIds[14];
        this.tvPillar7.setTag(null);
        this.layoutInnate = (ConstraintLayout) sViewsWithIds[15];
        this.layoutInnate.setTag(null);
        this.tvRiZhuWangRuo = (TextView) sViewsWithIds[16];
        this.tvRiZhuWangRuo.setTag(null);
        this.tvXiYongShen = (TextView) sViewsWithIds[17];
        this.tvXiYongShen.setTag(null);
        this.layoutChartOne = (ConstraintLayout) sViewsWithIds[18];
        this.layoutChartOne.setTag(null);
        this.tvCurYear = (TextView) sViewsWithIds[19];
        this.tvCurYear.setTag(null);
        this.tvCurYearFortune = (TextView) sViewsWithIds[20];
        this.tvCurYearFortune.setTag(null);
        this.layoutChartZero = (ConstraintLayout) sViewsWithIds[21];
        this.layoutChartZero.setTag(null);
        this.tvContent = (TextView) sViewsWithIds[22];
        this.tvContent.setTag(null);
        this.layoutChartTwo = (ConstraintLayout) sViewsWithIds[23];
        this.layoutChartTwo.setTag(null);
        this.tvCurMonthDate = (TextView) sViewsWithIds[24];
        this.tvCurMonthDate.setTag(null);
        this.tvExample = (TextView) sViewsWithIds[5];
        this.tvExample.setTag(null);
        this.layoutRound = (LinearLayout) sViewsWithIds[6];
        this.layoutRound.setTag(null);
        this.tvPillar0 = (TextView) sViewsWithIds[7];
        this.tvPillar0.setTag(null);
        this.tvPillar2 = (TextView) sViewsWithIds[8];
        this.tvPillar2.setTag(null);
        this.tvPillar4 = (TextView) sViewsWithIds[9];
        this.tvPillar4.setTag(null);
        // These three superclass views also take bound values in executeBindings, so their tags
        // are cleared like the fields above.
        this.vIvSex.setTag(null);
        this.vTvBirthday.setTag(null);
        this.vTvName.setTag(null);
        setRootTag(root);
            // Each number is the sourceId that _internalCallbackOnClick matches: 1 for layoutReal,
            // 2 for layoutInnate, 3 for layoutChartOne, 4 for layoutChartZero and 5 for
            // layoutChartTwo.
            callbackZero = new IndexedClickListener(this, 4);
            callbackChartTwo = new IndexedClickListener(this, 5);
            callbackReal = new IndexedClickListener(this, 1);
            callbackInnate = new IndexedClickListener(this, 2);
            callbackChartOne = new IndexedClickListener(this, 3);
        // Schedules the first full bind, which is also the only pass that attaches the click
        // listeners and applies setRound.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops pending bits 0x1 to 0x4 without loss, because 0x8 is
        // in every mask executeBindings tests except 0x8-only, which it matches too.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads the model at click time, so clicks go to whatever model is set then, and a click
        // while no model is set does nothing. Chart clicks pass a position: the layoutChartZero
        // listener (id 4) calls goToChartFortune(0), id 3 passes 1 and id 5 passes 2.
        boolean vmJavaLangObjectNull = false;
        switch(sourceId) {
            case 1: {
                // vm
                HoroscopeMainModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToReal();
                }
                break;
            }
            case 2: {
                // vm
                HoroscopeMainModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToInnateChart();
                }
                break;
            }
            case 3: {
                // vm
                HoroscopeMainModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToChartFortune(1);
                }
                break;
            }
            case 4: {
                // vm
                HoroscopeMainModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToChartFortune(0);
                }
                break;
            }
            case 5: {
                // vm
                HoroscopeMainModel vm = mVm;
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToChartFortune(2);
                }
                break;
            }
        // Any other source id is ignored.
        default:
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any input or full-refresh bit is still set, that is, until
        // executeBindings clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.vm == variableId) {
                setVm((HoroscopeMainModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable HoroscopeMainModel Vm) {
        // Bit 0x4 is in masks 0xc, 0xd and 0xe, so a new model refreshes the year texts, the
        // record views and the pillar views and re-registers both LiveData observers. It is not in
        // 0x8, so the listeners are not attached again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 and 1 are the slots given to updateLiveDataRegistration for the record and
        // the bean. Returning true makes the base binding request a rebind, and unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeMRecordModel((MutableLiveData<RecordModel>) object, fieldId);
            case 1 :
                return onChangeMBean((MutableLiveData<BZHomeData>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for BR._all and returns false otherwise. 0x1 falls only in masks 0xf and
     * 0xd, so a record change refreshes the name, birthday, sex icon and example marker and
     * nothing else.
     */
    public final boolean onChangeMRecordModel(MutableLiveData<RecordModel> MRecordModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Sets bit 0x2 only for BR._all. 0x2 falls only in masks 0xf and 0xe, so a bean change
     * refreshes the pillar cells and the two chart texts.
     */
    public final boolean onChangeMBean(MutableLiveData<BZHomeData> MBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock keeps a LiveData change or a setVm call that
        // arrives mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HoroscopeMainModel vm = mVm;
        String vmGetCurYearFortune = null;
        String vmGetCurMonthDate = null;
        String vmGetCurYear = null;
        LiveData MRecordModel = null;
        RecordModel MRecordModelValue = null;
        String vmBeanGetBirthdayData = null;
        boolean recordModelValueIsMale = false;
        String vmRecordModelValueGetId = null;
        String vmRecordModelValueGetId1 = null;
        Drawable vmRecordModelValueIsMaleDrawable = null;
        boolean vmJavaLangObjectNull1 = false;
        LiveData MBean = null;
        BZHomeData MBeanValue = null;
        String vMBeanGetPillar0Text = null;
        String vMBeanGetPillar1Text = null;
        String vMBeanGetPillar2Text = null;
        String vMBeanGetPillar3Text = null;
        String vMBeanGetPillar4Text = null;
        String vMBeanGetPillar5Text = null;
        String vMBeanGetPillar6Text = null;
        String vMBeanGetPillar7Text = null;
        Drawable vMBeanGetPillar0Icon = null;
        Drawable vMBeanGetPillar1Icon = null;
        Drawable vMBeanGetPillar2Icon = null;
        Drawable vMBeanGetPillar3Icon = null;
        Drawable vMBeanGetPillar4Icon = null;
        Drawable vMBeanGetPillar5Icon = null;
        Drawable vMBeanGetPillar6Icon = null;
        Drawable vMBeanGetPillar7Icon = null;
        int vMBeanGetPillar0Color = 0;
        int vMBeanGetPillar1Color = 0;
        int vMBeanGetPillar2Color = 0;
        int vMBeanGetPillar3Color = 0;
        int vMBeanGetPillar4Color = 0;
        int vMBeanGetPillar5Color = 0;
        int vMBeanGetPillar6Color = 0;
        int vMBeanGetPillar7Color = 0;
        BZHomeDaYunMingPan daYunMingPan = null;
        BZHomeXianTianMingPan xianTianMingPan = null;
        String contentReplaceResourcesGetStringR0String = null;
        String xianTianMingPanXiYongShenText = null;
        String xianTianMingPanRiZhuWangRuo = null;
        String tvXiYongShenTitleText = null;

        // 0xf covers every input bit, and each inner block narrows to the bits its own views
        // depend on.
        if ((dirtyFlags & 0xfL) != 0) {

            // The year and month strings depend only on the model itself (0x4) or a full refresh
            // (0x8); with no model they stay null.
            if ((dirtyFlags & 0xcL) != 0) {

                if (vm != null) {
                    // read vm.getCurYearFortune()
                    vmGetCurYearFortune = vm.getCurYearFortune();
                    // read vm.getCurMonthDate()
                    vmGetCurMonthDate = vm.getCurMonthDate();
                    // read vm.getCurYear()
                    vmGetCurYear = vm.getCurYear();
                }
            }

            // Runs for a record change, a new model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.getMRecordModel()
                        MRecordModel = vm.getMRecordModel();
                    }
                // Registering on every pass moves the observer to whatever LiveData the current
                // model returns now; with no model it passes null, which drops the observer for
                // slot 0.
                updateLiveDataRegistration(0, MRecordModel);


                if (MRecordModel != null) {
                    // read app.binding.MRecordModel.getValue()
                    MRecordModelValue = (RecordModel) MRecordModel.getValue();
                }

                    // getBirthdayData is passed the record value even when that value is null.
                    if (vm != null) {
                        // read vm.getBirthdayData(app.binding.MRecordModel.getValue())
                        vmBeanGetBirthdayData = vm.getBirthdayData(MRecordModelValue);
                    }


                // With no record value, isMale stays false and the id and name stay null, so the
                // lj_sex_woman icon is chosen, the name is cleared and isExampleRecord receives
                // null.
                if (MRecordModelValue != null) {
                    // read app.binding.MRecordModel.getValue().isMale()
                    recordModelValueIsMale = MRecordModelValue.isMale();
                    // read app.binding.MRecordModel.getValue().getId()
                    vmRecordModelValueGetId = MRecordModelValue.getId();
                    // read app.binding.MRecordModel.getValue().getName()
                    vmRecordModelValueGetId1 = MRecordModelValue.getName();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(recordModelValueIsMale) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // read AppCompatResources.getDrawable(vIvSex.getContext(), recordModelValueIsMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman)
                    vmRecordModelValueIsMaleDrawable = AppCompatResources.getDrawable(vIvSex.getContext(), recordModelValueIsMale ? R.drawable.lj_sex_man : R.drawable.lj_sex_woman);


                // read LJUserManage.INSTANCE.isExampleRecord(app.binding.MRecordModel.getValue().getId())
                vmJavaLangObjectNull1 = LJUserManage.INSTANCE.isExampleRecord(vmRecordModelValueGetId);
            }

            // Runs for a bean change, a new model or a full refresh.
            if (((dirtyFlags & 0xeL) != 0)) {
                    if (vm != null) {
                        // read vm.getMBean()
                        MBean = vm.getMBean();
                    }
                // As with slot 0, this moves observation to the model's current bean LiveData or
                // drops it when there is no model.
                updateLiveDataRegistration(1, MBean);


                if (MBean != null) {
                    // read app.binding.MBean.getValue()
                    MBeanValue = (BZHomeData) MBean.getValue();
                }

                    // For each position 0 to 7 the model returns a text, an end icon and a colour,
                    // and the bean value passed may be null. With no model the colours stay 0,
                    // which as an ARGB int is fully transparent.
                    if (vm != null) {
                        vMBeanGetPillar7Text = vm.getZhuForPosition(MBeanValue, 7);
                        vMBeanGetPillar0Icon = vm.getZhuImgForPosition(MBeanValue, 0);
                        vMBeanGetPillar6Color = vm.getZhuColorForPosition(MBeanValue, 6);
                        vMBeanGetPillar7Icon = vm.getZhuImgForPosition(MBeanValue, 7);
                        vMBeanGetPillar7Color = vm.getZhuColorForPosition(MBeanValue, 7);
                        vMBeanGetPillar0Text = vm.getZhuForPosition(MBeanValue, 0);
                        vMBeanGetPillar5Text = vm.getZhuForPosition(MBeanValue, 5);
                        vMBeanGetPillar5Color = vm.getZhuColorForPosition(MBeanValue, 5);
                        vMBeanGetPillar2Icon = vm.getZhuImgForPosition(MBeanValue, 2);
                        vMBeanGetPillar4Color = vm.getZhuColorForPosition(MBeanValue, 4);
                        vMBeanGetPillar6Text = vm.getZhuForPosition(MBeanValue, 6);
                        vMBeanGetPillar1Icon = vm.getZhuImgForPosition(MBeanValue, 1);
                        vMBeanGetPillar3Text = vm.getZhuForPosition(MBeanValue, 3);
                        vMBeanGetPillar4Icon = vm.getZhuImgForPosition(MBeanValue, 4);
                        vMBeanGetPillar3Color = vm.getZhuColorForPosition(MBeanValue, 3);
                        vMBeanGetPillar4Text = vm.getZhuForPosition(MBeanValue, 4);
                        vMBeanGetPillar2Color = vm.getZhuColorForPosition(MBeanValue, 2);
                        vMBeanGetPillar3Icon = vm.getZhuImgForPosition(MBeanValue, 3);
                        vMBeanGetPillar0Color = vm.getZhuColorForPosition(MBeanValue, 0);
                        vMBeanGetPillar6Icon = vm.getZhuImgForPosition(MBeanValue, 6);
                        vMBeanGetPillar1Text = vm.getZhuForPosition(MBeanValue, 1);
                        vMBeanGetPillar1Color = vm.getZhuColorForPosition(MBeanValue, 1);
                        vMBeanGetPillar5Icon = vm.getZhuImgForPosition(MBeanValue, 5);
                        vMBeanGetPillar2Text = vm.getZhuForPosition(MBeanValue, 2);
                    }


                // With no bean value both chart objects stay null, which leaves the ri-zhu text
                // and the content null.
                if (MBeanValue != null) {
                    // read app.binding.MBean.getValue().getDaYunMingPan()
                    daYunMingPan = MBeanValue.getDaYunMingPan();
                    // read app.binding.MBean.getValue().getXianTianMingPan()
                    xianTianMingPan = MBeanValue.getXianTianMingPan();
                }


                // The content is then stripped of every full-width opening and closing
                // parenthesis, so "（abc）" becomes "abc", and null content stays null. The
                // xi-yong-shen text is the lj_bzpp_xiyongshen_title string followed by
                // getXiYongShenText().
                if (daYunMingPan != null) {
                    // read app.binding.MBean.getValue().getDaYunMingPan().getContent()
                    contentReplaceResourcesGetStringR0String = daYunMingPan.getContent();
                }


                if (xianTianMingPan != null) {
                    // read app.binding.MBean.getValue().getXianTianMingPan().getXiYongShenText()
                    xianTianMingPanXiYongShenText = xianTianMingPan.getXiYongShenText();
                    // read app.binding.MBean.getValue().getXianTianMingPan().getRiZhuWangRuo()
                    xianTianMingPanRiZhuWangRuo = xianTianMingPan.getRiZhuWangRuo();
                }
                // read app.binding.MBean.getValue().getDaYunMingPan().getContent().replace("（", "")
                contentReplaceResourcesGetStringR0String = (contentReplaceResourcesGetStringR0String != null) ? contentReplaceResourcesGetStringR0String.replace("（", "") : null;
                // read tvXiYongShen.getResources().getString(R.string.lj_bzpp_xiyongshen_title) + app.binding.MBean.getValue().getXianTianMingPan().getXiYongShenText()
                tvXiYongShenTitleText = tvXiYongShen.getResources().getString(R.string.lj_bzpp_xiyongshen_title) + xianTianMingPanXiYongShenText;
                // read app.binding.MBean.getValue().getDaYunMingPan().getContent().replace("（", "").replace("）", "")
                contentReplaceResourcesGetStringR0String = (contentReplaceResourcesGetStringR0String != null) ? contentReplaceResourcesGetStringR0String.replace("）", "") : null;
            }
        }
        // Listeners and setRound(5f) depend on no data, so they run only when bit 0x8 is set,
        // which construction does through invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            almanac2.ViewBindings.onClickWithDebouncing(this.layoutReal, callbackReal);
            almanac2.ViewBindings.onClickWithDebouncing(this.layoutInnate, callbackInnate);
            almanac2.ViewBindings.onClickWithDebouncing(this.layoutChartOne, callbackChartOne);
            almanac2.ViewBindings.onClickWithDebouncing(this.layoutChartZero, callbackZero);
            almanac2.ViewBindings.onClickWithDebouncing(this.layoutChartTwo, callbackChartTwo);
            almanac2.ViewBindings.setRound(this.layoutRound, 5f);
        }
        // Each pillar TextView gets its end drawable, text and colour from the matching position,
        // for example tvPillar3 from position 3. The ri-zhu, xi-yong-shen and content texts are
        // set in the same pass.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar6, vMBeanGetPillar6Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar6, vMBeanGetPillar6Text);
            this.tvPillar6.setTextColor(vMBeanGetPillar6Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar1, vMBeanGetPillar1Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar1, vMBeanGetPillar1Text);
            this.tvPillar1.setTextColor(vMBeanGetPillar1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar3, vMBeanGetPillar3Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar3, vMBeanGetPillar3Text);
            this.tvPillar3.setTextColor(vMBeanGetPillar3Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar5, vMBeanGetPillar5Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar5, vMBeanGetPillar5Text);
            this.tvPillar5.setTextColor(vMBeanGetPillar5Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar7, vMBeanGetPillar7Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar7, vMBeanGetPillar7Text);
            this.tvPillar7.setTextColor(vMBeanGetPillar7Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRiZhuWangRuo, xianTianMingPanRiZhuWangRuo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvXiYongShen, tvXiYongShenTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, contentReplaceResourcesGetStringR0String);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar0, vMBeanGetPillar0Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar0, vMBeanGetPillar0Text);
            this.tvPillar0.setTextColor(vMBeanGetPillar0Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar2, vMBeanGetPillar2Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar2, vMBeanGetPillar2Text);
            this.tvPillar2.setTextColor(vMBeanGetPillar2Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvPillar4, vMBeanGetPillar4Icon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillar4, vMBeanGetPillar4Text);
            this.tvPillar4.setTextColor(vMBeanGetPillar4Color);
        }
        // Only a new model or a full refresh rewrites the year, year-fortune and month texts.
        if ((dirtyFlags & 0xcL) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurYear, vmGetCurYear);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurYearFortune, vmGetCurYearFortune);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurMonthDate, vmGetCurMonthDate);
        }
        // tvExample is passed the isExampleRecord result held in vmJavaLangObjectNull1, and
        // vTvName receives the record's getName() held in vmRecordModelValueGetId1.
        if ((dirtyFlags & 0xdL) != 0) {

            almanac2.ViewBindings.visible(this.tvExample, vmJavaLangObjectNull1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vIvSex, vmRecordModelValueIsMaleDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvBirthday, vmBeanGetBirthdayData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvName, vmRecordModelValueGetId1);
        }
    }
}
