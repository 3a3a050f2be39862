/*
 * Declares the binding for the lj_bzpp_binder_cause_analyse layout: four views, plus variables for
 * a CausePlugBean, a CauseAnalyseBinder and four TextAdapter and List slots. Every static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id and casts the result, so the object returned is whatever subclass is mapped to that
 * layout. Getters return the fields directly, while setters are abstract and left to that
 * subclass, which decides how a new value reaches the views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CauseAnalyseBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;

public abstract class CauseAnalyseBinding extends ViewDataBinding {

    // View Bindings
    public final FrameLayout vFlBzOne1;
    public final RecyclerView vRvFour1;
    public final TextView vTvBzThree1;
    public final TextView vTvBzTwo1;
    // variables
    public CausePlugBean mBean;
    /**
     * These variable fields change only through the subclass setters, and the getters below return
     * them as they are, null included.
     */
    public CauseAnalyseBinder mCHolder;
    public TextAdapter mTextAdapter1;
    public TextAdapter mTextAdapter2;
    public TextAdapter mTextAdapter3;
    public TextAdapter mTextAdapter4;
    /**
     * Raw List type, so no element type is checked when a list is stored or read back.
     */
    public List mTextList1;
    public List mTextList2;
    public List mTextList3;
    public List mTextList4;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size its table of observed
     * fields; the four views arrive already found.
     */
    public CauseAnalyseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout vFlBzOne1, RecyclerView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne1;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;

    }

    /**
     * Chains to the deprecated two-argument overload with the default component, giving no parent
     * and no attachment.
     */
    public static CauseAnalyseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CauseAnalyseBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CauseAnalyseBinding inflate(LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // inflateInternal returns a ViewDataBinding, and the cast holds only if the binding mapped
        // to this layout id extends this class.
        return (CauseAnalyseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_analyse, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static CauseAnalyseBinding inflate(LayoutInflater inflater,
                                              Object _bindingComponent) {
        return (CauseAnalyseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_analyse, null, false, _bindingComponent);
    }

    public static CauseAnalyseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CauseAnalyseBinding bind(View view, Object _bindingComponent) {
        // Binds a view that already holds this layout instead of inflating a new one.
        return (CauseAnalyseBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lj_bzpp_binder_cause_analyse);
    }

    public CausePlugBean getBean() {
        return mBean;
    }

    public abstract void setBean(CausePlugBean bean);

    public CauseAnalyseBinder getCHolder() {
        return mCHolder;
    }

    public abstract void setCHolder(CauseAnalyseBinder CHolder);

    public TextAdapter getTextAdapter1() {
        return mTextAdapter1;
    }

    public abstract void setTextAdapter1(TextAdapter TextAdapter1);

    public TextAdapter getTextAdapter2() {
        return mTextAdapter2;
    }

    public abstract void setTextAdapter2(TextAdapter TextAdapter2);

    public TextAdapter getTextAdapter3() {
        return mTextAdapter3;
    }

    public abstract void setTextAdapter3(TextAdapter TextAdapter3);

    public TextAdapter getTextAdapter4() {
        return mTextAdapter4;
    }

    public abstract void setTextAdapter4(TextAdapter TextAdapter4);

    public List getTextList1() {
        return mTextList1;
    }

    public abstract void setTextList1(List TextList1);

    public List getTextList2() {
        return mTextList2;
    }

    public abstract void setTextList2(List TextList2);

    public List getTextList3() {
        return mTextList3;
    }

    public abstract void setTextList3(List TextList3);

    public List getTextList4() {
        return mTextList4;
    }

    public abstract void setTextList4(List TextList4);

}
