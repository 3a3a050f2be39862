/*
 * Declares the typed binding for the lj_sign_adapter_main_new_top layout, whose only variable is a
 * name string set through setName and read back from mName. The static factories inflate this
 * layout or bind an existing view, using the default binding component unless one is given.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.lingqian.R;

public abstract class SignMainNewTopBinding extends ViewDataBinding {

    /**
     * Holds the last name passed to setName; it is null until one is set.
     */
    public String mName;

    public SignMainNewTopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setName(String Name);

    public String getName() {
        return mName;
    }

    public static SignMainNewTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignMainNewTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainNewTopBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SignMainNewTopBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_new_top, root, attachToRoot, component);
    }

    @Deprecated
    public static SignMainNewTopBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<SignMainNewTopBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_new_top, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout rather than creating one.
     */
    public static SignMainNewTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainNewTopBinding bind(View view,
            Object component) {
        return (SignMainNewTopBinding)bind(component, view, R.layout.lj_sign_adapter_main_new_top);
    }
}
