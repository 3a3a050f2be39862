/*
 * Binds one row of the wish ranking list from two variables: a WishRankingBeanItem with the user's
 * data, and a WishRankingAdapter that supplies image URLs, a default icon and the badge for a
 * rank. Each setter sets its own dirty bit. executeBindings splits the work into an image block
 * that runs on any change and a text block that runs only when the bean or everything changed. All
 * fourteen mapped view slots are passed to the superclass or kept as fields here.
 */
package app.wish.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.DataBindingIds;
import compat.ContextDrawables;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.aldalor.R;
import oms.mmc.aldalor.bean.WishRankingBeanItem;
import oms.mmc.aldalor.power.ranking.WishRankingAdapter;
import almanac2.ViewBindings;

public class RankingItemImplBinding extends RankingItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * These ids are mapped to slots 11 to 13 of the bindings array, which the constructor hands to
     * the superclass as the LinearLayout and two TextViews. Their tags are not cleared below.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.vTvRanking, 11);
        viewsWithIds.put(R.id.vTvFu, 12);
        viewsWithIds.put(R.id.vLlIcon, 13);
    }

    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView imgFuTwo;
    @NonNull
    public final TextView tvWish;
    @NonNull
    public final ImageView imgRankingBadge;
    @NonNull
    public final TextView tvPraiseNum;
    @NonNull
    public final ImageView imgFuZero;
    @NonNull
    public final ImageView imgFuOne;
    // dirty bits: 1 = mAdapter, 2 = bean, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public RankingItemImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    public RankingItemImplBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slots 4, 1, 13, 12, 11, 5 and 2 go to the superclass in that order; slots 0 and 3 and 6
        // to 10 are kept in this class.
        super(bindingComponent, root, 0, (ImageView) bindings[4], (ImageView) bindings[1], (LinearLayout) bindings[13], (TextView) bindings[12], (TextView) bindings[11], (TextView) bindings[5], (TextView) bindings[2]);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.imgFuTwo = (ImageView) bindings[10];
        this.imgFuTwo.setTag(null);
        this.tvWish = (TextView) bindings[3];
        this.tvWish.setTag(null);
        this.imgRankingBadge = (ImageView) bindings[6];
        this.imgRankingBadge.setTag(null);
        this.tvPraiseNum = (TextView) bindings[7];
        this.tvPraiseNum.setTag(null);
        this.imgFuZero = (ImageView) bindings[8];
        this.imgFuZero.setTag(null);
        this.imgFuOne = (ImageView) bindings[9];
        this.imgFuOne.setTag(null);
        this.vIvLike.setTag(null);
        this.vIvUserIcon.setTag(null);
        this.vTvRankingNum.setTag(null);
        this.vTvUserName.setTag(null);
        setRootTag(root);
        // Bit 4 falls in both masks 7 and 6, so the first pass fills images and text alike.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (DataBindingIds.mAdapter == variableId) {
            setMAdapter((WishRankingAdapter) variable);
        } else if (DataBindingIds.bean == variableId) {
            setBean((WishRankingBeanItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMAdapter(@Nullable WishRankingAdapter MAdapter) {
        // Changing only the adapter sets bit 1, which reaches the image block (mask 7) but not the
        // text block (mask 6).
        this.mAdapter = MAdapter;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingIds.mAdapter);
        super.requestRebind();
    }

    @Override
    public void setBean(@Nullable WishRankingBeanItem Bean) {
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(DataBindingIds.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fuImgUrlOne = null;
        String fuImgUrlTwo = null;
        String fuImgUrlZero = null;
        boolean fuImgUrlOneIsEmpty = false;
        boolean fuImgUrlTwoIsEmpty = false;
        boolean fuImgUrlZeroIsEmpty = false;
        boolean imgFuOneVisible = false;
        boolean imgFuTwoVisible = false;
        boolean imgFuZeroVisible = false;
        int adapterGetRankingImgBeanSort = 0;
        String beanSort = null;
        String beanAvatar = null;
        String beanNickname = null;
        String beanWishContent = null;
        String beanPraiseNum = null;
        String beanIsPraise = null;
        boolean beanIsPraiseEqualsYes = false;
        Drawable likeDrawable = null;

        WishRankingAdapter adapter = mAdapter;
        WishRankingBeanItem bean = this.bean;
        int adapterGetDefaultIcon = 0;
        if ((dirtyFlags & 7) != 0) {
            if (adapter != null) {
                // getFuImgUrl is called even when the bean is null. With a null adapter, all three
                // URLs stay null and the default icon stays 0.
                adapterGetDefaultIcon = adapter.getDefaultIcon();
                fuImgUrlOne = adapter.getFuImgUrl(bean, 1);
                fuImgUrlTwo = adapter.getFuImgUrl(bean, 2);
                fuImgUrlZero = adapter.getFuImgUrl(bean, 0);
            }
            if (bean != null) {
                beanSort = bean.getSort();
                beanAvatar = bean.getAvatar();
            }
            // Only a URL equal to "empty" hides its image. A null URL leaves the flag false, so
            // that image stays visible and loadAvatar receives null.
            if (fuImgUrlOne != null) {
                fuImgUrlOneIsEmpty = fuImgUrlOne.equals("empty");
            }
            if (fuImgUrlTwo != null) {
                fuImgUrlTwoIsEmpty = fuImgUrlTwo.equals("empty");
            }
            if (fuImgUrlZero != null) {
                fuImgUrlZeroIsEmpty = fuImgUrlZero.equals("empty");
            }
            if (adapter != null) {
                // The bean's sort string, which is null when there is no bean, selects the badge
                // resource. The value stays 0 when there is no adapter.
                adapterGetRankingImgBeanSort = adapter.getRankingImg(beanSort);
            }
            imgFuOneVisible = !fuImgUrlOneIsEmpty;
            imgFuTwoVisible = !fuImgUrlTwoIsEmpty;
            imgFuZeroVisible = !fuImgUrlZeroIsEmpty;
        }
        // Mask 6 is a subset of mask 7, so whenever this block runs, the block above has already
        // read beanSort and beanAvatar, and the text block below relies on beanSort.
        if ((dirtyFlags & 6) != 0) {
            if (bean != null) {
                beanNickname = bean.getNickname();
                beanWishContent = bean.getWish_content();
                beanPraiseNum = bean.getPraise_num();
                beanIsPraise = bean.isPraise();
            }
            if (beanIsPraise != null) {
                // Only the exact string "yes" counts as praised. For example, "yes" gives
                // lj_service_xin_red, while null, "no" or "YES" give lj_service_xin_red_nor.
                beanIsPraiseEqualsYes = beanIsPraise.equals("yes");
            }
            if ((dirtyFlags & 6) != 0) {
                if (beanIsPraiseEqualsYes) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            likeDrawable = beanIsPraiseEqualsYes ? ContextDrawables.getDrawable(this.vIvLike.getContext(), R.drawable.lj_service_xin_red) : ContextDrawables.getDrawable(this.vIvLike.getContext(), R.drawable.lj_service_xin_red_nor);
        }
        // For example, after setMAdapter alone (flags 1), the three images, the badge and the
        // avatar reload from the current bean, while the texts and the like icon keep their
        // values.
        if ((dirtyFlags & 7) != 0) {
            ViewBindings.visible(this.imgFuTwo, imgFuTwoVisible);
            ViewBindings.loadAvatar(this.imgFuTwo, fuImgUrlTwo, adapterGetDefaultIcon);
            ViewBindings.setImageRes(this.imgRankingBadge, adapterGetRankingImgBeanSort);
            ViewBindings.visible(this.imgFuZero, imgFuZeroVisible);
            ViewBindings.loadAvatar(this.imgFuZero, fuImgUrlZero, adapterGetDefaultIcon);
            ViewBindings.visible(this.imgFuOne, imgFuOneVisible);
            ViewBindings.loadAvatar(this.imgFuOne, fuImgUrlOne, adapterGetDefaultIcon);
            ViewBindings.loadAvatar(this.vIvUserIcon, beanAvatar, adapterGetDefaultIcon);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvWish, beanWishContent);
            TextViewBindingAdapter.setText(this.tvPraiseNum, beanPraiseNum);
            ImageViewBindingAdapter.setImageDrawable(this.vIvLike, likeDrawable);
            // The rank number shown is the same sort string that chose the badge image above.
            TextViewBindingAdapter.setText(this.vTvRankingNum, beanSort);
            TextViewBindingAdapter.setText(this.vTvUserName, beanNickname);
        }
    }
}
