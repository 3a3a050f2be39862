/*
 * Declares the typed surface of the sign main screen's data binding. It keeps final references to
 * a load view, a top bar, a top image and a multiple-user view, plus three bindable variables: a
 * new-style adapter, a plug adapter held as mOldAdapter, and a main model. The setters are
 * abstract, and the getters return the public fields as they stand, so they read null until
 * something assigns them. The static factories pick DataBindingUtil's default component when none
 * is given, then inflate or bind the lj_sign_activity_main layout through the library and cast the
 * result to this type.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;

import com.velviria.lingqian.R;
import com.velviria.lingqian.adapter.SignMainNewAdapter;
import com.velviria.lingqian.adapter.SignMainPlugAdapter;
import com.velviria.lingqian.model.SignMainModel;

import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;

public abstract class LjSignActivityMainBinding extends ViewDataBinding implements BindingRoot {
    public final BaseLoadView vBaseLoadView;
    public final BaseTopView vBaseTopView;
    public final ImageView vIvTop;
    public final MultipleUserView vMultipleUserView;
    public SignMainNewAdapter mNewAdapter;
    public SignMainPlugAdapter mOldAdapter;
    public SignMainModel vm;

    /**
     * Only four views are kept as fields. The count of observed local fields is passed to the base
     * class unchanged.
     */
    public LjSignActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, BaseLoadView vBaseLoadView, BaseTopView vBaseTopView,
                                     ImageView vIvTop, MultipleUserView vMultipleUserView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vBaseLoadView = vBaseLoadView;
        this.vBaseTopView = vBaseTopView;
        this.vIvTop = vIvTop;
        this.vMultipleUserView = vMultipleUserView;
    }

    public abstract void setMNewAdapter(SignMainNewAdapter mNewAdapter);

    public SignMainNewAdapter getMNewAdapter() {
        return mNewAdapter;
    }

    /**
     * mOldAdapter is typed as SignMainPlugAdapter, not as a second SignMainNewAdapter, and its
     * getter and setter follow the field's name.
     */
    public abstract void setMOldAdapter(SignMainPlugAdapter mOldAdapter);

    public SignMainPlugAdapter getMOldAdapter() {
        return mOldAdapter;
    }

    public abstract void setVm(SignMainModel vm);

    public SignMainModel getVm() {
        return vm;
    }

    /**
     * Resolves to the deprecated four-argument overload with the default component.
     */
    public static LjSignActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LjSignActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LjSignActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                    boolean attachToRoot, Object bindingComponent) {
        return (LjSignActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_sign_activity_main, root, attachToRoot, bindingComponent);
    }

    /**
     * Passes no parent and does not attach, so the caller must place the returned root in a view
     * tree itself.
     */
    @Deprecated
    public static LjSignActivityMainBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LjSignActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.lj_sign_activity_main, null, false, bindingComponent);
    }

    public static LjSignActivityMainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view. The cast relies on the lj_sign_activity_main layout
     * resolving to a subclass of this type.
     */
    @Deprecated
    public static LjSignActivityMainBinding bind(View view, Object bindingComponent) {
        return (LjSignActivityMainBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_sign_activity_main);
    }
}
