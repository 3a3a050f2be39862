/*
 * Gives typed access to the RLinearGraphView and the content TextView of the
 * lj_bzpp_binder_love_luck layout, and to three bindable variables: a LovePlugBean, a
 * LovePlugLuckBinder holder and a Boolean isMan. A concrete subclass implements the setters, and
 * the getters return the fields. All inflate and bind overloads route to the same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bazi.chart.LovePlugLuckBinder;
import oms.mmc.centerservice.widget.RLinearGraphView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.LovePlugBean;

public abstract class LoveLuckBinding extends ViewDataBinding {

    @NonNull
    public final RLinearGraphView vRLinearGraphViewYear;

    @NonNull
    public final TextView vTvContent;

    @Bindable
    public LovePlugBean bean;

    @Bindable
    public LovePlugLuckBinder cHolder;

    /**
     * This is a boxed Boolean, so null is a third state distinct from false. Unboxing getIsMan()
     * without a null check throws NullPointerException while it is unset.
     */
    @Bindable
    public Boolean isMan;

    /**
     * Both views are stored as passed, and _localFieldCount sizes the observable slots that
     * ViewDataBinding keeps for the subclass.
     */
    public LoveLuckBinding(Object _bindingComponent, View _root, int _localFieldCount, RLinearGraphView vRLinearGraphViewYear, TextView vTvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vRLinearGraphViewYear = vRLinearGraphViewYear;
        this.vTvContent = vTvContent;
    }

    public abstract void setBean(@Nullable LovePlugBean Bean);

    @Nullable
    public LovePlugBean getBean() {
        return bean;
    }

    public abstract void setCHolder(@Nullable LovePlugLuckBinder CHolder);

    @Nullable
    public LovePlugLuckBinder getCHolder() {
        return cHolder;
    }

    public abstract void setIsMan(@Nullable Boolean IsMan);

    @Nullable
    public Boolean getIsMan() {
        return isMan;
    }

    /**
     * With a parent and attachToRoot false, the view takes layout parameters from the parent but
     * stays detached from it.
     */
    @NonNull
    public static LoveLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static LoveLuckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LoveLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LoveLuckBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_love_luck, root, attachToRoot, component);
    }
    
    /**
     * No parent is given, so the inflated root gets no layout parameters from a parent.
     */
    @NonNull
    @Deprecated
    public static LoveLuckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LoveLuckBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_love_luck, null, false, component);
    }
    
    public static LoveLuckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    /**
     * The cast assumes the binding resolved for the view belongs to lj_bzpp_binder_love_luck.
     */
    @Deprecated
    public static LoveLuckBinding bind(@NonNull View view, @Nullable Object component) {
        return (LoveLuckBinding)bind(component, view, R.layout.lj_bzpp_binder_love_luck);
    }
}
