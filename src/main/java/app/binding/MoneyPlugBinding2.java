/*
 * Binds a layout of forty mapped views to four variables: a MoneyLevelBinder, a DaYunAdapter, a
 * list and a MoneyPlugBean. Each setter stores its variable in an inherited field, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and refreshes
 * only the views whose inputs changed. Nine text views show strings read from the bean's
 * renShenCaiFu branch. Thirty-six strings fetched from the binder by position drive the text and
 * visibility of paired views, and the recycler view gets the adapter and the list together.
 * mDirtyFlags is read or written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.DaYunAdapter;
import almanac2.ViewBindings;
import app.bazi.chart.MoneyLevelBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.widget.RLinearGraphView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;
import oms.mmc.liba_bzpp.bean.MoneyPlugCaiFuRiQi;
import oms.mmc.liba_bzpp.bean.MoneyPlugDecStr;
import oms.mmc.liba_bzpp.bean.MoneyPlugRenShenCaiFu;

public class MoneyPlugBinding2 extends MoneyLevelBinding {

    public static final IncludedLayouts includedLayouts = null;
    /**
     * Holds the view ids that mapBindings resolves by id rather than by tag, each mapped to a
     * binding slot from 35 to 39. The static block at the end of the class fills it during class
     * initialisation, so it is complete before any constructor reads it.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    /**
     * Pending-change bits: 1 binder, 2 list, 4 dyAdapter, 8 bean, 16 full rebind. The value starts
     * with every bit set, and the constructor narrows it to 16 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final TextView topLeftText;
    public final ImageView topLeftIcon;
    public final TextView topRightText;
    public final TextView midLeftText;
    public final TextView midCenterText;
    public final TextView midRightText;
    public final TextView lowLeftText;
    public final TextView lowCenterText;
    public final TextView lowRightText;
    public final TextView bottomLeftText;
    public final TextView summaryText;
    public final TextView bottomCenterText;
    public final TextView bottomCenterNote;
    public final TextView bottomRightText;
    public final TextView bottomRightNote;
    public final TextView extraLeftText;
    public final TextView extraLeftNote;
    public final TextView extraRightText;
    public final TextView extraRightNote;
    public final TextView ageRangeText;
    public final TextView decText;
    public final TextView caiFuText;
    public final TextView ageText;
    public final TextView poCaiText;
    public final TextView poAgeText;
    public final TextView leftValueText;
    public final ImageView leftValueIcon;
    public final TextView rightValueText;
    public final ImageView rightValueIcon;
    public final TextView tailText;
    public final ImageView tailIcon;

    public MoneyPlugBinding2(DataBindingComponent bindingComponent, View root) {
        // Forty slots are mapped. Slots 35 to 39 are located through viewsWithIds; the rest come
        // from tags in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, includedLayouts, viewsWithIds));
    }

    public MoneyPlugBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the FrameLayout in slot 35, the two graph views in slots 39 and
        // 38, the recycler view in slot 28 and text views in slots 37, 36 and 34, and keeps them
        // as its own fields. These slot numbers must agree with viewsWithIds and with the layout,
        // or the casts fail.
        super(bindingComponent, root, 0, (FrameLayout) bindings[35], (RLinearGraphView) bindings[39], (RLinearGraphView) bindings[38], (RecyclerView) bindings[28], (TextView) bindings[37], (TextView) bindings[36], (TextView) bindings[34]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each view found by tag has its tag cleared once it is stored in a field; the same is
        // done for the inherited vRv and vTvMean below.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.topLeftText = (TextView) bindings[10];
        this.topLeftText.setTag(null);
        this.topLeftIcon = (ImageView) bindings[11];
        this.topLeftIcon.setTag(null);
        this.topRightText = (TextView) bindings[12];
        this.topRightText.setTag(null);
        this.midLeftText = (TextView) bindings[13];
        this.midLeftText.setTag(null);
        this.midCenterText = (TextView) bindings[14];
        this.midCenterText.setTag(null);
        this.midRightText = (TextView) bindings[15];
        this.midRightText.setTag(null);
        this.lowLeftText = (TextView) bindings[16];
        this.lowLeftText.setTag(null);
        this.lowCenterText = (TextView) bindings[17];
        this.lowCenterText.setTag(null);
        this.lowRightText = (TextView) bindings[18];
        this.lowRightText.setTag(null);
        this.bottomLeftText = (TextView) bindings[19];
        this.bottomLeftText.setTag(null);
        this.summaryText = (TextView) bindings[2];
        this.summaryText.setTag(null);
        this.bottomCenterText = (TextView) bindings[20];
        this.bottomCenterText.setTag(null);
        this.bottomCenterNote = (TextView) bindings[21];
        this.bottomCenterNote.setTag(null);
        this.bottomRightText = (TextView) bindings[22];
        this.bottomRightText.setTag(null);
        this.bottomRightNote = (TextView) bindings[23];
        this.bottomRightNote.setTag(null);
        this.extraLeftText = (TextView) bindings[24];
        this.extraLeftText.setTag(null);
        this.extraLeftNote = (TextView) bindings[25];
        this.extraLeftNote.setTag(null);
        this.extraRightText = (TextView) bindings[26];
        this.extraRightText.setTag(null);
        this.extraRightNote = (TextView) bindings[27];
        this.extraRightNote.setTag(null);
        this.ageRangeText = (TextView) bindings[29];
        this.ageRangeText.setTag(null);
        this.decText = (TextView) bindings[3];
        this.decText.setTag(null);
        this.caiFuText = (TextView) bindings[30];
        this.caiFuText.setTag(null);
        this.ageText = (TextView) bindings[31];
        this.ageText.setTag(null);
        this.poCaiText = (TextView) bindings[32];
        this.poCaiText.setTag(null);
        this.poAgeText = (TextView) bindings[33];
        this.poAgeText.setTag(null);
        this.leftValueText = (TextView) bindings[4];
        this.leftValueText.setTag(null);
        this.leftValueIcon = (ImageView) bindings[5];
        this.leftValueIcon.setTag(null);
        this.rightValueText = (TextView) bindings[6];
        this.rightValueText.setTag(null);
        this.rightValueIcon = (ImageView) bindings[7];
        this.rightValueIcon.setTag(null);
        this.tailText = (TextView) bindings[8];
        this.tailText.setTag(null);
        this.tailIcon = (ImageView) bindings[9];
        this.tailIcon.setTag(null);
        this.vRv.setTag(null);
        this.vTvMean.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even before any setter runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit and causes another pass, rather than being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inherited fields are copied to locals once, so every view in this pass is fed from
        // the same binder, adapter, list and bean.
        MoneyLevelBinder cHolder = this.mCHolder;
        List dyList = this.mDyList;
        DaYunAdapter dyAdapter = this.mDyAdapter;
        MoneyPlugBean bean = this.mBean;
        // Every value starts null. A branch that is skipped, or that meets a null object,
        // therefore still hands null to its views rather than a stale value.
        String beanBaZiDaYun = null;
        String beanRenShenCaiFuPoCaiRiQiAgeRange = null;
        MoneyPlugRenShenCaiFu beanRenShenCaiFu = null;
        MoneyPlugCaiFuRiQi beanRenShenCaiFuPoCaiRiQi = null;
        MoneyPlugDecStr beanRenShenCaiFuZongShu = null;
        String beanRenShenCaiFuPoCaiRiQiTitle = null;
        String beanRenShenCaiFuZongShuDec = null;
        String beanRenShenCaiFuTitle = null;
        MoneyPlugCaiFuRiQi beanRenShenCaiFuCaiFuRiQi = null;
        String beanRenShenCaiFuZongShuTitle = null;
        String beanRenShenCaiFuDesc = null;
        String beanRenShenCaiFuCaiFuRiQiTitle = null;
        String beanRenShenCaiFuCaiFuRiQiAgeRange = null;
        String cHolderGetDataForPosition8 = null;
        String cHolderGetDataForPosition9 = null;
        String cHolderGetDataForPosition10 = null;
        String cHolderGetDataForPosition11 = null;
        String cHolderGetDataForPosition12 = null;
        String cHolderGetDataForPosition13 = null;
        String cHolderGetDataForPosition14 = null;
        String cHolderGetDataForPosition15 = null;
        String cHolderGetDataForPosition16 = null;
        String cHolderGetDataForPosition17 = null;
        String cHolderGetDataForPosition18 = null;
        String cHolderGetDataForPosition19 = null;
        String cHolderGetDataForPosition20 = null;
        String cHolderGetDataForPosition21 = null;
        String cHolderGetDataForPosition22 = null;
        String cHolderGetDataForPosition23 = null;
        String cHolderGetDataForPosition24 = null;
        String cHolderGetDataForPosition25 = null;
        String cHolderGetDataForPosition26 = null;
        String cHolderGetDataForPosition27 = null;
        String cHolderGetDataForPosition28 = null;
        String cHolderGetDataForPosition29 = null;
        String cHolderGetDataForPosition30 = null;
        String cHolderGetDataForPosition31 = null;
        String cHolderGetDataForPosition40 = null;
        String cHolderGetDataForPosition41 = null;
        String cHolderGetDataForPosition42 = null;
        String cHolderGetDataForPosition43 = null;
        String cHolderGetDataForPosition44 = null;
        String cHolderGetDataForPosition45 = null;
        String cHolderGetDataForPosition46 = null;
        String cHolderGetDataForPosition47 = null;
        String cHolderGetDataForPosition48 = null;
        String cHolderGetDataForPosition49 = null;
        String cHolderGetDataForPosition50 = null;
        String cHolderGetDataForPosition51 = null;

        // 25 is 16|8|1: full rebind, bean or binder. The binder is always asked with the current
        // bean, so a bean change alone also re-queries all thirty-six binder strings.
        if ((dirtyFlags & 25L) != 0) {
            // 24 is 16|8: the bean's own fields are read only after a bean change or a full
            // rebind.
            if ((dirtyFlags & 24L) != 0) {

                // With a null bean, renShenCaiFu stays null, so all nine bean-derived strings stay
                // null.
                if (bean != null) {
                    // read bean.renShenCaiFu
                    beanRenShenCaiFu = bean.getRenShenCaiFu();
                }


                // With a null renShenCaiFu, its title, desc and baZiDaYun stay null, and so do the
                // values under its three sub-objects below.
                if (beanRenShenCaiFu != null) {
                    // read bean.renShenCaiFu.caiFuRiQi
                    beanRenShenCaiFuCaiFuRiQi = beanRenShenCaiFu.getCaiFuRiQi();
                    // read bean.renShenCaiFu.baZiDaYun
                    beanBaZiDaYun = beanRenShenCaiFu.getBaZiDaYun();
                    // read bean.renShenCaiFu.poCaiRiQi
                    beanRenShenCaiFuPoCaiRiQi = beanRenShenCaiFu.getPoCaiRiQi();
                    // read bean.renShenCaiFu.desc
                    beanRenShenCaiFuDesc = beanRenShenCaiFu.getDesc();
                    // read bean.renShenCaiFu.zongShu
                    beanRenShenCaiFuZongShu = beanRenShenCaiFu.getZongShu();
                    // read bean.renShenCaiFu.title
                    beanRenShenCaiFuTitle = beanRenShenCaiFu.getTitle();
                }


                // Each of the three sub-objects is checked on its own. A null caiFuRiQi leaves
                // only its title and age range null, while poCaiRiQi and zongShu still fill their
                // views.
                if (beanRenShenCaiFuCaiFuRiQi != null) {
                    // read bean.renShenCaiFu.caiFuRiQi.title
                    beanRenShenCaiFuCaiFuRiQiTitle = beanRenShenCaiFuCaiFuRiQi.getTitle();
                    // read bean.renShenCaiFu.caiFuRiQi.ageRange
                    beanRenShenCaiFuCaiFuRiQiAgeRange = beanRenShenCaiFuCaiFuRiQi.getAgeRange();
                }
                if (beanRenShenCaiFuPoCaiRiQi != null) {
                    // read bean.renShenCaiFu.poCaiRiQi.ageRange
                    beanRenShenCaiFuPoCaiRiQiAgeRange = beanRenShenCaiFuPoCaiRiQi.getAgeRange();
                    // read bean.renShenCaiFu.poCaiRiQi.title
                    beanRenShenCaiFuPoCaiRiQiTitle = beanRenShenCaiFuPoCaiRiQi.getTitle();
                }
                if (beanRenShenCaiFuZongShu != null) {
                    // read bean.renShenCaiFu.zongShu.dec
                    beanRenShenCaiFuZongShuDec = beanRenShenCaiFuZongShu.getDec();
                    // read bean.renShenCaiFu.zongShu.title
                    beanRenShenCaiFuZongShuTitle = beanRenShenCaiFuZongShu.getTitle();
                }
            }
            // Positions 8 to 31 and 40 to 51 are requested, thirty-six calls in all, and 32 to 39
            // are never asked for. The calls do not run in position order. Each call receives the
            // bean even when it is null, and with no binder set all thirty-six strings stay null.
            if (cHolder != null) {
                // read cHolder.getDataForPosition(28, bean)
                cHolderGetDataForPosition28 = cHolder.getDataForPosition(28, bean);
                // read cHolder.getDataForPosition(48, bean)
                cHolderGetDataForPosition48 = cHolder.getDataForPosition(48, bean);
                // read cHolder.getDataForPosition(15, bean)
                cHolderGetDataForPosition15 = cHolder.getDataForPosition(15, bean);
                // read cHolder.getDataForPosition(25, bean)
                cHolderGetDataForPosition25 = cHolder.getDataForPosition(25, bean);
                // read cHolder.getDataForPosition(18, bean)
                cHolderGetDataForPosition18 = cHolder.getDataForPosition(18, bean);
                // read cHolder.getDataForPosition(45, bean)
                cHolderGetDataForPosition45 = cHolder.getDataForPosition(45, bean);
                // read cHolder.getDataForPosition(12, bean)
                cHolderGetDataForPosition12 = cHolder.getDataForPosition(12, bean);
                // read cHolder.getDataForPosition(8, bean)
                cHolderGetDataForPosition8 = cHolder.getDataForPosition(8, bean);
                // read cHolder.getDataForPosition(22, bean)
                cHolderGetDataForPosition22 = cHolder.getDataForPosition(22, bean);
                // read cHolder.getDataForPosition(42, bean)
                cHolderGetDataForPosition42 = cHolder.getDataForPosition(42, bean);
                // read cHolder.getDataForPosition(14, bean)
                cHolderGetDataForPosition14 = cHolder.getDataForPosition(14, bean);
                // read cHolder.getDataForPosition(29, bean)
                cHolderGetDataForPosition29 = cHolder.getDataForPosition(29, bean);
                // read cHolder.getDataForPosition(47, bean)
                cHolderGetDataForPosition47 = cHolder.getDataForPosition(47, bean);
                // read cHolder.getDataForPosition(19, bean)
                cHolderGetDataForPosition19 = cHolder.getDataForPosition(19, bean);
                // read cHolder.getDataForPosition(24, bean)
                cHolderGetDataForPosition24 = cHolder.getDataForPosition(24, bean);
                // read cHolder.getDataForPosition(44, bean)
                cHolderGetDataForPosition44 = cHolder.getDataForPosition(44, bean);
                // read cHolder.getDataForPosition(27, bean)
                cHolderGetDataForPosition27 = cHolder.getDataForPosition(27, bean);
                // read cHolder.getDataForPosition(16, bean)
                cHolderGetDataForPosition16 = cHolder.getDataForPosition(16, bean);
                // read cHolder.getDataForPosition(17, bean)
                cHolderGetDataForPosition17 = cHolder.getDataForPosition(17, bean);
                // read cHolder.getDataForPosition(26, bean)
                cHolderGetDataForPosition26 = cHolder.getDataForPosition(26, bean);
                // read cHolder.getDataForPosition(46, bean)
                cHolderGetDataForPosition46 = cHolder.getDataForPosition(46, bean);
                // read cHolder.getDataForPosition(50, bean)
                cHolderGetDataForPosition50 = cHolder.getDataForPosition(50, bean);
                // read cHolder.getDataForPosition(30, bean)
                cHolderGetDataForPosition30 = cHolder.getDataForPosition(30, bean);
                // read cHolder.getDataForPosition(40, bean)
                cHolderGetDataForPosition40 = cHolder.getDataForPosition(40, bean);
                // read cHolder.getDataForPosition(23, bean)
                cHolderGetDataForPosition23 = cHolder.getDataForPosition(23, bean);
                // read cHolder.getDataForPosition(13, bean)
                cHolderGetDataForPosition13 = cHolder.getDataForPosition(13, bean);
                // read cHolder.getDataForPosition(43, bean)
                cHolderGetDataForPosition43 = cHolder.getDataForPosition(43, bean);
                // read cHolder.getDataForPosition(49, bean)
                cHolderGetDataForPosition49 = cHolder.getDataForPosition(49, bean);
                // read cHolder.getDataForPosition(51, bean)
                cHolderGetDataForPosition51 = cHolder.getDataForPosition(51, bean);
                // read cHolder.getDataForPosition(31, bean)
                cHolderGetDataForPosition31 = cHolder.getDataForPosition(31, bean);
                // read cHolder.getDataForPosition(9, bean)
                cHolderGetDataForPosition9 = cHolder.getDataForPosition(9, bean);
                // read cHolder.getDataForPosition(21, bean)
                cHolderGetDataForPosition21 = cHolder.getDataForPosition(21, bean);
                // read cHolder.getDataForPosition(41, bean)
                cHolderGetDataForPosition41 = cHolder.getDataForPosition(41, bean);
                // read cHolder.getDataForPosition(11, bean)
                cHolderGetDataForPosition11 = cHolder.getDataForPosition(11, bean);
                // read cHolder.getDataForPosition(20, bean)
                cHolderGetDataForPosition20 = cHolder.getDataForPosition(20, bean);
                // read cHolder.getDataForPosition(10, bean)
                cHolderGetDataForPosition10 = cHolder.getDataForPosition(10, bean);
            }
        }

        // Example: after setCHolder alone the flags are 1. Because 1 & 24 is 0, these nine views
        // keep their text while the binder-driven views below are refreshed.
        if ((dirtyFlags & 24L) != 0) {
            // The mapping is by position in this block: ageRangeText shows baZiDaYun, decText
            // shows zongShu's dec, and the inherited vTvMean shows desc.
            TextViewBindingAdapter.setText(this.titleView, beanRenShenCaiFuTitle);
            TextViewBindingAdapter.setText(this.summaryText, beanRenShenCaiFuZongShuTitle);
            TextViewBindingAdapter.setText(this.ageRangeText, beanBaZiDaYun);
            TextViewBindingAdapter.setText(this.decText, beanRenShenCaiFuZongShuDec);
            TextViewBindingAdapter.setText(this.caiFuText, beanRenShenCaiFuCaiFuRiQiTitle);
            TextViewBindingAdapter.setText(this.ageText, beanRenShenCaiFuCaiFuRiQiAgeRange);
            TextViewBindingAdapter.setText(this.poCaiText, beanRenShenCaiFuPoCaiRiQiTitle);
            TextViewBindingAdapter.setText(this.poAgeText, beanRenShenCaiFuPoCaiRiQiAgeRange);
            TextViewBindingAdapter.setText(this.vTvMean, beanRenShenCaiFuDesc);
        }
        // Positions are used in triples. Position p and p+1 go to setParseText on one text view,
        // and p+2 goes to visibleForTextEmpty on the view that follows it. For example, 17 and 18
        // feed topLeftText and 19 feeds topLeftIcon.
        if ((dirtyFlags & 25L) != 0) {
            ViewBindings.setParseText(this.topLeftText, cHolderGetDataForPosition17, cHolderGetDataForPosition18);
            ViewBindings.visibleForTextEmpty(this.topLeftIcon, cHolderGetDataForPosition19);
            ViewBindings.setParseText(this.topRightText, cHolderGetDataForPosition20, cHolderGetDataForPosition21);
            // When the companion is a TextView rather than an icon, the same string is also set as
            // its text, right after the visibility call. Icon companions receive only the
            // visibility call.
            ViewBindings.visibleForTextEmpty(this.midLeftText, cHolderGetDataForPosition22);
            TextViewBindingAdapter.setText(this.midLeftText, cHolderGetDataForPosition22);
            ViewBindings.setParseText(this.midCenterText, cHolderGetDataForPosition23, cHolderGetDataForPosition24);
            ViewBindings.visibleForTextEmpty(this.midRightText, cHolderGetDataForPosition25);
            TextViewBindingAdapter.setText(this.midRightText, cHolderGetDataForPosition25);
            ViewBindings.setParseText(this.lowLeftText, cHolderGetDataForPosition26, cHolderGetDataForPosition27);
            ViewBindings.visibleForTextEmpty(this.lowCenterText, cHolderGetDataForPosition28);
            TextViewBindingAdapter.setText(this.lowCenterText, cHolderGetDataForPosition28);
            ViewBindings.setParseText(this.lowRightText, cHolderGetDataForPosition29, cHolderGetDataForPosition30);
            // Position 31 closes the run from 17. The next triple starts at 40, which is why no
            // view here uses 32 to 39.
            ViewBindings.visibleForTextEmpty(this.bottomLeftText, cHolderGetDataForPosition31);
            TextViewBindingAdapter.setText(this.bottomLeftText, cHolderGetDataForPosition31);
            // From 40 to 51 the pattern repeats four times, each triple pairing a text view with
            // its note view.
            ViewBindings.setParseText(this.bottomCenterText, cHolderGetDataForPosition40, cHolderGetDataForPosition41);
            ViewBindings.visibleForTextEmpty(this.bottomCenterNote, cHolderGetDataForPosition42);
            TextViewBindingAdapter.setText(this.bottomCenterNote, cHolderGetDataForPosition42);
            ViewBindings.setParseText(this.bottomRightText, cHolderGetDataForPosition43, cHolderGetDataForPosition44);
            ViewBindings.visibleForTextEmpty(this.bottomRightNote, cHolderGetDataForPosition45);
            TextViewBindingAdapter.setText(this.bottomRightNote, cHolderGetDataForPosition45);
            ViewBindings.setParseText(this.extraLeftText, cHolderGetDataForPosition46, cHolderGetDataForPosition47);
            ViewBindings.visibleForTextEmpty(this.extraLeftNote, cHolderGetDataForPosition48);
            TextViewBindingAdapter.setText(this.extraLeftNote, cHolderGetDataForPosition48);
            ViewBindings.setParseText(this.extraRightText, cHolderGetDataForPosition49, cHolderGetDataForPosition50);
            ViewBindings.visibleForTextEmpty(this.extraRightNote, cHolderGetDataForPosition51);
            TextViewBindingAdapter.setText(this.extraRightNote, cHolderGetDataForPosition51);
            // The first run, 8 to 16, feeds the value rows even though it is applied last: 8 and 9
            // feed leftValueText and 10 feeds leftValueIcon, and 11 to 13 and 14 to 16 follow the
            // same shape.
            ViewBindings.setParseText(this.leftValueText, cHolderGetDataForPosition8, cHolderGetDataForPosition9);
            ViewBindings.visibleForTextEmpty(this.leftValueIcon, cHolderGetDataForPosition10);
            ViewBindings.setParseText(this.rightValueText, cHolderGetDataForPosition11, cHolderGetDataForPosition12);
            ViewBindings.visibleForTextEmpty(this.rightValueIcon, cHolderGetDataForPosition13);
            ViewBindings.setParseText(this.tailText, cHolderGetDataForPosition14, cHolderGetDataForPosition15);
            ViewBindings.visibleForTextEmpty(this.tailIcon, cHolderGetDataForPosition16);
        }
        // 22 is 16|4|2. The adapter and the list are always passed together, so changing either
        // rebinds the recycler with both, while a bean or binder change alone leaves it untouched.
        if ((dirtyFlags & 22L) != 0) {
            ViewBindings.setAdapter2(this.vRv, dyAdapter, dyList);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because bit 16 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 16;
        }
        requestRebind();
    }


    @Override
    public void setBean(MoneyPlugBean Bean) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property listeners, then request a rebind. The bit must be set before requestRebind so
        // that the scheduled pass sees it.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public void setCHolder(MoneyLevelBinder CHolder) {
        // Setting only bit 1 makes the next pass re-query the binder against the current bean
        // without re-reading the bean's own fields.
        this.mCHolder = CHolder;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }

    @Override
    public void setDyAdapter(DaYunAdapter DyAdapter) {
        this.mDyAdapter = DyAdapter;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BzBindingIds.dyAdapter);
        super.requestRebind();
    }

    @Override
    public void setDyList(List DyList) {
        this.mDyList = DyList;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BzBindingIds.dyList);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BzBindingIds.cHolder == variableId) {
            setCHolder((MoneyLevelBinder) variable);
        } else if (BzBindingIds.dyList == variableId) {
            setDyList((List) variable);
        } else if (BzBindingIds.dyAdapter == variableId) {
            setDyAdapter((DaYunAdapter) variable);
        } else if (BzBindingIds.bean == variableId) {
            setBean((MoneyPlugBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        // Runs once at class initialisation, after the field initialiser has created the array.
        // The five entries are therefore present before mapBindings reads the table in the first
        // constructor.
        viewsWithIds.put(R.id.vFlBzOne1, 35);
        viewsWithIds.put(R.id.vTvBzTwo1, 36);
        viewsWithIds.put(R.id.vTvBzThree1, 37);
        viewsWithIds.put(R.id.vRLinearGraphViewGood, 38);
        viewsWithIds.put(R.id.vRLinearGraphViewBad, 39);
    }
}
