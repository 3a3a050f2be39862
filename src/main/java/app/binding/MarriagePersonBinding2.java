/*
 * Declares the abstract binding for the marriage-person layout, keeping typed references to two
 * EditTexts, two ImageViews and four title TextViews. It also holds an adapter and a
 * BZMarriagePersonModel variable whose setters a concrete subclass provides. The static methods
 * inflate or bind the lj_bzpp_activity_marriage_person layout, and the short forms fill in
 * DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bazi.adapter.MarriagePersonAdapter;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.BZMarriagePersonModel;

public abstract class MarriagePersonBinding2 extends ViewDataBinding implements viewbinding.BindingRoot {

    // views
    @NonNull
    public final EditText vEtFemale;
    @NonNull
    public final EditText vEtMale;
    @NonNull
    public final ImageView vIvFemale;
    @NonNull
    public final ImageView vIvMale;
    @NonNull
    public final TextView vTvBirthdayTitle;
    @NonNull
    public final TextView vTvFemaleBirthdayTitle;
    @NonNull
    public final TextView vTvFemaleNameTitle;
    @NonNull
    public final TextView vTvNameTitle;
    // variables
    @Nullable
    public MarriagePersonAdapter mMAdapter;
    @Nullable
    public BZMarriagePersonModel mVm;

    /**
     * Stores the views the concrete subclass pulls from the layout; _localFieldCount goes to the
     * base class, which sizes its observer slots from it.
     */
    public MarriagePersonBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , EditText vEtFemale
            , EditText vEtMale
            , ImageView vIvFemale
            , ImageView vIvMale
            , TextView vTvBirthdayTitle
            , TextView vTvFemaleBirthdayTitle
            , TextView vTvFemaleNameTitle
            , TextView vTvNameTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vEtFemale = vEtFemale;
        this.vEtMale = vEtMale;
        this.vIvFemale = vIvFemale;
        this.vIvMale = vIvMale;
        this.vTvBirthdayTitle = vTvBirthdayTitle;
        this.vTvFemaleBirthdayTitle = vTvFemaleBirthdayTitle;
        this.vTvFemaleNameTitle = vTvFemaleNameTitle;
        this.vTvNameTitle = vTvNameTitle;
    }

    @Nullable
    public MarriagePersonAdapter getMAdapter() {
        // Returns the field as it stands, so it is null until a subclass setter assigns it.
        return mMAdapter;
    }

    /**
     * Abstract, so the concrete subclass decides how a new adapter is stored and whether it
     * schedules a rebind.
     */
    public abstract void setMAdapter(@Nullable MarriagePersonAdapter MAdapter);

    @Nullable
    public BZMarriagePersonModel getVm() {
        return mVm;
    }

    /**
     * Same contract as setMAdapter, applied to the model variable.
     */
    public abstract void setVm(@Nullable BZMarriagePersonModel Vm);

    @NonNull
    public static MarriagePersonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarriagePersonBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarriagePersonBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MarriagePersonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // Inflates through ViewDataBinding, which returns the binding for this layout with the
        // given component.
        return ViewDataBinding.<MarriagePersonBinding2>inflateInternal(inflater, R.layout.lj_bzpp_activity_marriage_person, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MarriagePersonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is not attached anywhere.
        return ViewDataBinding.<MarriagePersonBinding2>inflateInternal(inflater, R.layout.lj_bzpp_activity_marriage_person, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MarriagePersonBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast relies on the view being the root of this
        // layout.
        return (MarriagePersonBinding2) bind(bindingComponent, view, R.layout.lj_bzpp_activity_marriage_person);
    }
}
