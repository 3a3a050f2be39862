/*
 * Abstract data binding for the lj_bzpp_binder_love_peach layout. Factories inflate or bind the
 * layout through ViewDataBinding, and the constructor keeps six of its views. Fourteen bound
 * variables are set through abstract setters and read back through getters over public fields: two
 * BZLoveFlowerAdapter and list pairs named good and bad, four TextAdapter and list pairs, a
 * LovePlugBean and a LovePeachBinder.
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
import app.bazi.chart.LovePeachBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZLoveFlowerAdapter;
import oms.mmc.liba_bzpp.bean.LovePlugBean;

/**
 * Every setter is abstract, so instances can only be of subclasses that implement them.
 */
public abstract class LovePeachBinding extends ViewDataBinding {

    @NonNull
    public static LovePeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default-component forms delegate to the deprecated overloads below, which fix the
        // layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LovePeachBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LovePeachBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LovePeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding for lj_bzpp_binder_love_peach; passing attachToRoot true also adds
        // the layout to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_love_peach, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static LovePeachBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_love_peach, null, false, component);
    }
    @Deprecated
    public static LovePeachBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from this layout, using the given component.
        return (LovePeachBinding)ViewDataBinding.bind(component, view, R.layout.lj_bzpp_binder_love_peach);
    }

    /**
     * Views arrive sorted by parameter name. Four fields get a trailing 1 (vFlBzOne1, vRvFour1,
     * vTvBzThree1, vTvBzTwo1), while vTvBadFlower and vTvGoodFlower keep their names.
     */
    public LovePeachBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout vFlBzOne, RecyclerView vRvFour, TextView vTvBadFlower, TextView vTvBzThree
        , TextView vTvBzTwo, TextView vTvGoodFlower) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vFlBzOne1 = vFlBzOne;
        this.vRvFour1 = vRvFour;
        this.vTvBadFlower = vTvBadFlower;
        this.vTvBzThree1 = vTvBzThree;
        this.vTvBzTwo1 = vTvBzTwo;
        this.vTvGoodFlower = vTvGoodFlower;
    }

    /**
     * Adapters and lists are set through separate calls, in any order the caller chooses; nothing
     * in this class ties a list to its adapter.
     */
    public abstract void setBadAdapter(@Nullable BZLoveFlowerAdapter BadAdapterValue);

    /**
     * Lists are raw types, so their element types are not checked when they are passed in.
     */
    public abstract void setBadList(@Nullable List BadListValue);

    public abstract void setBean(@Nullable LovePlugBean BeanValue);

    public abstract void setCHolder(@Nullable LovePeachBinder CHolderValue);

    public abstract void setGoodAdapter(@Nullable BZLoveFlowerAdapter GoodAdapterValue);

    public abstract void setGoodList(@Nullable List GoodListValue);

    public abstract void setTextAdapter1(@Nullable TextAdapter TextAdapter1Value);

    public abstract void setTextAdapter2(@Nullable TextAdapter TextAdapter2Value);

    public abstract void setTextAdapter3(@Nullable TextAdapter TextAdapter3Value);

    public abstract void setTextAdapter4(@Nullable TextAdapter TextAdapter4Value);

    public abstract void setTextList1(@Nullable List TextList1Value);

    public abstract void setTextList2(@Nullable List TextList2Value);

    public abstract void setTextList3(@Nullable List TextList3Value);

    public abstract void setTextList4(@Nullable List TextList4Value);

    /**
     * Getters return the fields as stored, which is null until a setter or a direct assignment
     * fills them.
     */
    @Nullable
    public BZLoveFlowerAdapter getBadAdapter() {
        return badAdapter;
    }

    @Nullable
    public List getBadList() {
        return badList;
    }

    @Nullable
    public LovePlugBean getBean() {
        return bean;
    }

    @Nullable
    public LovePeachBinder getCHolder() {
        return cHolder;
    }

    @Nullable
    public BZLoveFlowerAdapter getGoodAdapter() {
        return goodAdapter;
    }

    @Nullable
    public List getGoodList() {
        return goodList;
    }

    @Nullable
    public TextAdapter getTextAdapter1() {
        return textAdapter1;
    }

    @Nullable
    public TextAdapter getTextAdapter2() {
        return textAdapter2;
    }

    @Nullable
    public TextAdapter getTextAdapter3() {
        return textAdapter3;
    }

    @Nullable
    public TextAdapter getTextAdapter4() {
        return textAdapter4;
    }

    @Nullable
    public List getTextList1() {
        return textList1;
    }

    @Nullable
    public List getTextList2() {
        return textList2;
    }

    @Nullable
    public List getTextList3() {
        return textList3;
    }

    @Nullable
    public List getTextList4() {
        return textList4;
    }

    /**
     * Public and non-final, so direct assignment changes what the getters report without calling
     * the abstract setters.
     */
    public BZLoveFlowerAdapter badAdapter;
    public List badList;
    public LovePlugBean bean;
    public LovePeachBinder cHolder;
    public BZLoveFlowerAdapter goodAdapter;
    public List goodList;
    public TextAdapter textAdapter1;
    public TextAdapter textAdapter2;
    public TextAdapter textAdapter3;
    public TextAdapter textAdapter4;
    public List textList1;
    public List textList2;
    public List textList3;
    public List textList4;

    /**
     * Fixed at construction and unchanged for the life of the binding.
     */
    public final FrameLayout vFlBzOne1;
    public final RecyclerView vRvFour1;
    public final TextView vTvBadFlower;
    public final TextView vTvBzThree1;
    public final TextView vTvBzTwo1;
    public final TextView vTvGoodFlower;
}
