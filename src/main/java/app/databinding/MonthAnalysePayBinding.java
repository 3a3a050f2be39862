/*
 * Shows a ZWMonthAnalyseModel in the month-analysis layout through three LiveData: a paid flag, a
 * list for the RecyclerView, and a top bean with user details. Each LiveData is observed as local
 * field 0, 1 or 2. onFieldChange turns a change into a dirty bit. executeBindings snapshots and
 * clears the bits, re-reads only the affected LiveData, and updates the views that depend on them.
 * setMAdapter and setVm each mark their own bit and request a pass. A single click listener on the
 * pay entry view forwards taps to goToPay on the current model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import elrevan.analyse.adapter.MonthAnalyseAdapter;
import databinding.BR;
import ui.click.IndexedClickListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLGoogView;
import oms.mmc.fortunetelling.independent.elrevan.bean.ZwPPALLTopView;
import oms.mmc.lingji.plug.R;
import oms.mmc.zwplus.model.ZWMonthAnalyseModel;
import almanac2.ViewBindings;

public class MonthAnalysePayBinding extends MonthAnalyseBinding implements IndexedClickListener.ClickCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 8 and 9 are found by view id rather than by binding tag. For that reason the
     * constructor does not clear tags on the load view or the bottom user view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout mboundView0;
    public final RecyclerView mboundView5;
    public final LinearLayout mboundView6;
    public final View.OnClickListener mCallback1;
    // Bits: 1 isPay, 2 dataList, 4 topBean, 8 adapter, 16 vm, 32 full rebind.
    public long mDirtyFlags;

    static {
        int i = R.id.vBaseLoadView;
        sViewsWithIds.put(i, 8);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 9);
    }

    public MonthAnalysePayBinding(DataBindingComponent dataBindingComponent, View view) {
        // 10 slots: 0–7 come from binding tags and 8–9 from the id table above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public MonthAnalysePayBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot mapping: 1 name text, 2 sex icon, 3 textView19, 4 textView20, 7 top user view, 8
        // load view, 9 bottom user view. Slots 0, 5 and 6 are kept below as the root, the list and
        // the pay entry.
        super(dataBindingComponent, view, 3, (TextView) objArr[3], (TextView) objArr[4], (BaseLoadView) objArr[8], (ImageView) objArr[2], (MultipleUserView) objArr[7], (MultipleUserView) objArr[9], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (RecyclerView) objArr[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) objArr[6];
        this.mboundView6.setTag(null);
        this.textView19.setTag(null);
        this.textView20.setTag(null);
        this.vIvSex.setTag(null);
        this.vMultipleUserView.setTag(null);
        this.vTvName.setTag(null);
        setRootTag(view);
        // Index 1 is the only one used, and the click callback ignores it.
        this.mCallback1 = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    public final boolean onChangeIsPay(MutableLiveData<Boolean> mutableLiveData, int i) {
        // LiveData changes arrive with field id BR._all, so any new paid value sets bit 1.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeDataList(MutableLiveData<List<ZwPPALLGoogView>> mutableLiveData, int i) {
        // Sets bit 2, which reruns only the list section, mask 58.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeTopBean(MutableLiveData<ZwPPALLTopView> mutableLiveData, int i) {
        // Sets bit 4, which reruns only the top-info section, mask 52.
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override // callback.IndexedClickListener.ClickCallback
    public final void _internalCallbackOnClick(int i, View view) {
        ZWMonthAnalyseModel zWMonthAnalyseModel = this.mVm;
        if (zWMonthAnalyseModel != null) {
            zWMonthAnalyseModel.goToPay();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MonthAnalyseAdapter monthAnalyseAdapter = this.mAdapter;
        ZWMonthAnalyseModel zWMonthAnalyseModel = this.mVm;
        // The list mask 58 = 32|16|8|2 is the only one containing the adapter bit 8, since a new
        // adapter needs setAdapter again but no other view update.
        long j2 = j & 58;
        boolean z2;
        String str;
        int c;
        String str2;
        List list;
        boolean z3;
        String str3;
        // 63 covers all six bits. The paid section uses 49 = 32|16|1 and the top-info section uses
        // 52 = 32|16|4.
        if ((63 & j) != 0) {
            if ((j & 49) != 0) {
                LiveData liveData;
                if (zWMonthAnalyseModel != null) {
                    liveData = zWMonthAnalyseModel.getMIsPay();
                } else {
                    liveData = null;
                }
                updateLiveDataRegistration(0, liveData);
                // z2 is paid and z3 is its inverse. A missing model or null value unboxes to
                // false, which counts as unpaid.
                z2 = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
                z3 = ViewDataBinding.safeUnbox(!z2);
            } else {
                z2 = false;
                z3 = false;
            }
            if (j2 != 0) {
                LiveData liveData3;
                if (zWMonthAnalyseModel != null) {
                    liveData3 = zWMonthAnalyseModel.getMDataList();
                } else {
                    liveData3 = null;
                }
                updateLiveDataRegistration(1, liveData3);
                if (liveData3 != null) {
                    list = (List) liveData3.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((j & 52) != 0) {
                LiveData liveData2;
                if (zWMonthAnalyseModel != null) {
                    liveData2 = zWMonthAnalyseModel.getMTopBean();
                } else {
                    liveData2 = null;
                }
                updateLiveDataRegistration(2, liveData2);
                ZwPPALLTopView zwPPALLTopView;
                if (liveData2 != null) {
                    zwPPALLTopView = (ZwPPALLTopView) liveData2.getValue();
                } else {
                    zwPPALLTopView = null;
                }
                // With no bean value the three strings stay null. getSexImg is still called with
                // the null bean; only a missing model forces icon 0.
                if (zwPPALLTopView != null) {
                    str2 = zwPPALLTopView.getLunarMonth2SolarText();
                    str3 = zwPPALLTopView.getUserBirthdaySolar();
                    str = zwPPALLTopView.getUserInfos();
                } else {
                    str = null;
                    str2 = null;
                    str3 = null;
                }
                if (zWMonthAnalyseModel != null) {
                    c = zWMonthAnalyseModel.getSexImg(zwPPALLTopView);
                } else {
                    c = 0;
                }
            } else {
                c = 0;
                str2 = null;
                str = null;
                str3 = null;
            }
        } else {
            c = 0;
            z2 = false;
            str3 = null;
            str2 = null;
            str = null;
            z3 = false;
            list = null;
        }
        if (j2 != 0) {
            // The adapter and the current list travel together, so a change to either one rebinds
            // the RecyclerView.
            ViewBindings.setAdapter(this.mboundView5, monthAnalyseAdapter, list);
        }
        if ((j & 32) != 0) {
            // The listener is attached only on a full rebind, because each tap reads mVm when it
            // happens.
            ViewBindings.onClickWithDebouncing(this.mboundView6, this.mCallback1);
        }
        // Example: if unpaid, the pay entry is shown and the top user view hidden; once the paid
        // flag turns true, this swaps.
        if ((j & 49) != 0) {
            ViewBindings.visible(this.mboundView6, z3);
            ViewBindings.visible(this.vMultipleUserView, z2);
        }
        if ((j & 52) != 0) {
            // textView19 receives the solar birthday, textView20 the lunar-month-to-solar text,
            // and vTvName the user info string.
            TextViewBindingAdapter.setText(this.textView19, str3);
            TextViewBindingAdapter.setText(this.textView20, str2);
            ViewBindings.setImageRes(this.vIvSex, c);
            TextViewBindingAdapter.setText(this.vTvName, str);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every section mask, so the next pass reads all three LiveData and
            // updates every view.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        // Accepts BR.mAdapter and BR.vm. Any other id returns false without storing anything.
        if (BR.mAdapter == i) {
            setMAdapter((MonthAnalyseAdapter) obj);
        } else if (BR.vm != i) {
            return false;
        } else {
            setVm((ZWMonthAnalyseModel) obj);
        }
        return true;
    }

    @Override // app.databinding.MonthAnalyseBinding
    public void setMAdapter(MonthAnalyseAdapter monthAnalyseAdapter) {
        this.mAdapter = monthAnalyseAdapter;
        synchronized (this) {
            // Bit 8 appears only in mask 58, so a new adapter reruns only the list binding.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.mAdapter);
        super.requestRebind();
    }

    @Override // app.databinding.MonthAnalyseBinding
    public void setVm(ZWMonthAnalyseModel zWMonthAnalyseModel) {
        this.mVm = zWMonthAnalyseModel;
        synchronized (this) {
            // Bit 16 is in masks 49, 52 and 58, so a new model re-registers all three LiveData and
            // refreshes every view.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Ids match the updateLiveDataRegistration calls: 0 paid, 1 list, 2 top bean. Returning
        // true makes the base class request a rebind.
        if (i == 0) {
            return onChangeIsPay((MutableLiveData) obj, i2);
        }
        if (i == 1) {
            return onChangeDataList((MutableLiveData) obj, i2);
        }
        if (i != 2) {
            return false;
        }
        return onChangeTopBean((MutableLiveData) obj, i2);
    }
}
