/*
 * Declares the binding for the lj_bzpp_binder_cause_next_day layout and exposes five of its views.
 * It holds a CausePlugBean, a CauseNextDayBinder holder, a ShiShenAdapter with its list, and four
 * numbered pairs of TextAdapter and List. Each setter is abstract, so a concrete subclass decides
 * how a value is stored and applied. Every getter returns the matching public field. Callers get
 * instances through the static inflate and bind factories, which resolve the layout through
 * ViewDataBinding.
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

import oms.mmc.centerservice.widget.RHistogramView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;
import app.bazi.chart.CauseNextDayBinder;
import app.bazi.adapter.ShiShenAdapter;
import app.bazi.adapter.TextAdapter;

/**
 * This class does not implement viewbinding.BindingRoot, unlike the screen bindings in this
 * package. It is abstract, so inflate and bind always hand back a subclass instance.
 */
public abstract class CauseNextDayBinding extends ViewDataBinding {

    /**
     * The fields are public and listed in no particular order. Each numbered TextAdapter is tied
     * to the TextList of the same number only by its name, since nothing here links them.
     */
    public ShiShenAdapter mShiShenAdapter;
    public TextAdapter mTextAdapter2;
    /**
     * Raw List with no element type, so item types are not checked at compile time and readers
     * must cast elements themselves.
     */
    public List mTextList3;
    public List mTextList2;
    public CauseNextDayBinder mCHolder;
    public List mShiShenList;
    public TextAdapter mTextAdapter3;
    public List mTextList1;
    public TextAdapter mTextAdapter4;
    public TextAdapter mTextAdapter1;
    public CausePlugBean mBean;
    public List mTextList4;

    /**
     * The five view fields are final and non-null, and the constructor fixes them for the life of
     * the binding.
     */
    @NonNull
    public final FrameLayout vFlBzOne1;
    @NonNull
    public final RHistogramView vRHistogramView;
    @NonNull
    public final RecyclerView vRvFour1;
    @NonNull
    public final TextView vTvBzThree1;
    @NonNull
    public final TextView vTvBzTwo1;

    /**
     * The views must be passed in the order the parameters list them, and _localFieldCount is
     * handed to ViewDataBinding unchanged.
     */
    public CauseNextDayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vFlBzOne1
        , RHistogramView vRHistogramView
        , RecyclerView vRvFour1
        , TextView vTvBzThree1
        , TextView vTvBzTwo1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne1;
        this.vRHistogramView = vRHistogramView;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
    }
    /**
     * Any rebind after a change is left to the subclass, and the getter below only reads the field
     * back.
     */
    public abstract void setShiShenAdapter(@Nullable ShiShenAdapter shiShenAdapter);
    @Nullable
    public ShiShenAdapter getShiShenAdapter() {
        return mShiShenAdapter;
    }
    public abstract void setTextAdapter2(@Nullable TextAdapter textAdapter2);
    @Nullable
    public TextAdapter getTextAdapter2() {
        return mTextAdapter2;
    }
    /**
     * All four list setters name their parameter textList, so only the method name tells which
     * numbered slot is set.
     */
    public abstract void setTextList3(@Nullable List textList);
    @Nullable
    public List getTextList3() {
        return mTextList3;
    }
    public abstract void setTextList2(@Nullable List textList);
    @Nullable
    public List getTextList2() {
        return mTextList2;
    }
    public abstract void setCHolder(@Nullable CauseNextDayBinder cHolder);
    @Nullable
    public CauseNextDayBinder getCHolder() {
        return mCHolder;
    }
    public abstract void setShiShenList(@Nullable List shiShenList);
    @Nullable
    public List getShiShenList() {
        return mShiShenList;
    }
    public abstract void setTextAdapter3(@Nullable TextAdapter textAdapter3);
    @Nullable
    public TextAdapter getTextAdapter3() {
        return mTextAdapter3;
    }
    public abstract void setTextList1(@Nullable List textList);
    @Nullable
    public List getTextList1() {
        return mTextList1;
    }
    public abstract void setTextAdapter4(@Nullable TextAdapter textAdapter4);
    @Nullable
    public TextAdapter getTextAdapter4() {
        return mTextAdapter4;
    }
    public abstract void setTextAdapter1(@Nullable TextAdapter textAdapter1);
    @Nullable
    public TextAdapter getTextAdapter1() {
        return mTextAdapter1;
    }
    /**
     * The annotation allows null, and getBean returns mBean whether or not a subclass has applied
     * it to views.
     */
    public abstract void setBean(@Nullable CausePlugBean bean);
    @Nullable
    public CausePlugBean getBean() {
        return mBean;
    }
    public abstract void setTextList4(@Nullable List textList);
    @Nullable
    public List getTextList4() {
        return mTextList4;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the returned root view is
     * not added to it.
     */
    @NonNull
    public static CauseNextDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CauseNextDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component passed in, which may be null, replaces the default component in the call
        // to inflateInternal.
        return ViewDataBinding.<CauseNextDayBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_next_day, root, attachToRoot, component);
    }
    @NonNull
    public static CauseNextDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CauseNextDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This matches calling the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_next_day, null, false, component);
    }
    public static CauseNextDayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CauseNextDayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of lj_bzpp_binder_cause_next_day.
        return (CauseNextDayBinding)bind(component, view, R.layout.lj_bzpp_binder_cause_next_day);
    }
}
