/*
 * Binds a detail layout's views to twelve variables: a CharacterBean and a CharacterChartBinder
 * that fill text and image views, and five adapter/list pairs that fill RecyclerViews. Each setter
 * stores its value, sets its own bit in mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears those bits, and refreshes only the groups of views whose inputs changed. The
 * constructor must run first: it resolves every view from the inflated root and calls
 * invalidateAll, so the first pass fills every view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.bazi.adapter.DaYunAdapter;
import app.bazi.adapter.TextAdapter;
import almanac2.ViewBindings;
import app.bazi.chart.CharacterChartBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CharacterBean;
import oms.mmc.liba_bzpp.bean.CharacterColorBaZiPan;
import oms.mmc.liba_bzpp.bean.CharacterDec;
import oms.mmc.liba_bzpp.bean.CharacterQiDaYun;
import oms.mmc.liba_bzpp.bean.CharacterXianTianMingPan;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the views of one inflated layout. Views and variables declared in CharacterChartBinding,
 * such as vRv, vRvFour1 and the variable fields, are written here through the parent.
 */
public class

CharacterDetailBinding extends CharacterChartBinding{
    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 39 to 42 of the bindings array, so mapBindings can place views
     * that are found by id rather than by tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vFlBzOne1, 39);
        sViewsWithIds.put(R.id.vTvBzTwo1, 40);
        sViewsWithIds.put(R.id.vTvBzThree1, 41);
        sViewsWithIds.put(R.id.vTvMultiWord, 42);
    }

    // one dirty bit per variable; 0x1000 requests a full rebind
    public long mDirtyFlags = -1;

    /**
     * Asks mapBindings for a 43-slot array, slots 0 to 42, holding every bound view under root,
     * then hands it to the array constructor.
     */
    public CharacterDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43,sIncludes, sViewsWithIds));
    }

    /**
     * Requires the array from mapBindings, laid out with the slot numbers used below.
     */
    public CharacterDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the views from slots 39, 34, 27, 41, 40 and 42 to the parent constructor, which
        // stores them in its own fields.
        super(bindingComponent, root, 0

                , (android.widget.FrameLayout) bindings[39]
                , (androidx.recyclerview.widget.RecyclerView) bindings[34]
                , (androidx.recyclerview.widget.RecyclerView) bindings[27]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[42]
        );
        // Each cast must match the view type the layout has at that slot, or a ClassCastException
        // is thrown here.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag this view carried in the layout, once it has been found, so the tag is
        // not left on the live view.
        this.mRootLayout.setTag(null);
        this.mTitleText = (android.widget.TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mTextListView1 = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.mTextListView1.setTag(null);
        this.mTextListView2 = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.mTextListView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mTextListView3 = (androidx.recyclerview.widget.RecyclerView) bindings[30];
        this.mTextListView3.setTag(null);
        this.mboundView31 = (android.widget.TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // vRv and vRvFour1 were set by the parent constructor, but their tags are cleared here the
        // same way.
        this.vRv.setTag(null);
        this.vRvFour1.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // the view.
        setRootTag(root);
        // Runs last, once every field is assigned, so the first pass never touches an unset view.
        invalidateAll();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings. Because the constructor ends
     * with invalidateAll, a new binding reports true until its first pass.
     */
    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a half-written flag
        // word is never seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 0x1000 instead of OR-ing it in, dropping any single-variable bits. Every mask in
     * executeBindings includes 0x1000, so the next pass rebinds all views anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 4096L;
        }
        // Schedules executeBindings through the parent rather than running it now, so several
        // invalidations before a frame share one pass.
        requestRebind();
    }


    /**
     * Sets a variable by its BzBindingIds id and returns true when the id is one of the twelve
     * handled here, else false. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BzBindingIds.textAdapter1 == variableId) {
                setTextAdapter1((TextAdapter) variable);
                return true;
        } else if (BzBindingIds.textList2 == variableId) {
                // The list variables are raw List values, so their element types are not checked
                // here.
                setTextList2((List) variable);
                return true;
        } else if (BzBindingIds.cHolder == variableId) {
                setCHolder((CharacterChartBinder) variable);
                return true;
        } else if (BzBindingIds.textList3 == variableId) {
                setTextList3((List) variable);
                return true;
        } else if (BzBindingIds.textAdapter3 == variableId) {
                setTextAdapter3((TextAdapter) variable);
                return true;
        } else if (BzBindingIds.textList4 == variableId) {
                setTextList4((List) variable);
                return true;
        } else if (BzBindingIds.dyList == variableId) {
                setDyList((List) variable);
                return true;
        } else if (BzBindingIds.textAdapter2 == variableId) {
                setTextAdapter2((TextAdapter) variable);
                return true;
        } else if (BzBindingIds.textAdapter4 == variableId) {
                setTextAdapter4((TextAdapter) variable);
                return true;
        } else if (BzBindingIds.adapter == variableId) {
                setAdapter((DaYunAdapter) variable);
                return true;
        } else if (BzBindingIds.bean == variableId) {
                setBean((CharacterBean) variable);
                return true;
        } else if (BzBindingIds.textList1 == variableId) {
                setTextList1((List) variable);
                return true;
        }
        return false;
    }

    /**
     * Every setter follows this order: store the field, set its dirty bit under the lock, notify
     * observers of the id, then request a rebind. Bits from several setters pile up until the next
     * executeBindings clears them. textAdapter1 uses bit 0x1, tested by mask 0x1801 together with
     * textList1.
     */
    @Override
    public void setTextAdapter1(TextAdapter TextAdapter1) {
        this.textAdapter1 = TextAdapter1;
        synchronized(this) {
            // Uses OR so bits already pending from other setters are kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter1);
        super.requestRebind();
    }
    @Override
    public void setTextList2(List TextList2) {
        this.textList2 = TextList2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }
    /**
     * cHolder uses bit 0x4. Only mask 0x1404 includes it, so a new holder refreshes the chart
     * texts but not the title fields, which depend on the bean alone.
     */
    @Override
    public void setCHolder(CharacterChartBinder CHolder) {
        this.cHolder = CHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }
    @Override
    public void setTextList3(List TextList3) {
        this.textList3 = TextList3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.textList3);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter3(TextAdapter TextAdapter3) {
        this.textAdapter3 = TextAdapter3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter3);
        super.requestRebind();
    }
    @Override
    public void setTextList4(List TextList4) {
        this.textList4 = TextList4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.textList4);
        super.requestRebind();
    }
    /**
     * dyList uses bit 0x40 and pairs with adapter (0x200) under mask 0x1240 for vRv.
     */
    @Override
    public void setDyList(List DyList) {
        this.dyList = DyList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BzBindingIds.dyList);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter2(TextAdapter TextAdapter2) {
        this.textAdapter2 = TextAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter2);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter4(TextAdapter TextAdapter4) {
        this.textAdapter4 = TextAdapter4;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }
    @Override
    public void setAdapter(DaYunAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.adapter);
        super.requestRebind();
    }
    /**
     * bean uses bit 0x400, which both the 0x1404 and 0x1400 masks include. Setting only the bean
     * therefore refreshes the chart texts and the titles but none of the five lists.
     */
    @Override
    public void setBean(CharacterBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setTextList1(List TextList1) {
        this.textList1 = TextList1;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }
    /**
     * Always returns false, so no change inside a bound object triggers a rebind. Only the setters
     * and invalidateAll mark views dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the dirty bits and variables, works out each text, then writes it only
     * to the views whose mask intersects the snapshot. Example: after setTextList2 alone, the
     * flags are 0x2. Then 0x2 & 0x1082 is nonzero, so only mTextListView1 is rebound. Every other
     * mask gives zero and its block is skipped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step. A setter that runs during this pass adds
        // its bit to a fresh word, so the change is handled by the next pass and not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        TextAdapter textAdapter1 = this.textAdapter1;
        List textList2 = this.textList2;
        CharacterChartBinder cHolder = this.cHolder;
        List textList3 = this.textList3;
        TextAdapter textAdapter3 = this.textAdapter3;
        List textList4 = this.textList4;
        List dyList = this.dyList;
        TextAdapter textAdapter2 = this.textAdapter2;
        TextAdapter textAdapter4 = this.textAdapter4;
        DaYunAdapter adapter = this.adapter;
        CharacterBean bean = this.bean;
        List textList1 = this.textList1;

        // texts the holder produces for each chart position
        String textAt0 = null;
        String textAt1 = null;
        String textAt8 = null;
        String textAt9 = null;
        String textAt10 = null;
        String textAt11 = null;
        String textAt12 = null;
        String textAt13 = null;
        String textAt14 = null;
        String textAt15 = null;
        String textAt16 = null;
        String textAt17 = null;
        String textAt18 = null;
        String textAt19 = null;
        String textAt20 = null;
        String textAt21 = null;
        String textAt22 = null;
        String textAt23 = null;
        String textAt24 = null;
        String textAt25 = null;
        String textAt26 = null;
        String textAt27 = null;
        String textAt28 = null;
        String textAt29 = null;
        String textAt30 = null;
        String textAt31 = null;
        String textAt40 = null;
        String textAt41 = null;
        String textAt42 = null;
        String textAt43 = null;
        String textAt44 = null;
        String textAt45 = null;
        String textAt46 = null;
        String textAt47 = null;
        String textAt48 = null;
        String textAt49 = null;
        String textAt50 = null;
        String textAt51 = null;

        String title = null;
        String mingCiShiYiTitle = null;
        String qiDaYunTitle = null;
        String colorQiDaYun = null;
        String baZiDaYun = null;
        String qiDaYunMingCiShiYiTitle = null;

        // 0x1404 is the full-rebind bit plus the bean and cHolder bits, the two inputs of the
        // chart lookups.
        if ((dirtyFlags & 0x1404L) != 0) {
            // With no holder, every chart text stays null, and the views below are still given
            // those nulls.
            if (cHolder != null) {
                // Each lookup passes the current bean, which may itself be null. The holder
                // receives one call per chart position used here: 0, 1, 8 to 31 and 40 to 51.
                textAt28 = cHolder.getDataForPosition(28, bean);
                textAt48 = cHolder.getDataForPosition(48, bean);
                textAt15 = cHolder.getDataForPosition(15, bean);
                textAt25 = cHolder.getDataForPosition(25, bean);
                textAt18 = cHolder.getDataForPosition(18, bean);
                textAt45 = cHolder.getDataForPosition(45, bean);
                textAt12 = cHolder.getDataForPosition(12, bean);
                textAt8 = cHolder.getDataForPosition(8, bean);
                textAt22 = cHolder.getDataForPosition(22, bean);
                textAt42 = cHolder.getDataForPosition(42, bean);
                textAt14 = cHolder.getDataForPosition(14, bean);
                textAt29 = cHolder.getDataForPosition(29, bean);
                textAt47 = cHolder.getDataForPosition(47, bean);
                textAt19 = cHolder.getDataForPosition(19, bean);
                textAt24 = cHolder.getDataForPosition(24, bean);
                textAt44 = cHolder.getDataForPosition(44, bean);
                textAt0 = cHolder.getDataForPosition(0, bean);
                textAt27 = cHolder.getDataForPosition(27, bean);
                textAt16 = cHolder.getDataForPosition(16, bean);
                textAt17 = cHolder.getDataForPosition(17, bean);
                textAt26 = cHolder.getDataForPosition(26, bean);
                textAt46 = cHolder.getDataForPosition(46, bean);
                textAt50 = cHolder.getDataForPosition(50, bean);
                textAt30 = cHolder.getDataForPosition(30, bean);
                textAt40 = cHolder.getDataForPosition(40, bean);
                textAt23 = cHolder.getDataForPosition(23, bean);
                textAt13 = cHolder.getDataForPosition(13, bean);
                textAt1 = cHolder.getDataForPosition(1, bean);
                textAt43 = cHolder.getDataForPosition(43, bean);
                textAt49 = cHolder.getDataForPosition(49, bean);
                textAt51 = cHolder.getDataForPosition(51, bean);
                textAt31 = cHolder.getDataForPosition(31, bean);
                textAt9 = cHolder.getDataForPosition(9, bean);
                textAt21 = cHolder.getDataForPosition(21, bean);
                textAt41 = cHolder.getDataForPosition(41, bean);
                textAt11 = cHolder.getDataForPosition(11, bean);
                textAt20 = cHolder.getDataForPosition(20, bean);
                textAt10 = cHolder.getDataForPosition(10, bean);
            }

            // Nested inside the outer test and limited to the full-rebind and bean bits. A change
            // of holder alone leaves the titles untouched.
            if ((dirtyFlags & 0x1400L) != 0) {
                CharacterXianTianMingPan xianTianMingPan = null;
                CharacterColorBaZiPan colorBaZiPan = null;
                // Walks bean, then its sub-objects, then their titles. Any null link leaves the
                // remaining strings null instead of throwing.
                if (bean != null) {
                    xianTianMingPan = bean.getXianTianMingPan();
                    colorBaZiPan = bean.getColorBaZiPan();
                }
                CharacterDec mingCiShiYi = null;
                CharacterQiDaYun qiDaYun = null;
                if (xianTianMingPan != null) {
                    title = xianTianMingPan.getTitle();
                    mingCiShiYi = xianTianMingPan.getMingCiShiYi();
                    qiDaYun = xianTianMingPan.getQiDaYun();
                }
                if (colorBaZiPan != null) {
                    colorQiDaYun = colorBaZiPan.getQiDaYun();
                }
                if (mingCiShiYi != null) {
                    mingCiShiYiTitle = mingCiShiYi.getTitle();
                }
                CharacterDec qiDaYunMingCiShiYi = null;
                // The title, BaZiDaYun text and nested description all come from the same qiDaYun
                // object, so one null qiDaYun nulls all three.
                if (qiDaYun != null) {
                    qiDaYunTitle = qiDaYun.getTitle();
                    baZiDaYun = qiDaYun.getBaZiDaYun();
                    qiDaYunMingCiShiYi = qiDaYun.getMingCiShiYi();
                }
                if (qiDaYunMingCiShiYi != null) {
                    qiDaYunMingCiShiYiTitle = qiDaYunMingCiShiYi.getTitle();
                }
            }
        }

        // Uses the same mask as the block that computed these titles, so a value is never written
        // while it still holds its null default from a skipped computation.
        if ((dirtyFlags & 0x1400L) != 0) {
            // The same title string is shown in two views, mTitleText and mboundView2.
            TextViewBindingAdapter.setText(mTitleText, title);
            TextViewBindingAdapter.setText(mboundView2, title);
            TextViewBindingAdapter.setText(mboundView31, mingCiShiYiTitle);
            TextViewBindingAdapter.setText(mboundView32, qiDaYunTitle);
            TextViewBindingAdapter.setText(mboundView33, colorQiDaYun);
            TextViewBindingAdapter.setText(mboundView35, baZiDaYun);
            TextViewBindingAdapter.setText(mboundView36, qiDaYunMingCiShiYiTitle);
        }
        // Uses the same mask as the lookups, so each view gets exactly the texts computed in this
        // pass.
        if ((dirtyFlags & 0x1404L) != 0) {
            // For each group, one view gets visibility from a single position and a neighbour gets
            // setParseText from the next two. Example: position 19 drives mboundView10, then
            // positions 20 and 21 go to mboundView11.
            ViewBindings.visibleForTextEmpty(mboundView10, textAt19);
            ViewBindings.setParseText(mboundView11, textAt20, textAt21);
            // Where the visibility target is a TextView, it also shows the same text. Where it is
            // an ImageView, such as mboundView10, it gets only the visibility call.
            ViewBindings.visibleForTextEmpty(mboundView12, textAt22);
            TextViewBindingAdapter.setText(mboundView12, textAt22);
            ViewBindings.setParseText(mboundView13, textAt23, textAt24);
            ViewBindings.visibleForTextEmpty(mboundView14, textAt25);
            TextViewBindingAdapter.setText(mboundView14, textAt25);
            ViewBindings.setParseText(mboundView15, textAt26, textAt27);
            ViewBindings.visibleForTextEmpty(mboundView16, textAt28);
            TextViewBindingAdapter.setText(mboundView16, textAt28);
            ViewBindings.setParseText(mboundView17, textAt29, textAt30);
            ViewBindings.visibleForTextEmpty(mboundView18, textAt31);
            TextViewBindingAdapter.setText(mboundView18, textAt31);
            ViewBindings.setParseText(mboundView19, textAt40, textAt41);
            ViewBindings.visibleForTextEmpty(mboundView20, textAt42);
            TextViewBindingAdapter.setText(mboundView20, textAt42);
            ViewBindings.setParseText(mboundView21, textAt43, textAt44);
            ViewBindings.visibleForTextEmpty(mboundView22, textAt45);
            TextViewBindingAdapter.setText(mboundView22, textAt45);
            ViewBindings.setParseText(mboundView23, textAt46, textAt47);
            ViewBindings.visibleForTextEmpty(mboundView24, textAt48);
            TextViewBindingAdapter.setText(mboundView24, textAt48);
            ViewBindings.setParseText(mboundView25, textAt49, textAt50);
            ViewBindings.visibleForTextEmpty(mboundView26, textAt51);
            TextViewBindingAdapter.setText(mboundView26, textAt51);
            // The first group is split across mboundView3 for positions 8 and 9 and mboundView4
            // and mboundView5 for positions 10 to 12, not kept in adjacent view numbers.
            ViewBindings.setParseText(mboundView3, textAt8, textAt9);
            // Positions 0 and 1 go straight to plain text, with no visibility or parse step.
            TextViewBindingAdapter.setText(mboundView37, textAt0);
            TextViewBindingAdapter.setText(mboundView38, textAt1);
            ViewBindings.visibleForTextEmpty(mboundView4, textAt10);
            ViewBindings.setParseText(mboundView5, textAt11, textAt12);
            ViewBindings.visibleForTextEmpty(mboundView6, textAt13);
            ViewBindings.setParseText(mboundView7, textAt14, textAt15);
            ViewBindings.visibleForTextEmpty(mboundView8, textAt16);
            ViewBindings.setParseText(mboundView9, textAt17, textAt18);
        }
        // Each list is rebound when its adapter bit, its list bit or the full-rebind bit is set.
        // Here 0x1082 covers textAdapter2 (0x80) and textList2 (0x2).
        if ((dirtyFlags & 0x1082L) != 0) {
            ViewBindings.setAdapter2(mTextListView1, textAdapter2, textList2);
        }
        // 0x1018 covers textList3 (0x8) and textAdapter3 (0x10).
        if ((dirtyFlags & 0x1018L) != 0) {
            ViewBindings.setAdapter2(mTextListView2, textAdapter3, textList3);
        }
        // 0x1120 covers textList4 (0x20) and textAdapter4 (0x100).
        if ((dirtyFlags & 0x1120L) != 0) {
            ViewBindings.setAdapter2(mTextListView3, textAdapter4, textList4);
        }
        // 0x1240 covers dyList (0x40) and adapter (0x200), the only pair that uses a DaYunAdapter.
        if ((dirtyFlags & 0x1240L) != 0) {
            ViewBindings.setAdapter2(vRv, adapter, dyList);
        }
        // 0x1801 covers textAdapter1 (0x1) and textList1 (0x800). The numbering does not match by
        // list: textAdapter1 and textList1 feed vRvFour1, and textAdapter2 and textList2 feed
        // mTextListView1.
        if ((dirtyFlags & 0x1801L) != 0) {
            ViewBindings.setAdapter2(vRvFour1, textAdapter1, textList1);
        }
    }
    /**
     * Assigned once in the constructor from the bindings array and never replaced. Most mboundView
     * fields come from the slot their number names, while mRootLayout is slot 0, mTitleText slot 1
     * and mTextListView1 to 3 are slots 28 to 30.
     */
    public final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView mTitleText;
    public final android.widget.ImageView mboundView10;
    public final android.widget.TextView mboundView11;
    public final android.widget.TextView mboundView12;
    public final android.widget.TextView mboundView13;
    public final android.widget.TextView mboundView14;
    public final android.widget.TextView mboundView15;
    public final android.widget.TextView mboundView16;
    public final android.widget.TextView mboundView17;
    public final android.widget.TextView mboundView18;
    public final android.widget.TextView mboundView19;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView20;
    public final android.widget.TextView mboundView21;
    public final android.widget.TextView mboundView22;
    public final android.widget.TextView mboundView23;
    public final android.widget.TextView mboundView24;
    public final android.widget.TextView mboundView25;
    public final android.widget.TextView mboundView26;
    public final androidx.recyclerview.widget.RecyclerView mTextListView1;
    public final androidx.recyclerview.widget.RecyclerView mTextListView2;
    public final android.widget.TextView mboundView3;
    public final androidx.recyclerview.widget.RecyclerView mTextListView3;
    public final android.widget.TextView mboundView31;
    public final android.widget.TextView mboundView32;
    public final android.widget.TextView mboundView33;
    public final android.widget.TextView mboundView35;
    public final android.widget.TextView mboundView36;
    public final android.widget.TextView mboundView37;
    public final android.widget.TextView mboundView38;
    public final android.widget.ImageView mboundView4;
    public final android.widget.TextView mboundView5;
    public final android.widget.ImageView mboundView6;
    public final android.widget.TextView mboundView7;
    public final android.widget.ImageView mboundView8;
    public final android.widget.TextView mboundView9;

}
