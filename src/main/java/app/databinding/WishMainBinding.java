/*
 * Data binding for the wish main screen, driven by a `WishViewModel` supplied through `setVm` or
 * `setVariable`. It observes eight `LiveData` fields of the model and records which ones changed
 * as bits in `dirtyFlags`. `executeBindings` then copies only the affected values into views:
 * notice and count texts, three dot badges, and the visibility of the festival row and login hint.
 * It also wires twelve debounced click listeners. Each listener carries a source ID, which
 * `_internalCallbackOnClick` turns into a page number passed to `vm.goUI`. The constructor ends
 * with `invalidateAll`, so the first binding pass reads everything and attaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import databinding.BR;
import callback.OnClickListener;
import oms.mmc.fortunetelling.baselibrary.widget.MarqueeTextView;
import oms.mmc.lingji.plug.R;
import oms.mmc.wish.main.WishViewModel;
import almanac2.ViewBindings;

public class WishMainBinding extends WishFragmentBinding implements OnClickListener.Listener {
  
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These five IDs have no binding expression; they take slots 19 to 23 of the 24-slot array and
    // are only handed to the superclass constructor.
    sViewsWithIds.put(R.id.vSRLWish, 19);
    sViewsWithIds.put(R.id.vNslWish, 20);
    sViewsWithIds.put(R.id.vTvWishTitle, 21);
    sViewsWithIds.put(R.id.vLlWishPower, 22);
    sViewsWithIds.put(R.id.vRvWish, 23);
  }
  
  public final LinearLayout llRoot;
  
  public final MarqueeTextView tvNotice;
  
  public final FrameLayout flMqfPanel;
  
  public final TextView tvRuleDot;
  
  public final FrameLayout flFdPanel;
  
  public final FrameLayout flFestival;
  
  public final FrameLayout flTopRow;
  
  public final FrameLayout flBottomRow;
  
  public final FrameLayout flLoginPanel;
  
  public final TextView tvMqfNumber;
  
  public final LinearLayout llRuleDot;
  
  public final TextView tvFestival;
  
  public final TextView tvLoginHint;
  
  public final FrameLayout flSignIn;
  
  public final TextView tvMqfDot;
  
  public final FrameLayout flShare;
  
  public final TextView tvMfdDot;
  
  /**
   * Each of the twelve listener fields below wraps this binding and a distinct source ID from 1 to
   * 12. A click calls back into `_internalCallbackOnClick` with that ID.
   */
  public final View.OnClickListener onClickRoot;
  
  public final View.OnClickListener onClickTop;
  
  public final View.OnClickListener onClickRule;
  
  public final View.OnClickListener onClickCount;
  
  public final View.OnClickListener onClickSecond;
  
  public final View.OnClickListener onClickMqf;
  
  public final View.OnClickListener onClickMfd;
  
  public final View.OnClickListener onClickSign;
  
  public final View.OnClickListener onClickFd;
  
  public final View.OnClickListener onClickLogin;
  
  public final View.OnClickListener onClickBanner;
  
  public final View.OnClickListener onClickFestival;
  
  /**
   * Bit layout: 0x1 to 0x80 are one bit per observed `LiveData`, matching `localFieldId` 0 to 7.
   * 0x100 marks a new view model. 0x200 is set only by `invalidateAll`. 0x400 to 0x8000 are
   * written onto the local copy inside `executeBindings` to record which dot branch applies.
   */
  public long dirtyFlags = -1L;
  
  public WishMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the size of the array `mapBindings` fills, so view slots run from 0 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  
  public WishMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 8 is the number of observed local fields, matching `onFieldChange` cases 0 to 7. The
    // superclass receives slots 17, 22, 20, 23 and 19, then 4 and 21; `vIvWishBanner` and
    // `vTvWishCount` are among its fields.
    super(bindingComponent, root, 8
        , (ImageView) bindings[17]
        , (LinearLayout) bindings[22]
        , (NestedScrollView) bindings[20]
        , (RecyclerView) bindings[23]
        , (SmartRefreshLayout) bindings[19]
        , (TextView) bindings[4]
        , (TextView) bindings[21]
        );
    this.llRoot = (LinearLayout) bindings[0];
    this.llRoot.setTag(null);
    this.tvNotice = (MarqueeTextView) bindings[1];
    this.tvNotice.setTag(null);
    this.flMqfPanel = (FrameLayout) bindings[10];
    this.flMqfPanel.setTag(null);
    this.tvRuleDot = (TextView) bindings[11];
    this.tvRuleDot.setTag(null);
    this.flFdPanel = (FrameLayout) bindings[12];
    this.flFdPanel.setTag(null);
    this.flFestival = (FrameLayout) bindings[13];
    this.flFestival.setTag(null);
    this.flTopRow = (FrameLayout) bindings[14];
    this.flTopRow.setTag(null);
    this.flBottomRow = (FrameLayout) bindings[15];
    this.flBottomRow.setTag(null);
    this.flLoginPanel = (FrameLayout) bindings[16];
    this.flLoginPanel.setTag(null);
    this.tvMqfNumber = (TextView) bindings[18];
    this.tvMqfNumber.setTag(null);
    this.llRuleDot = (LinearLayout) bindings[2];
    this.llRuleDot.setTag(null);
    this.tvFestival = (TextView) bindings[3];
    this.tvFestival.setTag(null);
    this.tvLoginHint = (TextView) bindings[5];
    this.tvLoginHint.setTag(null);
    this.flSignIn = (FrameLayout) bindings[6];
    this.flSignIn.setTag(null);
    this.tvMqfDot = (TextView) bindings[7];
    this.tvMqfDot.setTag(null);
    this.flShare = (FrameLayout) bindings[8];
    this.flShare.setTag(null);
    this.tvMfdDot = (TextView) bindings[9];
    this.tvMfdDot.setTag(null);
    // Clearing the tags removes the binding markers the layout placed on views that have
    // expressions. This includes the two superclass views that get click handlers and text below.
    this.vIvWishBanner.setTag(null);
    this.vTvWishCount.setTag(null);
    setRootTag(root);
    // listeners
    onClickRoot = new OnClickListener(this, 1);
    onClickTop = new OnClickListener(this, 9);
    onClickRule = new OnClickListener(this, 4);
    onClickCount = new OnClickListener(this, 2);
    onClickSecond = new OnClickListener(this, 10);
    onClickMqf = new OnClickListener(this, 6);
    onClickMfd = new OnClickListener(this, 5);
    onClickSign = new OnClickListener(this, 11);
    onClickFd = new OnClickListener(this, 7);
    onClickLogin = new OnClickListener(this, 3);
    onClickBanner = new OnClickListener(this, 12);
    onClickFestival = new OnClickListener(this, 8);
    invalidateAll();
  }
  
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 512 is 0x200. Every section mask in `executeBindings` (0x301 through 0x380) contains
        // 0x200. So this single bit makes the next pass re-read all eight `LiveData` values and
        // also attach the click listeners.
        dirtyFlags = 512;
    }
    requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // `vm` is the only variable this binding accepts; any other ID returns false so the caller
      // knows it was not handled.
      if (BR.vm == variableId) {
          setVm((WishViewModel) variable);
      } else {
          variableSet = false;
      }

    return variableSet;
  }

  @Override
  public void setVm(@Nullable WishViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
        // 0x100 is also part of every section mask, so a new model makes the next pass re-read and
        // re-register all eight `LiveData` fields. The flag is set before `requestRebind` so the
        // scheduled pass sees it.
        dirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(BR.vm);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // `localFieldId` is the slot index used in `updateLiveDataRegistration`. Each handler sets bit
    // 1 << `localFieldId`; for example, slot 3 (`MQFDotNum`) sets 0x8. Returning true tells the
    // framework a rebind is needed.
    switch (localFieldId) {
        case 0 :
            return onChangeMqfNumber((MutableLiveData<String>) object, fieldId);
        case 1 :
            return onChangeMfdNumber((MutableLiveData<String>) object, fieldId);
        case 2 :
            return onChangeMfdbDotNum((MutableLiveData<Integer>) object, fieldId);
        case 3 :
            return onChangeMqfDotNum((MutableLiveData<Integer>) object, fieldId);
        case 4 :
            return onChangeNotificationMsg((MutableLiveData<String>) object, fieldId);
        case 5 :
            return onChangeLoginStatus((MutableLiveData<Boolean>) object, fieldId);
        case 6 :
            return onChangeRuleDotNum((MutableLiveData<Integer>) object, fieldId);
        case 7 :
            return onChangeFestivalStr((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeMqfNumber(MutableLiveData<String> MqfNumber, int fieldId) {
    // Only a change reported for `BR._all` marks the field dirty; any other `fieldId` returns
    // false and requests nothing.
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeMfdNumber(MutableLiveData<String> MfdNumber, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeMfdbDotNum(MutableLiveData<Integer> MfdbDotNum, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeMqfDotNum(MutableLiveData<Integer> MqfDotNum, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeNotificationMsg(MutableLiveData<String> NotificationMsg, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeLoginStatus(MutableLiveData<Boolean> LoginStatus, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeRuleDotNum(MutableLiveData<Integer> RuleDotNum, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  public final boolean onChangeFestivalStr(MutableLiveData<String> FestivalStr, int fieldId) {
    if (fieldId == BR._all) {
        synchronized(this) {
                dirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and zeroing the flags under the lock means a change that arrives while views are
    // being set raises bits for the next pass instead of being wiped out.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    String vmMQFNumberGetValue = null;
    LiveData<String> vmMQFNumber = null;
    // `mVm` is read once into a local, so the whole pass works with one model even if `setVm` runs
    // meanwhile.
    WishViewModel vm = mVm;
    String vmMfdNumberGetValue = null;
    Integer vmMqfDotNumGetValue = null;
    LiveData<String> vmMFDNumber = null;
    Integer vmMfdDotNumGetValue = null;
    LiveData<Integer> vmMqfDotNum = null;
    LiveData<Integer> vmMfdDotNum = null;
    LiveData<Boolean> vmLoginStatus = null;
    LiveData<String> vmNotificationMsg = null;
    String vmNotificationMsgGetValue = null;
    LiveData<Integer> vmRuleDotNum = null;
    LiveData<String> vmFestivalStr = null;
    Integer vmRuleDotNumGetValue = null;
    String vmFestivalStrGetValue = null;
    String vmRuleDotNumToString = null;
    // a dot is visible for a count above 0 and shows the count only above 1
    boolean mfdDotVisible = false;
    boolean mfdDotShowCount = false;
    boolean mqfDotVisible = false;
    boolean mqfDotShowCount = false;
    boolean ruleDotVisible = false;
    boolean ruleDotShowCount = false;
    boolean loginStatus = false;
    boolean loginHintVisible = false;
    boolean festivalVisible = false;

    // The mask covers bits 0x1 through 0x200; the reads below are skipped when none of them is
    // set.
    if ((dirtyFlags & 0x3ffL) != 0) {

        // Each section's mask is its own field bit plus 0x100 and 0x200. Example: only `MQFNumber`
        // changes, so the flags hold 0x1. Only this section passes, and only `tvMqfNumber` is
        // updated, by the matching check further down.
        if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read app.binding.MQFNumber
                    vmMQFNumber = vm.getMQFNumber();
                }
                // This points observer slot 0 at the current `LiveData`, or at null when there is
                // no model, so later changes to it arrive as `onFieldChange(0, ...)`.
                updateLiveDataRegistration(0, vmMQFNumber);

                if (vmMQFNumber != null) {
                    // read app.binding.MQFNumber.getValue()
                    vmMQFNumberGetValue = vmMQFNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    // read app.binding.MFDNumber
                    vmMFDNumber = vm.getMFDNumber();
                }
                updateLiveDataRegistration(1, vmMFDNumber);

                if (vmMFDNumber != null) {
                    // read app.binding.MFDNumber.getValue()
                    vmMfdNumberGetValue = vmMFDNumber.getValue();
                }
        }
        if ((dirtyFlags & 0x304L) != 0) {
                if (vm != null) {
                    // read app.binding.MFDBDotNum
                    vmMfdDotNum = vm.getMFDBDotNum();
                }
                updateLiveDataRegistration(2, vmMfdDotNum);

                if (vmMfdDotNum != null) {
                    // read app.binding.MFDBDotNum.getValue()
                    vmMfdDotNumGetValue = vmMfdDotNum.getValue();
                }

                // `safeUnbox` turns a null count into 0. Traced: a count of 0 or null hides the
                // dot. A count of 1 shows the dot with empty text. A count of 3 shows the dot with
                // "3".
                int mfdDotCount = ViewDataBinding.safeUnbox(vmMfdDotNumGetValue);
                mfdDotShowCount = mfdDotCount > 1;
                mfdDotVisible = mfdDotCount > 0;
            // This repeats the enclosing test, so it always passes here; it records the chosen
            // branch as 0x2000 or 0x1000 on the local flag copy.
            if((dirtyFlags & 0x304L) != 0) {
                if(mfdDotShowCount) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }
        if ((dirtyFlags & 0x308L) != 0) {
                if (vm != null) {
                    // read app.binding.MQFDotNum
                    vmMqfDotNum = vm.getMQFDotNum();
                }
                updateLiveDataRegistration(3, vmMqfDotNum);

                if (vmMqfDotNum != null) {
                    // read app.binding.MQFDotNum.getValue()
                    vmMqfDotNumGetValue = vmMqfDotNum.getValue();
                }

                int mqfDotCount = ViewDataBinding.safeUnbox(vmMqfDotNumGetValue);
                mqfDotVisible = mqfDotCount > 0;
                mqfDotShowCount = mqfDotCount > 1;
            if((dirtyFlags & 0x308L) != 0) {
                if(mqfDotShowCount) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x310L) != 0) {
                if (vm != null) {
                    // read vm.mNotificationMsg
                    vmNotificationMsg = vm.getMNotificationMsg();
                }
                updateLiveDataRegistration(4, vmNotificationMsg);

                if (vmNotificationMsg != null) {
                    // read vm.mNotificationMsg.getValue()
                    vmNotificationMsgGetValue = vmNotificationMsg.getValue();
                }
        }
        if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    // read vm.mLoginStatus
                    vmLoginStatus = vm.getMLoginStatus();
                }
                updateLiveDataRegistration(5, vmLoginStatus);

                // A missing `LiveData` or a null value counts as logged out (false). That shows
                // the login hint and drives `vTvWishCount` with false.
                loginStatus = ViewDataBinding.safeUnbox(vmLoginStatus != null ? vmLoginStatus.getValue() : null);
                loginHintVisible = ViewDataBinding.safeUnbox(!loginStatus);
        }
        if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    // read vm.mRuleDotNum
                    vmRuleDotNum = vm.getMRuleDotNum();
                }
                updateLiveDataRegistration(6, vmRuleDotNum);

                if (vmRuleDotNum != null) {
                    // read vm.mRuleDotNum.getValue()
                    vmRuleDotNumGetValue = vmRuleDotNum.getValue();
                }

                int ruleDotCount = ViewDataBinding.safeUnbox(vmRuleDotNumGetValue);
                ruleDotShowCount = ruleDotCount > 1;
                ruleDotVisible = ruleDotCount > 0;
            if((dirtyFlags & 0x340L) != 0) {
                if(ruleDotShowCount) {
                        // 0x800 is set only when the rule count is above 1. It gates the
                        // `toString` call just after this block, so text is built only when a
                        // number will be shown.
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
                if (vm != null) {
                    // read vm.mFestivalStr
                    vmFestivalStr = vm.getMFestivalStr();
                }
                updateLiveDataRegistration(7, vmFestivalStr);

                if (vmFestivalStr != null) {
                    // read vm.mFestivalStr.getValue()
                    vmFestivalStrGetValue = vmFestivalStr.getValue();
                }

                // read vm.mFestivalStr.getValue().isEmpty()
                boolean vmFestivalStrGetValueIsEmpty = false;
                // A null festival string leaves `vmFestivalStrGetValueIsEmpty` false, so
                // `festivalVisible` becomes true for null. Only an empty string gives false.
                if (vmFestivalStrGetValue != null) {
                    vmFestivalStrGetValueIsEmpty = vmFestivalStrGetValue.isEmpty();
                }
            festivalVisible = !vmFestivalStrGetValueIsEmpty;
        }
    }

        if ((dirtyFlags & 0x800L) != 0 && vmRuleDotNumGetValue != null) {
                // read vm.mRuleDotNum.getValue().toString()
                vmRuleDotNumToString = vmRuleDotNumGetValue.toString();
        }
        String mfdDotText = null;
        if((dirtyFlags & 0x304L) != 0) {
            // `String.valueOf` on the boxed count gives its digits, for example 5 becomes "5".
            // When the count is not above 1 the text is empty.
            mfdDotText = mfdDotShowCount ? String.valueOf(vmMfdDotNumGetValue) : "";
        }
        String mqfDotText = null;
        if((dirtyFlags & 0x308L) != 0) {
            mqfDotText = mqfDotShowCount ? String.valueOf(vmMqfDotNumGetValue) : "";
        }
        String ruleDotText = null;
        if((dirtyFlags & 0x340L) != 0) {
            if(ruleDotShowCount) {
                    ruleDotText = vmRuleDotNumToString;
            }
            else {
                    ruleDotText = "";
            }
        }

        if ((dirtyFlags & 0x310L) != 0) {
            // `tvNotice` and `tvMqfNumber` go through the `setHtmlText` helper rather than
            // `TextViewBindingAdapter.setText`.
            ViewBindings.setHtmlText(this.tvNotice, vmNotificationMsgGetValue);
        }
        // 0x200 comes only from `invalidateAll`, so listeners are attached on a full invalidation,
        // not on every data change.
        if ((dirtyFlags & 0x200L) != 0) {
            ViewBindings.onClickWithDebouncing(this.flMqfPanel, onClickMqf);
            ViewBindings.onClickWithDebouncing(this.flFdPanel, onClickFd);
            ViewBindings.onClickWithDebouncing(this.flFestival, onClickFestival);
            ViewBindings.onClickWithDebouncing(this.flTopRow, onClickTop);
            ViewBindings.onClickWithDebouncing(this.flBottomRow, onClickSecond);
            ViewBindings.onClickWithDebouncing(this.flLoginPanel, onClickSign);
            // `llRuleDot` gets the ID-1 listener (page 10). Further down, its visibility follows
            // the festival string rather than the rule count.
            ViewBindings.onClickWithDebouncing(this.llRuleDot, onClickRoot);
            ViewBindings.onClickWithDebouncing(this.tvLoginHint, onClickLogin);
            ViewBindings.onClickWithDebouncing(this.flSignIn, onClickRule);
            ViewBindings.onClickWithDebouncing(this.flShare, onClickMfd);
            ViewBindings.onClickWithDebouncing(this.vIvWishBanner, onClickBanner);
            ViewBindings.onClickWithDebouncing(this.vTvWishCount, onClickCount);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // `tvRuleDot` shows the rule-count badge; its visibility and text come from
            // `ruleDotVisible` and `ruleDotText` computed above.
            ViewBindings.visible(this.tvRuleDot, ruleDotVisible);
            TextViewBindingAdapter.setText(this.tvRuleDot, ruleDotText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            ViewBindings.setHtmlText(this.tvMqfNumber, vmMQFNumberGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The festival row's visibility is set on `llRuleDot`, while `tvFestival` receives the
            // festival string itself.
            ViewBindings.visible(this.llRuleDot, festivalVisible);
            TextViewBindingAdapter.setText(this.tvFestival, vmFestivalStrGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            ViewBindings.visible(this.tvLoginHint, loginHintVisible);
            // The same `loginStatus` drives both the visibility helper and `setEnabled`, so
            // `vTvWishCount` also stops taking clicks when logged out.
            ViewBindings.visibility(this.vTvWishCount, loginStatus);
            this.vTvWishCount.setEnabled(loginStatus);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            ViewBindings.visible(this.tvMqfDot, mqfDotVisible);
            TextViewBindingAdapter.setText(this.tvMqfDot, mqfDotText);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            ViewBindings.visible(this.tvMfdDot, mfdDotVisible);
            TextViewBindingAdapter.setText(this.tvMfdDot, mfdDotText);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // `vTvWishCount` displays the `MFDNumber` value; it is updated whenever bit 0x2, 0x100
            // or 0x200 is set.
            TextViewBindingAdapter.setText(this.vTvWishCount, vmMfdNumberGetValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        WishViewModel vm = mVm;
        // page passed to vm.goUI for each clicked view
        int page;
        // Source ID to page: 1→10, 2→8, 3→-1, 4→1, 5→2, 6→3, 7→12, 8→4, 9→5, 10→6, 11→7, 12→9. For
        // example, the login hint carries ID 3 and opens page -1. An unknown ID returns without
        // any call.
        switch (sourceId) {
            case 1:
                page = 10;
                break;
            case 2:
                page = 8;
                break;
            case 3:
                page = -1;
                break;
            case 4:
                page = 1;
                break;
            case 5:
                page = 2;
                break;
            case 6:
                page = 3;
                break;
            case 7:
                page = 12;
                break;
            case 8:
                page = 4;
                break;
            case 9:
                page = 5;
                break;
            case 10:
                page = 6;
                break;
            case 11:
                page = 7;
                break;
            case 12:
                page = 9;
                break;
            default:
                return;
        }
        // With no model set, a click does nothing.
        if (vm != null) {
            vm.goUI(page);
        }
    }

}
