/*
 * Inflates the home top layout, which has a LinearLayout root, and resolves twelve descendant
 * views into final fields. The inflate overloads build the tree and delegate to bind. bind looks
 * each view up beneath the root in a fixed order and throws on the first one that is missing, so a
 * binding it returns never holds a null field. Callers that already have an inflated view can call
 * bind directly.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.corelibrary.R;

public final class HomeTopBinding implements ViewBinding {
  /**
   * bind casts the supplied view to LinearLayout, so binding a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout vFlHomeTopAdd;

  @NonNull
  public final ConstraintLayout vFlElreVan;

  @NonNull
  public final ImageView vIvHomeTopExample;

  @NonNull
  public final LinearLayout vLlGoElreVan;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final RelativeLayout vRlHomeTopAdd;

  @NonNull
  public final RelativeLayout vRlHomeTopUser;

  @NonNull
  public final RecyclerView vRvHomeTopUser;

  @NonNull
  public final TextView vTvHomeTopBirthday;

  @NonNull
  public final TextView vTvHomeTopName;

  @NonNull
  public final TextView vTvHomeTopReport;

  @NonNull
  public final TextView vTvTitleTop;

  /**
   * Stores the views exactly as given, with no null check, so callers of this constructor must
   * pass views they have already located.
   */
  public HomeTopBinding(@NonNull LinearLayout root, @NonNull FrameLayout vFlHomeTopAdd,
      @NonNull ConstraintLayout vFlElreVan, @NonNull ImageView vIvHomeTopExample,
      @NonNull LinearLayout vLlGoElreVan, @NonNull RecyclerView vRecyclerView,
      @NonNull RelativeLayout vRlHomeTopAdd, @NonNull RelativeLayout vRlHomeTopUser,
      @NonNull RecyclerView vRvHomeTopUser, @NonNull TextView vTvHomeTopBirthday,
      @NonNull TextView vTvHomeTopName, @NonNull TextView vTvHomeTopReport,
      @NonNull TextView vTvTitleTop) {
    this.root = root;
    this.vFlHomeTopAdd = vFlHomeTopAdd;
    this.vFlElreVan = vFlElreVan;
    this.vIvHomeTopExample = vIvHomeTopExample;
    this.vLlGoElreVan = vLlGoElreVan;
    this.vRecyclerView = vRecyclerView;
    this.vRlHomeTopAdd = vRlHomeTopAdd;
    this.vRlHomeTopUser = vRlHomeTopUser;
    this.vRvHomeTopUser = vRvHomeTopUser;
    this.vTvHomeTopBirthday = vTvHomeTopBirthday;
    this.vTvHomeTopName = vTvHomeTopName;
    this.vTvHomeTopReport = vTvHomeTopReport;
    this.vTvTitleTop = vTvTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root rather than the
    // parent. Attaching happens separately below when it is requested.
    View root = inflater.inflate(R.layout.lj_layout_home_top, parent, false);
    // Requires a non-null parent when attachToParent is true, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTopBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it still holds the id of the view that could
    // not be found. For example, if vRvHomeTopUser is absent, the seven lookups before it succeed
    // and id names vRvHomeTopUser.
    int id;
    missingId: {
      // Each result is assigned to a typed local. A view with this id but of another class
      // therefore fails here with ClassCastException rather than returning null.
      id = R.id.vFlHomeTopAdd;
      FrameLayout vFlHomeTopAdd = ViewBindings.findChildViewById(rootView, id);
      if (vFlHomeTopAdd == null) {
        break missingId;
      }

      id = R.id.vFlElreVan;
      ConstraintLayout vFlElreVan = ViewBindings.findChildViewById(rootView, id);
      if (vFlElreVan == null) {
        break missingId;
      }

      id = R.id.vIvHomeTopExample;
      ImageView vIvHomeTopExample = ViewBindings.findChildViewById(rootView, id);
      if (vIvHomeTopExample == null) {
        break missingId;
      }

      id = R.id.vLlGoElreVan;
      LinearLayout vLlGoElreVan = ViewBindings.findChildViewById(rootView, id);
      if (vLlGoElreVan == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vRlHomeTopAdd;
      RelativeLayout vRlHomeTopAdd = ViewBindings.findChildViewById(rootView, id);
      if (vRlHomeTopAdd == null) {
        break missingId;
      }

      id = R.id.vRlHomeTopUser;
      RelativeLayout vRlHomeTopUser = ViewBindings.findChildViewById(rootView, id);
      if (vRlHomeTopUser == null) {
        break missingId;
      }

      id = R.id.vRvHomeTopUser;
      RecyclerView vRvHomeTopUser = ViewBindings.findChildViewById(rootView, id);
      if (vRvHomeTopUser == null) {
        break missingId;
      }

      id = R.id.vTvHomeTopBirthday;
      TextView vTvHomeTopBirthday = ViewBindings.findChildViewById(rootView, id);
      if (vTvHomeTopBirthday == null) {
        break missingId;
      }

      id = R.id.vTvHomeTopName;
      TextView vTvHomeTopName = ViewBindings.findChildViewById(rootView, id);
      if (vTvHomeTopName == null) {
        break missingId;
      }

      id = R.id.vTvHomeTopReport;
      TextView vTvHomeTopReport = ViewBindings.findChildViewById(rootView, id);
      if (vTvHomeTopReport == null) {
        break missingId;
      }

      id = R.id.vTvTitleTop;
      TextView vTvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (vTvTitleTop == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views.
      return new HomeTopBinding((LinearLayout) rootView, vFlHomeTopAdd, vFlElreVan,
          vIvHomeTopExample, vLlGoElreVan, vRecyclerView, vRlHomeTopAdd, vRlHomeTopUser,
          vRvHomeTopUser, vTvHomeTopBirthday, vTvHomeTopName, vTvHomeTopReport, vTvTitleTop);
    }
    // Converts the numeric id into its resource name, so the NullPointerException message
    // identifies the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
