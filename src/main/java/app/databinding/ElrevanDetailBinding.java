/*
 * Binds the month-analysis detail layout's views to four variables: a chart item, a bottom-text
 * bean and two adapters. Each setter stores its value in the superclass field, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. executeBindings then takes and clears
 * those bits and recomputes only the view groups whose inputs changed. The item plus the top
 * adapter fill a grid of 42 cells and 7 colors, the item alone drives the score bar and text
 * blocks, the bottom bean drives the lower text rows, and the item plus the right adapter feed the
 * RecyclerView; bit 0x10 means a full rebind and is part of every mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import elrevan.analyse.adapter.MonthAnalyseAdapter;
import elrevan.analyse.adapter.MonthAnalyseDetailAdapter;
import databinding.BR;
import almanac2.ViewBindings;
import oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomTextXXXX;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLGoogView;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLRightX;
import oms.mmc.lingji.plug.R;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binding for a layout with 73 collected views, indexed 0 to 72 in the bindings array; views that
 * receive values are held as fields here or in the superclass, and id-only views go straight to
 * the superclass.
 */
public class ElrevanDetailBinding extends ZwMonthAnalyseBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here and creates no nested
     * bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that have an id but no binding expression to their slots in the
     * bindings array; slots 63 to 72 are handed to the superclass constructor rather than stored
     * in this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once per class; every index put here must match a cast in the second constructor,
        // or that cast reads the wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vClGong, 63);
        sViewsWithIds.put(R.id.vLLTopOne, 64);
        sViewsWithIds.put(R.id.vLlTopTwo, 65);
        sViewsWithIds.put(R.id.vLlTopThree, 66);
        sViewsWithIds.put(R.id.vLlTopFour, 67);
        sViewsWithIds.put(R.id.vLlTopFive, 68);
        sViewsWithIds.put(R.id.vLlTopSix, 69);
        sViewsWithIds.put(R.id.vLlLB, 70);
        sViewsWithIds.put(R.id.vLlLB2, 71);
        sViewsWithIds.put(R.id.vLlLB3, 72);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * binding pass runs; the bit meanings are listed at the end of the class.
     */
    public long mDirtyFlags = -1L;
    // views; the top grid cell topTextAB shows itemAdapter.getTopText(item, A, B)
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * The B=1 cells, topText01 through topText61, are the only grid cells that also get a text
     * color, taken from getTopColor(item, A).
     */
    @NonNull
    public final TextView topText01;
    @NonNull
    public final TextView topText62;
    @NonNull
    public final TextView topText52;
    @NonNull
    public final TextView topText42;
    @NonNull
    public final TextView topText32;
    @NonNull
    public final TextView topText22;
    @NonNull
    public final TextView topText12;
    @NonNull
    public final TextView topText02;
    @NonNull
    public final TextView topText63;
    @NonNull
    public final TextView topText53;
    /**
     * Filled together with progressTitle from the item's total score; see the 0x11 apply block in
     * executeBindings.
     */
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView topText43;
    @NonNull
    public final TextView topText33;
    @NonNull
    public final TextView topText23;
    @NonNull
    public final TextView topText13;
    @NonNull
    public final TextView topText03;
    @NonNull
    public final TextView topText64;
    @NonNull
    public final TextView topText54;
    @NonNull
    public final TextView topText44;
    @NonNull
    public final TextView topText34;
    @NonNull
    public final TextView topText24;
    @NonNull
    public final TextView progressTitle;
    @NonNull
    public final TextView topText14;
    @NonNull
    public final TextView topText04;
    @NonNull
    public final TextView topText65;
    @NonNull
    public final TextView topText55;
    @NonNull
    public final TextView topText45;
    @NonNull
    public final TextView topText35;
    @NonNull
    public final TextView topText25;
    @NonNull
    public final TextView topText15;
    @NonNull
    public final TextView topText05;
    @NonNull
    public final TextView topText66;
    @NonNull
    public final TextView topText61;
    @NonNull
    public final TextView topText56;
    @NonNull
    public final TextView topText46;
    @NonNull
    public final TextView topText36;
    @NonNull
    public final TextView topText26;
    @NonNull
    public final TextView topText16;
    @NonNull
    public final TextView topText06;
    /**
     * changshengText through daXianText show the bottom-text bean and are refreshed only when bit
     * 0x2 or 0x10 is set.
     */
    @NonNull
    public final TextView changshengText;
    @NonNull
    public final TextView liuNianStarText;
    @NonNull
    public final TextView daYunStarText;
    @NonNull
    public final TextView topText51;
    @NonNull
    public final TextView minggongText;
    @NonNull
    public final TextView liuyuegongText;
    @NonNull
    public final TextView liuniangongText;
    @NonNull
    public final TextView dayungongText;
    @NonNull
    public final TextView shenggongText;
    @NonNull
    public final TextView liuYueStarText;
    @NonNull
    public final TextView liunianYearText;
    @NonNull
    public final TextView lmText;
    @NonNull
    public final TextView daXianText;
    @NonNull
    public final TextView topText41;
    /**
     * yunShiContentText and guanjianContentText each show a list from the item, flattened into one
     * string.
     */
    @NonNull
    public final TextView yunShiContentText;
    @NonNull
    public final TextView guanjianTitle;
    @NonNull
    public final TextView guanjianContentText;
    @NonNull
    public final TextView topText31;
    @NonNull
    public final TextView topText21;
    @NonNull
    public final TextView topText11;

    /**
     * Inflation-side constructor: mapBindings walks root and collects 73 views into an array,
     * placing tagged views by their tag index and id-only views at the slots given in
     * sViewsWithIds.
     */
    public ElrevanDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    public ElrevanDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument 0 is the count of observable fields this binding watches, which is
        // why onFieldChange has nothing to handle. Slots 63 to 72 and then 59, 46 and 1 go to the
        // superclass in the order its constructor takes them, and bindings[0] is the root.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[63]
            , (LinearLayout) bindings[64]
            , (LinearLayout) bindings[70]
            , (LinearLayout) bindings[71]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[67]
            , (LinearLayout) bindings[69]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[65]
            , (RecyclerView) bindings[59]
            , (TextView) bindings[46]
            , (TextView) bindings[1]
            );
        // Each view is cast from its slot and its binding tag cleared with setTag(null), so the
        // inflation tag does not stay on the view; a slot holding a different view type throws
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.topText01 = (TextView) bindings[10];
        this.topText01.setTag(null);
        this.topText62 = (TextView) bindings[11];
        this.topText62.setTag(null);
        this.topText52 = (TextView) bindings[12];
        this.topText52.setTag(null);
        this.topText42 = (TextView) bindings[13];
        this.topText42.setTag(null);
        this.topText32 = (TextView) bindings[14];
        this.topText32.setTag(null);
        this.topText22 = (TextView) bindings[15];
        this.topText22.setTag(null);
        this.topText12 = (TextView) bindings[16];
        this.topText12.setTag(null);
        this.topText02 = (TextView) bindings[17];
        this.topText02.setTag(null);
        this.topText63 = (TextView) bindings[18];
        this.topText63.setTag(null);
        this.topText53 = (TextView) bindings[19];
        this.topText53.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.topText43 = (TextView) bindings[20];
        this.topText43.setTag(null);
        this.topText33 = (TextView) bindings[21];
        this.topText33.setTag(null);
        this.topText23 = (TextView) bindings[22];
        this.topText23.setTag(null);
        this.topText13 = (TextView) bindings[23];
        this.topText13.setTag(null);
        this.topText03 = (TextView) bindings[24];
        this.topText03.setTag(null);
        this.topText64 = (TextView) bindings[25];
        this.topText64.setTag(null);
        this.topText54 = (TextView) bindings[26];
        this.topText54.setTag(null);
        this.topText44 = (TextView) bindings[27];
        this.topText44.setTag(null);
        this.topText34 = (TextView) bindings[28];
        this.topText34.setTag(null);
        this.topText24 = (TextView) bindings[29];
        this.topText24.setTag(null);
        this.progressTitle = (TextView) bindings[3];
        this.progressTitle.setTag(null);
        this.topText14 = (TextView) bindings[30];
        this.topText14.setTag(null);
        this.topText04 = (TextView) bindings[31];
        this.topText04.setTag(null);
        this.topText65 = (TextView) bindings[32];
        this.topText65.setTag(null);
        this.topText55 = (TextView) bindings[33];
        this.topText55.setTag(null);
        this.topText45 = (TextView) bindings[34];
        this.topText45.setTag(null);
        this.topText35 = (TextView) bindings[35];
        this.topText35.setTag(null);
        this.topText25 = (TextView) bindings[36];
        this.topText25.setTag(null);
        this.topText15 = (TextView) bindings[37];
        this.topText15.setTag(null);
        this.topText05 = (TextView) bindings[38];
        this.topText05.setTag(null);
        this.topText66 = (TextView) bindings[39];
        this.topText66.setTag(null);
        this.topText61 = (TextView) bindings[4];
        this.topText61.setTag(null);
        this.topText56 = (TextView) bindings[40];
        this.topText56.setTag(null);
        this.topText46 = (TextView) bindings[41];
        this.topText46.setTag(null);
        this.topText36 = (TextView) bindings[42];
        this.topText36.setTag(null);
        this.topText26 = (TextView) bindings[43];
        this.topText26.setTag(null);
        this.topText16 = (TextView) bindings[44];
        this.topText16.setTag(null);
        this.topText06 = (TextView) bindings[45];
        this.topText06.setTag(null);
        this.changshengText = (TextView) bindings[47];
        this.changshengText.setTag(null);
        this.liuNianStarText = (TextView) bindings[48];
        this.liuNianStarText.setTag(null);
        this.daYunStarText = (TextView) bindings[49];
        this.daYunStarText.setTag(null);
        this.topText51 = (TextView) bindings[5];
        this.topText51.setTag(null);
        this.minggongText = (TextView) bindings[50];
        this.minggongText.setTag(null);
        this.liuyuegongText = (TextView) bindings[51];
        this.liuyuegongText.setTag(null);
        this.liuniangongText = (TextView) bindings[52];
        this.liuniangongText.setTag(null);
        this.dayungongText = (TextView) bindings[53];
        this.dayungongText.setTag(null);
        this.shenggongText = (TextView) bindings[54];
        this.shenggongText.setTag(null);
        this.liuYueStarText = (TextView) bindings[55];
        this.liuYueStarText.setTag(null);
        this.liunianYearText = (TextView) bindings[56];
        this.liunianYearText.setTag(null);
        this.lmText = (TextView) bindings[57];
        this.lmText.setTag(null);
        this.daXianText = (TextView) bindings[58];
        this.daXianText.setTag(null);
        this.topText41 = (TextView) bindings[6];
        this.topText41.setTag(null);
        this.yunShiContentText = (TextView) bindings[60];
        this.yunShiContentText.setTag(null);
        this.guanjianTitle = (TextView) bindings[61];
        this.guanjianTitle.setTag(null);
        this.guanjianContentText = (TextView) bindings[62];
        this.guanjianContentText.setTag(null);
        this.topText31 = (TextView) bindings[7];
        this.topText31.setTag(null);
        this.topText21 = (TextView) bindings[8];
        this.topText21.setTag(null);
        this.topText11 = (TextView) bindings[9];
        this.topText11.setTag(null);
        // The three superclass views that receive values in executeBindings have their tags
        // cleared as well.
        this.vRvContent.setTag(null);
        this.vTvEndOne.setTag(null);
        this.vTvTitle.setTag(null);
        // Links root to this binding so the binding can be looked up from the view; it runs after
        // every view field is assigned.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 instead of ORing it in. Every mask in executeBindings includes
     * 0x10, so a single pass rebinds all groups and any single-variable bits already set add
     * nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // now, so several setter calls in a row cost one pass.
        requestRebind();
    }

    /**
     * Reports pending work exactly while some dirty bit is still set; executeBindings clears all
     * bits at its start.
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
     * Dispatches a BR id to the matching typed setter. An id this layout does not use returns
     * false and changes nothing, while a value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ZwPPALLGoogView) variable);
        }
        else if (BR.itemBottom == variableId) {
            setItemBottom((ZwPPALLBottomTextXXXX) variable);
        }
        else if (BR.itemAdapter == variableId) {
            setItemAdapter((MonthAnalyseAdapter) variable);
        }
        else if (BR.itemRightAdapter == variableId) {
            setItemRightAdapter((MonthAnalyseDetailAdapter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, OR in their own bit under the lock,
     * notify property listeners, then request a rebind. There is no equality check, so setting the
     * same object again still triggers a pass. The item uses bit 0x1.
     */
    @Override
    public void setItem(@Nullable ZwPPALLGoogView Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets callbacks registered on this binding learn that the item property changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2; only the bottom-text group (mask 0x12) reads itemBottom, so setting it leaves the
     * grid, score and list untouched.
     */
    @Override
    public void setItemBottom(@Nullable ZwPPALLBottomTextXXXX ItemBottom) {
        this.mItemBottom = ItemBottom;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemBottom);
        super.requestRebind();
    }
    /**
     * Bit 0x4; only the grid group (mask 0x15) uses this adapter, which supplies every grid cell's
     * text and the seven column colors.
     */
    @Override
    public void setItemAdapter(@Nullable MonthAnalyseAdapter ItemAdapter) {
        this.mItemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemAdapter);
        super.requestRebind();
    }
    /**
     * Bit 0x8; only the list group (mask 0x19) uses this adapter, which is passed with
     * item.getRight() to the RecyclerView.
     */
    @Override
    public void setItemRightAdapter(@Nullable MonthAnalyseDetailAdapter ItemRightAdapter) {
        this.mItemRightAdapter = ItemRightAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemRightAdapter);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (count 0 in the constructor), so no field change ever
     * needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes a snapshot of the flags, reads the four variables once into locals, derives each
     * group's values under its mask, then applies them to the views group by group. For example,
     * after setItem alone the flags are 0x1, which matches masks 0x1d, 0x11, 0x19 and 0x15 but not
     * 0x12. The grid, score, texts and list are refreshed, and the bottom rows keep their current
     * text.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and reset together under the lock, so a setter running during this pass
        // sets a fresh bit and causes another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Copying the variables once means every group in this pass works from the same values,
        // even if a setter replaces a field meanwhile.
        ZwPPALLGoogView item = mItem;
        ZwPPALLBottomTextXXXX itemBottom = mItemBottom;
        MonthAnalyseAdapter itemAdapter = mItemAdapter;
        MonthAnalyseDetailAdapter itemRightAdapter = mItemRightAdapter;
        // Every local below is assigned on all branches so the apply blocks can compile, but each
        // apply block only reads values whose mask matched.
        List<ZwPPALLRightX> itemRight;
        String itemTitle;
        String itemTotalScoreString;
        int itemTotalScoreInt;
        String itemYunShiContentJoined;
        String itemGuanjianContentJoined;
        // 0x1d is bits 0x1, 0x4, 0x8 and 0x10, covering every group that reads the item; if none
        // of those bits is set, no item getter is called.
        if ((dirtyFlags & 0x1dL) != 0L) {
            // The item-only values, title, score and the two content lists, are read when bit 0x1
            // or 0x10 is set. A null item yields null for all four.
            if ((dirtyFlags & 0x11L) != 0L) {
                List<String> itemGuanjianContent;
                Integer itemTotalScore;
                List<String> itemYunShiContent;
                if (item != null) {
                    // read item.guanjianContent
                    itemGuanjianContent = item.getGuanjianContent();
                    // read item.totalScore
                    itemTotalScore = item.getTotalScore();
                    // read item.yunShiContent
                    itemYunShiContent = item.getYunShiContent();
                    // read item.title
                    itemTitle = item.getTitle();
                } else {
                    itemGuanjianContent = null;
                    itemTotalScore = null;
                    itemYunShiContent = null;
                    itemTitle = null;
                }
                // read SuperChangeExtKt.listJointToStringExt(item.guanjianContent, "\n", "")
                itemGuanjianContentJoined = SuperChangeExtKt.listJointToStringExt(itemGuanjianContent, "\n", "");
                // A score of 75 becomes the text "75%" here and, on the next line, progress 75 for
                // the bar.
                itemTotalScoreString = itemTotalScore + "%";
                // safeUnbox turns a null Integer into 0 instead of throwing on unboxing, so an
                // item without a score leaves the bar at 0.
                itemTotalScoreInt = ViewDataBinding.safeUnbox(itemTotalScore);
                // read SuperChangeExtKt.listJointToStringExt(item.yunShiContent, "\n", "")
                itemYunShiContentJoined = SuperChangeExtKt.listJointToStringExt(itemYunShiContent, "\n", "");
            } else {
                // Reached when only the adapter or list bits are set; these nulls are never
                // applied because the 0x11 apply block is skipped for the same flags.
                itemGuanjianContentJoined = null;
                itemTotalScoreString = null;
                itemYunShiContentJoined = null;
                itemTitle = null;
                itemTotalScoreInt = 0;
            }
            // item.right is needed only when the item or the right adapter changed, or on a full
            // rebind; with a null item the list side gets null.
            if ((dirtyFlags & 0x19L) != 0L && item != null) {
                // read item.right
                itemRight = item.getRight();
            } else {
                itemRight = null;
            }
        } else {
            // Nothing item-related is dirty; these defaults exist only for definite assignment and
            // are not written to any view.
            itemGuanjianContentJoined = null;
            itemTotalScoreString = null;
            itemYunShiContentJoined = null;
            itemRight = null;
            itemTitle = null;
            itemTotalScoreInt = 0;
        }

        // Bottom group mask: bit 0x2 (itemBottom) or 0x10 (full rebind); it is tested again when
        // applying.
        boolean bottomDirty = (dirtyFlags & 0x12L) != 0L;
        String textLiunianYear;
        String textLm;
        String textDaXian;
        String liuYueStarJoined;
        String textTgdz;
        String textChangsheng;
        String liuNianStarJoined;
        String daYunStarJoined;
        String minggongJoined;
        String textLiuyuegong;
        String textLiuniangong;
        String textDayungong;
        String textShenggong;
        if (bottomDirty) {
            List<String> bottomTextDaYunStar;
            List<String> bottomTextMinggong;
            List<String> bottomTextLiuYueStar;
            List<String> bottomTextLiuNianStar;
            // Nine plain strings pass through unchanged; four lists, the daYun star, liuYue star,
            // minggong and liuNian star lines, are flattened below.
            if (itemBottom != null) {
                textLiuniangong = itemBottom.getBottomText_liuniangong();
                textLiunianYear = itemBottom.getBottomText_liunian_year();
                textShenggong = itemBottom.getBottomText_shenggong();
                bottomTextDaYunStar = itemBottom.getBottomText_daYunStar();
                textDayungong = itemBottom.getBottomText_dayungong();
                textLiuyuegong = itemBottom.getBottomText_liuyuegong();
                textChangsheng = itemBottom.getBottomText_changsheng();
                bottomTextLiuYueStar = itemBottom.getBottomText_liuYueStar();
                bottomTextMinggong = itemBottom.getBottomText_minggong();
                bottomTextLiuNianStar = itemBottom.getBottomText_liuNianStar();
                textLm = itemBottom.getBottomText_lm();
                textDaXian = itemBottom.getBottomText_daXian();
                textTgdz = itemBottom.getBottomText_tgdz();
            } else {
                // A null bean clears every bottom text, and the null lists are still handed to
                // listJointToStringExt.
                bottomTextLiuYueStar = null;
                bottomTextLiuNianStar = null;
                bottomTextDaYunStar = null;
                bottomTextMinggong = null;
                textLiuniangong = null;
                textLiunianYear = null;
                textShenggong = null;
                textLiuyuegong = null;
                textChangsheng = null;
                textTgdz = null;
                textDayungong = null;
                textLm = null;
                textDaXian = null;
            }
            daYunStarJoined = SuperChangeExtKt.listJointToStringExt(bottomTextDaYunStar, "\n", "");
            liuYueStarJoined = SuperChangeExtKt.listJointToStringExt(bottomTextLiuYueStar, "\n", "");
            minggongJoined = SuperChangeExtKt.listJointToStringExt(bottomTextMinggong, "\n", "");
            liuNianStarJoined = SuperChangeExtKt.listJointToStringExt(bottomTextLiuNianStar, "\n", "");
        } else {
            // Bottom not dirty: placeholders only, skipped by the bottom apply block.
            textLiuyuegong = null;
            textLiuniangong = null;
            liuNianStarJoined = null;
            daYunStarJoined = null;
            minggongJoined = null;
            textChangsheng = null;
            textTgdz = null;
            liuYueStarJoined = null;
            textShenggong = null;
            textDayungong = null;
            textLiunianYear = null;
            textLm = null;
            textDaXian = null;
        }

        // textAB = itemAdapter.getTopText(item, A, B), colorN = itemAdapter.getTopColor(item, N)
        String text01, text02, text03, text04, text05, text06;
        String text11, text12, text13, text14, text15, text16;
        String text21, text22, text23, text24, text25, text26;
        String text31, text32, text33, text34, text35, text36;
        String text41, text42, text43, text44, text45, text46;
        String text51, text52, text53, text54, text55, text56;
        String text61, text62, text63, text64, text65, text66;
        int color0, color1, color2, color3, color4, color5, color6;
        // Grid values are computed only if the item or adapter changed, or on a full rebind, and
        // an adapter is set. The item itself may be null and is passed on as is. If the adapter is
        // null, every cell gets null text and color 0, and the apply block below still writes
        // those values.
        if ((dirtyFlags & 0x15L) != 0L && itemAdapter != null) {
            // Each cell is queried separately: 42 text calls for A from 0 to 6 and B from 1 to 6,
            // plus one color call for each A.
            text21 = itemAdapter.getTopText(item, 2, 1);
            text31 = itemAdapter.getTopText(item, 3, 1);
            text11 = itemAdapter.getTopText(item, 1, 1);
            color5 = itemAdapter.getTopColor(item, 5);
            text01 = itemAdapter.getTopText(item, 0, 1);
            text61 = itemAdapter.getTopText(item, 6, 1);
            text51 = itemAdapter.getTopText(item, 5, 1);
            text41 = itemAdapter.getTopText(item, 4, 1);
            text53 = itemAdapter.getTopText(item, 5, 3);
            text63 = itemAdapter.getTopText(item, 6, 3);
            text43 = itemAdapter.getTopText(item, 4, 3);
            text33 = itemAdapter.getTopText(item, 3, 3);
            text13 = itemAdapter.getTopText(item, 1, 3);
            text23 = itemAdapter.getTopText(item, 2, 3);
            text03 = itemAdapter.getTopText(item, 0, 3);
            text05 = itemAdapter.getTopText(item, 0, 5);
            color3 = itemAdapter.getTopColor(item, 3);
            text16 = itemAdapter.getTopText(item, 1, 6);
            text26 = itemAdapter.getTopText(item, 2, 6);
            text06 = itemAdapter.getTopText(item, 0, 6);
            text36 = itemAdapter.getTopText(item, 3, 6);
            text56 = itemAdapter.getTopText(item, 5, 6);
            text66 = itemAdapter.getTopText(item, 6, 6);
            text46 = itemAdapter.getTopText(item, 4, 6);
            text64 = itemAdapter.getTopText(item, 6, 4);
            color1 = itemAdapter.getTopColor(item, 1);
            color4 = itemAdapter.getTopColor(item, 4);
            text42 = itemAdapter.getTopText(item, 4, 2);
            text32 = itemAdapter.getTopText(item, 3, 2);
            text22 = itemAdapter.getTopText(item, 2, 2);
            text02 = itemAdapter.getTopText(item, 0, 2);
            color6 = itemAdapter.getTopColor(item, 6);
            text12 = itemAdapter.getTopText(item, 1, 2);
            text04 = itemAdapter.getTopText(item, 0, 4);
            color2 = itemAdapter.getTopColor(item, 2);
            text44 = itemAdapter.getTopText(item, 4, 4);
            text52 = itemAdapter.getTopText(item, 5, 2);
            text54 = itemAdapter.getTopText(item, 5, 4);
            text62 = itemAdapter.getTopText(item, 6, 2);
            text34 = itemAdapter.getTopText(item, 3, 4);
            text24 = itemAdapter.getTopText(item, 2, 4);
            text14 = itemAdapter.getTopText(item, 1, 4);
            text65 = itemAdapter.getTopText(item, 6, 5);
            color0 = itemAdapter.getTopColor(item, 0);
            text25 = itemAdapter.getTopText(item, 2, 5);
            text15 = itemAdapter.getTopText(item, 1, 5);
            text35 = itemAdapter.getTopText(item, 3, 5);
            text45 = itemAdapter.getTopText(item, 4, 5);
            text55 = itemAdapter.getTopText(item, 5, 5);
        } else {
            // No adapter: all texts null and all colors 0, which the apply block writes whenever
            // mask 0x15 matched.
            color0 = 0;
            text33 = null;
            text52 = null;
            text32 = null;
            text43 = null;
            text53 = null;
            text22 = null;
            text42 = null;
            text12 = null;
            text63 = null;
            text62 = null;
            text01 = null;
            text23 = null;
            text13 = null;
            text03 = null;
            text64 = null;
            text54 = null;
            text44 = null;
            text34 = null;
            text24 = null;
            text14 = null;
            text04 = null;
            text65 = null;
            text55 = null;
            text45 = null;
            text35 = null;
            text25 = null;
            text15 = null;
            text05 = null;
            text66 = null;
            text61 = null;
            text56 = null;
            text46 = null;
            text36 = null;
            text26 = null;
            text16 = null;
            text06 = null;
            text51 = null;
            text41 = null;
            text31 = null;
            text21 = null;
            text11 = null;
            color1 = 0;
            color2 = 0;
            color3 = 0;
            color4 = 0;
            color5 = 0;
            color6 = 0;
            text02 = null;
        }

        // Applies the grid. For each cell the visibility helper runs before setText with the same
        // string, so the cell's visibility is set from the text it is about to show.
        if ((dirtyFlags & 0x15L) != 0L) {
            // Only the B=1 cells get colors: topText01 takes color0 and so on up to topText61 with
            // color6. The other 35 cells keep whatever color the layout gives them.
            ViewBindings.setTextColor(topText01, color0);
            ViewBindings.visibilityForTextEmpty(topText01, text01);
            TextViewBindingAdapter.setText(topText01, text01);
            ViewBindings.visibilityForTextEmpty(topText62, text62);
            TextViewBindingAdapter.setText(topText62, text62);
            ViewBindings.visibilityForTextEmpty(topText52, text52);
            TextViewBindingAdapter.setText(topText52, text52);
            ViewBindings.visibilityForTextEmpty(topText42, text42);
            TextViewBindingAdapter.setText(topText42, text42);
            ViewBindings.visibilityForTextEmpty(topText32, text32);
            TextViewBindingAdapter.setText(topText32, text32);
            ViewBindings.visibilityForTextEmpty(topText22, text22);
            TextViewBindingAdapter.setText(topText22, text22);
            ViewBindings.visibilityForTextEmpty(topText12, text12);
            TextViewBindingAdapter.setText(topText12, text12);
            ViewBindings.visibilityForTextEmpty(topText02, text02);
            TextViewBindingAdapter.setText(topText02, text02);
            ViewBindings.visibilityForTextEmpty(topText63, text63);
            TextViewBindingAdapter.setText(topText63, text63);
            ViewBindings.visibilityForTextEmpty(topText53, text53);
            TextViewBindingAdapter.setText(topText53, text53);
            ViewBindings.visibilityForTextEmpty(topText43, text43);
            TextViewBindingAdapter.setText(topText43, text43);
            ViewBindings.visibilityForTextEmpty(topText33, text33);
            TextViewBindingAdapter.setText(topText33, text33);
            ViewBindings.visibilityForTextEmpty(topText23, text23);
            TextViewBindingAdapter.setText(topText23, text23);
            ViewBindings.visibilityForTextEmpty(topText13, text13);
            TextViewBindingAdapter.setText(topText13, text13);
            ViewBindings.visibilityForTextEmpty(topText03, text03);
            TextViewBindingAdapter.setText(topText03, text03);
            ViewBindings.visibilityForTextEmpty(topText64, text64);
            TextViewBindingAdapter.setText(topText64, text64);
            ViewBindings.visibilityForTextEmpty(topText54, text54);
            TextViewBindingAdapter.setText(topText54, text54);
            ViewBindings.visibilityForTextEmpty(topText44, text44);
            TextViewBindingAdapter.setText(topText44, text44);
            ViewBindings.visibilityForTextEmpty(topText34, text34);
            TextViewBindingAdapter.setText(topText34, text34);
            ViewBindings.visibilityForTextEmpty(topText24, text24);
            TextViewBindingAdapter.setText(topText24, text24);
            ViewBindings.visibilityForTextEmpty(topText14, text14);
            TextViewBindingAdapter.setText(topText14, text14);
            ViewBindings.visibilityForTextEmpty(topText04, text04);
            TextViewBindingAdapter.setText(topText04, text04);
            ViewBindings.visibilityForTextEmpty(topText65, text65);
            TextViewBindingAdapter.setText(topText65, text65);
            ViewBindings.visibilityForTextEmpty(topText55, text55);
            TextViewBindingAdapter.setText(topText55, text55);
            ViewBindings.visibilityForTextEmpty(topText45, text45);
            TextViewBindingAdapter.setText(topText45, text45);
            ViewBindings.visibilityForTextEmpty(topText35, text35);
            TextViewBindingAdapter.setText(topText35, text35);
            ViewBindings.visibilityForTextEmpty(topText25, text25);
            TextViewBindingAdapter.setText(topText25, text25);
            ViewBindings.visibilityForTextEmpty(topText15, text15);
            TextViewBindingAdapter.setText(topText15, text15);
            ViewBindings.visibilityForTextEmpty(topText05, text05);
            TextViewBindingAdapter.setText(topText05, text05);
            ViewBindings.visibilityForTextEmpty(topText66, text66);
            TextViewBindingAdapter.setText(topText66, text66);
            // topText61 takes color6, the color for A=6, following the same A-to-color pattern as
            // the other B=1 cells.
            ViewBindings.setTextColor(topText61, color6);
            ViewBindings.visibilityForTextEmpty(topText61, text61);
            TextViewBindingAdapter.setText(topText61, text61);
            ViewBindings.visibilityForTextEmpty(topText56, text56);
            TextViewBindingAdapter.setText(topText56, text56);
            ViewBindings.visibilityForTextEmpty(topText46, text46);
            TextViewBindingAdapter.setText(topText46, text46);
            ViewBindings.visibilityForTextEmpty(topText36, text36);
            TextViewBindingAdapter.setText(topText36, text36);
            ViewBindings.visibilityForTextEmpty(topText26, text26);
            TextViewBindingAdapter.setText(topText26, text26);
            ViewBindings.visibilityForTextEmpty(topText16, text16);
            TextViewBindingAdapter.setText(topText16, text16);
            ViewBindings.visibilityForTextEmpty(topText06, text06);
            TextViewBindingAdapter.setText(topText06, text06);
            ViewBindings.setTextColor(topText51, color5);
            ViewBindings.visibilityForTextEmpty(topText51, text51);
            TextViewBindingAdapter.setText(topText51, text51);
            ViewBindings.setTextColor(topText41, color4);
            ViewBindings.visibilityForTextEmpty(topText41, text41);
            TextViewBindingAdapter.setText(topText41, text41);
            ViewBindings.setTextColor(topText31, color3);
            ViewBindings.visibilityForTextEmpty(topText31, text31);
            TextViewBindingAdapter.setText(topText31, text31);
            ViewBindings.setTextColor(topText21, color2);
            ViewBindings.visibilityForTextEmpty(topText21, text21);
            TextViewBindingAdapter.setText(topText21, text21);
            ViewBindings.setTextColor(topText11, color1);
            ViewBindings.visibilityForTextEmpty(topText11, text11);
            TextViewBindingAdapter.setText(topText11, text11);
        }
        // Item group: score bar, score text, two content blocks, and the title, which goes to the
        // superclass's vTvTitle.
        if ((dirtyFlags & 0x11L) != 0L) {
            progressBar.setProgress(itemTotalScoreInt);
            TextViewBindingAdapter.setText(progressTitle, itemTotalScoreString);
            TextViewBindingAdapter.setText(yunShiContentText, itemYunShiContentJoined);
            // guanjianTitle gets no text here; its visibility comes from the joined guanjian
            // content, the same string that fills the body, so the heading and the body follow one
            // value.
            ViewBindings.visibleForTextEmpty(guanjianTitle, itemGuanjianContentJoined);
            ViewBindings.visibleForTextEmpty(guanjianContentText, itemGuanjianContentJoined);
            TextViewBindingAdapter.setText(guanjianContentText, itemGuanjianContentJoined);
            TextViewBindingAdapter.setText(vTvTitle, itemTitle);
        }
        // Bottom group writes the bean's values; the tgdz text goes to the superclass view
        // vTvEndOne.
        if (bottomDirty) {
            TextViewBindingAdapter.setText(changshengText, textChangsheng);
            // The liuNian star, daYun star and minggong texts use visibleForTextEmpty, while the
            // four gong texts below use visibilityForTextEmpty, the helper the grid uses.
            ViewBindings.visibleForTextEmpty(liuNianStarText, liuNianStarJoined);
            TextViewBindingAdapter.setText(liuNianStarText, liuNianStarJoined);
            ViewBindings.visibleForTextEmpty(daYunStarText, daYunStarJoined);
            TextViewBindingAdapter.setText(daYunStarText, daYunStarJoined);
            ViewBindings.visibleForTextEmpty(minggongText, minggongJoined);
            TextViewBindingAdapter.setText(minggongText, minggongJoined);
            ViewBindings.visibilityForTextEmpty(liuyuegongText, textLiuyuegong);
            TextViewBindingAdapter.setText(liuyuegongText, textLiuyuegong);
            ViewBindings.visibilityForTextEmpty(liuniangongText, textLiuniangong);
            TextViewBindingAdapter.setText(liuniangongText, textLiuniangong);
            ViewBindings.visibilityForTextEmpty(dayungongText, textDayungong);
            TextViewBindingAdapter.setText(dayungongText, textDayungong);
            ViewBindings.visibilityForTextEmpty(shenggongText, textShenggong);
            TextViewBindingAdapter.setText(shenggongText, textShenggong);
            // These five texts, like changshengText above, are set without any visibility call, so
            // their visibility stays as it was whatever the value.
            TextViewBindingAdapter.setText(liuYueStarText, liuYueStarJoined);
            TextViewBindingAdapter.setText(liunianYearText, textLiunianYear);
            TextViewBindingAdapter.setText(lmText, textLm);
            TextViewBindingAdapter.setText(daXianText, textDaXian);
            TextViewBindingAdapter.setText(vTvEndOne, textTgdz);
        }
        // List group: rebound when the item (a new right list) or the right adapter changes, or on
        // a full rebind. For example, setItemRightAdapter alone gives flags 0x8, which enters the
        // 0x1d block, skips 0x11, reads item.getRight() under 0x19 and arrives here.
        if ((dirtyFlags & 0x19L) != 0L) {
            // Both the adapter and the list are handed over together, and either may be null when
            // its source variable is unset.
            ViewBindings.setAdapter(vRvContent, itemRightAdapter, itemRight);
        }
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemBottom
        flag 2 (0x4L): itemAdapter
        flag 3 (0x8L): itemRightAdapter
        flag 4 (0x10L): null
    flag mapping end*/
}
