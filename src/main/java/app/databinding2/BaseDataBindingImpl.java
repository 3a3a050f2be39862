/*
 * Concrete binding for the layout whose root is a FrameLayout. It stores the three variables
 * routed through setVariable and keeps a word of dirty flags, but its binding pass only clears the
 * flags and writes nothing to views. Construction maps the single root view, tags it and marks
 * everything dirty with a rebind request.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import databinding.BR;

public class BaseDataBindingImpl extends BaseDataBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final FrameLayout root;

  /**
   * Starts at -1, with all bits set, so hasPendingBindings reports true even before invalidateAll
   * runs; 0 means nothing is pending.
   */
  public long mDirtyFlags = -1L;

  public BaseDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 1 view, the root, into the array the other constructor reads; there are
    // no included layouts and no views mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  public BaseDataBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.root = (FrameLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag attaches this binding to it.
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because the super call registers 0 observable fields, so no field change ever
    // needs a rebind here.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only the bit with value 8; the setters below never touch the flags or request a
      // rebind themselves.
      mDirtyFlags = 8;
    }
    requestRebind();
  }

  @Override
  public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void setItemDecoration(@Nullable RecyclerView.ItemDecoration itemDecoration) {
    this.itemDecoration = itemDecoration;
  }

  @Override
  public void setVm(@Nullable ViewModel vm) {
    this.vm = vm;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Example: setVariable(BR.adapter, a) calls setAdapter(a) and returns true. An id that matches
    // none of the three returns false, and a value of the wrong type throws ClassCastException at
    // the cast.
    boolean variableSet = true;
    if (BR.vm == variableId) {
      setVm((ViewModel) variable);
    } else if (BR.adapter == variableId) {
      setAdapter((RecyclerView.Adapter) variable);
    } else if (BR.itemDecoration == variableId) {
      setItemDecoration((RecyclerView.ItemDecoration) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }
}
