/*
 * Holds typed references to the thirteen views of layout lj_plug_zw_adapter_month_analyse. It also
 * holds four binding variables: a MonthAnalyseAdapter, a MonthAnalyseDetailAdapter, a
 * ZwPPALLBottomTextXXXX and a ZwPPALLGoogView. The constructor only stores views handed in by a
 * concrete subclass, and the setters for the four variables are abstract, left to that subclass.
 * The getters read the stored values back. The static inflate and bind overloads reach
 * ViewDataBinding with that layout, using DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLBottomTextXXXX;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLGoogView;
import oms.mmc.lingji.plug.R;
import elrevan.analyse.adapter.MonthAnalyseAdapter;
import elrevan.analyse.adapter.MonthAnalyseDetailAdapter;

public abstract class ZwMonthAnalyseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout vClGong;
    @NonNull
    public final LinearLayout vLLTopOne;
    @NonNull
    public final LinearLayout vLlLB;
    @NonNull
    public final LinearLayout vLlLB2;
    @NonNull
    public final LinearLayout vLlLB3;
    @NonNull
    public final LinearLayout vLlTopFive;
    @NonNull
    public final LinearLayout vLlTopFour;
    @NonNull
    public final LinearLayout vLlTopSix;
    @NonNull
    public final LinearLayout vLlTopThree;
    @NonNull
    public final LinearLayout vLlTopTwo;
    @NonNull
    public final RecyclerView vRvContent;
    @NonNull
    public final TextView vTvEndOne;
    @NonNull
    public final TextView vTvTitle;
    /**
     * This class never writes these four fields, so each getter returns null until something
     * assigns its field.
     */
    public MonthAnalyseAdapter mItemAdapter;
    public MonthAnalyseDetailAdapter mItemRightAdapter;
    public ZwPPALLBottomTextXXXX mItemBottom;
    public ZwPPALLGoogView mItem;

    /**
     * Arguments bind to fields purely by position, and nine of them are LinearLayouts. Swapping
     * two of those would still compile but attach views to the wrong names.
     */
    public ZwMonthAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout vClGong
        , android.widget.LinearLayout vLLTopOne
        , android.widget.LinearLayout vLlLB
        , android.widget.LinearLayout vLlLB2
        , android.widget.LinearLayout vLlLB3
        , android.widget.LinearLayout vLlTopFive
        , android.widget.LinearLayout vLlTopFour
        , android.widget.LinearLayout vLlTopSix
        , android.widget.LinearLayout vLlTopThree
        , android.widget.LinearLayout vLlTopTwo
        , androidx.recyclerview.widget.RecyclerView vRvContent
        , android.widget.TextView vTvEndOne
        , android.widget.TextView vTvTitle
        ) {
        // _localFieldCount is the number of observable fields the concrete subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.vClGong = vClGong;
        this.vLLTopOne = vLLTopOne;
        this.vLlLB = vLlLB;
        this.vLlLB2 = vLlLB2;
        this.vLlLB3 = vLlLB3;
        this.vLlTopFive = vLlTopFive;
        this.vLlTopFour = vLlTopFour;
        this.vLlTopSix = vLlTopSix;
        this.vLlTopThree = vLlTopThree;
        this.vLlTopTwo = vLlTopTwo;
        this.vRvContent = vRvContent;
        this.vTvEndOne = vTvEndOne;
        this.vTvTitle = vTvTitle;
    }
    /**
     * The four setters are implemented by the concrete binding class; nothing here stores the
     * values.
     */
    public abstract void setItemAdapter(@Nullable MonthAnalyseAdapter ItemAdapter);
    public abstract void setItemRightAdapter(@Nullable MonthAnalyseDetailAdapter ItemRightAdapter);
    public abstract void setItemBottom(@Nullable ZwPPALLBottomTextXXXX ItemBottom);
    public abstract void setItem(@Nullable ZwPPALLGoogView Item);
    @Nullable
    public MonthAnalyseAdapter getItemAdapter() {
        return mItemAdapter;
    }
    @Nullable
    public MonthAnalyseDetailAdapter getItemRightAdapter() {
        return mItemRightAdapter;
    }
    @Nullable
    public ZwPPALLBottomTextXXXX getItemBottom() {
        return mItemBottom;
    }
    @Nullable
    public ZwPPALLGoogView getItem() {
        return mItem;
    }
    @NonNull
    public static ZwMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, so callers need no component of their
        // own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZwMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZwMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so no container layout params reach the
        // root.
        return (ZwMonthAnalyseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_month_analyse, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ZwMonthAnalyseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true, the inflated layout is added to root.
        return ((ZwMonthAnalyseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_plug_zw_adapter_month_analyse, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ZwMonthAnalyseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ZwMonthAnalyseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is lj_plug_zw_adapter_month_analyse.
        return (ZwMonthAnalyseBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_plug_zw_adapter_month_analyse);
    }
}
