/*
 * Shows one MarriageDetailAdapter.MarriageDetailItem. setItem stores it and requests a rebind.
 * executeBindings then writes the title, second title and content and passes the isPay() flag to
 * the visibility bindings. tvSecondTitle and tvContent receive the flag while vLlPay receives its
 * negation, so the two groups always get opposite values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import app.bazi.adapter.MarriageDetailAdapter;

/**
 * Dirty bits: 0x1 for item and 0x2 for a full invalidate. Both fall under the single mask 0x3.
 */
@SuppressWarnings("unchecked")
public class PayItemBinding extends MarriageDetailItemBinding {

    // views
    public final LinearLayout rootLayout;

    public final TextView tvTitle;

    public final TextView tvSecondTitle;

    public final TextView tvContent;

    // Views Without Ids
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // Views With Ids
    public static final SparseIntArray sViewsWithIds = null;

    public PayItemBinding(DataBindingComponent bindingComponent, View root) {
        // 5 slots. Slots 0 to 3 go to this class and slot 4, vLlPay, to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PayItemBinding(DataBindingComponent bindingComponent,
                          View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[4]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvSecondTitle = (android.widget.TextView) bindings[2];
        this.tvSecondTitle.setTag(null);
        this.tvContent = (android.widget.TextView) bindings[3];
        this.tvContent.setTag(null);
        // vLlPay carries a visibility binding, so its layout tag is cleared here along with the
        // others.
        this.vLlPay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone gives a full pass, because 0x3 is the only mask tested.
            mDirtyFlags = 0x2L;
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
        // Only the item variable belongs to this layout. Other ids return false.
        if (BzBindingIds.item == variableId) {
            setItem((MarriageDetailAdapter.MarriageDetailItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(MarriageDetailAdapter.MarriageDetailItem _tmpItem) {
        this.mItem = _tmpItem;
        synchronized (this) {
            // Any non-zero bit passes the 0x3 check, so a new item rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are declared, so there is nothing to observe.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        CharSequence itemTitleSecondTitle = null;
        boolean itemPay = false;
        boolean itemPayBooleanFalseBooleanTrue = false;
        CharSequence itemTitleContent = null;
        MarriageDetailAdapter.MarriageDetailItem item = mItem;

        // Values are gathered only when a bit is set. The same check guards the writes below.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, itemPay stays false and every text is null. The detail views then
            // get false and vLlPay gets true.
            if (item !=null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.secondTitle
                itemTitleSecondTitle = item.getSecondTitle();
                // read item.content
                itemTitleContent = item.getContent();
                itemPay = item.isPay();
            }


            // read !item.pay
            itemPayBooleanFalseBooleanTrue = !itemPay;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, (CharSequence)itemTitle);
            almanac2.ViewBindings.visible(this.tvSecondTitle, itemPay);
            TextViewBindingAdapter.setText(this.tvSecondTitle, itemTitleSecondTitle);
            almanac2.ViewBindings.visible(this.tvContent, itemPay);
            TextViewBindingAdapter.setText(this.tvContent, itemTitleContent);
            // Example: isPay() true passes true for tvSecondTitle and tvContent and false for
            // vLlPay. False reverses all three.
            almanac2.ViewBindings.visible(this.vLlPay, itemPayBooleanFalseBooleanTrue);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
