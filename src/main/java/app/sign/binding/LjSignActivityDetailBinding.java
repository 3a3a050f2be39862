/*
 * Declares the typed surface of the sign detail screen's data binding. It holds final references
 * to a load view, a top bar, five image views, two linear layouts, a multiple-user view, a
 * recycler view and a count text, plus two bindable variables: an adapter and a detail model. The
 * setters are abstract and left to a subclass, while the getters just return the public mAdapter
 * and vm fields as they stand. Every static factory ends in the library's inflateInternal or bind
 * call on the lj_sign_activity_detail layout and casts the result to this type.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.lingqian.R;
import com.velviria.lingqian.adapter.SignGodAdapter;
import com.velviria.lingqian.model.SignDetailModel;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

public abstract class LjSignActivityDetailBinding extends ViewDataBinding implements BindingRoot {
    public final BaseLoadView vBaseLoadView;
    public final BaseTopView vBaseTopView;
    public final ImageView vIvAnimQt;
    public final ImageView vIvBottomBg;
    public final ImageView vIvGod;
    public final ImageView vIvLight;
    public final ImageView vIvTopBg;
    public final LinearLayout vLlAnimQ;
    public final LinearLayout vLlGo;
    public final MultipleUserView vMultipleUserView;
    public final RecyclerView vRv;
    public final TextView vTvSignCount;
    public SignGodAdapter mAdapter;
    public SignDetailModel vm;

    /**
     * Hands the binding component, the root and the count of observed local fields to the library
     * base class before keeping each view reference.
     */
    public LjSignActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadView vBaseLoadView, BaseTopView vBaseTopView,
                                       ImageView vIvAnimQt, ImageView vIvBottomBg, ImageView vIvGod, ImageView vIvLight, ImageView vIvTopBg, LinearLayout vLlAnimQ,
                                       LinearLayout vLlGo, MultipleUserView vMultipleUserView, RecyclerView vRv, TextView vTvSignCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vIvAnimQt = vIvAnimQt;
        this.vIvBottomBg = vIvBottomBg;
        this.vIvGod = vIvGod;
        this.vIvLight = vIvLight;
        this.vIvTopBg = vIvTopBg;
        this.vLlAnimQ = vLlAnimQ;
        this.vLlGo = vLlGo;
        this.vMultipleUserView = vMultipleUserView;
        this.vRv = vRv;
        this.vTvSignCount = vTvSignCount;
    }

    /**
     * The concrete binding in this package stores the adapter, marks it dirty and requests a
     * rebind.
     */
    public abstract void setMAdapter(SignGodAdapter mAdapter);

    public SignGodAdapter getMAdapter() {
        return mAdapter;
    }

    public abstract void setVm(SignDetailModel vm);

    public SignDetailModel getVm() {
        return vm;
    }

    /**
     * The convenience overloads fall back to DataBindingUtil's default binding component and then
     * delegate to the deprecated variants below.
     */
    public static LjSignActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LjSignActivityDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The only overload that forwards the caller's parent and attach choice to inflateInternal.
     */
    @Deprecated
    public static LjSignActivityDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, Object bindingComponent) {
        return (LjSignActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_sign_activity_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view tree itself.
     */
    @Deprecated
    public static LjSignActivityDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LjSignActivityDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_sign_activity_detail, null, false, bindingComponent);
    }

    public static LjSignActivityDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view. The cast relies on the lj_sign_activity_detail layout
     * resolving to a subclass of this type.
     */
    @Deprecated
    public static LjSignActivityDetailBinding bind(View view, Object bindingComponent) {
        return (LjSignActivityDetailBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_sign_activity_detail);
    }
}
