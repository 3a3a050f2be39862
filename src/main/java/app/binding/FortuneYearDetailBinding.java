/*
 * Binds the lj_bzpp_fragment_fortune_year_detail layout to a FortuneYearDetailModel and a
 * ContentAdapter, and exposes a load view and two MultipleUserView instances. Callers get an
 * instance through inflate or bind and pass the model and adapter to abstract setters that a
 * subclass implements. They read these values back from the public fields mVm and mAdapter.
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
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.FortuneYearDetailModel;

/**
 * The fields match the cause explain binding except that there is no top view.
 */
public abstract class FortuneYearDetailBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    /**
     * Public and writable, so a direct assignment shows up in getMAdapter without going through
     * setMAdapter.
     */
    public ContentAdapter mAdapter;
    public FortuneYearDetailModel mVm;

    @NonNull
    public final BaseLoadView vBaseLoadView;
    @NonNull
    public final MultipleUserView vMultipleUserView;
    @NonNull
    public final MultipleUserView vMultipleUserViewBottom;

    /**
     * The three views arrive already resolved and are held as final references for the binding's
     * life.
     */
    public FortuneYearDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLoadView vBaseLoadView
        , MultipleUserView vMultipleUserView
        , MultipleUserView vMultipleUserViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewBottom = vMultipleUserViewBottom;
    }
    public abstract void setMAdapter(@Nullable ContentAdapter mAdapter);
    @Nullable
    public ContentAdapter getMAdapter() {
        return mAdapter;
    }
    public abstract void setVm(@Nullable FortuneYearDetailModel vm);
    @Nullable
    public FortuneYearDetailModel getVm() {
        return mVm;
    }

    /**
     * Uses the default component, so this form avoids the deprecated overload below.
     */
    @NonNull
    public static FortuneYearDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FortuneYearDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FortuneYearDetailBinding>inflateInternal(inflater, R.layout.lj_bzpp_fragment_fortune_year_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FortuneYearDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FortuneYearDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The returned root has no parent, so the caller must attach it to a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_fragment_fortune_year_detail, null, false, component);
    }
    public static FortuneYearDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FortuneYearDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of this layout.
        return (FortuneYearDetailBinding)bind(component, view, R.layout.lj_bzpp_fragment_fortune_year_detail);
    }
}
