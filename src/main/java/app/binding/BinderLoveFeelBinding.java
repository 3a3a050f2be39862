/*
 * Declares the data-binding contract for the lj_bzpp_binder_love_feel layout. It gives typed
 * access to five of the layout's views, among them an RHistogramView and a RecyclerView, and holds
 * twelve nullable variables. Besides a LovePlugBean, four raw text lists and four TextAdapter
 * instances, it adds a mark list with a BZNormaMarkCardAdapter and a LoveFeelBinder holder. The
 * factories below fill the views once through the constructor. Each variable has a setter left to
 * the concrete subclass and a getter over a public field.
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
import app.bazi.chart.LoveFeelBinder;
import oms.mmc.centerservice.widget.RHistogramView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter;
import oms.mmc.liba_bzpp.bean.LovePlugBean;

public abstract class BinderLoveFeelBinding extends ViewDataBinding {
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
     * Takes the views in the same order as the fields are declared; a subclass must pass the
     * matching instances from the inflated layout, because the fields are final and are set only
     * here.
     */
    public BinderLoveFeelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vFlBzOne1
        , RHistogramView vRHistogramView
        , RecyclerView vRvFour1
        , TextView vTvBzThree1
        , TextView vTvBzTwo1
    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.vFlBzOne1 = vFlBzOne1;
        this.vRHistogramView = vRHistogramView;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
    }

        /**
         * Abstract; getBean reads the bean field, so it shows a new value only after the subclass
         * setter, or a direct write, has stored it.
         */
        public abstract void setBean(@Nullable LovePlugBean bean);

        @Nullable
        public LovePlugBean getBean() {
            return bean;
        }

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
         * A raw List, so no element type is checked; this class does not link it to markAdapter.
         */
        public abstract void setMarkList(@Nullable List markList);

        @Nullable
        public List getMarkList() {
            return markList;
        }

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
         * Typed as BZNormaMarkCardAdapter rather than TextAdapter, so it cannot be swapped with
         * the four text adapters.
         */
        public abstract void setMarkAdapter(@Nullable BZNormaMarkCardAdapter markAdapter);

        @Nullable
        public BZNormaMarkCardAdapter getMarkAdapter() {
            return markAdapter;
        }

        /**
         * Keeps a LoveFeelBinder reference; getCHolder returns null until it is set.
         */
        public abstract void setCHolder(@Nullable LoveFeelBinder cHolder);

        @Nullable
        public LoveFeelBinder getCHolder() {
            return cHolder;
        }

    @NonNull
    public static BinderLoveFeelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BinderLoveFeelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root when one is given, so its layout parameters can apply, and attaches
        // only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BinderLoveFeelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflation paths end here, passing the fixed layout id to
        // ViewDataBinding.inflateInternal.
        return ViewDataBinding.<BinderLoveFeelBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_love_feel, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static BinderLoveFeelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BinderLoveFeelBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_love_feel, null, false, component);
    }

    public static BinderLoveFeelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BinderLoveFeelBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the binding that ViewDataBinding returns for this layout id to this abstract type.
        return (BinderLoveFeelBinding)bind(component, view, R.layout.lj_bzpp_binder_love_feel);
    }

    /**
     * Every variable field is public, non-final and starts as null; writing one directly skips the
     * subclass setter.
     */
    @Nullable
    public LovePlugBean bean;
    @Nullable
    public List textList1;
    @Nullable
    public List textList2;
    @Nullable
    public List textList3;
    @Nullable
    public List textList4;
    @Nullable
    public List markList;
    @Nullable
    public TextAdapter textAdapter1;
    @Nullable
    public TextAdapter textAdapter2;
    @Nullable
    public TextAdapter textAdapter3;
    @Nullable
    public TextAdapter textAdapter4;
    @Nullable
    public BZNormaMarkCardAdapter markAdapter;
    @Nullable
    public LoveFeelBinder cHolder;
}
