/*
 * Declares the data-binding contract for the paired-match screen layout. It has public fields for
 * each view and two bound variables, an adapter and a match model, whose setters a concrete
 * binding implements to push them into the views. The static inflate and bind methods delegate to
 * ViewDataBinding, which picks the implementation registered for the layout. The overloads without
 * a component use the default DataBindingUtil component.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.braberex.adapter.MarriagePersonAdapter;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPBzMatchModel;

public abstract class ActivityXzPPBzMatchBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    public final BaseTopView vBaseTopView;

    public final EditText vEtGirlName;

    public final EditText vEtManName;

    public final ImageView vIvGirlHead;

    public final ImageView vIvHead;

    public final ImageView vIvHeadBg;

    public final ImageView vIvManHead;

    public final NestedScrollView vNestedScrollView;

    public final RecyclerView vRecyclerView;

    public final TextView vTvAnaysis;

    public final TextView vTvGirdTime;

    public final TextView vTvGirlNameDes;

    public final TextView vTvGirlTimeDesc;

    public final TextView vTvManNameDes;

    public final TextView vTvManTime;

    public final TextView vTvManTimeDesc;

    public final TextView vTvTopContent;

    public final TextView vTvTopDes1;

    public final TextView vTvTopDes2;

    public final TextView vTvTopDes3;

    public final TextView vTvTopDes4;

    public final TextView vTvTopDes5;

    public final TextView vTvTopDes6;

    /**
     * Adapter read back by getMAdapter; it stays null until an implementation of setMAdapter
     * assigns it.
     */
    public MarriagePersonAdapter adapter;

    /**
     * Model read back by getVm; null until an implementation of setVm assigns it.
     */
    public XzPPBzMatchModel vm;

    public ActivityXzPPBzMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseTopView vBaseTopView, EditText vEtGirlName, EditText vEtManName,
        ImageView vIvGirlHead, ImageView vIvHead, ImageView vIvHeadBg, ImageView vIvManHead,
        NestedScrollView vNestedScrollView, RecyclerView vRecyclerView, TextView vTvAnaysis,
        TextView vTvGirdTime, TextView vTvGirlNameDes, TextView vTvGirlTimeDesc,
        TextView vTvManNameDes, TextView vTvManTime, TextView vTvManTimeDesc,
        TextView vTvTopContent, TextView vTvTopDes1, TextView vTvTopDes2, TextView vTvTopDes3,
        TextView vTvTopDes4, TextView vTvTopDes5, TextView vTvTopDes6) {
        // _localFieldCount tells the base class how many observable fields the implementation
        // tracks. The view references below stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseTopView = vBaseTopView;
        this.vEtGirlName = vEtGirlName;
        this.vEtManName = vEtManName;
        this.vIvGirlHead = vIvGirlHead;
        this.vIvHead = vIvHead;
        this.vIvHeadBg = vIvHeadBg;
        this.vIvManHead = vIvManHead;
        this.vNestedScrollView = vNestedScrollView;
        this.vRecyclerView = vRecyclerView;
        this.vTvAnaysis = vTvAnaysis;
        this.vTvGirdTime = vTvGirdTime;
        this.vTvGirlNameDes = vTvGirlNameDes;
        this.vTvGirlTimeDesc = vTvGirlTimeDesc;
        this.vTvManNameDes = vTvManNameDes;
        this.vTvManTime = vTvManTime;
        this.vTvManTimeDesc = vTvManTimeDesc;
        this.vTvTopContent = vTvTopContent;
        this.vTvTopDes1 = vTvTopDes1;
        this.vTvTopDes2 = vTvTopDes2;
        this.vTvTopDes3 = vTvTopDes3;
        this.vTvTopDes4 = vTvTopDes4;
        this.vTvTopDes5 = vTvTopDes5;
        this.vTvTopDes6 = vTvTopDes6;
    }

    /**
     * The matching getter reads the adapter field, so it returns whatever an implementation of
     * this setter stored there.
     */
    public abstract void setMAdapter(MarriagePersonAdapter adapter);

    public MarriagePersonAdapter getMAdapter() {
        return adapter;
    }

    /**
     * Same pairing as the adapter: getVm returns the vm field that this setter's implementation
     * stores.
     */
    public abstract void setVm(XzPPBzMatchModel vm);

    public XzPPBzMatchModel getVm() {
        return vm;
    }

    public static ActivityXzPPBzMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component, so this follows the same layout resource and
        // inflate path as the deprecated overload below.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXzPPBzMatchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the layout resource and returns the binding registered for it.
        // With attachToRoot true the view is added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_xz_p_p_bz_match, root, attachToRoot, component);
    }

    public static ActivityXzPPBzMatchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXzPPBzMatchBinding inflate(LayoutInflater inflater, Object component) {
        // With no parent, the root's layout params are not resolved against any container and the
        // view stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_xz_p_p_bz_match, null, false, component);
    }

    public static ActivityXzPPBzMatchBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityXzPPBzMatchBinding bind(View root, Object component) {
        // The cast holds only when root was inflated from this layout, since ViewDataBinding.bind
        // selects the binding class by the given layout id.
        return (ActivityXzPPBzMatchBinding) ViewDataBinding.bind(component, root, R.layout.lj_xzpp_activity_xz_p_p_bz_match);
    }
}
