/*
 * Declares the typed binding for the lj_sign_adapter_main_new layout, which carries two
 * list-and-adapter pairs: one for a top area and one for a center area. Callers inflate or bind
 * through the static factories and hand each list and adapter to its setter. The concrete subclass
 * decides when each pair reaches the views, and the four fields keep the last values set for the
 * getters.
 */
package app.sign.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velviria.lingqian.R;
import com.velviria.lingqian.adapter.SignMainNewCenterAdapter;
import com.velviria.lingqian.adapter.SignMainNewTopAdapter;

import java.util.List;

public abstract class SignMainNewBinding extends ViewDataBinding {

    /**
     * This is a raw List with no element type, so nothing here checks what the items are; it is
     * paired with mTopAdapter.
     */
    public List mTopList;
    public SignMainNewTopAdapter mTopAdapter;
    /**
     * Center counterpart of mTopList, paired with mCenterAdapter.
     */
    public List mCenterList;
    public SignMainNewCenterAdapter mCenterAdapter;

    public SignMainNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Each abstract setter is implemented by the subclass, which stores the value into the
     * matching field before scheduling a rebind.
     */
    public abstract void setTopList(List topList);

    public List getTopList() {
        return mTopList;
    }

    public abstract void setTopAdapter(SignMainNewTopAdapter topAdapter);

    public SignMainNewTopAdapter getTopAdapter() {
        return mTopAdapter;
    }

    public abstract void setCenterList(List centerList);

    public List getCenterList() {
        return mCenterList;
    }

    public abstract void setCenterAdapter(SignMainNewCenterAdapter centerAdapter);

    public SignMainNewCenterAdapter getCenterAdapter() {
        return mCenterAdapter;
    }

    public static SignMainNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignMainNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainNewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Both deprecated overloads end here, passing this layout and an explicit binding
        // component to the library's inflateInternal.
        return ViewDataBinding.<SignMainNewBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_new, root, attachToRoot, component);
    }

    @Deprecated
    public static SignMainNewBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<SignMainNewBinding>inflateInternal(inflater, R.layout.lj_sign_adapter_main_new, null, false, component);
    }

    public static SignMainNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SignMainNewBinding bind(View view,
            Object component) {
        return (SignMainNewBinding)bind(component, view, R.layout.lj_sign_adapter_main_new);
    }
}
