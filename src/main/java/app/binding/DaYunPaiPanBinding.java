/*
 * Binds a layout of eight views to four variables: a DaYunPaiPanBinder, a DaYunAdapter, a list and
 * a TenYearDYPlugDaYunPaiPan bean. Each setter stores its variable in an inherited field, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. Four text views show strings read from the bean,
 * two show strings the binder derives from the bean, and the recycler view receives the adapter
 * and the list together. mDirtyFlags is shared by the setters and the bind pass and is read or
 * written only under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.DaYunAdapter;
import almanac2.ViewBindings;
import app.bazi.chart.DaYunPaiPanBinder;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugColorBaZiPan;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDaYunPaiPan;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugMingCiShiYi;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugQiDaYun;

public class DaYunPaiPanBinding extends TenYearChartBinding {

    public static final IncludedLayouts includedLayouts = null;
    public static final SparseIntArray viewsWithIds = null;
    /**
     * Pending-change bits: 1 binder, 2 list, 4 adapter, 8 bean, 16 full rebind. The value starts
     * with every bit set, and the constructor then narrows it to 16 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView dataText;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView infoText;
    public final TextView noteText;

    public DaYunPaiPanBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots are mapped. With no included layouts and no id table, every view is located
        // by the tag the layout places on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds));
    }

    public DaYunPaiPanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the recycler view, goes to the superclass, which keeps it as vRv. The other
        // slots are cast here, so the layout must keep the same view type at each position or the
        // casts fail.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3]);
        this.container = (LinearLayout) bindings[0];
        // Clearing the tag after lookup removes the mapping tag once the view is held in a field;
        // every mapped view, vRv included, gets the same treatment.
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.dataText = (TextView) bindings[2];
        this.dataText.setTag(null);
        this.valueText = (TextView) bindings[4];
        this.valueText.setTag(null);
        this.labelText = (TextView) bindings[5];
        this.labelText.setTag(null);
        this.infoText = (TextView) bindings[6];
        this.infoText.setTag(null);
        this.noteText = (TextView) bindings[7];
        this.noteText.setTag(null);
        this.vRv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view is filled even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the lock the setters use, so a bit set on another thread is
        // seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a setter that runs during this pass sets a
        // fresh bit and causes another pass, rather than being wiped out.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inherited fields are copied to locals once, so every view in this pass is fed from
        // the same set of variables.
        DaYunPaiPanBinder mAdapter = this.mAdapter;
        List dyList = this.mDyList;
        DaYunAdapter adapter = this.mAdapter1;
        TenYearDYPlugDaYunPaiPan bean = this.mBean;
        String beanDaYunColor = null;
        String beanMingCiShiYiTitle = null;
        String beanTitle = null;
        String beanDaYunTitle = null;
        String mAdapterGetDataOneMWBazi = null;
        String mAdapterGetDataOneMWLiuYue = null;
        TenYearDYPlugColorBaZiPan beanColorBaZiPan = null;
        TenYearDYPlugQiDaYun beanQiDaYun = null;
        TenYearDYPlugMingCiShiYi beanQiDaYunMingCiShiYi = null;

        // 25 is 16|8|1: full rebind, bean or binder. The binder's strings are computed from the
        // bean, so a bean change alone also re-queries the binder.
        if ((dirtyFlags & 25L) != 0) {
            // 24 is 16|8: the bean's nested values are read only after a bean change or a full
            // rebind. A null at any level leaves the matching strings null.
            if ((dirtyFlags & 24L) != 0) {

                if (bean != null) {
                    // read bean.colorBaZiPan
                    beanColorBaZiPan = bean.getColorBaZiPan();
                    // read bean.qiDaYun
                    beanQiDaYun = bean.getQiDaYun();
                }


                if (beanColorBaZiPan != null) {
                    // read bean.colorBaZiPan.qiDaYun
                    beanDaYunColor = beanColorBaZiPan.getQiDaYun();
                }
                if (beanQiDaYun != null) {
                    // read bean.qiDaYun.mingCiShiYi
                    beanQiDaYunMingCiShiYi = beanQiDaYun.getMingCiShiYi();
                    // read bean.qiDaYun.title
                    beanTitle = beanQiDaYun.getTitle();
                    // read bean.qiDaYun.baZiDaYun
                    beanDaYunTitle = beanQiDaYun.getBaZiDaYun();
                }


                if (beanQiDaYunMingCiShiYi != null) {
                    // read bean.qiDaYun.mingCiShiYi.title
                    beanMingCiShiYiTitle = beanQiDaYunMingCiShiYi.getTitle();
                }
            }
            // getData receives the bean even when it is null. With no binder set, both strings
            // stay null and null is passed to the two views.
            if (mAdapter != null) {
                // read mAdapter.getData(1, bean)
                mAdapterGetDataOneMWBazi = mAdapter.getData(1, bean);
                // read mAdapter.getData(0, bean)
                mAdapterGetDataOneMWLiuYue = mAdapter.getData(0, bean);
            }
        }

        // Example: after setMAdapter alone the flags are 1. Because 1 & 24 is 0, these four views
        // keep their text while the two binder views below are refreshed.
        if ((dirtyFlags & 24L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
            TextViewBindingAdapter.setText(this.dataText, beanDaYunColor);
            TextViewBindingAdapter.setText(this.valueText, beanDaYunTitle);
            TextViewBindingAdapter.setText(this.labelText, beanMingCiShiYiTitle);
        }
        if ((dirtyFlags & 25L) != 0) {
            TextViewBindingAdapter.setText(this.infoText, mAdapterGetDataOneMWLiuYue);
            TextViewBindingAdapter.setText(this.noteText, mAdapterGetDataOneMWBazi);
        }
        // 22 is 16|4|2. The adapter and the list are always passed together, so changing either
        // rebinds the recycler with both, while a bean change alone (8 & 22 = 0) leaves it
        // untouched.
        if ((dirtyFlags & 22L) != 0) {
            ViewBindings.setAdapter2(this.vRv, adapter, dyList);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough here because bit 16 alone matches every mask in
            // executeBindings.
            mDirtyFlags = 16;
        }
        requestRebind();
    }


    @Override
    public void setAdapter(DaYunAdapter Adapter) {
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // property listeners, then request a rebind. The bit must be set before requestRebind so
        // that the scheduled pass sees it.
        this.mAdapter1 = Adapter;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BzBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public void setBean(TenYearDYPlugDaYunPaiPan Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public void setDyList(List DyList) {
        this.mDyList = DyList;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BzBindingIds.dyList);
        super.requestRebind();
    }

    @Override
    public void setMAdapter(DaYunPaiPanBinder MAdapter) {
        this.mAdapter = MAdapter;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BzBindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BzBindingIds.mAdapter == variableId) {
            setMAdapter((DaYunPaiPanBinder) variable);
        } else if (BzBindingIds.dyList == variableId) {
            setDyList((List) variable);
        } else if (BzBindingIds.adapter == variableId) {
            setAdapter((DaYunAdapter) variable);
        } else if (BzBindingIds.bean == variableId) {
            setBean((TenYearDYPlugDaYunPaiPan) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
