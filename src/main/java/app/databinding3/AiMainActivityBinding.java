/*
 * Abstract binding for the lj_ai_activity_main layout. It exposes four views as final fields and
 * holds one vm variable. Every static inflate and bind overload ends in inflateInternal or
 * ViewDataBinding.bind with that layout id, and uses DataBindingUtil's default component when the
 * caller passes none. The result is cast to this type, so a layout id that yields some other
 * binding class throws ClassCastException. Subclasses supply setVm, and getVm only reads the
 * field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.ai.vm.AiMainViewModel;

public abstract class AiMainActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    
    /**
     * Public and not final, so a subclass setter writes it directly; it stays null until a model
     * is set.
     */
    public AiMainViewModel vm;
    
    @NonNull
    public final RecyclerView rvReport;
    
    @NonNull
    public final BaseLoadView vBaseLoadView;
    
    @NonNull
    public final BaseTopView vBaseTopView;
    
    @NonNull
    public final MultipleUserView vMultipleUserView;
    
    
    /**
     * The view arguments are stored once in final fields, so they must already be resolved from
     * the inflated root. localFieldCount goes to ViewDataBinding unchanged.
     */
    public AiMainActivityBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull RecyclerView rvReport, @NonNull BaseLoadView vBaseLoadView, @NonNull BaseTopView vBaseTopView, @NonNull MultipleUserView vMultipleUserView) {
        super(bindingComponent, root, localFieldCount);
        this.rvReport = rvReport;
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vMultipleUserView = vMultipleUserView;
    }

    public abstract void setVm(@Nullable AiMainViewModel vm);
    @Nullable
    public AiMainViewModel getVm() {
        return vm;
    }
    
    
    /**
     * The shortest form inflates with no parent, because the two-argument overload below passes
     * null and false.
     */
    @NonNull
    public static AiMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * attachToRoot follows LayoutInflater rules: with true the new views are added to root, and
     * with false root only supplies layout parameters.
     */
    @NonNull
    public static AiMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static AiMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the library maps this layout id to a subclass of this type.
        return (AiMainActivityBinding) inflateInternal(inflater, R.layout.lj_ai_activity_main, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static AiMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AiMainActivityBinding) inflateInternal(inflater, R.layout.lj_ai_activity_main, null, false, bindingComponent);
    }
    
    
    
    
    /**
     * Binds a view already inflated from lj_ai_activity_main instead of inflating a new one.
     */
    @NonNull
    public static AiMainActivityBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static AiMainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        return (AiMainActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_ai_activity_main);
    }
}
