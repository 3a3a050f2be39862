/*
 * Binds a layout of labelled text rows, icon and text pairs, a title and several RecyclerViews to
 * a LovePlugBean, a LoveAnalyseBinder and adapter and list pairs. Callers supply values through
 * the typed setters or setVariable. Each setter stores its value, sets its own bit in dirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits under the object's lock
 * and refreshes only the views whose mask overlaps them, while 0x1000 forces every branch. Row and
 * icon text comes from the binder by numeric position together with the bean, and the title is
 * read from the bean itself.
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

import app.bazi.adapter.TextAdapter;
import almanac2.ViewBindings;
import app.bazi.chart.LoveAnalyseBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter;
import oms.mmc.liba_bzpp.bean.LovePlugBean;
import oms.mmc.liba_bzpp.bean.LovePlugGanQingX;
import oms.mmc.liba_bzpp.bean.LovePlugYinYuan;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for the love-analysis card: it maps the layout's views into final fields and turns the
 * twelve bound variables into view updates through a bit-per-variable dirty mask.
 */
public class LovePlugBinding extends LoveAnalyseBinding {
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings, so the views looked up by id
     * land at indexes 31 to 33.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Slots 31, 32 and 33 are the values handed to the superclass constructor, so changing
        // these numbers means changing the casts there as well.
        VIEWS_WITH_IDS.put(R.id.vFlBzOne1, 31);
        VIEWS_WITH_IDS.put(R.id.vTvBzTwo1, 32);
        VIEWS_WITH_IDS.put(R.id.vTvBzThree1, 33);
    }

    // bit 0x1000 requests a full rebind; the lower bits are set by the variable setters
    public long dirtyFlags = -1L;

    // views
    public final LinearLayout root;
    public final RecyclerView recyclerMark;
    public final RecyclerView recyclerTextOne;
    public final RecyclerView recyclerTextThree;
    public final RecyclerView recyclerTextTwo;
    public final TextView textRowEight;
    public final TextView textRowEightValue;
    public final TextView textRowFive;
    public final TextView textRowFiveValue;
    public final TextView textRowFour;
    public final TextView textRowFourValue;
    public final TextView textRowNine;
    public final TextView textRowNineValue;
    public final TextView textRowOne;
    public final TextView textRowOneValue;
    public final TextView textRowSevenValue;
    public final TextView textRowSeven;
    public final TextView textRowSix;
    public final TextView textRowThree;
    public final TextView textRowThreeValue;
    public final TextView textRowTwo;
    public final TextView textRowTwoValue;
    public final TextView title;
    public final ImageView imageOne;
    public final TextView textFour;
    public final ImageView imageTwo;
    public final TextView textFive;
    public final ImageView imageThree;
    public final TextView textSix;
    public final ImageView imageFour;

    /**
     * Builds the bindings array with 34 slots (0 to 33) from the root view and passes it on. The
     * array must be large enough for the highest index read in the three-argument constructor.
     */
    public LovePlugBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, INCLUDES, VIEWS_WITH_IDS));
    }

    public LovePlugBinding(DataBindingComponent bindingComponent, View
                root, Object[]
                bindings) {
        // The superclass receives four views taken from the array by fixed index. Each cast must
        // match the view type found at that slot, or it throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[31]

                , (RecyclerView) bindings[26]

                , (TextView) bindings[33]

                , (TextView) bindings[32]
        );
        // Each view is fetched by its fixed slot in the array, and its tag is then cleared.
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.textRowOne = (TextView) bindings[10];
        this.textRowOne.setTag(null);
        this.textRowOneValue = (TextView) bindings[11];
        this.textRowOneValue.setTag(null);
        this.textRowTwo = (TextView) bindings[12];
        this.textRowTwo.setTag(null);
        this.textRowTwoValue = (TextView) bindings[13];
        this.textRowTwoValue.setTag(null);
        this.textRowThree = (TextView) bindings[14];
        this.textRowThree.setTag(null);
        this.textRowThreeValue = (TextView) bindings[15];
        this.textRowThreeValue.setTag(null);
        this.textRowFour = (TextView) bindings[16];
        this.textRowFour.setTag(null);
        this.textRowFourValue = (TextView) bindings[17];
        this.textRowFourValue.setTag(null);
        this.textRowFive = (TextView) bindings[18];
        this.textRowFive.setTag(null);
        this.textRowFiveValue = (TextView) bindings[19];
        this.textRowFiveValue.setTag(null);
        this.textRowSix = (TextView) bindings[2];
        this.textRowSix.setTag(null);
        this.textRowSeven = (TextView) bindings[20];
        this.textRowSeven.setTag(null);
        this.textRowSevenValue = (TextView) bindings[21];
        this.textRowSevenValue.setTag(null);
        this.textRowEight = (TextView) bindings[22];
        this.textRowEight.setTag(null);
        this.textRowEightValue = (TextView) bindings[23];
        this.textRowEightValue.setTag(null);
        this.textRowNine = (TextView) bindings[24];
        this.textRowNine.setTag(null);
        this.textRowNineValue = (TextView) bindings[25];
        this.textRowNineValue.setTag(null);
        this.recyclerTextOne = (RecyclerView) bindings[27];
        this.recyclerTextOne.setTag(null);
        this.recyclerTextTwo = (RecyclerView) bindings[28];
        this.recyclerTextTwo.setTag(null);
        this.recyclerTextThree = (RecyclerView) bindings[29];
        this.recyclerTextThree.setTag(null);
        this.imageOne = (ImageView) bindings[3];
        this.imageOne.setTag(null);
        this.recyclerMark = (RecyclerView) bindings[30];
        this.recyclerMark.setTag(null);
        this.textFour = (TextView) bindings[4];
        this.textFour.setTag(null);
        this.imageTwo = (ImageView) bindings[5];
        this.imageTwo.setTag(null);
        this.textFive = (TextView) bindings[6];
        this.textFive.setTag(null);
        this.imageThree = (ImageView) bindings[7];
        this.imageThree.setTag(null);
        this.textSix = (TextView) bindings[8];
        this.textSix.setTag(null);
        this.imageFour = (ImageView) bindings[9];
        this.imageFour.setTag(null);
        // vRvFour1 is a superclass field rather than one of this class's views, yet its tag is
        // cleared here in the same way.
        this.vRvFour1.setTag(null);
        setRootTag(root);
        // invalidateAll sets the full-rebind bit and requests a rebind, so the first
        // executeBindings fills every view even though no setter has run yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True after construction and after any setter, and false only once executeBindings() has taken and
            // cleared the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x1000 is enough to force a full rebind, because every branch in executeBindings()
            // includes 0x1000 in its mask. Any new branch must include that bit too.
            dirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Sends a generic variable id to the matching typed setter. The cast throws ClassCastException
     * if the object has the wrong type.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BzBindingIds.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        } else if (BzBindingIds.textList2 == variableId) {
            setTextList2((List) variable);
        } else if (BzBindingIds.cHolder == variableId) {
            setCHolder((LoveAnalyseBinder) variable);
        } else if (BzBindingIds.textList3 == variableId) {
            setTextList3((List) variable);
        } else if (BzBindingIds.textAdapter3 == variableId) {
            setTextAdapter3((TextAdapter) variable);
        } else if (BzBindingIds.textList4 == variableId) {
            setTextList4((List) variable);
        } else if (BzBindingIds.textAdapter2 == variableId) {
            setTextAdapter2((TextAdapter) variable);
        } else if (BzBindingIds.markList == variableId) {
            setMarkList((List) variable);
        } else if (BzBindingIds.textAdapter4 == variableId) {
            setTextAdapter4((TextAdapter) variable);
        } else if (BzBindingIds.markAdapter == variableId) {
            setMarkAdapter((BZNormaMarkCardAdapter) variable);
        } else if (BzBindingIds.bean == variableId) {
            setBean((LovePlugBean) variable);
        } else if (BzBindingIds.textList1 == variableId) {
            setTextList1((List) variable);
        } else {
            // An unknown id leaves every field and dirty bit unchanged and reports false to the
            // caller.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTextAdapter1(TextAdapter textAdapter1) {
        // The field is written before the bit is set under the lock. Any executeBindings that sees
        // the bit therefore also reads this value.
        this.mTextAdapter1 = textAdapter1;
        synchronized (this) {
            // Bit 0x1 belongs to textAdapter1 alone. It shares the 0x1801 mask with textList1, so
            // changing either one rebinds only vRvFour1.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter1);
        super.requestRebind();
    }

    @Override
    public void setTextList2(List textList2) {
        this.mTextList2 = textList2;
        synchronized (this) {
            // Bit 0x2 is checked together with 0x40 (textAdapter2) in mask 0x1042, so a new list
            // rebinds recyclerTextOne.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }

    @Override
    public void setCHolder(LoveAnalyseBinder cHolder) {
        this.mCHolder = cHolder;
        synchronized (this) {
            // Bit 0x4 belongs to the binder. It appears only in mask 0x1404, so a new binder
            // refreshes every row and icon but not the title.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }

    @Override
    public void setTextList3(List textList3) {
        this.mTextList3 = textList3;
        synchronized (this) {
            // Bit 0x8 pairs with 0x10 in mask 0x1018, which drives recyclerTextTwo.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.textList3);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter3(TextAdapter textAdapter3) {
        this.mTextAdapter3 = textAdapter3;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter3);
        super.requestRebind();
    }

    @Override
    public void setTextList4(List textList4) {
        this.mTextList4 = textList4;
        synchronized (this) {
            // Bit 0x20 pairs with 0x100 in mask 0x1120, which drives recyclerTextThree.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.textList4);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter2(TextAdapter textAdapter2) {
        this.mTextAdapter2 = textAdapter2;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter2);
        super.requestRebind();
    }

    @Override
    public void setMarkList(List markList) {
        this.mMarkList = markList;
        synchronized (this) {
            // Bit 0x80 pairs with 0x200 in mask 0x1280, which drives recyclerMark through
            // setAdapter rather than setAdapter2.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.markList);
        super.requestRebind();
    }

    @Override
    public void setTextAdapter4(TextAdapter textAdapter4) {
        this.mTextAdapter4 = textAdapter4;
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }

    @Override
    public void setMarkAdapter(BZNormaMarkCardAdapter markAdapter) {
        this.mMarkAdapter = markAdapter;
        synchronized (this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.markAdapter);
        super.requestRebind();
    }

    @Override
    public void setBean(LovePlugBean bean) {
        this.mBean = bean;
        synchronized (this) {
            // Bit 0x400 appears in both 0x1404 and 0x1400. Setting only the bean, for example,
            // gives dirtyFlags 0x400: the rows are recomputed because 0x400 & 0x1404 is nonzero,
            // and the title because 0x400 & 0x1400 is nonzero.
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public void setTextList1(List textList1) {
        this.mTextList1 = textList1;
        synchronized (this) {
            // Bit 0x800 pairs with 0x1 in mask 0x1801, so a new list rebinds vRvFour1.
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so a change inside a bound object never marks this
     * binding dirty. Only the setters or invalidateAll can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs while the views
        // are being updated sets a fresh bit and is handled on the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each bound value is read once into a local, so every view in this pass sees the same
        // variable values even if a setter replaces a field meanwhile.
        List textList1 = this.mTextList1;
        TextAdapter textAdapter3 = this.mTextAdapter3;
        List textList2 = this.mTextList2;
        LovePlugBean bean = this.mBean;
        List textList4 = this.mTextList4;
        TextAdapter textAdapter2 = this.mTextAdapter2;
        List markList = this.mMarkList;
        TextAdapter textAdapter4 = this.mTextAdapter4;
        TextAdapter textAdapter1 = this.mTextAdapter1;
        BZNormaMarkCardAdapter markAdapter = this.mMarkAdapter;
        List textList3 = this.mTextList3;
        LoveAnalyseBinder cHolder = this.mCHolder;
        // Every string starts as null. A branch skipped below, or a missing binder, leaves it
        // null, and views that are updated then receive null.
        String titleText = null;
        String data8 = null;
        String data9 = null;
        String data10 = null;
        String data11 = null;
        String data12 = null;
        String data13 = null;
        String data14 = null;
        String data15 = null;
        String data16 = null;
        String data17 = null;
        String data18 = null;
        String data19 = null;
        String data20 = null;
        String data21 = null;
        String data22 = null;
        String data23 = null;
        String data24 = null;
        String data25 = null;
        String data26 = null;
        String data27 = null;
        String data28 = null;
        String data29 = null;
        String data30 = null;
        String data31 = null;
        String data40 = null;
        String data41 = null;
        String data42 = null;
        String data43 = null;
        String data44 = null;
        String data45 = null;
        String data46 = null;
        String data47 = null;
        String data48 = null;
        String data49 = null;
        String data50 = null;
        String data51 = null;
        // Mask 0x1404 is the full-rebind bit, the bean bit and the binder bit. The binder's output
        // depends on both of these variables.
        if ((dirtyFlags & 0x1404L) != 0) {
            // With a null binder no position is queried and all of these strings stay null. The
            // bean may itself be null when passed to getDataForPosition.
            if (cHolder != null) {
                // The positions come in runs of three for each row: two strings for the label,
                // then one for the value. Row one uses 20, 21 and 22, and row five jumps to 40, 41
                // and 42.
                data28 = cHolder.getDataForPosition(28, bean);
                data48 = cHolder.getDataForPosition(48, bean);
                data15 = cHolder.getDataForPosition(15, bean);
                data25 = cHolder.getDataForPosition(25, bean);
                data18 = cHolder.getDataForPosition(18, bean);
                data45 = cHolder.getDataForPosition(45, bean);
                data12 = cHolder.getDataForPosition(12, bean);
                data8 = cHolder.getDataForPosition(8, bean);
                data22 = cHolder.getDataForPosition(22, bean);
                data42 = cHolder.getDataForPosition(42, bean);
                data14 = cHolder.getDataForPosition(14, bean);
                data29 = cHolder.getDataForPosition(29, bean);
                data47 = cHolder.getDataForPosition(47, bean);
                data19 = cHolder.getDataForPosition(19, bean);
                data24 = cHolder.getDataForPosition(24, bean);
                data44 = cHolder.getDataForPosition(44, bean);
                data27 = cHolder.getDataForPosition(27, bean);
                data16 = cHolder.getDataForPosition(16, bean);
                data17 = cHolder.getDataForPosition(17, bean);
                data26 = cHolder.getDataForPosition(26, bean);
                data46 = cHolder.getDataForPosition(46, bean);
                data50 = cHolder.getDataForPosition(50, bean);
                data30 = cHolder.getDataForPosition(30, bean);
                data40 = cHolder.getDataForPosition(40, bean);
                data23 = cHolder.getDataForPosition(23, bean);
                data13 = cHolder.getDataForPosition(13, bean);
                data43 = cHolder.getDataForPosition(43, bean);
                data49 = cHolder.getDataForPosition(49, bean);
                data51 = cHolder.getDataForPosition(51, bean);
                data31 = cHolder.getDataForPosition(31, bean);
                data9 = cHolder.getDataForPosition(9, bean);
                data21 = cHolder.getDataForPosition(21, bean);
                data41 = cHolder.getDataForPosition(41, bean);
                data11 = cHolder.getDataForPosition(11, bean);
                data20 = cHolder.getDataForPosition(20, bean);
                data10 = cHolder.getDataForPosition(10, bean);
            }
            // The title depends only on the bean, so the binder bit is left out of this mask. The
            // nested test sits inside the outer one because 0x1400 is a subset of 0x1404.
            if ((dirtyFlags & 0x1400) != 0) {
                LovePlugYinYuan yinYuan = null;
                // Walks bean, then getYinYuan, then getYinYuan again, then getTitle. A null at any
                // step leaves titleText null rather than throwing.
                if (bean != null) {
                    yinYuan = bean.getYinYuan();
                }
                LovePlugGanQingX ganQing = null;
                if (yinYuan != null) {
                    ganQing = yinYuan.getYinYuan();
                }
                if (ganQing != null) {
                    titleText = ganQing.getTitle();
                }
            }
        }
        // The title view is written only under the bean or full-rebind bits. A new binder alone
        // leaves the title as it was.
        if ((dirtyFlags & 0x1400) != 0) {
            TextViewBindingAdapter.setText(title, titleText);
        }
        if ((dirtyFlags & 0x1404) != 0) {
            // Each label takes two binder strings through setParseText. Each value view takes one
            // string that controls both its visibility and its text.
            ViewBindings.setParseText(textRowOne, data20, data21);
            ViewBindings.visibleForTextEmpty(textRowOneValue, data22);
            TextViewBindingAdapter.setText(textRowOneValue, data22);
            ViewBindings.setParseText(textRowTwo, data23, data24);
            ViewBindings.visibleForTextEmpty(textRowTwoValue, data25);
            TextViewBindingAdapter.setText(textRowTwoValue, data25);
            ViewBindings.setParseText(textRowThree, data26, data27);
            ViewBindings.visibleForTextEmpty(textRowThreeValue, data28);
            TextViewBindingAdapter.setText(textRowThreeValue, data28);
            ViewBindings.setParseText(textRowFour, data29, data30);
            ViewBindings.visibleForTextEmpty(textRowFourValue, data31);
            TextViewBindingAdapter.setText(textRowFourValue, data31);
            ViewBindings.setParseText(textRowFive, data40, data41);
            ViewBindings.visibleForTextEmpty(textRowFiveValue, data42);
            TextViewBindingAdapter.setText(textRowFiveValue, data42);
            // Row six has only a label, built from positions 8 and 9, and no separate value view.
            ViewBindings.setParseText(textRowSix, data8, data9);
            ViewBindings.setParseText(textRowSeven, data43, data44);
            ViewBindings.visibleForTextEmpty(textRowSevenValue, data45);
            TextViewBindingAdapter.setText(textRowSevenValue, data45);
            ViewBindings.setParseText(textRowEight, data46, data47);
            ViewBindings.visibleForTextEmpty(textRowEightValue, data48);
            TextViewBindingAdapter.setText(textRowEightValue, data48);
            ViewBindings.setParseText(textRowNine, data49, data50);
            ViewBindings.visibleForTextEmpty(textRowNineValue, data51);
            TextViewBindingAdapter.setText(textRowNineValue, data51);
            // Positions 10 to 19 alternate: one string decides an icon's visibility, then a pair
            // fills the text beside it. For example, imageOne uses 10, textFour uses 11 and 12,
            // and imageTwo uses 13.
            ViewBindings.visibleForTextEmpty(imageOne, data10);
            ViewBindings.setParseText(textFour, data11, data12);
            ViewBindings.visibleForTextEmpty(imageTwo, data13);
            ViewBindings.setParseText(textFive, data14, data15);
            ViewBindings.visibleForTextEmpty(imageThree, data16);
            ViewBindings.setParseText(textSix, data17, data18);
            ViewBindings.visibleForTextEmpty(imageFour, data19);
        }
        // Each list view is rebound when its adapter bit, its list bit or the full-rebind bit is
        // set, and always with the current adapter and list together.
        if ((dirtyFlags & 0x1042) != 0) {
            ViewBindings.setAdapter2(recyclerTextOne, textAdapter2, textList2);
        }
        // 0x1018 is 0x1000, plus 0x10 for textAdapter3, plus 0x8 for textList3.
        if ((dirtyFlags & 0x1018) != 0) {
            ViewBindings.setAdapter2(recyclerTextTwo, textAdapter3, textList3);
        }
        // 0x1120 is 0x1000, plus 0x100 for textAdapter4, plus 0x20 for textList4.
        if ((dirtyFlags & 0x1120) != 0) {
            ViewBindings.setAdapter2(recyclerTextThree, textAdapter4, textList4);
        }
        // 0x1280 is 0x1000, plus 0x200 for markAdapter, plus 0x80 for markList. The mark adapter
        // is a different adapter type from the text adapters.
        if ((dirtyFlags & 0x1280) != 0) {
            ViewBindings.setAdapter(recyclerMark, markAdapter, markList);
        }
        // 0x1801 is 0x1000, plus 0x800 for textList1, plus 0x1 for textAdapter1. This branch
        // targets the view inherited from the superclass.
        if ((dirtyFlags & 0x1801) != 0) {
            ViewBindings.setAdapter2(vRvFour1, textAdapter1, textList1);
        }
    }
}
