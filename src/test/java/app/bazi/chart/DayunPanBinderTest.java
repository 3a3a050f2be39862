/*
 * Inflates the luck-period chart binding, checks that the data-binding mapper gives
 * ChartPanBindingImpl, supplies a DayunPanBinder and one TenYearDYPlugDayunpan with two periods,
 * and reads the cells back. The root is a stack of LinearLayout rows, and each row holds one
 * TextView per period column, so cell(row, column) reaches a value directly. The rows checked are
 * 0 for age, 2 for stem, 3 for branch, 4 for the ten-god name and 5 for the hidden stems joined by
 * newlines. The colours come from the hex strings passed with the stems and branches.
 */
package app.bazi.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import app.binding.ChartPanBinding;
import app.binding.ChartPanBindingImpl;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDayunpan;
import start.Seen;

/** The luck-period chart card: the data-binding mapper builds its binding and the binder fills the cells. */
@RunWith(RobolectricTestRunner.class)
@Config(application = oms.mmc.app.chat_room.FindMasterTest.App.class)
public class DayunPanBinderTest {

    @Test
    public void showsEachPeriodsStemBranchAndAgeInItsColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartPanBinding binding = ChartPanBinding.inflate(LayoutInflater.from(activity));
        assertTrue(binding instanceof ChartPanBindingImpl);

        // The lists run in parallel, one entry per period; the stem colour "bad" and the empty
        // hidden-stem list both belong to the second column.
        TenYearDYPlugDayunpan item = new TenYearDYPlugDayunpan(
                Arrays.asList("3", "13"), Arrays.asList("1999", "2009"),
                Arrays.asList("甲", "乙"), Arrays.asList("#FF0000", "bad"),
                Arrays.asList("子", "丑"), Arrays.asList("#00FF00", "#0000FF"),
                Arrays.asList("正官", "七杀"),
                Arrays.asList(Arrays.asList("癸水", "正印"), Collections.<String>emptyList()), null);
        binding.setVm(new DayunPanBinder());
        binding.setItem(item);
        // The binding is applied at once instead of on the next frame, so the cells are filled
        // before they are read.
        binding.executePendingBindings();
        activity.setContentView(binding.getRoot());
        ShadowLooper.idleMainLooper();

        ViewGroup root = (ViewGroup) binding.getRoot();
        TextView stem0 = cell(root, 2, 0);
        TextView branch1 = cell(root, 3, 1);
        assertTrue(Seen.shows(cell(root, 0, 0), "3"));
        assertTrue(Seen.shows(stem0, "甲"));
        // "#FF0000", given for the first stem, is Color.RED.
        assertEquals(Color.RED, stem0.getCurrentTextColor());
        assertTrue(Seen.shows(branch1, "丑"));
        // "#0000FF", given for the second branch, is Color.BLUE.
        assertEquals(Color.BLUE, branch1.getCurrentTextColor());
        assertTrue(Seen.shows(cell(root, 4, 1), "七杀"));
        // The first period's two hidden-stem entries share one cell, joined by a newline.
        assertTrue(Seen.shows(cell(root, 5, 0), "癸水\n正印"));
        // Columns past the item's periods stay empty.
        assertEquals("", cell(root, 2, 7).getText().toString());
    }

    /**
     * row and column are child indexes; the casts fail if the layout changes shape.
     */
    private static TextView cell(ViewGroup root, int row, int column) {
        return (TextView) ((LinearLayout) root.getChildAt(row)).getChildAt(column);
    }
}
