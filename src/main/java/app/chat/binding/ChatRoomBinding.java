/*
 * Holds typed references to the views of the chat room screen, looked up once from the
 * chat_activity_room layout so callers need no repeated lookups. Either inflate overload builds
 * the view tree and passes it to bind. bind can also be called directly on a view already inflated
 * from that layout. bind resolves every required child by resource ID and then calls the
 * constructor. If any child is absent, bind throws a NullPointerException naming the first missing
 * ID and returns no partly filled object. Every field is final and set only in the constructor, so
 * a binding never changes which views it holds.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.textutils.textview.view.SuperTextView;

import oms.mmc.app.chat_room.R;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class ChatRoomBinding implements BindingRoot {
  /**
   * Top-level view of the layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so the layout's outermost element must be one.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout vClTimeCounterBox;

  @NonNull
  public final EditText vEdtInput;

  @NonNull
  public final ImageView vImgChangeToEdit;

  @NonNull
  public final ImageView vImgChatAdd;

  @NonNull
  public final LinearLayout vLlInputBox;

  @NonNull
  public final PanelSwitchLayout vPanelSwitchLayout;

  @NonNull
  public final RecyclerView vRvChatContent;

  @NonNull
  public final SmartRefreshLayout vSrlRefresh;

  @NonNull
  public final SuperTextView vStvOrderAlert;

  @NonNull
  public final TextView vStvResidueTime;

  @NonNull
  public final SuperTextView vStvSendText;

  @NonNull
  public final SuperTextView vStvSpeak;

  @NonNull
  public final SuperTextView vTvContinueBuy;

  @NonNull
  public final TextView vTvServiceName;

  /**
   * Stores each argument as given with no checks of its own; only bind guarantees every view was
   * actually found, so building an instance here directly skips the missing-view check.
   */
  public ChatRoomBinding(@NonNull LinearLayout root,
      @NonNull ConstraintLayout vClTimeCounterBox, @NonNull EditText vEdtInput,
      @NonNull ImageView vImgChangeToEdit, @NonNull ImageView vImgChatAdd,
      @NonNull LinearLayout vLlInputBox, @NonNull PanelSwitchLayout vPanelSwitchLayout,
      @NonNull RecyclerView vRvChatContent, @NonNull SmartRefreshLayout vSrlRefresh,
      @NonNull SuperTextView vStvOrderAlert, @NonNull TextView vStvResidueTime,
      @NonNull SuperTextView vStvSendText, @NonNull SuperTextView vStvSpeak,
      @NonNull SuperTextView vTvContinueBuy, @NonNull TextView vTvServiceName) {
    this.root = root;
    this.vClTimeCounterBox = vClTimeCounterBox;
    this.vEdtInput = vEdtInput;
    this.vImgChangeToEdit = vImgChangeToEdit;
    this.vImgChatAdd = vImgChatAdd;
    this.vLlInputBox = vLlInputBox;
    this.vPanelSwitchLayout = vPanelSwitchLayout;
    this.vRvChatContent = vRvChatContent;
    this.vSrlRefresh = vSrlRefresh;
    this.vStvOrderAlert = vStvOrderAlert;
    this.vStvResidueTime = vStvResidueTime;
    this.vStvSendText = vStvSendText;
    this.vStvSpeak = vStvSpeak;
    this.vTvContinueBuy = vTvContinueBuy;
    this.vTvServiceName = vTvServiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater creates no layout params for the root element, and the
    // returned view stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent is used only to build layout params
    // that match its type. Attaching is then done by hand below. When attachToParent is true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.chat_activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomBinding bind(@NonNull View rootView) {
    // Written before each lookup, so when a lookup fails and control leaves the block, id still
    // holds the ID that was not found.
    int id;
    // A break jumps past the return to the error path, and reaching the return means all fourteen
    // children were found. Lookups run in the order shown, so if both vEdtInput and vTvServiceName
    // are missing, only vEdtInput is reported.
    missingId: {
      id = R.id.vClTimeCounterBox;
      ConstraintLayout vClTimeCounterBox = ViewFinder.findChildViewById(rootView, id);
      if (vClTimeCounterBox == null) {
        break missingId;
      }

      id = R.id.vEdtInput;
      EditText vEdtInput = ViewFinder.findChildViewById(rootView, id);
      if (vEdtInput == null) {
        break missingId;
      }

      id = R.id.vImgChangeToEdit;
      ImageView vImgChangeToEdit = ViewFinder.findChildViewById(rootView, id);
      if (vImgChangeToEdit == null) {
        break missingId;
      }

      id = R.id.vImgChatAdd;
      ImageView vImgChatAdd = ViewFinder.findChildViewById(rootView, id);
      if (vImgChatAdd == null) {
        break missingId;
      }

      id = R.id.vLlInputBox;
      LinearLayout vLlInputBox = ViewFinder.findChildViewById(rootView, id);
      if (vLlInputBox == null) {
        break missingId;
      }

      id = R.id.vPanelSwitchLayout;
      PanelSwitchLayout vPanelSwitchLayout = ViewFinder.findChildViewById(rootView, id);
      if (vPanelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.vRvChatContent;
      RecyclerView vRvChatContent = ViewFinder.findChildViewById(rootView, id);
      if (vRvChatContent == null) {
        break missingId;
      }

      id = R.id.vSrlRefresh;
      SmartRefreshLayout vSrlRefresh = ViewFinder.findChildViewById(rootView, id);
      if (vSrlRefresh == null) {
        break missingId;
      }

      id = R.id.vStvOrderAlert;
      SuperTextView vStvOrderAlert = ViewFinder.findChildViewById(rootView, id);
      if (vStvOrderAlert == null) {
        break missingId;
      }

      id = R.id.vStvResidueTime;
      TextView vStvResidueTime = ViewFinder.findChildViewById(rootView, id);
      if (vStvResidueTime == null) {
        break missingId;
      }

      id = R.id.vStvSendText;
      SuperTextView vStvSendText = ViewFinder.findChildViewById(rootView, id);
      if (vStvSendText == null) {
        break missingId;
      }

      id = R.id.vStvSpeak;
      SuperTextView vStvSpeak = ViewFinder.findChildViewById(rootView, id);
      if (vStvSpeak == null) {
        break missingId;
      }

      id = R.id.vTvContinueBuy;
      SuperTextView vTvContinueBuy = ViewFinder.findChildViewById(rootView, id);
      if (vTvContinueBuy == null) {
        break missingId;
      }

      id = R.id.vTvServiceName;
      TextView vTvServiceName = ViewFinder.findChildViewById(rootView, id);
      if (vTvServiceName == null) {
        break missingId;
      }

      // The cast comes after all lookups succeed, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-ID error.
      return new ChatRoomBinding((LinearLayout) rootView, vClTimeCounterBox, vEdtInput,
          vImgChangeToEdit, vImgChatAdd, vLlInputBox, vPanelSwitchLayout, vRvChatContent,
          vSrlRefresh, vStvOrderAlert, vStvResidueTime, vStvSendText, vStvSpeak, vTvContinueBuy,
          vTvServiceName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message points to
    // the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
