/*
 * Static entry points for image requests. Each with() overload makes a new RequestBinder, binds it
 * to the given context holder and returns the resulting RequestBuilder. The holder can be nothing,
 * an Activity, either Fragment type, a FragmentActivity or a fragment tag. The cancel calls
 * delegate to the shared RequestManager, and debug switches ChineseConverter's debug mode.
 */
package app.imagerequest;

import android.app.Activity;
import android.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import request.RequestBinder;
import request.RequestBuilder;
import request.RequestManager;

import util.ChineseConverter;

public class ImageRequests {

  public static RequestBuilder with() {
    return new RequestBinder().bind();
  }

  public static RequestBuilder with(Activity activity) {
    return new RequestBinder().bind(activity);
  }

  public static RequestBuilder with(androidx.fragment.app.Fragment fragment) {
    return new RequestBinder().bind(fragment);
  }

  /**
   * Takes the platform android.app.Fragment; the overload above takes the AndroidX Fragment.
   */
  public static RequestBuilder with(Fragment fragment) {
    return new RequestBinder().bind(fragment);
  }

  public static RequestBuilder with(FragmentActivity fragmentActivity) {
    return new RequestBinder().bind(fragmentActivity);
  }

  public static RequestBuilder with(String fragmentTag) {
    return new RequestBinder().bind(fragmentTag);
  }

  public static void cancel() {
    // The no-argument form hands RequestManager.cancel a null tag in place of a load tag.
    RequestManager.getInstance().cancel(null);
  }

  public static void cancel(String loadTag) {
    RequestManager.getInstance().cancel(loadTag);
  }

  public static void debug(boolean isDebug) {
    ChineseConverter.debug(isDebug);
  }
}
