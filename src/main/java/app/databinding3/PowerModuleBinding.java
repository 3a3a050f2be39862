/*
 * Wraps the power module screen, a LinearLayout holding four TextViews, in typed fields. inflate
 * creates the tree, and bind resolves vTvDream, vTvPalmistry, vTvTarot and vTvXzpp by id in that
 * order, throwing a NullPointerException that names the first one absent.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.liba_power.R;

/**
 * ViewBinding for lj_power_activity_module.xml
 */
public final class PowerModuleBinding implements BindingRoot {

  /**
   * bind casts the passed-in root to LinearLayout, so this binding fits only a layout whose root
   * element is a LinearLayout.
   */
  public final LinearLayout root;

  public final TextView vTvDream;

  public final TextView vTvPalmistry;

  public final TextView vTvTarot;

  public final TextView vTvXzpp;

  public PowerModuleBinding(LinearLayout root, TextView vTvDream, TextView vTvPalmistry,
      TextView vTvTarot, TextView vTvXzpp) {
    this.root = root;
    this.vTvDream = vTvDream;
    this.vTvPalmistry = vTvPalmistry;
    this.vTvTarot = vTvTarot;
    this.vTvXzpp = vTvXzpp;
  }

  @Override
  public LinearLayout getRoot() {
    return root;
  }

  public static PowerModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PowerModuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root, then attaches it by hand
    // only when asked; attachToParent true with a null parent throws at addView.
    View view = inflater.inflate(R.layout.lj_power_activity_module, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static PowerModuleBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.vTvDream;
      TextView vTvDream = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (vTvDream == null) {
        break missingId;
      }

      id = R.id.vTvPalmistry;
      TextView vTvPalmistry = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (vTvPalmistry == null) {
        break missingId;
      }

      id = R.id.vTvTarot;
      TextView vTvTarot = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (vTvTarot == null) {
        break missingId;
      }

      id = R.id.vTvXzpp;
      TextView vTvXzpp = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (vTvXzpp == null) {
        break missingId;
      }

      return new PowerModuleBinding((LinearLayout) rootView, vTvDream, vTvPalmistry, vTvTarot,
          vTvXzpp);
    }
    // id still holds the failed lookup's id; for example, if only vTvTarot is missing, the first
    // two lookups succeed, the third breaks, and the message names vTvTarot's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
