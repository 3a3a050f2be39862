/*
 * Declares the binding for the lj_bzpp_binder_love_character layout and exposes four of its views.
 * It holds a LovePlugBean, a LoveCharacterBinder holder, a BZNormaMarkCardAdapter with its mark
 * list, and four numbered pairs of TextAdapter and List. Every setter is abstract, so a concrete
 * subclass stores each value and applies it to the views. Every getter just returns the public
 * field of the same name. Callers create instances through the static inflate and bind factories
 * on this class.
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

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormaMarkCardAdapter;
import oms.mmc.liba_bzpp.bean.LovePlugBean;
import app.bazi.chart.LoveCharacterBinder;
import app.bazi.adapter.TextAdapter;

/**
 * This class is abstract and does not implement viewbinding.BindingRoot, so inflate and bind
 * always return a subclass instance.
 */
public abstract class LoveCharacterBinding extends ViewDataBinding {

    /**
     * The variable fields are public and unordered. The numbered adapters and lists are paired
     * only by their shared number, which nothing in this class enforces.
     */
    public List mTextList1;
    public TextAdapter mTextAdapter1;
    /**
     * The mark adapter and mMarkList form the fifth adapter and list pair, alongside the four text
     * pairs.
     */
    public BZNormaMarkCardAdapter mMarkAdapter;
    public LoveCharacterBinder mCHolder;
    /**
     * Any of these fields may be null, since each setter accepts null.
     */
    public LovePlugBean mBean;
    public List mTextList4;
    public TextAdapter mTextAdapter2;
    /**
     * Raw List, so element types are unchecked and readers must cast items themselves.
     */
    public List mMarkList;
    public List mTextList2;
    public TextAdapter mTextAdapter3;
    public List mTextList3;
    public TextAdapter mTextAdapter4;

    /**
     * The layout has no RHistogramView, unlike the next-day binding, so there are four view fields
     * rather than five.
     */
    @NonNull
    public final FrameLayout vFlBzOne1;
    @NonNull
    public final RecyclerView vRvFour1;
    @NonNull
    public final TextView vTvBzThree1;
    @NonNull
    public final TextView vTvBzTwo1;

    /**
     * The views must be passed in parameter order, and _localFieldCount goes unchanged to
     * ViewDataBinding.
     */
    public LoveCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vFlBzOne1
        , RecyclerView vRvFour1
        , TextView vTvBzThree1
        , TextView vTvBzTwo1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne1;
        this.vRvFour1 = vRvFour1;
        this.vTvBzThree1 = vTvBzThree1;
        this.vTvBzTwo1 = vTvBzTwo1;
    }
    public abstract void setTextList1(@Nullable List textList);
    @Nullable
    public List getTextList1() {
        return mTextList1;
    }
    public abstract void setTextAdapter1(@Nullable TextAdapter textAdapter1);
    @Nullable
    public TextAdapter getTextAdapter1() {
        return mTextAdapter1;
    }
    /**
     * Whether setting the adapter triggers a rebind is up to the subclass, and getMarkAdapter only
     * reads the field.
     */
    public abstract void setMarkAdapter(@Nullable BZNormaMarkCardAdapter markAdapter);
    @Nullable
    public BZNormaMarkCardAdapter getMarkAdapter() {
        return mMarkAdapter;
    }
    public abstract void setCHolder(@Nullable LoveCharacterBinder cHolder);
    @Nullable
    public LoveCharacterBinder getCHolder() {
        return mCHolder;
    }
    public abstract void setBean(@Nullable LovePlugBean bean);
    @Nullable
    public LovePlugBean getBean() {
        return mBean;
    }
    public abstract void setTextList4(@Nullable List textList);
    @Nullable
    public List getTextList4() {
        return mTextList4;
    }
    public abstract void setTextAdapter2(@Nullable TextAdapter textAdapter2);
    @Nullable
    public TextAdapter getTextAdapter2() {
        return mTextAdapter2;
    }
    /**
     * The mark list is kept separately from the mark adapter and arrives through its own setter.
     */
    public abstract void setMarkList(@Nullable List markList);
    @Nullable
    public List getMarkList() {
        return mMarkList;
    }
    public abstract void setTextList2(@Nullable List textList);
    @Nullable
    public List getTextList2() {
        return mTextList2;
    }
    public abstract void setTextAdapter3(@Nullable TextAdapter textAdapter3);
    @Nullable
    public TextAdapter getTextAdapter3() {
        return mTextAdapter3;
    }
    public abstract void setTextList3(@Nullable List textList);
    @Nullable
    public List getTextList3() {
        return mTextList3;
    }
    public abstract void setTextAdapter4(@Nullable TextAdapter textAdapter4);
    @Nullable
    public TextAdapter getTextAdapter4() {
        return mTextAdapter4;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the result is not added to
     * it.
     */
    @NonNull
    public static LoveCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoveCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component passed in, which may be null, replaces the default component in the call
        // to inflateInternal.
        return ViewDataBinding.<LoveCharacterBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_love_character, root, attachToRoot, component);
    }
    @NonNull
    public static LoveCharacterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LoveCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // This matches calling the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_love_character, null, false, component);
    }
    public static LoveCharacterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LoveCharacterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of lj_bzpp_binder_love_character.
        return (LoveCharacterBinding)bind(component, view, R.layout.lj_bzpp_binder_love_character);
    }
}
