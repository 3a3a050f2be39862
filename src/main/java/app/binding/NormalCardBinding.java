/*
 * Binds a layout through ViewDataBinding and holds three bindable values, a BZNormalCardAdapter, a
 * raw List and a title String, with no view references as fields. The factories inflate or bind by
 * one layout id, and the ones that are not deprecated supply the default component. The setters
 * are abstract and the getters return the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.List;

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter;

public abstract class NormalCardBinding extends ViewDataBinding{
@Bindable
public BZNormalCardAdapter mAdapter;
/**
 * A raw List, so the element type is not checked; getList returns the field itself.
 */
@Bindable
public List mList;
@Bindable
public String mTitle;
/**
 * Takes only the three base arguments, because this binding stores no view fields of its own.
 */
public NormalCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
  super(_bindingComponent, _root, _localFieldCount);
}

public abstract void setAdapter(@Nullable BZNormalCardAdapter adapter);

public BZNormalCardAdapter getAdapter() {
  return mAdapter;
}

public abstract void setList(@Nullable List list);

public List getList() {
  return mList;
}

public abstract void setTitle(@Nullable String title);

public String getTitle() {
  return mTitle;
}

@NonNull
public static NormalCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot) {
  return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}

@NonNull
public static NormalCardBinding inflate(@NonNull LayoutInflater inflater) {
  // With two arguments this call resolves to inflate(LayoutInflater, Object), which inflates
  // without a parent or attachment.
  return inflate(inflater, DataBindingUtil.getDefaultComponent());
}

public static NormalCardBinding bind(@NonNull View view) {
  return bind(view, DataBindingUtil.getDefaultComponent());
}

@NonNull
@Deprecated
public static NormalCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
  return ViewDataBinding.<NormalCardBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_normal_card, root, attachToRoot, component);
}

@NonNull
@Deprecated
public static NormalCardBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable Object component) {
  return ViewDataBinding.<NormalCardBinding>inflateInternal(inflater, R.layout.lj_bzpp_binder_normal_card, null, false, component);
}

@Deprecated
public static NormalCardBinding bind(@NonNull View view, @Nullable Object component) {
  // The cast narrows the binding returned by the inherited ViewDataBinding.bind for this layout.
  return (NormalCardBinding)bind(component, view, R.layout.lj_bzpp_binder_normal_card);
}
}
