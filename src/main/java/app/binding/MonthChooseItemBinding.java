/*
 * Declares the abstract binding for the month-choice item layout, holding a
 * MonthChooseAdapter.Item and a nullable Boolean selection flag whose setters a concrete subclass
 * supplies. The static methods inflate or bind the lj_bzpp_adapter_month_choose layout, and the
 * short forms fill in DataBindingUtil's default component.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.adapter.MonthChooseAdapter;

public abstract class MonthChooseItemBinding extends ViewDataBinding {

    public @Nullable
    MonthChooseAdapter.Item mItem;
    public @Nullable
    Boolean mIsSelect;
    public MonthChooseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count passes straight to ViewDataBinding; this class declares no views
        // of its own.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public @Nullable
    MonthChooseAdapter.Item getItem() {
        return mItem;

    }

    /**
     * Left to the concrete subclass; getItem only returns whatever that setter stored.
     */
    public abstract void setItem(@Nullable MonthChooseAdapter.Item Item);

    public @Nullable
    Boolean getIsSelect() {
        return mIsSelect;

    }

    /**
     * The flag is a boxed Boolean, so null is a possible third state distinct from false.
     */
    public abstract void setIsSelect(@Nullable Boolean IsSelect);

    @NonNull
    public static MonthChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot only takes effect when root is non-null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonthChooseItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MonthChooseItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MonthChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        // Inflates through ViewDataBinding, which returns the binding for this layout with the
        // given component.
        return ViewDataBinding.<MonthChooseItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_month_choose, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MonthChooseItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the inflated root is not attached anywhere.
        return ViewDataBinding.<MonthChooseItemBinding>inflateInternal(inflater, R.layout.lj_bzpp_adapter_month_choose, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static MonthChooseItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast relies on the view being the root of this
        // layout.
        return (MonthChooseItemBinding) bind(bindingComponent, view, R.layout.lj_bzpp_adapter_month_choose);
    }
}
