/*
 * Abstract data-binding class for the lj_core_item_qifu_immortal layout, exposing its one
 * ImageView. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated component-taking versions. Those versions call ViewDataBinding's
 * inflateInternal or bind with this layout id. Since the class is abstract, the returned object is
 * always an instance of a concrete subclass.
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

public abstract class ImmortalItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPicture;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. The subclass shown
   * passes 0.
   */
  public ImmortalItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
  }

  @NonNull
  public static ImmortalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImmortalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImmortalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImmortalItemBinding>inflateInternal(inflater, R.layout.lj_core_item_qifu_immortal, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ImmortalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal is called with a null parent and attachToRoot false, so the new view is left
    // unattached for the caller to place.
    return ViewDataBinding.<ImmortalItemBinding>inflateInternal(inflater, R.layout.lj_core_item_qifu_immortal, null, false, component);
  }

  public static ImmortalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImmortalItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout id through the given
    // component. The result is cast to this type.
    return (ImmortalItemBinding)bind(component, view, R.layout.lj_core_item_qifu_immortal);
  }
}
