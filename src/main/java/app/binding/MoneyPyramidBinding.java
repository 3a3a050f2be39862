/*
 * Binds a MoneyPlugBean, plus a list and adapter pair, to the views. setAdapter, setBean and
 * setList each store their value, set a dirty bit and request a rebind, while setCHolder only
 * stores. executeBindings walks bean, caiFuGeJu, then zongShu and geJu with a null check at each
 * step and writes their title and text fields. In a separate step it hands the adapter and list to
 * the RecyclerView through ViewBindings.setAdapter2. Text and list use different masks, so a new
 * bean never rebinds the list and a new adapter or list never reads the bean again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bazi.chart.MoneyGeJuBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugCaiFuGeJu;
import oms.mmc.liba_bzpp.bean.MoneyPlugDecStr;
import oms.mmc.liba_bzpp.bean.MoneyPlugGeJu;
import app.bazi.adapter.MoneyAdapter;

/**
 * Dirty bits: 0x2 adapter, 0x4 bean, 0x8 list and 0x10 full invalidate. cHolder has no bit.
 */
@SuppressWarnings("unchecked")
public class MoneyPyramidBinding extends MoneyGeJuBinding {

    // views
    public final LinearLayout rootLayout;

    public final RecyclerView rvGeJuList;

    public final TextView tvCaiFuTitle;

    public final TextView tvGeJuAnalysis;

    public final TextView tvGeJuTitle;

    public final TextView tvZongShuDec;

    public final TextView tvZongShuTitle;

    // Views Without Ids
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With Ids
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The pyramid view has no binding expression, so it is found by id into slot 7, the last
        // of the 8 slots, and passed to the superclass.
        sViewsWithIds.put(R.id.vRPyramidView, 7);
    }

    public MoneyPyramidBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public MoneyPyramidBinding(DataBindingComponent bindingComponent,
                               View root, Object[] bindings) {
        // Zero observed local fields. Content reaches the views only through the setters.
        super(bindingComponent, root, 0
                , (oms.mmc.centerservice.widget.RPyramidView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvCaiFuTitle = (android.widget.TextView) bindings[1];
        this.tvCaiFuTitle.setTag(null);
        this.tvZongShuTitle = (android.widget.TextView) bindings[2];
        this.tvZongShuTitle.setTag(null);
        this.tvZongShuDec = (android.widget.TextView) bindings[3];
        this.tvZongShuDec.setTag(null);
        this.tvGeJuTitle = (android.widget.TextView) bindings[4];
        this.tvGeJuTitle.setTag(null);
        this.rvGeJuList = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.rvGeJuList.setTag(null);
        this.tvGeJuAnalysis = (android.widget.TextView) bindings[6];
        this.tvGeJuAnalysis.setTag(null);
        setRootTag(root);
        // Called last so the first pass sets both the texts and the list adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of both masks 0x14 and 0x1a, so it alone rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false. cHolder is accepted and returns true even though storing it
        // schedules nothing.
        if (BzBindingIds.adapter == variableId) {
            setAdapter((MoneyAdapter) variable);
        } else if (BzBindingIds.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.MoneyPlugBean) variable);
        } else if (BzBindingIds.list == variableId) {
            setList((java.util.List) variable);
        } else if (BzBindingIds.cHolder == variableId) {
            setCHolder((MoneyGeJuBinder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAdapter(MoneyAdapter _tmpAdapter) {
        this.mAdapter = _tmpAdapter;
        synchronized (this) {
            // 0x2 falls only under 0x1a, so a new adapter runs setAdapter2 again with the current
            // list and leaves the texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.adapter);
        super.requestRebind();
    }
    @Override
    public void setCHolder(MoneyGeJuBinder _tmpCHolder) {
        // Only stores the holder. It sets no dirty bit and schedules no rebind, since no
        // expression in executeBindings() reads cHolder.
        this.mCHolder = _tmpCHolder;
    }
    @Override
    public void setBean(oms.mmc.liba_bzpp.bean.MoneyPlugBean _tmpBean) {
        this.mBean = _tmpBean;
        synchronized (this) {
            // 0x4 falls only under 0x14, so a new bean refreshes the five text views and leaves
            // the list alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.bean);
        super.requestRebind();
    }
    @Override
    public void setList(java.util.List _tmpList) {
        this.mList = _tmpList;
        synchronized (this) {
            // 0x8 also falls under 0x1a. Adapter and list always go to setAdapter2 together, so
            // changing either one passes both.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.list);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so every notification is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen in one locked step, so a setter called during this pass leaves
            // a bit for the next one.
            mDirtyFlags = 0;
        }
        MoneyAdapter adapter = this.mAdapter;
        oms.mmc.liba_bzpp.bean.MoneyPlugBean bean = this.mBean;
        java.util.List list = this.mList;
        MoneyPlugCaiFuGeJu caiFuGeJu = null;
        MoneyPlugDecStr caiFuGeJuZongShu = null;
        CharSequence caiFuGeJuZongShuTitle = null;
        String caiFuGeJuGeJuTitle = null;
        MoneyPlugGeJu caiFuGeJuGeJu = null;
        CharSequence caiFuGeJuGeJuAnalysis = null;
        CharSequence caiFuGeJuZongShuDec = null;

        // 0x14 is 0x10 | 0x4. A null bean, caiFuGeJu, zongShu or geJu leaves the matching values
        // null, and those views are then cleared.
        if ((dirtyFlags & 0x14L) != 0) {

            if (bean !=null) {
                // read bean.caiFuGeJu
                caiFuGeJu = bean.getCaiFuGeJu();
            }
            if (caiFuGeJu !=null) {
                // read bean.caiFuGeJu.zongShu
                caiFuGeJuZongShu = caiFuGeJu.getZongShu();
                // read bean.caiFuGeJu.geJu
                caiFuGeJuGeJu = caiFuGeJu.getGeJu();
            }
            if (caiFuGeJuZongShu !=null) {
                // read bean.caiFuGeJu.zongShu.title
                caiFuGeJuZongShuTitle = caiFuGeJuZongShu.getTitle();
                // read bean.caiFuGeJu.zongShu.dec
                caiFuGeJuZongShuDec = caiFuGeJuZongShu.getDec();
            }
            if (caiFuGeJuGeJu !=null) {
                // read bean.caiFuGeJu.geJu.title
                caiFuGeJuGeJuTitle = caiFuGeJuGeJu.getTitle();
                // read bean.caiFuGeJu.geJu.analysis
                caiFuGeJuGeJuAnalysis = caiFuGeJuGeJu.getAnalysis();
            }
        }

        // Same 0x14 mask as the read above, so the texts are written only with freshly computed
        // values.
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvCaiFuTitle, (CharSequence)caiFuGeJuGeJuTitle);
            TextViewBindingAdapter.setText(this.tvGeJuAnalysis, (CharSequence)caiFuGeJuGeJuAnalysis);
            TextViewBindingAdapter.setText(this.tvGeJuTitle, (CharSequence)caiFuGeJuGeJuTitle);
            TextViewBindingAdapter.setText(this.tvZongShuDec, (CharSequence)caiFuGeJuZongShuDec);
            TextViewBindingAdapter.setText(this.tvZongShuTitle, (CharSequence)caiFuGeJuZongShuTitle);
        }
        // 0x1a is 0x10 | 0x8 | 0x2. A setter never called leaves its value null, and that null is
        // passed as it stands.
        if ((dirtyFlags & 0x1aL) != 0) {

            almanac2.ViewBindings.setAdapter2(this.rvGeJuList, adapter, list);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
