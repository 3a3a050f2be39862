/*
 * Binds an analysis item and a child adapter to a title, a guide text and a RecyclerView,
 * rebinding only what changed. The constructor maps four tagged views and forces a full pass
 * through invalidateAll. Each setter records a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the mask and refreshes the two texts when the item bit or the full-refresh
 * bit is set. It hands the adapter and the item's fen_xi list to ViewBindings.setAdapter whenever
 * any bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.List;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi;
import almanac2.ViewBindings;
import elrevan.analyse.adapter.LifeAnalyseChildAdapter;

public class ZwLifeAnalyseCenterBindingImpl extends ZwLifeAnalyseCenterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout root;
    public final android.widget.TextView title;
    public final android.widget.TextView yinDao;
    public final androidx.recyclerview.widget.RecyclerView list;

    public ZwLifeAnalyseCenterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold root, title, yinDao and list, and the next constructor reads them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ZwLifeAnalyseCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        this.yinDao = (android.widget.TextView) bindings[2];
        this.yinDao.setTag(null);
        this.list = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.list.setTag(null);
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
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the full-refresh bit and sits inside both the 0x5 and 0x7 masks.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi) variable);
        }
        else if (BR.mChildAdapter == variableId) {
            setMChildAdapter((elrevan.analyse.adapter.LifeAnalyseChildAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is the item bit and 0x2 is the adapter bit; each is set under the lock that
            // executeBindings uses to take the mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setMChildAdapter(elrevan.analyse.adapter.LifeAnalyseChildAdapter MChildAdapter) {
        this.mMChildAdapter = MChildAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mChildAdapter);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLMingPanFenXi item = this.mItem;
        java.lang.String itemYinDao = null;
        java.util.List itemFenXi = null;
        elrevan.analyse.adapter.LifeAnalyseChildAdapter mChildAdapter = this.mMChildAdapter;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after only setMChildAdapter the mask is 0x2, and 0x2 & 0x5 is zero, so this
            // read and the text updates are skipped, but fen_xi is still read below.
            if ((dirtyFlags & 0x5L) != 0 && item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.yin_dao
                itemYinDao = item.getYin_dao();
            }



            // read item.fen_xi
            itemFenXi = ((item != null) ? (item.getFen_xi()) : (null));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.title, itemTitle);
            // Receives the same yin_dao string that the next line sets as the text.
            ViewBindings.visibleForTextEmpty(this.yinDao, itemYinDao);
            TextViewBindingAdapter.setText(this.yinDao, itemYinDao);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter and the list are passed together, so a null adapter or a null list
            // reaches ViewBindings.setAdapter unchanged.
            ViewBindings.setAdapter(this.list, mChildAdapter, itemFenXi);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): mChildAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
