/*
 * Implements the binding for lj_core_fragment_home_qifu_shenming. The static table gives ten view
 * ids the slots 1 to 10, and slot 0 holds the root, so mapBindings fills an 11-entry array. The
 * second constructor unpacks the slots into the base class fields and the ConstraintLayout root.
 * It then marks the binding dirty. With no variables or observed fields, binding work reduces to
 * setting and clearing dirtyFlags under this object's lock.
 */
package fortune.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import oms.mmc.fortunetelling.corelibrary.R;

public class FragmentHomeQifuShenmingBindingImpl extends FragmentHomeQifuShenmingBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, which marks every bit, until invalidateAll in the constructor leaves only bit
     * 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // view ids mapped to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing order, not the base constructor's parameter order.
        // Adding an id means giving it a new slot and raising the array size passed to
        // mapBindings.
        sViewsWithIds.put(R.id.vLlTop, 1);
        sViewsWithIds.put(R.id.vBaseTopViewMain1, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.vSvgImage, 5);
        sViewsWithIds.put(R.id.vClBottom, 6);
        sViewsWithIds.put(R.id.btnInvite, 7);
        sViewsWithIds.put(R.id.btnMore, 8);
        sViewsWithIds.put(R.id.ivFinger, 9);
        sViewsWithIds.put(R.id.tvQiFuHuanYuan, 10);
    }

    public FragmentHomeQifuShenmingBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentHomeQifuShenmingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes fields in its own order, so the slots are read out of sequence. For
        // example, bindings[7] becomes btnInvite, the first argument, and bindings[1] becomes
        // vLlTop, the eighth. The 0 passed for observable fields means onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the flags. hasPendingBindings then
            // answers false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        // This schedules a pass of executeBindings, which clears the bit set just above.
        requestRebind();
    }
}
