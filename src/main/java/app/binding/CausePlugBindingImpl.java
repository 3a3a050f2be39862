/*
 * Binds a CausePlugBean and a CauseGeJuBinder onto five text views under a LinearLayout root.
 * Setting either variable, or calling invalidateAll, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the object lock, then
 * refreshes only the views whose inputs changed. The title, ZongShu, CaiFu and DiWei texts come
 * from the null-guarded chain bean.baZi.geJu. vTvZongShuDes comes from
 * cHolder.getDataForPosition(1, bean), so it depends on both variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bazi.chart.CauseGeJuBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBaZi;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import oms.mmc.liba_bzpp.bean.CausePlugCaiFuLevel;
import oms.mmc.liba_bzpp.bean.CausePlugDecList;
import oms.mmc.liba_bzpp.bean.CausePlugGeJu;

public class CausePlugBindingImpl extends CauseGeJuBinding  {

    /**
     * Null because this layout pulls in no other binding layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the three views handed to the superclass to slots 6, 7 and 8 of the bindings
     * array; slots 0 to 5 hold the views this class writes text into.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vProgressBar1, 6);
        sViewsWithIds.put(R.id.vProgressBar2, 7);
        sViewsWithIds.put(R.id.vTvMainContent, 8);
    }
    public final android.widget.LinearLayout mboundView0;
    public final TextView vTvTitle;
    public final TextView vTvZongShu;
    public final TextView vTvZongShuDes;
    public final TextView vTvDiWei;
    public final TextView vTvCaiFu;

    public CausePlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The slot count 9 covers indices 0 through 8, all of which the constructor below reads.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public CausePlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; with none registered,
        // onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in a field.
        this.mboundView0.setTag(null);
        this.vTvTitle = (android.widget.TextView) bindings[1];
        this.vTvTitle.setTag(null);
        this.vTvZongShu = (android.widget.TextView) bindings[2];
        this.vTvZongShu.setTag(null);
        this.vTvZongShuDes = (android.widget.TextView) bindings[3];
        this.vTvZongShuDes.setTag(null);
        this.vTvDiWei = (android.widget.TextView) bindings[4];
        this.vTvDiWei.setTag(null);
        this.vTvCaiFu = (android.widget.TextView) bindings[5];
        this.vTvCaiFu.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x4, so the first
        // executeBindings takes both branches and fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to no variable; it alone satisfies both the 0x6 and 0x7 masks in
                // executeBindings and so forces a full refresh.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than cHolder and bean fall through and return false, telling the caller the
        // value was not taken.
        if (BzBindingIds.cHolder == variableId) {
            setCHolder((CauseGeJuBinder) variable);
        }
        else if (BzBindingIds.bean == variableId) {
            setBean((CausePlugBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setCHolder(CauseGeJuBinder CHolder) {
        this.cHolder = CHolder;
        synchronized(this) {
            // Bit 0x1 only falls inside the 0x7 mask, so a new cHolder refreshes vTvZongShuDes
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.cHolder);
        super.requestRebind();
    }
    public void setBean(CausePlugBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            // Bit 0x2 falls inside both masks, so a new bean refreshes all five text views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter call that lands during the rest of
            // this pass sets fresh bits and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CauseGeJuBinder cHolder = this.cHolder;
        CausePlugBean bean = this.bean;
        java.lang.String bzdetailscrollitemviewholderPlugsGetDataForPositionAndroidStringBzpp_linuTemplate = null;
        CausePlugBaZi aBeanBaZi = null;
        CausePlugGeJu aBeanBaZiGeJu = null;
        CausePlugDecList aBeanBaZiGeJuZongShu = null;
        String aBeanBaZiGeJuTitle = null;
        CausePlugCaiFuLevel aBeanBaZiGeJuCaiFuLevel = null;
        CausePlugCaiFuLevel aBeanBaZiGeJuDiWeiLevel = null;
        java.lang.String aBeanBaZiGeJuCaiFuLevelTitle = null;
        java.lang.String aBeanBaZiGeJuZongShuTitle = null;
        java.lang.String aBeanBaZiGeJuDiWeiLevelTitle = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With a null cHolder the description text stays null and is still written to
                // vTvZongShuDes below.
                if (cHolder != null) {
                    // read cHolder.getDataForPosition(1, bean)
                    bzdetailscrollitemviewholderPlugsGetDataForPositionAndroidStringBzpp_linuTemplate = cHolder.getDataForPosition(1, bean);
                }
            // Each link of bean.baZi.geJu is null-checked; a null link leaves every later value
            // null, and those nulls are still passed to setText below.
            if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.baZi
                    aBeanBaZi = bean.getBaZi();
                }
                if (aBeanBaZi != null) {
                    // read bean.baZi.geJu
                    aBeanBaZiGeJu = aBeanBaZi.getGeJu();
                }


                if (aBeanBaZiGeJu != null) {
                    // read bean.baZi.geJu.caiFuLevel
                    aBeanBaZiGeJuCaiFuLevel = aBeanBaZiGeJu.getCaiFuLevel();
                    // read bean.baZi.geJu.title
                    aBeanBaZiGeJuTitle = aBeanBaZiGeJu.getTitle();
                    // read bean.baZi.geJu.zongShu
                    aBeanBaZiGeJuZongShu = aBeanBaZiGeJu.getZongShu();
                    // read bean.baZi.geJu.diWeiLevel
                    aBeanBaZiGeJuDiWeiLevel = aBeanBaZiGeJu.getDiWeiLevel();
                }


                if (aBeanBaZiGeJuCaiFuLevel != null) {
                    // read bean.baZi.geJu.caiFuLevel.title
                    aBeanBaZiGeJuCaiFuLevelTitle = aBeanBaZiGeJuCaiFuLevel.getTitle();
                }
                if (aBeanBaZiGeJuZongShu != null) {
                    // read bean.baZi.geJu.zongShu.title
                    aBeanBaZiGeJuZongShuTitle = aBeanBaZiGeJuZongShu.getTitle();
                }
                if (aBeanBaZiGeJuDiWeiLevel != null) {
                    // read bean.baZi.geJu.diWeiLevel.title
                    aBeanBaZiGeJuDiWeiLevelTitle = aBeanBaZiGeJuDiWeiLevel.getTitle();
                }
            }
        }
        // Example: after only setCHolder, dirtyFlags is 0x1 and 0x1 & 0x6 is 0, so these four
        // views keep their old text.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.vTvTitle, aBeanBaZiGeJuTitle);
            TextViewBindingAdapter.setText(this.vTvZongShu, aBeanBaZiGeJuZongShuTitle);
            TextViewBindingAdapter.setText(this.vTvCaiFu, aBeanBaZiGeJuCaiFuLevelTitle);
            TextViewBindingAdapter.setText(this.vTvDiWei, aBeanBaZiGeJuDiWeiLevelTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs for any of the three bits because getDataForPosition reads both cHolder and
            // bean.
            TextViewBindingAdapter.setText(this.vTvZongShuDes, bzdetailscrollitemviewholderPlugsGetDataForPositionAndroidStringBzpp_linuTemplate);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cHolder
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
