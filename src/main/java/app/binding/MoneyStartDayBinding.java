/*
 * Declares the binding for the lj_bzpp_binder_money_start_day layout: a FrameLayout, two
 * ProgressBars and five TextViews, plus variables for a MoneyPlugBean and a MoneyStartDayBinder.
 * Creation goes through the static inflate and bind overloads, which hand this layout id to
 * ViewDataBinding and cast the result. Views are final and set once in the constructor. The two
 * variables change only through abstract setters, which leaves view updates to the subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import app.bazi.chart.MoneyStartDayBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.MoneyPlugBean;

public abstract class MoneyStartDayBinding extends ViewDataBinding {

    // View Bindings
    public final FrameLayout vFlBzOne1;
    /**
     * The two ProgressBars are separate fields; nothing here sets their range or progress.
     */
    public final ProgressBar vProgressBar1;
    public final ProgressBar vProgressBar2;
    public final TextView vTvBzThree1;
    public final TextView vTvBzTwo1;
    public final TextView vTvMean;
    public final TextView vTvMoneyBad;
    public final TextView vTvMoneyGood;
    // variables
    public MoneyPlugBean mBean;
    /**
     * getBean and getCHolder return these unchanged, with no default supplied.
     */
    public MoneyStartDayBinder mCHolder;

    /**
     * The eight views arrive in the order the fields are declared; _localFieldCount is forwarded
     * to ViewDataBinding.
     */
    public MoneyStartDayBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout vFlBzOne1, ProgressBar vProgressBar1, ProgressBar vProgressBar2
            , TextView vTvBzThree1, TextView vTvBzTwo1, TextView vTvMean
            , TextView vTvMoneyBad, TextView vTvMoneyGood

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne1;
        this.vProgressBar1 = vProgressBar1;
        this.vProgressBar2 = vProgressBar2;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
        this.vTvMean = vTvMean;
        this.vTvMoneyBad = vTvMoneyBad;
        this.vTvMoneyGood = vTvMoneyGood;

    }

    public static MoneyStartDayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoneyStartDayBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot) {
        // Passes root and attachToRoot through with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoneyStartDayBinding inflate(LayoutInflater inflater,
                                               ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // If this layout is mapped to a binding outside this class, the cast throws
        // ClassCastException.
        return (MoneyStartDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_money_start_day, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static MoneyStartDayBinding inflate(LayoutInflater inflater,
                                               Object _bindingComponent) {
        return (MoneyStartDayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_money_start_day, null, false, _bindingComponent);
    }

    public static MoneyStartDayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MoneyStartDayBinding bind(View view, Object _bindingComponent) {
        // Attaches a binding to an already inflated view of this layout.
        return (MoneyStartDayBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lj_bzpp_binder_money_start_day);
    }

    public MoneyPlugBean getBean() {
        return mBean;
    }

    public abstract void setBean(MoneyPlugBean bean);

    public MoneyStartDayBinder getCHolder() {
        return mCHolder;
    }

    public abstract void setCHolder(MoneyStartDayBinder CHolder);

}
