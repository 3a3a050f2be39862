/*
 * Binds a love-chapter item: it writes the bean's title into a text view and hands the bean's
 * sections, with the adapter, to the RecyclerView through ViewBindings.setAdapter. setAdapter and
 * setBean store their value in the inherited field, set a dirty bit and request a rebind.
 * executeBindings then takes the bits and updates only what the changed inputs feed. No observable
 * fields are tracked, so updates come only from those setters or invalidateAll.
 */
package app.databinding3;

import android.view.View;

import oms.mmc.liba_power.BR;

public class XzPPLoveChapterBinding extends LoveAdapterBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are located by id alone; all three slots come from layout tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvTitle;
    // 0x1: adapter, 0x2: bean, 0x4: full rebind
    public long mDirtyFlags = -1L;
    public XzPPLoveChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public XzPPLoveChapterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, which is why onFieldChange always returns false; slot 2 is the
        // RecyclerView passed up to the parent class, which exposes it as vRv.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.vRv.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x6 and 0x7, so the first pass sets both the title
                // and the list.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((app.braberex.adapter.LoveDetailAdapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(app.braberex.adapter.LoveDetailAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setBean(oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.braberex.adapter.LoveDetailAdapter adapter = this.mAdapter;
        java.util.List<oms.mmc.liba_power.xzpp.bean.XzPPLoveSection> javaUtilListXzPPLoveSectionBeanSections = null;
        oms.mmc.liba_power.xzpp.bean.XzPPLoveChapter bean = this.mBean;
        java.lang.String beanTitle = null;

        // Example: setAdapter alone sets 0x1, which passes 0x7 but not 0x6. The sections are
        // re-read and the list rebound, while the title is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {



                // With a null bean, both the title and the sections stay null, and setAdapter
                // still receives the adapter with a null list.
                if (bean != null) {
                    if ((dirtyFlags & 0x6L) != 0) {
                        beanTitle = bean.getTitle();
                    }
                    javaUtilListXzPPLoveSectionBeanSections = bean.getSections();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, beanTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            almanac2.ViewBindings.setAdapter(this.vRv, adapter, javaUtilListXzPPLoveSectionBeanSections);
        }
    }
}
