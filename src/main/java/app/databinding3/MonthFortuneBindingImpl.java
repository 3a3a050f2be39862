/*
 * Fills a month fortune item. The bean's title, general text and score decide which views are
 * shown and what two TextViews say, and its key day list goes with the adapter into the key days
 * RecyclerView. setAdapter raises bit 0x1, setBean bit 0x2 and invalidateAll bit 0x4.
 * executeBindings snapshots and clears the bits under the instance lock and re-runs only the view
 * updates whose inputs changed. Nothing is observed, so updates happen only through the setters or
 * invalidateAll.
 */
package app.databinding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import oms.mmc.liba_power.BR;

public class MonthFortuneBindingImpl extends MonthFortuneBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding. IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView subtitleView;
    @NonNull
    public final android.widget.LinearLayout scoreLayout;
    @NonNull
    public final android.widget.TextView generalText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView keyDaysList;

    public MonthFortuneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, title 1, subtitle 2, progress view 3, score layout 4, general text
        // 5, key days list 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MonthFortuneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (oms.mmc.centerservice.widget.ProgressHorizontalRunView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.scoreLayout = (android.widget.LinearLayout) bindings[4];
        this.scoreLayout.setTag(null);
        this.generalText = (android.widget.TextView) bindings[5];
        this.generalText.setTag(null);
        this.keyDaysList = (androidx.recyclerview.widget.RecyclerView) bindings[6];
        this.keyDaysList.setTag(null);
        // The progress view is the only slot checked for null before its tag is cleared.
        if (vProgressHorizontalRunView != null) vProgressHorizontalRunView.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the first executeBindings runs every branch, with null inputs if neither
        // setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((app.braberex.adapter.FortuneKeyDayAdapter) variable);
        }
        else if (BR.bean == variableId) {
            setBean((oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setAdapter(@Nullable app.braberex.adapter.FortuneKeyDayAdapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setBean(@Nullable oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer Bean) {
        this.bean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanScore = null;
        java.lang.String beanTitle = null;
        java.util.List beanCommKeyDays = null;
        app.braberex.adapter.FortuneKeyDayAdapter adapter = this.adapter;
        oms.mmc.liba_power.xzpp.bean.XzPPFortuneCareer bean = this.bean;
        java.lang.String beanGeneral = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Text fields are read only for a bean change or invalidate-all. An adapter-only
                // change (0x1) leaves them null, which does no harm because the text branch below
                // is skipped for it.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (bean != null) {
                        // read bean.score
                        beanScore = bean.getScore();
                        // read bean.title
                        beanTitle = bean.getTitle();
                        // read bean.general
                        beanGeneral = bean.getGeneral();
                    }
                }
                // The key day list is read on any change, including an adapter-only one, because
                // the adapter call below needs both values.
                if (bean != null) {
                    // read bean.getCommKeyDays()
                    beanCommKeyDays = bean.getCommKeyDays();
                }
        }
        // For example, dirtyFlags 0x1 gives 0x1 & 0x6 = 0, so the titles, visibility and score
        // views keep their last state.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view's visibility follows a string through visibleForTextEmpty. subtitleView
            // and generalText both follow general, and the score layout and progress view both
            // follow score.
            almanac2.ViewBindings.visibleForTextEmpty(this.titleView, beanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanTitle);
            almanac2.ViewBindings.visibleForTextEmpty(this.subtitleView, beanGeneral);
            almanac2.ViewBindings.visibleForTextEmpty(this.scoreLayout, beanScore);
            almanac2.ViewBindings.visibleForTextEmpty(this.generalText, beanGeneral);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.generalText, beanGeneral);
            almanac2.ViewBindings.visibleForTextEmpty(this.vProgressHorizontalRunView, beanScore);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null bean, a null list is passed alongside the current adapter.
            almanac2.ViewBindings.setAdapter(this.keyDaysList, adapter, beanCommKeyDays);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
