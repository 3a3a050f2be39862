/*
 * Holds the content container, the nested scroll view and the WebView of the lj_tarot_webview
 * layout, with no bound variables. Instances are created through the static inflate and bind
 * overloads. Each passes that layout to the base class's inflateInternal or bind, using the
 * default binding component when none is supplied. The view fields are final and set once by the
 * constructor.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;

public abstract class TarotWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final WebView webview;

  /**
   * _localFieldCount is passed through for the subclass, and the three views arrive already
   * located.
   */
  public TarotWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, NestedScrollView nestedScrollView, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.nestedScrollView = nestedScrollView;
    this.webview = webview;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static TarotWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return TarotWebviewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TarotWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return TarotWebviewBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TarotWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (TarotWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TarotWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (TarotWebviewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lj_tarot_webview, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than creating one.
   */
  public static TarotWebviewBinding bind(@NonNull View view) {
    return TarotWebviewBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TarotWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TarotWebviewBinding)ViewDataBinding.bind(component, view, R.layout.lj_tarot_webview);
  }
}
