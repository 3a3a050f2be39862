/*
 * Wraps the inflated daltevel layout as one object of typed view references: a RelativeLayout root
 * with image, layout and text children. inflate builds the view tree from
 * R.layout.lingji_plug_activity_daltevel, adds it to a parent if asked, and hands the root to
 * bind. bind looks up each child by id and either constructs the binding or throws, naming the
 * first id it could not find. Once built, the binding holds fixed references and does no further
 * lookups.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.lingji.plug.R;

/**
 * Holds the views of the daltevel screen; every field is required, so a layout missing any of these
 * ids fails in bind.
 */
public final class DaltevelBinding implements BindingRoot {
  /**
   * The layout's top view, returned by getRoot; bind casts whatever view it receives to
   * RelativeLayout, so a root of any other type fails with ClassCastException there.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView vIvBack;

  @NonNull
  public final ImageView vIvMonk;

  @NonNull
  public final ImageView vIvPlay;

  @NonNull
  public final ImageView vIvSetting;

  @NonNull
  public final ImageView vIvVoice;

  @NonNull
  public final RelativeLayout vRlStart;

  @NonNull
  public final RelativeLayout vRlTime;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvCountTime;

  @NonNull
  public final TextView vTvStart;

  @NonNull
  public final TextView vTvTime;

  /**
   * Stores views that bind has already located and does no checks of its own, so a caller invoking
   * it directly must supply the right views in parameter order.
   */
  public DaltevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView vIvBack,
      @NonNull ImageView vIvMonk, @NonNull ImageView vIvPlay, @NonNull ImageView vIvSetting,
      @NonNull ImageView vIvVoice, @NonNull RelativeLayout vRlStart, @NonNull RelativeLayout vRlTime,
      @NonNull TextView vTvContent, @NonNull TextView vTvCountTime, @NonNull TextView vTvStart,
      @NonNull TextView vTvTime) {
    this.root = rootView;
    this.vIvBack = vIvBack;
    this.vIvMonk = vIvMonk;
    this.vIvPlay = vIvPlay;
    this.vIvSetting = vIvSetting;
    this.vIvVoice = vIvVoice;
    this.vRlStart = vRlStart;
    this.vRlTime = vRlTime;
    this.vTvContent = vTvContent;
    this.vTvCountTime = vTvCountTime;
    this.vTvStart = vTvStart;
    this.vTvTime = vTvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so the root receives no layout params from a parent.
   */
  @NonNull
  public static DaltevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DaltevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, so the returned View is the layout root rather
    // than the parent; attaching is done separately below so that bind still receives that root.
    View root = inflater.inflate(R.layout.lingji_plug_activity_daltevel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DaltevelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A missing child breaks out of this labeled block with id still holding the id that was just
    // tried; reaching the return inside means all eleven children were found.
    missingId: {
      id = R.id.vIvBack;
      ImageView vIvBack = ViewFinder.findChildViewById(rootView, id);
      if (vIvBack == null) {
        break missingId;
      }

      id = R.id.vIvMonk;
      ImageView vIvMonk = ViewFinder.findChildViewById(rootView, id);
      if (vIvMonk == null) {
        break missingId;
      }

      id = R.id.vIvPlay;
      ImageView vIvPlay = ViewFinder.findChildViewById(rootView, id);
      if (vIvPlay == null) {
        break missingId;
      }

      id = R.id.vIvSetting;
      ImageView vIvSetting = ViewFinder.findChildViewById(rootView, id);
      if (vIvSetting == null) {
        break missingId;
      }

      id = R.id.vIvVoice;
      ImageView vIvVoice = ViewFinder.findChildViewById(rootView, id);
      if (vIvVoice == null) {
        break missingId;
      }

      id = R.id.vRlStart;
      RelativeLayout vRlStart = ViewFinder.findChildViewById(rootView, id);
      if (vRlStart == null) {
        break missingId;
      }

      id = R.id.vRlTime;
      RelativeLayout vRlTime = ViewFinder.findChildViewById(rootView, id);
      if (vRlTime == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewFinder.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvCountTime;
      TextView vTvCountTime = ViewFinder.findChildViewById(rootView, id);
      if (vTvCountTime == null) {
        break missingId;
      }

      id = R.id.vTvStart;
      TextView vTvStart = ViewFinder.findChildViewById(rootView, id);
      if (vTvStart == null) {
        break missingId;
      }

      id = R.id.vTvTime;
      TextView vTvTime = ViewFinder.findChildViewById(rootView, id);
      if (vTvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; children were found under
      // rootView, so they belong to this tree.
      return new DaltevelBinding((RelativeLayout) rootView, vIvBack, vIvMonk, vIvPlay, vIvSetting,
          vIvVoice, vRlStart, vRlTime, vTvContent, vTvCountTime, vTvStart, vTvTime);
    }
    // Turns the numeric id into its resource name for the message. For example, if vIvPlay is
    // absent, the checks for vIvBack and vIvMonk pass and the break happens with id =
    // R.id.vIvPlay, so the exception names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
