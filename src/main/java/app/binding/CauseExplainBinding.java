/*
 * Binds the lj_bzpp_activity_cause_explain layout to a CauseExplainModel and a ContentAdapter, and
 * exposes four of its views as final fields. Callers get an instance from the static inflate or
 * bind factories, then pass in the model and adapter through setVm and setMAdapter. Those setters
 * have no body here and are implemented by a concrete subclass. The getters read back the public
 * fields mVm and mAdapter.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.CauseExplainModel;

/**
 * The class is abstract because both setters lack a body, so any binding that inflate or bind
 * return is an instance of a subclass.
 */
public abstract class CauseExplainBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    /**
     * Public and writable, so getVm returns whatever was assigned here directly, even when setVm
     * was never called.
     */
    public CauseExplainModel mVm;
    public ContentAdapter mAdapter;

    @NonNull
    public final BaseLoadView vBaseLoadView;
    @NonNull
    public final BaseTopView vBaseTopView;
    @NonNull
    public final MultipleUserView vMultipleUserView;
    @NonNull
    public final MultipleUserView vMultipleUserViewBottom;

    /**
     * The four views arrive already resolved and stay fixed for the binding's life, and
     * _localFieldCount goes unchanged to ViewDataBinding.
     */
    public CauseExplainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLoadView vBaseLoadView
        , BaseTopView vBaseTopView
        , MultipleUserView vMultipleUserView
        , MultipleUserView vMultipleUserViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }
    public abstract void setMAdapter(@Nullable ContentAdapter mAdapter);
    @Nullable
    public ContentAdapter getMAdapter() {
        return mAdapter;
    }
    public abstract void setVm(@Nullable CauseExplainModel vm);
    @Nullable
    public CauseExplainModel getVm() {
        return mVm;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static CauseExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CauseExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CauseExplainBinding>inflateInternal(inflater, R.layout.lj_bzpp_activity_cause_explain, root, attachToRoot, component);
    }
    /**
     * The root view is inflated with no parent and no attachment, so the caller must add it to a
     * container.
     */
    @NonNull
    public static CauseExplainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CauseExplainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_activity_cause_explain, null, false, component);
    }
    public static CauseExplainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CauseExplainBinding bind(@NonNull View view, @Nullable Object component) {
        return (CauseExplainBinding)bind(component, view, R.layout.lj_bzpp_activity_cause_explain);
    }
}
