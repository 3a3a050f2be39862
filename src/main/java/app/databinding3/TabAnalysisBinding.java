/*
 * View-binding holder for the lj_ai_tab_analysis layout: a FrameLayout holding an indicator
 * ImageView and a TextView. inflate always inflates detached, adds the view to the given parent
 * only when asked, and then calls bind. bind resolves both children by id and throws
 * NullPointerException with the resource name of the first one it does not find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.liba_power.R;

/**
 * @see R.layout#lj_ai_tab_analysis
 */
public final class TabAnalysisBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final android.widget.ImageView ivTabIndicator;
    @NonNull
    public final android.widget.TextView tvTab;

    public TabAnalysisBinding(@NonNull FrameLayout root
        , android.widget.ImageView ivTabIndicator
        , android.widget.TextView tvTab
    ) {
        this.root = root;
        this.ivTabIndicator = ivTabIndicator;
        this.tvTab = tvTab;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaching is done by hand after inflating, so attachToRoot true with a null root throws
        // at addView.
        View view = inflater.inflate(R.layout.lj_ai_tab_analysis, root, false);
        if (attachToRoot) {
          root.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static TabAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static TabAnalysisBinding bind(@NonNull View root) {
        int viewId;
        do {
        // The lookup order decides the error message: if both children are missing, the
        // indicator's id is the one reported.
        viewId = R.id.ivTabIndicator;
        android.widget.ImageView ivTabIndicator = (android.widget.ImageView) ViewBindings.findChildViewById(root, viewId);
        if (ivTabIndicator == null) break;viewId = R.id.tvTab;
        android.widget.TextView tvTab = (android.widget.TextView) ViewBindings.findChildViewById(root, viewId);
        if (tvTab == null) break;
        // The passed root must itself be a FrameLayout, or this cast throws ClassCastException.
        return new TabAnalysisBinding((FrameLayout) root, ivTabIndicator, tvTab);
        } while(false);
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
