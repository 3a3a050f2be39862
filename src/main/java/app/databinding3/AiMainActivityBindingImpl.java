package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.BindingVariables;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.ai.vm.AiMainViewModel;

/**
 * Concrete binding for the AI main screen. It only wires the views; the vm is stored but bound to
 * nothing.
 */
public class AiMainActivityBindingImpl extends AiMainActivityBinding  {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        
        // Slots 1 to 4 must match the casts passed to super below. Slot 0 is the root, for a total
        // count of 5.
        VIEWS_WITH_IDS.put(R.id.vBaseTopView, 1);
        
        VIEWS_WITH_IDS.put(R.id.vBaseLoadView, 2);
        
        VIEWS_WITH_IDS.put(R.id.rvReport, 3);
        
        VIEWS_WITH_IDS.put(R.id.vMultipleUserView, 4);
        
    }
    
    // views
    @NonNull
    public final ConstraintLayout root;
    
    
    public long mDirtyFlags = -1L;
    
    
    public AiMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: root plus the four views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    
    public AiMainActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The arguments go in the super constructor's order, not slot order: rvReport comes from
        // slot 3 and the top view from slot 1.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (BaseLoadView) bindings[2]
            , (BaseTopView) bindings[1]
            , (MultipleUserView) bindings[4]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Clearing the root's tag lets setRootTag mark it as belonging to this binding.
        this.root.setTag(null);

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
        // Only clears the flags, since no expression reads vm.
        synchronized (this) {
            this.mDirtyFlags = 0;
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
    public void setVm(@Nullable AiMainViewModel Vm) {
        // Sets no dirty flag and requests no rebind, because no view depends on vm.
        this.vm = Vm;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingVariables.vm == variableId) {
            setVm((AiMainViewModel) variable);
        }
        else {
            // Ids other than vm return false.
            variableSet = false;
        }
        return variableSet;
    }
}
