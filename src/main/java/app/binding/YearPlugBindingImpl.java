/*
 * Fills three TextViews from a YearPlugBean and a YearDecBinder. The title comes from the bean's
 * zongYun, the description from its zongShu, and an info line from the binder's
 * getDataForPosition(0, bean). setBean and setCHolder each set one dirty bit and request a rebind.
 * executeBindings clears the bits under the lock and recomputes only the texts those bits reach.
 * Neither value is observed, so later changes inside the bean show up only after setBean or
 * invalidateAll.
 */
package app.binding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bazi.chart.YearDecBinder;
import oms.mmc.liba_bzpp.bean.YearPlugBean;
import oms.mmc.liba_bzpp.bean.YearPlugBeanDecStr;
import oms.mmc.liba_bzpp.bean.YearPlugZongYun;

public class YearPlugBindingImpl extends FortuneYearDecBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress bar and the read text are found by id into slots 4 and 5 and handed to the
        // superclass rather than kept in this class.
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vProgressBar, 4);
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vTvRead, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView decView;
    public final android.widget.TextView infoView;

    public YearPlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are six slots: 0 to 3 are the root LinearLayout and the title, dec and info views
        // kept in fields, and 4 and 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public YearPlugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[4]
                , (android.widget.TextView) bindings[5]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.decView = (android.widget.TextView) bindings[2];
        this.decView.setTag(null);
        this.infoView = (android.widget.TextView) bindings[3];
        this.infoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        String info = null;
        YearDecBinder cHolder = mCHolder;
        String dec = null;
        YearPlugZongYun vzongyun = null;
        YearPlugBeanDecStr zongShu = null;
        YearPlugBean bean = mBean;

        synchronized(this) {
            // Read and clear dirty flags from this object.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7 means any bit is set. 0x5 is bean or invalidateAll, the only cases in which the
        // bean's own texts can have changed.
        if ((dirtyFlags & 0x7L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {

                if (bean != null) {
                    // read bean.zongShu
                    zongShu = bean.getZongShu();
                    // read bean.zongYun
                    vzongyun = bean.getZongYun();
                }

                // A null bean, zongShu or zongYun leaves dec or title null, and setText then
                // receives null.
                if (zongShu != null) {
                    // read bean.zongShu.dec
                    dec = zongShu.getDec();
                }
                if (vzongyun != null) {
                    // read bean.zongYun.title
                    title = vzongyun.getTitle();
                }
            }

            // The info line depends on both variables, so it is recomputed for any bit, and with
            // no cHolder it stays null. Example: setCHolder alone sets 0x2; 0x2 & 0x5 = 0 skips
            // title and dec, while 0x2 & 0x7 = 0x2 rewrites info.
            if (cHolder != null) {
                // read cHolder.getDataForPosition(0, bean)
                info = cHolder.getDataForPosition(0, bean);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.decView, dec);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, info);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): cHolder
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 replaces the all-ones start value. Both 0x5 and 0x7 include 0x4,
                // so all three texts are written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts the bean and cHolder ids; any other id returns false.
            if (oms.mmc.liba_bzpp.BzBindingIds.bean == variableId) {
                setBean((YearPlugBean) variable);
            }
            else if (oms.mmc.liba_bzpp.BzBindingIds.cHolder == variableId) {
                setCHolder((YearDecBinder) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setBean(YearPlugBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set under the lock before the notify and the rebind request, so the coming
        // pass sees it.
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setCHolder(YearDecBinder CHolder) {
        this.mCHolder = CHolder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(oms.mmc.liba_bzpp.BzBindingIds.cHolder);
        super.requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
