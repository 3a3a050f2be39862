/*
 * Connects a layout of 39 view slots to ten variables. Each setter stores its variable, sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and refreshes only the views whose inputs changed. Most texts come from
 * cHolder.getDataForPosition, keyed by a position number and the bean; one title comes from the
 * bean's nested getters; four RecyclerViews each receive an adapter and list pair through
 * ViewBindings.setAdapter2. The constructor must run first: it resolves the views from the root,
 * clears their tags and calls invalidateAll so the first pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CauseAnalyseBinder;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBaZi;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import oms.mmc.liba_bzpp.bean.CausePlugShiYe;
import almanac2.ViewBindings;

public class CausePlugShiYeBinding extends CauseAnalyseBinding {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 36, 37 and 38 of the vars array, so mapBindings can find these views
     * by id; the constructor then hands those slots to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vFlBzOne1, 36);
        sViewsWithIds.put(R.id.vTvBzTwo1, 37);
        sViewsWithIds.put(R.id.vTvBzThree1, 38);
    }

    /**
     * Each mboundViewN field holds the view in slot N of the vars array, with slot 0 as the root
     * LinearLayout.
     */
    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView10;
    public final TextView mboundView11;
    public final TextView mboundView12;
    public final TextView mboundView13;
    public final TextView mboundView14;
    public final TextView mboundView15;
    public final TextView mboundView16;
    public final TextView mboundView17;
    public final TextView mboundView18;
    public final TextView mboundView19;
    public final TextView mboundView2;
    public final TextView mboundView20;
    public final TextView mboundView21;
    public final TextView mboundView22;
    public final TextView mboundView23;
    public final TextView mboundView24;
    public final TextView mboundView25;
    public final RecyclerView mboundView27;
    public final RecyclerView mboundView28;
    public final RecyclerView mboundView29;
    public final ImageView mboundView3;
    public final TextView mboundView30;
    public final TextView mboundView31;
    public final TextView mboundView32;
    public final TextView mboundView33;
    public final TextView mboundView34;
    public final TextView mboundView35;
    public final TextView mboundView4;
    public final ImageView mboundView5;
    public final TextView mboundView6;
    public final ImageView mboundView7;
    public final TextView mboundView8;
    public final ImageView mboundView9;
    /**
     * Bit layout: 0x1 textAdapter1, 0x2 textList2, 0x4 cHolder, 0x8 textList3, 0x10 textAdapter3,
     * 0x20 textList4, 0x40 textAdapter2, 0x80 textAdapter4, 0x100 bean, 0x200 textList1, 0x400
     * full refresh. The -1 start value is replaced by 0x400 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1;

    public CausePlugShiYeBinding(DataBindingComponent bindings, View root) {
        // mapBindings fills an array of 39 slots, indexes 0 to 38, which must match the casts in
        // the next constructor and the slot numbers in sViewsWithIds.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 39, sIncludes, sViewsWithIds));
    }

    public CausePlugShiYeBinding(DataBindingComponent bindings, View root, Object[] vars) {
        // The superclass receives slots 36, 26, 38 and 37 in that order; slot 26 is the one
        // numbered slot below 36 that gets no field in this class.
        super(bindings, root, 0
                , (FrameLayout) vars[36]
                , (RecyclerView) vars[26]
                , (TextView) vars[38]
                , (TextView) vars[37]
        );
        this.mboundView0 = (LinearLayout) vars[0];
        // Clearing the tag that mapBindings used to locate the view frees it once it is stored in
        // a field; the same step follows each cast below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) vars[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) vars[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) vars[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) vars[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) vars[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) vars[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) vars[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) vars[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) vars[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) vars[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) vars[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) vars[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) vars[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) vars[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) vars[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) vars[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) vars[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) vars[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (RecyclerView) vars[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (RecyclerView) vars[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (RecyclerView) vars[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) vars[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (TextView) vars[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) vars[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (TextView) vars[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) vars[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (TextView) vars[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) vars[35];
        this.mboundView35.setTag(null);
        this.mboundView4 = (TextView) vars[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) vars[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) vars[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) vars[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) vars[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) vars[9];
        this.mboundView9.setTag(null);
        // vRvFour1 is a superclass field, so its tag is cleared here instead of beside a cast.
        this.vRvFour1.setTag(null);
        // setRootTag ties this binding to the root view, and invalidateAll then marks everything
        // dirty so the first executeBindings fills all views.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock the setters use, so a bit set on another thread
        // is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id not handled here, so the caller can tell whether this layout
        // uses that variable; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        } else if (BR.textList2 == variableId) {
            setTextList2((List) variable);
        } else if (BR.cHolder == variableId) {
            setCHolder((CauseAnalyseBinder) variable);
        } else if (BR.textList3 == variableId) {
            setTextList3((List) variable);
        } else if (BR.textAdapter3 == variableId) {
            setTextAdapter3((TextAdapter) variable);
        } else if (BR.textList4 == variableId) {
            setTextList4((List) variable);
        } else if (BR.textAdapter2 == variableId) {
            setTextAdapter2((TextAdapter) variable);
        } else if (BR.textAdapter4 == variableId) {
            setTextAdapter4((TextAdapter) variable);
        } else if (BR.bean == variableId) {
            setBean((CausePlugBean) variable);
        } else if (BR.textList1 == variableId) {
            setTextList1((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextAdapter1(TextAdapter textAdapter1) {
        // All ten setters follow this order: store the field, set the variable's bit under the
        // lock, notify listeners, then request a rebind. Null is accepted and still marks the
        // variable dirty.
        this.mTextAdapter1 = textAdapter1;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.textAdapter1);
        super.requestRebind();
    }

    @Override
    public void setTextList2(List textList2) {
        this.mTextList2 = textList2;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.textList2);
        super.requestRebind();
    }

    @Override
    public void setCHolder(CauseAnalyseBinder cHolder) {
        this.mCHolder = cHolder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.cHolder);
        super.requestRebind();
    }

    @Override
    public void setTextList3(List textList3) {
        this.mTextList3 = textList3;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.textList3);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter3(TextAdapter textAdapter3) {
        this.mTextAdapter3 = textAdapter3;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.textAdapter3);
        super.requestRebind();
    }

    @Override
    public void setTextList4(List textList4) {
        this.mTextList4 = textList4;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.textList4);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter2(TextAdapter textAdapter2) {
        this.mTextAdapter2 = textAdapter2;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.textAdapter2);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter4(TextAdapter textAdapter4) {
        this.mTextAdapter4 = textAdapter4;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.textAdapter4);
        super.requestRebind();
    }

    @Override
    public void setBean(CausePlugBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setTextList1(List textList1) {
        this.mTextList1 = textList1;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.textList1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing, which drops the single bits, but no view is skipped:
            // 0x400 is part of every mask in executeBindings, so every section runs.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes made inside bean or the lists do not
        // trigger a rebind; the matching setter has to be called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextAdapter textAdapter1 = this.mTextAdapter1;
        List textList2 = this.mTextList2;
        CauseAnalyseBinder cHolder = this.mCHolder;
        List textList3 = this.mTextList3;
        TextAdapter textAdapter3 = this.mTextAdapter3;
        List textList4 = this.mTextList4;
        TextAdapter textAdapter2 = this.mTextAdapter2;
        TextAdapter textAdapter4 = this.mTextAdapter4;
        CausePlugBean bean = this.mBean;
        List textList1 = this.mTextList1;
        // Every text starts as null and stays null when its source is missing, so the views below
        // are then given null.
        java.lang.String cHolderText43 = null;
        java.lang.String cHolderText48 = null;
        java.lang.String cHolderText15 = null;
        java.lang.String cHolderText28 = null;
        java.lang.String cHolderText25 = null;
        java.lang.String cHolderText18 = null;
        java.lang.String cHolderText45 = null;
        java.lang.String cHolderText12 = null;
        java.lang.String cHolderText8 = null;
        java.lang.String cHolderText22 = null;
        java.lang.String beanBaZiShiYeTitle = null;
        java.lang.String cHolderText2 = null;
        java.lang.String cHolderText42 = null;
        java.lang.String cHolderText14 = null;
        java.lang.String cHolderText29 = null;
        java.lang.String cHolderText47 = null;
        java.lang.String cHolderText19 = null;
        java.lang.String cHolderText24 = null;
        java.lang.String cHolderText44 = null;
        java.lang.String cHolderText27 = null;
        java.lang.String cHolderText16 = null;
        java.lang.String cHolderText17 = null;
        java.lang.String cHolderText26 = null;
        java.lang.String cHolderText46 = null;
        java.lang.String cHolderText50 = null;
        java.lang.String cHolderText30 = null;
        java.lang.String cHolderText40 = null;
        java.lang.String cHolderText23 = null;
        java.lang.String cHolderText13 = null;
        java.lang.String cHolderText1 = null;
        java.lang.String cHolderText49 = null;
        java.lang.String cHolderText51 = null;
        java.lang.String cHolderText31 = null;
        java.lang.String cHolderText9 = null;
        java.lang.String cHolderText21 = null;
        java.lang.String cHolderText41 = null;
        java.lang.String cHolderText3 = null;
        java.lang.String cHolderText11 = null;
        java.lang.String cHolderText4 = null;
        java.lang.String cHolderText20 = null;
        java.lang.String cHolderText10 = null;
        java.lang.String cHolderText5 = null;
        java.lang.String cHolderText6 = null;

        // Texts depend on the holder (0x4) and the bean (0x100)
        if ((dirtyFlags & 0x504L) != 0) {
            // With no holder, all the position texts stay null, but the views below are still
            // updated whenever bit 0x4, 0x100 or 0x400 is set.
            if (cHolder != null) {
                // Each call passes a fixed position number and the current bean, which may be
                // null; the positions read here are 1 to 6, 8 to 31 and 40 to 51.
                cHolderText28 = cHolder.getDataForPosition(28, bean);
                cHolderText48 = cHolder.getDataForPosition(48, bean);
                cHolderText15 = cHolder.getDataForPosition(15, bean);
                cHolderText25 = cHolder.getDataForPosition(25, bean);
                cHolderText18 = cHolder.getDataForPosition(18, bean);
                cHolderText45 = cHolder.getDataForPosition(45, bean);
                cHolderText12 = cHolder.getDataForPosition(12, bean);
                cHolderText8 = cHolder.getDataForPosition(8, bean);
                cHolderText22 = cHolder.getDataForPosition(22, bean);
                cHolderText2 = cHolder.getDataForPosition(2, bean);
                cHolderText42 = cHolder.getDataForPosition(42, bean);
                cHolderText14 = cHolder.getDataForPosition(14, bean);
                cHolderText29 = cHolder.getDataForPosition(29, bean);
                cHolderText47 = cHolder.getDataForPosition(47, bean);
                cHolderText19 = cHolder.getDataForPosition(19, bean);
                cHolderText24 = cHolder.getDataForPosition(24, bean);
                cHolderText44 = cHolder.getDataForPosition(44, bean);
                cHolderText27 = cHolder.getDataForPosition(27, bean);
                cHolderText16 = cHolder.getDataForPosition(16, bean);
                cHolderText17 = cHolder.getDataForPosition(17, bean);
                cHolderText26 = cHolder.getDataForPosition(26, bean);
                cHolderText46 = cHolder.getDataForPosition(46, bean);
                cHolderText50 = cHolder.getDataForPosition(50, bean);
                cHolderText30 = cHolder.getDataForPosition(30, bean);
                cHolderText40 = cHolder.getDataForPosition(40, bean);
                cHolderText23 = cHolder.getDataForPosition(23, bean);
                cHolderText13 = cHolder.getDataForPosition(13, bean);
                cHolderText1 = cHolder.getDataForPosition(1, bean);
                cHolderText43 = cHolder.getDataForPosition(43, bean);
                cHolderText49 = cHolder.getDataForPosition(49, bean);
                cHolderText51 = cHolder.getDataForPosition(51, bean);
                cHolderText31 = cHolder.getDataForPosition(31, bean);
                cHolderText9 = cHolder.getDataForPosition(9, bean);
                cHolderText21 = cHolder.getDataForPosition(21, bean);
                cHolderText41 = cHolder.getDataForPosition(41, bean);
                cHolderText3 = cHolder.getDataForPosition(3, bean);
                cHolderText11 = cHolder.getDataForPosition(11, bean);
                cHolderText4 = cHolder.getDataForPosition(4, bean);
                cHolderText20 = cHolder.getDataForPosition(20, bean);
                cHolderText10 = cHolder.getDataForPosition(10, bean);
                cHolderText5 = cHolder.getDataForPosition(5, bean);
                cHolderText6 = cHolder.getDataForPosition(6, bean);
            }
        }

        // Mask 0x500 is bean (0x100) plus full refresh (0x400); for example, a setBean call gives
        // flags 0x100, and 0x100 & 0x500 is nonzero.
        if ((dirtyFlags & 0x500L) != 0) {

                // The title is read through three getters, and a null at any level (bean, baZi or
                // shiYe) leaves the title null.
                if (bean != null) {
                    CausePlugBaZi beanBaZi = bean.getBaZi();


                    if (beanBaZi != null) {
                        CausePlugShiYe beanBaZiShiYe = beanBaZi.getShiYe();


                        if (beanBaZiShiYe != null) {
                            beanBaZiShiYeTitle = beanBaZiShiYe.getTitle();
                        }
                    }
            }
        }

        if ((dirtyFlags & 0x500L) != 0) {

                // mboundView1 depends only on the bean, so a change to cHolder alone does not
                // refresh it.
                TextViewBindingAdapter.setText(this.mboundView1, beanBaZiShiYeTitle);
        }
        if ((dirtyFlags & 0x504L) != 0) {

                // The TextViews from 10 to 24 alternate: each even view gets two consecutive
                // positions through setParseText, and the next odd view gets the position after
                // them for both visibility and text. For example, view 10 takes 20 and 21, and
                // view 11 takes 22.
                ViewBindings.setParseText(this.mboundView10, cHolderText20, cHolderText21);
                ViewBindings.visibleForTextEmpty(this.mboundView11, cHolderText22);
                TextViewBindingAdapter.setText(this.mboundView11, cHolderText22);
                ViewBindings.setParseText(this.mboundView12, cHolderText23, cHolderText24);
                ViewBindings.visibleForTextEmpty(this.mboundView13, cHolderText25);
                TextViewBindingAdapter.setText(this.mboundView13, cHolderText25);
                ViewBindings.setParseText(this.mboundView14, cHolderText26, cHolderText27);
                ViewBindings.visibleForTextEmpty(this.mboundView15, cHolderText28);
                TextViewBindingAdapter.setText(this.mboundView15, cHolderText28);
                ViewBindings.setParseText(this.mboundView16, cHolderText29, cHolderText30);
                ViewBindings.visibleForTextEmpty(this.mboundView17, cHolderText31);
                TextViewBindingAdapter.setText(this.mboundView17, cHolderText31);
                ViewBindings.setParseText(this.mboundView18, cHolderText40, cHolderText41);
                ViewBindings.visibleForTextEmpty(this.mboundView19, cHolderText42);
                TextViewBindingAdapter.setText(this.mboundView19, cHolderText42);
                ViewBindings.setParseText(this.mboundView2, cHolderText8, cHolderText9);
                ViewBindings.setParseText(this.mboundView20, cHolderText43, cHolderText44);
                ViewBindings.visibleForTextEmpty(this.mboundView21, cHolderText45);
                TextViewBindingAdapter.setText(this.mboundView21, cHolderText45);
                ViewBindings.setParseText(this.mboundView22, cHolderText46, cHolderText47);
                ViewBindings.visibleForTextEmpty(this.mboundView23, cHolderText48);
                TextViewBindingAdapter.setText(this.mboundView23, cHolderText48);
                ViewBindings.setParseText(this.mboundView24, cHolderText49, cHolderText50);
                ViewBindings.visibleForTextEmpty(this.mboundView25, cHolderText51);
                TextViewBindingAdapter.setText(this.mboundView25, cHolderText51);
                // The ImageViews 3, 5, 7 and 9 only have their visibility set, from positions 10,
                // 13, 16 and 19; no text is set on them.
                ViewBindings.visibleForTextEmpty(this.mboundView3, cHolderText10);
                // Views 30 to 35 take positions 1 to 6 in order, and only 32 and 35 also have
                // their visibility tied to their text.
                TextViewBindingAdapter.setText(this.mboundView30, cHolderText1);
                TextViewBindingAdapter.setText(this.mboundView31, cHolderText2);
                ViewBindings.visibleForTextEmpty(this.mboundView32, cHolderText3);
                TextViewBindingAdapter.setText(this.mboundView32, cHolderText3);
                TextViewBindingAdapter.setText(this.mboundView33, cHolderText4);
                TextViewBindingAdapter.setText(this.mboundView34, cHolderText5);
                ViewBindings.visibleForTextEmpty(this.mboundView35, cHolderText6);
                TextViewBindingAdapter.setText(this.mboundView35, cHolderText6);
                ViewBindings.setParseText(this.mboundView4, cHolderText11, cHolderText12);
                ViewBindings.visibleForTextEmpty(this.mboundView5, cHolderText13);
                ViewBindings.setParseText(this.mboundView6, cHolderText14, cHolderText15);
                ViewBindings.visibleForTextEmpty(this.mboundView7, cHolderText16);
                ViewBindings.setParseText(this.mboundView8, cHolderText17, cHolderText18);
                ViewBindings.visibleForTextEmpty(this.mboundView9, cHolderText19);
        }
        // Each list is refreshed when its adapter bit, its list bit or 0x400 is set: 0x442 is
        // textAdapter2 (0x40) plus textList2 (0x2) plus 0x400, so a setTextList2 call gives 0x2 &
        // 0x442 = 0x2, which runs this section.
        if ((dirtyFlags & 0x442L) != 0) {

                ViewBindings.setAdapter2(this.mboundView27, textAdapter2, textList2);
        }
        // 0x418 is textAdapter3 (0x10) plus textList3 (0x8) plus 0x400.
        if ((dirtyFlags & 0x418L) != 0) {

                ViewBindings.setAdapter2(this.mboundView28, textAdapter3, textList3);
        }
        // 0x4a0 is textAdapter4 (0x80) plus textList4 (0x20) plus 0x400.
        if ((dirtyFlags & 0x4a0L) != 0) {

                ViewBindings.setAdapter2(this.mboundView29, textAdapter4, textList4);
        }
        // 0x601 is textList1 (0x200) plus textAdapter1 (0x1) plus 0x400; this pair goes to the
        // superclass's vRvFour1 instead of a field of this class.
        if ((dirtyFlags & 0x601L) != 0) {

                ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }
}
