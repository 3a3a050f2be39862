/*
 * Keeps the chart's tagged views, gathered into arrays, in step with ImageChartModel. setVm and
 * changes of the five LiveData fields each set a dirty bit. requestRebind schedules
 * executeBindings, which re-reads only the groups whose bits are set. Each pass re-registers the
 * LiveData it reads, so a new vm moves the observers onto the new model's data. Taps travel the
 * other way through IndexedClickListener into _internalCallbackOnClick, whose listener index picks
 * the model call.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import almanac2.ViewBindings;
import bazi.display.BaZiDisplayHelper;
import oms.mmc.centerservice.bean.BzPPBean;
import oms.mmc.centerservice.bean.BzPPDaYun;
import oms.mmc.centerservice.bean.BzPPLiuNian;
import oms.mmc.centerservice.bean.BzPPLiuYue;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.centerservice.widget.multipleuser.MultipleUserView;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.R;
import oms.mmc.liba_bzpp.model.ImageChartModel;
import ui.click.IndexedClickListener;

/**
 * The binding the data-binding mapper builds for lj_bzpp_fragment_image_chart, as MajorChartBinding2
 * binds the major chart: it copies the ImageChartModel LiveData into the four pillars (ten gods,
 * stems and branches in their element's colour and image, 纳音), the luck periods and the year and
 * month lists, and routes taps on the ten gods, a luck period or a year back into the model.
 */
public class BaZiChartBinding extends ImageChartBinding implements IndexedClickListener.ClickCallback {

    /**
     * The layout includes no other layouts, so mapBindings has none to resolve.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 95 are the tagged views (binding_N), 96 and 97 the views found by id; the 98
     * passed to mapBindings is one more than the highest slot.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These two slots are the load view and the user bar that the constructor hands to the
        // superclass.
        sViewsWithIds.put(R.id.vBaseLoadView, 96);
        sViewsWithIds.put(R.id.vMultipleUserViewBottom, 97);
    }

    // views: slot 1, 2-5 (chart row 0 at positions 0, 2, 4, 6), 6-13 (positions 0 to 7), 14-17
    // (chart row 4), 18 + 3i (period i: layout, start year, stem and branch), 42 + 3i (year i:
    // layout, head, detail), 72 + 2i (month i: head, detail)
    public final LinearLayout shiShenLayout;
    public final TextView[] shiShenText = new TextView[4];
    /**
     * zhuText index i is passed unchanged to getZhuImgForPosition, getZhuForPosition and
     * getZhuColorForPosition, so each text takes its image, text and colour for the same i.
     */
    public final TextView[] zhuText = new TextView[8];
    public final TextView[] naYinText = new TextView[4];
    /**
     * Layout, start year and stem-branch text of period i share the index i, and only the layout
     * takes the click.
     */
    public final LinearLayout[] daYunLayout = new LinearLayout[8];
    public final TextView[] daYunStartYearText = new TextView[8];
    public final TextView[] daYunTgdzText = new TextView[8];
    /**
     * Ten years, each with a layout, a head text and a detail text; the detail text is the one
     * whose background carries the mark.
     */
    public final LinearLayout[] liuYearLayout = new LinearLayout[10];
    public final TextView[] liuYearHeadText = new TextView[10];
    public final TextView[] liuYearDetailText = new TextView[10];
    /**
     * Twelve months with two texts each; months have no click listener.
     */
    public final TextView[] liuMonthHeadText = new TextView[12];
    public final TextView[] liuMonthDetailText = new TextView[12];
    // listeners: 1 the ten gods, 2 to 9 the periods 0 to 7, 10 to 19 the years 0 to 9
    public final View.OnClickListener[] clickListener = new View.OnClickListener[20];

    public BaZiChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The public constructor maps the layout into a slot array, and the private constructor
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 98, sIncludes, sViewsWithIds));
    }

    private BaZiChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed LiveData fields, localFieldId 0 to 4
        super(bindingComponent, root, 5, (BaseLoadView) bindings[96], (MultipleUserView) bindings[97]);
        ((View) bindings[0]).setTag(null);
        // Slot 1 is the ten-god row; it carries the tap that opens the ten-god reading.
        this.shiShenLayout = (LinearLayout) bindings[1];
        this.shiShenLayout.setTag(null);
        // One loop fills both four-wide rows; for example, i = 2 reads slots 4 and 16.
        for (int i = 0; i < 4; i++) {
            this.shiShenText[i] = untag(bindings[2 + i]);
            this.naYinText[i] = untag(bindings[14 + i]);
        }
        for (int i = 0; i < 8; i++) {
            this.zhuText[i] = untag(bindings[6 + i]);
            // Three slots per period: period 2 takes 24, 25 and 26, and period 7 ends at 41, just
            // below the first year slot, 42.
            this.daYunLayout[i] = untag(bindings[18 + 3 * i]);
            this.daYunStartYearText[i] = untag(bindings[19 + 3 * i]);
            this.daYunTgdzText[i] = untag(bindings[20 + 3 * i]);
        }
        for (int i = 0; i < 10; i++) {
            // Year 9 takes 69, 70 and 71, just below the first month slot, 72.
            this.liuYearLayout[i] = untag(bindings[42 + 3 * i]);
            this.liuYearHeadText[i] = untag(bindings[43 + 3 * i]);
            this.liuYearDetailText[i] = untag(bindings[44 + 3 * i]);
        }
        for (int i = 0; i < 12; i++) {
            // Month 11 takes 94 and 95, the last tagged slot.
            this.liuMonthHeadText[i] = untag(bindings[72 + 2 * i]);
            this.liuMonthDetailText[i] = untag(bindings[73 + 2 * i]);
        }
        setRootTag(root);
        // Index 0 stays null; indices 1 to 19 are the sourceIds that _internalCallbackOnClick
        // decodes.
        for (int i = 1; i < clickListener.length; i++) {
            clickListener[i] = new IndexedClickListener(this, i);
        }
        // Sets the first-binding bit, so the first pass fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T untag(Object view) {
        ((View) view).setTag(null);
        // The cast is unchecked, so a view of the wrong type throws ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }

    // dirty bits: 0x1 liuYearPosition, 0x2 liuMonthPosition, 0x4 liuMonthBean, 0x8 bzPPBean,
    // 0x10 liuYearBean (bit n for localFieldId n), 0x20 vm, 0x40 first binding
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces pending bits instead of adding to them; no group is skipped, because
            // 0x40 is part of every mask executeBindings tests.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // vm is the only variable declared; any other id returns false and is ignored.
        if (BzBindingIds.vm == variableId) {
            setVm((ImageChartModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVm(@Nullable ImageChartModel Vm) {
        // The field is written before the bit is set, so the pass the bit triggers reads the new
        // model.
        this.vm = Vm;
        synchronized (this) {
            // 0x20 is part of all five LiveData masks, so a new vm makes every LiveData be re-read
            // and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes arrive as whole-object changes, so they pass this test. For
        // localFieldId 3 the bit is 1 << 3 = 0x8, which the 0x68 block picks up.
        if (fieldId == BzBindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means that a change arriving during the pass
            // sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageChartModel vm = this.vm;
        BaZiDisplayHelper helper = BaZiDisplayHelper.INSTANCE;
        // 0x61 = 0x40 (first binding) + 0x20 (vm) + 0x1 (liuYearPosition).
        if ((dirtyFlags & 0x61L) != 0) {
            LiveData<Integer> liuYearPositionData = vm != null ? vm.getMLiuYearPosition() : null;
            // Registering under id 0 ties later changes of this LiveData to bit 0x1. Passing null
            // when there is no vm drops the earlier registration.
            updateLiveDataRegistration(0, liuYearPositionData);
            // safeUnbox turns a missing value into 0, so without vm or without a value the marks
            // are computed for position 0.
            int liuYearPosition = ViewDataBinding.safeUnbox(liuYearPositionData != null ? liuYearPositionData.getValue() : null);
            // the chosen luck period (the one whose years are listed) is marked
            for (int i = 0; i < 8; i++) {
                ViewBindingAdapter.setBackground(daYunTgdzText[i], Converters.convertColorToDrawable(helper.checkCurBg(liuYearPosition, i)));
            }
        }
        // 0x62 = 0x40 + 0x20 + 0x2 (liuMonthPosition).
        if ((dirtyFlags & 0x62L) != 0) {
            LiveData<Integer> liuMonthPositionData = vm != null ? vm.getMLiuMonthPosition() : null;
            updateLiveDataRegistration(1, liuMonthPositionData);
            int liuMonthPosition = ViewDataBinding.safeUnbox(liuMonthPositionData != null ? liuMonthPositionData.getValue() : null);
            // the chosen year (the one whose months are listed) is marked
            for (int i = 0; i < 10; i++) {
                ViewBindingAdapter.setBackground(liuYearDetailText[i], Converters.convertColorToDrawable(helper.checkCurBg(liuMonthPosition, i)));
            }
        }
        // 0x64 adds 0x4. The loop runs twelve times whatever the list length, and
        // bindCheckBzPPLiuYue receives the possibly null list with each index.
        if ((dirtyFlags & 0x64L) != 0) {
            LiveData<List<BzPPLiuYue>> liuMonthListData = vm != null ? vm.getMLiuMonthBean() : null;
            updateLiveDataRegistration(2, liuMonthListData);
            List<BzPPLiuYue> liuMonthList = liuMonthListData != null ? liuMonthListData.getValue() : null;
            for (int i = 0; i < 12; i++) {
                BzPPLiuYue liuMonth = helper.bindCheckBzPPLiuYue(liuMonthList, i);
                TextViewBindingAdapter.setText(liuMonthHeadText[i], helper.getLiuMonthTopText(liuMonth));
                TextViewBindingAdapter.setText(liuMonthDetailText[i], helper.getLiuMonthContentText(liuMonth));
            }
        }
        // 0x68 adds 0x8 for bzPPBean. The period texts further down are written even when vm is
        // null; only the pillar block needs it.
        if ((dirtyFlags & 0x68L) != 0) {
            LiveData<BzPPBean> bzPPBeanData = vm != null ? vm.getMBzPPBean() : null;
            updateLiveDataRegistration(3, bzPPBeanData);
            BzPPBean bzPPBean = bzPPBeanData != null ? bzPPBeanData.getValue() : null;
            // pillar texts, colours and images are asked of the model only when it exists
            if (vm != null) {
                for (int i = 0; i < 4; i++) {
                    // Pillar i reads position 2 * i; for example, i = 3 asks row 0 and row 4 for
                    // position 6.
                    TextViewBindingAdapter.setText(shiShenText[i], vm.getFormatData(bzPPBean, 0, 2 * i));
                    TextViewBindingAdapter.setText(naYinText[i], vm.getFormatData(bzPPBean, 4, 2 * i));
                }
                for (int i = 0; i < 8; i++) {
                    TextViewBindingAdapter.setDrawableEnd(zhuText[i], vm.getZhuImgForPosition(bzPPBean, i));
                    TextViewBindingAdapter.setText(zhuText[i], vm.getZhuForPosition(bzPPBean, i));
                    zhuText[i].setTextColor(vm.getZhuColorForPosition(bzPPBean, i));
                }
            }
            List<BzPPDaYun> daYun = bzPPBean != null ? bzPPBean.getDaYun() : null;
            // All eight period slots are written every time, with bindCheckDaYunBean given the
            // list and the index.
            for (int i = 0; i < 8; i++) {
                BzPPDaYun daYunBean = helper.bindCheckDaYunBean(daYun, i);
                TextViewBindingAdapter.setText(daYunStartYearText[i], daYunBean.getStartYear());
                TextViewBindingAdapter.setText(daYunTgdzText[i], daYunBean.getTgdz());
            }
        }
        // 0x70 adds 0x10 for liuYearBean; all ten years are written every time.
        if ((dirtyFlags & 0x70L) != 0) {
            LiveData<List<BzPPLiuNian>> liuYearListData = vm != null ? vm.getMLiuYearBean() : null;
            updateLiveDataRegistration(4, liuYearListData);
            List<BzPPLiuNian> liuYearList = liuYearListData != null ? liuYearListData.getValue() : null;
            for (int i = 0; i < 10; i++) {
                BzPPLiuNian liuYear = helper.bindCheckBzPPLiuYear(liuYearList, i);
                TextViewBindingAdapter.setText(liuYearHeadText[i], helper.getLiuYearTopText(liuYear));
                TextViewBindingAdapter.setText(liuYearDetailText[i], helper.getLiuYearContentText(liuYear));
            }
        }
        // click listeners are attached on the first binding; they read vm when clicked
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.onClickWithDebouncing(shiShenLayout, clickListener[1]);
            for (int i = 0; i < 8; i++) {
                ViewBindings.onClickWithDebouncing(daYunLayout[i], clickListener[2 + i]);
            }
            for (int i = 0; i < 10; i++) {
                ViewBindings.onClickWithDebouncing(liuYearLayout[i], clickListener[10 + i]);
            }
        }
    }

    // 1 opens the 十神解读 tab, 2 to 9 list the years of luck period 0 to 7, 10 to 19 the months of
    // year 0 to 9
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        ImageChartModel vm = this.vm;
        // A tap that arrives before a model is set does nothing.
        if (vm == null) {
            return;
        }
        // Example: sourceId 7 refreshes the years of period 5, and sourceId 13 refreshes the
        // months of year 3.
        if (sourceId == 1) {
            vm.goToShiShen();
        } else if (sourceId < 10) {
            vm.refreshLiuYearData(sourceId - 2);
        } else {
            vm.refreshLiuMonthData(sourceId - 10);
        }
    }
}
