/*
 * Fills a home-screen row from one ZwHomeGongBean, the only variable, stored in the item field
 * declared by MainAdapterBinding. mapBindings collects eight view slots: seven come from layout
 * tags and the pan view comes from its id through sViewsWithIds. Setting the item marks bit 0x1
 * and schedules a rebind. executeBindings then reads the item's strings and its nested part, sets
 * four texts, and passes two booleans derived from the tag to ViewBindings.visible.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.bean.ZwHomeGongBean;
import oms.mmc.zwplus.bean.ZwHomePartMidle;
import oms.mmc.zwplus.widget.ZWPanGongView;
import almanac2.ViewBindings;

public class ZwHomeGongBindingImpl extends MainAdapterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The pan view is found by its id rather than by a binding tag and lands in slot 7. The
        // constructor therefore passes it to the superclass but clears no tag on it.
        sViewsWithIds.put(R.id.vZWPanView, 7);
    }
    // views
    public final ConstraintLayout root;
    public final android.widget.TextView menuTitle;
    public final android.widget.TextView partGongWei;

    public ZwHomeGongBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ZwHomeGongBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 4, 1, 5 and 7 go to the superclass constructor in its parameter order; slots 2
        // and 6 are kept here as menuTitle and partGongWei.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (oms.mmc.zwplus.widget.ZWPanGongView) bindings[7]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.menuTitle = (android.widget.TextView) bindings[2];
        this.menuTitle.setTag(null);
        this.partGongWei = (android.widget.TextView) bindings[6];
        this.partGongWei.setTag(null);
        this.vTvAsk.setTag(null);
        this.vTvFree.setTag(null);
        this.vTvGong.setTag(null);
        this.vTvVip.setTag(null);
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
            // 0x2 is the full-refresh bit. The single 0x3 mask covers both it and the item bit, so
            // either bit rebinds every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((oms.mmc.zwplus.bean.ZwHomeGongBean) variable);
        }
        else {
            variableSet = false;
        }
            // Only BR.item is accepted; any other id returns false.
            return variableSet;
    }

    @Override
    public void setItem(oms.mmc.zwplus.bean.ZwHomeGongBean Item) {
        this.item = Item;
        synchronized(this) {
            // Set under the lock so that executeBindings, which takes and clears the mask under
            // the same lock, cannot lose this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taken and cleared together, so a setItem call made during the pass is applied by the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemMenuQuestion = null;
        java.lang.String itemMenuTitle = null;
        java.lang.String itemPartMidleGongWei = null;
        boolean isVip = false;
        oms.mmc.zwplus.bean.ZwHomeGongBean item = this.item;
        boolean isFree = false;
        oms.mmc.zwplus.bean.ZwHomePartMidle itemPartMidle = null;
        java.lang.String itemGongWei = null;
        java.lang.String itemTag = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves every string null and both flags false, so all four texts are set
            // to null and both visibility calls receive false.
            if (item != null) {
                // read item.menu_question
                itemMenuQuestion = item.getMenu_question();
                // read item.gong_wei
                itemGongWei = item.getGong_wei();
                // read item.part_midle
                itemPartMidle = item.getPart_midle();
                // read item.tag
                itemTag = item.getTag();
                // read item.menu_title
                itemMenuTitle = item.getMenu_title();
            }


            // The nested part is checked separately, so a missing part_midle gives partGongWei a
            // null text instead of throwing.
            if (itemPartMidle != null) {
                // read item.part_midle.gong_wei
                itemPartMidleGongWei = itemPartMidle.getGong_wei();
            }


            if (itemTag != null) {
                // These are exact, case-sensitive matches: the tag "free" makes isFree true and
                // isVip false, "vip" does the reverse, and any other value, such as "Free", leaves
                // both false.
                isFree = itemTag.equals("free");
                isVip = itemTag.equals("vip");
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.menuTitle, itemMenuTitle);
            TextViewBindingAdapter.setText(this.partGongWei, itemPartMidleGongWei);
            TextViewBindingAdapter.setText(this.vTvAsk, itemMenuQuestion);
            ViewBindings.visible(this.vTvFree, isFree);
            TextViewBindingAdapter.setText(this.vTvGong, itemGongWei);
            ViewBindings.visible(this.vTvVip, isVip);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
