/*
 * Binds the activity_luo_pan_buy layout, whose ConstraintLayout root holds a TextView, two
 * ConstraintLayout groups and four ImageViews. inflate creates the view hierarchy and passes it to
 * bind. bind looks up the seven children one at a time in a fixed order and wraps them in a new
 * instance. If any child is absent, it stops at that id and throws a NullPointerException naming
 * it, so no partly filled binding is ever returned.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviria.huangli.R;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class LuoPanBuyBinding implements BindingRoot {
  @NonNull
  public final ConstraintLayout root;

  /**
   * The field keeps the capitalised name of the AlcBuyLuopan view id.
   */
  @NonNull
  public final TextView AlcBuyLuopan;

  @NonNull
  public final ConstraintLayout alcGroupOne;

  @NonNull
  public final ConstraintLayout alcGroupTwo;

  @NonNull
  public final ImageView alcLuopanFour;

  @NonNull
  public final ImageView alcLuopanOne;

  @NonNull
  public final ImageView alcLuopanThree;

  @NonNull
  public final ImageView alcLuopanTwo;

  /**
   * All eight references are required and final; bind is the only path in this file that supplies
   * them, after checking each for null.
   */
  public LuoPanBuyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView AlcBuyLuopan,
      @NonNull ConstraintLayout alcGroupOne, @NonNull ConstraintLayout alcGroupTwo,
      @NonNull ImageView alcLuopanFour, @NonNull ImageView alcLuopanOne,
      @NonNull ImageView alcLuopanThree, @NonNull ImageView alcLuopanTwo) {
    this.root = rootView;
    this.AlcBuyLuopan = AlcBuyLuopan;
    this.alcGroupOne = alcGroupOne;
    this.alcGroupTwo = alcGroupTwo;
    this.alcLuopanFour = alcLuopanFour;
    this.alcLuopanOne = alcLuopanOne;
    this.alcLuopanThree = alcLuopanThree;
    this.alcLuopanTwo = alcLuopanTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LuoPanBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuoPanBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so bind receives the layout root
    // itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_luo_pan_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuoPanBuyBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the view that was missing.
    missingId: {
      // Lookup order decides which id is reported: if both alc_group_two and alcLuopanOne are
      // absent, the message names alc_group_two because it is checked first.
      id = R.id.AlcBuyLuopan;
      TextView AlcBuyLuopan = ViewFinder.findChildViewById(rootView, id);
      if (AlcBuyLuopan == null) {
        break missingId;
      }

      id = R.id.alc_group_one;
      ConstraintLayout alcGroupOne = ViewFinder.findChildViewById(rootView, id);
      if (alcGroupOne == null) {
        break missingId;
      }

      id = R.id.alc_group_two;
      ConstraintLayout alcGroupTwo = ViewFinder.findChildViewById(rootView, id);
      if (alcGroupTwo == null) {
        break missingId;
      }

      id = R.id.alcLuopanFour;
      ImageView alcLuopanFour = ViewFinder.findChildViewById(rootView, id);
      if (alcLuopanFour == null) {
        break missingId;
      }

      id = R.id.alcLuopanOne;
      ImageView alcLuopanOne = ViewFinder.findChildViewById(rootView, id);
      if (alcLuopanOne == null) {
        break missingId;
      }

      id = R.id.alcLuopanThree;
      ImageView alcLuopanThree = ViewFinder.findChildViewById(rootView, id);
      if (alcLuopanThree == null) {
        break missingId;
      }

      id = R.id.alcLuopanTwo;
      ImageView alcLuopanTwo = ViewFinder.findChildViewById(rootView, id);
      if (alcLuopanTwo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise a ClassCastException
      // is thrown.
      return new LuoPanBuyBinding((ConstraintLayout) rootView, AlcBuyLuopan, alcGroupOne,
          alcGroupTwo, alcLuopanFour, alcLuopanOne, alcLuopanThree, alcLuopanTwo);
    }
    // Turns the numeric id into its resource name so the exception message shows a readable view
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
