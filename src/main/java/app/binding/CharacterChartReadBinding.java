/*
 * Wraps the chart layout lj_bzpp_binder_character_chart_read in an abstract data-binding class.
 * The static inflate and bind methods route through ViewDataBinding, with either the default
 * binding component or one passed in, and return an instance of this type. The constructor keeps
 * references to twelve views of that layout. Twenty-two bound variables (adapters, lists, a bean
 * and a chart binder) go in through abstract setters that a subclass must supply, and come back
 * out through getters that return the public fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.ShiShenAdapter2;
import app.bazi.adapter.TextAdapter;
import app.bazi.adapter.XysAdapter;
import app.bazi.chart.BaziChartBinder;
import oms.mmc.centerservice.widget.RArcView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CharacterBean;

/**
 * This class cannot be instantiated directly. Every setter below is abstract, so any instance the
 * factories return is of a subclass that implements them.
 */
public abstract class CharacterChartReadBinding extends ViewDataBinding {

    @NonNull
    public static CharacterChartReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload;
        // passing attachToRoot true also adds the inflated layout to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CharacterChartReadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached: the two-argument overload passes
        // a null root and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CharacterChartReadBinding bind(@NonNull View view) {
        // For a view that already holds this layout; it is bound with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static CharacterChartReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflation ends here, and the layout id is fixed, so the result always wraps
        // lj_bzpp_binder_character_chart_read.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_character_chart_read, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static CharacterChartReadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_character_chart_read, null, false, component);
    }
    @Deprecated
    public static CharacterChartReadBinding bind(@NonNull View view, @Nullable Object component) {
        return (CharacterChartReadBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_binder_character_chart_read);
    }

    /**
     * Takes the binding component, root view and local field count for the base class, then the
     * twelve views in alphabetical order by parameter name. Each view is stored in a final field
     * whose name has a trailing 1, except vRArcView, which keeps its name.
     */
    public CharacterChartReadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vFlBzOne, FrameLayout vFlGZOne, FrameLayout vFlWXOne, RArcView vRArcView
        , RecyclerView vRvFour, RecyclerView vRvWXFour, TextView vTvBzThree, TextView vTvBzTwo
        , TextView vTvGZThree, TextView vTvGZTwo, TextView vTvWXThree, TextView vTvWXTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne;
        this.vFlGZOne1 = vFlGZOne;
        this.vFlWXOne1 = vFlWXOne;
        this.vRArcView = vRArcView;
        this.vRvFour1 = vRvFour;
        this.vRvWXFour1 = vRvWXFour;
        this.vTvBzThree1 = vTvBzThree;
        this.vTvBzTwo1 = vTvBzTwo;
        this.vTvGZThree1 = vTvGZThree;
        this.vTvGZTwo1 = vTvGZTwo;
        this.vTvWXThree1 = vTvWXThree;
        this.vTvWXTwo1 = vTvWXTwo;
    }

    /**
     * The setters are abstract, so how a new value reaches the views is decided by the subclass;
     * only the accepted type is fixed here.
     */
    public abstract void setBean(@Nullable CharacterBean BeanValue);

    public abstract void setCHolder(@Nullable BaziChartBinder CHolderValue);

    public abstract void setShiShenAdapter(@Nullable ShiShenAdapter2 ShiShenAdapterValue);

    /**
     * Lists are raw List types, so their element types are not checked when they are passed in.
     */
    public abstract void setShiShenList(@Nullable List ShiShenListValue);

    public abstract void setTextAdapter1(@Nullable TextAdapter TextAdapter1Value);

    public abstract void setTextAdapter2(@Nullable TextAdapter TextAdapter2Value);

    public abstract void setTextAdapter3(@Nullable TextAdapter TextAdapter3Value);

    public abstract void setTextAdapter4(@Nullable TextAdapter TextAdapter4Value);

    public abstract void setTextList1(@Nullable List TextList1Value);

    public abstract void setTextList2(@Nullable List TextList2Value);

    public abstract void setTextList3(@Nullable List TextList3Value);

    public abstract void setTextList4(@Nullable List TextList4Value);

    public abstract void setWxAdapter1(@Nullable TextAdapter WxAdapter1Value);

    public abstract void setWxAdapter2(@Nullable TextAdapter WxAdapter2Value);

    public abstract void setWxAdapter3(@Nullable TextAdapter WxAdapter3Value);

    public abstract void setWxAdapter4(@Nullable TextAdapter WxAdapter4Value);

    public abstract void setWxList1(@Nullable List WxList1Value);

    public abstract void setWxList2(@Nullable List WxList2Value);

    public abstract void setWxList3(@Nullable List WxList3Value);

    public abstract void setWxList4(@Nullable List WxList4Value);

    public abstract void setXysAdapter(@Nullable XysAdapter XysAdapterValue);

    public abstract void setXysList(@Nullable List XysListValue);

    /**
     * Getters only read the public fields. They return whatever was last stored there, which is
     * null until a setter or a direct assignment stores a value.
     */
    @Nullable
    public CharacterBean getBean() {
        return bean;
    }

    @Nullable
    public BaziChartBinder getCHolder() {
        return cHolder;
    }

    @Nullable
    public ShiShenAdapter2 getShiShenAdapter() {
        return shiShenAdapter;
    }

    @Nullable
    public List getShiShenList() {
        return shiShenList;
    }

    @Nullable
    public TextAdapter getTextAdapter1() {
        return textAdapter1;
    }

    @Nullable
    public TextAdapter getTextAdapter2() {
        return textAdapter2;
    }

    @Nullable
    public TextAdapter getTextAdapter3() {
        return textAdapter3;
    }

    @Nullable
    public TextAdapter getTextAdapter4() {
        return textAdapter4;
    }

    @Nullable
    public List getTextList1() {
        return textList1;
    }

    @Nullable
    public List getTextList2() {
        return textList2;
    }

    @Nullable
    public List getTextList3() {
        return textList3;
    }

    @Nullable
    public List getTextList4() {
        return textList4;
    }

    @Nullable
    public TextAdapter getWxAdapter1() {
        return wxAdapter1;
    }

    @Nullable
    public TextAdapter getWxAdapter2() {
        return wxAdapter2;
    }

    @Nullable
    public TextAdapter getWxAdapter3() {
        return wxAdapter3;
    }

    @Nullable
    public TextAdapter getWxAdapter4() {
        return wxAdapter4;
    }

    @Nullable
    public List getWxList1() {
        return wxList1;
    }

    @Nullable
    public List getWxList2() {
        return wxList2;
    }

    @Nullable
    public List getWxList3() {
        return wxList3;
    }

    @Nullable
    public List getWxList4() {
        return wxList4;
    }

    @Nullable
    public XysAdapter getXysAdapter() {
        return xysAdapter;
    }

    @Nullable
    public List getXysList() {
        return xysList;
    }

    /**
     * These fields are public and non-final, so code can assign them directly. Doing so changes
     * what the getters return without going through the abstract setters.
     */
    public CharacterBean bean;
    public BaziChartBinder cHolder;
    public ShiShenAdapter2 shiShenAdapter;
    public List shiShenList;
    public TextAdapter textAdapter1;
    public TextAdapter textAdapter2;
    public TextAdapter textAdapter3;
    public TextAdapter textAdapter4;
    public List textList1;
    public List textList2;
    public List textList3;
    public List textList4;
    public TextAdapter wxAdapter1;
    public TextAdapter wxAdapter2;
    public TextAdapter wxAdapter3;
    public TextAdapter wxAdapter4;
    public List wxList1;
    public List wxList2;
    public List wxList3;
    public List wxList4;
    public XysAdapter xysAdapter;
    public List xysList;

    /**
     * View references are fixed at construction and stay the same for the life of this binding,
     * even when the bound variables change.
     */
    public final FrameLayout vFlBzOne1;
    public final FrameLayout vFlGZOne1;
    public final FrameLayout vFlWXOne1;
    public final RArcView vRArcView;
    public final RecyclerView vRvFour1;
    public final RecyclerView vRvWXFour1;
    public final TextView vTvBzThree1;
    public final TextView vTvBzTwo1;
    public final TextView vTvGZThree1;
    public final TextView vTvGZTwo1;
    public final TextView vTvWXThree1;
    public final TextView vTvWXTwo1;
}
