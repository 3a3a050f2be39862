/*
 * Binds one layout of text, image and list views to a set of variables: a bean whose nested titles
 * fill two text views, a holder object queried by numeric position for per-view strings, and five
 * adapter-and-list pairs that feed five RecyclerViews. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the object's lock and refreshes only the view groups whose mask overlaps them. The constructor
 * finds every view once, from a 36-slot array built by mapBindings. Bit 0x1000, set by
 * invalidateAll, is part of every mask, so a full invalidation refreshes every group.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_bzpp.R;

/**
 * The variable fields assigned by the setters (textAdapter1, cHolder, bean and the rest) and
 * vRvFour1 are not declared here, so they come from BinderLoveFeelBinding. The superclass also
 * receives five of the views through its constructor.
 */
public class LovePlugBinding2  extends BinderLoveFeelBinding{

    
    /**
     * Null tells mapBindings that the layout has no include tags whose bindings need their own
     * slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup table for mapBindings: a view found with one of these ids is stored at the mapped
     * slot of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 32 to 35 lie past the 0 to 31 range that the constructor reads directly. The array
        // size of 36 passed to mapBindings leaves room for exactly these four extra slots.
        sViewsWithIds.put(R.id.vRHistogramView, 32);
        sViewsWithIds.put(R.id.vFlBzOne1, 33);
        sViewsWithIds.put(R.id.vTvBzTwo1, 34);
        sViewsWithIds.put(R.id.vTvBzThree1, 35);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mTitle;
    @NonNull
    public final android.widget.ImageView mImageA;
    @NonNull
    public final android.widget.TextView mTextA;
    @NonNull
    public final android.widget.TextView mTextB;
    @NonNull
    public final android.widget.TextView mTextC;
    @NonNull
    public final android.widget.TextView mTextD;
    @NonNull
    public final android.widget.TextView mTextE;
    @NonNull
    public final android.widget.TextView mTextF;
    @NonNull
    public final android.widget.TextView mTextG;
    @NonNull
    public final android.widget.TextView mTextH;
    @NonNull
    public final android.widget.TextView mTextI;
    @NonNull
    public final android.widget.TextView mSubtitle;
    @NonNull
    public final android.widget.TextView mTextJ;
    @NonNull
    public final android.widget.TextView mTextK;
    @NonNull
    public final android.widget.TextView mTextL;
    @NonNull
    public final android.widget.TextView mTextM;
    @NonNull
    public final android.widget.TextView mTextN;
    @NonNull
    public final android.widget.TextView mTextO;
    @NonNull
    public final android.widget.TextView mTextP;

    public final androidx.recyclerview.widget.RecyclerView mListA;
    public final androidx.recyclerview.widget.RecyclerView mListB;
    @NonNull
    public final android.widget.TextView mTextQ;
    public final androidx.recyclerview.widget.RecyclerView mListC;
    public final androidx.recyclerview.widget.RecyclerView mListD;
    @NonNull
    public final android.widget.ImageView mImageB;
    @NonNull
    public final android.widget.TextView mTextR;
    @NonNull
    public final android.widget.ImageView mImageC;
    @NonNull
    public final android.widget.TextView mTextS;
    @NonNull
    public final android.widget.ImageView mImageD;
    @NonNull
    public final android.widget.TextView mTextT;

    /**
     * Walks the view tree under root with mapBindings, fills a 36-slot array, and delegates to the
     * array-taking constructor.
     */
    public LovePlugBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Reads every view by slot index. Each cast assumes the layout places that view type at that
     * slot, and a mismatch fails with ClassCastException before any binding runs.
     */
    public LovePlugBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to, which matches
        // onFieldChange handling none. Slots 33, 32, 27, 35 and 34 go to the superclass in the
        // order its constructor expects, and slot 27 is the only one of 0 to 31 not cast into a
        // field here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[33]
            , (oms.mmc.centerservice.widget.RHistogramView) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[34]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once mapBindings has used it to find the view, so the tag is
        // free for other code afterward. Every field below repeats this step.
        this.mRootLayout.setTag(null);
        this.mTitle = (android.widget.TextView) bindings[1];
        this.mTitle.setTag(null);
        this.mImageA = (android.widget.ImageView) bindings[10];
        this.mImageA.setTag(null);
        this.mTextA = (android.widget.TextView) bindings[11];
        this.mTextA.setTag(null);
        this.mTextB = (android.widget.TextView) bindings[12];
        this.mTextB.setTag(null);
        this.mTextC = (android.widget.TextView) bindings[13];
        this.mTextC.setTag(null);
        this.mTextD = (android.widget.TextView) bindings[14];
        this.mTextD.setTag(null);
        this.mTextE = (android.widget.TextView) bindings[15];
        this.mTextE.setTag(null);
        this.mTextF = (android.widget.TextView) bindings[16];
        this.mTextF.setTag(null);
        this.mTextG = (android.widget.TextView) bindings[17];
        this.mTextG.setTag(null);
        this.mTextH = (android.widget.TextView) bindings[18];
        this.mTextH.setTag(null);
        this.mTextI = (android.widget.TextView) bindings[19];
        this.mTextI.setTag(null);
        this.mSubtitle = (android.widget.TextView) bindings[2];
        this.mSubtitle.setTag(null);
        this.mTextJ = (android.widget.TextView) bindings[20];
        this.mTextJ.setTag(null);
        this.mTextK = (android.widget.TextView) bindings[21];
        this.mTextK.setTag(null);
        this.mTextL = (android.widget.TextView) bindings[22];
        this.mTextL.setTag(null);
        this.mTextM = (android.widget.TextView) bindings[23];
        this.mTextM.setTag(null);
        this.mTextN = (android.widget.TextView) bindings[24];
        this.mTextN.setTag(null);
        this.mTextO = (android.widget.TextView) bindings[25];
        this.mTextO.setTag(null);
        this.mTextP = (android.widget.TextView) bindings[26];
        this.mTextP.setTag(null);
        this.mListA = (androidx.recyclerview.widget.RecyclerView) bindings[28];
        this.mListA.setTag(null);
        this.mListB = (androidx.recyclerview.widget.RecyclerView) bindings[29];
        this.mListB.setTag(null);
        this.mTextQ = (android.widget.TextView) bindings[3];
        this.mTextQ.setTag(null);
        this.mListC = (androidx.recyclerview.widget.RecyclerView) bindings[30];
        this.mListC.setTag(null);
        this.mListD = (androidx.recyclerview.widget.RecyclerView) bindings[31];
        this.mListD.setTag(null);
        this.mImageB = (android.widget.ImageView) bindings[4];
        this.mImageB.setTag(null);
        this.mTextR = (android.widget.TextView) bindings[5];
        this.mTextR.setTag(null);
        this.mImageC = (android.widget.ImageView) bindings[6];
        this.mImageC.setTag(null);
        this.mTextS = (android.widget.TextView) bindings[7];
        this.mTextS.setTag(null);
        this.mImageD = (android.widget.ImageView) bindings[8];
        this.mImageD.setTag(null);
        this.mTextT = (android.widget.TextView) bindings[9];
        this.mTextT.setTag(null);
        // vRvFour1 is the superclass's view, and its tag is cleared the same way. It is later the
        // target of the textAdapter1/textList1 group.
        this.vRvFour1.setTag(null);
        // Stores this binding on the root view so the root can be mapped back to its binding.
        setRootTag(root);
        // Schedules the first bind. This overwrites the all-ones initial value of mDirtyFlags with
        // 0x1000, which every mask in executeBindings contains, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so bits already set by setters are replaced.
                // Nothing is lost, because 0x1000 alone selects every group in executeBindings.
                mDirtyFlags = 0x1000L;
        }
        // Asks the base binding to run executeBindings later. The flags set above decide what that
        // pass refreshes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x1000 from invalidateAll. Reading
            // under the same lock as the setters and executeBindings avoids seeing a half-updated
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable id from BzBindingIds to its typed setter. A null value passes the cast and
     * is stored as null, while a value of the wrong type throws ClassCastException. The List
     * variables are raw, so their element types are not checked here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (oms.mmc.liba_bzpp.BzBindingIds.textAdapter1 == variableId) {
            setTextAdapter1((app.bazi.adapter.TextAdapter) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.textList2 == variableId) {
            setTextList2((java.util.List) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.cHolder == variableId) {
            setCHolder((app.bazi.chart.LoveFeelBinder) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.textList3 == variableId) {
            setTextList3((java.util.List) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.textAdapter3 == variableId) {
            setTextAdapter3((app.bazi.adapter.TextAdapter) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.textList4 == variableId) {
            setTextList4((java.util.List) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.textAdapter2 == variableId) {
            setTextAdapter2((app.bazi.adapter.TextAdapter) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.markList == variableId) {
            setMarkList((java.util.List) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.textAdapter4 == variableId) {
            setTextAdapter4((app.bazi.adapter.TextAdapter) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.markAdapter == variableId) {
            setMarkAdapter((oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.LovePlugBean) variable);
        }
        else if (oms.mmc.liba_bzpp.BzBindingIds.textList1 == variableId) {
            setTextList1((java.util.List) variable);
        }
        else {
            // An unknown id changes nothing and reports false, so a caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the value, ORs its own bit into mDirtyFlags
     * under the lock, notifies property listeners, and requests a rebind. Several setter calls
     * made before the rebind runs combine into one pass.
     */
    @Override
    public void setTextAdapter1(@Nullable app.bazi.adapter.TextAdapter TextAdapter1) {
        this.textAdapter1 = TextAdapter1;
        synchronized(this) {
            // Bit 0x1 appears only in mask 0x1801, so changing textAdapter1 refreshes just
            // vRvFour1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textAdapter1);
        super.requestRebind();
    }
    @Override
    public void setTextList2(@Nullable java.util.List TextList2) {
        this.textList2 = TextList2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textList2);
        super.requestRebind();
    }
    @Override
    public void setCHolder(@Nullable app.bazi.chart.LoveFeelBinder CHolder) {
        this.cHolder = CHolder;
        synchronized(this) {
            // Bit 0x4 appears in mask 0x1404. A new holder recomputes all of its position strings
            // and pushes them to the views, but it leaves the titles and lists alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.cHolder);
        super.requestRebind();
    }
    @Override
    public void setTextList3(@Nullable java.util.List TextList3) {
        this.textList3 = TextList3;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textList3);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter3(@Nullable app.bazi.adapter.TextAdapter TextAdapter3) {
        this.textAdapter3 = TextAdapter3;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textAdapter3);
        super.requestRebind();
    }
    @Override
    public void setTextList4(@Nullable java.util.List TextList4) {
        this.textList4 = TextList4;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textList4);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter2(@Nullable app.bazi.adapter.TextAdapter TextAdapter2) {
        this.textAdapter2 = TextAdapter2;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textAdapter2);
        super.requestRebind();
    }
    @Override
    public void setMarkList(@Nullable java.util.List MarkList) {
        this.markList = MarkList;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.markList);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter4(@Nullable app.bazi.adapter.TextAdapter TextAdapter4) {
        this.textAdapter4 = TextAdapter4;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textAdapter4);
        super.requestRebind();
    }
    @Override
    public void setMarkAdapter(@Nullable oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter MarkAdapter) {
        this.markAdapter = MarkAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.markAdapter);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable oms.mmc.liba_bzpp.bean.LovePlugBean bean) {
        this.bean = bean;
        synchronized(this) {
            // Bit 0x400 appears in masks 0x1404 and 0x1400. Example: with only setBean called,
            // flags are 0x400, 0x400 & 0x1404 = 0x400 and 0x400 & 0x1400 = 0x400, so both the
            // holder strings and the two titles are redone, while the list masks such as 0x1042
            // give 0 and are skipped.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setTextList1(@Nullable java.util.List TextList1) {
        this.textList1 = TextList1;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.textList1);
        super.requestRebind();
    }

    /**
     * No observable fields are registered (the count passed to super is 0), so no field change
     * ever triggers a rebind. False tells the base class that nothing needs refreshing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them atomically. A setter that runs while
            // this pass executes sets a fresh bit and causes another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields into locals so the whole pass works with one consistent set of values,
        // even if a setter changes a field midway.
        app.bazi.adapter.TextAdapter textAdapter1 = this.textAdapter1;
        java.util.List textList2 = this.textList2;
        app.bazi.chart.LoveFeelBinder cHolder = this.cHolder;
        java.util.List textList3 = this.textList3;
        app.bazi.adapter.TextAdapter textAdapter3 = this.textAdapter3;
        java.util.List textList4 = this.textList4;
        app.bazi.adapter.TextAdapter textAdapter2 = this.textAdapter2;
        java.util.List markList = this.markList;
        app.bazi.adapter.TextAdapter textAdapter4 = this.textAdapter4;
        oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter markAdapter = this.markAdapter;
        oms.mmc.liba_bzpp.bean.LovePlugBean bean = this.bean;
        java.util.List textList1 = this.textList1;
        // Every derived value starts as null. A group that is skipped, or a chain that hits a
        // null, therefore passes null to the views.
        oms.mmc.liba_bzpp.bean.LovePlugGanQing beanGetGanQing = null;
        oms.mmc.liba_bzpp.bean.LovePlugGanQingX beanGetGanQingGetBaZi = null;
        java.lang.String beanGetGanQingTitle = null;
        java.lang.String beanGetGanQingGetBaZiTitle = null;
        java.lang.String cHolderDataForPosition8 = null;
        java.lang.String cHolderDataForPosition9 = null;
        java.lang.String cHolderDataForPosition10 = null;
        java.lang.String cHolderDataForPosition11 = null;
        java.lang.String cHolderDataForPosition12 = null;
        java.lang.String cHolderDataForPosition13 = null;
        java.lang.String cHolderDataForPosition14 = null;
        java.lang.String cHolderDataForPosition15 = null;
        java.lang.String cHolderDataForPosition16 = null;
        java.lang.String cHolderDataForPosition17 = null;
        java.lang.String cHolderDataForPosition18 = null;
        java.lang.String cHolderDataForPosition19 = null;
        java.lang.String cHolderDataForPosition20 = null;
        java.lang.String cHolderDataForPosition21 = null;
        java.lang.String cHolderDataForPosition22 = null;
        java.lang.String cHolderDataForPosition23 = null;
        java.lang.String cHolderDataForPosition24 = null;
        java.lang.String cHolderDataForPosition25 = null;
        java.lang.String cHolderDataForPosition26 = null;
        java.lang.String cHolderDataForPosition27 = null;
        java.lang.String cHolderDataForPosition28 = null;
        java.lang.String cHolderDataForPosition29 = null;
        java.lang.String cHolderDataForPosition30 = null;
        java.lang.String cHolderDataForPosition31 = null;
        // Positions 32 to 39 are never requested from the holder. The position values used are 8
        // to 31 and 40 to 51.
        java.lang.String cHolderDataForPosition40 = null;
        java.lang.String cHolderDataForPosition41 = null;
        java.lang.String cHolderDataForPosition42 = null;
        java.lang.String cHolderDataForPosition43 = null;
        java.lang.String cHolderDataForPosition44 = null;
        java.lang.String cHolderDataForPosition45 = null;
        java.lang.String cHolderDataForPosition46 = null;
        java.lang.String cHolderDataForPosition47 = null;
        java.lang.String cHolderDataForPosition48 = null;
        java.lang.String cHolderDataForPosition49 = null;
        java.lang.String cHolderDataForPosition50 = null;
        java.lang.String cHolderDataForPosition51 = null;

        // 0x1404 is bean (0x400), cHolder (0x4) and the full-invalidate bit (0x1000). The holder's
        // strings depend on both variables, so a change to either one recomputes all of them.
        if ((dirtyFlags & 0x1404L) != 0) {



                // With no holder set, none of the strings is read, and the view updates below
                // receive null for every position.
                if (cHolder != null) {
                    // read cHolder.getDataForPosition(28, bean)
                    cHolderDataForPosition28 = cHolder.getDataForPosition( 28, bean);
                    // read cHolder.getDataForPosition(48, bean)
                    cHolderDataForPosition48 = cHolder.getDataForPosition( 48, bean);
                    // read cHolder.getDataForPosition(15, bean)
                    cHolderDataForPosition15 = cHolder.getDataForPosition( 15, bean);
                    // read cHolder.getDataForPosition(25, bean)
                    cHolderDataForPosition25 = cHolder.getDataForPosition( 25, bean);
                    // read cHolder.getDataForPosition(18, bean)
                    cHolderDataForPosition18 = cHolder.getDataForPosition( 18, bean);
                    // read cHolder.getDataForPosition(45, bean)
                    cHolderDataForPosition45 = cHolder.getDataForPosition( 45, bean);
                    // read cHolder.getDataForPosition(12, bean)
                    cHolderDataForPosition12 = cHolder.getDataForPosition( 12, bean);
                    // read cHolder.getDataForPosition(8, bean)
                    cHolderDataForPosition8 = cHolder.getDataForPosition( 8, bean);
                    // read cHolder.getDataForPosition(22, bean)
                    cHolderDataForPosition22 = cHolder.getDataForPosition( 22, bean);
                    // read cHolder.getDataForPosition(42, bean)
                    cHolderDataForPosition42 = cHolder.getDataForPosition( 42, bean);
                    // read cHolder.getDataForPosition(14, bean)
                    cHolderDataForPosition14 = cHolder.getDataForPosition( 14, bean);
                    // read cHolder.getDataForPosition(29, bean)
                    cHolderDataForPosition29 = cHolder.getDataForPosition( 29, bean);
                    // read cHolder.getDataForPosition(47, bean)
                    cHolderDataForPosition47 = cHolder.getDataForPosition( 47, bean);
                    // read cHolder.getDataForPosition(19, bean)
                    cHolderDataForPosition19 = cHolder.getDataForPosition( 19, bean);
                    // read cHolder.getDataForPosition(24, bean)
                    cHolderDataForPosition24 = cHolder.getDataForPosition( 24, bean);
                    // read cHolder.getDataForPosition(44, bean)
                    cHolderDataForPosition44 = cHolder.getDataForPosition( 44, bean);
                    // read cHolder.getDataForPosition(27, bean)
                    cHolderDataForPosition27 = cHolder.getDataForPosition( 27, bean);
                    // read cHolder.getDataForPosition(16, bean)
                    cHolderDataForPosition16 = cHolder.getDataForPosition( 16, bean);
                    // read cHolder.getDataForPosition(17, bean)
                    cHolderDataForPosition17 = cHolder.getDataForPosition( 17, bean);
                    // read cHolder.getDataForPosition(26, bean)
                    cHolderDataForPosition26 = cHolder.getDataForPosition( 26, bean);
                    // read cHolder.getDataForPosition(46, bean)
                    cHolderDataForPosition46 = cHolder.getDataForPosition( 46, bean);
                    // read cHolder.getDataForPosition(50, bean)
                    cHolderDataForPosition50 = cHolder.getDataForPosition( 50, bean);
                    // read cHolder.getDataForPosition(30, bean)
                    cHolderDataForPosition30 = cHolder.getDataForPosition( 30, bean);
                    // read cHolder.getDataForPosition(40, bean)
                    cHolderDataForPosition40 = cHolder.getDataForPosition( 40, bean);
                    // read cHolder.getDataForPosition(23, bean)
                    cHolderDataForPosition23 = cHolder.getDataForPosition( 23, bean);
                    // read cHolder.getDataForPosition(13, bean)
                    cHolderDataForPosition13 = cHolder.getDataForPosition( 13, bean);
                    // read cHolder.getDataForPosition(43, bean)
                    cHolderDataForPosition43 = cHolder.getDataForPosition( 43, bean);
                    // read cHolder.getDataForPosition(49, bean)
                    cHolderDataForPosition49 = cHolder.getDataForPosition( 49, bean);
                    // read cHolder.getDataForPosition(51, bean)
                    cHolderDataForPosition51 = cHolder.getDataForPosition( 51, bean);
                    // read cHolder.getDataForPosition(31, bean)
                    cHolderDataForPosition31 = cHolder.getDataForPosition( 31, bean);
                    // read cHolder.getDataForPosition(9, bean)
                    cHolderDataForPosition9 = cHolder.getDataForPosition( 9, bean);
                    // read cHolder.getDataForPosition(21, bean)
                    cHolderDataForPosition21 = cHolder.getDataForPosition( 21, bean);
                    // read cHolder.getDataForPosition(41, bean)
                    cHolderDataForPosition41 = cHolder.getDataForPosition( 41, bean);
                    // read cHolder.getDataForPosition(11, bean)
                    cHolderDataForPosition11 = cHolder.getDataForPosition( 11, bean);
                    // read cHolder.getDataForPosition(20, bean)
                    cHolderDataForPosition20 = cHolder.getDataForPosition( 20, bean);
                    // read cHolder.getDataForPosition(10, bean)
                    cHolderDataForPosition10 = cHolder.getDataForPosition( 10, bean);
                }
        }


        // The bean titles depend only on bean (0x400) or a full invalidation. Changing cHolder
        // alone skips this chain.
        if ((dirtyFlags & 0x1400L) != 0) {

            // Walks bean, then getGanQing, then getBaZi, and checks each step for null. A missing
            // link leaves the titles after it as null instead of throwing.
            if (bean != null) {
                // read bean.getGanQing()
                beanGetGanQing = bean.getGanQing();
            }


                if (beanGetGanQing != null) {
                    // read bean.getGanQing().getBaZi()
                    beanGetGanQingGetBaZi = beanGetGanQing.getBaZi();

                    // read bean.getGanQing().getTitle()
                    beanGetGanQingTitle = beanGetGanQing.getTitle();

                }


                // beanGetGanQingGetBaZi stays null when bean or its GanQing is null, so this guard
                // also covers those earlier gaps.
                if (beanGetGanQingGetBaZi != null) {
                    // read bean.getGanQing().getBaZi().getTitle()
                    beanGetGanQingGetBaZiTitle = beanGetGanQingGetBaZi.getTitle();
                }
        }

        if ((dirtyFlags & 0x1400L) != 0) {

            // mTitle shows the GanQing title and mSubtitle shows the nested BaZi title. Both
            // become null text when their chain is broken.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitle, beanGetGanQingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitle, beanGetGanQingGetBaZiTitle);
        }
        if ((dirtyFlags & 0x1404L) != 0) {

            // Views are updated in groups of three positions. One pair goes to setParseText, and
            // the next single position goes to visibleForTextEmpty. For example, 19 drives
            // mImageA, 20 and 21 drive mTextA, and 22 drives mTextB.
            almanac2.ViewBindings.visibleForTextEmpty(this.mImageA, cHolderDataForPosition19);
            almanac2.ViewBindings.setParseText(this.mTextA, cHolderDataForPosition20, cHolderDataForPosition21);
            // For each single-position text view, visibleForTextEmpty is called first, and then
            // setText is called with the same string. Reordering these two calls only changes
            // which call acts first on the view.
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextB, cHolderDataForPosition22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextB, cHolderDataForPosition22);
            almanac2.ViewBindings.setParseText(this.mTextC, cHolderDataForPosition23, cHolderDataForPosition24);
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextD, cHolderDataForPosition25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextD, cHolderDataForPosition25);
            almanac2.ViewBindings.setParseText(this.mTextE, cHolderDataForPosition26, cHolderDataForPosition27);
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextF, cHolderDataForPosition28);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextF, cHolderDataForPosition28);
            almanac2.ViewBindings.setParseText(this.mTextG, cHolderDataForPosition29, cHolderDataForPosition30);
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextH, cHolderDataForPosition31);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextH, cHolderDataForPosition31);
            almanac2.ViewBindings.setParseText(this.mTextI, cHolderDataForPosition40, cHolderDataForPosition41);
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextJ, cHolderDataForPosition42);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextJ, cHolderDataForPosition42);
            almanac2.ViewBindings.setParseText(this.mTextK, cHolderDataForPosition43, cHolderDataForPosition44);
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextL, cHolderDataForPosition45);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextL, cHolderDataForPosition45);
            almanac2.ViewBindings.setParseText(this.mTextM, cHolderDataForPosition46, cHolderDataForPosition47);
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextN, cHolderDataForPosition48);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextN, cHolderDataForPosition48);
            almanac2.ViewBindings.setParseText(this.mTextO, cHolderDataForPosition49, cHolderDataForPosition50);
            almanac2.ViewBindings.visibleForTextEmpty(this.mTextP, cHolderDataForPosition51);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTextP, cHolderDataForPosition51);
            // The remaining groups cover positions 8 to 18. Here the single positions 10, 13 and
            // 16 go only to visibleForTextEmpty on image views, with no text set on those views.
            almanac2.ViewBindings.setParseText(this.mTextQ, cHolderDataForPosition8, cHolderDataForPosition9);
            almanac2.ViewBindings.visibleForTextEmpty(this.mImageB, cHolderDataForPosition10);
            almanac2.ViewBindings.setParseText(this.mTextR, cHolderDataForPosition11, cHolderDataForPosition12);
            almanac2.ViewBindings.visibleForTextEmpty(this.mImageC, cHolderDataForPosition13);
            almanac2.ViewBindings.setParseText(this.mTextS, cHolderDataForPosition14, cHolderDataForPosition15);
            almanac2.ViewBindings.visibleForTextEmpty(this.mImageD, cHolderDataForPosition16);
            almanac2.ViewBindings.setParseText(this.mTextT, cHolderDataForPosition17, cHolderDataForPosition18);
        }
        // 0x1042 is textAdapter2 (0x40), textList2 (0x2) and 0x1000. mListA is rebound when either
        // its adapter or its list changes, and both are passed together.
        if ((dirtyFlags & 0x1042L) != 0) {

            almanac2.ViewBindings.setAdapter2(this.mListA, textAdapter2, textList2);
        }
        // 0x1018 is textAdapter3 (0x10) and textList3 (0x8), plus the full-invalidate bit, and
        // feeds mListB.
        if ((dirtyFlags & 0x1018L) != 0) {

            almanac2.ViewBindings.setAdapter2(this.mListB, textAdapter3, textList3);
        }
        // 0x1120 is textAdapter4 (0x100) and textList4 (0x20), plus 0x1000, and feeds mListC.
        if ((dirtyFlags & 0x1120L) != 0) {

            almanac2.ViewBindings.setAdapter2(this.mListC, textAdapter4, textList4);
        }
        // 0x1280 is markAdapter (0x200) and markList (0x80), plus 0x1000. This is the only list
        // group that goes through setAdapter rather than setAdapter2.
        if ((dirtyFlags & 0x1280L) != 0) {

            almanac2.ViewBindings.setAdapter(this.mListD, markAdapter, markList);
        }
        // 0x1801 is textList1 (0x800) and textAdapter1 (0x1), plus 0x1000, and fills the
        // superclass's vRvFour1 view.
        if ((dirtyFlags & 0x1801L) != 0) {

            almanac2.ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textAdapter1
        flag 1 (0x2L): textList2
        flag 2 (0x4L): cHolder
        flag 3 (0x8L): textList3
        flag 4 (0x10L): textAdapter3
        flag 5 (0x20L): textList4
        flag 6 (0x40L): textAdapter2
        flag 7 (0x80L): markList
        flag 8 (0x100L): textAdapter4
        flag 9 (0x200L): markAdapter
        flag 10 (0x400L): bean
        flag 11 (0x800L): textList1
        flag 12 (0x1000L): null
    flag mapping end*/
}
