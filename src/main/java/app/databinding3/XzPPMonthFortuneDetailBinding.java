/*
 * Declares the data-binding contract for the lj_xzpp_adapter_month_fortune_detail layout. It has
 * three variables, an XzPPFortuneKeyDay bean, a content String and a FortuneDecAdapter, kept in
 * public fields. It also holds four views that a subclass hands in through the constructor. The
 * setters are abstract and the getters return the fields as stored. Every inflate and bind factory
 * passes this layout id to the ViewDataBinding helpers. When the caller supplies no component,
 * they use DataBindingUtil's default one.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.braberex.adapter.FortuneDecAdapter;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneKeyDay;

@SuppressWarnings("unchecked")
public abstract class XzPPMonthFortuneDetailBinding extends ViewDataBinding {

    /**
     * Nothing in this class writes these fields, so they stay null until a setter implementation
     * or a caller assigns them; the getters return them unchanged.
     */
    public XzPPFortuneKeyDay mBean;
    public String mContent;
    public FortuneDecAdapter mAdapter;
    /**
     * Views supplied by the subclass constructor; this class never looks them up itself.
     */
    @NonNull
    public final ImageView vIvIcon;
    @NonNull
    public final LinearLayout vLlTop;
    @NonNull
    public final RecyclerView vRvContent;
    @NonNull
    public final TextView vTvTitle;

    public XzPPMonthFortuneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView vIvIcon, @NonNull LinearLayout vLlTop, @NonNull RecyclerView vRvContent, @NonNull TextView vTvTitle
    ) {
        // Stores the four views as given with no null checks; _localFieldCount tells the base how
        // many observed field slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.vIvIcon = vIvIcon;
        this.vLlTop = vLlTop;
        this.vRvContent = vRvContent;
        this.vTvTitle = vTvTitle;
    }

    /**
     * Abstract, so the concrete binding decides how a new bean reaches the views.
     */
    public abstract void setBean(@Nullable XzPPFortuneKeyDay bean);

    @Nullable
    public XzPPFortuneKeyDay getBean() {
        return mBean;
    }

    /**
     * content is a plain String rather than an observable, so a new value reaches the binding only
     * through this setter.
     */
    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
        return mContent;
    }

    /**
     * Abstract like the other setters; getAdapter only returns mAdapter.
     */
    public abstract void setAdapter(@Nullable FortuneDecAdapter adapter);

    @Nullable
    public FortuneDecAdapter getAdapter() {
        return mAdapter;
    }

    @NonNull
    public static XzPPMonthFortuneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XzPPMonthFortuneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for the item's own root view; with attachToRoot true the item is
        // also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_fortune_detail, root, attachToRoot, component);
    }

    @NonNull
    public static XzPPMonthFortuneDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static XzPPMonthFortuneDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the view is neither attached nor given layout params
        // from a container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_fortune_detail, null, false, component);
    }

    public static XzPPMonthFortuneDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XzPPMonthFortuneDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from this layout; the result of the library call is cast
        // to this type.
        return (XzPPMonthFortuneDetailBinding) ViewDataBinding.bind(component, view, R.layout.lj_xzpp_adapter_month_fortune_detail);
    }
}
