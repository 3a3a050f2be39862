/*
 * Declares the ranking screen's view fields and its vm variable; the concrete binding, looked up
 * through the default DataBindingComponent, fills them in. inflate and bind both go through that
 * lookup with the ranking layout id and cast the result, so they only work for views of that
 * layout. The constructor only stores the views it is handed. setVm is left to the subclass, which
 * writes the vm field and schedules the rebind.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.aldalor.R;
import oms.mmc.aldalor.power.ranking.WishRankingModel;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

/**
 * Binding for the wish ranking screen, lj_wish_activity_ranking: the user card on top (icon, name,
 * wish), the month/all-time tabs and their pager inside a refresh layout. The variable vm is held
 * here and set through the subclass (WishShopHeaderBinding), which marks it dirty and rebinds.
 */
public abstract class WishRankingBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    public final BaseTopView vBaseTopView;

    public final ConstraintLayout vClUser;

    public final ImageView vIvUserIcon;

    public final SmartRefreshLayout vSrl;

    public final TabLayout vTlUser;

    public final TextView vTvUserName;

    public final TextView vTvUserWish;

    public final View vViewUser;

    public final ViewPager2 vVpWish;

    public WishRankingModel vm;

    /**
     * _localFieldCount is the number of observables the concrete binding watches; it goes straight
     * to ViewDataBinding.
     */
    public WishRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseTopView vBaseTopView, ConstraintLayout vClUser, ImageView vIvUserIcon,
        SmartRefreshLayout vSrl, TabLayout vTlUser, TextView vTvUserName, TextView vTvUserWish,
        View vViewUser, ViewPager2 vVpWish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseTopView = vBaseTopView;
        this.vClUser = vClUser;
        this.vIvUserIcon = vIvUserIcon;
        this.vSrl = vSrl;
        this.vTlUser = vTlUser;
        this.vTvUserName = vTvUserName;
        this.vTvUserWish = vTvUserWish;
        this.vViewUser = vViewUser;
        this.vVpWish = vVpWish;
    }

    public abstract void setVm(WishRankingModel vm);

    /**
     * Returns null until setVm has been called.
     */
    public WishRankingModel getVm() {
        return vm;
    }

    public static WishRankingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WishRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The returned binding is whatever class the default component maps to this layout; the
        // cast assumes that class extends this one.
        return (WishRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_wish_activity_ranking, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WishRankingBinding bind(View view) {
        // Binds a view already inflated from the ranking layout, without inflating it again.
        return (WishRankingBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.lj_wish_activity_ranking);
    }
}
