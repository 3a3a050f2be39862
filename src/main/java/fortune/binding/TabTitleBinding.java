/*
 * Abstract data-binding class for the lj_core_tab_qifu_title layout, exposing its single
 * ImageView. Overloads that take no component substitute DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated versions. Those versions call ViewDataBinding's inflateInternal or
 * bind with this layout id. Because the class is abstract, every instance returned is of a
 * concrete subclass.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.fortunetelling.corelibrary.R;

public abstract class TabTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTab;

  /**
   * _localFieldCount is the number of observable fields ViewDataBinding should track. The
   * implementation shown passes 0.
   */
  public TabTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTab = ivTab;
  }

  @NonNull
  public static TabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TabTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabTitleBinding>inflateInternal(inflater, R.layout.lj_core_tab_qifu_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TabTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view is not attached anywhere, and the
    // caller must add it.
    return ViewDataBinding.<TabTitleBinding>inflateInternal(inflater, R.layout.lj_core_tab_qifu_title, null, false, component);
  }

  public static TabTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TabTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id using the component.
    // The result is cast to this type.
    return (TabTitleBinding)bind(component, view, R.layout.lj_core_tab_qifu_title);
  }
}
