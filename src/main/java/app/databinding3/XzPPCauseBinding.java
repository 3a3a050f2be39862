/*
 * Binds a screen of about forty views to an XzPPCauseModel by watching two LiveData values from
 * the model: a Boolean pay flag and an XzPPCauseData bean. setVm(), invalidateAll() and the
 * LiveData callbacks only OR bits into mDirtyFlags under the object lock and request a rebind.
 * executeBindings() later takes and clears those bits, then reruns only the blocks whose masks
 * they hit. The pay flag sets the visibility of two containers to opposite values. The bean fills
 * the text views by walking its nested sections with a null check at each level. A debounced click
 * on contentLayout calls the model's goToPay().
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import java.util.List;

import almanac2.ViewBindings;
import click.PositionClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseAnalysi;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseData;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseGangWeiCanKao;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseGeJu;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseGuanXi;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseQuXiang;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseRenJiGuanXi;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseShiYeFaZhang;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseShiYeFanXiang;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseShiYeGangWei;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseShiYeGeJu;
import oms.mmc.liba_power.xzpp.bean.XzPPCauseShiYeRenJi;
import oms.mmc.liba_power.xzpp.model.XzPPCauseModel;

/**
 * Implements PositionClickListener.ClickCallback, whose _internalCallbackOnClick() is overridden
 * below; the constructor passes this binding as that callback.
 */
public class XzPPCauseBinding extends XzPPCauseActivityBinding implements PositionClickListener.ClickCallback {

    /**
     * There are no included layouts, so mapBindings() has no include entries to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that carry an id but no binding expression; mapBindings() stores each at the
     * slot index given here, the last three of the 43-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 40 goes to the superclass as the BaseLoadView, and slots 42 and 41 go as the two
        // MultipleUserView arguments, in that order.
        sViewsWithIds.put(R.id.vBaseLoadView, 40);
        sViewsWithIds.put(R.id.vMultipleUserViewContent, 41);
        sViewsWithIds.put(R.id.vMultipleUserView, 42);
    }
    // dirty flags: 0x1 isPay, 0x2 bean, 0x4 vm, 0x8 invalidateAll
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout layoutRoot;
    /**
     * scrollView and tiaoZhangLayout are the visibility targets of the pay flag, and contentLayout
     * is the click target. All other TextView fields are text targets of the bean.
     */
    public final androidx.core.widget.NestedScrollView scrollView;
    public final android.widget.TextView faZhangExplainView;
    public final android.widget.TextView faZhangTitleView;
    public final android.widget.TextView faZhangValueView;
    /**
     * Its visibility always takes the pay flag itself, the opposite of scrollView.
     */
    public final android.widget.LinearLayout tiaoZhangLayout;
    public final android.widget.TextView tiaoZhangTitleView;
    public final android.widget.TextView fanXiangExplainView;
    public final android.widget.TextView fanXiangTitleView;
    public final android.widget.TextView fenXiDecView;
    public final android.widget.TextView gangWeiExplainView;
    public final android.widget.TextView gangWeiRefView;
    public final android.widget.TextView gangWeiTitleView;
    public final android.widget.TextView geJuDecView;
    public final android.widget.TextView geJuExplainView;
    public final android.widget.TextView geJuTitleView;
    public final android.widget.TextView geJuValueView;
    public final android.widget.TextView hangYeDecView;
    public final android.widget.TextView hangYeTitleView;
    public final android.widget.TextView huanJinValueView;
    public final android.widget.TextView leiXing0View;
    public final android.widget.TextView leiXing1View;
    public final android.widget.TextView leiXing2View;
    public final android.widget.TextView leiXingDecView;
    public final android.widget.TextView leiXingTitleView;
    /**
     * The constructor's invalidateAll() pass wires it to clickListener, so a tap ends in the
     * model's goToPay().
     */
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.TextView quDongLiExplainView;
    public final android.widget.TextView quDongLiTitleView;
    public final android.widget.TextView quDongLiValueView;
    public final android.widget.TextView quXiangPercent0View;
    public final android.widget.TextView quXiangPercent1View;
    public final android.widget.TextView quXiangPercent2View;
    public final android.widget.TextView quXiangTitleView;
    public final android.widget.TextView renJiExplainView;
    public final android.widget.TextView renJiGuanXiTitleView;
    public final android.widget.TextView renJiGuanXiValueView;
    public final android.widget.TextView renJiTitleView;
    public final android.widget.TextView tongGuanDecView;
    public final android.widget.TextView tongGuanTitleView;
    public final android.widget.TextView tongGuanValueView;
    /**
     * Built once in the constructor and attached to contentLayout only in a pass where flag 0x8 is
     * set.
     */
    public final android.view.View.OnClickListener clickListener;

    /**
     * Inflation-side constructor: mapBindings() walks root, collects 43 views into an array
     * indexed by binding slot, and hands that array to the other constructor.
     */
    public XzPPCauseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Each index read below must be the slot mapBindings() gave that view: layoutRoot is slot 0,
     * scrollView 1, contentLayout 2, tiaoZhangLayout 3, and the text views fill slots 4 through
     * 39.
     */
    public XzPPCauseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed LiveData slots: 0 for isPay and 1 for bean. It must
        // match the ids passed to updateLiveDataRegistration() in executeBindings() and handled in onFieldChange().
        super(bindingComponent, root, 2
            , (BaseLoadView) bindings[40]
            , (MultipleUserView) bindings[42]
            , (MultipleUserView) bindings[41]
            );
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings() used to find this view. The same is
        // done for every bound view below.
        this.layoutRoot.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.faZhangExplainView = (android.widget.TextView) bindings[29];
        this.faZhangExplainView.setTag(null);
        this.faZhangTitleView = (android.widget.TextView) bindings[28];
        this.faZhangTitleView.setTag(null);
        this.faZhangValueView = (android.widget.TextView) bindings[27];
        this.faZhangValueView.setTag(null);
        this.tiaoZhangLayout = (android.widget.LinearLayout) bindings[3];
        this.tiaoZhangLayout.setTag(null);
        this.tiaoZhangTitleView = (android.widget.TextView) bindings[30];
        this.tiaoZhangTitleView.setTag(null);
        this.fanXiangExplainView = (android.widget.TextView) bindings[11];
        this.fanXiangExplainView.setTag(null);
        this.fanXiangTitleView = (android.widget.TextView) bindings[10];
        this.fanXiangTitleView.setTag(null);
        this.fenXiDecView = (android.widget.TextView) bindings[16];
        this.fenXiDecView.setTag(null);
        this.gangWeiExplainView = (android.widget.TextView) bindings[18];
        this.gangWeiExplainView.setTag(null);
        this.gangWeiRefView = (android.widget.TextView) bindings[26];
        this.gangWeiRefView.setTag(null);
        this.gangWeiTitleView = (android.widget.TextView) bindings[17];
        this.gangWeiTitleView.setTag(null);
        this.geJuDecView = (android.widget.TextView) bindings[39];
        this.geJuDecView.setTag(null);
        this.geJuExplainView = (android.widget.TextView) bindings[8];
        this.geJuExplainView.setTag(null);
        this.geJuTitleView = (android.widget.TextView) bindings[7];
        this.geJuTitleView.setTag(null);
        this.geJuValueView = (android.widget.TextView) bindings[37];
        this.geJuValueView.setTag(null);
        this.hangYeDecView = (android.widget.TextView) bindings[15];
        this.hangYeDecView.setTag(null);
        this.hangYeTitleView = (android.widget.TextView) bindings[14];
        this.hangYeTitleView.setTag(null);
        this.huanJinValueView = (android.widget.TextView) bindings[9];
        this.huanJinValueView.setTag(null);
        this.leiXing0View = (android.widget.TextView) bindings[21];
        this.leiXing0View.setTag(null);
        this.leiXing1View = (android.widget.TextView) bindings[23];
        this.leiXing1View.setTag(null);
        this.leiXing2View = (android.widget.TextView) bindings[25];
        this.leiXing2View.setTag(null);
        this.leiXingDecView = (android.widget.TextView) bindings[13];
        this.leiXingDecView.setTag(null);
        this.leiXingTitleView = (android.widget.TextView) bindings[12];
        this.leiXingTitleView.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.quDongLiExplainView = (android.widget.TextView) bindings[5];
        this.quDongLiExplainView.setTag(null);
        this.quDongLiTitleView = (android.widget.TextView) bindings[4];
        this.quDongLiTitleView.setTag(null);
        this.quDongLiValueView = (android.widget.TextView) bindings[6];
        this.quDongLiValueView.setTag(null);
        this.quXiangPercent0View = (android.widget.TextView) bindings[20];
        this.quXiangPercent0View.setTag(null);
        this.quXiangPercent1View = (android.widget.TextView) bindings[22];
        this.quXiangPercent1View.setTag(null);
        this.quXiangPercent2View = (android.widget.TextView) bindings[24];
        this.quXiangPercent2View.setTag(null);
        this.quXiangTitleView = (android.widget.TextView) bindings[19];
        this.quXiangTitleView.setTag(null);
        this.renJiExplainView = (android.widget.TextView) bindings[35];
        this.renJiExplainView.setTag(null);
        this.renJiGuanXiTitleView = (android.widget.TextView) bindings[38];
        this.renJiGuanXiTitleView.setTag(null);
        this.renJiGuanXiValueView = (android.widget.TextView) bindings[36];
        this.renJiGuanXiValueView.setTag(null);
        this.renJiTitleView = (android.widget.TextView) bindings[34];
        this.renJiTitleView.setTag(null);
        this.tongGuanDecView = (android.widget.TextView) bindings[33];
        this.tongGuanDecView.setTag(null);
        this.tongGuanTitleView = (android.widget.TextView) bindings[32];
        this.tongGuanTitleView.setTag(null);
        this.tongGuanValueView = (android.widget.TextView) bindings[31];
        this.tongGuanValueView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // _internalCallbackOnClick() does not read its sourceId, so the value 1 here does not
        // change what a click does.
        this.clickListener = new PositionClickListener(this, 1);
        // Runs last, after every view field is assigned, because the rebind it requests reads
        // those fields. It also replaces the initial -1 flags with 0x8.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so bits pending from setVm() or a LiveData change are dropped.
     * Nothing is lost, because 0x8 alone already selects every block.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets only 0x8. The masks 0xd and 0xe in executeBindings() both include 0x8, so a full
                // invalidate still reruns the isPay and bean blocks and also attaches the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings() has not yet consumed a change. The read happens
     * under the same lock the setters and callbacks use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Called through onFieldChange() for slot 1 when the bean LiveData emits. It marks only the bean-driven
     * views dirty.
     */
    public final boolean onChangeBean(androidx.lifecycle.LiveData<XzPPCauseData> Bean, int fieldId) {
        // Only a whole-value notification (BR._all, the id a LiveData change reports) marks the
        // bean dirty. Any other field id returns false, and the base class requests a rebind only
        // on a true result.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // ORing keeps other pending bits. For example, a pending 0x4 from setVm()
                    // becomes 0x6, and both the isPay and bean blocks still run.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Called through onFieldChange() for slot 0 when the isPay LiveData emits. It marks only the visibility
     * bindings dirty.
     */
    public final boolean onChangeIsPay(androidx.lifecycle.LiveData<java.lang.Boolean> IsPay, int fieldId) {
        // Follows the same rule as onChangeBean(): only BR._all counts as a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 alone hits mask 0xd but not 0xe (0x1 & 0xe = 0), so a pay-flag change
                    // leaves every text view untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Reads vm into a local once so the null check and the call use the same reference. With
        // no model set, the click does nothing.
        XzPPCauseModel vm = this.vm;
        if (vm != null) {
            vm.goToPay();
        }
    }

    /**
     * The casts below are unchecked. They hold because executeBindings() always registers slot 0
     * with the value of getMIsPay() and slot 1 with getMBean().
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration() in executeBindings(): 0 for isPay, 1 for bean. Other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIsPay((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeBean((androidx.lifecycle.LiveData<XzPPCauseData>) object, fieldId);
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.vm is accepted; any other id returns false and leaves this binding unchanged.
        if (BR.vm == variableId) {
            // Routed through setVm() so the dirty bit and rebind happen exactly as on a direct
            // call. A value of another type throws ClassCastException here.
            setVm((XzPPCauseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x4, which masks 0xd and 0xe both contain but 0x8 does not. The next pass re-reads both
     * LiveData values and moves the observers to the new model, but does not re-attach the click
     * listener.
     */
    @Override
    public void setVm(XzPPCauseModel Vm) {
        // The field is assigned before the flag is raised, so a rebind started by requestRebind() always reads
        // the new model.
        this.vm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Informs listeners watching this binding's vm property. It does not rebind by itself,
        // which is why requestRebind() follows.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }


    /**
     * Snapshots the flags and clears them under the lock, then computes and applies values outside
     * it. A change arriving mid-pass sets fresh bits and requests another pass instead of being
     * lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads vm into a local once so every block in this pass uses the same model, even if
        // setVm() runs meanwhile.
        XzPPCauseModel vm = this.vm;
        // Locals start as false or null, so a block that finds no model or no value leaves its
        // outputs at these defaults. Each apply step below uses the same mask as its compute step,
        // so a default is written only in a pass where its block ran.
        boolean vmIsPayGetValue = false;
        boolean vmIsPayGetValueNot = false;
        java.lang.String vmGetFanXiangTitle = null;
        java.lang.String vmGetFanXiangExplain = null;
        java.lang.String vmGetLeiXingTitle = null;
        java.lang.String vmGetLeiXingDec = null;
        java.lang.String vmGetHangYeTitle = null;
        java.lang.String vmGetHangYeDec = null;
        java.lang.String vmGetFenXiDec = null;
        java.lang.String vmGetGangWeiTitle = null;
        java.lang.String vmGetGangWeiExplain = null;
        java.lang.String vmGetQuXiangTitle = null;
        java.lang.String vmGetQuXiangPercent0View = null;
        java.lang.String vmGetQuXiangPercent1View = null;
        java.lang.String vmGetQuXiangPercent2View = null;
        java.lang.String vmGetLeiXing0View = null;
        java.lang.String vmGetLeiXing1View = null;
        java.lang.String vmGetLeiXing2View = null;
        java.lang.String vmGetGangWeiRef = null;
        java.lang.String vmFormatDataForTypeBeanTextLeft = null;
        java.lang.String vmFormatDataForTypeBeanTextRight = null;
        java.lang.String vmFormatDataForTypeBeanTextPower = null;
        java.lang.String vmFormatDataForTypeBeanTextMiddle = null;
        java.lang.String vmFormatDataForTypeBeanTextWealth = null;
        java.lang.String vmFormatDataForTypeBeanTextPension = null;
        java.lang.String vmGetFaZhangTitle = null;
        java.lang.String vmGetFaZhangExplain = null;
        java.lang.String vmGetTiaoZhangTitle = null;
        java.lang.String vmGetTongGuanTitle = null;
        java.lang.String vmGetTongGuanDec = null;
        java.lang.String vmGetRenJiTitle = null;
        java.lang.String vmGetRenJiExplain = null;
        java.lang.String vmGetRenJiGuanXiTitle = null;
        java.lang.String vmGetRenJiGuanXiValue = null;
        java.lang.String vmGetGeJuTitle = null;
        java.lang.String vmGetGeJuExplain = null;
        java.lang.String vmGetQuDongLiTitle = null;
        java.lang.String vmGetQuDongLiExplain = null;

        // 0xf covers all four flags, so this outer test skips the compute work only when nothing
        // is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x8 | 0x4 | 0x1: a full invalidate, a new model or a pay-flag emission.
            // For example, flags 0x2 (bean only) give 0x2 & 0xd = 0, so this block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    LiveData vmIsPay = null;

                    if (vm != null) {
                        // read currentViewModel.getMIsPay()
                        vmIsPay = vm.getMIsPay();
                    }
                    // updateLiveDataRegistration() registers slot 0 against the current LiveData, or clears it when null.
                    // This replaces an observer left from an earlier view model.
                    updateLiveDataRegistration(0, vmIsPay);

                    java.lang.Boolean vmIsPayValue = null;
                    if (vmIsPay != null) {
                        // read currentViewModel.getMIsPay().getValue()
                        vmIsPayValue = (java.lang.Boolean) vmIsPay.getValue();
                    }
                    // safeUnbox() turns a null Boolean into false. Until the LiveData holds a
                    // value, the pay flag reads as false and its negation as true.
                    vmIsPayGetValue = ViewDataBinding.safeUnbox(vmIsPayValue);
                    // read !currentViewModel.getMIsPay().getValue()
                    vmIsPayGetValueNot = ViewDataBinding.safeUnbox(!vmIsPayGetValue);
            }
            // Mask 0xe is 0x8 | 0x4 | 0x2: a full invalidate, a new model or a bean emission. A
            // pay-flag emission alone (0x1) skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                    LiveData vmBean = null;

                    if (vm != null) {
                        // read currentViewModel.getMBean()
                        vmBean = vm.getMBean();
                    }
                    // Same registration rule as slot 0: the bean LiveData of the current model
                    // replaces any earlier one in slot 1, or the slot is cleared when there is no
                    // model.
                    updateLiveDataRegistration(1, vmBean);

                    XzPPCauseData vmBeanGetValue = null;
                    if (vmBean != null) {
                        // read currentViewModel.getMBean().getValue()
                        vmBeanGetValue = (XzPPCauseData) vmBean.getValue();
                    }
                    XzPPCauseShiYeFaZhang vmBeanGetValueShiYeFaZhang = null;
                    XzPPCauseShiYeRenJi vmBeanGetValueShiYeRenJi = null;
                    XzPPCauseShiYeGeJu vmBeanGetValueShiYeGeJu = null;
                    XzPPCauseShiYeFanXiang vmBeanGetValueShiYeFanXiang = null;
                    XzPPCauseShiYeGangWei vmBeanGetValueShiYeGangWei = null;

                    // Each nested section is read only when its parent is non-null. A null bean
                    // leaves all five sections null, and every title and explanation derived from
                    // them stays null.
                    if (vmBeanGetValue != null) {
                        vmBeanGetValueShiYeFaZhang = vmBeanGetValue.getShiYeFaZhang();
                        vmBeanGetValueShiYeRenJi = vmBeanGetValue.getShiYeRenJi();
                        vmBeanGetValueShiYeGeJu = vmBeanGetValue.getShiYeGeJu();
                        vmBeanGetValueShiYeFanXiang = vmBeanGetValue.getShiYeFanXiang();
                        vmBeanGetValueShiYeGangWei = vmBeanGetValue.getShiYeGangWei();
                    }
                    // These six calls depend only on vm being non-null, so formatDataForType()
                    // also receives the bean when it is null. Type codes map to views as 1
                    // quDongLiValueView, 2 huanJinValueView, 3 faZhangValueView, 4
                    // tongGuanValueView, 5 geJuValueView, 6 geJuDecView.
                    if (vm != null) {
                        vmFormatDataForTypeBeanTextLeft = vm.formatDataForType(vmBeanGetValue, 1);
                        vmFormatDataForTypeBeanTextMiddle = vm.formatDataForType(vmBeanGetValue, 4);
                        vmFormatDataForTypeBeanTextWealth = vm.formatDataForType(vmBeanGetValue, 5);
                        vmFormatDataForTypeBeanTextPension = vm.formatDataForType(vmBeanGetValue, 6);
                        vmFormatDataForTypeBeanTextRight = vm.formatDataForType(vmBeanGetValue, 2);
                        vmFormatDataForTypeBeanTextPower = vm.formatDataForType(vmBeanGetValue, 3);
                    }

                    // Second level: the TongGuan and TiaoZhang entries come from the FaZhang
                    // section and are null-checked again below before their titles are read.
                    XzPPCauseAnalysi vmBeanGetValueShiYeFaZhangGetTongGuan = null;
                    XzPPCauseGuanXi vmBeanGetValueShiYeFaZhangGetTiaoZhang = null;
                    if (vmBeanGetValueShiYeFaZhang != null) {
                        vmGetFaZhangTitle = vmBeanGetValueShiYeFaZhang.getTitle();
                        vmBeanGetValueShiYeFaZhangGetTongGuan = vmBeanGetValueShiYeFaZhang.getTongGuan();
                        vmBeanGetValueShiYeFaZhangGetTiaoZhang = vmBeanGetValueShiYeFaZhang.getTiaoZhang();
                        vmGetFaZhangExplain = vmBeanGetValueShiYeFaZhang.getExplain();
                    }
                    // The RenJiGuanXi and HuanJin entries both come from the RenJi section. Each
                    // is null-checked on its own, so one can be missing without clearing the
                    // other.
                    XzPPCauseRenJiGuanXi vmBeanGetValueShiYeRenJiGetRenJiGuanXi = null;
                    XzPPCauseGuanXi vmBeanGetValueShiYeRenJiGetHuanJin = null;
                    if (vmBeanGetValueShiYeRenJi != null) {
                        vmBeanGetValueShiYeRenJiGetRenJiGuanXi = vmBeanGetValueShiYeRenJi.getRenJiGuanXi();
                        vmGetRenJiTitle = vmBeanGetValueShiYeRenJi.getTitle();
                        vmBeanGetValueShiYeRenJiGetHuanJin = vmBeanGetValueShiYeRenJi.getHuanJin();
                        vmGetRenJiExplain = vmBeanGetValueShiYeRenJi.getExplain();
                    }
                    // QuDongLi and GeJu are both XzPPCauseGeJu objects and are read through the
                    // same getTitle()/getExplain() pair.
                    XzPPCauseGeJu vmBeanGetValueShiYeGeJuGetQuDongLi = null;
                    XzPPCauseGeJu vmBeanGetValueShiYeGeJuGetGeJu = null;
                    if (vmBeanGetValueShiYeGeJu != null) {
                        vmBeanGetValueShiYeGeJuGetQuDongLi = vmBeanGetValueShiYeGeJu.getQuDongLi();
                        vmBeanGetValueShiYeGeJuGetGeJu = vmBeanGetValueShiYeGeJu.getGeJu();
                    }
                    XzPPCauseAnalysi vmBeanGetValueShiYeFanXiangGetAnalysis = null;
                    XzPPCauseAnalysi vmBeanGetValueShiYeFanXiangGetType = null;
                    XzPPCauseAnalysi vmBeanGetValueShiYeFanXiangGetIndustry = null;
                    if (vmBeanGetValueShiYeFanXiang != null) {
                        vmBeanGetValueShiYeFanXiangGetAnalysis = vmBeanGetValueShiYeFanXiang.getAnalysis();
                        vmGetFanXiangTitle = vmBeanGetValueShiYeFanXiang.getTitle();
                        vmGetFanXiangExplain = vmBeanGetValueShiYeFanXiang.getExplain();
                        vmBeanGetValueShiYeFanXiangGetType = vmBeanGetValueShiYeFanXiang.getType();
                        vmBeanGetValueShiYeFanXiangGetIndustry = vmBeanGetValueShiYeFanXiang.getIndustry();
                    }
                    XzPPCauseGangWeiCanKao vmBeanGetValueShiYeGangWeiGetGangWeiCanKao = null;
                    XzPPCauseQuXiang vmBeanGetValueShiYeGangWeiGetQuXiang = null;
                    if (vmBeanGetValueShiYeGangWei != null) {
                        vmGetGangWeiExplain = vmBeanGetValueShiYeGangWei.getExplain();
                        vmBeanGetValueShiYeGangWeiGetGangWeiCanKao = vmBeanGetValueShiYeGangWei.getGangWeiCanKao();
                        vmBeanGetValueShiYeGangWeiGetQuXiang = vmBeanGetValueShiYeGangWei.getQuXiang();
                        vmGetGangWeiTitle = vmBeanGetValueShiYeGangWei.getTitle();
                    }
                    if (vmBeanGetValueShiYeFaZhangGetTongGuan != null) {
                        vmGetTongGuanTitle = vmBeanGetValueShiYeFaZhangGetTongGuan.getTitle();
                        vmGetTongGuanDec = vmBeanGetValueShiYeFaZhangGetTongGuan.getDec();
                    }
                    if (vmBeanGetValueShiYeFaZhangGetTiaoZhang != null) {
                        vmGetTiaoZhangTitle = vmBeanGetValueShiYeFaZhangGetTiaoZhang.getTitle();
                    }
                    if (vmBeanGetValueShiYeRenJiGetRenJiGuanXi != null) {
                        vmGetRenJiGuanXiTitle = vmBeanGetValueShiYeRenJiGetRenJiGuanXi.getTitle();
                    }
                    // renJiGuanXiValueView takes the HuanJin entry's title, while
                    // renJiGuanXiTitleView takes the RenJiGuanXi entry's title.
                    if (vmBeanGetValueShiYeRenJiGetHuanJin != null) {
                        vmGetRenJiGuanXiValue = vmBeanGetValueShiYeRenJiGetHuanJin.getTitle();
                    }
                    if (vmBeanGetValueShiYeGeJuGetQuDongLi != null) {
                        vmGetQuDongLiTitle = vmBeanGetValueShiYeGeJuGetQuDongLi.getTitle();
                        vmGetQuDongLiExplain = vmBeanGetValueShiYeGeJuGetQuDongLi.getExplain();
                    }
                    if (vmBeanGetValueShiYeGeJuGetGeJu != null) {
                        vmGetGeJuExplain = vmBeanGetValueShiYeGeJuGetGeJu.getExplain();
                        vmGetGeJuTitle = vmBeanGetValueShiYeGeJuGetGeJu.getTitle();
                    }
                    // Only getDec() is used for the analysis entry; its title is not bound to any
                    // view.
                    if (vmBeanGetValueShiYeFanXiangGetAnalysis != null) {
                        vmGetFenXiDec = vmBeanGetValueShiYeFanXiangGetAnalysis.getDec();
                    }
                    if (vmBeanGetValueShiYeFanXiangGetType != null) {
                        vmGetLeiXingDec = vmBeanGetValueShiYeFanXiangGetType.getDec();
                        vmGetLeiXingTitle = vmBeanGetValueShiYeFanXiangGetType.getTitle();
                    }
                    if (vmBeanGetValueShiYeFanXiangGetIndustry != null) {
                        vmGetHangYeTitle = vmBeanGetValueShiYeFanXiangGetIndustry.getTitle();
                        vmGetHangYeDec = vmBeanGetValueShiYeFanXiangGetIndustry.getDec();
                    }
                    if (vmBeanGetValueShiYeGangWeiGetGangWeiCanKao != null) {
                        vmGetGangWeiRef = vmBeanGetValueShiYeGangWeiGetGangWeiCanKao.getTitle();
                    }
                    // When non-null, the type list and the percentage list are read by position.
                    // Each must then hold at least three entries, since get(2) on a shorter List
                    // throws IndexOutOfBoundsException.
                    List<java.lang.String> vmBeanGetValueShiYeGangWeiGetQuXiangGetTypeList = null;
                    List<java.lang.String> vmBeanGetValueShiYeGangWeiGetQuXiangGetPercentageList = null;
                    if (vmBeanGetValueShiYeGangWeiGetQuXiang != null) {
                        vmBeanGetValueShiYeGangWeiGetQuXiangGetTypeList = vmBeanGetValueShiYeGangWeiGetQuXiang.getTypeList();
                        vmBeanGetValueShiYeGangWeiGetQuXiangGetPercentageList = vmBeanGetValueShiYeGangWeiGetQuXiang.getPercentageList();
                        vmGetQuXiangTitle = vmBeanGetValueShiYeGangWeiGetQuXiang.getTitle();
                    }


                    if (vmBeanGetValueShiYeGangWeiGetQuXiangGetTypeList != null) {
                        // Positions 0, 1 and 2 go to leiXing0View, leiXing1View and leiXing2View,
                        // pairing each with the quXiangPercent view of the same index.
                        vmGetLeiXing0View = vmBeanGetValueShiYeGangWeiGetQuXiangGetTypeList.get(0);
                        vmGetLeiXing1View = vmBeanGetValueShiYeGangWeiGetQuXiangGetTypeList.get(1);
                        vmGetLeiXing2View = vmBeanGetValueShiYeGangWeiGetQuXiangGetTypeList.get(2);
                    }
                    java.lang.String percentage0 = null;
                    java.lang.String percentage1 = null;
                    java.lang.String percentage2 = null;
                    if (vmBeanGetValueShiYeGangWeiGetQuXiangGetPercentageList != null) {
                        percentage1 = vmBeanGetValueShiYeGangWeiGetQuXiangGetPercentageList.get(1);
                        percentage2 = vmBeanGetValueShiYeGangWeiGetQuXiangGetPercentageList.get(2);
                        percentage0 = vmBeanGetValueShiYeGangWeiGetQuXiangGetPercentageList.get(0);
                    }
                    // The percent sign is appended here, so a list entry "35" is shown as "35%".
                    vmGetQuXiangPercent1View = percentage1 + "%";
                    vmGetQuXiangPercent2View = percentage2 + "%";
                    vmGetQuXiangPercent0View = percentage0 + "%";
            }
        }

        // The two views always receive opposite values: with the flag true, scrollView gets false
        // and tiaoZhangLayout true; the reverse holds when the flag is false or unset.
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindings.visible(this.scrollView, vmIsPayGetValueNot);
            ViewBindings.visible(this.tiaoZhangLayout, vmIsPayGetValue);
        }
        // Every bean text view is rewritten on each bean-related pass, including those whose value
        // did not change, because there are no per-field dirty bits.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.fanXiangTitleView, vmGetFanXiangTitle);
            TextViewBindingAdapter.setText(this.fanXiangExplainView, vmGetFanXiangExplain);
            TextViewBindingAdapter.setText(this.leiXingTitleView, vmGetLeiXingTitle);
            TextViewBindingAdapter.setText(this.leiXingDecView, vmGetLeiXingDec);
            TextViewBindingAdapter.setText(this.hangYeTitleView, vmGetHangYeTitle);
            TextViewBindingAdapter.setText(this.hangYeDecView, vmGetHangYeDec);
            TextViewBindingAdapter.setText(this.fenXiDecView, vmGetFenXiDec);
            TextViewBindingAdapter.setText(this.gangWeiTitleView, vmGetGangWeiTitle);
            TextViewBindingAdapter.setText(this.gangWeiExplainView, vmGetGangWeiExplain);
            TextViewBindingAdapter.setText(this.quXiangTitleView, vmGetQuXiangTitle);
            TextViewBindingAdapter.setText(this.quXiangPercent0View, vmGetQuXiangPercent0View);
            TextViewBindingAdapter.setText(this.leiXing0View, vmGetLeiXing0View);
            TextViewBindingAdapter.setText(this.quXiangPercent1View, vmGetQuXiangPercent1View);
            TextViewBindingAdapter.setText(this.leiXing1View, vmGetLeiXing1View);
            TextViewBindingAdapter.setText(this.quXiangPercent2View, vmGetQuXiangPercent2View);
            TextViewBindingAdapter.setText(this.leiXing2View, vmGetLeiXing2View);
            TextViewBindingAdapter.setText(this.gangWeiRefView, vmGetGangWeiRef);
            TextViewBindingAdapter.setText(this.faZhangValueView, vmFormatDataForTypeBeanTextPower);
            TextViewBindingAdapter.setText(this.faZhangTitleView, vmGetFaZhangTitle);
            TextViewBindingAdapter.setText(this.faZhangExplainView, vmGetFaZhangExplain);
            TextViewBindingAdapter.setText(this.tiaoZhangTitleView, vmGetTiaoZhangTitle);
            TextViewBindingAdapter.setText(this.tongGuanValueView, vmFormatDataForTypeBeanTextMiddle);
            TextViewBindingAdapter.setText(this.tongGuanTitleView, vmGetTongGuanTitle);
            TextViewBindingAdapter.setText(this.tongGuanDecView, vmGetTongGuanDec);
            TextViewBindingAdapter.setText(this.renJiTitleView, vmGetRenJiTitle);
            TextViewBindingAdapter.setText(this.renJiExplainView, vmGetRenJiExplain);
            TextViewBindingAdapter.setText(this.renJiGuanXiValueView, vmGetRenJiGuanXiValue);
            TextViewBindingAdapter.setText(this.geJuValueView, vmFormatDataForTypeBeanTextWealth);
            TextViewBindingAdapter.setText(this.renJiGuanXiTitleView, vmGetRenJiGuanXiTitle);
            TextViewBindingAdapter.setText(this.geJuDecView, vmFormatDataForTypeBeanTextPension);
            TextViewBindingAdapter.setText(this.quDongLiTitleView, vmGetQuDongLiTitle);
            TextViewBindingAdapter.setText(this.quDongLiExplainView, vmGetQuDongLiExplain);
            TextViewBindingAdapter.setText(this.quDongLiValueView, vmFormatDataForTypeBeanTextLeft);
            TextViewBindingAdapter.setText(this.geJuTitleView, vmGetGeJuTitle);
            TextViewBindingAdapter.setText(this.geJuExplainView, vmGetGeJuExplain);
            TextViewBindingAdapter.setText(this.huanJinValueView, vmFormatDataForTypeBeanTextRight);
        }
        // Only a full invalidate (0x8) reaches this step, and the constructor's invalidateAll()
        // guarantees that on the first pass. The listener needs no model, since
        // _internalCallbackOnClick() reads vm at click time, so setVm() (0x4) and LiveData changes
        // (0x1, 0x2) never re-attach it.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindings.onClickWithDebouncing(this.contentLayout, clickListener);
        }
    }

}
