/*
 * Binds the almanac fragment layout, lj_fragment_fortune_almanac, to typed fields. inflate builds
 * the view tree and passes its root to bind, which finds the single RecyclerView child by id and
 * wraps it with the root. The root must be a SmartRefreshLayout, and a missing child makes bind
 * throw an exception that names the id.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fortunetelling.corelibrary.R;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

/**
 * 命理 - 日历
 */
public final class FortuneAlmanacFragmentBinding implements BindingRoot {
  @NonNull
  public final SmartRefreshLayout root;

  @NonNull
  public final RecyclerView vRvFortuneAlmanac;

  public FortuneAlmanacFragmentBinding(@NonNull SmartRefreshLayout root,
      @NonNull RecyclerView vRvFortuneAlmanac) {
    this.root = root;
    this.vRvFortuneAlmanac = vRvFortuneAlmanac;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return root;
  }

  @NonNull
  public static FortuneAlmanacFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FortuneAlmanacFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout params without attaching.
    // Attaching happens below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.lj_fragment_fortune_almanac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FortuneAlmanacFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return, leaving id set to the id that
    // was not found.
    missingId: {
      id = R.id.vRvFortuneAlmanac;
      RecyclerView vRvFortuneAlmanac = ViewFinder.findChildViewById(rootView, id);
      if (vRvFortuneAlmanac == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a SmartRefreshLayout.
      return new FortuneAlmanacFragmentBinding((SmartRefreshLayout) rootView, vRvFortuneAlmanac);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
