/*
 * Declares the binding type for the lj_plug_mine_old_gift layout, with a MineOldGiftModel held in
 * the public mVm field that getVm returns and that a concrete subclass's setVm is left to set.
 * Each inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import viewbinding.BindingRoot;

import oms.mmc.lingji.plug.R;
import oms.mmc.mine.oldgift.MineOldGiftModel;

public abstract class LjPlugMineOldGiftBinding extends ViewDataBinding implements BindingRoot {

    /**
     * localFieldCount goes to ViewDataBinding unchanged and sets how many observable slots it
     * reserves for field-change listeners.
     */
    public LjPlugMineOldGiftBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(MineOldGiftModel vm);

    public MineOldGiftModel getVm() {
        return mVm;
    }

    /**
     * Inflates with no parent, so the root is not attached and its XML layout params are not
     * resolved against any container.
     */
    public static LjPlugMineOldGiftBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LjPlugMineOldGiftBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (LjPlugMineOldGiftBinding) inflateInternal(inflater, R.layout.lj_plug_mine_old_gift, null, false, bindingComponent);
    }

    public static LjPlugMineOldGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LjPlugMineOldGiftBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                   boolean attachToParent, Object bindingComponent) {
        return (LjPlugMineOldGiftBinding) inflateInternal(inflater, R.layout.lj_plug_mine_old_gift, parent, attachToParent, bindingComponent);
    }

    public static LjPlugMineOldGiftBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LjPlugMineOldGiftBinding bind(View view, Object bindingComponent) {
        // Binds a view that is already inflated; the cast relies on the view coming from
        // lj_plug_mine_old_gift.
        return (LjPlugMineOldGiftBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.lj_plug_mine_old_gift);
    }

    public MineOldGiftModel mVm;
}
