/*
 * Abstract binding for lj_xzpp_activity_main. It exposes eight views as final fields and holds two
 * variables, a MainDetailAdapter and an XzPPMainModel, each with an abstract setter and a getter
 * that reads its field. The static inflate overloads all reach inflateInternal with that layout
 * id, and the bind overloads reach ViewDataBinding.bind. Both substitute DataBindingUtil's default
 * component when the caller gives none. The view references come in once through the constructor
 * and never change afterwards.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.braberex.adapter.MainDetailAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPMainModel;

public abstract class XzPPMainActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {
    
    /**
     * Set through setMAdapter in a subclass; it is null until then, and getMAdapter returns it as
     * it is.
     */
    public MainDetailAdapter mAdapter;
    
    /**
     * The screen model, assigned by a subclass setVm; it is null until set.
     */
    public XzPPMainModel vm;
    
    @NonNull
    public final NestedScrollView nestedScrollView;
    
    @NonNull
    public final BaseLoadView vBaseLoadView;
    
    @NonNull
    public final BaseTopView vBaseTopView;
    
    @NonNull
    public final ImageView vIvPdBg;
    
    @NonNull
    public final ImageView vIvUserSex;
    
    @NonNull
    public final MultipleUserView vMultipleUserView;
    
    @NonNull
    public final TextView vTvUserBirthday;
    
    @NonNull
    public final TextView vTvUserName;
    
    
    /**
     * The views must already be resolved from the inflated root before this call, because each one
     * is stored once in a final field and cannot be replaced later.
     */
    public XzPPMainActivityBinding(Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull NestedScrollView nestedScrollView, @NonNull BaseLoadView vBaseLoadView, @NonNull BaseTopView vBaseTopView, @NonNull ImageView vIvPdBg, @NonNull ImageView vIvUserSex, @NonNull MultipleUserView vMultipleUserView, @NonNull TextView vTvUserBirthday, @NonNull TextView vTvUserName) {
        super(bindingComponent, root, localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vIvPdBg = vIvPdBg;
        this.vIvUserSex = vIvUserSex;
        this.vMultipleUserView = vMultipleUserView;
        this.vTvUserBirthday = vTvUserBirthday;
        this.vTvUserName = vTvUserName;
    }

    /**
     * Abstract, so the subclass decides whether setting the adapter marks the binding dirty or
     * requests a rebind.
     */
    public abstract void setMAdapter(@Nullable MainDetailAdapter mAdapter);
    @Nullable
    public MainDetailAdapter getMAdapter() {
        return mAdapter;
    }
    
    /**
     * Like setMAdapter, this leaves any dirty tracking to the subclass.
     */
    public abstract void setVm(@Nullable XzPPMainModel vm);
    @Nullable
    public XzPPMainModel getVm() {
        return vm;
    }
    
    
    @NonNull
    public static XzPPMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * attachToRoot follows LayoutInflater rules: true adds the inflated views to root, and false
     * uses root only for layout parameters.
     */
    @NonNull
    public static XzPPMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    
    
    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static XzPPMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the library builds a subclass of this type for lj_xzpp_activity_main,
        // and it throws ClassCastException otherwise.
        return (XzPPMainActivityBinding) inflateInternal(inflater, R.layout.lj_xzpp_activity_main, root, attachToRoot, bindingComponent);

    }

    @Deprecated
    @NonNull
    @SuppressWarnings("deprecation")
    public static XzPPMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent, as the one-argument inflate overload does.
        return (XzPPMainActivityBinding) inflateInternal(inflater, R.layout.lj_xzpp_activity_main, null, false, bindingComponent);
    }
    
    
    
    
    /**
     * Attaches to a view already inflated from this layout rather than creating new views.
     */
    @NonNull
    public static XzPPMainActivityBinding bind(@NonNull View view)  {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static XzPPMainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent)  {
        return (XzPPMainActivityBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_xzpp_activity_main);
    }
}
