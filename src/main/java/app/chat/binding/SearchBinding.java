/*
 * Gives typed access to the search screen inflated from chat_activity_search_activigy: an
 * EditText, two ImageViews, two RecyclerViews and two TextViews under a LinearLayout root. inflate
 * builds the tree and calls bind. bind resolves every child by ID in a fixed order and throws a
 * NullPointerException naming the first missing one, so a returned instance always has all fields
 * set.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import oms.mmc.app.chat_room.R;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class SearchBinding implements BindingRoot {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText vEdtInput;

  @NonNull
  public final ImageView vImgBack;

  @NonNull
  public final ImageView vImgStartSearch;

  @NonNull
  public final RecyclerView vRvRecentlySearch;

  @NonNull
  public final RecyclerView vRvSearchResult;

  @NonNull
  public final TextView vTvNoneHistory;

  @NonNull
  public final TextView vTvNoneResult;

  /**
   * Assigns the views without checking them; the guarantee that none is missing comes only from
   * bind.
   */
  public SearchBinding(@NonNull LinearLayout root, @NonNull EditText vEdtInput,
      @NonNull ImageView vImgBack, @NonNull ImageView vImgStartSearch,
      @NonNull RecyclerView vRvRecentlySearch, @NonNull RecyclerView vRvSearchResult,
      @NonNull TextView vTvNoneHistory, @NonNull TextView vTvNoneResult) {
    this.root = root;
    this.vEdtInput = vEdtInput;
    this.vImgBack = vImgBack;
    this.vImgStartSearch = vImgStartSearch;
    this.vRvRecentlySearch = vRvRecentlySearch;
    this.vRvSearchResult = vRvSearchResult;
    this.vTvNoneHistory = vTvNoneHistory;
    this.vTvNoneResult = vTvNoneResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the inflated root without generated layout params and not attached
    // to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params because attachToRoot is false.
    // Attachment happens through addView, which needs parent to be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.chat_activity_search_activigy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can report exactly which ID failed.
    int id;
    // Any break exits to the error path below; the return is reached only if all seven lookups
    // succeed. With vImgBack and vTvNoneResult both absent, vImgBack is reported because it is
    // checked first.
    missingId: {
      id = R.id.vEdtInput;
      EditText vEdtInput = ViewFinder.findChildViewById(rootView, id);
      if (vEdtInput == null) {
        break missingId;
      }

      id = R.id.vImgBack;
      ImageView vImgBack = ViewFinder.findChildViewById(rootView, id);
      if (vImgBack == null) {
        break missingId;
      }

      id = R.id.vImgStartSearch;
      ImageView vImgStartSearch = ViewFinder.findChildViewById(rootView, id);
      if (vImgStartSearch == null) {
        break missingId;
      }

      id = R.id.vRvRecentlySearch;
      RecyclerView vRvRecentlySearch = ViewFinder.findChildViewById(rootView, id);
      if (vRvRecentlySearch == null) {
        break missingId;
      }

      id = R.id.vRvSearchResult;
      RecyclerView vRvSearchResult = ViewFinder.findChildViewById(rootView, id);
      if (vRvSearchResult == null) {
        break missingId;
      }

      id = R.id.vTvNoneHistory;
      TextView vTvNoneHistory = ViewFinder.findChildViewById(rootView, id);
      if (vTvNoneHistory == null) {
        break missingId;
      }

      id = R.id.vTvNoneResult;
      TextView vTvNoneResult = ViewFinder.findChildViewById(rootView, id);
      if (vTvNoneResult == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and throws ClassCastException otherwise,
      // after all lookups have passed.
      return new SearchBinding((LinearLayout) rootView, vEdtInput, vImgBack, vImgStartSearch,
          vRvRecentlySearch, vRvSearchResult, vTvNoneHistory, vTvNoneResult);
    }
    // getResourceName yields the full resource name of the failing ID, so the message identifies
    // it by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
