/*
 * Wraps the root of layout lj_core_activity_agreement_private and its single WebView child vWV.
 * inflate creates the layout and calls bind, which looks the child up by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.fortunetelling.corelibrary.R;

public final class AgreementPrivateBinding implements BindingRoot {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WebView vWV;

  public AgreementPrivateBinding(@NonNull LinearLayout rootLayout, @NonNull WebView vWV) {
    this.rootLayout = rootLayout;
    this.vWV = vWV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AgreementPrivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementPrivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. The parent, when given, is
    // attached to by hand below and must then be non-null.
    View root = inflater.inflate(R.layout.lj_core_activity_agreement_private, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementPrivateBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failed lookup always reports R.id.vWV.
    missingId: {
      id = R.id.vWV;
      WebView vWV = ViewFinder.findChildViewById(rootView, id);
      if (vWV == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a LinearLayout.
      return new AgreementPrivateBinding((LinearLayout) rootView, vWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
