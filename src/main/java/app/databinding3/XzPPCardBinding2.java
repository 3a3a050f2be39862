/*
 * Fills one card layout from an XzPPCardBean. The constructor takes the root LinearLayout and two
 * TextViews from the mapped view array. setBean stores the bean and sets dirty bit 0x1;
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the object's lock,
 * then copies the bean's content and title into the two text views.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.xzpp.bean.XzPPCardBean;

public class XzPPCardBinding2 extends XzPPCardBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout llContent;
    public final TextView tvContent;
    public final TextView tvTitle;

    public XzPPCardBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a three-slot array: 0 is the root, 1 the title view and 2 the content
        // view. No views are found by id, so sViewsWithIds stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public XzPPCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. No LiveData or observable field is watched
        // here, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.llContent = (LinearLayout) bindings[0];
        this.llContent.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones starting value is replaced by 0x2.
                // That bit lies inside executeBindings' 0x3 mask, so it still forces a full
                // refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((XzPPCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(XzPPCardBean Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        XzPPCardBean bean = this.bean;
        String beanContent = null;
        String beanTitle = null;

        // Mask 0x3 covers both setBean (0x1) and invalidateAll (0x2). With a null bean both
        // strings stay null, so both texts are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.content
                beanContent = bean.getContent();
                // read bean.title
                beanTitle = bean.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, beanContent);
            TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
