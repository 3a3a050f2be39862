/*
 * Binds a wish-center row by copying the adapter and bean into the row's text views, icon slots
 * and like button. Each setter ORs a bit into mDirtyFlags under the instance lock and calls
 * requestRebind. executeBindings later takes those bits, clears them, and recomputes only the view
 * groups whose inputs changed. The adapter supplies the icon URLs and the default icon. The bean
 * supplies the texts, the praise count and the like state, and the like state then sets the
 * button's label, background color and enabled flag. The constructor schedules the first full pass
 * through invalidateAll.
 */
package app.wish.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishCenterBeanItem;
import oms.mmc.aldalor.power.wishcenter.WishCenterAdapter;
import app.binding3.DataBindingIds;
import almanac2.ViewBindings;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * DataBinding implementation for lj_wish_adapter_center.xml.
 */
public class WishCenterItemBindingImpl extends WishCenterItemBinding {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression sit at fixed slots 8 and 9 of the
        // bindings array; the constructor casts them from those slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vView, 8);
        sViewsWithIds.put(R.id.vLlIcon, 9);
    }

    public final ConstraintLayout mRootLayout;
    public final ImageView mIvIcon0;
    public final ImageView mIvIcon1;
    public final ImageView mIvIcon2;
    public final TextView mTvLike;
    // Pending changes: 1 adapter, 2 bean, 4 full rebind
    public long mDirtyFlags;

    public WishCenterItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 10-slot array: slots 0 to 7 for tagged views,
        // and 8 to 9 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public WishCenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[9],
                (TextView) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[1],
                (View) bindings[8]
        );
        // -1 marks everything dirty until invalidateAll below narrows it to the full-rebind bit.
        mDirtyFlags = -1L;
        mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the marker tags that mapBindings used to locate each bound view.
        mRootLayout.setTag(null);
        mIvIcon0 = (ImageView) bindings[3];
        mIvIcon0.setTag(null);
        mIvIcon1 = (ImageView) bindings[4];
        mIvIcon1.setTag(null);
        mIvIcon2 = (ImageView) bindings[5];
        mIvIcon2.setTag(null);
        mTvLike = (TextView) bindings[6];
        mTvLike.setTag(null);
        vTvContent.setTag(null);
        vTvGo.setTag(null);
        vTvUserName.setTag(null);
        // Associates this binding with the root view so ViewDataBinding can find it again from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object value, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a scheduled pass has not run yet.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the bits and clears them under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WishCenterAdapter adapter = mAdapter;
        WishCenterBeanItem bean = this.bean;
        int defaultIcon = 0;
        String ivIcon0 = null;
        String ivIcon1 = null;
        String ivIcon2 = null;
        boolean icon0Visible = false;
        boolean icon1Visible = false;
        boolean icon2Visible = false;

        String contentText = null;
        String nameText = null;
        String likeText = null;
        String gotoText = null;
        boolean gotoEnabled = false;
        int colorText = 0;

        // Mask 0x7 covers adapter, bean and full rebind. A change to either variable refetches the
        // three icon URLs, because getFuImgUrl takes the bean as well. With no adapter, every URL
        // stays null and defaultIcon stays 0.
        if ((dirtyFlags & 0x7L) != 0L) {
            if (adapter != null) {
                defaultIcon = adapter.getDefaultIcon();
                ivIcon1 = adapter.getFuImgUrl(bean, 1);
                ivIcon2 = adapter.getFuImgUrl(bean, 2);
                ivIcon0 = adapter.getFuImgUrl(bean, 0);
            }

            // "empty" marks an icon slot that stays hidden
            boolean icon1Empty = ivIcon1 != null ? ivIcon1.equals("empty") : false;
            boolean icon2Empty = ivIcon2 != null ? ivIcon2.equals("empty") : false;
            boolean icon0Empty = ivIcon0 != null ? ivIcon0.equals("empty") : false;
            // A null URL does not match the marker, so its slot stays visible. Example: URLs "a",
            // "empty" and null for slots 0, 1 and 2 give visibility true, false, true.
            icon1Visible = !icon1Empty;
            icon2Visible = !icon2Empty;
            icon0Visible = !icon0Empty;

            // Mask 0x6 is bean or full rebind, so an adapter-only change leaves the texts and the
            // button untouched.
            if ((dirtyFlags & 0x6L) != 0L) {
                String praise = null;
                String isPraiseText = null;
                boolean isLike = false;

                if (bean != null) {
                    contentText = bean.getWish_content();
                    nameText = bean.getWish_name();
                    praise = bean.getPraise_num();
                    isPraiseText = bean.is_praise();
                }

                // The like line is built as the lj_wish_shoudao label, then the praise count, then
                // the lj_wish_gezhufu label.
                String praiseLabel = mTvLike.getResources().getString(R.string.lj_wish_shoudao);
                String praiseNum = praiseLabel + praise;
                if (isPraiseText != null) {
                    // Only the exact string "1" counts as liked; null or any other value leaves
                    // the row in the not-liked state.
                    isLike = isPraiseText.equals("1");
                }

                if ((dirtyFlags & 0x6L) != 0L) {
                    if (isLike) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                }

                String likeLabel = mTvLike.getResources().getString(R.string.lj_wish_gezhufu);
                likeText = praiseNum + likeLabel;
                // A liked row disables the button and shows lj_wish_yidianzan on
                // lj_service_color_999999. Otherwise the button is enabled and shows
                // lj_wish_dianzanzhufu on lj_service_color_eb3f3f.
                gotoEnabled = !isLike;

                gotoText = vTvGo.getResources().getString(
                        isLike ? R.string.lj_wish_yidianzan : R.string.lj_wish_dianzanzhufu);
                int likeColorRes = isLike ? R.color.lj_service_color_999999 : R.color.lj_service_color_eb3f3f;
                // Resolves the color resource against vTvGo's context into a color int, which
                // Converters turns into the background drawable further down.
                colorText = ViewDataBinding.getColorFromResource(vTvGo, likeColorRes);
            }
        }

        if ((dirtyFlags & 0x7L) != 0L) {
            // Each slot gets its visibility first and is then loaded with its URL and the default
            // icon, including slots that were just hidden.
            ViewBindings.visible(mIvIcon0, icon0Visible);
            ViewBindings.loadAvatar(mIvIcon0, ivIcon0, defaultIcon);
            ViewBindings.visible(mIvIcon1, icon1Visible);
            ViewBindings.loadAvatar(mIvIcon1, ivIcon1, defaultIcon);
            ViewBindings.visible(mIvIcon2, icon2Visible);
            ViewBindings.loadAvatar(mIvIcon2, ivIcon2, defaultIcon);
        }

        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(mTvLike, likeText);
            TextViewBindingAdapter.setText(vTvContent, contentText);
            ViewBindingAdapter.setBackground(vTvGo, Converters.convertColorToDrawable(colorText));
            vTvGo.setEnabled(gotoEnabled);
            TextViewBindingAdapter.setText(vTvGo, gotoText);
            TextViewBindingAdapter.setText(vTvUserName, nameText);
        }

        // Rounding depends on no bound value, so it runs only on the full-rebind pass: after
        // construction and after each invalidateAll.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewBindings.setRound(vTvGo, 5.0f);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x4 alone already satisfies every mask checked in
            // executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns true only for the two known variable ids, which lets generic code set variables
        // by id.
        if (DataBindingIds.mAdapter == variableId) {
            setMAdapter((WishCenterAdapter) value);
            return true;
        }
        if (DataBindingIds.bean == variableId) {
            setBean((WishCenterBeanItem) value);
            return true;
        }
        return false;
    }

    @Override
    public void setMAdapter(WishCenterAdapter adapter) {
        mAdapter = adapter;
        synchronized (this) {
            // Bit 0x1 matters only to the 0x7 icon group in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(DataBindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public void setBean(WishCenterBeanItem bean) {
        this.bean = bean;
        synchronized (this) {
            // Bit 0x2 reaches both the icon group and the 0x6 text group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }
}
