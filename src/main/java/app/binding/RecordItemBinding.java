/*
 * Binds one record row from four inputs. A RecordModel supplies the two names, a
 * MarriagePersonAdapter formats the two birthdays from it, an Integer type picks which of three
 * type labels is flagged visible, and a Boolean selection picks the checkbox drawable. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind, and executeBindings
 * recomputes only the groups whose masks those bits hit. No observable fields are tracked, so
 * changes come only through the setters or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvavan.pay.model.RecordModel;

import app.bazi.adapter.MarriagePersonAdapter;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;

public class RecordItemBinding extends MarriagePersonBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {

        // vIvMale and vIvFemale are found by id into slots 9 and 10 of the 11-slot bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vIvMale, 9);
        sViewsWithIds.put(oms.mmc.liba_bzpp.R.id.vIvFemale, 10);
    }

    // views
    @NonNull

    public final androidx.constraintlayout.widget.ConstraintLayout mRoot;
    @NonNull

    public final android.widget.TextView vTvFemaleBirthday;
    @NonNull

    public final android.widget.TextView vTvMaleBirthday;
    @NonNull

    public final android.widget.TextView vTvTypeOne;
    @NonNull

    public final android.widget.TextView vTvTypeThree;
    @NonNull

    public final android.widget.TextView vTvTypeTwo;

    // Bitmask.
    public long mDirtyFlags = -1L;

    public RecordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public RecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0; the base class receives three ImageViews and two TextViews from
        // slots 1, 10, 9, 4 and 2, in the order its constructor expects.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.vTvFemaleBirthday = (android.widget.TextView) bindings[3];
        this.vTvFemaleBirthday.setTag(null);
        this.vTvMaleBirthday = (android.widget.TextView) bindings[5];
        this.vTvMaleBirthday.setTag(null);
        this.vTvTypeOne = (android.widget.TextView) bindings[6];
        this.vTvTypeOne.setTag(null);
        this.vTvTypeTwo = (android.widget.TextView) bindings[7];
        this.vTvTypeTwo.setTag(null);
        this.vTvTypeThree = (android.widget.TextView) bindings[8];
        this.vTvTypeThree.setTag(null);
        // These views are superclass fields, so their tags can only be cleared after super has set
        // them.
        this.vIvCheck.setTag(null);
        this.vTvFemale.setTag(null);
        this.vTvMale.setTag(null);
        setRootTag(root);

        // The first pass runs with the full-rebind bit, which every mask in executeBindings
        // contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 item, 0x2 isSelect, 0x4 adapter, 0x8 type, 0x10 full rebind.
            mDirtyFlags = 0x10L;
        }
        requestRebind();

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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Four variable ids are accepted and any other returns false; a value of the wrong type
        // throws ClassCastException at the cast.
        if (BzBindingIds.item == variableId) {
            setItem((RecordModel) variable);

        } else if (BzBindingIds.isSelect == variableId) {
            setIsSelect((java.lang.Boolean) variable);

        } else if (BzBindingIds.adapter == variableId) {
            setAdapter((MarriagePersonAdapter) variable);

        } else if (BzBindingIds.type == variableId) {
            setType((java.lang.Integer) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RecordModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setIsSelect(@Nullable java.lang.Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.isSelect);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable MarriagePersonAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // 0x4 is only in mask 0x15, so a new adapter reformats the birthdays without touching
            // names, type labels or checkbox.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BzBindingIds.adapter);
        super.requestRebind();
    }

    @Override
    public void setType(@Nullable java.lang.Integer Type) {
        this.mType = Type;
        synchronized (this) {
            // 0x8 is only in mask 0x18, so a type change refreshes just the three labels.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BzBindingIds.type);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so no field change is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the setters' lock means a setter running during this pass
            // leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        RecordModel item = this.mItem;
        // item.getFemaleName()
        java.lang.String itemGetFemaleName = null;
        // item.getMaleName()
        java.lang.String itemGetMaleName = null;
        // adapter
        MarriagePersonAdapter adapter = this.mAdapter;
        // adapter.getBirthdayFormat(item, true)
        java.lang.String adapterGetBirthdayFormatItemTrue = null;
        // adapter.getBirthdayFormat(item, false)
        java.lang.String adapterGetBirthdayFormatItemFalse = null;
        // isSelect
        java.lang.Boolean isSelect = this.mIsSelect;
        // checkbox drawable for isSelect
        android.graphics.drawable.Drawable isSelectDrawable = null;
        // type
        java.lang.Integer type = this.mType;
        // type.intValue()
        int typeIntValue = 0;
        // type == 3
        boolean typeIntValue3 = false;
        // type == 2
        boolean typeIntValue2 = false;
        // type == 1
        boolean typeIntValue1 = false;
        // isSelectBoolean
        boolean isSelectBoolean = false;

        // Birthdays depend on both item and adapter, names only on item. Example: setAdapter alone
        // gives 0x4 & 0x15 = 0x4 but 0x4 & 0x11 = 0, so the names keep their current text.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x11L) != 0) {

                if (item != null) {
                    // read item.getFemaleName()
                    itemGetFemaleName = item.getFemaleName();
                    // read item.getMaleName()
                    itemGetMaleName = item.getMaleName();
                }
            }

            // Without an adapter both birthday strings stay null, and item is passed even when
            // null; true feeds the female birthday view and false the male one.
            if (adapter != null) {
                // read adapter.getBirthdayFormat(item, true)
                adapterGetBirthdayFormatItemTrue = adapter.getBirthdayFormat(item, true);
                // read adapter.getBirthdayFormat(item, false)
                adapterGetBirthdayFormatItemFalse = adapter.getBirthdayFormat(item, false);
            }
        }
        // A null type unboxes to 0, so all three labels get false; type 2 gives true only for
        // vTvTypeTwo.
        if ((dirtyFlags & 0x18L) != 0) {

            // read type.intValue()
            typeIntValue = ViewDataBinding.safeUnbox(type);


            // read type == 3
            typeIntValue3 = (typeIntValue) == (3);
            // read type == 2
            typeIntValue2 = (typeIntValue) == (2);
            // read type == 1
            typeIntValue1 = (typeIntValue) == (1);
        }
        // A null isSelect unboxes to false and so selects the unchecked drawable.
        if ((dirtyFlags & 0x12L) != 0) {

            // read isSelect == true
            isSelectBoolean = ViewDataBinding.safeUnbox(isSelect);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isSelectBoolean) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }


            // read isSelect ? @drawable/lingji_userinfo_checkbox_true : @drawable/lingji_userinfo_checkbox_false
            isSelectDrawable = isSelectBoolean ? androidx.appcompat.content.res.AppCompatResources.getDrawable(vIvCheck.getContext(), R.drawable.lingji_userinfo_checkbox_true) : androidx.appcompat.content.res.AppCompatResources.getDrawable(vIvCheck.getContext(), R.drawable.lingji_userinfo_checkbox_false);
        }
        // Shares the 0x15 mask with the read step, so birthdays are written only when just
        // recomputed.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvFemaleBirthday, adapterGetBirthdayFormatItemTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvMaleBirthday, adapterGetBirthdayFormatItemFalse);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            almanac2.ViewBindings.visible(this.vTvTypeOne, typeIntValue1);
            almanac2.ViewBindings.visible(this.vTvTypeTwo, typeIntValue2);
            almanac2.ViewBindings.visible(this.vTvTypeThree, typeIntValue3);
        }
        // The drawable is loaded with vIvCheck's context through AppCompatResources on every pass
        // where selection or a full rebind is pending.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.vIvCheck, isSelectDrawable);
        }
        // Names are written on the item bit or a full rebind; a null item writes null to both.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvFemale, itemGetFemaleName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTvMale, itemGetMaleName);
        }
    }
}
