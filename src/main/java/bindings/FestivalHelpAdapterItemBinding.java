/*
 * Describes an item layout with a LinearLayout and five TextViews, exposed as final fields that
 * are filled once by the subclass constructor. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the lj_hl_adapter_festival_help
 * layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The library then builds the concrete binding,
 * FestivalHelpAdapterItemBindingImpl, and maps each view to its field.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.huangli.R;

public abstract class FestivalHelpAdapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vLlDay;

  @NonNull
  public final TextView vTvCount;

  @NonNull
  public final TextView vTvDate;

  @NonNull
  public final TextView vTvDay;

  @NonNull
  public final TextView vTvMonth;

  @NonNull
  public final TextView vTvName;

  /**
   * Called by FestivalHelpAdapterItemBindingImpl with views it pulled from its bindings array, so
   * every field is set exactly once here and cannot be reassigned later.
   */
  public FestivalHelpAdapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vLlDay, TextView vTvCount, TextView vTvDate, TextView vTvDay, TextView vTvMonth,
      TextView vTvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLlDay = vLlDay;
    this.vTvCount = vTvCount;
    this.vTvDate = vTvDate;
    this.vTvDay = vTvDay;
    this.vTvMonth = vTvMonth;
    this.vTvName = vTvName;
  }

  @NonNull
  public static FestivalHelpAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and attachToRoot false,
    // so the returned root must be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FestivalHelpAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; root may be null only when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FestivalHelpAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding for the
    // inflated view is returned either way.
    return ViewDataBinding.<FestivalHelpAdapterItemBinding>inflateInternal(inflater, R.layout.lj_hl_adapter_festival_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FestivalHelpAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FestivalHelpAdapterItemBinding>inflateInternal(inflater, R.layout.lj_hl_adapter_festival_help, null, false, component);
  }

  public static FestivalHelpAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FestivalHelpAdapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from lj_hl_adapter_festival_help, so the
    // library produces this binding type for it.
    return (FestivalHelpAdapterItemBinding) ViewDataBinding.bind(component, view, R.layout.lj_hl_adapter_festival_help);
  }
}
