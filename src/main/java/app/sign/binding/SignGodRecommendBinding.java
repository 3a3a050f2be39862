/*
 * Declares the typed binding for the lj_sign_adapter_god_recommend layout. Callers get an instance
 * from the static inflate or bind factories and pass a SignDetailX through setItem, and the
 * concrete subclass pushes its fields into the views. The image view is a final field set once in
 * the constructor, while mItem holds whatever item was last set.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.lingqian.R;
import com.velviria.lingqian.bean.SignDetailX;

public abstract class SignGodRecommendBinding extends ViewDataBinding {

    public final ImageView vIvIcon;

    /**
     * Last item given to setItem; getItem returns it as is, and it stays null until an item is
     * set.
     */
    public SignDetailX mItem;

    public SignGodRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView vIvIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vIvIcon = vIvIcon;
    }

    public abstract void setItem(SignDetailX item);

    public SignDetailX getItem() {
        return mItem;
    }

    /**
     * Uses the default binding component held by DataBindingUtil, and the inflated view is not
     * attached to any parent.
     */
    public static SignGodRecommendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignGodRecommendBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignGodRecommendBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SignGodRecommendBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_god_recommend, root, attachToRoot, component);
    }

    @Deprecated
    public static SignGodRecommendBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<SignGodRecommendBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_god_recommend, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static SignGodRecommendBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignGodRecommendBinding bind(View view,
            Object component) {
        return (SignGodRecommendBinding)bind(component, view, R.layout.lj_sign_adapter_god_recommend);
    }
}
