/*
 * Plain view binding for the lj_tarot_item_tarot layout, with no bound variables. bind looks up
 * the image and the title by id through ViewFinder and throws if either is absent. The inflate
 * overloads inflate the layout and then call bind.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

import oms.mmc.liba_power.R;

public final class TarotItemBinding implements BindingRoot {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vImgTarot;

  @NonNull
  public final TextView vTvTitle;

  public TarotItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImgTarot,
      @NonNull TextView vTvTitle) {
    this.rootView = rootView;
    this.vImgTarot = vImgTarot;
    this.vTvTitle = vTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TarotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TarotItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply layout params. The
    // addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.lj_tarot_item_tarot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TarotItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing view's id. For example, if
    // the image is found but the title is not, id is the vTvTitle id, and the exception message
    // names it.
    missingId: {
      id = R.id.vImgTarot;
      ImageView vImgTarot = ViewFinder.findChildViewById(rootView, id);
      if (vImgTarot == null) {
        break missingId;
      }

      id = R.id.vTvTitle;
      TextView vTvTitle = ViewFinder.findChildViewById(rootView, id);
      if (vTvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's root must be one.
      return new TarotItemBinding((LinearLayout) rootView, vImgTarot, vTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
