/*
 * Declares the typed entry points for layout lj_core_fragment_home_qifu under the data binding
 * library. This abstract class holds the one view field, vFrameLayout, while the library supplies
 * the concrete subclass for the layout id. The overloads without a component argument pass
 * DataBindingUtil's global default component. The deprecated ones take the component from the
 * caller, so both routes end in the same inflateInternal or bind call.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;

import oms.mmc.fortunetelling.corelibrary.R;

public abstract class FragmentHomeQifuBinding extends ViewDataBinding implements BindingRoot {
  @NonNull
  public final FrameLayout vFrameLayout;

  public FragmentHomeQifuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout vFrameLayout) {
    // _localFieldCount tells the base class how many observable fields the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.vFrameLayout = vFrameLayout;
  }

  @NonNull
  public static FragmentHomeQifuBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is the one registered globally with DataBindingUtil, not one chosen
    // per call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding the library maps to it. A null
    // parent with false leaves the root detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_core_fragment_home_qifu, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentHomeQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.lj_core_fragment_home_qifu, parent, attachToParent, bindingComponent);
  }

  public static FragmentHomeQifuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeQifuBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The library looks up the implementation by layout id and returns a general ViewDataBinding,
    // which this cast narrows.
    return (FragmentHomeQifuBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_core_fragment_home_qifu);
  }
}
