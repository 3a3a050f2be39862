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

import app.binding.ChartPanBinding;
import app.binding.ChartPanBindingImpl;
import oms.mmc.liba_bzpp.bean.TenYearDYPlugDayunpan;

/** The luck-period chart card: the data-binding mapper builds its binding and the binder fills the cells. */
@RunWith(RobolectricTestRunner.class)
@Config(application = oms.mmc.app.chat_room.FindMasterTest.App.class)
public class DayunPanBinderTest {

    @Test
    public void showsEachPeriodsStemBranchAndAgeInItsColumn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ChartPanBinding binding = ChartPanBinding.inflate(LayoutInflater.from(activity));
        assertTrue(binding instanceof ChartPanBindingImpl);

        TenYearDYPlugDayunpan item = new TenYearDYPlugDayunpan(
                Arrays.asList("3", "13"), Arrays.asList("1999", "2009"),
                Arrays.asList("甲", "乙"), Arrays.asList("#FF0000", "bad"),
                Arrays.asList("子", "丑"), Arrays.asList("#00FF00", "#0000FF"),
                Arrays.asList("正官", "七杀"),
                Arrays.asList(Arrays.asList("癸水", "正印"), Collections.<String>emptyList()), null);
        binding.setVm(new DayunPanBinder());
        binding.setItem(item);
        binding.executePendingBindings();

        ViewGroup root = (ViewGroup) binding.getRoot();
        TextView stem0 = cell(root, 2, 0);
        TextView branch1 = cell(root, 3, 1);
        assertEquals("3", cell(root, 0, 0).getText().toString());
        assertEquals("甲", stem0.getText().toString());
        assertEquals(Color.RED, stem0.getCurrentTextColor());
        assertEquals("丑", branch1.getText().toString());
        assertEquals(Color.BLUE, branch1.getCurrentTextColor());
        assertEquals("七杀", cell(root, 4, 1).getText().toString());
        assertEquals("癸水\n正印", cell(root, 5, 0).getText().toString());
        // Columns past the item's periods stay empty.
        assertEquals("", cell(root, 2, 7).getText().toString());
    }

    private static TextView cell(ViewGroup root, int row, int column) {
        return (TextView) ((LinearLayout) root.getChildAt(row)).getChildAt(column);
    }
}
