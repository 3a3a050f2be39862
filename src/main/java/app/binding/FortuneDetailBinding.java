/*
 * Binds a character-pattern bean and four text lists, each with its own adapter, onto a fixed
 * detail layout using the androidx data binding runtime. Each setter stores its value, sets one
 * bit in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. The layout's text and icon rows are filled from a
 * CharacterPatternBinder looked up by numeric position. The nested title and analysis texts come
 * from the bean's XianTianGeJu chain, and four RecyclerViews get an adapter and its list.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import almanac2.ViewBindings;
import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CharacterPatternBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import databinding.BR;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CharacterBean;
import oms.mmc.liba_bzpp.bean.CharacterDec;
import oms.mmc.liba_bzpp.bean.CharacterDecStr;
import oms.mmc.liba_bzpp.bean.CharacterXianTianGeJu;
import oms.mmc.liba_bzpp.bean.CharacterXianTianXingGe;

public class FortuneDetailBinding extends CharacterPatternBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives slots 36 to 40 of the 41-slot bindings array to views found by resource id. Those five
     * views are handed to the superclass constructor rather than kept in fields here.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.vFlBzOne1, 36);
        viewsWithIds.put(R.id.vTvBzTwo1, 37);
        viewsWithIds.put(R.id.vTvBzThree1, 38);
        viewsWithIds.put(R.id.vTvNiceContent, 39);
        viewsWithIds.put(R.id.vTvBadContent, 40);
    }

    /**
     * Each view field is filled from a fixed slot of the bindings array in the constructor.
     * Changing the layout without updating these slot numbers would cast the wrong view or fail
     * with a ClassCastException.
     */
    public final LinearLayout rootLayout;
    public final TextView titleView;
    public final ImageView iconView;
    public final TextView label1View;
    public final TextView label2View;
    public final TextView label3View;
    public final TextView label4View;
    public final TextView label5View;
    public final TextView label6View;
    public final TextView label7View;
    public final TextView label8View;
    public final TextView label9View;
    public final TextView titleView1;
    public final TextView label10View;
    public final TextView label11View;
    public final TextView label12View;
    public final TextView label13View;
    public final TextView label14View;
    public final TextView label15View;
    public final TextView label16View;
    public final RecyclerView vRvTwo1;
    public final RecyclerView vRvThree1;
    public final TextView titleView2;
    public final RecyclerView vRvFive1;
    public final TextView tvGeJuTitle1;
    public final TextView tvGeJuAnalysis1;
    public final TextView tvXianTianXingGeTitle1;
    public final TextView tvXingGeYouDian1;
    public final TextView tvXingGeQueDian1;
    public final ImageView icon2View;
    public final TextView label17View;
    public final ImageView icon3View;
    public final TextView label18View;
    public final ImageView icon4View;
    public final TextView label19View;
    // One bit per variable; 0x400 requests a full rebind.
    public long dirtyFlags = -1;

    /**
     * Builds the 41-slot view array from the inflated tree and delegates to the array constructor.
     */
    public FortuneDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41, includes, viewsWithIds));
    }

    /**
     * The 0 passed to super is the count of observable fields this binding watches, which is why
     * onFieldChange has nothing to handle. Slots 36 to 40 and 27 go to the superclass.
     */
    public FortuneDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0
                , (FrameLayout) bindings[36]
                , (RecyclerView) bindings[27]
                , (TextView) bindings[40]
                , (TextView) bindings[38]
                , (TextView) bindings[37]
                , (TextView) bindings[39]
        );
        rootLayout = (LinearLayout) bindings[0];
        // mapBindings finds views through their tags, so each tag is cleared once the view is
        // captured.
        rootLayout.setTag(null);

        titleView = (TextView) bindings[1];
        titleView.setTag(null);

        iconView = (ImageView) bindings[10];
        iconView.setTag(null);

        label1View = (TextView) bindings[11];
        label1View.setTag(null);

        label2View = (TextView) bindings[12];
        label2View.setTag(null);

        label3View = (TextView) bindings[13];
        label3View.setTag(null);

        label4View = (TextView) bindings[14];
        label4View.setTag(null);

        label5View = (TextView) bindings[15];
        label5View.setTag(null);

        label6View = (TextView) bindings[16];
        label6View.setTag(null);

        label7View = (TextView) bindings[17];
        label7View.setTag(null);

        label8View = (TextView) bindings[18];
        label8View.setTag(null);

        label9View = (TextView) bindings[19];
        label9View.setTag(null);

        titleView1 = (TextView) bindings[2];
        titleView1.setTag(null);

        label10View = (TextView) bindings[20];
        label10View.setTag(null);

        label11View = (TextView) bindings[21];
        label11View.setTag(null);

        label12View = (TextView) bindings[22];
        label12View.setTag(null);

        label13View = (TextView) bindings[23];
        label13View.setTag(null);

        label14View = (TextView) bindings[24];
        label14View.setTag(null);

        label15View = (TextView) bindings[25];
        label15View.setTag(null);

        label16View = (TextView) bindings[26];
        label16View.setTag(null);

        vRvTwo1 = (RecyclerView) bindings[28];
        vRvTwo1.setTag(null);

        vRvThree1 = (RecyclerView) bindings[29];
        vRvThree1.setTag(null);

        titleView2 = (TextView) bindings[3];
        titleView2.setTag(null);

        vRvFive1 = (RecyclerView) bindings[30];
        vRvFive1.setTag(null);

        tvGeJuTitle1 = (TextView) bindings[31];
        tvGeJuTitle1.setTag(null);

        tvGeJuAnalysis1 = (TextView) bindings[32];
        tvGeJuAnalysis1.setTag(null);

        tvXianTianXingGeTitle1 = (TextView) bindings[33];
        tvXianTianXingGeTitle1.setTag(null);

        tvXingGeYouDian1 = (TextView) bindings[34];
        tvXingGeYouDian1.setTag(null);

        tvXingGeQueDian1 = (TextView) bindings[35];
        tvXingGeQueDian1.setTag(null);

        icon2View = (ImageView) bindings[4];
        icon2View.setTag(null);

        label17View = (TextView) bindings[5];
        label17View.setTag(null);

        icon3View = (ImageView) bindings[6];
        icon3View.setTag(null);

        label18View = (TextView) bindings[7];
        label18View.setTag(null);

        icon4View = (ImageView) bindings[8];
        icon4View.setTag(null);

        label19View = (TextView) bindings[9];
        label19View.setTag(null);

        // vRvFour1 is a superclass field, so only its tag is cleared here.
        vRvFour1.setTag(null);

        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(view);
        // Replaces the initial -1 with the full-rebind bit and schedules the first executeBindings
        // pass.
        invalidateAll();
    }

    /**
     * Pending means at least one dirty bit is set. This layout has no included bindings whose
     * state would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Clears the flags and refreshes only the view groups whose input bits are set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags under the lock. A setter that runs during binding then sets a
        // fresh bit for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The variables are read into locals once, so every view in this pass sees the same
        // values.
        TextAdapter textAdapter1 = this.mTextAdapter1;
        List textList2 = this.mTextList2;
        CharacterPatternBinder pHolder = this.mCHolder;
        List textList3 = this.mTextList3;
        TextAdapter textAdapter3 = this.mTextAdapter3;
        List textList4 = this.mTextList4;
        TextAdapter textAdapter2 = this.mTextAdapter2;
        TextAdapter textAdapter4 = this.mTextAdapter4;
        CharacterBean characterBean = this.mBean;
        List textList1 = this.mTextList1;
        String dataForPosition1 = null;
        String dataForPosition2 = null;
        String dataForPosition3 = null;
        String dataForPosition4 = null;
        String dataForPosition5 = null;
        String dataForPosition6 = null;
        String dataForPosition7 = null;
        String dataForPosition8 = null;
        String dataForPosition9 = null;
        String dataForPosition10 = null;
        String dataForPosition11 = null;
        String dataForPosition12 = null;
        String dataForPosition13 = null;
        String dataForPosition14 = null;
        String dataForPosition15 = null;
        String dataForPosition16 = null;
        String dataForPosition17 = null;
        String dataForPosition18 = null;
        String dataForPosition19 = null;
        String dataForPosition20 = null;
        String dataForPosition21 = null;
        String dataForPosition22 = null;
        String dataForPosition23 = null;
        String dataForPosition24 = null;
        String dataForPosition25 = null;
        String dataForPosition26 = null;
        String dataForPosition27 = null;
        String dataForPosition28 = null;
        String dataForPosition29 = null;
        String dataForPosition30 = null;
        String dataForPosition31 = null;
        String dataForPosition32 = null;
        String dataForPosition40 = null;
        String dataForPosition41 = null;
        String dataForPosition42 = null;
        String dataForPosition43 = null;
        String tvXianTianGeJu = null;
        String tvBaZiAnalysis = null;
        String tvGeJuTitle = null;
        String tvGeJuAnalysis = null;
        String tvXianTianXingGe = null;
        String tvXingGeYouDian = null;
        String tvXingGeQueDian = null;

        // Bit 0x504 covers cHolder (0x4), bean (0x100) and full rebind. If pHolder is null, every
        // dataForPosition stays null and null is what the views receive. The local names do not
        // match the positions they hold; for example, dataForPosition42 holds position 20.
        if ((dirtyFlags & 0x504) != 0) {
            if (pHolder != null) {
                // Positions run 8 to 31 and 40 to 51, all read against the same bean, which may be
                // null here.
                dataForPosition1 = pHolder.getDataForPosition(28, characterBean);
                dataForPosition2 = pHolder.getDataForPosition(48, characterBean);
                dataForPosition3 = pHolder.getDataForPosition(15, characterBean);
                dataForPosition4 = pHolder.getDataForPosition(25, characterBean);
                dataForPosition5 = pHolder.getDataForPosition(18, characterBean);
                dataForPosition6 = pHolder.getDataForPosition(45, characterBean);
                dataForPosition7 = pHolder.getDataForPosition(12, characterBean);
                dataForPosition8 = pHolder.getDataForPosition(8, characterBean);
                dataForPosition9 = pHolder.getDataForPosition(22, characterBean);
                dataForPosition10 = pHolder.getDataForPosition(42, characterBean);
                dataForPosition11 = pHolder.getDataForPosition(14, characterBean);
                dataForPosition12 = pHolder.getDataForPosition(29, characterBean);
                dataForPosition13 = pHolder.getDataForPosition(47, characterBean);
                dataForPosition14 = pHolder.getDataForPosition(19, characterBean);
                dataForPosition15 = pHolder.getDataForPosition(24, characterBean);
                dataForPosition16 = pHolder.getDataForPosition(44, characterBean);
                dataForPosition17 = pHolder.getDataForPosition(27, characterBean);
                dataForPosition18 = pHolder.getDataForPosition(16, characterBean);
                dataForPosition19 = pHolder.getDataForPosition(17, characterBean);
                dataForPosition20 = pHolder.getDataForPosition(26, characterBean);
                dataForPosition21 = pHolder.getDataForPosition(46, characterBean);
                dataForPosition22 = pHolder.getDataForPosition(50, characterBean);
                dataForPosition23 = pHolder.getDataForPosition(30, characterBean);
                dataForPosition24 = pHolder.getDataForPosition(40, characterBean);
                dataForPosition25 = pHolder.getDataForPosition(23, characterBean);
                dataForPosition26 = pHolder.getDataForPosition(13, characterBean);
                dataForPosition27 = pHolder.getDataForPosition(43, characterBean);
                dataForPosition28 = pHolder.getDataForPosition(49, characterBean);
                dataForPosition29 = pHolder.getDataForPosition(51, characterBean);
                dataForPosition30 = pHolder.getDataForPosition(31, characterBean);
                dataForPosition31 = pHolder.getDataForPosition(9, characterBean);
                dataForPosition32 = pHolder.getDataForPosition(21, characterBean);
                dataForPosition40 = pHolder.getDataForPosition(41, characterBean);
                dataForPosition41 = pHolder.getDataForPosition(11, characterBean);
                dataForPosition42 = pHolder.getDataForPosition(20, characterBean);
                dataForPosition43 = pHolder.getDataForPosition(10, characterBean);
            }
        }
        // Bit 0x500 is bean or full rebind; a changed cHolder alone skips this. Each null link in
        // the chain bean → XianTianGeJu → XianTianXingGe/analysis objects leaves every string
        // below it null.
        if ((dirtyFlags & 0x500) != 0) {
            CharacterXianTianGeJu xianTianGeJu = null;
            if (characterBean != null) {
                xianTianGeJu = characterBean.getXianTianGeJu();
            }
            CharacterXianTianXingGe xianTianXingGe = null;
            CharacterDecStr geJuAnalysis = null;
            CharacterDecStr baZiAnalysis = null;
            if (xianTianGeJu != null) {
                xianTianXingGe = xianTianGeJu.getXianTianXingGe();
                tvXianTianGeJu = xianTianGeJu.getTitle();
                geJuAnalysis = xianTianGeJu.getGeJuAnalysis();
                // Only the title of baZiAnalysis is used, while geJuAnalysis supplies both its
                // title and its dec text.
                baZiAnalysis = xianTianGeJu.getBaZiAnalysis();
            }
            CharacterDec xingGeQueDian = null;
            CharacterDec xingGeYouDian = null;
            if (xianTianXingGe != null) {
                tvXianTianXingGe = xianTianXingGe.getTitle();
                xingGeQueDian = xianTianXingGe.getXingGeQueDian();
                xingGeYouDian = xianTianXingGe.getXingGeYouDian();
            }
            if (geJuAnalysis != null) {
                tvGeJuAnalysis = geJuAnalysis.getDec();
                tvGeJuTitle = geJuAnalysis.getTitle();
            }
            if (baZiAnalysis != null) {
                tvBaZiAnalysis = baZiAnalysis.getTitle();
            }
            if (xingGeQueDian != null) {
                tvXingGeQueDian = xingGeQueDian.getTitle();
            }
            if (xingGeYouDian != null) {
                tvXingGeYouDian = xingGeYouDian.getTitle();
            }
        }
        // Applied in a second block with the same mask as the one above, so the strings are all
        // computed before any view is touched.
        if ((dirtyFlags & 0x500) != 0) {
            TextViewBindingAdapter.setText(this.titleView, tvXianTianGeJu);
            TextViewBindingAdapter.setText(this.titleView1, tvBaZiAnalysis);
            TextViewBindingAdapter.setText(this.tvGeJuTitle1, tvGeJuTitle);
            TextViewBindingAdapter.setText(this.tvGeJuAnalysis1, tvGeJuAnalysis);
            TextViewBindingAdapter.setText(this.tvXianTianXingGeTitle1, tvXianTianXingGe);
            TextViewBindingAdapter.setText(this.tvXingGeYouDian1, tvXingGeYouDian);
            TextViewBindingAdapter.setText(this.tvXingGeQueDian1, tvXingGeQueDian);
        }
        // The positions come in threes: one lone value controls a view's visibility, then a pair
        // goes to setParseText. For example, position 10 controls icon2View, and positions 11 and
        // 12 feed label17View. Likewise 19 controls iconView, and 20 and 21 feed label1View.
        if ((dirtyFlags & 0x504) != 0) {
            ViewBindings.visibleForTextEmpty(this.iconView, dataForPosition14);
            // label1View receives positions 20 and 21, in that order.
            ViewBindings.setParseText(this.label1View, dataForPosition42, dataForPosition32);
            ViewBindings.visibleForTextEmpty(this.label2View, dataForPosition9);
            // When the same value also drives visibility, as here, visibility is set before the
            // text.
            TextViewBindingAdapter.setText(this.label2View, dataForPosition9);
            ViewBindings.setParseText(this.label3View, dataForPosition25, dataForPosition15);
            ViewBindings.visibleForTextEmpty(this.label4View, dataForPosition4);
            TextViewBindingAdapter.setText(this.label4View, dataForPosition4);
            ViewBindings.setParseText(this.label5View, dataForPosition20, dataForPosition17);
            ViewBindings.visibleForTextEmpty(this.label6View, dataForPosition1);
            TextViewBindingAdapter.setText(this.label6View, dataForPosition1);
            ViewBindings.setParseText(this.label7View, dataForPosition12, dataForPosition23);
            ViewBindings.visibleForTextEmpty(this.label8View, dataForPosition30);
            TextViewBindingAdapter.setText(this.label8View, dataForPosition30);
            ViewBindings.setParseText(this.label9View, dataForPosition24, dataForPosition40);
            ViewBindings.visibleForTextEmpty(this.label10View, dataForPosition10);
            TextViewBindingAdapter.setText(this.label10View, dataForPosition10);
            ViewBindings.setParseText(this.label11View, dataForPosition27, dataForPosition16);
            ViewBindings.visibleForTextEmpty(this.label12View, dataForPosition6);
            TextViewBindingAdapter.setText(this.label12View, dataForPosition6);
            ViewBindings.setParseText(this.label13View, dataForPosition21, dataForPosition13);
            ViewBindings.visibleForTextEmpty(this.label14View, dataForPosition2);
            TextViewBindingAdapter.setText(this.label14View, dataForPosition2);
            ViewBindings.setParseText(this.label15View, dataForPosition28, dataForPosition22);
            ViewBindings.visibleForTextEmpty(this.label16View, dataForPosition29);
            TextViewBindingAdapter.setText(this.label16View, dataForPosition29);
            // titleView2 takes positions 8 and 9, the lowest pair used.
            ViewBindings.setParseText(this.titleView2, dataForPosition8, dataForPosition31);
            ViewBindings.visibleForTextEmpty(this.icon2View, dataForPosition43);
            ViewBindings.setParseText(this.label17View, dataForPosition41, dataForPosition7);
            ViewBindings.visibleForTextEmpty(this.icon3View, dataForPosition26);
            ViewBindings.setParseText(this.label18View, dataForPosition11, dataForPosition3);
            ViewBindings.visibleForTextEmpty(this.icon4View, dataForPosition18);
            ViewBindings.setParseText(this.label19View, dataForPosition19, dataForPosition5);
        }
        // Each list pairs its own adapter bit with its list bit. For example, after setTextList3
        // only bit 0x8 is set: 0x8 & 0x418 is nonzero, so only vRvThree1 is rebound, while 0x8 &
        // 0x504 is zero, so all text work is skipped.
        if ((dirtyFlags & 0x442) != 0) {
            ViewBindings.setAdapter2(this.vRvTwo1, textAdapter2, textList2);
        }
        if ((dirtyFlags & 0x418) != 0) {
            ViewBindings.setAdapter2(this.vRvThree1, textAdapter3, textList3);
        }
        if ((dirtyFlags & 0x4a0) != 0) {
            ViewBindings.setAdapter2(this.vRvFive1, textAdapter4, textList4);
        }
        // 0x601 is textList1 (0x200), textAdapter1 (0x1) and the full-rebind bit.
        if ((dirtyFlags & 0x601) != 0) {
            ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }

    /**
     * Sets only the full-rebind bit, which is part of every mask in executeBindings, so the next
     * pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so no field change ever requires a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId
    ) {
        return false;
    }

    /**
     * The field is stored before its bit is set, so the pass that sees 0x100 also sees the new
     * bean. Several setter calls before a frame merge into one pass because their bits are ORed
     * together.
     */
    @Override
    public void setBean(CharacterBean bean) {
        this.mBean = bean;
        synchronized (this) {
            dirtyFlags |= 0x100;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setCHolder(CharacterPatternBinder cHolder) {
        this.mCHolder = cHolder;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.cHolder);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter1(TextAdapter textAdapter1) {
        this.mTextAdapter1 = textAdapter1;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.textAdapter1);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter2(TextAdapter textAdapter2) {
        this.mTextAdapter2 = textAdapter2;
        synchronized (this) {
            dirtyFlags |= 0x40;
        }
        notifyPropertyChanged(BR.textAdapter2);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter3(TextAdapter textAdapter3) {
        this.mTextAdapter3 = textAdapter3;
        synchronized (this) {
            dirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.textAdapter3);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter4(TextAdapter textAdapter4) {
        this.mTextAdapter4 = textAdapter4;
        synchronized (this) {
            dirtyFlags |= 0x80;
        }
        notifyPropertyChanged(BR.textAdapter4);
        super.requestRebind();
    }

    @Override
    public void setTextList1(List textList1) {
        this.mTextList1 = textList1;
        synchronized (this) {
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(BR.textList1);
        super.requestRebind();
    }

    @Override
    public void setTextList2(List textList2) {
        this.mTextList2 = textList2;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.textList2);
        super.requestRebind();
    }

    @Override
    public void setTextList3(List textList3) {
        this.mTextList3 = textList3;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        notifyPropertyChanged(BR.textList3);
        super.requestRebind();
    }

    @Override
    public void setTextList4(List textList4) {
        this.mTextList4 = textList4;
        synchronized (this) {
            dirtyFlags |= 0x20;
        }
        notifyPropertyChanged(BR.textList4);
        super.requestRebind();
    }

    /**
     * Dispatches a variable id to the matching typed setter. A value of the wrong type fails with
     * ClassCastException at the cast. Unknown ids leave everything untouched and return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        } else if (BR.textList2 == variableId) {
            setTextList2((List) variable);
        } else if (BR.cHolder == variableId) {
            setCHolder((CharacterPatternBinder) variable);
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
            setBean((CharacterBean) variable);
        } else if (BR.textList1 == variableId) {
            setTextList1((List) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
