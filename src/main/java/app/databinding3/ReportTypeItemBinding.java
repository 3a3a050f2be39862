/*
 * View-binding holder for the lj_ai_item_main_report_type layout: a ConstraintLayout root holding
 * a RecyclerView and two text views. Both inflate overloads inflate the layout and pass the view
 * to bind. bind looks up each child by id and either builds the holder or throws, naming the first
 * id it could not find.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.liba_power.R;

/**
 * @see R.layout#lj_ai_item_main_report_type
 */
public final class ReportTypeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReport;
    @NonNull
    public final android.widget.TextView tvLabel;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    public ReportTypeItemBinding(@NonNull ConstraintLayout root
        , androidx.recyclerview.widget.RecyclerView rvReport
        , android.widget.TextView tvLabel
        , androidx.appcompat.widget.AppCompatTextView tvTitle
    ) {
        this.root = root;
        this.rvReport = rvReport;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with attachToRoot false even when attaching, so only the layout params come
        // from root and the add happens separately below; attachToRoot true with a null root fails
        // with NullPointerException at addView.
        View view = inflater.inflate(R.layout.lj_ai_item_main_report_type, root, false);
        if (attachToRoot) {
          root.addView(view);
        }
        return bind(view);
    }
    @NonNull
    public static ReportTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ReportTypeItemBinding bind(@NonNull View root) {
        // viewId always holds the id being looked up at that moment, so after a break it names the
        // view that was missing.
        int viewId;
        // The do-while(false) body runs exactly once: a failed lookup breaks out to the error
        // path, and a complete chain returns from inside the loop.
        do {
        viewId = R.id.rvReport;
        androidx.recyclerview.widget.RecyclerView rvReport = (androidx.recyclerview.widget.RecyclerView) ViewBindings.findChildViewById(root, viewId);
        if (rvReport == null) break;viewId = R.id.tvLabel;
        android.widget.TextView tvLabel = (android.widget.TextView) ViewBindings.findChildViewById(root, viewId);
        if (tvLabel == null) break;viewId = R.id.tvTitle;
        androidx.appcompat.widget.AppCompatTextView tvTitle = (androidx.appcompat.widget.AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (tvTitle == null) break;
        // The cast requires the passed view itself to be a ConstraintLayout; any other root type
        // throws ClassCastException.
        return new ReportTypeItemBinding((ConstraintLayout) root, rvReport, tvLabel, tvTitle);
        } while(false);
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // reports a readable id instead of a number.
        String missingId = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    }
