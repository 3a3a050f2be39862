/*
 * Exposes six views of the lj_bzpp_binder_character_chart layout and twelve bindable variables: a
 * DaYunAdapter, a CharacterBean, a CharacterChartBinder, dyList, and four TextAdapter fields with
 * four textList fields. The setters are abstract, so a concrete subclass decides what happens when
 * a variable is assigned. Each getter only returns its stored field. Every static inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that same layout id, and uses
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.DaYunAdapter;
import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CharacterChartBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CharacterBean;

/**
 * The views are final and assigned once in the constructor. The bindable fields stay null until
 * their setters run, so every getter may return null.
 */
public abstract class CharacterChartBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout vFlBzOne1;

    @NonNull
    public final RecyclerView vRv;

    @NonNull
    public final RecyclerView vRvFour1;

    @NonNull
    public final TextView vTvBzThree1;

    @NonNull
    public final TextView vTvBzTwo1;

    @NonNull
    public final TextView vTvMultiWord;

    @Bindable
    public DaYunAdapter adapter;

    @Bindable
    public CharacterBean bean;

    @Bindable
    public CharacterChartBinder cHolder;

    /**
     * This is a raw List, so element types are not checked here; a wrong element type shows up
     * only where the elements are read.
     */
    @Bindable
    public List dyList;

    /**
     * The four TextAdapter fields and the four textList fields are independent variables, and
     * assigning one does not set its numbered partner.
     */
    @Bindable
    public TextAdapter textAdapter1;

    @Bindable
    public TextAdapter textAdapter2;

    @Bindable
    public TextAdapter textAdapter3;

    @Bindable
    public TextAdapter textAdapter4;

    @Bindable
    public List textList1;

    @Bindable
    public List textList2;

    @Bindable
    public List textList3;

    @Bindable
    public List textList4;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the concrete
     * subclass may register; the view arguments are stored as passed.
     */
    public CharacterChartBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout vFlBzOne1, RecyclerView vRv, RecyclerView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1, TextView vTvMultiWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne1;
        this.vRv = vRv;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
        this.vTvMultiWord = vTvMultiWord;
    }

    /**
     * Any bookkeeping that follows an assignment lives in the concrete subclass. getAdapter reads
     * the adapter field directly, so it shows the new value only if the subclass writes that
     * field.
     */
    public abstract void setAdapter(@Nullable DaYunAdapter Adapter);

    @Nullable
    public DaYunAdapter getAdapter() {
        return adapter;
    }

    public abstract void setBean(@Nullable CharacterBean Bean);

    @Nullable
    public CharacterBean getBean() {
        return bean;
    }

    public abstract void setCHolder(@Nullable CharacterChartBinder CHolder);

    @Nullable
    public CharacterChartBinder getCHolder() {
        return cHolder;
    }

    public abstract void setDyList(@Nullable List DyList);

    @Nullable
    public List getDyList() {
        return dyList;
    }

    public abstract void setTextAdapter1(@Nullable TextAdapter TextAdapter1);

    @Nullable
    public TextAdapter getTextAdapter1() {
        return textAdapter1;
    }

    public abstract void setTextAdapter2(@Nullable TextAdapter TextAdapter2);

    @Nullable
    public TextAdapter getTextAdapter2() {
        return textAdapter2;
    }

    public abstract void setTextAdapter3(@Nullable TextAdapter TextAdapter3);

    @Nullable
    public TextAdapter getTextAdapter3() {
        return textAdapter3;
    }

    public abstract void setTextAdapter4(@Nullable TextAdapter TextAdapter4);

    @Nullable
    public TextAdapter getTextAdapter4() {
        return textAdapter4;
    }

    public abstract void setTextList1(@Nullable List TextList1);

    @Nullable
    public List getTextList1() {
        return textList1;
    }

    public abstract void setTextList2(@Nullable List TextList2);

    @Nullable
    public List getTextList2() {
        return textList2;
    }

    public abstract void setTextList3(@Nullable List TextList3);

    @Nullable
    public List getTextList3() {
        return textList3;
    }

    public abstract void setTextList4(@Nullable List TextList4);

    @Nullable
    public List getTextList4() {
        return textList4;
    }

    /**
     * With a non-null root and attachToRoot false, LayoutInflater uses root only for layout
     * parameters; with true, the inflated view is also added to root.
     */
    @NonNull
    public static CharacterChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * Inflates with no parent, so the root view gets no layout parameters from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static CharacterChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CharacterChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CharacterChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_character_chart, root, attachToRoot, component);
    }
    
    @NonNull
    @Deprecated
    public static CharacterChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CharacterChartBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_character_chart, null, false, component);
    }
    
    /**
     * Wraps a view already inflated from lj_bzpp_binder_character_chart; the cast at the end
     * assumes the binding found for that view is of this class.
     */
    public static CharacterChartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static CharacterChartBinding bind(@NonNull View view, @Nullable Object component) {
        return (CharacterChartBinding)bind(component, view, R.layout.lj_bzpp_binder_character_chart);
    }
}
