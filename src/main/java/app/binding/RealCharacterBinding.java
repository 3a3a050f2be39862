/*
 * Declares the binding for layout lj_bzpp_activity_real_character. It holds the load view, top bar
 * and bottom multi-user view found in that layout, plus two bound variables: a ContentAdapter and
 * a RealCharacterModel. The getters return the stored fields, while both setters are abstract, so
 * a concrete subclass decides how a new value is stored and when views refresh. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and the overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.multitype.binder.ContentAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.RealCharacterModel;

    public abstract class RealCharacterBinding extends ViewDataBinding implements viewbinding.BindingRoot {
        @NonNull
        public final BaseLoadView vBaseLoadView;
        @NonNull
        public final BaseTopView vBaseTopView;
        @NonNull
        public final MultipleUserView vMultipleUserViewBottom;
        /**
         * Null unless assigned; getMContentAdapter returns this same reference.
         */
        @Nullable
        public ContentAdapter mContentAdapter;
        /**
         * Null unless assigned; getVm returns this same reference.
         */
        @Nullable
        public RealCharacterModel vm;

        public RealCharacterBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadView vBaseLoadView, BaseTopView vBaseTopView, MultipleUserView vMultipleUserViewBottom) {
            super(_bindingComponent, _root, _localFieldCount);
            this.vBaseLoadView = vBaseLoadView;
            this.vBaseTopView = vBaseTopView;
            this.vMultipleUserViewBottom = vMultipleUserViewBottom;
        }

        @Nullable
        public ContentAdapter getMContentAdapter() {
            return this.mContentAdapter;
        }

        public abstract void setMContentAdapter(@Nullable ContentAdapter mContentAdapter);

        @Nullable
        public RealCharacterModel getVm() {
            return this.vm;
        }

        public abstract void setVm(@Nullable RealCharacterModel vm);

        @NonNull
        public static RealCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static RealCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
            // With attachToRoot true the inflated view is added to root; with false, root only
            // supplies layout parameters. The result is cast to this class.
            return (RealCharacterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_activity_real_character, root, attachToRoot, component);
        }

        @NonNull
        public static RealCharacterBinding inflate(@NonNull LayoutInflater inflater) {
            return inflate(inflater, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static RealCharacterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
            // A null root and false inflate the view detached, so the layout's root parameters are
            // not resolved against any parent.
            return (RealCharacterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_bzpp_activity_real_character, null, false, component);
        }

        @NonNull
        public static RealCharacterBinding bind(@NonNull View view) {
            return bind(view, DataBindingUtil.getDefaultComponent());
        }

        @Deprecated
        @NonNull
        public static RealCharacterBinding bind(@NonNull View view, @Nullable Object component) {
            // Expects a view already inflated from this same layout and casts the binding found or
            // created for it to this class.
            return (RealCharacterBinding) ViewDataBinding.bind(component, view, R.layout.lj_bzpp_activity_real_character);
        }
    }
