/*
 * Fills a 6-by-8 grid of TextViews from a TenYearDYPlugDayunpan item, asking a DayunPanBinder for
 * each cell's text and, in two rows, its colour. The constructor takes 49 tagged views from the
 * layout, with the root first and then the cells row by row. setItem and setVm set dirty bits and
 * request a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * every cell in one pass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bazi.chart.DayunPanBinder;
import oms.mmc.liba_bzpp.BzBindingIds;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDayunpan;

/**
 * The binding the data-binding mapper builds for lj_bzpp_binder_chart_pan: the luck-period chart,
 * eight columns of six rows (age, year, heavenly stem, earthly branch, ten god, hidden-stem gods),
 * each cell read from the item through the DayunPanBinder held as vm.
 */
public class ChartPanBindingImpl extends ChartPanBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;

    static final int ROWS = 6;
    static final int COLUMNS = 8;

    /** cells[row][column], filled from the views tagged binding_1 .. binding_48. */
    private final TextView[][] cells = new TextView[ROWS][COLUMNS];

    public ChartPanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 1 + 6 * 8 = 49 slots: index 0 is the root view and the rest are the
        // cells.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1 + ROWS * COLUMNS, sIncludes, sViewsWithIds));
    }

    private ChartPanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        for (int r = 0; r < ROWS; r++) {
            for (int c = 0; c < COLUMNS; c++) {
                // Cells are indexed row by row, so row 2, column 5 reads bindings[1 + 2 * 8 + 5] =
                // bindings[22]; the +1 skips the root in slot 0.
                cells[r][c] = (TextView) bindings[1 + r * COLUMNS + c];
                cells[r][c].setTag(null);
            }
        }
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag: 0x1 item, 0x2 vm, 0x4 invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced here, not ORed, so the all-ones start value becomes 0x4 when
            // the constructor calls this; any nonzero value still leads to a full rebind.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after a set or invalidateAll until executeBindings runs, the only place
            // the flags go back to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BzBindingIds.item == variableId) {
            setItem((TenYearDYPlugDayunpan) variable);
        } else if (BzBindingIds.vm == variableId) {
            setVm((DayunPanBinder) variable);
        } else {
            // Any id other than item or vm returns false and leaves both fields unchanged.
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable TenYearDYPlugDayunpan Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BzBindingIds.item);
        super.requestRebind();
    }

    @Override
    public void setVm(@Nullable DayunPanBinder Vm) {
        this.mVm = Vm;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BzBindingIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared in one locked step, so a set that arrives during the
            // writes below marks the binding dirty again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TenYearDYPlugDayunpan item = mItem;
        DayunPanBinder vm = mVm;
        // Every cell reads both variables, so any change rebinds the whole chart; with no vm the
        // cells are left as they are.
        if ((dirtyFlags & 0x7L) == 0 || vm == null) {
            return;
        }
        // item may be null here; it is passed to every vm call as it is, along with the column
        // index 0..7.
        for (int c = 0; c < COLUMNS; c++) {
            TextViewBindingAdapter.setText(cells[0][c], vm.getAge(item, c));
            TextViewBindingAdapter.setText(cells[1][c], vm.getYear(item, c));
            TextViewBindingAdapter.setText(cells[2][c], vm.getTG(item, c));
            // Only the stem and branch rows get a colour; the other four rows keep their text
            // colour from the layout.
            cells[2][c].setTextColor(vm.getTGColor(item, c));
            TextViewBindingAdapter.setText(cells[3][c], vm.getDZ(item, c));
            cells[3][c].setTextColor(vm.getDZColor(item, c));
            TextViewBindingAdapter.setText(cells[4][c], vm.getXY(item, c));
            TextViewBindingAdapter.setText(cells[5][c], vm.getDY(item, c));
        }
    }
}
