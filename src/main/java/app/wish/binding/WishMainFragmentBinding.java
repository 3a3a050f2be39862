/*
 * Declares the binding for the wish main screen layout. It holds one final field per view that has
 * an id, plus two bindable variables, a view model and a notify adapter. The setters for those
 * variables are abstract and left to the concrete subclass. Every static inflate and bind factory
 * hands the same layout resource to ViewDataBinding and casts the result to this type. Callers set
 * the variables after creation, and the getters return whatever the subclass last stored.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.SuperShapeFlowView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.fortunetelling.baselibrary.widget.IndicatorView;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.power.main.WishMainModel;
import oms.mmc.aldalor.power.main.WishMainNotifyAdapter;
import oms.mmc.CalteTor.UI.View.FlipLayout;

/**
 * The fields are filled once by the constructor and never reassigned. The concrete subclass
 * supplies the variable setters and the rebinding logic that keeps these views in sync.
 */
public abstract class WishMainFragmentBinding extends ViewDataBinding implements viewbinding.BindingRoot {

    public final BaseLoadView vBaseLoadViewWish;

    public final BaseTopView vBaseTopViewWish;

    public final ConstraintLayout vClNotify;

    public final FrameLayout vFlWishCard;

    public final FlipLayout vFlWishCenter;

    public final FrameLayout vFlWishParent;

    public final IndicatorView vIndicatorView;

    public final ImageView vIvWishCenterA;

    public final ImageView vIvWishCenterB;

    public final ImageView vIvWishNotifyClose;

    public final ImageView vIvWishShowCard;

    public final ImageView vIvAldaLorBg;

    public final ImageView vIvAldaLorMy;

    public final NestedScrollView vNslWishCenterB;

    public final NestedScrollView vNsvWish;

    public final SuperShapeFlowView vSuperShapeFlowViewWish;

    public final TextView vTvWishNotifyName;

    public final TextView vTvWishNotifyZan;

    public final TextView vTvWishService;

    public final TextView vTvAldaLorNotify;

    public final View vViewWishGuide;

    public final ViewPager2 vVp2AldaLor;

    /**
     * This is the last adapter stored by the subclass's setNotifyAdapter. It stays null until that
     * setter runs, and getNotifyAdapter reads it directly.
     */
    public WishMainNotifyAdapter mNotifyAdapter;

    /**
     * This is the last view model stored by the subclass's setVm. It stays null until set. Clicks
     * and rebinding in the subclass read it, so a null here makes both do nothing for the view
     * model.
     */
    public WishMainModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots to track for this binding.
     * The view arguments arrive already cast from the subclass's bindings array and are stored
     * unchanged.
     */
    public WishMainFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseLoadView vBaseLoadViewWish, BaseTopView vBaseTopViewWish, ConstraintLayout vClNotify,
        FrameLayout vFlWishCard, FlipLayout vFlWishCenter, FrameLayout vFlWishParent,
        IndicatorView vIndicatorView, ImageView vIvWishCenterA, ImageView vIvWishCenterB,
        ImageView vIvWishNotifyClose, ImageView vIvWishShowCard, ImageView vIvAldaLorBg,
        ImageView vIvAldaLorMy, NestedScrollView vNslWishCenterB, NestedScrollView vNsvWish,
        SuperShapeFlowView vSuperShapeFlowViewWish, TextView vTvWishNotifyName,
        TextView vTvWishNotifyZan, TextView vTvWishService, TextView vTvAldaLorNotify,
        View vViewWishGuide, ViewPager2 vVp2AldaLor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadViewWish = vBaseLoadViewWish;
        this.vBaseTopViewWish = vBaseTopViewWish;
        this.vClNotify = vClNotify;
        this.vFlWishCard = vFlWishCard;
        this.vFlWishCenter = vFlWishCenter;
        this.vFlWishParent = vFlWishParent;
        this.vIndicatorView = vIndicatorView;
        this.vIvWishCenterA = vIvWishCenterA;
        this.vIvWishCenterB = vIvWishCenterB;
        this.vIvWishNotifyClose = vIvWishNotifyClose;
        this.vIvWishShowCard = vIvWishShowCard;
        this.vIvAldaLorBg = vIvAldaLorBg;
        this.vIvAldaLorMy = vIvAldaLorMy;
        this.vNslWishCenterB = vNslWishCenterB;
        this.vNsvWish = vNsvWish;
        this.vSuperShapeFlowViewWish = vSuperShapeFlowViewWish;
        this.vTvWishNotifyName = vTvWishNotifyName;
        this.vTvWishNotifyZan = vTvWishNotifyZan;
        this.vTvWishService = vTvWishService;
        this.vTvAldaLorNotify = vTvAldaLorNotify;
        this.vViewWishGuide = vViewWishGuide;
        this.vVp2AldaLor = vVp2AldaLor;
    }

    /**
     * The implementation stores the adapter in mNotifyAdapter, marks it dirty and requests a
     * rebind. The getter below only reads that field.
     */
    public abstract void setNotifyAdapter(WishMainNotifyAdapter notifyAdapter);

    public WishMainNotifyAdapter getNotifyAdapter() {
        return mNotifyAdapter;
    }

    /**
     * The implementation stores the model in mVm and marks a flag that every LiveData block
     * checks. Setting a new model therefore re-reads all the observed data on the next pass.
     */
    public abstract void setVm(WishMainModel vm);

    public WishMainModel getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent and no attachment, so layout params from a container are not
     * applied. It uses the process-wide default binding component.
     */
    public static WishMainFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishMainFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // The cast assumes the binding registry maps this layout resource to a subclass of this
        // type. The component overloads are deprecated in favour of the default component.
        return (WishMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_wish_main_fragment, null, false, component);
    }

    /**
     * root and attachToRoot are passed through unchanged. With attachToRoot true, the inflated
     * tree is added to root as well as returned.
     */
    public static WishMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishMainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object component) {
        return (WishMainFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_wish_main_fragment, root, attachToRoot, component);
    }

    /**
     * Unlike inflate, bind wraps a view tree that is already inflated from this layout. The layout
     * id lets the library choose the matching binding class.
     */
    public static WishMainFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WishMainFragmentBinding bind(View view, Object component) {
        return (WishMainFragmentBinding) ViewDataBinding.bind(component, view, R.layout.lj_wish_main_fragment);
    }
}
