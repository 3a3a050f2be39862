/*
 * Binds a VIP center screen to a VipViewModel and a VipPowerAdapter. Five LiveData values (power
 * list, VIP state, user info, login state and VIP time) drive the power list, the avatar and name,
 * the background and text colors, and which VIP and login views are shown. Five tap targets call
 * the view model's goToUi with a fixed number. Bits 0x1 to 0x10 of dirtyFlags follow the LiveData
 * slots, 0x20 the adapter, 0x40 the view model and 0x80 a full refresh. executeBindings snapshots
 * and clears these bits, re-reads only the LiveData whose masks are hit, and writes only the
 * matching views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.List;

import app.vip.VipViewModel;
import databinding.BR;
import ui.click.IndexedClickListener;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.bean.NormalPowerBean;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.mine.vip.center.VipPowerAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import almanac2.ViewBindings;

/**
 * vIvUserIcon, vTvUserName, mVm and mPowerAdapter are inherited from PersonFragmentBinding. As a
 * ClickCallback, this class receives taps from the five IndexedClickListener instances by index.
 */
public class VipCenterBinding extends PersonFragmentBinding implements IndexedClickListener.ClickCallback {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views are found by ID in slots 11 to 17; most of them go only to the superclass
     * constructor.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vIvPersonTopBg, 11);
        sViewsWithIds.put(R.id.vBaseTopViewPerson, 12);
        sViewsWithIds.put(R.id.vIvPersonMessage, 13);
        sViewsWithIds.put(R.id.vIvPersonMessageHas, 14);
        sViewsWithIds.put(R.id.vAppBarLayoutPerson, 15);
        sViewsWithIds.put(R.id.vTlVip, 16);
        sViewsWithIds.put(R.id.vVp2Vip, 17);
    }

    /**
     * All bits start set so the binding is pending until invalidateAll replaces them with 0x80.
     * Outside initialization it is accessed under synchronized(this).
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView ivTopBg;
    public final RecyclerView powerList;
    public final FrameLayout vipContainer;
    public final ImageView ivVipBadge;
    public final TextView tvVipTime;
    public final TextView tvVipAction;
    public final TextView tvLogin;
    public final ImageView ivVipArrow;
    // listeners
    public final View.OnClickListener clickLogin;
    public final View.OnClickListener clickAvatar;
    public final View.OnClickListener clickVipInfo;
    public final View.OnClickListener clickVipAction;
    public final View.OnClickListener clickPower;

    public VipCenterBinding(final DataBindingComponent bindingComponent,
                            final View root) {
        // 18 is the length of the bindings array: slots 0 to 10 are tagged views and slots 11 to
        // 17 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes,
                sViewsWithIds));
    }

    public VipCenterBinding(final DataBindingComponent bindingComponent, final View root,
                            final Object[] bindings) {
        // 5 is the observable slot count, matching cases 0 to 4 in onFieldChange. Tagged slots 3
        // and 4 are passed here together with the ID-mapped views.
        super(bindingComponent, root, 5, (AppBarLayout) bindings[15], (BaseTopView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[11], (ImageView) bindings[3], (TabLayout) bindings[16], (TextView) bindings[4], (ViewPager2) bindings[17]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears each view's binding tag once mapBindings has found it.
        this.rootLayout.setTag(null);
        this.ivTopBg = (ImageView) bindings[1];
        this.ivTopBg.setTag(null);
        this.powerList = (RecyclerView) bindings[10];
        this.powerList.setTag(null);
        this.vipContainer = (FrameLayout) bindings[2];
        this.vipContainer.setTag(null);
        this.ivVipBadge = (ImageView) bindings[5];
        this.ivVipBadge.setTag(null);
        this.tvVipTime = (TextView) bindings[6];
        this.tvVipTime.setTag(null);
        this.tvVipAction = (TextView) bindings[7];
        this.tvVipAction.setTag(null);
        this.tvLogin = (TextView) bindings[8];
        this.tvLogin.setTag(null);
        this.ivVipArrow = (ImageView) bindings[9];
        this.ivVipArrow.setTag(null);
        // The two inherited views that receive bound values also carry binding tags, cleared the
        // same way.
        this.vIvUserIcon.setTag(null);
        this.vTvUserName.setTag(null);

        setRootTag(root);
        // listeners
        clickLogin = new IndexedClickListener(this, 4);
        // Listener indices match the cases in _internalCallbackOnClick: 1 power container, 2
        // avatar, 3 VIP action, 4 login, 5 arrow.
        clickAvatar = new IndexedClickListener(this, 2);
        clickVipInfo = new IndexedClickListener(this, 5);
        clickVipAction = new IndexedClickListener(this, 3);
        clickPower = new IndexedClickListener(this, 1);
        // Starts the first full pass, which also attaches all five listeners.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slots follow updateLiveDataRegistration in executeBindings: 0 power data, 1 VIP state, 2
        // user info, 3 login state, 4 VIP time. Other slots return false.
        switch (localFieldId) {
            case 0:
                return onChangePowerData((LiveData) object, fieldId);
            case 1:
                return onChangeIsVip((LiveData) object, fieldId);
            case 2:
                return onChangeUserInfo((LiveData) object, fieldId);
            case 3:
                return onChangeIsLogin((LiveData) object, fieldId);
            case 4:
                return onChangeVipTime((LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * Only a BR._all change sets bit 0x1; any other fieldId returns false and no rebind is
     * scheduled. The next four handlers use bits 0x2, 0x4, 0x8 and 0x10 in the same way.
     */
    public final boolean onChangePowerData(final LiveData<List<NormalPowerBean>> liveData,
                                           final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsVip(final LiveData<Boolean> liveData,
                                       final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeUserInfo(
            final LiveData<TalvavanUserInFo> liveData, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeIsLogin(final LiveData<Boolean> liveData,
                                         final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeVipTime(final LiveData<String> liveData,
                                         final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Each case reads mVm at tap time and does nothing when it is null. The avatar (2) and
        // login (4) targets both pass 10; the VIP action (3) and arrow (5) both pass 12; the power
        // container (1) passes 11.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                final VipViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.goToUi(11);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                final VipViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.goToUi(10);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                final VipViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.goToUi(12);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                final VipViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.goToUi(10);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                final VipViewModel vm = this.mVm;
                // vm != null
                final boolean vmJavaLangObjectNull = vm != null;

                if (vmJavaLangObjectNull) {
                    vm.goToUi(12);
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including the initial all-ones value.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the bits in one locked step, so changes during the pass set bits for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // field powerAdapter
        final VipPowerAdapter powerAdapter = this.mPowerAdapter;
        // field vm
        final VipViewModel vm = this.mVm;
        // 0xe1 joins power data, adapter, view model and full refresh. A change to either the list
        // or the adapter re-reads both, so setAdapter always gets the current pair.
        long powerDataDirty = dirtyFlags & 0xe1L;
        List powerData;
        int defaultIcon;
        int userNameColor;
        int vipTimeColor;
        boolean showVipArrow;
        boolean showLoginButton;
        boolean isVip;
        Drawable topBackground;
        String avatar;
        String vipTime;
        boolean isLogin;
        String nickName;
        // 0xff covers every bit, and each read mask below contains 0x40 and 0x80, so a new view
        // model or a full refresh re-reads everything.
        if ((0xffL & dirtyFlags) != 0L) {
            if (powerDataDirty != 0L) {
                LiveData vmPowerData;
                if (vm != null) {
                    vmPowerData = vm.getMPowerData();
                } else {
                    vmPowerData = null;
                }
                // Moves observer slot 0 to the current model's power-data LiveData, or drops it
                // when there is no model.
                updateLiveDataRegistration(0, vmPowerData);
                if (vmPowerData != null) {
                    powerData = (List) vmPowerData.getValue();
                } else {
                    powerData = null;
                }
            } else {
                powerData = null;
            }
            // getMDefaultIcon is a plain value with no observer, so it is refreshed only when user
            // info, the view model or a full refresh marks this block. Without a model it falls
            // back to 0.
            if ((dirtyFlags & 0xc4L) != 0L) {
                LiveData vmUserInfo;
                if (vm != null) {
                    defaultIcon = vm.getMDefaultIcon();
                    vmUserInfo = vm.getMUserInfo();
                } else {
                    defaultIcon = 0;
                    vmUserInfo = null;
                }
                updateLiveDataRegistration(2, vmUserInfo);
                TalvavanUserInFo userInfo;
                if (vmUserInfo != null) {
                    userInfo = (TalvavanUserInFo) vmUserInfo.getValue();
                } else {
                    userInfo = null;
                }
                // A missing user-info object gives null avatar and nickname, which still reach
                // loadAvatar and setText together with defaultIcon.
                if (userInfo != null) {
                    avatar = userInfo.getAvatar();
                    nickName = userInfo.getNickName();
                } else {
                    nickName = null;
                    avatar = null;
                }
            } else {
                nickName = null;
                defaultIcon = 0;
                avatar = null;
            }
            long isVipDirty = dirtyFlags & 0xc2L;
            if (isVipDirty != 0L) {
                LiveData vmIsVip;
                if (vm != null) {
                    vmIsVip = vm.getMIsVip();
                } else {
                    vmIsVip = null;
                }
                updateLiveDataRegistration(1, vmIsVip);
                // A null VIP value counts as not VIP.
                isVip = ViewDataBinding.safeUnbox(vmIsVip != null ? (Boolean) vmIsVip.getValue() : null);
                if (isVipDirty != 0L) {
                    // record which branch of the vip-dependent expressions was taken
                    long branchFlags;
                    long lastBranchFlag;
                    if (isVip) {
                        branchFlags = dirtyFlags | 0x200L | 0x800L;
                        lastBranchFlag = 8192L;
                    } else {
                        branchFlags = dirtyFlags | 0x100L | 0x400L;
                        lastBranchFlag = 4096L;
                    }
                    dirtyFlags = branchFlags | lastBranchFlag;
                }
                // The top background drawable is chosen by isVip and resolved with ivTopBg's
                // context.
                topBackground = AppCompatResources.getDrawable(ivTopBg.getContext(),
                        isVip ? R.drawable.lj_plug_vip_center_top_vip_bg : R.drawable.lj_plug_vip_center_top_bg);
                // User name and VIP time colors each switch between a VIP color and white.
                userNameColor = isVip ? getColorFromResource(this.vTvUserName, R.color.lj_service_color_ecc288)
                        : getColorFromResource(this.vTvUserName, R.color.white);
                boolean notVip = !isVip;
                vipTimeColor = getColorFromResource(this.tvVipTime, isVip ? R.color.lj_service_color_b9bacb : R.color.white);
                // The arrow takes the opposite of isVip. Example: for a VIP user, the badge and
                // action get visibility(true) while the arrow gets visible(false); for a non-VIP
                // user it is the reverse.
                showVipArrow = ViewDataBinding.safeUnbox(notVip);
            } else {
                userNameColor = 0;
                showVipArrow = false;
                isVip = false;
                topBackground = null;
                vipTimeColor = 0;
            }
            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData vmIsLogin;
                if (vm != null) {
                    vmIsLogin = vm.getMIsLogin();
                } else {
                    vmIsLogin = null;
                }
                updateLiveDataRegistration(3, vmIsLogin);
                // Login state is unboxed with null as false, and the login button takes its
                // negation. Example: logged out gives isLogin false and showLoginButton true, so
                // the time and name views get false and tvLogin gets true.
                isLogin = ViewDataBinding.safeUnbox(vmIsLogin != null ? (Boolean) vmIsLogin.getValue() : null);
                showLoginButton = ViewDataBinding.safeUnbox(!isLogin);
            } else {
                showLoginButton = false;
                isLogin = false;
            }
            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData vmVipTime;
                if (vm != null) {
                    vmVipTime = vm.getMVipTime();
                } else {
                    vmVipTime = null;
                }
                // Slot 4; a null LiveData or value leaves vipTime null for setText.
                updateLiveDataRegistration(4, vmVipTime);
                if (vmVipTime != null) {
                    vipTime = (String) vmVipTime.getValue();
                } else {
                    vipTime = null;
                }
            } else {
                vipTime = null;
            }
        } else {
            // Nothing is dirty, so these defaults are never written; every write mask below misses
            // as well.
            userNameColor = 0;
            showVipArrow = false;
            isLogin = false;
            isVip = false;
            topBackground = null;
            powerData = null;
            defaultIcon = 0;
            vipTime = null;
            avatar = null;
            vipTimeColor = 0;
            nickName = null;
            showLoginButton = false;
        }
        // Uses the same 0xc2 mask as the VIP read. The added branch bits lie above 0xff, so they
        // do not change which write blocks run.
        if ((dirtyFlags & 0xc2L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.ivTopBg, topBackground);
            ViewBindings.visibility(this.ivVipBadge, isVip);
            this.tvVipTime.setTextColor(vipTimeColor);
            ViewBindings.visibility(this.tvVipAction, isVip);
            ViewBindings.visible(this.ivVipArrow, showVipArrow);
            this.vTvUserName.setTextColor(userNameColor);
        }
        if ((0xe1L & dirtyFlags) != 0L) {
            // Runs when the list, the adapter, the view model or a full refresh is marked, passing
            // the adapter and list as they are, nulls included.
            ViewBindings.setAdapter(this.powerList, powerAdapter, powerData);
        }
        // The click listeners are attached only on a full refresh; they look up mVm at tap time,
        // so a new view model needs no reattachment.
        if ((0x80L & dirtyFlags) != 0L) {
            ViewBindings.onClickWithDebouncing(this.vipContainer, clickPower);
            ViewBindings.onClickWithDebouncing(this.tvVipAction, clickVipAction);
            ViewBindings.onClickWithDebouncing(this.tvLogin, clickLogin);
            ViewBindings.onClickWithDebouncing(this.ivVipArrow, clickVipInfo);
            ViewBindings.onClickWithDebouncing(this.vIvUserIcon, clickAvatar);
        }
        // The VIP time and user name follow isLogin, while tvLogin follows its negation.
        if ((0xc8L & dirtyFlags) != 0L) {
            ViewBindings.visibility(this.tvVipTime, isLogin);
            ViewBindings.visibility(this.tvLogin, showLoginButton);
            ViewBindings.visibility(this.vTvUserName, isLogin);
        }
        // VIP time text, rewritten when slot 4, the view model or a full refresh is marked.
        if ((0xd0L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvVipTime, vipTime);
        }
        // Avatar and nickname are written together because both come from the same user-info
        // value.
        if ((dirtyFlags & 0xc4L) != 0L) {
            ViewBindings.loadAvatar(this.vIvUserIcon, avatar, defaultIcon);
            TextViewBindingAdapter.setText(this.vTvUserName, nickName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 sits in every mask, so this single bit is enough to rebind all views. Assigning
            // it also discards the initial -1.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public void setPowerAdapter(final VipPowerAdapter powerAdapter) {
        // Bit 0x20 appears only in 0xe1. Example: if only the adapter changes, dirtyFlags is 0x20;
        // 0xe1 matches and 0xc4, 0xc2, 0xc8 and 0xd0 miss, so only the power list is re-read and
        // setAdapter runs.
        this.mPowerAdapter = powerAdapter;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.powerAdapter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Accepts BR.powerAdapter and BR.vm; any other id returns false.
        boolean variableSet = true;
        if (BR.powerAdapter == variableId) {
            setPowerAdapter((VipPowerAdapter) variable);
        } else if (BR.vm == variableId) {
            setVm((VipViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(final VipViewModel vm) {
        // Bit 0x40 is in every read mask, so the next pass re-fetches all five LiveData from the
        // new model and moves every observer to them. It is not in the 0x80-only listener block.
        this.mVm = vm;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

}
// flag mapping
//   flag 0 (0x1L): vm.mPowerData
//   flag 1 (0x2L): vm.mIsVip
//   flag 2 (0x4L): vm.mUserInfo
//   flag 3 (0x8L): vm.mIsLogin
//   flag 4 (0x10L): vm.mVipTime
//   flag 5 (0x20L): powerAdapter
//   flag 6 (0x40L): vm
//   flag 7 (0x80L): null
//  flag mapping end
