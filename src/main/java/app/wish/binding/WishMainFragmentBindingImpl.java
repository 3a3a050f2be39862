/*
 * Concrete binding for the wish main layout. It resolves the views once from the inflated tree,
 * then keeps them in sync with the view model through a bitmask of dirty flags. Setting vm or
 * notifyAdapter, or a change in any of five observed LiveData, sets a bit and requests a rebind.
 * executeBindings later takes and clears the mask, then redoes only the read and apply blocks
 * whose mask overlaps it. Click listeners are built in the constructor, attached on invalidateAll
 * passes, and funnel through one callback that forwards each click to the view model by a numeric
 * source id.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import almanac2.ViewBindings;
import databinding.BR;
import ui.click.IndexedClickListener;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.WishCenterBeanItem;
import oms.mmc.aldalor.bean.WishNotifyBeanItem;
import oms.mmc.aldalor.bean.AldaLorShowBean;
import oms.mmc.aldalor.power.main.WishMainModel;

public class WishMainFragmentBindingImpl extends WishMainFragmentBinding  implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts exist. Views that only have an id get fixed slots 18 to 31 in the
        // bindings array. Slots 0 to 17 are left for views found through binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vNsvWish, 18);
        sViewsWithIds.put(R.id.vVp2AldaLor, 19);
        sViewsWithIds.put(R.id.vSuperShapeFlowViewWish, 20);
        sViewsWithIds.put(R.id.vIndicatorView, 21);
        sViewsWithIds.put(R.id.vTvAldaLorNotify, 22);
        sViewsWithIds.put(R.id.vFlWishCard, 23);
        sViewsWithIds.put(R.id.vIvWishShowCard, 24);
        sViewsWithIds.put(R.id.vClNotify, 25);
        sViewsWithIds.put(R.id.vIvWishNotifyClose, 26);
        sViewsWithIds.put(R.id.vBaseTopViewWish, 27);
        sViewsWithIds.put(R.id.vFlWishCenter, 28);
        sViewsWithIds.put(R.id.vNslWishCenterB, 29);
        sViewsWithIds.put(R.id.vBaseLoadViewWish, 30);
        sViewsWithIds.put(R.id.vViewWishGuide, 31);
    }
    // views
    public final android.widget.TextView tvWishContent;
    /**
     * These views, with tvWishContent above, carry binding expressions but have no field in the
     * base class, so they are held only here.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout clShowClickWish;
    public final android.widget.TextView tvWishCenterContent;
    public final android.widget.TextView tvWishCenterName;
    public final android.widget.TextView tvWishCenterNum;
    public final android.widget.ImageView ivBackHome;
    public final android.widget.ImageView ivWishCenterClose;
    public final android.widget.ImageView ivWishCenterShare;
    public final android.widget.ImageView ivWishCenterLike;
    public final androidx.recyclerview.widget.RecyclerView rvNotifyList;
    // listeners
    public final android.view.View.OnClickListener mIvWishCenterShareCallback;
    /**
     * Each listener is final and built once in the constructor. It carries a source id that
     * _internalCallbackOnClick switches on.
     */
    public final android.view.View.OnClickListener mWishServiceCallback;
    public final android.view.View.OnClickListener mClShowClickWishCallback;
    public final android.view.View.OnClickListener mAldaLorMyCallback;
    public final android.view.View.OnClickListener mAldaLorBgCallback;
    public final android.view.View.OnClickListener mWishNotifyZanCallback;
    public final android.view.View.OnClickListener mIvWishCenterCloseCallback;
    public final android.view.View.OnClickListener mIvWishCenterLikeCallback;
    public final android.view.View.OnClickListener mIvBackHomeCallback;

    public WishMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree and fills a 32-slot array, indices 0 to 31. It uses the tags
        // for slots 0 to 17 and sViewsWithIds for slots 18 to 31, then hands the array to the
        // other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public WishMainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, ids 0 to 4, that onFieldChange and
        // updateLiveDataRegistration use. The argument order follows the base constructor, not
        // slot order; for example, bindings[0] becomes vFlWishParent and bindings[30] becomes
        // vBaseLoadViewWish.
        super(bindingComponent, root, 5
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[30]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[23]
            , (oms.mmc.CalteTor.UI.View.FlipLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[0]
            , (oms.mmc.fortunetelling.baselibrary.widget.IndicatorView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (oms.mmc.centerservice.widget.SuperShapeFlowView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[31]
            , (androidx.viewpager2.widget.ViewPager2) bindings[19]
            );
        this.tvWishContent = (android.widget.TextView) bindings[10];
        // Clearing the tag that mapBindings used to find this view stops it being read as a
        // binding tag later. The same is done for every view that has a binding expression.
        this.tvWishContent.setTag(null);
        this.clShowClickWish = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.clShowClickWish.setTag(null);
        this.tvWishCenterContent = (android.widget.TextView) bindings[15];
        this.tvWishCenterContent.setTag(null);
        this.tvWishCenterName = (android.widget.TextView) bindings[16];
        this.tvWishCenterName.setTag(null);
        this.tvWishCenterNum = (android.widget.TextView) bindings[17];
        this.tvWishCenterNum.setTag(null);
        this.ivBackHome = (android.widget.ImageView) bindings[3];
        this.ivBackHome.setTag(null);
        this.ivWishCenterClose = (android.widget.ImageView) bindings[4];
        this.ivWishCenterClose.setTag(null);
        this.ivWishCenterShare = (android.widget.ImageView) bindings[6];
        this.ivWishCenterShare.setTag(null);
        this.ivWishCenterLike = (android.widget.ImageView) bindings[7];
        this.ivWishCenterLike.setTag(null);
        this.rvNotifyList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.rvNotifyList.setTag(null);
        // Base-class views with expressions are cleared the same way. Id-only views such as
        // vNsvWish keep their tags untouched.
        this.vFlWishParent.setTag(null);
        this.vIvWishCenterA.setTag(null);
        this.vIvWishCenterB.setTag(null);
        this.vIvAldaLorBg.setTag(null);
        this.vIvAldaLorMy.setTag(null);
        this.vTvWishNotifyName.setTag(null);
        this.vTvWishNotifyZan.setTag(null);
        this.vTvWishService.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // finds this object.
        setRootTag(root);
        // listeners
        mIvWishCenterShareCallback = new IndexedClickListener(this, 6);
        mWishServiceCallback = new IndexedClickListener(this, 2);
        mClShowClickWishCallback = new IndexedClickListener(this, 9);
        mAldaLorMyCallback = new IndexedClickListener(this, 5);
        mAldaLorBgCallback = new IndexedClickListener(this, 1);
        mWishNotifyZanCallback = new IndexedClickListener(this, 8);
        mIvWishCenterCloseCallback = new IndexedClickListener(this, 4);
        mIvWishCenterLikeCallback = new IndexedClickListener(this, 7);
        mIvBackHomeCallback = new IndexedClickListener(this, 3);
        // Runs last so the first pass covers every block, including the listener setup that is
        // gated on 0x80 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every mask executeBindings tests (0xa1,
                // 0xa2, 0xa4, 0xa8, 0xf0 and 0xff), so this one bit forces a full pass, and any
                // bits it replaces are covered by it.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it inline, so several changes in a row fold
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no child bindings (sIncludes is null), so only this object's mask decides the
        // answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for BR.vm and BR.notifyAdapter and false for any other id, so generic
        // callers can probe support. An object of the wrong type fails at the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((oms.mmc.aldalor.power.main.WishMainModel) variable);
        }
        else if (BR.notifyAdapter == variableId) {
            setNotifyAdapter((oms.mmc.aldalor.power.main.WishMainNotifyAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(oms.mmc.aldalor.power.main.WishMainModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is part of each per-LiveData mask. A new vm therefore makes the next pass
            // re-read and re-register all five LiveData, dropping the observers of the old model's
            // data.
            mDirtyFlags |= 0x20L;
        }
        // Observers of this binding as an Observable are told before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setNotifyAdapter(oms.mmc.aldalor.power.main.WishMainNotifyAdapter NotifyAdapter) {
        this.mNotifyAdapter = NotifyAdapter;
        synchronized(this) {
            // 0x40 appears only in 0xf0 (and 0xff). A new adapter reruns just the notify-list
            // step, not the text, image or visibility blocks.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.notifyAdapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is showClickWish, 1
        // showBackHome, 2 clickWishData, 3 curWishData and 4 notifyList. The casts rely on that
        // registration, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowClickWish((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowBackHome((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeClickWishData((androidx.lifecycle.LiveData<oms.mmc.aldalor.bean.AldaLorShowBean>) object, fieldId);
            case 3 :
                return onChangeCurWishData((androidx.lifecycle.LiveData<oms.mmc.aldalor.bean.WishCenterBeanItem>) object, fieldId);
            case 4 :
                return onChangeNotifyList((androidx.lifecycle.LiveData<java.util.List<oms.mmc.aldalor.bean.WishNotifyBeanItem>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeShowClickWish(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowClickWish, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 0x1. Returning true makes the base class
        // request a rebind, while any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowBackHome(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ShowBackHome, int fieldId) {
        // Same rule for showBackHome, bit 0x2. Only the ivBackHome visibility block reacts to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeClickWishData(androidx.lifecycle.LiveData<oms.mmc.aldalor.bean.AldaLorShowBean> ClickWishData, int fieldId) {
        // Same rule for clickWishData, bit 0x4. It drives the center texts and both images.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurWishData(androidx.lifecycle.LiveData<oms.mmc.aldalor.bean.WishCenterBeanItem> CurWishData, int fieldId) {
        // Same rule for curWishData, bit 0x8. It drives the wish text and the praise button state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeNotifyList(androidx.lifecycle.LiveData<java.util.List<oms.mmc.aldalor.bean.WishNotifyBeanItem>> NotifyList, int fieldId) {
        // Same rule for notifyList, bit 0x10. Only the adapter step (mask 0xf0) reacts to it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // Taking and clearing the mask under the lock means a change arriving mid-pass sets fresh
        // bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null, false or 0. That is what the views receive when vm, a
        // LiveData or its value is null, so missing data clears the views rather than leaving old
        // content.
        java.lang.String vmClickWishDataWishNum = null;
        LiveData<Boolean> vmShowClickWish = null;
        Boolean vmShowClickWishGetValue = null;
        boolean safeUnboxVmShowClickWishGetValue = false;
        // vm and the adapter are read once into locals, so the whole pass uses one pair even if a
        // setter runs meanwhile.
        oms.mmc.aldalor.power.main.WishMainNotifyAdapter notifyAdapter = mNotifyAdapter;
        LiveData<WishCenterBeanItem> vmCurWishData = null;
        WishCenterBeanItem vmCurWishDataValue = null;
        java.lang.String vmCurWishDataIs_praise = null;
        LiveData<Boolean> vmShowBackHome = null;
        Boolean vmShowBackHomeGetValue = null;
        boolean safeUnboxVmShowBackHomeGetValue = false;
        LiveData<List<WishNotifyBeanItem>> vmNotifyList = null;
        LiveData<AldaLorShowBean> vmClickWishData = null;
        AldaLorShowBean vmClickWishDataValue = null;
        oms.mmc.aldalor.power.main.WishMainModel vm = mVm;
        java.lang.String vmClickWishDataWishName = null;
        java.lang.String vmClickWishDataShowUrlB = null;
        java.lang.String vmCurWishDataWish_name = null;
        java.lang.String vmClickWishDataShowUrlA = null;
        java.lang.String vmCurWishDataWish_content = null;
        boolean vmCurWishDataIs_praiseEqualsJavaLangString1 = false;
        java.lang.String vmClickWishDataWishContent = null;
        boolean vmCurWishDataIs_praiseEqualsJavaLangString = false;
        java.lang.String vmCurWishDataIs_praiseEqualsJavaLangStringTvWishNotifyZanResourcesJavaLangString = null;
        java.util.List<oms.mmc.aldalor.bean.WishNotifyBeanItem> vmNotifyListGetValue = null;
        int vmCurWishDataIs_praiseEqualsJavaLangStringAndroidColorLj_service_color_999999Androi = 0;
        java.lang.String centerNumJavaLangString = null;

        // 0xff covers bits 0 to 7. When none is set, nothing is read here, and the apply blocks
        // below test the same masks, so nothing is applied either.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is invalidateAll, vm and showClickWish. After setVm alone, the mask is 0x20,
            // and 0x20 & 0xa1 is nonzero, so this block runs.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (vm != null) {
                        // read vm.showClickWish
                        vmShowClickWish = vm.getShowClickWish();
                    }
                    // Points slot 0's observer at this LiveData, or removes it when null. Later
                    // value changes then arrive through onChangeShowClickWish.
                    updateLiveDataRegistration(0, vmShowClickWish);


                    // If vm, the LiveData or its value is null, the Boolean stays null, and
                    // safeUnbox below turns it into false.
                    if (vmShowClickWish != null) {
                        // read vm.showClickWish.getValue()
                        vmShowClickWishGetValue = vmShowClickWish.getValue();
                    }


                    // read safeUnbox(vm.showClickWish.getValue())
                    safeUnboxVmShowClickWishGetValue = ViewDataBinding.safeUnbox(vmShowClickWishGetValue);
            }
            // 0xa2 is invalidateAll, vm and showBackHome. The pattern is the same, using slot 1.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.showBackHome
                        vmShowBackHome = vm.getShowBackHome();
                    }
                    updateLiveDataRegistration(1, vmShowBackHome);


                    if (vmShowBackHome != null) {
                        // read vm.showBackHome.getValue()
                        vmShowBackHomeGetValue = vmShowBackHome.getValue();
                    }


                    // read safeUnbox(vm.showBackHome.getValue())
                    safeUnboxVmShowBackHomeGetValue = ViewDataBinding.safeUnbox(vmShowBackHomeGetValue);
            }
            // 0xa4 is invalidateAll, vm and clickWishData, using slot 2. A null bean leaves all
            // five strings null, which blanks the center texts below.
            if ((dirtyFlags & 0xa4L) != 0) {

                    if (vm != null) {
                        // read vm.clickWishData
                        vmClickWishData = vm.getClickWishData();
                    }
                    updateLiveDataRegistration(2, vmClickWishData);


                    if (vmClickWishData != null) {
                        // read vm.clickWishData.getValue()
                        vmClickWishDataValue = vmClickWishData.getValue();
                    }


                    if (vmClickWishDataValue != null) {
                        // read vm.clickWishData.getValue().wishName
                        vmClickWishDataWishName = vmClickWishDataValue.getWishName();
                        // read vm.clickWishData.getValue().showUrlB
                        vmClickWishDataShowUrlB = vmClickWishDataValue.getShowUrlB();
                        // read vm.clickWishData.getValue().wishNum
                        vmClickWishDataWishNum = vmClickWishDataValue.getWishNum();
                        // read vm.clickWishData.getValue().showUrlA
                        vmClickWishDataShowUrlA = vmClickWishDataValue.getShowUrlA();
                        // read vm.clickWishData.getValue().wishContent
                        vmClickWishDataWishContent = vmClickWishDataValue.getWishContent();
                    }
                    // The count text is wishNum followed by a string resource from
                    // tvWishCenterNum's resources. For example, wishNum "12" gives "12" plus that
                    // resource text. It is only rebuilt when this block runs.
                    centerNumJavaLangString = ((vmClickWishDataWishNum) + (tvWishCenterNum.getResources().getString(R.string.lj_wish_renzhufu)));
            }
            // 0xa8 is invalidateAll, vm and curWishData, using slot 3.
            if ((dirtyFlags & 0xa8L) != 0) {

                    if (vm != null) {
                        // read vm.curWishData
                        vmCurWishData = vm.getCurWishData();
                    }
                    updateLiveDataRegistration(3, vmCurWishData);


                    if (vmCurWishData != null) {
                        // read vm.curWishData.getValue()
                        vmCurWishDataValue = vmCurWishData.getValue();
                    }


                    if (vmCurWishDataValue != null) {
                        // read vm.curWishData.getValue().wish_name
                        vmCurWishDataWish_name = vmCurWishDataValue.getWish_name();
                        // read vm.curWishData.getValue().is_praise
                        vmCurWishDataIs_praise = vmCurWishDataValue.is_praise();
                        // read vm.curWishData.getValue().wish_content
                        vmCurWishDataWish_content = vmCurWishDataValue.getWish_content();
                    }


                    // Praise counts as set only when is_praise is exactly "1". null or any other
                    // value, such as "0", keeps the flag false. With "1", the button gets
                    // lj_service_color_999999, the lj_wish_yidianzan text and is disabled;
                    // otherwise it gets lj_service_color_eb3f3f, lj_wish_dianzanzhufu and is
                    // enabled.
                    if (vmCurWishDataIs_praise != null) {
                        // read vm.curWishData.getValue().is_praise.equals("1")
                        vmCurWishDataIs_praiseEqualsJavaLangString = vmCurWishDataIs_praise.equals("1");
                    }
                if((dirtyFlags & 0xa8L) != 0) {
                    if(vmCurWishDataIs_praiseEqualsJavaLangString) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read vm.curWishData.getValue().is_praise.equals("1") ? @color/lj_service_color_999999:@color/lj_service_color_eb3f3f
                    vmCurWishDataIs_praiseEqualsJavaLangStringAndroidColorLj_service_color_999999Androi = vmCurWishDataIs_praiseEqualsJavaLangString ? ViewDataBinding.getColorFromResource(vTvWishNotifyZan, R.color.lj_service_color_999999) : ViewDataBinding.getColorFromResource(vTvWishNotifyZan, R.color.lj_service_color_eb3f3f);


                    // read !vm.curWishData.getValue().is_praise.equals("1")
                    vmCurWishDataIs_praiseEqualsJavaLangString1 = !vmCurWishDataIs_praiseEqualsJavaLangString;


                    // read vm.curWishData.getValue().is_praise.equals("1") ? @string/lj_wish_yidianzan:@string/lj_wish_dianzanzhufu
                    vmCurWishDataIs_praiseEqualsJavaLangStringTvWishNotifyZanResourcesJavaLangString = vmCurWishDataIs_praiseEqualsJavaLangString ? vTvWishNotifyZan.getResources().getString(R.string.lj_wish_yidianzan) : vTvWishNotifyZan.getResources().getString(R.string.lj_wish_dianzanzhufu);
            }
            // 0xf0 adds the notifyAdapter bit 0x40 to invalidateAll, vm and notifyList, because
            // the adapter and the list are applied together.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (vm != null) {
                        // read vm.notifyList
                        vmNotifyList = vm.getNotifyList();
                    }
                    // Slot 4 follows the same registration rule. A replaced vm moves the observer
                    // to the new model's list.
                    updateLiveDataRegistration(4, vmNotifyList);


                    if (vmNotifyList != null) {
                        // read vm.notifyList.getValue()
                        vmNotifyListGetValue = vmNotifyList.getValue();
                    }
            }
        }
        // The apply blocks reuse the read masks, so a view is touched only when its inputs were
        // recomputed above in this same pass.
        if ((dirtyFlags & 0xa4L) != 0) {

            TextViewBindingAdapter.setText(this.tvWishCenterContent, vmClickWishDataWishContent);
            TextViewBindingAdapter.setText(this.tvWishCenterName, vmClickWishDataWishName);
            TextViewBindingAdapter.setText(this.tvWishCenterNum, centerNumJavaLangString);
            ViewBindings.loadImage(this.vIvWishCenterA, vmClickWishDataShowUrlA, null);
            ViewBindings.loadImage(this.vIvWishCenterB, vmClickWishDataShowUrlB, null);
        }
        // The background color, enabled state and text of vTvWishNotifyZan all come from the same
        // equals("1") result, so the three always agree.
        if ((dirtyFlags & 0xa8L) != 0) {

            TextViewBindingAdapter.setText(this.tvWishContent, vmCurWishDataWish_content);
            TextViewBindingAdapter.setText(this.vTvWishNotifyName, vmCurWishDataWish_name);
            ViewBindingAdapter.setBackground(this.vTvWishNotifyZan, Converters.convertColorToDrawable(vmCurWishDataIs_praiseEqualsJavaLangStringAndroidColorLj_service_color_999999Androi));
            this.vTvWishNotifyZan.setEnabled(vmCurWishDataIs_praiseEqualsJavaLangString1);
            TextViewBindingAdapter.setText(this.vTvWishNotifyZan, vmCurWishDataIs_praiseEqualsJavaLangStringTvWishNotifyZanResourcesJavaLangString);
        }
        // ivBackHome receives false when vm, showBackHome or its value is null.
        if ((dirtyFlags & 0xa2L) != 0) {

            ViewBindings.visible(this.ivBackHome, safeUnboxVmShowBackHomeGetValue);
        }
        // Runs only on passes where the 0x80 bit is set, not on vm or LiveData changes. It
        // re-attaches the same final listeners and applies setRound with the constant 5.0f.
        if ((dirtyFlags & 0x80L) != 0) {

            ViewBindings.onClickWithDebouncing(this.clShowClickWish, mClShowClickWishCallback);
            ViewBindings.onClickWithDebouncing(this.ivBackHome, mIvBackHomeCallback);
            ViewBindings.onClickWithDebouncing(this.ivWishCenterClose, mIvWishCenterCloseCallback);
            ViewBindings.onClickWithDebouncing(this.ivWishCenterShare, mIvWishCenterShareCallback);
            ViewBindings.onClickWithDebouncing(this.ivWishCenterLike, mIvWishCenterLikeCallback);
            ViewBindings.onClickWithDebouncing(this.vIvAldaLorBg, mAldaLorBgCallback);
            ViewBindings.onClickWithDebouncing(this.vIvAldaLorMy, mAldaLorMyCallback);
            ViewBindings.onClickWithDebouncing(this.vTvWishNotifyZan, mWishNotifyZanCallback);
            ViewBindings.setRound(this.vTvWishNotifyZan, 5.0f);
            ViewBindings.onClickWithDebouncing(this.vTvWishService, mWishServiceCallback);
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // notifyAdapter or the list may be null here, and ViewBindings.setAdapter receives
            // them as they are.
            ViewBindings.setAdapter(this.rvNotifyList, notifyAdapter, vmNotifyListGetValue);
        }
        // Applied last, under the same 0xa1 mask as its read block. A missing value gives false
        // here too.
        if ((dirtyFlags & 0xa1L) != 0) {

            ViewBindings.visible(this.clShowClickWish, safeUnboxVmShowClickWishGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm is read once per click, and each case does nothing when it is null. Clicks that
        // arrive before setVm are therefore dropped.
        WishMainModel vm = mVm;

        // sourceId is the number given to IndexedClickListener in the constructor. An id with no
        // case falls through and does nothing.
        switch(sourceId) {
            // 1 comes from vIvAldaLorBg.
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showDetailDialog();
                }
                break;
            }
            // 2 comes from vTvWishService. The goToUi arguments are fixed per button, here 4.
            case 2: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToUi(4);
                }
                break;
            }
            // 3 comes from ivBackHome, which calls goToUi(6).
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToUi(6);
                }
                break;
            }
            // 4 comes from ivWishCenterClose, which calls goToUi(5).
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToUi(5);
                }
                break;
            }
            // 5 comes from vIvAldaLorMy, which calls goToUi(1).
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToUi(1);
                }
                break;
            }
            // 6 comes from ivWishCenterShare, which calls goToUi(2).
            case 6: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToUi(2);
                }
                break;
            }
            // 7 comes from ivWishCenterLike, which calls goToUi(3).
            case 7: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.goToUi(3);
                }
                break;
            }
            // 8 comes from vTvWishNotifyZan.
            case 8: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.requestWishLike();
                }
                break;
            }
            // 9 comes from clShowClickWish. Only the LiveData reference is checked for null, and
            // its current value is passed to showCardDetail as it is.
            case 9: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {

                    // read vm.clickWishData
                    LiveData<AldaLorShowBean> vmClickWishData = vm.getClickWishData();
                    // vm.clickWishData != null
                    boolean vmClickWishDataJavaLangObjectNull = (vmClickWishData) != (null);
                    if (vmClickWishDataJavaLangObjectNull) {
                        vm.showCardDetail(false, vmClickWishData.getValue());
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): {@link vmShowClickWish}
        flag 1 (0x2L): {@link vmShowBackHome}
        flag 2 (0x4L): {@link vmClickWishData}
        flag 3 (0x8L): {@link vmCurWishData}
        flag 4 (0x10L): {@link vmNotifyList}
        flag 5 (0x20L): {@link vm}
        flag 6 (0x40L): {@link notifyAdapter}
        flag 7 (0x80L): invalidateAll
    */
}
