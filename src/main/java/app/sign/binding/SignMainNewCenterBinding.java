/*
 * Declares the typed binding for the lj_sign_adapter_main_new_center layout. It exposes one image
 * view and two text views as fields set in the constructor, and takes a SignDetailX through
 * setItem, which the subclass turns into view content. The static factories either inflate this
 * layout or bind an existing view of it, using the default binding component unless one is passed.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.lingqian.R;
import com.velviria.lingqian.bean.SignDetailX;

public abstract class SignMainNewCenterBinding extends ViewDataBinding {

    public final android.widget.ImageView vIvBg;
    public final android.widget.TextView vTvContent;
    public final android.widget.TextView vTvName;

    /**
     * Last value given to setItem, returned unchanged by getItem; it is null until set.
     */
    public SignDetailX mItem;

    /**
     * Views are passed in the order image, content text, name text, and the subclass must supply
     * them from the matching binding slots.
     */
    public SignMainNewCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView vIvBg, android.widget.TextView vTvContent,
            android.widget.TextView vTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vIvBg = vIvBg;
        this.vTvContent = vTvContent;
        this.vTvName = vTvName;
    }

    public abstract void setItem(SignDetailX item);

    public SignDetailX getItem() {
        return mItem;
    }

    public static SignMainNewCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignMainNewCenterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainNewCenterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SignMainNewCenterBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_new_center, root, attachToRoot, component);
    }

    @Deprecated
    public static SignMainNewCenterBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the caller attaches the root view itself.
        return ViewDataBinding.<SignMainNewCenterBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_new_center, null, false, component);
    }

    public static SignMainNewCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainNewCenterBinding bind(View view,
            Object component) {
        return (SignMainNewCenterBinding)bind(component, view, R.layout.lj_sign_adapter_main_new_center);
    }
}
