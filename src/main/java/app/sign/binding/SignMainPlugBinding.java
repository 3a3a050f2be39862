/*
 * Declares the typed binding for the lj_sign_adapter_main_plug layout. Two image views and three
 * text views are handed in through the constructor and kept as final fields, and a SignDetailX is
 * taken through the abstract setItem. Callers get an instance from the static inflate overloads,
 * which create a view from this layout, or from bind, which wraps an existing one. Both use the
 * default binding component unless one is passed.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.lingqian.R;
import com.velviria.lingqian.bean.SignDetailX;

public abstract class SignMainPlugBinding extends ViewDataBinding {

    public final android.widget.ImageView vIvBg;
    public final android.widget.ImageView vIvIcon;
    public final android.widget.TextView vTvContent;
    public final android.widget.TextView vTvName;
    public final android.widget.TextView vTvTitle;

    /**
     * Last item given to setItem, returned as is by getItem; it is null until set.
     */
    public SignDetailX mItem;

    /**
     * Arguments come in the order vIvBg, vIvIcon, vTvContent, vTvName, vTvTitle, and a subclass
     * must pass its views in exactly this order.
     */
    public SignMainPlugBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView vIvBg, android.widget.ImageView vIvIcon,
            android.widget.TextView vTvContent, android.widget.TextView vTvName,
            android.widget.TextView vTvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vIvBg = vIvBg;
        this.vIvIcon = vIvIcon;
        this.vTvContent = vTvContent;
        this.vTvName = vTvName;
        this.vTvTitle = vTvTitle;
    }

    public abstract void setItem(SignDetailX item);

    public SignDetailX getItem() {
        return mItem;
    }

    public static SignMainPlugBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignMainPlugBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainPlugBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SignMainPlugBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_plug, root, attachToRoot, component);
    }

    @Deprecated
    public static SignMainPlugBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates with no parent and without attaching, so the caller places the root view.
        return ViewDataBinding.<SignMainPlugBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_plug, null, false, component);
    }

    public static SignMainPlugBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainPlugBinding bind(View view,
            Object component) {
        return (SignMainPlugBinding)bind(component, view, R.layout.lj_sign_adapter_main_plug);
    }
}
