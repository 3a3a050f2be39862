/*
 * Declares the data-binding contract for the lj_bzpp_binder_cause_power layout. It exposes ten of
 * the layout's views as final fields and holds ten nullable variables: a CausePlugBean, four raw
 * text lists, four TextAdapter instances and a CausePowerBinder. The factories inflate the layout
 * or bind an existing root, and the view fields are filled through the constructor. Each variable
 * is written by a setter that the concrete subclass supplies and is read back through a getter
 * over a public field. Nothing here checks the element type of the four lists.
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

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CausePowerBinder;
import oms.mmc.centerservice.widget.RArcView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;

public abstract class BinderCausePowerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout vFlBzOne1;

    @NonNull

    public final RArcView vRArcView;

    @NonNull

    public final RecyclerView vRvFour1;

    @NonNull

    public final TextView vTvBzThree1;

    @NonNull

    public final TextView vTvBzTwo1;

    @NonNull

    public final TextView vTvHuo;

    @NonNull

    public final TextView vTvJin;

    @NonNull

    public final TextView vTvMu;

    @NonNull

    public final TextView vTvShui;

    @NonNull

    public final TextView vTvTu;

    /**
     * Receives views already resolved from the inflated layout and keeps them for the binding's
     * lifetime; _localFieldCount goes to ViewDataBinding, which sizes its observable-tracking
     * slots from it.
     */
    public BinderCausePowerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vFlBzOne1
        , RArcView vRArcView
        , RecyclerView vRvFour1
        , TextView vTvBzThree1
        , TextView vTvBzTwo1
        , TextView vTvHuo
        , TextView vTvJin
        , TextView vTvMu
        , TextView vTvShui
        , TextView vTvTu
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.vFlBzOne1 = vFlBzOne1;
        this.vRArcView = vRArcView;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
        this.vTvHuo = vTvHuo;
        this.vTvJin = vTvJin;
        this.vTvMu = vTvMu;
        this.vTvShui = vTvShui;
        this.vTvTu = vTvTu;
    }

        /**
         * Abstract, like every setter here: only the concrete subclass decides how a value reaches
         * the field that its getter reads.
         */
        public abstract void setBean(@Nullable CausePlugBean bean);

        @Nullable
        public CausePlugBean getBean() {
            return bean;
        }

        /**
         * Takes a raw List, so the compiler checks no element type for this list or for the other
         * three.
         */
        public abstract void setTextList1(@Nullable List textList1);

        @Nullable
        public List getTextList1() {
            return textList1;
        }

        public abstract void setTextList2(@Nullable List textList2);

        @Nullable
        public List getTextList2() {
            return textList2;
        }

        public abstract void setTextList3(@Nullable List textList3);

        @Nullable
        public List getTextList3() {
            return textList3;
        }

        public abstract void setTextList4(@Nullable List textList4);

        @Nullable
        public List getTextList4() {
            return textList4;
        }

        /**
         * The four adapters and the four lists are separate variables; nothing in this class ties
         * adapter N to list N.
         */
        public abstract void setTextAdapter1(@Nullable TextAdapter textAdapter1);

        @Nullable
        public TextAdapter getTextAdapter1() {
            return textAdapter1;
        }

        public abstract void setTextAdapter2(@Nullable TextAdapter textAdapter2);

        @Nullable
        public TextAdapter getTextAdapter2() {
            return textAdapter2;
        }

        public abstract void setTextAdapter3(@Nullable TextAdapter textAdapter3);

        @Nullable
        public TextAdapter getTextAdapter3() {
            return textAdapter3;
        }

        public abstract void setTextAdapter4(@Nullable TextAdapter textAdapter4);

        @Nullable
        public TextAdapter getTextAdapter4() {
            return textAdapter4;
        }

        /**
         * Stores a reference to a CausePowerBinder; getCHolder returns it, or null until it is
         * set.
         */
        public abstract void setCHolder(@Nullable CausePowerBinder cHolder);

        @Nullable
        public CausePowerBinder getCHolder() {
            return cHolder;
        }

    @NonNull
    public static BinderCausePowerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BinderCausePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When a parent is given, inflation can use the parent's layout parameters; attachToRoot
        // decides whether the root is also added to that parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BinderCausePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BinderCausePowerBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_power, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BinderCausePowerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same inflation with no parent and no attachment, reached from the single-argument
        // overload.
        return ViewDataBinding.<BinderCausePowerBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_power, null, false, component);
    }

    public static BinderCausePowerBinding bind(@NonNull View view) {
        // Binds a view that already holds this layout's root, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BinderCausePowerBinding bind(@NonNull View view, @Nullable Object component) {
        return (BinderCausePowerBinding)bind(component, view, R.layout.lj_bzpp_binder_cause_power);
    }

    /**
     * Every variable field is public and mutable, so a direct write skips the subclass setter;
     * each field is null until it is written.
     */
    @Nullable
    public CausePlugBean bean;
    @Nullable
    public List textList1;
    @Nullable
    public List textList2;
    @Nullable
    public List textList3;
    @Nullable
    public List textList4;
    @Nullable
    public TextAdapter textAdapter1;
    @Nullable
    public TextAdapter textAdapter2;
    @Nullable
    public TextAdapter textAdapter3;
    @Nullable
    public TextAdapter textAdapter4;
    @Nullable
    public CausePowerBinder cHolder;
}
