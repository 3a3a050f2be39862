/*
 * Keeps the year chart screen in step with its view model. setVm stores the model, and
 * executeBindings reads its values to set the visibility of the top bar, the top-and-bottom strip
 * and three bottom areas, and the centre text. Clicks on the three bottom text views call back
 * into the model. State is shared through mDirtyFlags, whose low five bits match the five LiveData
 * slots in onFieldChange. Every writer sets bits under the lock and requests a rebind, and
 * executeBindings clears them before reading.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import databinding.BR;
import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.YearChartViewModel;
import almanac2.ViewBindings;

/**
 * Binding for the year chart screen. It observes five LiveData fields of the view model and routes
 * three bottom clicks back to it through IndexedClickListener ids 1 to 3.
 */
public class YearChartBindingImpl extends YearChartBinding implements IndexedClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only vMingPanView is found by id, in slot 9; the other nine slots come from tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vMingPanView, 9);
    }
    // views
    @NonNull
    public final BaseTopView vBaseTopView;
    @NonNull
    public final FrameLayout vFlLeftBtn;
    @NonNull
    public final FrameLayout vFlRightBtn;
    @NonNull
    public final LinearLayout vLlTopAndBottom;

    // OnClickListener
    @Nullable
    public final View.OnClickListener mOnClickLeft;
    @Nullable
    public final View.OnClickListener mOnClickCenter;
    @Nullable
    public final View.OnClickListener mOnClickRight;
    /**
     * Bits 0x1 to 0x10 are the five LiveData fields in slot order, 0x20 a new view model and 0x40
     * a full invalidation; -1 marks everything pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;
    public YearChartBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Ten slots, 0 to 9, matching the indices used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public YearChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves five local fields, one per observed LiveData; the base class gets bindings[0],
        // [5], [9], [6], [4] and [8], so this slot order decides which view each field holds.
        super(bindingComponent, root, 5
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[5]
            , (oms.mmc.fortunetelling.independent.elrevan.view.MingPanView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            );
        // Slots 1, 2, 3 and 7 are the extra views this class adds on top of the base class.
        this.vBaseTopView = (BaseTopView) bindings[1];
        this.vBaseTopView.setTag(null);
        this.vFlLeftBtn = (FrameLayout) bindings[3];
        this.vFlLeftBtn.setTag(null);
        this.vFlRightBtn = (FrameLayout) bindings[7];
        this.vFlRightBtn.setTag(null);
        this.vLlTopAndBottom = (LinearLayout) bindings[2];
        this.vLlTopAndBottom.setTag(null);
        // vMingPanView gets no setTag(null) because it was found by id, not by tag.
        this.vClParent.setTag(null);
        this.vFlCenter.setTag(null);
        this.vTvBottomCenter.setTag(null);
        this.vTvBottomLeft.setTag(null);
        this.vTvBottomRight.setTag(null);

        setRootTag(root);
        // listeners
        mOnClickLeft = new IndexedClickListener(this, 1);
        mOnClickCenter = new IndexedClickListener(this, 2);
        mOnClickRight = new IndexedClickListener(this, 3);
        // The listeners are built before invalidateAll, so the first executeBindings, which sees
        // 0x40, attaches non-null listeners.
        invalidateAll();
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
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        oms.mmc.zwplus.model.YearChartViewModel vm = this.vm;
        boolean vmIsShowLeftBtn = false;
        // When vm is null each LiveData local stays null and each Boolean false, so the bind step
        // below still runs with these defaults.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMIsShowLeftBtn = null;
        boolean vmIsShowTopAndBottom = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMIsShowTopAndBottom = null;
        java.lang.String vmMCenterText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMCenterText1 = null;
        boolean vmIsShowRightBtn = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMIsShowRightBtn = null;
        boolean vmIsShowCenterBtn = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMIsShowCenterBtn = null;

        // 0x7f covers every bit, and each inner block runs when its own LiveData bit, 0x20 or 0x40
        // is set. Example: a new centre text sets only 0x4, and 0x61, 0x62, 0x68 and 0x70 each AND
        // with 0x4 to zero, so only the 0x64 block rereads the text.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (vm != null) {
                        // read vm.mIsShowLeftBtn
                        vmMIsShowLeftBtn = vm.getMIsShowLeftBtn();
                    }
                // Registers slot 0 on the current LiveData, or clears it when vm is null, so a
                // replaced model's old LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, vmMIsShowLeftBtn);


                if (vmMIsShowLeftBtn != null) {
                    // read vm.mIsShowLeftBtn.getValue()
                    vmIsShowLeftBtn = ViewDataBinding.safeUnbox(vmMIsShowLeftBtn.getValue());
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (vm != null) {
                        // read vm.mIsShowTopAndBottom
                        vmMIsShowTopAndBottom = vm.getMIsShowTopAndBottom();
                    }
                updateLiveDataRegistration(1, vmMIsShowTopAndBottom);


                if (vmMIsShowTopAndBottom != null) {
                    // read vm.mIsShowTopAndBottom.getValue()
                    vmIsShowTopAndBottom = ViewDataBinding.safeUnbox(vmMIsShowTopAndBottom.getValue());
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (vm != null) {
                        // read vm.mCenterText
                        vmMCenterText1 = vm.getMCenterText();
                    }
                updateLiveDataRegistration(2, vmMCenterText1);


                if (vmMCenterText1 != null) {
                    // read vm.mCenterText.getValue()
                    vmMCenterText = vmMCenterText1.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (vm != null) {
                        // read vm.mIsShowRightBtn
                        vmMIsShowRightBtn = vm.getMIsShowRightBtn();
                    }
                updateLiveDataRegistration(3, vmMIsShowRightBtn);


                if (vmMIsShowRightBtn != null) {
                    // read vm.mIsShowRightBtn.getValue()
                    vmIsShowRightBtn = ViewDataBinding.safeUnbox(vmMIsShowRightBtn.getValue());
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (vm != null) {
                        // read vm.mIsShowCenterBtn
                        vmMIsShowCenterBtn = vm.getMIsShowCenterBtn();
                    }
                updateLiveDataRegistration(4, vmMIsShowCenterBtn);


                if (vmMIsShowCenterBtn != null) {
                    // read vm.mIsShowCenterBtn.getValue()
                    vmIsShowCenterBtn = ViewDataBinding.safeUnbox(vmMIsShowCenterBtn.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

            // Both views depend on bit 0x2 alone among the LiveData bits, so they always change
            // together.
            ViewBindings.visible(this.vBaseTopView, vmIsShowTopAndBottom);
            ViewBindings.visible(this.vLlTopAndBottom, vmIsShowTopAndBottom);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ViewBindings.visibility(this.vFlLeftBtn, vmIsShowLeftBtn);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            ViewBindings.visibility(this.vFlRightBtn, vmIsShowRightBtn);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindings.visibility(this.vFlCenter, vmIsShowCenterBtn);
        }
        // Only a full invalidation attaches the listeners; they read this.vm at click time, so
        // setVm does not need to rebind them.
        if ((dirtyFlags & 0x40L) != 0) {

            ViewBindings.onClickWithDebouncing(this.vTvBottomCenter, mOnClickCenter);
            ViewBindings.onClickWithDebouncing(this.vTvBottomLeft, mOnClickLeft);
            ViewBindings.onClickWithDebouncing(this.vTvBottomRight, mOnClickRight);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Runs for 0x4, 0x20 or 0x40; a null vm or an unset value passes null text.
            TextViewBindingAdapter.setText(this.vTvBottomCenter, vmMCenterText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set, not OR: 0x40 alone is enough because every block's mask includes it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((YearChartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable YearChartViewModel vm) {
        this.vm = vm;
        synchronized(this) {
            // 0x20 is in every LiveData mask but not in 0x40, so a new model rereads all five
            // values without reattaching listeners.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 left button, 1 top and
        // bottom, 2 centre text, 3 right button, 4 centre button.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLeftBtn((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeShowTopAndBottom((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCenterText((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeShowRightBtn((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeShowCenterBtn((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other four handlers, it marks its bit, here 0x1, only for BR._all and returns true
     * so a rebind is requested; any other id returns false.
     */
    public final boolean onChangeShowLeftBtn(MutableLiveData<java.lang.Boolean> vmMIsShowLeftBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowTopAndBottom(MutableLiveData<java.lang.Boolean> vmMIsShowTopAndBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCenterText(MutableLiveData<java.lang.String> vmMCenterText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowRightBtn(MutableLiveData<java.lang.Boolean> vmMIsShowRightBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeShowCenterBtn(MutableLiveData<java.lang.Boolean> vmMIsShowCenterBtn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // The view model is read fresh for each click and the call is skipped when it is null; ids
        // 1, 2 and 3 map to clickLeft, clickCenter and clickRight, and any other id does nothing.
        YearChartViewModel vm = null;



        switch(sourceId) {
            case 1: {
                vm = this.vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Example: a click on vTvBottomLeft comes from the listener built with id 1
                    // and lands here.
                    vm.clickLeft();
                }
                break;
            }
            case 2: {
                vm = this.vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickCenter();
                }
                break;
            }
            case 3: {
                vm = this.vm;


                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.clickRight();
                }
                break;
            }
        }
    }

}
