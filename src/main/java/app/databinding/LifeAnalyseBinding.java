/*
 * Binds the lj_plug_zw_fragment_life_analyse layout to two MultipleUserView references and three
 * bindable variables: a center adapter, a top adapter and a ZwLifeAnalyseViewModel. The static
 * bind and inflate methods pass the layout id to ViewDataBinding, which builds the concrete
 * binding, and return it cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component. Getters read the stored variables. Setters are abstract, so
 * the concrete subclass decides how a new value marks views for rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import elrevan.analyse.adapter.LifeAnalyseCenterAdapter;
import elrevan.analyse.adapter.LifeAnalyseTopAdapter;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZwLifeAnalyseViewModel;

public abstract class LifeAnalyseBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    public final MultipleUserView vMultipleUserView;
    public final MultipleUserView vMultipleUserViewBottom;
    public LifeAnalyseCenterAdapter mCenterAdapter;
    public LifeAnalyseTopAdapter mTopAdapter;
    public ZwLifeAnalyseViewModel mVm;

    /**
     * Both user views arrive already located in the inflated layout. _localFieldCount tells the
     * base class how many observable local fields the subclass may register.
     */
    public LifeAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount, MultipleUserView vMultipleUserView, MultipleUserView vMultipleUserViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }

    @Deprecated
    public static LifeAnalyseBinding bind(View view, Object component) {
        // ViewDataBinding.bind looks up the binding by layout id, so the cast holds only for a
        // view inflated from this layout.
        return (LifeAnalyseBinding) ViewDataBinding.bind(component, view, R.layout.lj_plug_zw_fragment_life_analyse);
    }

    public static LifeAnalyseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeAnalyseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // viewGroup supplies layout params for the inflated root even when attachToRoot is false.
        return (LifeAnalyseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lj_plug_zw_fragment_life_analyse, viewGroup, attachToRoot, component);
    }

    public static LifeAnalyseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LifeAnalyseBinding inflate(LayoutInflater layoutInflater, Object component) {
        // Inflates with a null parent and no attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LifeAnalyseBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.lj_plug_zw_fragment_life_analyse, null, false, component);
    }

    public static LifeAnalyseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public LifeAnalyseCenterAdapter getMCenterAdapter() {
        return this.mCenterAdapter;
    }

    public LifeAnalyseTopAdapter getMTopAdapter() {
        return this.mTopAdapter;
    }

    public ZwLifeAnalyseViewModel getVm() {
        return this.mVm;
    }

    /**
     * getMCenterAdapter returns mCenterAdapter, so an implementation must store the value there
     * for the getter to see it.
     */
    public abstract void setMCenterAdapter(LifeAnalyseCenterAdapter lifeAnalyseCenterAdapter);

    public abstract void setMTopAdapter(LifeAnalyseTopAdapter lifeAnalyseTopAdapter);

    public abstract void setVm(ZwLifeAnalyseViewModel zwLifeAnalyseViewModel);
}
