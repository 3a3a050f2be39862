/*
 * Concrete binding for lj_xzpp_activity_love: it drives two containers from the model's pay flag,
 * fills text views, an image and two lists from the model's data LiveData, and forwards llPay
 * clicks to the model. State is a dirty-bit mask. Setters and LiveData change callbacks OR in
 * bits. executeBindings swaps the mask to zero under the object's lock, walks the data tree with a
 * null check at each level, and updates only the view groups whose bits are set. Each pass also
 * registers the LiveData it reads in slot 0 or 1, so a replaced model or LiveData is observed from
 * then on.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.braberex.adapter.LoveChapterAdapter;
import app.braberex.adapter.LoveDecisionAdapter;
import click.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.List;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveArticle;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveData;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveDec;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveFinalChapter;
import oms.mmc.liba_power.xzpp.bean.XzPPLovePalaceLocate;
import oms.mmc.liba_power.xzpp.bean.XzPPLovePreamble;
import oms.mmc.liba_power.xzpp.bean.XzPPLoveStarPan;
import oms.mmc.liba_power.xzpp.model.XzPPLoveModel;
import almanac2.ViewBindings;

public class XzPPLoveActivityBindingImpl extends XzPPLoveActivityBinding implements PositionClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static  {
        sViewsWithIds.put(R.id.vBaseLoadView, 15);
        sViewsWithIds.put(R.id.vMultipleUserViewContent, 16);
        sViewsWithIds.put(R.id.vMultipleUserView, 17);
    }
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvGuidance;
    @NonNull
    public final TextView tvGuidanceTop;
    @NonNull
    public final TextView tvColor;
    @NonNull
    public final TextView tvQuartzDesc;
    @NonNull
    public final TextView tvBlessing;
    @NonNull
    public final LinearLayout llPay;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final ImageView ivGod;
    @NonNull
    public final TextView tvGod;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final RecyclerView rvDec;
    @NonNull
    public final RecyclerView rvChapters;
    @NonNull
    public final TextView tvTitle;
    // listeners
    @NonNull
    public final View.OnClickListener mCallback4;

    // StateFields
    public long mDirtyFlags = -1L;

    public XzPPLoveActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the length of the bindings array: fifteen tagged views plus the three id-only
        // views.
        this(bindingComponent ,root, ViewDataBinding.mapBindings(bindingComponent ,root, 18, sIncludes, sViewsWithIds));
    }

    public XzPPLoveActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots: 0 for the pay-flag LiveData and 1 for the data LiveData, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (BaseLoadView) bindings[15]
            , (MultipleUserView) bindings[17]
            , (MultipleUserView) bindings[16]
        );
        this.root = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been captured from the array.
        this.root.setTag(null);
        this.scrollView = (NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.tvGuidance = (TextView) bindings[10];
        this.tvGuidance.setTag(null);
        this.tvGuidanceTop = (TextView) bindings[11];
        this.tvGuidanceTop.setTag(null);
        this.tvColor = (TextView) bindings[12];
        this.tvColor.setTag(null);
        this.tvQuartzDesc = (TextView) bindings[13];
        this.tvQuartzDesc.setTag(null);
        this.tvBlessing = (TextView) bindings[14];
        this.tvBlessing.setTag(null);
        this.llPay = (LinearLayout) bindings[2];
        this.llPay.setTag(null);
        this.llBottom = (LinearLayout) bindings[3];
        this.llBottom.setTag(null);
        this.ivGod = (ImageView) bindings[4];
        this.ivGod.setTag(null);
        this.tvGod = (TextView) bindings[5];
        this.tvGod.setTag(null);
        this.tvDesc = (TextView) bindings[6];
        this.tvDesc.setTag(null);
        this.rvDec = (RecyclerView) bindings[7];
        this.rvDec.setTag(null);
        this.rvChapters = (RecyclerView) bindings[8];
        this.rvChapters.setTag(null);
        this.tvTitle = (TextView) bindings[9];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        // The click listener already exists here, so the first pass, which carries the 0x20 bit,
        // can attach it to llPay.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is full refresh; the other bits are 0x1 pay-flag LiveData, 0x2 data LiveData,
            // 0x4 vm, 0x8 xzAdapter and 0x10 adapter, so a mask such as 0x25 means full, vm or pay
            // flag.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((XzPPLoveModel) variable);
        }
        else if (BR.xzAdapter == variableId) {
            setXzAdapter((LoveDecisionAdapter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((LoveChapterAdapter) variable);
        }
        else {
            // An unknown id returns false so the caller knows the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setXzAdapter(@Nullable LoveDecisionAdapter XzAdapter) {
        this.mXzAdapter = XzAdapter;
        synchronized(this) {
            // 0x8 falls in masks 0x3e and 0x2e only, so a new decision adapter rereads the
            // star-pan path and resets rvDec without touching text or chapters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.xzAdapter);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable LoveChapterAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x10 falls in masks 0x3e and 0x36 only, so a new chapter adapter rereads the article
            // chapters and resets rvChapters, leaving texts alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable XzPPLoveModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 falls in every group mask except 0x20, so the click listener is not set again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; returning true tells the
        // base the change matters and a rebind is due.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsPay((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmBean((androidx.lifecycle.LiveData<XzPPLoveData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVmIsPay(androidx.lifecycle.LiveData<Boolean> VmIsPay, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmBean(androidx.lifecycle.LiveData<XzPPLoveData> VmBean, int fieldId) {
        // Bit 0x2 refreshes the list and text groups but not the pay-flag group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        List<XzPPLoveDec> vmBeanPalaceLocateDec = null;
        boolean boxVmIsPay = false;
        LiveData<XzPPLoveData> vmBean = null;
        String vmBeanPreambleGodImg = null;
        String vmBeanPreambleGod = null;
        Boolean vmIsPayAndroidxLifecycleLiveDataGetValue = null;
        String vmBeanFinalChapterQuartzDesc = null;
        XzPPLovePalaceLocate vmBeanStarPanPalaceLocate = null;
        LiveData<Boolean> vmIsPay = null;
        String vmBeanFinalChapterTitle = null;
        XzPPLoveModel vm = this.mVm;
        LoveDecisionAdapter xzAdapter = this.mXzAdapter;
        String vmBeanFinalChapterGuidance = null;
        List<XzPPLoveChapter> vmBeanArticleChapters = null;
        String vmBeanFinalChapterBlessing = null;
        XzPPLoveStarPan vmBeanStarPan = null;
        XzPPLoveArticle vmBeanArticle = null;
        String vmBeanPreambleDesc = null;
        XzPPLoveData vmBeanValue = null;
        XzPPLoveFinalChapter vmBeanArticleFinalChapter = null;
        XzPPLovePreamble vmBeanArticlePreamble = null;
        LoveChapterAdapter adapter = this.mAdapter;
        String vmBeanFinalChapterColor = null;

        synchronized(this) {
            // Take and clear the mask under the lock; bits set by a setter or LiveData change
            // after this survive into the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x3fL) != 0) {

                // Pay-flag group: full refresh, new model or a new pay-flag value.
                if ((dirtyFlags & 0x25L) != 0) {

                        if (vm != null) {
                            // read vm.mIsPay
                            vmIsPay = vm.getMIsPay();
                        }
                        // Registering even a null vmIsPay replaces whatever slot 0 held before, so
                        // a cleared or replaced model stops triggering bit 0x1.
                        updateLiveDataRegistration(0, vmIsPay);


                        // A null model, null LiveData or null value all unbox to false, so
                        // boxVmIsPay becomes true; for example, before any value arrives the
                        // scroll view gets true and the bottom bar false.
                        if (vmIsPay != null) {
                            // read vm.mIsPay.getValue()
                            vmIsPayAndroidxLifecycleLiveDataGetValue = vmIsPay.getValue();
                        }


                        // read !vm.mIsPay.getValue()
                        boxVmIsPay = !ViewDataBinding.safeUnbox(vmIsPayAndroidxLifecycleLiveDataGetValue);
                }
                // Data group: any bit except the pay flag alone, so flags 0x1 skip this whole
                // walk.
                if ((dirtyFlags & 0x3eL) != 0) {

                        if (vm != null) {
                            // read vm.mBean
                            vmBean = vm.getMBean();
                        }
                        // Slot 1 registration, with the same replace-on-each-pass rule as slot 0.
                        updateLiveDataRegistration(1, vmBean);


                        if (vmBean != null) {
                            // read vm.mBean.getValue()
                            vmBeanValue = vmBean.getValue();
                        }


                        // rvDec branch; skipped when only the chapter adapter changed (0x10).
                        if ((dirtyFlags & 0x2eL) != 0) {

                                // starPan, palaceLocate and dec are each read only when the level
                                // above is non-null; any missing level leaves the list null, and
                                // that null is what rvDec receives.
                                if (vmBeanValue != null) {
                                    // read vm.mBean.getValue().starPan
                                    vmBeanStarPan = vmBeanValue.getStarPan();
                                }


                                if (vmBeanStarPan != null) {
                                    // read vm.mBean.getValue().starPan.palaceLocate
                                    vmBeanStarPanPalaceLocate = vmBeanStarPan.getPalaceLocate();
                                }


                                if (vmBeanStarPanPalaceLocate != null) {
                                    // read vm.mBean.getValue().starPan.palaceLocate.dec
                                    vmBeanPalaceLocateDec = vmBeanStarPanPalaceLocate.getDec();
                                }
                        }
                        // Article branch; skipped when only the decision adapter changed (0x8).
                        if ((dirtyFlags & 0x36L) != 0) {

                                if (vmBeanValue != null) {
                                    // read vm.mBean.getValue().article
                                    vmBeanArticle = vmBeanValue.getArticle();
                                }


                                // Text and image branch: full refresh, model or data changes only,
                                // never adapter changes.
                                if ((dirtyFlags & 0x26L) != 0) {

                                        // preamble and finalChapter may each be null
                                        // independently; a null one leaves only its own strings
                                        // null.
                                        if (vmBeanArticle != null) {
                                            // read vm.mBean.getValue().article.preamble
                                            vmBeanArticlePreamble = vmBeanArticle.getPreamble();
                                            // read vm.mBean.getValue().article.finalChapter
                                            vmBeanArticleFinalChapter = vmBeanArticle.getFinalChapter();
                                        }


                                        if (vmBeanArticlePreamble != null) {
                                            // read vm.mBean.getValue().article.preamble.godImg
                                            vmBeanPreambleGodImg = vmBeanArticlePreamble.getGodImg();
                                            // read vm.mBean.getValue().article.preamble.desc
                                            vmBeanPreambleDesc = vmBeanArticlePreamble.getDesc();
                                            // read vm.mBean.getValue().article.preamble.god
                                            vmBeanPreambleGod = vmBeanArticlePreamble.getGod();
                                        }


                                        if (vmBeanArticleFinalChapter != null) {
                                            // read vm.mBean.getValue().article.finalChapter.quartzDesc
                                            vmBeanFinalChapterQuartzDesc = vmBeanArticleFinalChapter.getQuartzDesc();
                                            // read vm.mBean.getValue().article.finalChapter.title
                                            vmBeanFinalChapterTitle = vmBeanArticleFinalChapter.getTitle();
                                            // read vm.mBean.getValue().article.finalChapter.color
                                            vmBeanFinalChapterColor = vmBeanArticleFinalChapter.getColor();
                                            // read vm.mBean.getValue().article.finalChapter.guidance
                                            vmBeanFinalChapterGuidance = vmBeanArticleFinalChapter.getGuidance();
                                            // read vm.mBean.getValue().article.finalChapter.blessing
                                            vmBeanFinalChapterBlessing = vmBeanArticleFinalChapter.getBlessing();
                                        }
                                }


                                // Chapters are read for any 0x36 change, including an adapter-only
                                // one, so a new adapter gets the current list.
                                if (vmBeanArticle != null) {
                                    // read vm.mBean.getValue().article.chapters
                                    vmBeanArticleChapters = vmBeanArticle.getChapters();
                                }
                        }
                }
        }
        // Set only on full refresh because the listener is fixed at construction.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindings.onClickWithDebouncing(this.llPay, mCallback4);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // The scroll view gets the negated flag and the bottom bar the flag itself, so exactly
            // one of the two receives true.
            ViewBindings.visible(this.scrollView, boxVmIsPay);
            ViewBindings.visible(this.llBottom, ViewDataBinding.safeUnbox(vmIsPayAndroidxLifecycleLiveDataGetValue));
        }
        if ((dirtyFlags & 0x2eL) != 0) {

            ViewBindings.setAdapter(this.rvDec, xzAdapter, vmBeanPalaceLocateDec);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // tvGuidance and tvGuidanceTop show the same guidance string; null strings from a
            // missing level are passed to setText unchanged.
            TextViewBindingAdapter.setText(this.tvGuidance, vmBeanFinalChapterGuidance);
            TextViewBindingAdapter.setText(this.tvGuidanceTop, vmBeanFinalChapterGuidance);
            TextViewBindingAdapter.setText(this.tvColor, vmBeanFinalChapterColor);
            TextViewBindingAdapter.setText(this.tvQuartzDesc, vmBeanFinalChapterQuartzDesc);
            TextViewBindingAdapter.setText(this.tvBlessing, vmBeanFinalChapterBlessing);
            ViewBindings.loadImage(this.ivGod, vmBeanPreambleGodImg, null);
            TextViewBindingAdapter.setText(this.tvGod, vmBeanPreambleGod);
            TextViewBindingAdapter.setText(this.tvDesc, vmBeanPreambleDesc);
            TextViewBindingAdapter.setText(this.tvTitle, vmBeanFinalChapterTitle);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            ViewBindings.setAdapter(this.rvChapters, adapter, vmBeanArticleChapters);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Implements PositionClickListener.ClickCallback for the listener built with this;
        // sourceId and the view are unused.
        XzPPLoveModel vm = this.mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // mVm is read at click time, so the model current when the tap happens gets goToPay, and a
        // tap with no model does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.goToPay();
        }
    }
}
