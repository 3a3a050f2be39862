/*
 * Concrete binding for the dream record item: it keeps a bit mask of which inputs changed and
 * copies the bean's date into a TextView and the bean's list, with the adapter, into a
 * RecyclerView. Setters OR in their bit and request a rebind. executeBindings later swaps the mask
 * to zero under the object's lock, reads the current adapter and bean, and updates only the views
 * whose inputs are marked.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dream.DreamResultAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import java.util.List;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.dream.bean.DreamRecordData;
import almanac2.ViewBindings;

public class DreamRecordItemBindingImpl extends DreamRecordItemBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final RecyclerView rvList;

    // StateFields
    public long mDirtyFlags = -1L;

    public DreamRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views (root, date text, list) into an array
        // indexed 0 to 2; no include or id tables are needed because every view is tagged.
        this(bindingComponent ,root, ViewDataBinding.mapBindings(bindingComponent ,root, 3, sIncludes, sViewsWithIds));
    }

    public DreamRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing here is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        // The layout tags used by mapBindings to locate each view are cleared once the view is
        // captured.
        this.root.setTag(null);
        this.tvDate = (TextView) bindings[1];
        this.tvDate.setTag(null);
        this.rvList = (RecyclerView) bindings[2];
        this.rvList.setTag(null);
        setRootTag(root);
        // Marks every input dirty so the first pass sets both views even if no variable is ever
        // set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; setAdapter uses 0x1 and setBean 0x2, so 0x7 means any
            // input and 0x6 means bean or full refresh.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((app.dream.DreamResultAdapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((DreamRecordData) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable app.dream.DreamResultAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        // requestRebind schedules executeBindings rather than running it now, so several setter
        // calls in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable DreamRecordData Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String beanDate = null;
        DreamResultAdapter adapter = this.mAdapter;
        List beanList = null;
        DreamRecordData bean = this.mBean;

        synchronized(this) {
            // Take and clear the mask under the lock; a setter that runs after this sets its bit
            // again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // After an adapter-only change (flags 0x1) beanDate stays null, which is harmless
            // because the text update below is skipped for that case too.
            if (((dirtyFlags & 0x6L) != 0) && (bean != null)) {
                    beanDate = bean.getDate();
            }
            if (bean != null) {
                    // The list is read on any change because the list binding needs adapter and
                    // list together; a null bean gives a null list.
                    beanList = bean.getList();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // For example, after setAdapter alone the flags are 0x1: this runs with the new
            // adapter and current list, while tvDate is left untouched.
            ViewBindings.setAdapter(this.rvList, adapter, beanList);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDate, beanDate);
        }
    }
}
