/*
 * Fills a health-report layout from four sources: a HealthPlugBean, a HealthAnalyseBinder that
 * turns the bean into strings by numeric position, an isMan flag that picks the avatar drawable,
 * and four adapter-and-list pairs for RecyclerViews. The constructor collects all 55 views into
 * one array, passes eight of them to the superclass and keeps the rest as fields. Each setter
 * stores its value, ORs one bit into mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under a lock and refreshes only the view groups whose mask shares a
 * bit with them. Bit 0x800 is part of every mask, so invalidateAll makes every group refresh.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.HealthAnalyseBinder;
import almanac2.ViewBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.HealthPlugBean;
import oms.mmc.liba_bzpp.bean.HealthPlugDecList;
import oms.mmc.liba_bzpp.bean.HealthPlugHealthAnalysis;

/**
 * Keeps its eleven bound values in m-prefixed fields inherited from HealthAnalyseBinding and
 * overrides that class's setters. Views therefore refresh the same way whether a value arrives
 * through a typed setter or through setVariable.
 */
public class HealthPlugBinding extends HealthAnalyseBinding {

    /**
     * Null tells mapBindings there are no included layouts to expand into nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludedViews;
    /**
     * Maps a view id to a slot in the bindings array for views that carry an id but no binding
     * expression. mapBindings uses it to place those views at slots 48 to 54, after the tagged
     * views in slots 0 to 47.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludedViews = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the second constructor reads. Slot 48 becomes
        // the FrameLayout, 51 the RArcView, and 49, 50 and 52 to 54 the TextViews passed to the
        // superclass.
        sViewsWithIds.put(R.id.vFlBzOne1, 48);
        sViewsWithIds.put(R.id.vTvBzTwo1, 49);
        sViewsWithIds.put(R.id.vTvBzThree1, 50);
        sViewsWithIds.put(R.id.vRArcView, 51);
        sViewsWithIds.put(R.id.vTvReadHead, 52);
        sViewsWithIds.put(R.id.vTvRead, 53);
        sViewsWithIds.put(R.id.vTvRead2, 54);
    }
    /**
     * Each public view field is final and set once from a fixed slot of the bindings array. The
     * digits in the names do not follow slot order: textItem2 reads slot 10, and textItem12 reads
     * slot 2.
     */
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView textItem1;
    public final android.widget.TextView textItem2;
    public final android.widget.TextView textItem3;
    public final android.widget.TextView textItem4;
    public final android.widget.TextView textItem5;
    public final android.widget.TextView textItem6;
    public final android.widget.TextView textItem7;
    public final android.widget.TextView textItem8;
    public final android.widget.TextView textItem9;
    public final android.widget.TextView textItem10;
    public final android.widget.TextView textItem11;
    public final android.widget.TextView textItem12;
    public final android.widget.TextView textItem13;
    public final android.widget.TextView textItem14;
    public final android.widget.TextView textItem15;
    public final android.widget.TextView textItem16;
    public final android.widget.TextView textItem17;
    public final android.widget.TextView textItem18;
    public final RecyclerView listView1;
    public final RecyclerView listView2;
    public final RecyclerView listView3;
    public final android.widget.ImageView imageItem1;
    public final android.widget.ImageView imageItem2;
    public final android.widget.TextView textItem19;
    public final android.widget.ImageView imageItem3;
    public final android.widget.TextView textItem20;
    public final android.widget.ImageView imageItem4;
    public final android.widget.TextView textItem21;
    public final android.widget.ImageView imageItem5;
    public final android.widget.TextView textItem22;
    public final android.widget.ImageView imageItem6;
    public final android.widget.TextView textItem23;
    public final android.widget.TextView textItem24;
    public final android.widget.ImageView avatarImage;
    public final android.widget.TextView textItem25;
    public final android.widget.TextView textItem26;
    public final android.widget.TextView textItem27;
    public final android.widget.TextView textItem28;
    public final android.widget.TextView textItem29;
    public final android.widget.TextView textItem30;
    public final android.widget.TextView textItem31;
    public final android.widget.ImageView imageItem7;
    public final android.widget.TextView textItem32;
    public final android.widget.ImageView imageItem8;
    public final android.widget.TextView textItem33;
    public final android.widget.ImageView imageItem9;

    /**
     * Sizes the bindings array at 55, one slot for each index from 0 to 54 used below. mapBindings
     * fills it by walking the view tree under root.
     */
    public HealthPlugBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludedViews, sViewsWithIds));
    }
    /**
     * Expects a bindings array already filled for this layout. Each cast assumes the view type at
     * its slot, so if a layout change moves a view to another slot, construction fails with a
     * ClassCastException or binds the wrong widget.
     */
    public HealthPlugBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the seven id-only views from slots 48 to 54 plus the
        // RecyclerView from slot 26, in the order its constructor declares. The 0 is the number of
        // observable fields this binding tracks, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[48]
            , (oms.mmc.centerservice.widget.RArcView) bindings[51]
            , (RecyclerView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[52]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Setting the tag to null drops the marker that let mapBindings find this view, leaving
        // the tag free for other code. Every field below gets the same treatment.
        this.rootLayout.setTag(null);
        this.textItem1 = (android.widget.TextView) bindings[1];
        this.textItem1.setTag(null);
        this.textItem2 = (android.widget.TextView) bindings[10];
        this.textItem2.setTag(null);
        this.textItem3 = (android.widget.TextView) bindings[11];
        this.textItem3.setTag(null);
        this.textItem4 = (android.widget.TextView) bindings[12];
        this.textItem4.setTag(null);
        this.textItem5 = (android.widget.TextView) bindings[13];
        this.textItem5.setTag(null);
        this.textItem6 = (android.widget.TextView) bindings[14];
        this.textItem6.setTag(null);
        this.textItem7 = (android.widget.TextView) bindings[15];
        this.textItem7.setTag(null);
        this.textItem8 = (android.widget.TextView) bindings[16];
        this.textItem8.setTag(null);
        this.textItem9 = (android.widget.TextView) bindings[17];
        this.textItem9.setTag(null);
        this.textItem10 = (android.widget.TextView) bindings[18];
        this.textItem10.setTag(null);
        this.textItem11 = (android.widget.TextView) bindings[19];
        this.textItem11.setTag(null);
        this.textItem12 = (android.widget.TextView) bindings[2];
        this.textItem12.setTag(null);
        this.textItem13 = (android.widget.TextView) bindings[20];
        this.textItem13.setTag(null);
        this.textItem14 = (android.widget.TextView) bindings[21];
        this.textItem14.setTag(null);
        this.textItem15 = (android.widget.TextView) bindings[22];
        this.textItem15.setTag(null);
        this.textItem16 = (android.widget.TextView) bindings[23];
        this.textItem16.setTag(null);
        this.textItem17 = (android.widget.TextView) bindings[24];
        this.textItem17.setTag(null);
        this.textItem18 = (android.widget.TextView) bindings[25];
        this.textItem18.setTag(null);
        this.listView1 = (RecyclerView) bindings[27];
        this.listView1.setTag(null);
        this.listView2 = (RecyclerView) bindings[28];
        this.listView2.setTag(null);
        this.listView3 = (RecyclerView) bindings[29];
        this.listView3.setTag(null);
        this.imageItem1 = (android.widget.ImageView) bindings[3];
        this.imageItem1.setTag(null);
        this.imageItem2 = (android.widget.ImageView) bindings[30];
        this.imageItem2.setTag(null);
        this.textItem19 = (android.widget.TextView) bindings[31];
        this.textItem19.setTag(null);
        this.imageItem3 = (android.widget.ImageView) bindings[32];
        this.imageItem3.setTag(null);
        this.textItem20 = (android.widget.TextView) bindings[33];
        this.textItem20.setTag(null);
        this.imageItem4 = (android.widget.ImageView) bindings[34];
        this.imageItem4.setTag(null);
        this.textItem21 = (android.widget.TextView) bindings[35];
        this.textItem21.setTag(null);
        this.imageItem5 = (android.widget.ImageView) bindings[36];
        this.imageItem5.setTag(null);
        this.textItem22 = (android.widget.TextView) bindings[37];
        this.textItem22.setTag(null);
        this.imageItem6 = (android.widget.ImageView) bindings[38];
        this.imageItem6.setTag(null);
        this.textItem23 = (android.widget.TextView) bindings[39];
        this.textItem23.setTag(null);
        this.textItem24 = (android.widget.TextView) bindings[4];
        this.textItem24.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[40];
        this.avatarImage.setTag(null);
        this.textItem25 = (android.widget.TextView) bindings[41];
        this.textItem25.setTag(null);
        this.textItem26 = (android.widget.TextView) bindings[42];
        this.textItem26.setTag(null);
        this.textItem27 = (android.widget.TextView) bindings[43];
        this.textItem27.setTag(null);
        this.textItem28 = (android.widget.TextView) bindings[44];
        this.textItem28.setTag(null);
        this.textItem29 = (android.widget.TextView) bindings[45];
        this.textItem29.setTag(null);
        this.textItem30 = (android.widget.TextView) bindings[46];
        this.textItem30.setTag(null);
        this.textItem31 = (android.widget.TextView) bindings[47];
        this.textItem31.setTag(null);
        this.imageItem7 = (android.widget.ImageView) bindings[5];
        this.imageItem7.setTag(null);
        this.textItem32 = (android.widget.TextView) bindings[6];
        this.textItem32.setTag(null);
        this.imageItem8 = (android.widget.ImageView) bindings[7];
        this.imageItem8.setTag(null);
        this.textItem33 = (android.widget.TextView) bindings[8];
        this.textItem33.setTag(null);
        this.imageItem9 = (android.widget.ImageView) bindings[9];
        this.imageItem9.setTag(null);
        // vRvFour1 is a superclass field set by the super call above. Only its tag is cleared
        // here; it is bound later from the textAdapter1 and textList1 pair.
        this.vRvFour1.setTag(null);
        // Links this binding to root so the binding can later be found from the view.
        setRootTag(root);
        // Called last so every field above is assigned before the first bind is scheduled. It
        // leaves 0x800 as the only dirty bit.
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x800 instead of ORing. That is enough because every mask in
     * executeBindings contains 0x800. Example: a pending 0x200 becomes 0x800, and the bean group
     * still runs because 0x800 & 0xa04 is nonzero.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, including the all-ones start value and bits set by
     * setters since the last executeBindings. The read takes the same lock the setters use.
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
     * Routes a generic BzBindingIds variable id to the matching typed setter. Each cast throws
     * ClassCastException if the object has the wrong type, while a null object passes the cast and
     * is stored as null.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BzBindingIds.textAdapter1 == variableId) {
            setTextAdapter1((TextAdapter) variable);
        }
        else if (BzBindingIds.textList2 == variableId) {
            setTextList2((List) variable);
        }
        else if (BzBindingIds.cHolder == variableId) {
            setCHolder((app.bazi.chart.HealthAnalyseBinder) variable);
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
        else if (BzBindingIds.isMan == variableId) {
            setIsMan((Boolean) variable);
        }
        else if (BzBindingIds.textAdapter4 == variableId) {
            setTextAdapter4((TextAdapter) variable);
        }
        else if (BzBindingIds.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.HealthPlugBean) variable);
        }
        else if (BzBindingIds.textList1 == variableId) {
            setTextList1((List) variable);
        }
        else {
            // An id this layout does not declare changes nothing and marks nothing dirty.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below follows the same order: store the value, set its own bit under the lock,
     * notify listeners of that BzBindingIds property, then request a rebind. The bit is set before
     * the request so the scheduled pass sees it. No views change inside the setter, so several
     * setters called in a row share one later executeBindings pass.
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
    /**
     * Bit 0x2 pairs with textAdapter2's 0x40 in mask 0x842, so changing either the list or the
     * adapter refreshes listView1.
     */
    @Override
    public void setTextList2(List TextList2) {
        this.mTextList2 = TextList2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.textList2);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears only in mask 0xa04. A new holder recomputes every position string and the
     * views fed by them, but not the three titles, which also need bit 0x200 or 0x800.
     */
    @Override
    public void setCHolder(HealthAnalyseBinder CHolder) {
        this.mCHolder = CHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }
    /**
     * Bit 0x8 joins textAdapter3's 0x10 in mask 0x818, which refreshes listView2.
     */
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
    /**
     * Bit 0x20 joins textAdapter4's 0x100 in mask 0x920, which refreshes listView3.
     */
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
    /**
     * Bit 0x80 appears only in mask 0x880, so this flag changes the avatar drawable and nothing
     * else.
     */
    @Override
    public void setIsMan(Boolean IsMan) {
        this.mIsMan = IsMan;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BzBindingIds.isMan);
        super.requestRebind();
    }
    @Override
    public void setTextAdapter4(TextAdapter TextAdapter4) {
        this.mTextAdapter4 = TextAdapter4;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BzBindingIds.textAdapter4);
        super.requestRebind();
    }
    /**
     * Bit 0x200 is in masks 0xa04 and 0xa00, so a new bean recomputes both the holder's position
     * strings and the three titles. Example: after setBean alone the pending value is 0x200. Then
     * 0x200 & 0xa04 and 0x200 & 0xa00 are nonzero, while 0x200 & 0x842 is 0, so the list views are
     * left as they are.
     */
    @Override
    public void setBean(HealthPlugBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }
    /**
     * Bit 0x400 appears only in mask 0xc01, which binds vRvFour1 together with textAdapter1.
     */
    @Override
    public void setTextList1(List TextList1) {
        this.mTextList1 = TextList1;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BzBindingIds.textList1);
        super.requestRebind();
    }

    /**
     * Returns false for every field id. The super call registered zero observable fields, so no
     * observed change can mark this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs one bind pass. It copies the bound values, computes strings and the drawable only for
     * groups whose bits are set, then writes to the views group by group under the same masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the bits in one locked step means a setter that runs during this
        // pass sets its bit again and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields to locals once gives every group in this pass the same set of values.
        TextAdapter textAdapter1 = mTextAdapter1;
        List textList2 = mTextList2;
        HealthAnalyseBinder cHolder = mCHolder;
        List textList3 = mTextList3;
        TextAdapter textAdapter3 = mTextAdapter3;
        List textList4 = mTextList4;
        TextAdapter textAdapter2 = mTextAdapter2;
        Boolean isMan = mIsMan;
        TextAdapter textAdapter4 = mTextAdapter4;
        HealthPlugBean bean = mBean;
        List textList1 = mTextList1;
        // These locals start as null. A group whose bits are clear skips both its computation and
        // the matching view writes below, so untouched nulls are never written.
        java.lang.String cHolderGetDataForPositionInt28CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt48CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt15CommonBeanBean = null;
        java.lang.String healthPlugHealthAnalysisTitle = null;
        java.lang.String cHolderGetDataForPositionInt25CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt18CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt58CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt45CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt12CommonBeanBean = null;
        java.lang.String healthPlugDecListTitle = null;
        java.lang.String cHolderGetDataForPositionInt68CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt8CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt22CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt2CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt42CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt14CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt29CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt57CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt47CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt67CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt19CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt24CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt44CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt66CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt56CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt27CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt65CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt55CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt16CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt17CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt26CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt46CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt50CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt30CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt40CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt23CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt13CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt43CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt49CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt59CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt69CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt51CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt31CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt41CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt3CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt11CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt4CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt21CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt5CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt20CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt10CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt6CommonBeanBean = null;
        java.lang.String cHolderGetDataForPositionInt9CommonBeanBean = null;
        java.lang.String healthPlugDecListTitle1 = null;
        java.lang.String healthPlugDecListTitle2 = null;
        // Starts as false and takes the unboxed isMan only when the avatar group runs.
        java.lang.Boolean isManZ = false;
        HealthPlugHealthAnalysis healthPlugHealthAnalysis = null;
        Drawable isMan2drRenxiangNvDrRenxiangNan = null;
        HealthPlugDecList healthPlugDecList = null;
        HealthPlugDecList healthPlugDecList1 = null;

        // The holder lookups depend on both cHolder and bean, so they rerun when bit 0x4 or 0x200
        // is set, or on a full refresh.
        if ((dirtyFlags & 0xa04L) != 0) {



                // With no holder, every position string stays null, and those nulls still go to
                // the text, visibility and image calls below. The bean is passed as it is, so the
                // holder receives null when no bean has been set.
                if (cHolder != null) {
                    // read cHolder.getDataForPosition(28, bean)
                    cHolderGetDataForPositionInt28CommonBeanBean = cHolder.getDataForPosition(28, bean);
                    // read cHolder.getDataForPosition(48, bean)
                    cHolderGetDataForPositionInt48CommonBeanBean = cHolder.getDataForPosition(48, bean);
                    // read cHolder.getDataForPosition(15, bean)
                    cHolderGetDataForPositionInt15CommonBeanBean = cHolder.getDataForPosition(15, bean);
                    // read cHolder.getDataForPosition(25, bean)
                    cHolderGetDataForPositionInt25CommonBeanBean = cHolder.getDataForPosition(25, bean);
                    // read cHolder.getDataForPosition(18, bean)
                    cHolderGetDataForPositionInt18CommonBeanBean = cHolder.getDataForPosition(18, bean);
                    // read cHolder.getDataForPosition(58, bean)
                    cHolderGetDataForPositionInt58CommonBeanBean = cHolder.getDataForPosition(58, bean);
                    // read cHolder.getDataForPosition(45, bean)
                    cHolderGetDataForPositionInt45CommonBeanBean = cHolder.getDataForPosition(45, bean);
                    // read cHolder.getDataForPosition(12, bean)
                    cHolderGetDataForPositionInt12CommonBeanBean = cHolder.getDataForPosition(12, bean);
                    // read cHolder.getDataForPosition(68, bean)
                    cHolderGetDataForPositionInt68CommonBeanBean = cHolder.getDataForPosition(68, bean);
                    // read cHolder.getDataForPosition(8, bean)
                    cHolderGetDataForPositionInt8CommonBeanBean = cHolder.getDataForPosition(8, bean);
                    // read cHolder.getDataForPosition(22, bean)
                    cHolderGetDataForPositionInt22CommonBeanBean = cHolder.getDataForPosition(22, bean);
                    // read cHolder.getDataForPosition(2, bean)
                    cHolderGetDataForPositionInt2CommonBeanBean = cHolder.getDataForPosition(2, bean);
                    // read cHolder.getDataForPosition(42, bean)
                    cHolderGetDataForPositionInt42CommonBeanBean = cHolder.getDataForPosition(42, bean);
                    // read cHolder.getDataForPosition(14, bean)
                    cHolderGetDataForPositionInt14CommonBeanBean = cHolder.getDataForPosition(14, bean);
                    // read cHolder.getDataForPosition(29, bean)
                    cHolderGetDataForPositionInt29CommonBeanBean = cHolder.getDataForPosition(29, bean);
                    // read cHolder.getDataForPosition(57, bean)
                    cHolderGetDataForPositionInt57CommonBeanBean = cHolder.getDataForPosition(57, bean);
                    // read cHolder.getDataForPosition(47, bean)
                    cHolderGetDataForPositionInt47CommonBeanBean = cHolder.getDataForPosition(47, bean);
                    // read cHolder.getDataForPosition(67, bean)
                    cHolderGetDataForPositionInt67CommonBeanBean = cHolder.getDataForPosition(67, bean);
                    // read cHolder.getDataForPosition(19, bean)
                    cHolderGetDataForPositionInt19CommonBeanBean = cHolder.getDataForPosition(19, bean);
                    // read cHolder.getDataForPosition(24, bean)
                    cHolderGetDataForPositionInt24CommonBeanBean = cHolder.getDataForPosition(24, bean);
                    // read cHolder.getDataForPosition(44, bean)
                    cHolderGetDataForPositionInt44CommonBeanBean = cHolder.getDataForPosition(44, bean);
                    // read cHolder.getDataForPosition(66, bean)
                    cHolderGetDataForPositionInt66CommonBeanBean = cHolder.getDataForPosition(66, bean);
                    // read cHolder.getDataForPosition(56, bean)
                    cHolderGetDataForPositionInt56CommonBeanBean = cHolder.getDataForPosition(56, bean);
                    // read cHolder.getDataForPosition(27, bean)
                    cHolderGetDataForPositionInt27CommonBeanBean = cHolder.getDataForPosition(27, bean);
                    // read cHolder.getDataForPosition(65, bean)
                    cHolderGetDataForPositionInt65CommonBeanBean = cHolder.getDataForPosition(65, bean);
                    // read cHolder.getDataForPosition(55, bean)
                    cHolderGetDataForPositionInt55CommonBeanBean = cHolder.getDataForPosition(55, bean);
                    // read cHolder.getDataForPosition(16, bean)
                    cHolderGetDataForPositionInt16CommonBeanBean = cHolder.getDataForPosition(16, bean);
                    // read cHolder.getDataForPosition(17, bean)
                    cHolderGetDataForPositionInt17CommonBeanBean = cHolder.getDataForPosition(17, bean);
                    // read cHolder.getDataForPosition(26, bean)
                    cHolderGetDataForPositionInt26CommonBeanBean = cHolder.getDataForPosition(26, bean);
                    // read cHolder.getDataForPosition(46, bean)
                    cHolderGetDataForPositionInt46CommonBeanBean = cHolder.getDataForPosition(46, bean);
                    // read cHolder.getDataForPosition(50, bean)
                    cHolderGetDataForPositionInt50CommonBeanBean = cHolder.getDataForPosition(50, bean);
                    // read cHolder.getDataForPosition(30, bean)
                    cHolderGetDataForPositionInt30CommonBeanBean = cHolder.getDataForPosition(30, bean);
                    // read cHolder.getDataForPosition(40, bean)
                    cHolderGetDataForPositionInt40CommonBeanBean = cHolder.getDataForPosition(40, bean);
                    // read cHolder.getDataForPosition(23, bean)
                    cHolderGetDataForPositionInt23CommonBeanBean = cHolder.getDataForPosition(23, bean);
                    // read cHolder.getDataForPosition(13, bean)
                    cHolderGetDataForPositionInt13CommonBeanBean = cHolder.getDataForPosition(13, bean);
                    // read cHolder.getDataForPosition(43, bean)
                    cHolderGetDataForPositionInt43CommonBeanBean = cHolder.getDataForPosition(43, bean);
                    // read cHolder.getDataForPosition(49, bean)
                    cHolderGetDataForPositionInt49CommonBeanBean = cHolder.getDataForPosition(49, bean);
                    // read cHolder.getDataForPosition(59, bean)
                    cHolderGetDataForPositionInt59CommonBeanBean = cHolder.getDataForPosition(59, bean);
                    // read cHolder.getDataForPosition(69, bean)
                    cHolderGetDataForPositionInt69CommonBeanBean = cHolder.getDataForPosition(69, bean);
                    // read cHolder.getDataForPosition(51, bean)
                    cHolderGetDataForPositionInt51CommonBeanBean = cHolder.getDataForPosition(51, bean);
                    // read cHolder.getDataForPosition(31, bean)
                    cHolderGetDataForPositionInt31CommonBeanBean = cHolder.getDataForPosition(31, bean);
                    // read cHolder.getDataForPosition(9, bean)
                    cHolderGetDataForPositionInt9CommonBeanBean = cHolder.getDataForPosition(9, bean);
                    // read cHolder.getDataForPosition(21, bean)
                    cHolderGetDataForPositionInt21CommonBeanBean = cHolder.getDataForPosition(21, bean);
                    // read cHolder.getDataForPosition(41, bean)
                    cHolderGetDataForPositionInt41CommonBeanBean = cHolder.getDataForPosition(41, bean);
                    // read cHolder.getDataForPosition(3, bean)
                    cHolderGetDataForPositionInt3CommonBeanBean = cHolder.getDataForPosition(3, bean);
                    // read cHolder.getDataForPosition(11, bean)
                    cHolderGetDataForPositionInt11CommonBeanBean = cHolder.getDataForPosition(11, bean);
                    // read cHolder.getDataForPosition(4, bean)
                    cHolderGetDataForPositionInt4CommonBeanBean = cHolder.getDataForPosition(4, bean);
                    // read cHolder.getDataForPosition(20, bean)
                    cHolderGetDataForPositionInt20CommonBeanBean = cHolder.getDataForPosition(20, bean);
                    // read cHolder.getDataForPosition(10, bean)
                    cHolderGetDataForPositionInt10CommonBeanBean = cHolder.getDataForPosition(10, bean);
                    // read cHolder.getDataForPosition(5, bean)
                    cHolderGetDataForPositionInt5CommonBeanBean = cHolder.getDataForPosition(5, bean);
                    // read cHolder.getDataForPosition(6, bean)
                    cHolderGetDataForPositionInt6CommonBeanBean = cHolder.getDataForPosition(6, bean);
                }


            // Nested in the 0xa04 block, which always runs when any bit of 0xa00 is set. A change
            // to cHolder alone (0x4) skips this block and the title writes, so the three titles
            // keep their earlier text.
            if((dirtyFlags & 0xa00L) != 0) {


                    // Each link of the chain is null-checked: bean, then getHealthAnalysis, then
                    // getAnalysis or getSuggestion, then getTitle. A missing link leaves that
                    // title null instead of throwing.
                    if (bean != null) {
                        // read bean.getHealthAnalysis()
                        healthPlugHealthAnalysis = bean.getHealthAnalysis();
                    }

                    if (healthPlugHealthAnalysis != null) {
                        // read bean.getHealthAnalysis().getAnalysis()
                        healthPlugDecList = healthPlugHealthAnalysis.getAnalysis();
                        // read bean.getHealthAnalysis().getTitle()
                        healthPlugHealthAnalysisTitle = healthPlugHealthAnalysis.getTitle();
                        // read bean.getHealthAnalysis().getSuggestion()
                        healthPlugDecList1 = healthPlugHealthAnalysis.getSuggestion();
                    }


                    // The analysis title is written to textItem30 and the suggestion title to
                    // textItem31.
                    if (healthPlugDecList != null) {
                        // read bean.getHealthAnalysis().getAnalysis().getTitle()
                        healthPlugDecListTitle2 = healthPlugDecList.getTitle();
                    }
                    if (healthPlugDecList1 != null) {
                        // read bean.getHealthAnalysis().getSuggestion().getTitle()
                        healthPlugDecListTitle1 = healthPlugDecList1.getTitle();
                    }
            }
        }
        if ((dirtyFlags & 0x880L) != 0) {



                // safeUnbox turns a null Boolean into false, so a missing flag picks the same
                // drawable as false. Example: setIsMan(null) gives isManZ false and the
                // lj_bzpp_renxiang_nv drawable, while setIsMan(true) gives lj_bzpp_renxiang_nan.
                // Both drawables are loaded through AppCompatResources with the avatar view's
                // context.
                isManZ = isMan;
                // read Boolean.TRUE.equals(isMan)
                isManZ = safeUnbox(isManZ);
            if((dirtyFlags & 0x880L) != 0) {
                if(isManZ) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read Boolean.TRUE.equals(isMan) ? R.drawable.lj_bzpp_renxiang_nan : R.drawable.lj_bzpp_renxiang_nv
                isMan2drRenxiangNvDrRenxiangNan = isManZ ? AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.lj_bzpp_renxiang_nan) : AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.lj_bzpp_renxiang_nv);
        }
        // Uses the same 0xa00 test as the block that read the titles, so the values written here
        // were computed in this pass.
        if ((dirtyFlags & 0xa00L) != 0) {

            // textItem1 receives the health analysis title.
            TextViewBindingAdapter.setText(this.textItem1, healthPlugHealthAnalysisTitle);
            TextViewBindingAdapter.setText(this.textItem30, healthPlugDecListTitle2);
            TextViewBindingAdapter.setText(this.textItem31, healthPlugDecListTitle1);
        }
        // Writes every position string to its view. Each setParseText call gets two consecutive
        // positions: textItem2 gets 20 and 21, and textItem12 gets 8 and 9.
        if ((dirtyFlags & 0xa04L) != 0) {

            ViewBindings.setParseText(this.textItem2, cHolderGetDataForPositionInt20CommonBeanBean, cHolderGetDataForPositionInt21CommonBeanBean);
            // Each visibleForTextEmpty call gets the same string that the following setText writes
            // into that view; here it is position 22 for textItem3.
            ViewBindings.visibleForTextEmpty(this.textItem3, cHolderGetDataForPositionInt22CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem3, cHolderGetDataForPositionInt22CommonBeanBean);
            ViewBindings.setParseText(this.textItem4, cHolderGetDataForPositionInt23CommonBeanBean, cHolderGetDataForPositionInt24CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.textItem5, cHolderGetDataForPositionInt25CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem5, cHolderGetDataForPositionInt25CommonBeanBean);
            ViewBindings.setParseText(this.textItem6, cHolderGetDataForPositionInt26CommonBeanBean, cHolderGetDataForPositionInt27CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.textItem7, cHolderGetDataForPositionInt28CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem7, cHolderGetDataForPositionInt28CommonBeanBean);
            ViewBindings.setParseText(this.textItem8, cHolderGetDataForPositionInt29CommonBeanBean, cHolderGetDataForPositionInt30CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.textItem9, cHolderGetDataForPositionInt31CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem9, cHolderGetDataForPositionInt31CommonBeanBean);
            ViewBindings.setParseText(this.textItem10, cHolderGetDataForPositionInt40CommonBeanBean, cHolderGetDataForPositionInt41CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.textItem11, cHolderGetDataForPositionInt42CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem11, cHolderGetDataForPositionInt42CommonBeanBean);
            ViewBindings.setParseText(this.textItem12, cHolderGetDataForPositionInt8CommonBeanBean, cHolderGetDataForPositionInt9CommonBeanBean);
            ViewBindings.setParseText(this.textItem13, cHolderGetDataForPositionInt43CommonBeanBean, cHolderGetDataForPositionInt44CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.textItem14, cHolderGetDataForPositionInt45CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem14, cHolderGetDataForPositionInt45CommonBeanBean);
            ViewBindings.setParseText(this.textItem15, cHolderGetDataForPositionInt46CommonBeanBean, cHolderGetDataForPositionInt47CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.textItem16, cHolderGetDataForPositionInt48CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem16, cHolderGetDataForPositionInt48CommonBeanBean);
            ViewBindings.setParseText(this.textItem17, cHolderGetDataForPositionInt49CommonBeanBean, cHolderGetDataForPositionInt50CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.textItem18, cHolderGetDataForPositionInt51CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem18, cHolderGetDataForPositionInt51CommonBeanBean);
            // imageItem1, imageItem7, imageItem8 and imageItem9 get only a visibleForTextEmpty
            // call, with positions 10, 13, 16 and 19; no text or image is set on them.
            ViewBindings.visibleForTextEmpty(this.imageItem1, cHolderGetDataForPositionInt10CommonBeanBean);
            // imageItem2 to imageItem6 load from positions 65 to 69, each followed by a caption
            // TextView. The pairs are 65 with 55, 68 with 58, 66 with 56, 69 with 59 and 67 with
            // 57, so an image position is always its caption position plus ten. The third
            // loadImage argument is null for all five.
            ViewBindings.loadImage(this.imageItem2, cHolderGetDataForPositionInt65CommonBeanBean, null);
            TextViewBindingAdapter.setText(this.textItem19, cHolderGetDataForPositionInt55CommonBeanBean);
            ViewBindings.loadImage(this.imageItem3, cHolderGetDataForPositionInt68CommonBeanBean, null);
            TextViewBindingAdapter.setText(this.textItem20, cHolderGetDataForPositionInt58CommonBeanBean);
            ViewBindings.loadImage(this.imageItem4, cHolderGetDataForPositionInt66CommonBeanBean, null);
            TextViewBindingAdapter.setText(this.textItem21, cHolderGetDataForPositionInt56CommonBeanBean);
            ViewBindings.loadImage(this.imageItem5, cHolderGetDataForPositionInt69CommonBeanBean, null);
            TextViewBindingAdapter.setText(this.textItem22, cHolderGetDataForPositionInt59CommonBeanBean);
            ViewBindings.loadImage(this.imageItem6, cHolderGetDataForPositionInt67CommonBeanBean, null);
            TextViewBindingAdapter.setText(this.textItem23, cHolderGetDataForPositionInt57CommonBeanBean);
            // textItem24 gets positions 11 and 12, placed between imageItem1's 10 and imageItem7's
            // 13.
            ViewBindings.setParseText(this.textItem24, cHolderGetDataForPositionInt11CommonBeanBean, cHolderGetDataForPositionInt12CommonBeanBean);
            // textItem25 to textItem29 receive positions 2 to 6 in order.
            TextViewBindingAdapter.setText(this.textItem25, cHolderGetDataForPositionInt2CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem26, cHolderGetDataForPositionInt3CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem27, cHolderGetDataForPositionInt4CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem28, cHolderGetDataForPositionInt5CommonBeanBean);
            TextViewBindingAdapter.setText(this.textItem29, cHolderGetDataForPositionInt6CommonBeanBean);
            // Positions 13 to 19 run in order across five views: imageItem7 gets 13, textItem32
            // gets 14 and 15, imageItem8 gets 16, textItem33 gets 17 and 18, and imageItem9 gets
            // 19.
            ViewBindings.visibleForTextEmpty(this.imageItem7, cHolderGetDataForPositionInt13CommonBeanBean);
            ViewBindings.setParseText(this.textItem32, cHolderGetDataForPositionInt14CommonBeanBean, cHolderGetDataForPositionInt15CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.imageItem8, cHolderGetDataForPositionInt16CommonBeanBean);
            ViewBindings.setParseText(this.textItem33, cHolderGetDataForPositionInt17CommonBeanBean, cHolderGetDataForPositionInt18CommonBeanBean);
            ViewBindings.visibleForTextEmpty(this.imageItem9, cHolderGetDataForPositionInt19CommonBeanBean);
        }
        // listView1 rebinds when textList2 (0x2) or textAdapter2 (0x40) changes. setAdapter2
        // receives both current values each time, even if only one changed.
        if ((dirtyFlags & 0x842L) != 0) {

            ViewBindings.setAdapter2(this.listView1, textAdapter2, textList2);
        }
        // listView2 uses textList3 (0x8) and textAdapter3 (0x10), with both passed on each rebind.
        if ((dirtyFlags & 0x818L) != 0) {

            ViewBindings.setAdapter2(this.listView2, textAdapter3, textList3);
        }
        // listView3 uses textList4 (0x20) and textAdapter4 (0x100), with both passed on each
        // rebind.
        if ((dirtyFlags & 0x920L) != 0) {

            ViewBindings.setAdapter2(this.listView3, textAdapter4, textList4);
        }
        // The 0x880 test matches the block that chose the drawable, so the drawable written here
        // is always the one computed in this pass.
        if ((dirtyFlags & 0x880L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.avatarImage, isMan2drRenxiangNvDrRenxiangNan);
        }
        // vRvFour1 uses textList1 (0x400) and textAdapter1 (0x1), with both passed on each rebind.
        if ((dirtyFlags & 0xc01L) != 0) {

            ViewBindings.setAdapter2(this.vRvFour1, textAdapter1, textList1);
        }
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true from construction. The
     * constructor's invalidateAll then narrows the value to 0x800. Bits 0 to 10 are set by the
     * eleven setters, and bit 11 only by invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): textAdapter1
        flag 1 (0x2L): textList2
        flag 2 (0x4L): cHolder
        flag 3 (0x8L): textList3
        flag 4 (0x10L): textAdapter3
        flag 5 (0x20L): textList4
        flag 6 (0x40L): textAdapter2
        flag 7 (0x80L): isMan
        flag 8 (0x100L): textAdapter4
        flag 9 (0x200L): bean
        flag 10 (0x400L): textList1
        flag 11 (0x800L): null
    flag mapping end*/
}
