/*
 * Binding for a LinearLayout with two TextViews that show the tag and the day range of an
 * XzPPFortuneDec bean. setBean stores the bean in the inherited mBean, sets dirty bit 1, notifies
 * BR.bean and requests a rebind. invalidateAll sets bit 2. executeBindings copies and clears the
 * flags under the lock. When either bit is set, it reads both strings from the bean, wraps the
 * range in full-width parentheses and writes both texts. The class extends
 * MonthFortuneDetailTimeBinding.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneDec;

public class FortuneDecBindingImpl extends MonthFortuneDetailTimeBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    
    
    // views
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final TextView tagText;
    
    @NonNull
    public final TextView rangeDayText;
    
    
    public long mDirtyFlags = -1L;
    
    
    public FortuneDecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the tag text at 1 and the range text at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS));
    }
    
    public FortuneDecBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tagText = (TextView) bindings[1];
        this.tagText.setTag(null);
        this.rangeDayText = (TextView) bindings[2];
        this.rangeDayText.setTag(null);

        // Here root is the View parameter, not the field, and this ties the binding to the
        // inflated view.
        setRootTag(root);
        this.invalidateAll();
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
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Copying and clearing under the lock lets a setBean call during this pass schedule
            // another pass.
            this.mDirtyFlags = 0;
        }
        // Read once outside the lock, so a bean swapped mid-pass is picked up on the next pass.
        XzPPFortuneDec bean = this.mBean;
        String beanRangeDayText = null;
        String stringFormat = null;
        String beanTagText = null;
        // Mask 3 accepts bit 1 from setBean or bit 2 from invalidateAll. For example, the flags
        // after construction are 2, and 2 & 3 = 2.
        if ((dirtyFlags & 3) != 0) {
            
                // A null bean leaves both strings null, so the tag view receives null.
                if (bean != null) {
                    // read bean.rangeDay
                    beanRangeDayText = bean.getRangeDay();
                    // read bean.tag
                    beanTagText = bean.getTag();
                }

                    // range day wrapped in full-width parentheses
                    stringFormat = "（" + beanRangeDayText
                            + "）";

        }
        // The same mask as the read step, so texts are written only after fresh values are
        // computed. A rangeDay of 3-5 shows as （3-5）.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tagText, beanTagText);
            TextViewBindingAdapter.setText(this.rangeDayText, stringFormat);
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int bindingFieldId, Object argument, int fieldId) {
            return false;
    }
    
    @Override
    public void setBean(@Nullable XzPPFortuneDec Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 1 marks the bean as changed, and the OR keeps any pending bit 2.
            this.mDirtyFlags |= 1L;
        }
        // Listeners for BR.bean hear of the change before the rebind updates the views.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. A value of another type under that id throws
        // ClassCastException.
        if (BR.bean == variableId) {
            setBean((XzPPFortuneDec) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
