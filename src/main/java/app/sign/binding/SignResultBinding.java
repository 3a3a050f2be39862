/*
 * Declares the typed binding for the sign result layout lj_sign_activity_result, and also
 * implements BindingRoot. It exposes three views from that layout and holds the view model and two
 * adapters. A subclass implements their setters and pushes the values into the views on its next
 * binding pass. All inflate and bind overloads reach one ViewDataBinding library call for that
 * layout. Those without a component argument pass DataBindingUtil's default component.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;

import com.velviria.lingqian.R;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;

public abstract class SignResultBinding extends ViewDataBinding implements BindingRoot {
    public final oms.mmc.centerservice.widget.BaseLoadView vBaseLoadView;
    public final oms.mmc.centerservice.widget.multipleuser.MultipleUserView vMultipleUserView;
    public final oms.mmc.centerservice.widget.multipleuser.MultipleUserView vMultipleUserViewBottom;
    /**
     * These three fields change only through their abstract setters. Each getter returns the last
     * value set, or null before any.
     */
    public com.velviria.lingqian.adapter.SignGodRecommendAdapter mRecommendAdapter;
    public com.velviria.lingqian.adapter.SignMainNewTopAdapter mTopAdapter;
    public com.velviria.lingqian.model.SignResultModel vm;

    public SignResultBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView, MultipleUserView vMultipleUserViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }
    public abstract void setMRecommendAdapter(com.velviria.lingqian.adapter.SignGodRecommendAdapter MRecommendAdapter);
    public com.velviria.lingqian.adapter.SignGodRecommendAdapter getMRecommendAdapter() {
        return mRecommendAdapter;
    }
    public abstract void setMTopAdapter(com.velviria.lingqian.adapter.SignMainNewTopAdapter MTopAdapter);
    public com.velviria.lingqian.adapter.SignMainNewTopAdapter getMTopAdapter() {
        return mTopAdapter;
    }
    public abstract void setVm(com.velviria.lingqian.model.SignResultModel Vm);
    public com.velviria.lingqian.model.SignResultModel getVm() {
        return vm;
    }
    /**
     * With attachToRoot true, the inflated view is added to root at once. With false, root only
     * supplies layout params.
     */
    public static SignResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SignResultBinding>inflateInternal(inflater, R.layout.lj_sign_activity_result, root, attachToRoot, component);
    }
    /**
     * With no parent, the returned root view must be added to a container by the caller.
     */
    public static SignResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignResultBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<SignResultBinding>inflateInternal(inflater, R.layout.lj_sign_activity_result, null, false, component);
    }
    public static SignResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SignResultBinding bind(View view, Object component) {
        // The cast holds only when the view was inflated from lj_sign_activity_result.
        return (SignResultBinding)ViewDataBinding.bind(component, view, R.layout.lj_sign_activity_result);
    }
}
