/*
 * Declares the binding for layout lj_bzpp_binder_normal_card_mark, which exposes one TextView and
 * a nullable MarkCardItem variable. getItem returns the stored item, while setItem is abstract, so
 * a subclass decides how the item is stored and when views refresh. Each static inflate or bind
 * overload without a component passes DataBindingUtil.getDefaultComponent() to its sibling, and
 * that sibling calls ViewDataBinding with this layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.bazi.chart.NormalCardMarkBinder.MarkCardItem;
import oms.mmc.liba_bzpp.R;

    public abstract class CardMarkBinding extends ViewDataBinding {
        @NonNull
        public final TextView vTvContent;
        @Nullable
        public MarkCardItem item;

        public CardMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView vTvContent) {
            super(_bindingComponent, _root, _localFieldCount);
            this.vTvContent = vTvContent;
        }

        @Nullable
        public MarkCardItem getItem() {
            return this.item;
        }

        public abstract void setItem(@Nullable MarkCardItem item);

        @NonNull
        public static CardMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static CardMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // With attachToRoot true the inflated view is added to root; with false, root only
            // supplies layout parameters. The result is cast to this class.
            return (CardMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_normal_card_mark, root, attachToRoot, component);
        }

        @NonNull
        public static CardMarkBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static CardMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // A null root and false inflate the view detached, with no parent to resolve its
            // layout parameters against.
            return (CardMarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_binder_normal_card_mark, null, false, component);
        }

        @NonNull
        public static CardMarkBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static CardMarkBinding bind(@NonNull View view, @Nullable Object component) {
            // Expects a view already inflated from this same layout and casts the binding found or
            // created for it to this class.
            return (CardMarkBinding) ViewDataBinding.bind(component, view, R.layout.lj_bzpp_binder_normal_card_mark);
        }
    }
