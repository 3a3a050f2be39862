/*
 * Binds the views of layout lj_core_activity_agreement to typed final fields, so callers need no
 * lookups of their own. Either inflate overload creates the layout and passes its root to bind.
 * bind can also wrap a view that was inflated elsewhere. It looks up three children by id in a
 * fixed order and builds the holder only when all of them are found; otherwise it throws a
 * NullPointerException that names the missing id.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.fortunetelling.corelibrary.R;

public final class AgreementActivityBinding implements BindingRoot {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final BaseTopView vBaseTopView;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvTitle;

  public AgreementActivityBinding(@NonNull LinearLayout rootLayout,
      @NonNull BaseTopView vBaseTopView, @NonNull TextView vTvContent, @NonNull TextView vTvTitle) {
    this.rootLayout = rootLayout;
    this.vBaseTopView = vBaseTopView;
    this.vTvContent = vTvContent;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgreementActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, because attaching there would make it return
    // the parent rather than the inflated root that bind needs. A non-null parent still supplies
    // layout params. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.lj_core_activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgreementActivityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the throw. Because id
    // keeps the last id tried, the message names the first missing view in lookup order. If both
    // vTvContent and vTvTitle were absent, only vTvContent is reported.
    missingId: {
      id = R.id.vBaseTopView;
      BaseTopView vBaseTopView = ViewFinder.findChildViewById(rootView, id);
      if (vBaseTopView == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewFinder.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewFinder.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      return new AgreementActivityBinding((LinearLayout) rootView, vBaseTopView, vTvContent,
          vTvTitle);
    }
    // getResourceName yields the full package:type/entry form of the id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
