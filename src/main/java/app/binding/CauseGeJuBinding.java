/*
 * Declares the abstract binding for the lj_bzpp_binder_cause_ge_ju layout, holding its two
 * progress bars and main text view plus a CausePlugBean and a CauseGeJuBinder. Every inflate and
 * bind overload ends in a ViewDataBinding call with that one layout, so the object returned is a
 * concrete subclass that supplies setBean and setCHolder.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bazi.chart.CauseGeJuBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;

public abstract class CauseGeJuBinding extends ViewDataBinding {

    /**
     * Read back by getBean and getCHolder; the abstract setters are left to the subclass, which
     * stores the value here and schedules the rebind.
     */
    public CausePlugBean bean;
    public CauseGeJuBinder cHolder;
    public final ProgressBar vProgressBar1;
    public final ProgressBar vProgressBar2;
    public final TextView vTvMainContent;

    public CauseGeJuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar vProgressBar1, ProgressBar vProgressBar2, TextView vTvMainContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vProgressBar1 = vProgressBar1;
        this.vProgressBar2 = vProgressBar2;
        this.vTvMainContent = vTvMainContent;
    }

    public abstract void setBean(CausePlugBean bean);

    public CausePlugBean getBean() {
        return bean;
    }

    public abstract void setCHolder(CauseGeJuBinder cHolder);

    public CauseGeJuBinder getCHolder() {
        return cHolder;
    }

    /**
     * Inflates with no parent and without attaching, using the default binding component, so the
     * caller must add the root view to a hierarchy itself.
     */
    public static CauseGeJuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    public static CauseGeJuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CauseGeJuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        Object component) {
        return (CauseGeJuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_ge_ju, root, attachToRoot, component);
    }

    @Deprecated
    public static CauseGeJuBinding inflate(LayoutInflater inflater, Object component) {
        return (CauseGeJuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_ge_ju, null, false, component);
    }

    /**
     * Expects a view inflated from the same layout; the result is cast to this type.
     */
    public static CauseGeJuBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CauseGeJuBinding bind(View view, Object component) {
        return (CauseGeJuBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_binder_cause_ge_ju);
    }
}
