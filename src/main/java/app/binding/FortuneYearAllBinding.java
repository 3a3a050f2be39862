/*
 * Declares the binding for the lj_bzpp_binder_fortune_year_all layout: seven views, three of them
 * FrameLayouts, plus variables for a YearPlugBean, a YearFortuneBinder and five numbered
 * TextAdapter and List slots. Creation goes through the static overloads, which pass this layout
 * id to ViewDataBinding and cast what it returns to this abstract type. Reading a variable is a
 * plain field read, but writing one goes through an abstract setter, so the subclass controls when
 * and how views refresh.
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
import app.bazi.chart.YearFortuneBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.YearPlugBean;

public abstract class FortuneYearAllBinding extends ViewDataBinding {
    // variables
    public YearPlugBean mBean;
    public YearFortuneBinder mCHolder;
    /**
     * Adapter and list slots are numbered 1 to 5, each with its own getter and abstract setter;
     * nothing here ties slot n of one kind to slot n of the other.
     */
    public TextAdapter mTextAdapter1;
    public TextAdapter mTextAdapter2;
    public TextAdapter mTextAdapter3;
    public TextAdapter mTextAdapter4;
    public TextAdapter mTextAdapter5;
    /**
     * Raw List slots, so the element type is neither declared nor checked.
     */
    public List mTextList1;
    public List mTextList2;
    public List mTextList3;
    public List mTextList4;
    public List mTextList5;
    // View Bindings
    public final FrameLayout vFlBzOne1;
    /**
     * vFlBzOne1 to vFlBzOne3 are separate FrameLayout fields. Like the other views, they are final
     * and fixed at construction, unlike the variable fields above.
     */
    public final FrameLayout vFlBzOne2;
    public final FrameLayout vFlBzOne3;
    public final RecyclerView vRvFour1;
    public final TextView vTvBzThree1;
    public final TextView vTvBzTwo1;
    public final TextView vTvRead;

    /**
     * The view arguments come from the subclass after the layout is mapped; _localFieldCount goes
     * to ViewDataBinding unchanged.
     */
    public FortuneYearAllBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout vFlBzOne1, FrameLayout vFlBzOne2, FrameLayout vFlBzOne3
            , RecyclerView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1
            , TextView vTvRead

    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne1;
        this.vFlBzOne2 = vFlBzOne2;
        this.vFlBzOne3 = vFlBzOne3;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
        this.vTvRead = vTvRead;

    }

    /**
     * Resolves the default component and reaches inflateInternal through the component-taking
     * overload, with no parent and no attachment.
     */
    public static FortuneYearAllBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FortuneYearAllBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot) {
        // Unlike the one-argument form, this passes root and attachToRoot through, so the parent
        // can supply layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FortuneYearAllBinding inflate(LayoutInflater inflater,
                                                ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        // A ClassCastException here means the layout id is mapped to a binding that does not
        // extend this class.
        return (FortuneYearAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_fortune_year_all, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    public static FortuneYearAllBinding inflate(LayoutInflater inflater,
                                                Object _bindingComponent) {
        return (FortuneYearAllBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_fortune_year_all, null, false, _bindingComponent);
    }

    public static FortuneYearAllBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FortuneYearAllBinding bind(View view, Object _bindingComponent) {
        // Wraps an existing view of this layout in its binding rather than inflating it again.
        return (FortuneYearAllBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.lj_bzpp_binder_fortune_year_all);
    }

    public YearPlugBean getBean() {
        return mBean;
    }

    public abstract void setBean(YearPlugBean bean);

    public YearFortuneBinder getCHolder() {
        return mCHolder;
    }

    public abstract void setCHolder(YearFortuneBinder CHolder);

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

    public TextAdapter getTextAdapter5() {
        return mTextAdapter5;
    }

    public abstract void setTextAdapter5(TextAdapter TextAdapter5);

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

    public List getTextList5() {
        return mTextList5;
    }

    public abstract void setTextList5(List TextList5);

}
