/*
 * Declares the binding type for the lj_xzpp_adapter_month_fortune layout. It holds a
 * FortuneKeyDayAdapter and an XzPPFortuneCareer bean, which a subclass must apply to the views
 * through setAdapter and setBean. The progress view arrives through the constructor and may be
 * null. Every static bind and inflate overload ends in ViewDataBinding.bind or inflateInternal
 * with that layout id, using DataBindingUtil's default component when none is supplied.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.braberex.adapter.FortuneKeyDayAdapter;
import oms.mmc.centerservice.widget.ProgressHorizontalRunView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer;

public abstract class MonthFortuneBinding extends ViewDataBinding {

    /**
     * The setters store both variables here, and the getters and executeBindings read them back.
     * Both stay null until set.
     */
    @Nullable
    public app.braberex.adapter.FortuneKeyDayAdapter adapter;
    @Nullable
    public oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer bean;

    /**
     * Nullable because the constructor accepts null, so code that touches it must check first, as
     * the implementing constructor does before clearing its tag.
     */
    @Nullable
    public final oms.mmc.centerservice.widget.ProgressHorizontalRunView vProgressHorizontalRunView;


    public MonthFortuneBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable ProgressHorizontalRunView vProgressHorizontalRunView) {
        super(bindingComponent, root, localFieldCount);
        this.vProgressHorizontalRunView = vProgressHorizontalRunView;
    }

    public static MonthFortuneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthFortuneBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (MonthFortuneBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_xzpp_adapter_month_fortune);
    }

    public static MonthFortuneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MonthFortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MonthFortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (MonthFortuneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_fortune, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static MonthFortuneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and no attach, so the returned root carries no layout params from a container.
        return (MonthFortuneBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_xzpp_adapter_month_fortune, null, false, bindingComponent);
    }

    public abstract void setAdapter(@Nullable FortuneKeyDayAdapter adapter);

    public abstract void setBean(@Nullable XzPPFortuneCareer bean);

    @Nullable
    public FortuneKeyDayAdapter getAdapter() {
        return this.adapter;
    }

    @Nullable
    public XzPPFortuneCareer getBean() {
        return this.bean;
    }

}
