/*
 * Abstract data-binding base for the lj_wish_adapter_ranking layout. It exposes seven views of a
 * ranking row and holds the bean and mAdapter variables. The static inflate and bind helpers get
 * the binding for that layout through ViewDataBinding. Each overload without a component argument
 * passes DataBindingUtil's default component, and the two-argument inflate uses no parent and does
 * not attach. Subclasses supply setBean and setMAdapter, and the getters return only what those
 * setters store.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.aldalor.bean.WishRankingBeanItem;
import oms.mmc.aldalor.power.ranking.WishRankingAdapter;

public abstract class RankingItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView vIvLike;
    @NonNull
    public final ImageView vIvUserIcon;
    @NonNull
    public final LinearLayout vLlIcon;
    @NonNull
    public final TextView vTvFu;
    @NonNull
    public final TextView vTvRanking;
    @NonNull
    public final TextView vTvRankingNum;
    @NonNull
    public final TextView vTvUserName;

    /**
     * The getters read these fields directly; the subclass setters write them.
     */
    public WishRankingBeanItem bean;
    public WishRankingAdapter mAdapter;

    /**
     * Only stores the view references that the subclass passes in, in the order given.
     */
    public RankingItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView vIvLike
        , ImageView vIvUserIcon
        , LinearLayout vLlIcon
        , TextView vTvFu
        , TextView vTvRanking
        , TextView vTvRankingNum
        , TextView vTvUserName
    ) {
        super(bindingComponent, root, localFieldCount);
        this.vIvLike = vIvLike;
        this.vIvUserIcon = vIvUserIcon;
        this.vLlIcon = vLlIcon;
        this.vTvFu = vTvFu;
        this.vTvRanking = vTvRanking;
        this.vTvRankingNum = vTvRankingNum;
        this.vTvUserName = vTvUserName;
    }

    public abstract void setBean(@Nullable WishRankingBeanItem bean);
    @Nullable
    public WishRankingBeanItem getBean() {
        return bean;
    }
    public abstract void setMAdapter(@Nullable WishRankingAdapter mAdapter);
    @Nullable
    public WishRankingAdapter getMAdapter() {
        return mAdapter;
    }
    @Nullable
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    @Deprecated
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout yields a RankingItemBinding; any other binding type throws
        // ClassCastException.
        return (RankingItemBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.aldalor.R.layout.lj_wish_adapter_ranking, root, attachToRoot, component);
    }


    @Nullable
    @Deprecated
    public static RankingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the returned root is not attached to any view group.
        return (RankingItemBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.aldalor.R.layout.lj_wish_adapter_ranking, null, false, component);
    }

    public static RankingItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static RankingItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to a view already inflated from the ranking layout instead of inflating a new
        // one.
        return (RankingItemBinding)ViewDataBinding.bind(component, view, oms.mmc.aldalor.R.layout.lj_wish_adapter_ranking);
    }
}
