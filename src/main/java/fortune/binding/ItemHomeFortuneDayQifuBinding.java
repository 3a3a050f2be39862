/*
 * Binds the views of layout lj_adapter_home_fortune_day_qifu into an immutable holder of twelve
 * children plus the LinearLayout root. inflate creates the layout and passes its root to bind.
 * bind can also wrap an existing row view. bind looks the children up one by one in a fixed order
 * and builds the holder only after every lookup succeeds. The first absent id ends the lookups
 * with a NullPointerException naming it. Every field is therefore non-null for any instance that
 * exists.
 */
package fortune.binding;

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
import oms.mmc.fortunetelling.corelibrary.R;

public final class ItemHomeFortuneDayQifuBinding implements BindingRoot {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageView vIvIcon;

  @NonNull
  public final ImageView vIvMingDeng;

  @NonNull
  public final LinearLayout vLlGongQingFu;

  @NonNull
  public final LinearLayout vLlMingDeng;

  @NonNull
  public final TextView vTvContent;

  @NonNull
  public final TextView vTvDay;

  @NonNull
  public final TextView vTvEnd;

  @NonNull
  public final TextView vTvMingDengName;

  @NonNull
  public final TextView vTvName;

  @NonNull
  public final TextView vTvNum;

  @NonNull
  public final TextView vTvQifu;

  @NonNull
  public final TextView vTvStatus;

  /**
   * The argument order matches the field order. Nine parameters are TextView or LinearLayout and
   * two are ImageView, so swapped arguments of the same type would still compile. Callers outside
   * bind must keep each view in its place.
   */
  public ItemHomeFortuneDayQifuBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView vIvIcon,
      @NonNull ImageView vIvMingDeng, @NonNull LinearLayout vLlGongQingFu,
      @NonNull LinearLayout vLlMingDeng, @NonNull TextView vTvContent, @NonNull TextView vTvDay,
      @NonNull TextView vTvEnd, @NonNull TextView vTvMingDengName, @NonNull TextView vTvName,
      @NonNull TextView vTvNum, @NonNull TextView vTvQifu, @NonNull TextView vTvStatus) {
    this.rootLayout = rootLayout;
    this.vIvIcon = vIvIcon;
    this.vIvMingDeng = vIvMingDeng;
    this.vLlGongQingFu = vLlGongQingFu;
    this.vLlMingDeng = vLlMingDeng;
    this.vTvContent = vTvContent;
    this.vTvDay = vTvDay;
    this.vTvEnd = vTvEnd;
    this.vTvMingDengName = vTvMingDengName;
    this.vTvName = vTvName;
    this.vTvNum = vTvNum;
    this.vTvQifu = vTvQifu;
    this.vTvStatus = vTvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root is the view to hand to a container or adapter, for example as the item view of a
    // row.
    return rootLayout;
  }

  @NonNull
  public static ItemHomeFortuneDayQifuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFortuneDayQifuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the inflated root, not the parent. The parent, if
    // given, still supplies layout params, and attachment happens by hand below.
    View root = inflater.inflate(R.layout.lj_adapter_home_fortune_day_qifu, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFortuneDayQifuBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block past the return and into the throw.
    // Because id always holds the id tried last, the error names exactly the view that was
    // missing.
    missingId: {
      // The lookup order decides which id is reported. If vIvIcon and vTvStatus were both absent,
      // only vIvIcon would appear in the message.
      id = R.id.vIvIcon;
      ImageView vIvIcon = ViewFinder.findChildViewById(rootView, id);
      if (vIvIcon == null) {
        break missingId;
      }

      id = R.id.vIvMingDeng;
      ImageView vIvMingDeng = ViewFinder.findChildViewById(rootView, id);
      if (vIvMingDeng == null) {
        break missingId;
      }

      id = R.id.vLlGongQingFu;
      LinearLayout vLlGongQingFu = ViewFinder.findChildViewById(rootView, id);
      if (vLlGongQingFu == null) {
        break missingId;
      }

      id = R.id.vLlMingDeng;
      LinearLayout vLlMingDeng = ViewFinder.findChildViewById(rootView, id);
      if (vLlMingDeng == null) {
        break missingId;
      }

      id = R.id.vTvContent;
      TextView vTvContent = ViewFinder.findChildViewById(rootView, id);
      if (vTvContent == null) {
        break missingId;
      }

      id = R.id.vTvDay;
      TextView vTvDay = ViewFinder.findChildViewById(rootView, id);
      if (vTvDay == null) {
        break missingId;
      }

      id = R.id.vTvEnd;
      TextView vTvEnd = ViewFinder.findChildViewById(rootView, id);
      if (vTvEnd == null) {
        break missingId;
      }

      id = R.id.vTvMingDengName;
      TextView vTvMingDengName = ViewFinder.findChildViewById(rootView, id);
      if (vTvMingDengName == null) {
        break missingId;
      }

      id = R.id.vTvName;
      TextView vTvName = ViewFinder.findChildViewById(rootView, id);
      if (vTvName == null) {
        break missingId;
      }

      id = R.id.vTvNum;
      TextView vTvNum = ViewFinder.findChildViewById(rootView, id);
      if (vTvNum == null) {
        break missingId;
      }

      id = R.id.vTvQifu;
      TextView vTvQifu = ViewFinder.findChildViewById(rootView, id);
      if (vTvQifu == null) {
        break missingId;
      }

      id = R.id.vTvStatus;
      TextView vTvStatus = ViewFinder.findChildViewById(rootView, id);
      if (vTvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // LinearLayout. This check runs only after all twelve lookups succeed.
      return new ItemHomeFortuneDayQifuBinding((LinearLayout) rootView, vIvIcon, vIvMingDeng,
          vLlGongQingFu, vLlMingDeng, vTvContent, vTvDay, vTvEnd, vTvMingDengName, vTvName, vTvNum,
          vTvQifu, vTvStatus);
    }
    // getResourceName gives the full package:type/entry name of the id for the message. For an id
    // the resources do not know, it throws its own NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
