/*
 * Binds a YearPlugBean, a YearFortuneBinder and five TextAdapter/List pairs onto a fixed layout of
 * text views and RecyclerViews through the androidx data binding framework. Each setter stores its
 * value, sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object's lock and pushes only the affected values into views. Text views 1,
 * 2, 28 and 29 take titles and descriptions read from the bean, twenty more take pairs of strings
 * that cHolder returns for positions 10 through 49, and five RecyclerViews each get an adapter and
 * a list through ViewBindings.setAdapter2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import almanac2.ViewBindings;
import app.bazi.chart.YearFortuneBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.YearPlugBean;
import oms.mmc.liba_bzpp.bean.YearPlugBeanDecList;
import oms.mmc.liba_bzpp.bean.YearPlugBeanDecStr;

/**
 * The variable fields written here (mBean, mCHolder, mTextAdapterN, mTextListN) and the id-mapped
 * views are not declared in this class, so they come from FortuneYearAllBinding; the constructor
 * hands those views up to it.
 */
public class YearPlugBinding extends FortuneYearAllBinding{
    /**
     * Null tells mapBindings that this layout has no included sub-layouts to bind.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =null;
    /**
     * Maps view ids to slots in the bindings array, for views that are found by id rather than by
     * binding tag; the static block fills it once, before any instance exists.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 30–35 follow the tagged slots 0–29. The constructor passes 30, 31 and 34 to the
        // superclass as FrameLayouts and 32, 33 and 35 as TextViews, so each id must keep both its
        // slot and that cast in step.
        sViewsWithIds.put(R.id.vFlBzOne1, 30);
        sViewsWithIds.put(R.id.vFlBzOne2, 31);
        sViewsWithIds.put(R.id.vTvBzTwo1, 32);
        sViewsWithIds.put(R.id.vTvBzThree1, 33);
        sViewsWithIds.put(R.id.vFlBzOne3, 34);
        sViewsWithIds.put(R.id.vTvRead, 35);
    }

    /**
     * Each mboundViewN holds the view from bindings slot N; the N in the name is the slot index,
     * which executeBindings relies on when it pairs views with cHolder positions.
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
    public final RecyclerView mboundView19;
    public final TextView mboundView2;
    public final RecyclerView mboundView20;
    public final RecyclerView mboundView21;
    public final RecyclerView mboundView22;
    public final TextView mboundView23;
    public final TextView mboundView24;
    public final TextView mboundView25;
    public final TextView mboundView26;
    public final TextView mboundView27;
    public final TextView mboundView28;
    public final TextView mboundView29;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final TextView mboundView7;
    public final TextView mboundView8;
    public final TextView mboundView9;
    /**
     * The field starts at -1, with every bit set, but the constructor's call to invalidateAll
     * replaces it with 0x1000 before any binding pass runs.
     */
    public long mDirtyFlags = -1;

    public YearPlugBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree into an array of 36 slots. Tagged views fill
        // slots 0–29 and the ids in sViewsWithIds fill 30–35; the second constructor then reads
        // that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
  public YearPlugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the id-mapped views and the RecyclerView at slot 18, which is why no
        // mboundView18 field exists.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            );
        // Each tagged view is cast to the type the layout declares and then has its tag cleared,
        // because the tag was only needed for lookup. A layout whose view type differs from the
        // cast throws ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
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
        this.mboundView19 = (androidx.recyclerview.widget.RecyclerView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (androidx.recyclerview.widget.RecyclerView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (androidx.recyclerview.widget.RecyclerView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (androidx.recyclerview.widget.RecyclerView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // vRvFour1 is held by the superclass but is cleared the same way as the tagged views.
        this.vRvFour1.setTag(null);
        // Links the root view to this binding, then invalidateAll queues a first full pass so
        // every view is filled even if no setter is ever called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The bits are assigned, not ORed, because 0x1000 alone is enough. Every mask in
        // executeBindings contains 0x1000, so this one bit makes every view group refresh.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters and executeBindings use. Any nonzero
        // bit, whether from a setter or from invalidateAll, means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Matches the id against each known variable in turn. An unknown id returns false so the
        // caller can tell this layout lacks that variable. A value of the wrong type throws
        // ClassCastException at the cast, while null passes through to the setter.
        boolean variableSet = true;
            if (BzBindingIds.textAdapter1 == variableId) {
                setTextAdapter1((TextAdapter) variable);
            }
            else if (BzBindingIds.textList2 == variableId) {
                setTextList2((List) variable);
            }
            else if (BzBindingIds.cHolder == variableId) {
                setCHolder((YearFortuneBinder) variable);
            }
            else if (BzBindingIds.textList3 == variableId) {
                setTextList3((List) variable);
            }
            else if (BzBindingIds.textAdapter3 == variableId) {
                setTextAdapter3((TextAdapter) variable);
            }
            else if (BzBindingIds.textList4 == variableId) {
                setTextList4((List) variable);
            }
            else if (BzBindingIds.textAdapter2 == variableId) {
                setTextAdapter2((TextAdapter) variable);
            }
            else if (BzBindingIds.textList5 == variableId) {
                setTextList5((List) variable);
            }
            else if (BzBindingIds.textAdapter5 == variableId) {
                setTextAdapter5((TextAdapter) variable);
            }
            else if (BzBindingIds.textAdapter4 == variableId) {
                setTextAdapter4((TextAdapter) variable);
            }
            else if (BzBindingIds.bean == variableId) {
                setBean((YearPlugBean) variable);
            }
            else if (BzBindingIds.textList1 == variableId) {
                setTextList1((List) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Setter bits are textAdapter1 0x1, textList2 0x2, cHolder 0x4, textList3 0x8, textAdapter3
     * 0x10, textList4 0x20, textAdapter2 0x40, textList5 0x80, textAdapter5 0x100, textAdapter4
     * 0x200, bean 0x400 and textList1 0x800. The field is stored before the bit is set, so a pass
     * that sees the bit also sees the new value.
     */
    @Override
    public void setTextAdapter1(TextAdapter TextAdapter1) {
        this.mTextAdapter1 = TextAdapter1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter1);
        super.requestRebind();
    }
    @Override
    public void setTextList2(List TextList2) {
        this.mTextList2 = TextList2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }
    @Override
    public void setCHolder(YearFortuneBinder CHolder) {
        this.mCHolder = CHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }
    @Override
    public void setTextList3(List TextList3) {
        this.mTextList3 = TextList3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.textList3);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter3(TextAdapter TextAdapter3) {
        this.mTextAdapter3 = TextAdapter3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter3);
        super.requestRebind();
    }
    @Override
    public void setTextList4(List TextList4) {
        this.mTextList4 = TextList4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.textList4);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter2(TextAdapter TextAdapter2) {
        this.mTextAdapter2 = TextAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter2);
        super.requestRebind();
    }
    @Override
    public void setTextList5(List TextList5) {
        this.mTextList5 = TextList5;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.textList5);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter5(TextAdapter TextAdapter5) {
        this.mTextAdapter5 = TextAdapter5;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter5);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter4(TextAdapter TextAdapter4) {
        this.mTextAdapter4 = TextAdapter4;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }
    /**
     * Bean sets 0x400, which appears in both the bean-text mask 0x1400 and the cHolder mask
     * 0x1404. Replacing the bean therefore also re-queries every cHolder position, because each of
     * those calls receives the bean.
     */
    @Override
    public void setBean(YearPlugBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setTextList1(List TextList1) {
        this.mTextList1 = TextList1;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step. A setter that runs while this pass
        // is working sets a fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a final local, so the whole pass works from one set of
        // values even if a setter replaces a field partway through.
        final TextAdapter textAdapter1 = this.mTextAdapter1;
        final List textList2 = this.mTextList2;
        final YearFortuneBinder cHolder = this.mCHolder;
        final List textList3 = this.mTextList3;
        final TextAdapter textAdapter3 = this.mTextAdapter3;
        final List textList4 = this.mTextList4;
        final TextAdapter textAdapter2 = this.mTextAdapter2;
        final List textList5 = this.mTextList5;
        final TextAdapter textAdapter5 = this.mTextAdapter5;
        final TextAdapter textAdapter4 = this.mTextAdapter4;
        final YearPlugBean bean = this.mBean;
        final List textList1 = this.mTextList1;

        // The derived values start as null. A group whose mask does not match skips its view
        // updates entirely, while a group that runs with a null source passes those nulls on to
        // its views.
        YearPlugBeanDecList beanMingCiJieShi = null;
        YearPlugBeanDecStr beanShenSha = null;
        YearPlugBeanDecStr beanZongShu = null;
        String beanMingCiJieShiTitle = null;
        String beanShenShaTitle = null;
        String beanShenShaDec = null;
        String beanShenShaText = null;
        String beanZongShuTitle = null;
        String beanZongShuDec = null;
        String cHolderDataForPosition10 = null;
        String cHolderDataForPosition11 = null;
        String cHolderDataForPosition12 = null;
        String cHolderDataForPosition13 = null;
        String cHolderDataForPosition14 = null;
        String cHolderDataForPosition15 = null;
        String cHolderDataForPosition16 = null;
        String cHolderDataForPosition17 = null;
        String cHolderDataForPosition18 = null;
        String cHolderDataForPosition19 = null;
        String cHolderDataForPosition20 = null;
        String cHolderDataForPosition21 = null;
        String cHolderDataForPosition22 = null;
        String cHolderDataForPosition23 = null;
        String cHolderDataForPosition24 = null;
        String cHolderDataForPosition25 = null;
        String cHolderDataForPosition26 = null;
        String cHolderDataForPosition27 = null;
        String cHolderDataForPosition28 = null;
        String cHolderDataForPosition29 = null;
        String cHolderDataForPosition30 = null;
        String cHolderDataForPosition31 = null;
        String cHolderDataForPosition32 = null;
        String cHolderDataForPosition33 = null;
        String cHolderDataForPosition34 = null;
        String cHolderDataForPosition35 = null;
        String cHolderDataForPosition36 = null;
        String cHolderDataForPosition37 = null;
        String cHolderDataForPosition38 = null;
        String cHolderDataForPosition39 = null;
        String cHolderDataForPosition40 = null;
        String cHolderDataForPosition41 = null;
        String cHolderDataForPosition42 = null;
        String cHolderDataForPosition43 = null;
        String cHolderDataForPosition44 = null;
        String cHolderDataForPosition45 = null;
        String cHolderDataForPosition46 = null;
        String cHolderDataForPosition47 = null;
        String cHolderDataForPosition48 = null;
        String cHolderDataForPosition49 = null;

        // Mask 0x1404 combines the full refresh (0x1000), bean (0x400) and cHolder (0x4). When
        // cHolder is null, all forty position strings stay null and the setParseText calls below
        // receive null pairs.
        if ((dirtyFlags & 0x1404L) != 0) {

                if (cHolder != null) {
                    // read cHolder.getDataForPosition(position, bean)
                    cHolderDataForPosition28 = cHolder.getDataForPosition(28, bean);
                    // The positions are fetched in no particular order. Only the pairing at the
                    // setParseText calls decides which view each string reaches.
                    cHolderDataForPosition29 = cHolder.getDataForPosition(29, bean);
                    cHolderDataForPosition48 = cHolder.getDataForPosition(48, bean);
                    cHolderDataForPosition15 = cHolder.getDataForPosition(15, bean);
                    cHolderDataForPosition25 = cHolder.getDataForPosition(25, bean);
                    cHolderDataForPosition18 = cHolder.getDataForPosition(18, bean);
                    cHolderDataForPosition35 = cHolder.getDataForPosition(35, bean);
                    cHolderDataForPosition45 = cHolder.getDataForPosition(45, bean);
                    cHolderDataForPosition12 = cHolder.getDataForPosition(12, bean);
                    cHolderDataForPosition38 = cHolder.getDataForPosition(38, bean);
                    cHolderDataForPosition32 = cHolder.getDataForPosition(32, bean);
                    cHolderDataForPosition22 = cHolder.getDataForPosition(22, bean);
                    cHolderDataForPosition42 = cHolder.getDataForPosition(42, bean);
                    cHolderDataForPosition14 = cHolder.getDataForPosition(14, bean);
                    cHolderDataForPosition47 = cHolder.getDataForPosition(47, bean);
                    cHolderDataForPosition19 = cHolder.getDataForPosition(19, bean);
                    cHolderDataForPosition24 = cHolder.getDataForPosition(24, bean);
                    cHolderDataForPosition34 = cHolder.getDataForPosition(34, bean);
                    cHolderDataForPosition44 = cHolder.getDataForPosition(44, bean);
                    cHolderDataForPosition27 = cHolder.getDataForPosition(27, bean);
                    cHolderDataForPosition37 = cHolder.getDataForPosition(37, bean);
                    cHolderDataForPosition16 = cHolder.getDataForPosition(16, bean);
                    cHolderDataForPosition17 = cHolder.getDataForPosition(17, bean);
                    cHolderDataForPosition26 = cHolder.getDataForPosition(26, bean);
                    cHolderDataForPosition46 = cHolder.getDataForPosition(46, bean);
                    cHolderDataForPosition36 = cHolder.getDataForPosition(36, bean);
                    cHolderDataForPosition30 = cHolder.getDataForPosition(30, bean);
                    cHolderDataForPosition40 = cHolder.getDataForPosition(40, bean);
                    cHolderDataForPosition23 = cHolder.getDataForPosition(23, bean);
                    cHolderDataForPosition13 = cHolder.getDataForPosition(13, bean);
                    cHolderDataForPosition33 = cHolder.getDataForPosition(33, bean);
                    cHolderDataForPosition43 = cHolder.getDataForPosition(43, bean);
                    cHolderDataForPosition39 = cHolder.getDataForPosition(39, bean);
                    cHolderDataForPosition49 = cHolder.getDataForPosition(49, bean);
                    cHolderDataForPosition31 = cHolder.getDataForPosition(31, bean);
                    cHolderDataForPosition21 = cHolder.getDataForPosition(21, bean);
                    cHolderDataForPosition41 = cHolder.getDataForPosition(41, bean);
                    cHolderDataForPosition11 = cHolder.getDataForPosition(11, bean);
                    cHolderDataForPosition20 = cHolder.getDataForPosition(20, bean);
                    cHolderDataForPosition10 = cHolder.getDataForPosition(10, bean);
                }

        }

        // Mask 0x1400 means full refresh or a new bean. Each step is guarded separately, so a null
        // bean, or a null ShenSha, ZongShu or MingCiJieShi, leaves only its own strings null.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (bean != null) {
                    // read bean.getMingCiJieShi()
                    beanMingCiJieShi = bean.getMingCiJieShi();
                    // read bean.getShenSha()
                    beanShenSha = bean.getShenSha();
                    // read bean.getZongShu()
                    beanZongShu = bean.getZongShu();
                }

                if (beanMingCiJieShi != null) {
                    // read bean.getMingCiJieShi().getTitle()
                    beanMingCiJieShiTitle = beanMingCiJieShi.getTitle();
                }
                if (beanShenSha != null) {
                    // read bean.getShenSha().getTitle()
                    beanShenShaTitle = beanShenSha.getTitle();
                    // read bean.getShenSha().getDec()
                    beanShenShaDec = beanShenSha.getDec();
                }
                if (beanZongShu != null) {
                    // read bean.getZongShu().getTitle()
                    beanZongShuTitle = beanZongShu.getTitle();
                    // read bean.getZongShu().getDec()
                    beanZongShuDec = beanZongShu.getDec();
                }

                // read ((bean.getShenSha().getTitle()) + ("  ")) + (bean.getShenSha().getDec())
                beanShenShaText = ((beanShenShaTitle) + ("  ")) + (beanShenShaDec);
        }
        // The same mask is tested again to push the values computed above. Computing first and
        // applying second keeps the bean reads apart from the view writes.
        if ((dirtyFlags & 0x1400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanZongShuTitle);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanZongShuDec);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView28, beanShenShaText);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView29, beanMingCiJieShiTitle);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

                // Each text view gets two consecutive positions. mboundView3 through mboundView9
                // take 10/11 through 22/23 (view n gets 2n+4 and 2n+5), mboundView10 through
                // mboundView17 continue from 24/25 to 38/39, and mboundView23 through mboundView27
                // take 40/41 through 48/49.
                ViewBindings.setParseText(this.mboundView10, cHolderDataForPosition24, cHolderDataForPosition25);
                ViewBindings.setParseText(this.mboundView11, cHolderDataForPosition26, cHolderDataForPosition27);
                // The arguments here are positions 28 and 29.
                ViewBindings.setParseText(this.mboundView12, cHolderDataForPosition28, cHolderDataForPosition29);
                ViewBindings.setParseText(this.mboundView13, cHolderDataForPosition30, cHolderDataForPosition31);
                ViewBindings.setParseText(this.mboundView14, cHolderDataForPosition32, cHolderDataForPosition33);
                ViewBindings.setParseText(this.mboundView15, cHolderDataForPosition34, cHolderDataForPosition35);
                ViewBindings.setParseText(this.mboundView16, cHolderDataForPosition36, cHolderDataForPosition37);
                ViewBindings.setParseText(this.mboundView17, cHolderDataForPosition38, cHolderDataForPosition39);
                ViewBindings.setParseText(this.mboundView23, cHolderDataForPosition40, cHolderDataForPosition41);
                ViewBindings.setParseText(this.mboundView24, cHolderDataForPosition42, cHolderDataForPosition43);
                ViewBindings.setParseText(this.mboundView25, cHolderDataForPosition44, cHolderDataForPosition45);
                ViewBindings.setParseText(this.mboundView26, cHolderDataForPosition46, cHolderDataForPosition47);
                ViewBindings.setParseText(this.mboundView27, cHolderDataForPosition48, cHolderDataForPosition49);
                ViewBindings.setParseText(this.mboundView3, cHolderDataForPosition10, cHolderDataForPosition11);
                ViewBindings.setParseText(this.mboundView4, cHolderDataForPosition12, cHolderDataForPosition13);
                ViewBindings.setParseText(this.mboundView5, cHolderDataForPosition14, cHolderDataForPosition15);
                ViewBindings.setParseText(this.mboundView6, cHolderDataForPosition16, cHolderDataForPosition17);
                ViewBindings.setParseText(this.mboundView7, cHolderDataForPosition18, cHolderDataForPosition19);
                ViewBindings.setParseText(this.mboundView8, cHolderDataForPosition20, cHolderDataForPosition21);
                ViewBindings.setParseText(this.mboundView9, cHolderDataForPosition22, cHolderDataForPosition23);
        }
        // Mask 0x1042 is full refresh, textAdapter2 (0x40) or textList2 (0x2). Changing either the
        // adapter or the list alone re-runs setAdapter2 with both current values.
        if ((dirtyFlags & 0x1042L) != 0) {

                ViewBindings.setAdapter2(this.mboundView19, textAdapter2, textList2);
        }
        // Mask 0x1018 covers textList3 (0x8) and textAdapter3 (0x10) for mboundView20.
        if ((dirtyFlags & 0x1018L) != 0) {

                ViewBindings.setAdapter2(this.mboundView20, textAdapter3, textList3);
        }
        // Mask 0x1220 covers textList4 (0x20) and textAdapter4 (0x200) for mboundView21.
        if ((dirtyFlags & 0x1220L) != 0) {

                ViewBindings.setAdapter2(this.mboundView21, textAdapter4, textList4);
        }
        // Mask 0x1180 covers textList5 (0x80) and textAdapter5 (0x100) for mboundView22.
        if ((dirtyFlags & 0x1180L) != 0) {

                ViewBindings.setAdapter2(this.mboundView22, textAdapter5, textList5);
        }
        // Mask 0x1801 covers textList1 (0x800) and textAdapter1 (0x1). This pair targets vRvFour1,
        // the slot-18 RecyclerView held by the superclass, rather than an mboundView field.
        if ((dirtyFlags & 0x1801L) != 0) {

                ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }
}
