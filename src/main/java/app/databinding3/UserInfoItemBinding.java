/*
 * Binds one selectable person row of a list. The names come from a RecordModel item, and two
 * birthday texts come from the MarriagePersonAdapter. An integer type flags which of three type
 * labels is visible, and a check image reflects the select flag. Each of the four setters ORs its
 * own bit into dirtyFlags and requests a rebind. executeBindings then clears the bits and updates
 * only the views whose inputs changed. Nothing is observed, so updates happen only through the
 * setters.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.braberex.adapter.MarriagePersonAdapter;
import compat.ContextDrawables;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.liba_power.BR;
import oms.mmc.liba_power.R;
import almanac2.ViewBindings;

public class UserInfoItemBinding extends MarriagePersonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.vIvMale, 9);
        viewsWithIds.put(R.id.vIvFemale, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final TextView tvBirthdayLunar;
    @NonNull
    public final TextView tvBirthdayDate;
    @NonNull
    public final TextView tvTypeOne;
    @NonNull
    public final TextView tvTypeTwo;
    @NonNull
    public final TextView tvTypeThree;

    /**
     * Bits: 0x1 item, 0x2 isSelect, 0x4 adapter, 0x8 type, 0x10 full rebind. The constructor's
     * invalidateAll replaces the initial -1 with 0x10.
     */
    public long dirtyFlags = -1;
    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 slots cover indices 0 to 10, the highest being the female image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    public UserInfoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: this binding registers no LiveData or observable, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        this.tvBirthdayLunar = (android.widget.TextView) bindings[3];
        this.tvBirthdayLunar.setTag(null);
        this.tvBirthdayDate = (android.widget.TextView) bindings[5];
        this.tvBirthdayDate.setTag(null);
        this.tvTypeOne = (android.widget.TextView) bindings[6];
        this.tvTypeOne.setTag(null);
        this.tvTypeTwo = (android.widget.TextView) bindings[7];
        this.tvTypeTwo.setTag(null);
        this.tvTypeThree = (android.widget.TextView) bindings[8];
        this.tvTypeThree.setTag(null);
        // These three views are held by the superclass, so their tags are cleared only after super
        // has stored them.
        this.vIvCheck.setTag(null);
        this.vTvFemale.setTag(null);
        this.vTvMale.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit refreshes every
                // view.
                dirtyFlags = 0x10L;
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
            // Unknown ids return false. A value of the wrong type throws ClassCastException at the
            // cast.
            if (BR.item == variableId) {
                setItem((com.talvavan.pay.model.RecordModel) variable);
            }
            else if (BR.isSelect == variableId) {
                setIsSelect((java.lang.Boolean) variable);
            }
            else if (BR.adapter == variableId) {
                setAdapter((MarriagePersonAdapter) variable);
            }
            else if (BR.type == variableId) {
                setType((java.lang.Integer) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.talvavan.pay.model.RecordModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 reaches the names through mask 0x11 and the birthday texts through mask 0x15.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelect);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable MarriagePersonAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x4 reaches only the birthday texts, through mask 0x15.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized(this) {
            // Example: setType(2) sets only 0x8, so only the type blocks (mask 0x18) run, and
            // isTypeTwo is the only flag that is true.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so a setter called during binding leaves its bit
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.talvavan.pay.model.RecordModel item = this.mItem;
        java.lang.Boolean isSelect = this.mIsSelect;
        MarriagePersonAdapter adapter = this.mAdapter;
        int typeValue = 0;
        java.lang.String femaleName = null;
        java.lang.String maleName = null;
        java.lang.String birthdayFormatTrue = null;
        java.lang.Integer type = this.mType;
        android.graphics.drawable.Drawable checkDrawable = null;
        boolean isTypeThree = false;
        boolean isTypeTwo = false;
        java.lang.String birthdayFormatFalse = null;
        boolean isSelectValue = false;
        boolean isTypeOne = false;

        if ((dirtyFlags & 0x15L) != 0) {
                // With a null item both names stay null, and the two name views get null text.
                if ((dirtyFlags & 0x11L) != 0 && item != null) {
                        // read item.getMaleName() / item.getFemaleName()
                        maleName = item.getMaleName();
                        femaleName = item.getFemaleName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(type)
                typeValue = androidx.databinding.ViewDataBinding.safeUnbox(type);

                typeThreeIntegerCheck:
                {
                    isTypeThree = typeValue == 3;
                }
                isTypeTwo = typeValue == 2;
                isTypeOne = typeValue == 1;
        }

        if ((dirtyFlags & 0x12L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isSelect)
            isSelectValue = androidx.databinding.ViewDataBinding.safeUnbox(isSelect);
            if((dirtyFlags & 0x12L) != 0) {
                if(isSelectValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The drawable is loaded through the check view's own context on each pass where
                // the flag changed or a full rebind is due.
                checkDrawable = ((isSelectValue) ? (ContextDrawables.getDrawable(vIvCheck.getContext(), R.drawable.lingji_userinfo_checkbox_true)) : (ContextDrawables.getDrawable(vIvCheck.getContext(), R.drawable.lingji_userinfo_checkbox_false)));
        }
        if ((dirtyFlags & 0x15L) != 0) {

                // read adapter.getBirthdayFormat(item, true)
                birthdayFormatTrue = adapter != null ?adapter.getBirthdayFormat(item, true) : null;
                // read adapter.getBirthdayFormat(item, false)
                birthdayFormatFalse = adapter != null ?adapter.getBirthdayFormat(item, false) : null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
                TextViewBindingAdapter.setText(this.tvBirthdayLunar, birthdayFormatTrue);
                TextViewBindingAdapter.setText(this.tvBirthdayDate, birthdayFormatFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // Each label gets its own flag; at most one of the three is true for any given
                // type.
                ViewBindings.visible(this.tvTypeOne, isTypeOne);
                ViewBindings.visible(this.tvTypeTwo, isTypeTwo);
                ViewBindings.visible(this.tvTypeThree, isTypeThree);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                ImageViewBindingAdapter.setImageDrawable(this.vIvCheck, checkDrawable);
        }
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.vTvFemale, femaleName);
                TextViewBindingAdapter.setText(this.vTvMale, maleName);
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is registered, so no change is ever reported from here.
        return false;
    }
}
