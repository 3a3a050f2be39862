/*
 * Fills a long results layout from two variables: a MoneyStartDayBinder that returns strings by
 * numeric position, and a MoneyPlugBean whose nested XianTianCaiFu object supplies titles and
 * descriptions. setCHolder and setBean, called directly or through setVariable, store the value,
 * set bit 0x1 or 0x2 in mDirtyFlags and request a rebind, and invalidateAll sets 0x4.
 * executeBindings captures and clears those bits. It refreshes the bean-only texts when the bean
 * or a full rebind is pending, and it refreshes the position-based views when any bit is set,
 * because every getDataForPosition call takes both variables. Nothing is observed, so a change
 * inside either object appears only after a setter or invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bazi.chart.MoneyStartDayBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;
import oms.mmc.liba_bzpp.bean.MoneyPlugCaiYunZhiShu;
import oms.mmc.liba_bzpp.bean.MoneyPlugDecList;
import oms.mmc.liba_bzpp.bean.MoneyPlugXianTianCaiFu;
import almanac2.ViewBindings;

public class MoneyPlugBinding3 extends MoneyStartDayBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps eight layout ids to slots 34 to 41; those views go to the superclass constructor
        // instead of fields here.
        sViewsWithIds.put(R.id.vFlBzOne1, 34);
        sViewsWithIds.put(R.id.vTvBzTwo1, 35);
        sViewsWithIds.put(R.id.vTvBzThree1, 36);
        sViewsWithIds.put(R.id.vTvMean, 37);
        sViewsWithIds.put(R.id.vProgressBar1, 38);
        sViewsWithIds.put(R.id.vProgressBar2, 39);
        sViewsWithIds.put(R.id.vTvMoneyGood, 40);
        sViewsWithIds.put(R.id.vTvMoneyBad, 41);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Shows the XianTianCaiFu title from the bean.
     */
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView firstValueView;
    @NonNull
    public final TextView firstValueEmptyView;
    @NonNull
    public final TextView secondValueView;
    @NonNull
    public final TextView secondValueEmptyView;
    @NonNull
    public final TextView thirdValueView;
    @NonNull
    public final TextView thirdValueEmptyView;
    @NonNull
    public final TextView fourthValueView;
    @NonNull
    public final TextView fourthValueEmptyView;
    @NonNull
    public final TextView fifthValueView;
    @NonNull
    public final TextView fifthValueEmptyView;
    @NonNull
    public final TextView sixthValueView;
    @NonNull
    public final TextView seventhValueView;
    @NonNull
    public final TextView seventhValueEmptyView;
    @NonNull
    public final TextView eighthValueView;
    @NonNull
    public final TextView eighthValueEmptyView;
    @NonNull
    public final TextView ninthValueView;
    @NonNull
    public final TextView ninthValueEmptyView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final TextView subTitleView;
    @NonNull
    public final TextView subTitleOneView;
    @NonNull
    public final TextView subDescView;
    @NonNull
    public final ImageView firstIconView;
    @NonNull
    public final TextView firstLabelView;
    @NonNull
    public final TextView secondLabelView;
    @NonNull
    public final TextView secondIconValueView;
    @NonNull
    public final ImageView secondIconView;
    @NonNull
    public final TextView thirdIconValueView;
    @NonNull
    public final ImageView thirdIconView;
    @NonNull
    public final TextView fourthIconValueView;
    @NonNull
    public final ImageView fourthIconView;
    public final TextView titleOneView;
    public final TextView descOneView;
    /**
     * Bits: 0x1 cHolder set, 0x2 bean set, 0x4 full rebind. It starts at -1, and the constructor's
     * invalidateAll then replaces it with 0x4; every access is inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    public MoneyPlugBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 42 slots: indices 0 to 33 hold the views stored in fields below, and 34 to 41 hold the
        // views named in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    public MoneyPlugBinding3(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[34]
                , (ProgressBar) bindings[38]
                , (ProgressBar) bindings[39]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (TextView) bindings[37]
                , (TextView) bindings[41]
                , (TextView) bindings[40]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Array order differs from field order: sixthValueView comes from slot 2 and the icon rows
        // from slots 3 to 9, while the other value rows take slots 10 to 25 in pairs.
        this.firstValueView = (TextView) bindings[10];
        this.firstValueView.setTag(null);
        this.firstValueEmptyView = (TextView) bindings[11];
        this.firstValueEmptyView.setTag(null);
        this.secondValueView = (TextView) bindings[12];
        this.secondValueView.setTag(null);
        this.secondValueEmptyView = (TextView) bindings[13];
        this.secondValueEmptyView.setTag(null);
        this.thirdValueView = (TextView) bindings[14];
        this.thirdValueView.setTag(null);
        this.thirdValueEmptyView = (TextView) bindings[15];
        this.thirdValueEmptyView.setTag(null);
        this.fourthValueView = (TextView) bindings[16];
        this.fourthValueView.setTag(null);
        this.fourthValueEmptyView = (TextView) bindings[17];
        this.fourthValueEmptyView.setTag(null);
        this.fifthValueView = (TextView) bindings[18];
        this.fifthValueView.setTag(null);
        this.fifthValueEmptyView = (TextView) bindings[19];
        this.fifthValueEmptyView.setTag(null);
        this.sixthValueView = (TextView) bindings[2];
        this.sixthValueView.setTag(null);
        this.seventhValueView = (TextView) bindings[20];
        this.seventhValueView.setTag(null);
        this.seventhValueEmptyView = (TextView) bindings[21];
        this.seventhValueEmptyView.setTag(null);
        this.eighthValueView = (TextView) bindings[22];
        this.eighthValueView.setTag(null);
        this.eighthValueEmptyView = (TextView) bindings[23];
        this.eighthValueEmptyView.setTag(null);
        this.ninthValueView = (TextView) bindings[24];
        this.ninthValueView.setTag(null);
        this.ninthValueEmptyView = (TextView) bindings[25];
        this.ninthValueEmptyView.setTag(null);
        this.descView = (TextView) bindings[26];
        this.descView.setTag(null);
        this.subTitleView = (TextView) bindings[27];
        this.subTitleView.setTag(null);
        this.subTitleOneView = (TextView) bindings[28];
        this.subTitleOneView.setTag(null);
        this.subDescView = (TextView) bindings[29];
        this.subDescView.setTag(null);
        this.firstIconView = (ImageView) bindings[3];
        this.firstIconView.setTag(null);
        this.firstLabelView = (TextView) bindings[30];
        this.firstLabelView.setTag(null);
        this.secondLabelView = (TextView) bindings[31];
        this.secondLabelView.setTag(null);
        this.titleOneView = (TextView) bindings[32];
        this.titleOneView.setTag(null);
        this.descOneView = (TextView) bindings[33];
        this.descOneView.setTag(null);
        this.secondIconValueView = (TextView) bindings[4];
        this.secondIconValueView.setTag(null);
        this.secondIconView = (ImageView) bindings[5];
        this.secondIconView.setTag(null);
        this.thirdIconValueView = (TextView) bindings[6];
        this.thirdIconValueView.setTag(null);
        this.thirdIconView = (ImageView) bindings[7];
        this.thirdIconView.setTag(null);
        this.fourthIconValueView = (TextView) bindings[8];
        this.fourthIconValueView.setTag(null);
        this.fourthIconView = (ImageView) bindings[9];
        this.fourthIconView.setTag(null);
        setRootTag(root);
        // Requests the first bind with only the full-rebind bit, which passes both the 0x6 and the
        // 0x7 mask, so every view is set once.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit, including the initial full-rebind bit, is still waiting for
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false and leave both variables untouched.
        boolean variableSet = true;
        if (BzBindingIds.cHolder == variableId) {
            setCHolder((MoneyStartDayBinder) variable);
        } else if (BzBindingIds.bean == variableId) {
            setBean((MoneyPlugBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCHolder(@Nullable MoneyStartDayBinder cHolder) {
        this.mCHolder = cHolder;
        synchronized (this) {
            // Bit 0x1 falls only inside mask 0x7, so a new cHolder refreshes the position-based
            // views and leaves the bean-only texts as they are.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        this.requestRebind();
    }

    @Override
    public void setBean(@Nullable MoneyPlugBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 0x2 falls inside both masks: the bean feeds the nested title chain and is also
            // the second argument of every getDataForPosition call.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter called while views are
        // being written sets new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        MoneyStartDayBinder cHolder = this.mCHolder;
        MoneyPlugBean bean = this.mBean;
        // field initial values
        MoneyPlugXianTianCaiFu beanXianTianCaiFu = null;
        MoneyPlugCaiYunZhiShu beanXianTianCaiFuCaiYunZhiShu = null;
        MoneyPlugDecList beanXianTianCaiFuShiYi = null;
        MoneyPlugCaiYunZhiShu beanXianTianCaiFuPoCaiZhiShu = null;
        // value declarations
        String beanXianTianCaiFuTitle = null;
        String beanXianTianCaiFuDesc = null;
        String beanXianTianCaiFuShiYiTitle = null;
        String beanXianTianCaiFuCaiYunZhiShuTitle = null;
        String beanXianTianCaiFuCaiYunZhiShuDesc = null;
        String beanXianTianCaiFuPoCaiZhiShuTitle = null;
        String beanXianTianCaiFuPoCaiZhiShuDesc = null;
        String cHolderFirstLabelText = null;
        String cHolderSecondLabelText = null;
        String cHolderSixthValueText = null;
        String cHolderSixthValueParseText = null;
        String cHolderFirstIconText = null;
        String cHolderSecondIconValueText = null;
        String cHolderSecondIconValueParseText = null;
        String cHolderSecondIconText = null;
        String cHolderThirdIconValueText = null;
        String cHolderThirdIconValueParseText = null;
        String cHolderThirdIconText = null;
        String cHolderFourthIconValueText = null;
        String cHolderFourthIconValueParseText = null;
        String cHolderFourthIconText = null;
        String cHolderFirstValueText = null;
        String cHolderFirstValueParseText = null;
        String cHolderFirstValueEmptyText = null;
        String cHolderSecondValueText = null;
        String cHolderSecondValueParseText = null;
        String cHolderSecondValueEmptyText = null;
        String cHolderThirdValueText = null;
        String cHolderThirdValueParseText = null;
        String cHolderThirdValueEmptyText = null;
        String cHolderFourthValueText = null;
        String cHolderFourthValueParseText = null;
        String cHolderFourthValueEmptyText = null;
        String cHolderFifthValueText = null;
        String cHolderFifthValueParseText = null;
        String cHolderFifthValueEmptyText = null;
        String cHolderSeventhValueText = null;
        String cHolderSeventhValueParseText = null;
        String cHolderSeventhValueEmptyText = null;
        String cHolderEighthValueText = null;
        String cHolderEighthValueParseText = null;
        String cHolderEighthValueEmptyText = null;
        String cHolderNinthValueText = null;
        String cHolderNinthValueParseText = null;
        String cHolderNinthValueEmptyText = null;


        // 0x7 matches any pending bit; the position-based reads below depend on both variables, so
        // a change to either one runs them again.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no cHolder, every position-based string stays null, and the setters in the
            // later block still run with those nulls.
            if (cHolder != null) {
                // read cHolder.getDataForPosition(28, bean)
                cHolderThirdValueEmptyText = cHolder.getDataForPosition(28, bean);
                // read cHolder.getDataForPosition(48, bean)
                cHolderEighthValueEmptyText = cHolder.getDataForPosition(48, bean);
                // read cHolder.getDataForPosition(15, bean)
                cHolderThirdIconValueParseText = cHolder.getDataForPosition(15, bean);
                // read cHolder.getDataForPosition(25, bean)
                cHolderSecondValueEmptyText = cHolder.getDataForPosition(25, bean);
                // read cHolder.getDataForPosition(18, bean)
                cHolderFourthIconValueParseText = cHolder.getDataForPosition(18, bean);
                // read cHolder.getDataForPosition(45, bean)
                cHolderSeventhValueEmptyText = cHolder.getDataForPosition(45, bean);
                // read cHolder.getDataForPosition(12, bean)
                cHolderSecondIconValueParseText = cHolder.getDataForPosition(12, bean);
                // read cHolder.getDataForPosition(8, bean)
                cHolderSixthValueText = cHolder.getDataForPosition(8, bean);
                // read cHolder.getDataForPosition(22, bean)
                cHolderFirstValueEmptyText = cHolder.getDataForPosition(22, bean);
                // read cHolder.getDataForPosition(2, bean)
                cHolderSecondLabelText = cHolder.getDataForPosition(2, bean);
                // read cHolder.getDataForPosition(42, bean)
                cHolderFifthValueEmptyText = cHolder.getDataForPosition(42, bean);
                // read cHolder.getDataForPosition(14, bean)
                cHolderThirdIconValueText = cHolder.getDataForPosition(14, bean);
                // read cHolder.getDataForPosition(29, bean)
                cHolderFourthValueText = cHolder.getDataForPosition(29, bean);
                // read cHolder.getDataForPosition(47, bean)
                cHolderEighthValueParseText = cHolder.getDataForPosition(47, bean);
                // read cHolder.getDataForPosition(19, bean)
                cHolderFourthIconText = cHolder.getDataForPosition(19, bean);
                // read cHolder.getDataForPosition(24, bean)
                cHolderSecondValueParseText = cHolder.getDataForPosition(24, bean);
                // read cHolder.getDataForPosition(44, bean)
                cHolderSeventhValueParseText = cHolder.getDataForPosition(44, bean);
                // read cHolder.getDataForPosition(27, bean)
                cHolderThirdValueParseText = cHolder.getDataForPosition(27, bean);
                // read cHolder.getDataForPosition(16, bean)
                cHolderThirdIconText = cHolder.getDataForPosition(16, bean);
                // read cHolder.getDataForPosition(17, bean)
                cHolderFourthIconValueText = cHolder.getDataForPosition(17, bean);
                // read cHolder.getDataForPosition(26, bean)
                cHolderThirdValueText = cHolder.getDataForPosition(26, bean);
                // read cHolder.getDataForPosition(46, bean)
                cHolderEighthValueText = cHolder.getDataForPosition(46, bean);
                // read cHolder.getDataForPosition(50, bean)
                cHolderNinthValueParseText = cHolder.getDataForPosition(50, bean);
                // read cHolder.getDataForPosition(30, bean)
                cHolderFourthValueParseText = cHolder.getDataForPosition(30, bean);
                // read cHolder.getDataForPosition(40, bean)
                cHolderFifthValueText = cHolder.getDataForPosition(40, bean);
                // read cHolder.getDataForPosition(23, bean)
                cHolderSecondValueText = cHolder.getDataForPosition(23, bean);
                // read cHolder.getDataForPosition(13, bean)
                cHolderSecondIconText = cHolder.getDataForPosition(13, bean);
                // read cHolder.getDataForPosition(1, bean)
                cHolderFirstLabelText = cHolder.getDataForPosition(1, bean);
                // read cHolder.getDataForPosition(43, bean)
                cHolderSeventhValueText = cHolder.getDataForPosition(43, bean);
                // read cHolder.getDataForPosition(49, bean)
                cHolderNinthValueText = cHolder.getDataForPosition(49, bean);
                // read cHolder.getDataForPosition(51, bean)
                cHolderNinthValueEmptyText = cHolder.getDataForPosition(51, bean);
                // read cHolder.getDataForPosition(31, bean)
                cHolderFourthValueEmptyText = cHolder.getDataForPosition(31, bean);
                // read cHolder.getDataForPosition(9, bean)
                cHolderSixthValueParseText = cHolder.getDataForPosition(9, bean);
                // read cHolder.getDataForPosition(21, bean)
                cHolderFirstValueParseText = cHolder.getDataForPosition(21, bean);
                // read cHolder.getDataForPosition(41, bean)
                cHolderFifthValueParseText = cHolder.getDataForPosition(41, bean);
                // read cHolder.getDataForPosition(11, bean)
                cHolderSecondIconValueText = cHolder.getDataForPosition(11, bean);
                // read cHolder.getDataForPosition(20, bean)
                cHolderFirstValueText = cHolder.getDataForPosition(20, bean);
                // read cHolder.getDataForPosition(10, bean)
                cHolderFirstIconText = cHolder.getDataForPosition(10, bean);
            }
            // The bean-only chain is gated by 0x6 (bean or full rebind); a new cHolder alone skips
            // it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (bean != null) {
                    // read bean.getXianTianCaiFu()
                    beanXianTianCaiFu = bean.getXianTianCaiFu();
                }

                // Each level is null-checked, so a missing bean, XianTianCaiFu or sub-object
                // leaves the dependent strings null instead of throwing.
                if (beanXianTianCaiFu != null) {
                    // read bean.getXianTianCaiFu().getCaiYunZhiShu()
                    beanXianTianCaiFuCaiYunZhiShu = beanXianTianCaiFu.getCaiYunZhiShu();
                    // read bean.getXianTianCaiFu().getShiYi()
                    beanXianTianCaiFuShiYi = beanXianTianCaiFu.getShiYi();
                    // read bean.getXianTianCaiFu().getDesc()
                    beanXianTianCaiFuDesc = beanXianTianCaiFu.getDesc();
                    // read bean.getXianTianCaiFu().getTitle()
                    beanXianTianCaiFuTitle = beanXianTianCaiFu.getTitle();
                    // read bean.getXianTianCaiFu().getPoCaiZhiShu()
                    beanXianTianCaiFuPoCaiZhiShu = beanXianTianCaiFu.getPoCaiZhiShu();
                }

                if (beanXianTianCaiFuCaiYunZhiShu != null) {
                    // read bean.getXianTianCaiFu().getCaiYunZhiShu().getDesc()
                    beanXianTianCaiFuCaiYunZhiShuDesc = beanXianTianCaiFuCaiYunZhiShu.getDesc();
                    // read bean.getXianTianCaiFu().getCaiYunZhiShu().getTitle()
                    beanXianTianCaiFuCaiYunZhiShuTitle = beanXianTianCaiFuCaiYunZhiShu.getTitle();
                }

                if (beanXianTianCaiFuShiYi != null) {
                    // read bean.getXianTianCaiFu().getShiYi().getTitle()
                    beanXianTianCaiFuShiYiTitle = beanXianTianCaiFuShiYi.getTitle();
                }

                // The PoCaiZhiShu title and desc feed titleOneView and descOneView further down.
                if (beanXianTianCaiFuPoCaiZhiShu != null) {
                    // read bean.getXianTianCaiFu().getPoCaiZhiShu().getTitle()
                    beanXianTianCaiFuPoCaiZhiShuTitle = beanXianTianCaiFuPoCaiZhiShu.getTitle();
                    // read bean.getXianTianCaiFu().getPoCaiZhiShu().getDesc()
                    beanXianTianCaiFuPoCaiZhiShuDesc = beanXianTianCaiFuPoCaiZhiShu.getDesc();
                }
            }
        }
        // Writes the seven bean texts: header and description, ShiYi title to subTitleView,
        // CaiYunZhiShu title and desc to subTitleOneView and subDescView, and PoCaiZhiShu title
        // and desc to titleOneView and descOneView.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, beanXianTianCaiFuTitle);
            TextViewBindingAdapter.setText(this.descView, beanXianTianCaiFuDesc);
            TextViewBindingAdapter.setText(this.subTitleView, beanXianTianCaiFuShiYiTitle);
            TextViewBindingAdapter.setText(this.subTitleOneView, beanXianTianCaiFuCaiYunZhiShuTitle);
            TextViewBindingAdapter.setText(this.subDescView, beanXianTianCaiFuCaiYunZhiShuDesc);
            TextViewBindingAdapter.setText(this.titleOneView, beanXianTianCaiFuPoCaiZhiShuTitle);
            TextViewBindingAdapter.setText(this.descOneView, beanXianTianCaiFuPoCaiZhiShuDesc);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setParseText receives the plain text and its parse variant from adjacent positions,
            // for example positions 20 and 21 for firstValueView.
            ViewBindings.setParseText(this.firstValueView, cHolderFirstValueText, cHolderFirstValueParseText);
            // Each empty-state view first takes its visibility from visibleForTextEmpty and then
            // the same string as its text, so both follow one position, for example 22 for the
            // first row.
            ViewBindings.visibleForTextEmpty(this.firstValueEmptyView, cHolderFirstValueEmptyText);
            TextViewBindingAdapter.setText(this.firstValueEmptyView, cHolderFirstValueEmptyText);
            ViewBindings.setParseText(this.secondValueView, cHolderSecondValueText, cHolderSecondValueParseText);
            ViewBindings.visibleForTextEmpty(this.secondValueEmptyView, cHolderSecondValueEmptyText);
            TextViewBindingAdapter.setText(this.secondValueEmptyView, cHolderSecondValueEmptyText);
            ViewBindings.setParseText(this.thirdValueView, cHolderThirdValueText, cHolderThirdValueParseText);
            ViewBindings.visibleForTextEmpty(this.thirdValueEmptyView, cHolderThirdValueEmptyText);
            TextViewBindingAdapter.setText(this.thirdValueEmptyView, cHolderThirdValueEmptyText);
            ViewBindings.setParseText(this.fourthValueView, cHolderFourthValueText, cHolderFourthValueParseText);
            ViewBindings.visibleForTextEmpty(this.fourthValueEmptyView, cHolderFourthValueEmptyText);
            TextViewBindingAdapter.setText(this.fourthValueEmptyView, cHolderFourthValueEmptyText);
            ViewBindings.setParseText(this.fifthValueView, cHolderFifthValueText, cHolderFifthValueParseText);
            ViewBindings.visibleForTextEmpty(this.fifthValueEmptyView, cHolderFifthValueEmptyText);
            TextViewBindingAdapter.setText(this.fifthValueEmptyView, cHolderFifthValueEmptyText);
            // The sixth row has no empty-state view, so only setParseText runs for it.
            ViewBindings.setParseText(this.sixthValueView, cHolderSixthValueText, cHolderSixthValueParseText);
            ViewBindings.setParseText(this.seventhValueView, cHolderSeventhValueText, cHolderSeventhValueParseText);
            ViewBindings.visibleForTextEmpty(this.seventhValueEmptyView, cHolderSeventhValueEmptyText);
            TextViewBindingAdapter.setText(this.seventhValueEmptyView, cHolderSeventhValueEmptyText);
            ViewBindings.setParseText(this.eighthValueView, cHolderEighthValueText, cHolderEighthValueParseText);
            ViewBindings.visibleForTextEmpty(this.eighthValueEmptyView, cHolderEighthValueEmptyText);
            TextViewBindingAdapter.setText(this.eighthValueEmptyView, cHolderEighthValueEmptyText);
            ViewBindings.setParseText(this.ninthValueView, cHolderNinthValueText, cHolderNinthValueParseText);
            ViewBindings.visibleForTextEmpty(this.ninthValueEmptyView, cHolderNinthValueEmptyText);
            TextViewBindingAdapter.setText(this.ninthValueEmptyView, cHolderNinthValueEmptyText);
            // Icons are ImageViews: their position string (10, 13, 16 or 19) only drives
            // visibleForTextEmpty and is never shown as text.
            ViewBindings.visibleForTextEmpty(this.firstIconView, cHolderFirstIconText);
            // The labels at positions 1 and 2 are plain text with no parse variant.
            TextViewBindingAdapter.setText(this.firstLabelView, cHolderFirstLabelText);
            TextViewBindingAdapter.setText(this.secondLabelView, cHolderSecondLabelText);
            ViewBindings.setParseText(this.secondIconValueView, cHolderSecondIconValueText, cHolderSecondIconValueParseText);
            ViewBindings.visibleForTextEmpty(this.secondIconView, cHolderSecondIconText);
            ViewBindings.setParseText(this.thirdIconValueView, cHolderThirdIconValueText, cHolderThirdIconValueParseText);
            ViewBindings.visibleForTextEmpty(this.thirdIconView, cHolderThirdIconText);
            ViewBindings.setParseText(this.fourthIconValueView, cHolderFourthIconValueText, cHolderFourthIconValueParseText);
            ViewBindings.visibleForTextEmpty(this.fourthIconView, cHolderFourthIconText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, but 0x4 passes both masks, so any pending 0x1 or 0x2 work
            // is still covered.
            mDirtyFlags = 0x4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered (the superclass received 0 slots), so there is
        // never a field change to act on.
        return false;
    }
}
