/*
 * Binds a selectable label: the title text, plus a background drawable and a text colour chosen by
 * a nullable Boolean checked flag. setIsCheck and setTitle each set their own dirty bit, so
 * executeBindings can restyle the label without resetting its text, and the reverse. Values are
 * read from the inherited isCheck and title fields at bind time, after the flags have been taken
 * and cleared under the lock.
 */
package app.wish.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding3.DataBindingIds;
import compat.ContextDrawables;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.aldalor.R;

public class CheckableTextBinding extends ShopTypeBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;

    @NonNull
    public final FrameLayout root;
    @NonNull
    public final TextView tvTitle;
    // dirty bits: 1 = isCheck, 2 = title, 4 = invalidate all
    public long mDirtyFlags = -1L;

    public CheckableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the FrameLayout root at 0 and the title TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    public CheckableTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets only bit 4, which both masks in executeBindings (5 and 6) include, so the first
        // pass applies both the style and the text.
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
        // Ids are checked in order. An id that is neither isCheck nor title returns false and
        // changes nothing, and a value of the wrong type fails at the cast.
        if (DataBindingIds.isCheck == variableId) {
            setIsCheck((Boolean) variable);
        } else if (DataBindingIds.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsCheck(@Nullable Boolean IsCheck) {
        this.isCheck = IsCheck;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(DataBindingIds.isCheck);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(DataBindingIds.title);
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
        boolean isCheckBooleanUnboxIsCheck = false;
        Drawable tvTitleBackground = null;
        int tvTitleTextColor = 0;

        Boolean isCheck = this.isCheck;
        String title = this.title;
        if ((dirtyFlags & 5) != 0) {
            // safeUnbox turns a null isCheck into false, so an unset flag renders as unchecked.
            isCheckBooleanUnboxIsCheck = ViewDataBinding.safeUnbox(isCheck);
            if ((dirtyFlags & 5) != 0) {
                if (isCheckBooleanUnboxIsCheck) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (isCheckBooleanUnboxIsCheck) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            // For example, a checked label gets white text on lj_wish_type_check, and an unchecked
            // or null flag gets lj_service_color_b18254 text on a transparent shape.
            tvTitleTextColor = getColorFromResource(this.tvTitle,
            isCheckBooleanUnboxIsCheck ? R.color.white : R.color.lj_service_color_b18254);
            tvTitleBackground = isCheckBooleanUnboxIsCheck ? ContextDrawables.getDrawable(this.tvTitle.getContext(), R.drawable.lj_wish_type_check) : ContextDrawables.getDrawable(this.tvTitle.getContext(), R.drawable.lj_service_shape_transparent);
        }
        // Mask 5 is isCheck (1) or invalidate-all (4). A title-only change (flags 2) skips this
        // block and keeps the current colour and background.
        if ((dirtyFlags & 5) != 0) {
            ViewBindingAdapter.setBackground(this.tvTitle, tvTitleBackground);
            this.tvTitle.setTextColor(tvTitleTextColor);
        }
        // Mask 6 is title (2) or invalidate-all (4). For example, setIsCheck alone gives flags 1,
        // and 1 & 6 is 0, so the text is not set again.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
}
