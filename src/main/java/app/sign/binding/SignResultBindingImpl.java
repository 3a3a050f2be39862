/*
 * Binds the sign result screen. A result view model exposes four LiveData values: a result record,
 * a payment flag, a top list and a recommendation list. Two adapters feed the two RecyclerViews.
 * Setters and LiveData changes OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes those bits, re-reads and re-observes only the LiveData whose masks match, and updates the
 * title, number, poem, analysis, both lists and the visibility of the pay, analysis and
 * recommendation sections. Clicks on the pay row go through one debounced listener that calls back
 * into this class, which forwards to the model's goToPay.
 */
package app.sign.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import binding.BindingIds;

import ui.click.IndexedClickListener;

import com.velviria.lingqian.R;

import almanac2.ViewBindings;

public class SignResultBindingImpl extends SignResultBinding implements IndexedClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices 10 and 11 are looked up by id. Indices 0 to 9 come from layout tags, including
        // the user view at index 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vBaseLoadView, 10);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 11);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final oms.mmc.fortunetelling.baselibrary.widget.BaseTopView baseTopView;
    public final android.widget.TextView numText;
    public final androidx.recyclerview.widget.RecyclerView topList;
    public final android.widget.TextView poemText;
    public final android.widget.LinearLayout payLayout;
    public final android.widget.TextView analysisText;
    public final android.widget.LinearLayout recommendLayout;
    public final androidx.recyclerview.widget.RecyclerView recommendList;
    // listeners
    public final View.OnClickListener payClickListener;

    public SignResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twelve slots, matching the highest index, 11, read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public SignResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields, one for each observed LiveData in slots 0 to 3.
        super(bindingComponent, root, 4
            , (oms.mmc.centerservice.widget.BaseLoadView) bindings[10]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[9]
            , (oms.mmc.centerservice.widget.multipleuser.MultipleUserView) bindings[11]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.baseTopView = (oms.mmc.fortunetelling.baselibrary.widget.BaseTopView) bindings[1];
        this.baseTopView.setTag(null);
        this.numText = (android.widget.TextView) bindings[2];
        this.numText.setTag(null);
        this.topList = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.topList.setTag(null);
        this.poemText = (android.widget.TextView) bindings[4];
        this.poemText.setTag(null);
        this.payLayout = (android.widget.LinearLayout) bindings[5];
        this.payLayout.setTag(null);
        this.analysisText = (android.widget.TextView) bindings[6];
        this.analysisText.setTag(null);
        this.recommendLayout = (android.widget.LinearLayout) bindings[7];
        this.recommendLayout.setTag(null);
        this.recommendList = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.recommendList.setTag(null);
        // vMultipleUserView was found by tag at index 9, so its tag is cleared as well. The two
        // views found by id keep their tags.
        this.vMultipleUserView.setTag(null);
        setRootTag(root);
        // listeners
        payClickListener = new IndexedClickListener(this, 1);
        // payClickListener, built just above with source id 1, must exist before this first pass,
        // because bit 0x80 attaches it to payLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the field's all-ones start value. Bit 0x80 is
                // in every mask, so the first pass fills every view and attaches the click
                // listener. No later pass repeats that unless invalidateAll runs again.
                mDirtyFlags = 0x80L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 is recommendList, 1 is isPay, 2 is topList and 3 is bean, as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendList((LiveData<java.util.List<com.velviria.lingqian.bean.SignDetailX>>) object, fieldId);
            case 1 :
                return onChangeIsPay((LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeTopList((LiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeBean((LiveData<com.velviria.lingqian.bean.SignResultData>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRecommendList(LiveData<java.util.List<com.velviria.lingqian.bean.SignDetailX>> recommendList, int fieldId) {
        // Only a whole-value change counts. Returning true asks the caller to schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIsPay(LiveData<java.lang.Boolean> isPay, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopList(LiveData<java.util.List<java.lang.String>> topList, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBean(LiveData<com.velviria.lingqian.bean.SignResultData> bean, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, and a value of the wrong type fails its cast.
        if (BindingIds.mRecommendAdapter == variableId) {
            setMRecommendAdapter((com.velviria.lingqian.adapter.SignGodRecommendAdapter) variable);
        }
        else if (BindingIds.mTopAdapter == variableId) {
            setMTopAdapter((com.velviria.lingqian.adapter.SignMainNewTopAdapter) variable);
        }
        else if (BindingIds.vm == variableId) {
            setVm((com.velviria.lingqian.model.SignResultModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMRecommendAdapter(com.velviria.lingqian.adapter.SignGodRecommendAdapter MRecommendAdapter) {
        this.mRecommendAdapter = MRecommendAdapter;
        synchronized(this) {
            // 0x10 appears only in mask 0xd1, so a new recommendation adapter rebinds the
            // recommendation list but not the section's visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BindingIds.mRecommendAdapter);
        super.requestRebind();
    }
    @Override
    public void setMTopAdapter(com.velviria.lingqian.adapter.SignMainNewTopAdapter MTopAdapter) {
        this.mTopAdapter = MTopAdapter;
        synchronized(this) {
            // 0x20 appears only in mask 0xe4, the top list binding.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.mTopAdapter);
        super.requestRebind();
    }
    @Override
    public void setVm(com.velviria.lingqian.model.SignResultModel Vm) {
        this.vm = Vm;
        synchronized(this) {
            // 0x40 is in every read mask, so a new model re-reads and re-observes all four
            // LiveData values.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.vm);
        super.requestRebind();
    }

    /**
     * Executes pending bindings. This consists of re-evaluating bound data,
     * and then flushing updates to the UI.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means bits set during the pass survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.util.List<com.velviria.lingqian.bean.SignDetailX>> recommendList = null;
        // The adapters and vm are read once into locals, so one pass uses a consistent set of
        // values.
        com.velviria.lingqian.adapter.SignMainNewTopAdapter topAdapter = this.mTopAdapter;
        androidx.lifecycle.LiveData<com.velviria.lingqian.bean.SignResultData> bean = null;
        com.velviria.lingqian.adapter.SignGodRecommendAdapter mRecommendAdapter = this.mRecommendAdapter;
        com.velviria.lingqian.model.SignResultModel vm = this.vm;
        java.util.List<com.velviria.lingqian.bean.SignDetailX> recommendListGet = null;
        boolean recommendListGetIsEmpty = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPayGetValue = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> isPay = null;
        java.util.List<java.lang.String> topListGet = null;
        androidx.lifecycle.LiveData<java.util.List<java.lang.String>> topList = null;
        java.util.List<java.lang.String> beanGetPoem = null;
        java.lang.String poemJoinedText = null;
        com.velviria.lingqian.bean.SignResultData beanGet = null;
        java.lang.Boolean isPayGetValue = null;
        java.util.List<java.lang.String> beanGetAnalysisText = null;
        java.lang.String analysisJoinedText = null;
        boolean isPayGetIsPayGetValueBoolean = false;
        boolean recommendListGetIsEmptyVmIsPayGetValue = false;
        java.lang.String beanGetTitle = null;
        java.lang.String beanGetNum = null;

        // 0xff spans all eight flags, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xd1 combines recommendList 0x1, mRecommendAdapter 0x10, vm 0x40 and the full
            // refresh 0x80.
            if ((dirtyFlags & 0xd1L) != 0) {
                    if (vm != null) {
                        // read vm.recommendList
                        recommendList = vm.getMRecommendList();
                    }
                    // Registering null drops any earlier observation in slot 0, for example when
                    // vm is null.
                    updateLiveDataRegistration(0, recommendList);


                    if (recommendList != null) {
                        // read vm.recommendList.getValue()
                        recommendListGet = recommendList.getValue();
                    }


                    // 0xc1 leaves out the adapter bit, because emptiness depends only on the list
                    // value. A null list counts as not empty, so recommendLayout is hidden only
                    // for a list that is present and empty.
                    if ((dirtyFlags & 0xc1L) != 0) {
                        // read vm.recommendList.getValue().isEmpty()
                        recommendListGetIsEmpty = recommendListGet != null ? recommendListGet.isEmpty() : false;
                        // read !vm.recommendList.getValue().isEmpty()
                        recommendListGetIsEmptyVmIsPayGetValue = !recommendListGetIsEmpty;
                    }
            }
            // 0xc2 combines isPay 0x2, vm 0x40 and the full refresh 0x80.
            if ((dirtyFlags & 0xc2L) != 0) {
                    if (vm != null) {
                        // read vm.isPay
                        isPay = vm.getMIsPay();
                    }
                    updateLiveDataRegistration(1, isPay);


                    // A null model, LiveData or value unboxes to false and is treated as unpaid.
                    // The second safeUnbox receives a primitive, so its result is just the
                    // negation.
                    if (isPay != null) {
                        // read vm.isPay.getValue()
                        isPayGetValue = isPay.getValue();
                    }


                    // read safeUnbox(vm.isPay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxIsPayGetValue = ViewDataBinding.safeUnbox(isPayGetValue);
                    // read safeUnbox(!safeUnbox(vm.isPay.getValue()))
                    isPayGetIsPayGetValueBoolean = ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxIsPayGetValue);
            }
            // 0xe4 combines topList 0x4, mTopAdapter 0x20, vm 0x40 and the full refresh 0x80.
            if ((dirtyFlags & 0xe4L) != 0) {
                    if (vm != null) {
                        // read vm.topList
                        topList = vm.getMTopList();
                    }
                    updateLiveDataRegistration(2, topList);


                    if (topList != null) {
                        // read vm.topList.getValue()
                        topListGet = topList.getValue();
                    }
            }
            // 0xc8 combines bean 0x8, vm 0x40 and the full refresh 0x80. No adapter bit affects
            // these text fields.
            if ((dirtyFlags & 0xc8L) != 0) {
                    if (vm != null) {
                        // read vm.bean
                        bean = vm.getMBean();
                    }
                    updateLiveDataRegistration(3, bean);


                    if (bean != null) {
                        // read vm.bean.getValue()
                        beanGet = bean.getValue();
                    }


                    // A null result leaves title, number, poem and analysis null. Those nulls
                    // still reach the two join calls and the views below.
                    if (beanGet != null) {
                        // read vm.bean.getValue().getAnalysisText()
                        beanGetAnalysisText = beanGet.getAnalysisText();
                        // read vm.bean.getValue().getNum()
                        beanGetNum = beanGet.getNum();
                        // read vm.bean.getValue().getPoem()
                        beanGetPoem = beanGet.getPoem();
                        // read vm.bean.getValue().getTitle()
                        beanGetTitle = beanGet.getTitle();
                    }


                    // read SuperChangeExtKt.listJointToStringExt(vm.bean.getValue().getPoem(), "\n", "")
                    poemJoinedText = oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt.listJointToStringExt(beanGetPoem, "\n", "");
                    // read SuperChangeExtKt.listJointToStringExt(vm.bean.getValue().getAnalysisText(), "\n", "    ")
                    analysisJoinedText = oms.mmc.fortunetelling.baselibrary.ext.SuperChangeExtKt.listJointToStringExt(beanGetAnalysisText, "\n", "    ");
            }
        }

        if ((dirtyFlags & 0xc8L) != 0) {

            // The title goes to the top bar view through a helper, not through a TextView setter.
            ViewBindings.setBaseTopViewTitle(this.baseTopView, beanGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, beanGetNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.poemText, poemJoinedText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.analysisText, analysisJoinedText);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            ViewBindings.setAdapter(this.topList, topAdapter, topListGet);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Attached only on a full refresh, because the listener object never changes after
            // construction.
            ViewBindings.onClickWithDebouncing(this.payLayout, payClickListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // These sections are complementary. Unpaid shows payLayout and hides the analysis and
            // the user view; paid does the reverse. Example: an isPay value of null reads as
            // false, so the pay row is visible.
            ViewBindings.visible(this.payLayout, isPayGetIsPayGetValueBoolean);
            ViewBindings.visible(this.analysisText, androidxDatabindingViewDataBindingSafeUnboxIsPayGetValue);
            ViewBindings.visible(this.vMultipleUserView, androidxDatabindingViewDataBindingSafeUnboxIsPayGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            ViewBindings.visible(this.recommendLayout, recommendListGetIsEmptyVmIsPayGetValue);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // Rebinds on a change to the list, the adapter, vm or a full refresh. A null list is
            // passed through together with the current adapter.
            ViewBindings.setAdapter(this.recommendList, mRecommendAdapter, recommendListGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.velviria.lingqian.model.SignResultModel vm = this.vm;



        // Every click routed here calls the same action, whatever its sourceId. this.vm is read
        // once into a local, so the null check and goToPay see the same model even if setVm runs
        // meanwhile. A click before any vm is set does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.goToPay();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendList
        flag 1 (0x2L): isPay
        flag 2 (0x4L): topList
        flag 3 (0x8L): bean
        flag 4 (0x10L): mRecommendAdapter
        flag 5 (0x20L): mTopAdapter
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
    flag mapping end*/
}
