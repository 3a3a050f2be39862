/*
 * Declares the data-binding class for the lj_xzpp_activity_read layout: final, typed references to
 * its views plus seven variables, an XzPPReadModel, an ElementAdapter, a PowerAdapter and four
 * PlanetAdapters. Each variable has a getter here that reads its field and an abstract setter a
 * subclass must supply. The inflate and bind overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's ID.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.braberex.adapter.ElementAdapter;
import app.braberex.adapter.PlanetAdapter;
import app.braberex.adapter.PowerAdapter;
import oms.mmc.centerservice.widget.AnnulusView;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.QuadrantBgView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.model.XzPPReadModel;

public abstract class XzPPReadActivityBinding extends ViewDataBinding implements viewbinding.BindingRoot {


    public final TextView tvDescribeContent;

    public final TextView tvDescribeTittle;

    public final AnnulusView vAnnulusViewMode;

    public final BaseLoadView vBaseLoadView;

    public final ImageView vIvXzBg;

    public final LinearLayout vLlModelYou;

    public final LinearLayout vLlPowerYou;

    public final LinearLayout vLlQuadrantYou;

    public final MultipleUserView vMultipleUserView;

    public final QuadrantBgView vQuadrantBgView;

    public final RelativeLayout vRlQuadrant;

    public final RecyclerView vRvPower;

    public final RecyclerView vRvQuadrant1;

    public final RecyclerView vRvQuadrant2;

    public final RecyclerView vRvQuadrant3;

    public final RecyclerView vRvQuadrant4;

    public final TextView vTvModeTitle;

    public final TextView vTvPowerTitle;

    public final TextView vTvQuadrantTitle;

    // variables
    public ElementAdapter mElmentAdapter;
    /**
     * Read by getVm; nothing in this class assigns it, so it stays null until a subclass setter
     * does.
     */
    public XzPPReadModel mVm;
    public PowerAdapter mPowerAdapter;
    /**
     * The four planet adapters share one type, so they can only be told apart by which setter
     * assigned them.
     */
    public PlanetAdapter mPlanetAdapter1;
    public PlanetAdapter mPlanetAdapter2;
    public PlanetAdapter mPlanetAdapter3;
    public PlanetAdapter mPlanetAdapter4;

    /**
     * Views are matched by position; many parameters share a type, such as the four quadrant
     * RecyclerViews, so a swapped pair would compile but bind the wrong views.
     */
    public XzPPReadActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvDescribeContent, TextView tvDescribeTittle, AnnulusView vAnnulusViewMode
        , BaseLoadView vBaseLoadView, ImageView vIvXzBg, LinearLayout vLlModelYou
        , LinearLayout vLlPowerYou, LinearLayout vLlQuadrantYou
        , MultipleUserView vMultipleUserView, QuadrantBgView vQuadrantBgView
        , RelativeLayout vRlQuadrant, RecyclerView vRvPower, RecyclerView vRvQuadrant1
        , RecyclerView vRvQuadrant2, RecyclerView vRvQuadrant3, RecyclerView vRvQuadrant4
        , TextView vTvModeTitle, TextView vTvPowerTitle, TextView vTvQuadrantTitle) {
        // _localFieldCount goes to the superclass, which uses it to size the slots for observed
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDescribeContent = tvDescribeContent;
        this.tvDescribeTittle = tvDescribeTittle;
        this.vAnnulusViewMode = vAnnulusViewMode;
        this.vBaseLoadView = vBaseLoadView;
        this.vIvXzBg = vIvXzBg;
        this.vLlModelYou = vLlModelYou;
        this.vLlPowerYou = vLlPowerYou;
        this.vLlQuadrantYou = vLlQuadrantYou;
        this.vMultipleUserView = vMultipleUserView;
        this.vQuadrantBgView = vQuadrantBgView;
        this.vRlQuadrant = vRlQuadrant;
        this.vRvPower = vRvPower;
        this.vRvQuadrant1 = vRvQuadrant1;
        this.vRvQuadrant2 = vRvQuadrant2;
        this.vRvQuadrant3 = vRvQuadrant3;
        this.vRvQuadrant4 = vRvQuadrant4;
        this.vTvModeTitle = vTvModeTitle;
        this.vTvPowerTitle = vTvPowerTitle;
        this.vTvQuadrantTitle = vTvQuadrantTitle;
    }


    /**
     * Returns whatever was last stored, null if nothing was.
     */
    public ElementAdapter getElmentAdapter() {
        return this.mElmentAdapter;
    }

    /**
     * Only declared here; what setting an adapter changes on screen depends on the subclass.
     */
    public abstract void setElmentAdapter(ElementAdapter ElmentAdapter);

    public XzPPReadModel getVm() {
        return this.mVm;
    }

    /**
     * A concrete subclass defines what happens when the model is set.
     */
    public abstract void setVm(XzPPReadModel Vm);

    public PowerAdapter getPowerAdapter() {
        return this.mPowerAdapter;
    }

    public abstract void setPowerAdapter(PowerAdapter PowerAdapter);

    public PlanetAdapter getPlanetAdapter1() {
        return this.mPlanetAdapter1;
    }

    /**
     * The same pattern repeats for each planet adapter: a plain getter above and an abstract
     * setter.
     */
    public abstract void setPlanetAdapter1(PlanetAdapter PlanetAdapter1);

    public PlanetAdapter getPlanetAdapter2() {
        return this.mPlanetAdapter2;
    }

    public abstract void setPlanetAdapter2(PlanetAdapter PlanetAdapter2);

    public PlanetAdapter getPlanetAdapter3() {
        return this.mPlanetAdapter3;
    }

    public abstract void setPlanetAdapter3(PlanetAdapter PlanetAdapter3);

    public PlanetAdapter getPlanetAdapter4() {
        return this.mPlanetAdapter4;
    }

    public abstract void setPlanetAdapter4(PlanetAdapter PlanetAdapter4);

    public static XzPPReadActivityBinding inflate(LayoutInflater inflater) {
        // Same as the two-argument form, with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XzPPReadActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and no attaching, so the caller adds the root where needed.
        return inflateInternal(inflater,
            R.layout.lj_xzpp_activity_read, null, false, component);
    }

    public static XzPPReadActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // With a null root, attachToRoot has no parent to attach to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XzPPReadActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot,
            Object component) {
        // Both inflate paths end here or in the overload above, and both name the same layout, so
        // every inflated binding comes from lj_xzpp_activity_read.
        return inflateInternal(inflater,
            R.layout.lj_xzpp_activity_read, root, attachToRoot, component);
    }

    public static XzPPReadActivityBinding bind(View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static XzPPReadActivityBinding bind(View view, Object component) {
        // The layout ID tells ViewDataBinding.bind which binding to build; the cast assumes the
        // view was inflated from this layout.
        return (XzPPReadActivityBinding) ViewDataBinding.bind(component, view, R.layout.lj_xzpp_activity_read);
    }
}
