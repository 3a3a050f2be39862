/*
 * Declares the data-binding contract for the lj_xzpp_activity_love layout: three variables (a
 * LoveDecisionAdapter, a LoveChapterAdapter and an XzPPLoveModel) kept in public fields, plus
 * three views that the layout gives plain ids. XzPPLoveActivityBindingImpl implements the abstract
 * setters and passes the views up through the constructor. The static factories hand the layout id
 * to the ViewDataBinding helpers. When the caller passes no component, they use DataBindingUtil's
 * default one. The class extends ViewDataBinding and also implements BindingRoot.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.braberex.adapter.LoveChapterAdapter;
import app.braberex.adapter.LoveDecisionAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPLoveModel;

@SuppressWarnings("unchecked")
public abstract class XzPPLoveActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    /**
     * Returned by the getters; the subclass setters write them and mark a dirty bit, so assigning
     * a field directly does not refresh the views.
     */
    public LoveDecisionAdapter mXzAdapter;
    public LoveChapterAdapter mAdapter;
    public XzPPLoveModel mVm;
    /**
     * Found by id rather than by binding tag; the subclass takes them from mapped slots 15, 17 and
     * 16 respectively.
     */
    @NonNull
    public final BaseLoadView vBaseLoadView;
    @NonNull
    public final MultipleUserView vMultipleUserView;
    @NonNull
    public final MultipleUserView vMultipleUserViewContent;

    public XzPPLoveActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BaseLoadView vBaseLoadView, MultipleUserView vMultipleUserView, MultipleUserView vMultipleUserViewContent
    ) {
        // _localFieldCount is the number of observed field slots the base must track; the subclass
        // passes 2, one per LiveData it watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vMultipleUserView = vMultipleUserView;
        this.vMultipleUserViewContent = vMultipleUserViewContent;
    }
    /**
     * In the subclass this sets bit 0x8, which reruns only the rvDec part of the data walk.
     */
    public abstract void setXzAdapter(@Nullable LoveDecisionAdapter xzAdapter);

    @Nullable
    public LoveDecisionAdapter getXzAdapter() {
        return mXzAdapter;
    }

    /**
     * In the subclass this sets bit 0x10, which refreshes only the rvChapters list.
     */
    public abstract void setAdapter(@Nullable LoveChapterAdapter adapter);

    @Nullable
    public LoveChapterAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * In the subclass a new model marks every group except the click listener, since both of its
     * LiveData must be fetched and registered again.
     */
    public abstract void setVm(@Nullable XzPPLoveModel vm);

    @Nullable
    public XzPPLoveModel getVm() {
        return mVm;
    }

    @NonNull
    public static XzPPLoveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XzPPLoveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_love, root, attachToRoot, component);
    }

    @NonNull
    public static XzPPLoveActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XzPPLoveActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_activity_love, null, false, component);
    }

    public static XzPPLoveActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XzPPLoveActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from lj_xzpp_activity_love; the result of the library
        // call is cast to this type.
        return (XzPPLoveActivityBinding) ViewDataBinding.bind(component, view, R.layout.lj_xzpp_activity_love);
    }
}
