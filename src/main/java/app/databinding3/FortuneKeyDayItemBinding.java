/*
 * Concrete data binding for one key-day row. It extends XzPPMonthFortuneDetailBinding, collects
 * the row's views through mapBindings, and tracks which of its three variables changed in the
 * mDirtyFlags bit set. Each setter stores its value, sets its bit under a lock and requests a
 * rebind. executeBindings later snapshots and clears the bits and updates only the views whose
 * inputs changed. setVariable routes generic BR ids to the same setters.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.braberex.adapter.FortuneDecAdapter;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneKeyDay;
import almanac2.ViewBindings;

public class FortuneKeyDayItemBinding extends XzPPMonthFortuneDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slots in the bindings array: vLlTop to
     * 4 and vIvIcon to 5. Slots 0 to 3 hold the views whose tags the constructor clears below.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.vLlTop, 4);
        sViewsWithIds.put(R.id.vIvIcon, 5);
    }
    // views
    public final ConstraintLayout mboundView0;
    public final TextView mboundView3;

    public FortuneKeyDayItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array has six slots, 0 through 5, matching the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FortuneKeyDayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Once the views are mapped, their tags are cleared.
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.vRvContent.setTag(null);
        this.vTvTitle.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flags with only the invalidate bit, so the first
        // executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: any pending bits are replaced by 0x8, which
                // every mask in executeBindings includes.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any change is still waiting to be written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Each branch casts the value, so a value of the wrong type throws a
            // ClassCastException. Unknown ids return false and change nothing.
            if (BR.content == variableId) {
                setContent((String) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((FortuneDecAdapter) variable);
            }
            else if (BR.bean == variableId) {
                setBean((XzPPFortuneKeyDay) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setContent(String Content) {
        this.mContent = Content;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.content);
        super.requestRebind();
    }
    @Override
    public void setAdapter(FortuneDecAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setBean(XzPPFortuneKeyDay Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the same lock as the setters. A setter running
        // during binding then sets a bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String content = mContent;
        List beanDec = null;
        FortuneDecAdapter adapter = mAdapter;
        String beanTitle = null;
        XzPPFortuneKeyDay bean = mBean;

        // Mask 0xe means adapter, bean or invalidate changed. For example, setBean alone gives
        // flags 0x4: dec and title are both read, and the list and title update. Since 0x4 & 0x9
        // is 0, the content text is left alone.
        if ((dirtyFlags & 0xeL) != 0) {
                // With a null bean, beanDec and beanTitle stay null and are passed on as null.
                if (bean != null) {
                    // read bean.dec
                    beanDec = bean.getDec();
                }


                // Mask 0xc means bean or invalidate. An adapter-only change (0x2) passes 0xe but
                // not 0xc, so the title is neither read nor written.
                if (((dirtyFlags & 0xcL) != 0)) {
                    if (bean != null) {
                        // read bean.title
                        beanTitle = bean.getTitle();
                    }
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, content);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The adapter and the dec list are set together in one call, so a change to either one
            // rebinds the list with both.
            ViewBindings.setAdapter(this.vRvContent, adapter, beanDec);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.vTvTitle, beanTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): adapter
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
