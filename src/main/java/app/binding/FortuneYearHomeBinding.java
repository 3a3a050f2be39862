/*
 * Declares the typed binding for the lj_bzpp_binder_fortune_year_home layout. It exposes no view
 * references, only four variables: a YearPlugBean, a PlugDataProvider, a BZNormalCardAdapter and a
 * List. Subclasses implement the setters, and the getters return the public fields as last stored.
 * The static inflate and bind overloads form one chain: the shorter forms add
 * DataBindingUtil.getDefaultComponent(), and the longer forms call ViewDataBinding.inflateInternal
 * or the base bind with this layout id, then cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import app.bazi.chart.PlugDataProvider;
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter;
import oms.mmc.liba_bzpp.bean.YearPlugBean;

public abstract class FortuneYearHomeBinding extends androidx.databinding.ViewDataBinding  {

    public YearPlugBean mBean;
    public PlugDataProvider mCHolder;
    public BZNormalCardAdapter mAdapter;
    public List mList;

    /**
     * Only the base-class arguments are taken, because this layout binds no views to fields.
     */
    public FortuneYearHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBean(YearPlugBean Bean);
    public abstract void setCHolder(PlugDataProvider CHolder);
    public abstract void setAdapter(BZNormalCardAdapter Adapter);
    public abstract void setList(List List);
    public YearPlugBean getBean() {
        return mBean;
    }
    public PlugDataProvider getCHolder() {
        return mCHolder;
    }
    public BZNormalCardAdapter getAdapter() {
        return mAdapter;
    }
    public List getList() {
        return mList;
    }

    public static FortuneYearHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FortuneYearHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FortuneYearHomeBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.liba_bzpp.R.layout.lj_bzpp_binder_fortune_year_home, root, attachToRoot, component);
    }
    public static FortuneYearHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FortuneYearHomeBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root comes back unattached.
        return (FortuneYearHomeBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.liba_bzpp.R.layout.lj_bzpp_binder_fortune_year_home, null, false, component);
    }
    public static FortuneYearHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FortuneYearHomeBinding bind(View view, Object component) {
        return (FortuneYearHomeBinding)bind(component, view, oms.mmc.liba_bzpp.R.layout.lj_bzpp_binder_fortune_year_home);
    }
}
