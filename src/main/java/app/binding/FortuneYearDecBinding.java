/*
 * Gives typed access to a progress bar and a text view in one inflated layout, and carries two
 * bindable values: a YearPlugBean and a YearDecBinder holder. Instances come from the inflate and
 * bind factories, which all pass the same layout id to ViewDataBinding. Values go in through
 * abstract setters that a subclass implements and come back out through getters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bazi.chart.YearDecBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.YearPlugBean;

public abstract class FortuneYearDecBinding extends ViewDataBinding{
@NonNull
public final ProgressBar vProgressBar;
@NonNull
public final TextView vTvRead;
@Bindable
public YearPlugBean mBean;
@Bindable
public YearDecBinder mCHolder;
/**
 * Passes the first three arguments unchanged to ViewDataBinding and stores the two views as final
 * fields.
 */
public FortuneYearDecBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ProgressBar vProgressBar, TextView vTvRead) {
  super(_bindingComponent, _root, _localFieldCount);
  this.vProgressBar = vProgressBar;
  this.vTvRead = vTvRead;
}

public abstract void setBean(@Nullable YearPlugBean bean);

public YearPlugBean getBean() {
  return mBean;
}

/**
 * Accepts null like setBean; getCHolder returns whatever mCHolder holds, which is null until it is
 * assigned.
 */
public abstract void setCHolder(@Nullable YearDecBinder cHolder);

public YearDecBinder getCHolder() {
  return mCHolder;
}

@NonNull
public static FortuneYearDecBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

/**
 * With two arguments this resolves to the deprecated inflate(LayoutInflater, Object) overload, so
 * the layout gets no parent and is not attached.
 */
@NonNull
public static FortuneYearDecBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static FortuneYearDecBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static FortuneYearDecBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  // The other overloads and bind all use this same layout id, so every path yields a binding for
  // the same layout.
  return ViewDataBinding.<FortuneYearDecBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_fortune_year_dec, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static FortuneYearDecBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<FortuneYearDecBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_fortune_year_dec, null, false, component);
}

@Deprecated
public static FortuneYearDecBinding bind(@NonNull View view, @Nullable Object component) {
  // Delegates to ViewDataBinding.bind with this layout id and narrows the result with a cast.
  return (FortuneYearDecBinding)bind(component, view, R.layout.lj_bzpp_binder_fortune_year_dec);
}
}
