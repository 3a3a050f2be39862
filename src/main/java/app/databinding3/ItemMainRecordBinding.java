/*
 * Declares the data-binding contract for one record row in the main list. It exposes the row's
 * score panels, progress views and text views, plus a single bound record variable. Callers
 * inflate or bind through the static methods, which hand the layout resource to ViewDataBinding
 * and cast to this type. They then call setRecord to fill the row.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import oms.mmc.liba_power.R;
import oms.mmc.liba_power.ai.holder.MainReportScoreBinder;
import oms.mmc.liba_power.tarot.widget.CircularProgressView;

public abstract class ItemMainRecordBinding extends ViewDataBinding {

    public final ConstraintLayout clFaceScore;

    public final ConstraintLayout clPalmistryScore;

    public final ImageView ivMore;

    public final CircularProgressView pvFaceScore;

    public final CircularProgressView pvPalmistryScore;

    public final TextView tvFaceIntro;

    public final TextView tvFaceName;

    public final TextView tvFaceScore;

    public final AppCompatTextView tvName;

    public final TextView tvPalmistryIntro;

    public final TextView tvPalmistryName;

    public final TextView tvPalmistryScore;

    /**
     * Holds the record most recently passed to setRecord; getRecord returns it, and it is null
     * before the first call.
     */
    public MainReportScoreBinder.ReportDataModel mRecord;

    public ItemMainRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout clFaceScore, ConstraintLayout clPalmistryScore, ImageView ivMore,
        CircularProgressView pvFaceScore, CircularProgressView pvPalmistryScore,
        TextView tvFaceIntro, TextView tvFaceName, TextView tvFaceScore, AppCompatTextView tvName,
        TextView tvPalmistryIntro, TextView tvPalmistryName, TextView tvPalmistryScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFaceScore = clFaceScore;
        this.clPalmistryScore = clPalmistryScore;
        this.ivMore = ivMore;
        this.pvFaceScore = pvFaceScore;
        this.pvPalmistryScore = pvPalmistryScore;
        this.tvFaceIntro = tvFaceIntro;
        this.tvFaceName = tvFaceName;
        this.tvFaceScore = tvFaceScore;
        this.tvName = tvName;
        this.tvPalmistryIntro = tvPalmistryIntro;
        this.tvPalmistryName = tvPalmistryName;
        this.tvPalmistryScore = tvPalmistryScore;
    }

    /**
     * The implementation below stores the record, marks it dirty and requests a rebind. The views
     * therefore update on the next binding pass, not inside this call.
     */
    public abstract void setRecord(MainReportScoreBinder.ReportDataModel record);

    public MainReportScoreBinder.ReportDataModel getRecord() {
        return mRecord;
    }

    public static ItemMainRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so both public inflate paths reach inflateInternal
        // with the same layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainRecordBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_ai_item_main_record, root, attachToRoot, component);
    }

    public static ItemMainRecordBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainRecordBinding inflate(LayoutInflater inflater, Object component) {
        // A null root and attach false leave the inflated row detached; the caller adds it to a
        // container.
        return ViewDataBinding.inflateInternal(inflater, R.layout.lj_ai_item_main_record, null, false, component);
    }

    public static ItemMainRecordBinding bind(View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMainRecordBinding bind(View root, Object component) {
        // ViewDataBinding.bind looks up the binding for the given layout id. Passing a view
        // inflated from another layout makes this cast fail.
        return (ItemMainRecordBinding) ViewDataBinding.bind(component, root, R.layout.lj_ai_item_main_record);
    }
}
