/*
 * Inflates the home horoscope layout and binds its one looked-up child, a RecyclerView, together
 * with the root refresh layout. bind uses the root both as the binding's root and as the
 * refresh-layout field, so the two fields refer to the same object.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fortunetelling.corelibrary.R;

public final class HomeHoroscopeBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView vRvHomeHoroscope;

  /**
   * When the binding is built by bind, this is the same instance as root.
   */
  @NonNull
  public final SmartRefreshLayout vSrlHomeHoroscope;

  public HomeHoroscopeBinding(@NonNull SmartRefreshLayout root,
      @NonNull RecyclerView vRvHomeHoroscope, @NonNull SmartRefreshLayout vSrlHomeHoroscope) {
    this.root = root;
    this.vRvHomeHoroscope = vRvHomeHoroscope;
    this.vSrlHomeHoroscope = vSrlHomeHoroscope;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeHoroscopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHoroscopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, which gives the root the parent's layout
    // params but still returns the layout root itself for bind.
    View root = inflater.inflate(R.layout.lj_fragment_home_horoscope, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHoroscopeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vRvHomeHoroscope;
      RecyclerView vRvHomeHoroscope = ViewBindings.findChildViewById(rootView, id);
      if (vRvHomeHoroscope == null) {
        break missingId;
      }

      // This view is the root, so it is taken by casting rootView rather than looked up, since
      // findChildViewById searches only beneath the root.
      SmartRefreshLayout vSrlHomeHoroscope = (SmartRefreshLayout) rootView;
      return new HomeHoroscopeBinding((SmartRefreshLayout) rootView, vRvHomeHoroscope,
          vSrlHomeHoroscope);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
