/*
 * Binds the innate-chart layout, a LinearLayout root holding a TabLayout and a ViewPager2, without
 * data binding. Both inflate overloads end in bind, which looks up each child by id. It then
 * either builds the binding or throws a NullPointerException naming the first id it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.liba_bzpp.R;

public final class InnateChartBinding implements BindingRoot {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout vTlChart;

    @NonNull
    public final ViewPager2 vVp2Chart;

    public InnateChartBinding(@NonNull LinearLayout rootView, @NonNull TabLayout vTlChart,
            @NonNull ViewPager2 vVp2Chart) {
        this.rootView = rootView;
        this.vTlChart = vTlChart;
        this.vVp2Chart = vVp2Chart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InnateChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InnateChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false, so the returned view is the layout's own root,
        // which bind needs; here the parent only supplies layout params.
        View root = inflater.inflate(R.layout.lj_bzpp_activity_innate_chart, parent, false);
        if (attachToParent) {
            // If attachToParent is true but parent is null, this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InnateChartBinding bind(@NonNull View rootView) {
            int id;
           // Each failed lookup breaks out of this labelled block with id still holding the
           // missing view's id, which the code after the block turns into the error message.
           missingId: {
            id = R.id.vTlChart;
              TabLayout vTlChart = ViewFinder.findChildViewById(rootView, id);
             if (vTlChart == null) {
               break missingId;
             }

            id = R.id.vVp2Chart;
              ViewPager2 vVp2Chart = ViewFinder.findChildViewById(rootView, id);
             if (vVp2Chart == null) {
               break missingId;
             }

            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException.
            return new InnateChartBinding((LinearLayout) rootView, vTlChart, vVp2Chart);
          }
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
