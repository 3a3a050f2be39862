/*
 * Gives typed access to the views of the chat_activity_pay_free_ask_success layout under a
 * LinearLayout root: three fields typed as plain View, four ImageViews, one TextView and two
 * SuperTextViews. Callers obtain an instance through inflate, which builds the tree and hands it
 * to bind, or through bind on a tree that is already inflated. bind finds each child by ID. It
 * either returns a binding with every field set or throws a NullPointerException naming the first
 * ID it could not find.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.textutils.textview.view.SuperTextView;

import oms.mmc.app.chat_room.R;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class PaySuccessAskBinding implements BindingRoot {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as plain View and never cast, so any view class carrying this ID satisfies bind; the
   * same holds for paySuccessLineTwo and paySuccessLineThree.
   */
  @NonNull
  public final View paySuccessLineOne;

  @NonNull
  public final View paySuccessLineThree;

  @NonNull
  public final View paySuccessLineTwo;

  @NonNull
  public final ImageView paySuccessProgressFourImg;

  @NonNull
  public final ImageView paySuccessProgressOneImg;

  @NonNull
  public final TextView paySuccessProgressOneTv;

  @NonNull
  public final ImageView paySuccessProgressThreeImg;

  @NonNull
  public final ImageView paySuccessProgressTwoImg;

  @NonNull
  public final SuperTextView vStvBackToHome;

  @NonNull
  public final SuperTextView vStvGoToOrder;

  /**
   * Parameters follow alphabetical ID order, not numeric order, so LineThree comes before LineTwo.
   * A caller passing views by hand must match this sequence, as bind does.
   */
  public PaySuccessAskBinding(@NonNull LinearLayout root, @NonNull View paySuccessLineOne,
      @NonNull View paySuccessLineThree, @NonNull View paySuccessLineTwo,
      @NonNull ImageView paySuccessProgressFourImg, @NonNull ImageView paySuccessProgressOneImg,
      @NonNull TextView paySuccessProgressOneTv, @NonNull ImageView paySuccessProgressThreeImg,
      @NonNull ImageView paySuccessProgressTwoImg, @NonNull SuperTextView vStvBackToHome,
      @NonNull SuperTextView vStvGoToOrder) {
    this.root = root;
    this.paySuccessLineOne = paySuccessLineOne;
    this.paySuccessLineThree = paySuccessLineThree;
    this.paySuccessLineTwo = paySuccessLineTwo;
    this.paySuccessProgressFourImg = paySuccessProgressFourImg;
    this.paySuccessProgressOneImg = paySuccessProgressOneImg;
    this.paySuccessProgressOneTv = paySuccessProgressOneTv;
    this.paySuccessProgressThreeImg = paySuccessProgressThreeImg;
    this.paySuccessProgressTwoImg = paySuccessProgressTwoImg;
    this.vStvBackToHome = vStvBackToHome;
    this.vStvGoToOrder = vStvGoToOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PaySuccessAskBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from the inflater, and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySuccessAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent shape the root's layout params
    // without adding it. The explicit addView below then attaches it, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_activity_pay_free_ask_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySuccessAskBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a failed lookup it holds the ID that the error
    // message reports.
    int id;
    // Leaving the block by break means some child was not found; falling through to the return
    // means all ten were. Checks run top to bottom, so if paySuccessLineTwo and vStvGoToOrder are
    // both absent, the message names paySuccessLineTwo.
    missingId: {
      id = R.id.paySuccessLineOne;
      View paySuccessLineOne = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessLineOne == null) {
        break missingId;
      }

      id = R.id.paySuccessLineThree;
      View paySuccessLineThree = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessLineThree == null) {
        break missingId;
      }

      id = R.id.paySuccessLineTwo;
      View paySuccessLineTwo = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessLineTwo == null) {
        break missingId;
      }

      id = R.id.paySuccessProgressFourImg;
      ImageView paySuccessProgressFourImg = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessProgressFourImg == null) {
        break missingId;
      }

      id = R.id.paySuccessProgressOneImg;
      ImageView paySuccessProgressOneImg = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessProgressOneImg == null) {
        break missingId;
      }

      id = R.id.paySuccessProgressOneTv;
      TextView paySuccessProgressOneTv = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessProgressOneTv == null) {
        break missingId;
      }

      id = R.id.paySuccessProgressThreeImg;
      ImageView paySuccessProgressThreeImg = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessProgressThreeImg == null) {
        break missingId;
      }

      id = R.id.paySuccessProgressTwoImg;
      ImageView paySuccessProgressTwoImg = ViewFinder.findChildViewById(rootView, id);
      if (paySuccessProgressTwoImg == null) {
        break missingId;
      }

      id = R.id.vStvBackToHome;
      SuperTextView vStvBackToHome = ViewFinder.findChildViewById(rootView, id);
      if (vStvBackToHome == null) {
        break missingId;
      }

      id = R.id.vStvGoToOrder;
      SuperTextView vStvGoToOrder = ViewFinder.findChildViewById(rootView, id);
      if (vStvGoToOrder == null) {
        break missingId;
      }

      // Casting the root happens only after every child is found, so a non-LinearLayout root
      // surfaces as ClassCastException instead of the missing-ID error.
      return new PaySuccessAskBinding((LinearLayout) rootView, paySuccessLineOne,
          paySuccessLineThree, paySuccessLineTwo, paySuccessProgressFourImg, paySuccessProgressOneImg,
          paySuccessProgressOneTv, paySuccessProgressThreeImg, paySuccessProgressTwoImg, vStvBackToHome,
          vStvGoToOrder);
    }
    // Converts the numeric ID to its resource name so the exception names the missing view as
    // declared in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
