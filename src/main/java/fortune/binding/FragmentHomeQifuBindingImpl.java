/*
 * Implements the binding for lj_core_fragment_home_qifu. mapBindings scans the root into a
 * two-slot array: slot 0 is the ConstraintLayout root and slot 1 is vFrameLayout. The constructor
 * then hands those slots to the base class. The layout has no variables or expressions. Binding
 * work therefore only sets and clears the dirtyFlags bit under this object's lock, and
 * hasPendingBindings reads that bit.
 */
package fortune.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import oms.mmc.fortunetelling.corelibrary.R;

public class FragmentHomeQifuBindingImpl extends FragmentHomeQifuBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Starts at -1, which marks every bit, until invalidateAll in the constructor sets just bit
     * 0x1.
     */
    public long dirtyFlags = -1L;
    static {
        sIncludes = null;
        // view ids mapped to their slots in the bindings array
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the frame view. Slot 0 is the root, so mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.vFrameLayout, 1);
    }

    public FragmentHomeQifuBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentHomeQifuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flags. hasPendingBindings
            // then reports false until the next invalidateAll.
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
        // This schedules executeBindings through the library, which clears the bit set just above.
        requestRebind();
    }
}
