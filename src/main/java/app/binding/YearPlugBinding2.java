/*
 * Fills a yearly layout of one title, 28 text views and a recycler view from four variables: a
 * PlugDataProvider, a YearPlugBean, a BZNormalCardAdapter and a list. Each setter stores its
 * value, sets one bit in mDirtyFlags under a lock and asks for a rebind; executeBindings takes and
 * clears the bits and updates only the view groups whose inputs changed. Bits: 0x1 provider, 0x2
 * adapter, 0x4 list, 0x8 bean, 0x10 full rebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import almanac2.ViewBindings;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.adapter.BZNormalCardAdapter;

public class YearPlugBinding2 extends FortuneYearHomeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no view is looked up by id, so every view in the 31-slot array is located through its
     * binding tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with every bit set, then the constructor's invalidateAll overwrites it with 0x10.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * The numbered text views are filled by provider position: textViewN shows position N+8 for N
     * from 2 to 28, and textView29 shows position 1.
     */
    public final android.widget.TextView titleView;
    public final android.widget.TextView textView10;
    public final android.widget.TextView textView11;
    public final android.widget.TextView textView12;
    public final android.widget.TextView textView13;
    public final android.widget.TextView textView14;
    public final android.widget.TextView textView15;
    public final android.widget.TextView textView16;
    public final android.widget.TextView textView17;
    public final android.widget.TextView textView18;
    public final android.widget.TextView textView19;
    public final android.widget.TextView textView2;
    public final android.widget.TextView textView20;
    public final android.widget.TextView textView21;
    public final android.widget.TextView textView22;
    public final android.widget.TextView textView23;
    public final android.widget.TextView textView24;
    public final android.widget.TextView textView25;
    public final android.widget.TextView textView26;
    public final android.widget.TextView textView27;
    public final android.widget.TextView textView28;
    public final android.widget.TextView textView29;
    public final android.widget.TextView textView3;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.widget.TextView textView4;
    public final android.widget.TextView textView5;
    public final android.widget.TextView textView6;
    public final android.widget.TextView textView7;
    public final android.widget.TextView textView8;
    public final android.widget.TextView textView9;

    public YearPlugBinding2(DataBindingComponent bindingComponent, View root) {
        // 31 slots: 0 root layout, 1 title, 2 to 29 the matching textViewN, 30 the recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public YearPlugBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no variable here is observed, so changes arrive only through the
        // setters and onFieldChange does nothing.
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag used to find each view is cleared once the view is stored, here and for every
        // view below.
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.textView10 = (android.widget.TextView) bindings[10];
        this.textView10.setTag(null);
        this.textView11 = (android.widget.TextView) bindings[11];
        this.textView11.setTag(null);
        this.textView12 = (android.widget.TextView) bindings[12];
        this.textView12.setTag(null);
        this.textView13 = (android.widget.TextView) bindings[13];
        this.textView13.setTag(null);
        this.textView14 = (android.widget.TextView) bindings[14];
        this.textView14.setTag(null);
        this.textView15 = (android.widget.TextView) bindings[15];
        this.textView15.setTag(null);
        this.textView16 = (android.widget.TextView) bindings[16];
        this.textView16.setTag(null);
        this.textView17 = (android.widget.TextView) bindings[17];
        this.textView17.setTag(null);
        this.textView18 = (android.widget.TextView) bindings[18];
        this.textView18.setTag(null);
        this.textView19 = (android.widget.TextView) bindings[19];
        this.textView19.setTag(null);
        this.textView2 = (android.widget.TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView20 = (android.widget.TextView) bindings[20];
        this.textView20.setTag(null);
        this.textView21 = (android.widget.TextView) bindings[21];
        this.textView21.setTag(null);
        this.textView22 = (android.widget.TextView) bindings[22];
        this.textView22.setTag(null);
        this.textView23 = (android.widget.TextView) bindings[23];
        this.textView23.setTag(null);
        this.textView24 = (android.widget.TextView) bindings[24];
        this.textView24.setTag(null);
        this.textView25 = (android.widget.TextView) bindings[25];
        this.textView25.setTag(null);
        this.textView26 = (android.widget.TextView) bindings[26];
        this.textView26.setTag(null);
        this.textView27 = (android.widget.TextView) bindings[27];
        this.textView27.setTag(null);
        this.textView28 = (android.widget.TextView) bindings[28];
        this.textView28.setTag(null);
        this.textView29 = (android.widget.TextView) bindings[29];
        this.textView29.setTag(null);
        this.textView3 = (android.widget.TextView) bindings[3];
        this.textView3.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[30];
        this.recyclerView.setTag(null);
        this.textView4 = (android.widget.TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (android.widget.TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[6];
        this.textView6.setTag(null);
        this.textView7 = (android.widget.TextView) bindings[7];
        this.textView7.setTag(null);
        this.textView8 = (android.widget.TextView) bindings[8];
        this.textView8.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[9];
        this.textView9.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first executeBindings fills title, texts and recycler.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any setter.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter that runs during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cHolderGetDataForPositionBeanString28 = null;
        java.lang.String cHolderGetDataForPositionBeanString15 = null;
        java.lang.String cHolderGetDataForPositionBeanString25 = null;
        // The fields are read after the snapshot, so a pass uses the latest values even when its
        // flags came from an earlier setter.
        app.bazi.chart.PlugDataProvider cHolder = mCHolder;
        java.util.List list = mList;
        java.lang.String cHolderGetDataForPositionBeanString18 = null;
        java.lang.String cHolderGetDataForPositionBeanString35 = null;
        java.lang.String cHolderGetDataForPositionBeanString12 = null;
        java.lang.String cHolderGetDataForPositionBeanString30 = null;
        java.lang.String cHolderGetDataForPositionBeanString23 = null;
        java.lang.String cHolderGetDataForPositionBeanString13 = null;
        java.lang.String cHolderGetDataForPositionBeanString33 = null;
        java.lang.String cHolderGetDataForPositionBeanString1 = null;
        java.lang.String cHolderGetDataForPositionBeanString32 = null;
        BZNormalCardAdapter adapter = mAdapter;
        java.lang.String beanLiuNianJiaJuBuJuTitle = null;
        java.lang.String cHolderGetDataForPositionBeanString22 = null;
        java.lang.String cHolderGetDataForPositionBeanString31 = null;
        java.lang.String cHolderGetDataForPositionBeanString21 = null;
        java.lang.String cHolderGetDataForPositionBeanString14 = null;
        java.lang.String cHolderGetDataForPositionBeanString29 = null;
        java.lang.String cHolderGetDataForPositionBeanString19 = null;
        java.lang.String cHolderGetDataForPositionBeanString24 = null;
        java.lang.String cHolderGetDataForPositionBeanString11 = null;
        java.lang.String cHolderGetDataForPositionBeanString34 = null;
        oms.mmc.liba_bzpp.bean.YearPlugBean bean = mBean;
        java.lang.String cHolderGetDataForPositionBeanString20 = null;
        java.lang.String cHolderGetDataForPositionBeanString10 = null;
        java.lang.String cHolderGetDataForPositionBeanString27 = null;
        java.lang.String cHolderGetDataForPositionBeanString16 = null;
        java.lang.String cHolderGetDataForPositionBeanString17 = null;
        java.lang.String cHolderGetDataForPositionBeanString26 = null;
        java.lang.String cHolderGetDataForPositionBeanString36 = null;

        // 0x19: cHolder or bean changed, or a full rebind
        if ((dirtyFlags & 0x19L) != 0) {

                // With no provider every position string stays null and all 28 text views are set
                // to null text; the bean, even if null, is passed as is to each call.
                if (cHolder != null) {
                    // Positions used are 1 and 10 to 36, twenty-eight calls in all, one per text
                    // view; for example position 28 feeds textView20.
                    cHolderGetDataForPositionBeanString28 = cHolder.getDataForPosition(28, bean);
                    cHolderGetDataForPositionBeanString15 = cHolder.getDataForPosition(15, bean);
                    cHolderGetDataForPositionBeanString25 = cHolder.getDataForPosition(25, bean);
                    cHolderGetDataForPositionBeanString18 = cHolder.getDataForPosition(18, bean);
                    cHolderGetDataForPositionBeanString35 = cHolder.getDataForPosition(35, bean);
                    cHolderGetDataForPositionBeanString12 = cHolder.getDataForPosition(12, bean);
                    cHolderGetDataForPositionBeanString30 = cHolder.getDataForPosition(30, bean);
                    cHolderGetDataForPositionBeanString23 = cHolder.getDataForPosition(23, bean);
                    cHolderGetDataForPositionBeanString13 = cHolder.getDataForPosition(13, bean);
                    cHolderGetDataForPositionBeanString33 = cHolder.getDataForPosition(33, bean);
                    cHolderGetDataForPositionBeanString1 = cHolder.getDataForPosition(1, bean);
                    cHolderGetDataForPositionBeanString32 = cHolder.getDataForPosition(32, bean);
                    cHolderGetDataForPositionBeanString22 = cHolder.getDataForPosition(22, bean);
                    cHolderGetDataForPositionBeanString31 = cHolder.getDataForPosition(31, bean);
                    cHolderGetDataForPositionBeanString21 = cHolder.getDataForPosition(21, bean);
                    cHolderGetDataForPositionBeanString14 = cHolder.getDataForPosition(14, bean);
                    cHolderGetDataForPositionBeanString29 = cHolder.getDataForPosition(29, bean);
                    cHolderGetDataForPositionBeanString19 = cHolder.getDataForPosition(19, bean);
                    cHolderGetDataForPositionBeanString24 = cHolder.getDataForPosition(24, bean);
                    cHolderGetDataForPositionBeanString11 = cHolder.getDataForPosition(11, bean);
                    cHolderGetDataForPositionBeanString34 = cHolder.getDataForPosition(34, bean);
                    cHolderGetDataForPositionBeanString20 = cHolder.getDataForPosition(20, bean);
                    cHolderGetDataForPositionBeanString10 = cHolder.getDataForPosition(10, bean);
                    cHolderGetDataForPositionBeanString27 = cHolder.getDataForPosition(27, bean);
                    cHolderGetDataForPositionBeanString16 = cHolder.getDataForPosition(16, bean);
                    cHolderGetDataForPositionBeanString17 = cHolder.getDataForPosition(17, bean);
                    cHolderGetDataForPositionBeanString26 = cHolder.getDataForPosition(26, bean);
                    cHolderGetDataForPositionBeanString36 = cHolder.getDataForPosition(36, bean);
                }
                // Holds the bean's LiuNianJiaJuBuJu entry; it sits inside the 0x19 block but is
                // filled only when bit 0x8 or 0x10 is set.
                oms.mmc.liba_bzpp.bean.YearPlugBeanDecList beanGetLiuNianJiaJuBuJu = null;
                // A provider-only change, flags 0x1, fails this mask, so the title is neither
                // reread nor rewritten.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (bean != null) {
                            beanGetLiuNianJiaJuBuJu = bean.getLiuNianJiaJuBuJu();
                        }
                        // A null bean or a null entry leaves the title null, which clears
                        // titleView.
                        if (beanGetLiuNianJiaJuBuJu != null) {
                            beanLiuNianJiaJuBuJuTitle = beanGetLiuNianJiaJuBuJu.getTitle();
                        }
                }
        }
        // Same mask as the read above, so titleView is only written in a pass that also computed
        // its string.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, beanLiuNianJiaJuBuJuTitle);
        }
        // Trace for setCHolder alone: flags 0x1; 0x1 & 0x19 is 1, so these 28 texts update, while
        // 0x1 & 0x18 and 0x1 & 0x16 are 0, leaving the title and recycler as they were.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, cHolderGetDataForPositionBeanString18);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, cHolderGetDataForPositionBeanString19);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView12, cHolderGetDataForPositionBeanString20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView13, cHolderGetDataForPositionBeanString21);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView14, cHolderGetDataForPositionBeanString22);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView15, cHolderGetDataForPositionBeanString23);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, cHolderGetDataForPositionBeanString24);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, cHolderGetDataForPositionBeanString25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView18, cHolderGetDataForPositionBeanString26);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView19, cHolderGetDataForPositionBeanString27);
            // textView2 takes position 10, the start of the N+8 run that ends with textView28 at
            // 36.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, cHolderGetDataForPositionBeanString10);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView20, cHolderGetDataForPositionBeanString28);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView21, cHolderGetDataForPositionBeanString29);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView22, cHolderGetDataForPositionBeanString30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView23, cHolderGetDataForPositionBeanString31);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView24, cHolderGetDataForPositionBeanString32);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView25, cHolderGetDataForPositionBeanString33);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView26, cHolderGetDataForPositionBeanString34);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView27, cHolderGetDataForPositionBeanString35);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, cHolderGetDataForPositionBeanString36);
            // textView29 breaks that run and takes position 1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView29, cHolderGetDataForPositionBeanString1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView3, cHolderGetDataForPositionBeanString11);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, cHolderGetDataForPositionBeanString12);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, cHolderGetDataForPositionBeanString13);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, cHolderGetDataForPositionBeanString14);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, cHolderGetDataForPositionBeanString15);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, cHolderGetDataForPositionBeanString16);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, cHolderGetDataForPositionBeanString17);
        }
        // 0x16: adapter or list changed, or a full rebind
        if ((dirtyFlags & 0x16L) != 0) {

            // Adapter and list are passed together even if only one changed; either may be null.
            ViewBindings.setAdapter(this.recyclerView, adapter, list);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for the four known ids and false otherwise, so unknown variables are
        // reported back to the caller.
        boolean variableSet = true;
        if (BzBindingIds.cHolder == variableId) {
            setCHolder((app.bazi.chart.PlugDataProvider) variable);
        }
        else if (BzBindingIds.adapter == variableId) {
            setAdapter((BZNormalCardAdapter) variable);
        }
        else if (BzBindingIds.list == variableId) {
            setList((java.util.List) variable);
        }
        else if (BzBindingIds.bean == variableId) {
            setBean((oms.mmc.liba_bzpp.bean.YearPlugBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

        @Override
            public void setCHolder(app.bazi.chart.PlugDataProvider CHolder) {
                this.mCHolder = CHolder;
                synchronized(this) {
                    // Bit 0x1 reaches only the 0x19 mask, so only the 28 position texts are
                    // refreshed.
                    mDirtyFlags |= 0x1L;
                }
                // Listeners registered on this binding hear of the new provider at once; the views
                // change only when the requested rebind runs.
                notifyPropertyChanged(BzBindingIds.cHolder);
                super.requestRebind();
            }
        
        @Override
            public void setAdapter(BZNormalCardAdapter Adapter) {
                this.mAdapter = Adapter;
                synchronized(this) {
                    // Bit 0x2 reaches only the 0x16 mask: the recycler is rebound and no text is
                    // touched.
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(BzBindingIds.adapter);
                super.requestRebind();
            }
        
        @Override
            public void setList(java.util.List List) {
                this.mList = List;
                synchronized(this) {
                    // Bit 0x4 is handled like the adapter bit; the list is handed to
                    // ViewBindings.setAdapter with the current adapter.
                    mDirtyFlags |= 0x4L;
                }
                notifyPropertyChanged(BzBindingIds.list);
                super.requestRebind();
            }
        
        @Override
            public void setBean(oms.mmc.liba_bzpp.bean.YearPlugBean Bean) {
                this.mBean = Bean;
                synchronized(this) {
                    // Bit 0x8 lies in both 0x19 and 0x18, so a new bean refreshes the position
                    // texts and the title but not the recycler.
                    mDirtyFlags |= 0x8L;
                }
                notifyPropertyChanged(BzBindingIds.bean);
                super.requestRebind();
            }
        
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending setter bits, but 0x10 is in all three masks, so
                // every view group is bound anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since nothing is registered for observation.
        return false;
    }
}
