/*
 * Declares the typed binding for the lj_bzpp_binder_cause_create layout. It holds four view
 * references set by the constructor and ten bindable variables (a bean, a holder, four text
 * adapters and four lists), with abstract setters and plain getters. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in the base
 * bind with the same id; each casts the result to this type. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CauseCreateBinder;
import oms.mmc.liba_bzpp.bean.CausePlugBean;

public abstract class CauseCreateBinding extends androidx.databinding.ViewDataBinding  {

    public final FrameLayout vFlBzOne1;
    public final RecyclerView vRvFour1;
    public final TextView vTvBzThree1;
    public final TextView vTvBzTwo1;
    /**
     * The variable fields are public and mutable, so each getter below returns whatever was last
     * stored, whether by a subclass setter or by a direct write.
     */
    public CausePlugBean mBean;
    public CauseCreateBinder mCHolder;
    public TextAdapter mTextAdapter1;
    public TextAdapter mTextAdapter2;
    public TextAdapter mTextAdapter3;
    public TextAdapter mTextAdapter4;
    public List mTextList1;
    public List mTextList2;
    public List mTextList3;
    public List mTextList4;

    /**
     * The four views arrive already cast from the caller, and _localFieldCount is passed unchanged
     * to ViewDataBinding.
     */
    public CauseCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vFlBzOne1
        , RecyclerView vRvFour1
        , TextView vTvBzThree1
        , TextView vTvBzTwo1
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne1;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
    }
    /**
     * These setters are abstract; a concrete subclass decides how storing each value leads to the
     * views being updated.
     */
    public abstract void setBean(CausePlugBean Bean);
    public abstract void setCHolder(CauseCreateBinder CHolder);
    public abstract void setTextAdapter1(TextAdapter TextAdapter1);
    public abstract void setTextAdapter2(TextAdapter TextAdapter2);
    public abstract void setTextAdapter3(TextAdapter TextAdapter3);
    public abstract void setTextAdapter4(TextAdapter TextAdapter4);
    public abstract void setTextList1(List TextList1);
    public abstract void setTextList2(List TextList2);
    public abstract void setTextList3(List TextList3);
    public abstract void setTextList4(List TextList4);
    public CausePlugBean getBean() {
        return mBean;
    }
    public CauseCreateBinder getCHolder() {
        return mCHolder;
    }
    public TextAdapter getTextAdapter1() {
        return mTextAdapter1;
    }
    public TextAdapter getTextAdapter2() {
        return mTextAdapter2;
    }
    public TextAdapter getTextAdapter3() {
        return mTextAdapter3;
    }
    public TextAdapter getTextAdapter4() {
        return mTextAdapter4;
    }
    public List getTextList1() {
        return mTextList1;
    }
    public List getTextList2() {
        return mTextList2;
    }
    public List getTextList3() {
        return mTextList3;
    }
    public List getTextList4() {
        return mTextList4;
    }

    public static CauseCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component; the inflated view is attached to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CauseCreateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CauseCreateBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.liba_bzpp.R.layout.lj_bzpp_binder_cause_create, root, attachToRoot, component);
    }
    public static CauseCreateBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the root view of the returned binding
        // is detached and the caller must add it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CauseCreateBinding inflate(LayoutInflater inflater, Object component) {
        return (CauseCreateBinding)ViewDataBinding.inflateInternal(inflater, oms.mmc.liba_bzpp.R.layout.lj_bzpp_binder_cause_create, null, false, component);
    }
    public static CauseCreateBinding bind(View view) {
        // Wraps an already inflated view instead of inflating one; the layout id tells the base
        // class which binding to build for that view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CauseCreateBinding bind(View view, Object component) {
        return (CauseCreateBinding)bind(component, view, oms.mmc.liba_bzpp.R.layout.lj_bzpp_binder_cause_create);
    }
}
