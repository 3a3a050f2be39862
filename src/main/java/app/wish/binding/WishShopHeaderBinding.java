/*
 * Binds the wish ranking screen to a WishRankingModel: the user's avatar and name, plus the top
 * user's rank, accumulated wish count and wish text. Setting vm, or a change in either observed
 * LiveData, sets a dirty bit. executeBindings then reads the model, re-registers the two LiveData
 * sources under local ids 0 and 1, and writes only the view groups those bits cover. Missing
 * values become placeholders, either "--" or string resources. Two IndexedClickListener instances
 * send taps back through _internalCallbackOnClick to the model.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishUserData;
import oms.mmc.aldalor.power.ranking.WishRankingModel;
import app.binding3.DataBindingIds;
import almanac2.ViewBindings;
import androidx.databinding.adapters.TextViewBindingAdapter;
import ui.click.IndexedClickListener;

/**
 * Data binding implementation for the wish ranking screen.
 */
public class WishShopHeaderBinding extends WishRankingBinding implements IndexedClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with an id but no binding expression take slots 7 to 12 of the bindings array,
        // after the tagged bound views in slots 0 to 6.
        sViewsWithIds.put(R.id.vBaseTopView, 7);
        sViewsWithIds.put(R.id.vSrl, 8);
        sViewsWithIds.put(R.id.vClUser, 9);
        sViewsWithIds.put(R.id.vViewUser, 10);
        sViewsWithIds.put(R.id.vTlUser, 11);
        sViewsWithIds.put(R.id.vVpWish, 12);
    }

    public final ConstraintLayout mRootLayout;
    public final TextView mTvDetail;
    public final TextView mTvMyRank;
    public final TextView mTvAccWish;
    public final View.OnClickListener mLoginClick;
    public final View.OnClickListener mDetailClick;
    // Pending changes: 1 user data, 2 top user data, 4 view model, 8 full rebind
    public long mDirtyFlags;

    public WishShopHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 13 slots: 0 to 6 for tagged views and 7 to 12 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public WishShopHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2,
                (BaseTopView) bindings[7],
                (ConstraintLayout) bindings[9],
                (ImageView) bindings[2],
                (SmartRefreshLayout) bindings[8],
                (TabLayout) bindings[11],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (View) bindings[10],
                (ViewPager2) bindings[12]
        );
        // -1 marks everything dirty until invalidateAll narrows it to the full-rebind bit 0x8.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) bindings[0];
        mRootLayout.setTag(null);
        mTvDetail = (TextView) bindings[1];
        mTvDetail.setTag(null);
        mTvMyRank = (TextView) bindings[5];
        mTvMyRank.setTag(null);
        mTvAccWish = (TextView) bindings[6];
        mTvAccWish.setTag(null);
        vIvUserIcon.setTag(null);
        vTvUserName.setTag(null);
        vTvUserWish.setTag(null);
        setRootTag(root);
        // Indexes 2 and 1 are the sourceId values that _internalCallbackOnClick switches on: 2 for
        // login, 1 for detail.
        mLoginClick = new IndexedClickListener(this, 2);
        mDetailClick = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // localFieldId matches the first argument given to updateLiveDataRegistration: 0 for the
        // user LiveData, 1 for the top-user LiveData.
        switch (localFieldId) {
            case 0:
                return onUserChanged((androidx.lifecycle.MutableLiveData<TalvavanUserInFo>) value, fieldId);
            case 1:
                return onTopUserChanged((androidx.lifecycle.MutableLiveData<WishUserData>) value, fieldId);
            default:
                return false;
        }
    }

    public final boolean onUserChanged(androidx.lifecycle.MutableLiveData<TalvavanUserInFo> data, int fieldId) {
        // Only a whole-value change counts. Returning true after setting the bit lets
        // ViewDataBinding schedule the rebind.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onTopUserChanged(androidx.lifecycle.MutableLiveData<WishUserData> data, int fieldId) {
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // vm is read when the tap happens, so taps before a model is set do nothing, and a
        // replaced model receives later taps.
        WishRankingModel vm = this.vm;
        switch (sourceId) {
            case 1: {
                if (vm != null) {
                    vm.showDetail();
                }
                break;
            }
            case 2: {
                if (vm != null) {
                    vm.goToLogin();
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        int defaultIcon = 0;
        String avatar = null;
        TalvavanUserInFo user = null;
        boolean emptyUser = false;

        String sort = null;
        String wishContent = null;
        String praise = null;
        boolean sortIsEmpty = false;
        boolean praiseIsEmpty = false;
        boolean wishIsEmpty = false;

        WishRankingModel vm = this.vm;
        // 0xf is every input. 0xd (user, vm, full) drives the user section and 0xe (top user, vm,
        // full) drives the ranking section, so a top-user update does not touch the avatar and a
        // user update does not touch the ranking texts.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                if (vm != null) {
                    defaultIcon = vm.getMDefaultIcon();
                }
                LiveData<TalvavanUserInFo> userData = vm != null ? vm.getMUserData() : null;
                // Re-registering on each pass moves observation to the current vm's LiveData, so
                // later user updates arrive as field 0 changes.
                updateLiveDataRegistration(0, userData);
                user = userData != null ? userData.getValue() : null;
                emptyUser = user == null;
                if ((dirtyFlags & 0xdL) != 0L) {
                    // Bits from 0x10 upward are not set by the setters or by invalidateAll. They
                    // exist only within this pass to record which branch each value took: here
                    // 0x400 for a present user and 0x800 for none.
                    dirtyFlags |= emptyUser ? 0x800L : 0x400L;
                }
                if (user != null) {
                    avatar = user.getAvatar();
                }
            }

            if ((dirtyFlags & 0xeL) != 0L) {
                LiveData<WishUserData> topData = vm != null ? vm.getMTopUserData() : null;
                updateLiveDataRegistration(1, topData);
                WishUserData topUser = topData != null ? topData.getValue() : null;
                if (topUser != null) {
                    sort = topUser.getSort();
                    wishContent = topUser.getWish_content();
                    praise = topUser.getPraise_num();
                }
                // A null sort or praise counts as missing. Bits 0x2000/0x1000 and 0x20/0x10 record
                // those two outcomes for the steps below.
                sortIsEmpty = sort == null;
                praiseIsEmpty = praise == null;
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= sortIsEmpty ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= praiseIsEmpty ? 0x20L : 0x10L;
                }
                if (wishContent != null) {
                    // Only an empty string selects the no-wish text; null content leaves
                    // wishIsEmpty false.
                    wishIsEmpty = wishContent.isEmpty();
                }
                if ((dirtyFlags & 0xeL) != 0L) {
                    dirtyFlags |= wishIsEmpty ? 0x80L : 0x40L;
                }
            }
        }

        // Keeps praise only when it was read as non-null in this pass, which bit 0x10 records.
        if ((dirtyFlags & 0x10L) == 0L || praise == null) {
            praise = null;
        }

        String nickName = null;
        boolean emptyName = false;
        if ((dirtyFlags & 0x400L) != 0L) {
            nickName = user != null ? user.getNickName() : null;
            if (nickName != null) {
                emptyName = nickName.isEmpty();
            }
        } else {
            emptyName = false;
        }

        // Set when there is no rank to show
        boolean sortEmpty = false;
        // A rank of "0" is treated as no rank, the same as a null sort.
        if ((dirtyFlags & 0x1000L) != 0L && sort != null) {
            sortEmpty = sort.equals("0");
        }

        String wishText = null;
        if ((dirtyFlags & 0xeL) != 0L) {
            // Example: content "" shows lj_wish_no_wish, and any non-empty content is shown as it
            // is.
            wishText = wishIsEmpty ? vTvUserWish.getResources().getString(R.string.lj_wish_no_wish) : wishContent;
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // A missing count shows as "--".
            if (praiseIsEmpty) {
                praise = "--";
            }
            if (sortIsEmpty) {
                sortEmpty = true;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                dirtyFlags |= sortEmpty ? 0x200L : 0x100L;
            }

            String resources = mTvAccWish.getResources().getString(R.string.aldalor_bang_accwish);
            // Example: with label text L, praise "12" gives "L  12" and a null praise gives "L
            // --".
            praise = resources + "  " + praise;
        } else {
            praise = null;
            sortEmpty = false;
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            if (emptyUser) {
                // A missing user forces the not-logged-in text, just as an empty nickname does.
                emptyName = true;
            }
            if ((dirtyFlags & 0xdL) != 0L) {
                dirtyFlags |= emptyName ? 0x8000L : 0x4000L;
            }
        } else {
            emptyName = false;
        }

        // sort survives only on the 0x100 path, that is, a non-null rank other than "0".
        if ((dirtyFlags & 0x100L) == 0L || sort == null) {
            sort = null;
        }

        if ((dirtyFlags & 0x4000L) != 0L && user != null) {
            // The nickname is read again only on the 0x4000 path, where the user exists and the
            // name is not empty.
            nickName = user.getNickName();
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            // Example: with label text M, sort "3" gives "M  3", and sort "0" or null gives "M
            // --".
            String rank = sortEmpty ? "--" : sort;

            String resources = mTvMyRank.getResources().getString(R.string.aldalor_bang_myrank);
            sort = resources + "  " + rank;
        }

        String userName = null;
        if ((dirtyFlags & 0xdL) != 0L) {
            // Example: nickname "Ann" is shown as it is; no user or an empty nickname shows
            // lj_service_user_no_login.
            userName = emptyName
                    ? vTvUserName.getResources().getString(R.string.lj_service_user_no_login) : nickName;
        }

        // Listeners depend on no data, so they are attached only on the full-rebind pass. Tapping
        // the user name leads to goToLogin and tapping the detail text leads to showDetail.
        if ((dirtyFlags & 0x8L) != 0L) {
            ViewBindings.onClickWithDebouncing(mTvDetail, mDetailClick);
            ViewBindings.onClickWithDebouncing(vTvUserName, mLoginClick);
        }

        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdapter.setText(mTvMyRank, sort);
            TextViewBindingAdapter.setText(mTvAccWish, praise);
            TextViewBindingAdapter.setText(vTvUserWish, wishText);
        }

        if ((dirtyFlags & 0xdL) != 0L) {
            ViewBindings.loadAvatar(vIvUserIcon, avatar, defaultIcon);
            TextViewBindingAdapter.setText(vTvUserName, userName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone satisfies the 0xf, 0xd and 0xe masks, so one pass recomputes every group
            // and also attaches the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean handled;
        // vm is the only variable this binding accepts; any other id returns false.
        if (DataBindingIds.vm == variableId) {
            setVm((WishRankingModel) value);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setVm(WishRankingModel vm) {
        this.vm = vm;
        synchronized (this) {
            // Bit 0x4 falls in both 0xd and 0xe, so a new model refreshes every text and the
            // avatar but does not reattach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(DataBindingIds.vm);
        super.requestRebind();
    }
}
