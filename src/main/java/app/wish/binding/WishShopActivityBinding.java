/*
 * Holds the views of lj_wish_activity_shop for an activity: a top bar, a background image, a type
 * list, a manage label and a ViewPager2 under a ConstraintLayout root. Nothing is data-bound here.
 * inflate builds the tree, and bind looks up each required child by id once, so later code reaches
 * the views through these final fields instead of repeated lookups. A missing child fails at bind
 * time rather than leaving a null field to fail later.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.aldalor.R;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

/**
 * View binding for lj_wish_activity_shop.xml.
 */
public final class WishShopActivityBinding implements BindingRoot {
    public final ConstraintLayout rootLayout;

    public final BaseTopView vBaseTopView;

    public final ImageView vIvBg;

    public final RecyclerView vRvType;

    public final TextView vTvManage;

    public final ViewPager2 vVp2;

    public WishShopActivityBinding(ConstraintLayout rootLayout,
                                   BaseTopView vBaseTopView,
                                   ImageView vIvBg,
                                   RecyclerView vRvType,
                                   TextView vTvManage,
                                   ViewPager2 vVp2) {
        this.rootLayout = rootLayout;
        this.vBaseTopView = vBaseTopView;
        this.vIvBg = vIvBg;
        this.vRvType = vRvType;
        this.vTvManage = vTvManage;
        this.vVp2 = vVp2;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same ConstraintLayout that bind received, so it is the view to pass to
        // setContentView or to add to a container.
        return rootLayout;
    }

    public static WishShopActivityBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static WishShopActivityBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent,
                                                  boolean attachToParent) {
        // Always inflates unattached, so parent only supplies layout parameters, then adds the
        // root itself. Passing attachToParent as true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.lj_wish_activity_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view passed in must be the layout's ConstraintLayout root, because the return statement
     * casts it and stores it as rootLayout.
     */
    public static WishShopActivityBinding bind(View view) {
        int id;
        // One id variable is reused so that each failure message can name the resource of the view
        // that was not found.
        id = R.id.vBaseTopView;
        BaseTopView vBaseTopView = (BaseTopView) ViewFinder.findChildViewById(view, id);
        if (vBaseTopView == null) {
            // Throws immediately with the resource name of the missing id, such as that of
            // vBaseTopView, instead of returning a binding that holds null.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.vIvBg;
        ImageView vIvBg = (ImageView) ViewFinder.findChildViewById(view, id);
        if (vIvBg == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.vRvType;
        RecyclerView vRvType = (RecyclerView) ViewFinder.findChildViewById(view, id);
        if (vRvType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.vTvManage;
        TextView vTvManage = (TextView) ViewFinder.findChildViewById(view, id);
        if (vTvManage == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.vVp2;
        ViewPager2 vVp2 = (ViewPager2) ViewFinder.findChildViewById(view, id);
        if (vVp2 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        // Every child has been found and checked by this point, so all five fields are non-null.
        return new WishShopActivityBinding((ConstraintLayout) view, vBaseTopView, vIvBg, vRvType, vTvManage, vVp2);
    }
}
