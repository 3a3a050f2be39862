/*
 * Binds one inflated layout resource to typed references for four of its views and to a set of
 * bindable values: a bean, a holder, four lists and four TextAdapter instances. Callers get an
 * instance through inflate, which inflates the layout, or through bind, which wraps a view that is
 * already inflated. Both paths reach ViewDataBinding with the same layout id. Values go in through
 * the abstract setters, whose bodies belong to a concrete subclass, and come back out through the
 * plain getters.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.bazi.adapter.TextAdapter;
import app.bazi.chart.CauseBusinessBinder;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.bean.CausePlugBean;

/**
 * Abstract because every setter is abstract, so only a subclass can be created; the static
 * factories return such an instance typed as this class.
 */
public abstract class CauseBusinessBinding extends ViewDataBinding{
@NonNull
public final FrameLayout vFlBzOne1;
@NonNull
public final RecyclerView vRvFour1;
@NonNull
public final TextView vTvBzThree1;
@NonNull
public final TextView vTvBzTwo1;
/**
 * Bindable fields start null, as Java defaults, and each getter returns its field as stored, so a
 * getter reads null until something assigns the field.
 */
@Bindable
public CausePlugBean mBean;
@Bindable
public List mTextList1;
/**
 * The lists and adapters come in numbered pairs, but nothing in this class ties a list to the
 * adapter with the same number.
 */
@Bindable
public List mTextList2;
@Bindable
public List mTextList3;
@Bindable
public List mTextList4;
@Bindable
public CauseBusinessBinder mCHolder;
@Bindable
public TextAdapter mTextAdapter1;
@Bindable
public TextAdapter mTextAdapter2;
@Bindable
public TextAdapter mTextAdapter3;
@Bindable
public TextAdapter mTextAdapter4;
/**
 * _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, and the four view
 * arguments are stored as final fields that are never reassigned.
 */
public CauseBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
    FrameLayout vFlBzOne1, RecyclerView vRvFour1, TextView vTvBzThree1, TextView vTvBzTwo1) {
  super(_bindingComponent, _root, _localFieldCount);
  this.vFlBzOne1 = vFlBzOne1;
  this.vRvFour1 = vRvFour1;
  this.vTvBzThree1 = vTvBzThree1;
  this.vTvBzTwo1 = vTvBzTwo1;
}

/**
 * Setters accept null, and the subclass that implements them decides how a value reaches the
 * views.
 */
public abstract void setBean(@Nullable CausePlugBean bean);

public CausePlugBean getBean() {
  return mBean;
}

public abstract void setTextList1(@Nullable List textList);

public List getTextList1() {
  return mTextList1;
}

public abstract void setTextList2(@Nullable List textList);

public List getTextList2() {
  return mTextList2;
}

public abstract void setTextList3(@Nullable List textList);

public List getTextList3() {
  return mTextList3;
}

public abstract void setTextList4(@Nullable List textList);

public List getTextList4() {
  return mTextList4;
}

public abstract void setCHolder(@Nullable CauseBusinessBinder cHolder);

public CauseBusinessBinder getCHolder() {
  return mCHolder;
}

public abstract void setTextAdapter1(@Nullable TextAdapter textAdapter1);

public TextAdapter getTextAdapter1() {
  return mTextAdapter1;
}

public abstract void setTextAdapter2(@Nullable TextAdapter textAdapter2);

public TextAdapter getTextAdapter2() {
  return mTextAdapter2;
}

public abstract void setTextAdapter3(@Nullable TextAdapter textAdapter3);

public TextAdapter getTextAdapter3() {
  return mTextAdapter3;
}

public abstract void setTextAdapter4(@Nullable TextAdapter textAdapter4);

public TextAdapter getTextAdapter4() {
  return mTextAdapter4;
}

/**
 * Shortest factory: with two arguments it resolves to the inflate(LayoutInflater, Object)
 * overload, so the layout is inflated with no parent, not attached, and with the default binding
 * component.
 */
@NonNull
public static CauseBusinessBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

/**
 * Passes root and attachToRoot through unchanged with the default component; when attachToRoot is
 * false, LayoutInflater uses root only for layout parameters.
 */
@NonNull
public static CauseBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static CauseBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
    boolean attachToRoot, @Nullable Object component) {
  // Every inflate overload ends here, passing this class's layout id so that
  // ViewDataBinding.inflateInternal creates the matching binding.
  return ViewDataBinding.<CauseBusinessBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_business, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static CauseBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
  return ViewDataBinding.<CauseBusinessBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_cause_business, null, false, component);
}

/**
 * Wraps a view already inflated from the same layout, using the default component.
 */
public static CauseBusinessBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@Deprecated
public static CauseBusinessBinding bind(@NonNull View view, @Nullable Object component) {
  // Calls the inherited static ViewDataBinding.bind with the layout id and casts the result to
  // this type.
  return (CauseBusinessBinding)bind(component, view, R.layout.lj_bzpp_binder_cause_business);
}
}
