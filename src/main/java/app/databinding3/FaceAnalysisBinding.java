/*
 * Binds the views of the face-analysis layout into typed final fields, so callers use fields
 * instead of lookups. inflate builds the tree from R.layout.lj_ai_activity_face_analysis and
 * passes its root to bind. bind looks up twenty-three required views by id in a fixed order, then
 * calls the constructor. The views form a scanning block, five parallel step groups (each a
 * container, an image and a text), a tab strip, and single views from the app's widget modules.
 * Any missing id aborts binding with a NullPointerException naming that id, so a returned instance
 * never holds a null field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.centerservice.widget.BaseLoadView;
import oms.mmc.fortunetelling.baselibrary.widget.BaseTopView;
import oms.mmc.liba_power.R;
import oms.mmc.liba_power.widget.AiFaceView;

/**
 * Through BindingRoot, getRoot returns rootView, the ConstraintLayout at the top of the layout.
 */
public final class FaceAnalysisBinding implements BindingRoot {
    /**
     * Must be a ConstraintLayout: bind casts the supplied root to this type and throws a
     * ClassCastException for any other.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Unlike the step blocks, this is a LinearLayout. bind assigns its lookup result to a
     * LinearLayout variable, so the view under R.id.blockScanning must have that type.
     */
    @NonNull
    public final LinearLayout blockScanning;

    /**
     * blockStep1 to blockStep5 pair by number with ivStepN and tvStepN below. Each of these
     * fifteen views is looked up on its own id, so renaming one id affects only its own field.
     */
    @NonNull
    public final ConstraintLayout blockStep1;

    @NonNull
    public final ConstraintLayout blockStep2;

    @NonNull
    public final ConstraintLayout blockStep3;

    @NonNull
    public final ConstraintLayout blockStep4;

    @NonNull
    public final ConstraintLayout blockStep5;

    /**
     * ivBg and ivPhoto are two distinct required images, separate from the five step images.
     */
    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final ImageView ivStep1;

    @NonNull
    public final ImageView ivStep2;

    @NonNull
    public final ImageView ivStep3;

    @NonNull
    public final ImageView ivStep4;

    @NonNull
    public final ImageView ivStep5;

    /**
     * A TabLayout from the Material components library, required like every other field.
     */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvScanning;

    @NonNull
    public final TextView tvStep1;

    @NonNull
    public final TextView tvStep2;

    @NonNull
    public final TextView tvStep3;

    @NonNull
    public final TextView tvStep4;

    @NonNull
    public final TextView tvStep5;

    /**
     * vBaseTopView, vLoading and vScanner use widget classes from other modules. Each lookup type
     * in bind must match the class the layout declares under that id.
     */
    @NonNull
    public final BaseTopView vBaseTopView;

    @NonNull
    public final BaseLoadView vLoading;

    @NonNull
    public final AiFaceView vScanner;

    /**
     * Assigns the twenty-four views in parameter order, with no checks; bind is the route that
     * ensures they are non-null and share one root. Many parameters share a type (ten ImageViews,
     * six TextViews, six ConstraintLayouts counting the root), so passing them in the wrong order
     * still compiles but binds the wrong views.
     */
    public FaceAnalysisBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout blockScanning, @NonNull ConstraintLayout blockStep1,
            @NonNull ConstraintLayout blockStep2, @NonNull ConstraintLayout blockStep3,
            @NonNull ConstraintLayout blockStep4, @NonNull ConstraintLayout blockStep5,
            @NonNull ImageView ivBg, @NonNull ImageView ivPhoto, @NonNull ImageView ivStep1,
            @NonNull ImageView ivStep2, @NonNull ImageView ivStep3, @NonNull ImageView ivStep4,
            @NonNull ImageView ivStep5, @NonNull TabLayout tabLayout, @NonNull TextView tvScanning,
            @NonNull TextView tvStep1, @NonNull TextView tvStep2, @NonNull TextView tvStep3,
            @NonNull TextView tvStep4, @NonNull TextView tvStep5,
            @NonNull BaseTopView vBaseTopView, @NonNull BaseLoadView vLoading,
            @NonNull AiFaceView vScanner) {
        this.rootView = rootView;
        this.blockScanning = blockScanning;
        this.blockStep1 = blockStep1;
        this.blockStep2 = blockStep2;
        this.blockStep3 = blockStep3;
        this.blockStep4 = blockStep4;
        this.blockStep5 = blockStep5;
        this.ivBg = ivBg;
        this.ivPhoto = ivPhoto;
        this.ivStep1 = ivStep1;
        this.ivStep2 = ivStep2;
        this.ivStep3 = ivStep3;
        this.ivStep4 = ivStep4;
        this.ivStep5 = ivStep5;
        this.tabLayout = tabLayout;
        this.tvScanning = tvScanning;
        this.tvStep1 = tvStep1;
        this.tvStep2 = tvStep2;
        this.tvStep3 = tvStep3;
        this.tvStep4 = tvStep4;
        this.tvStep5 = tvStep5;
        this.vBaseTopView = vBaseTopView;
        this.vLoading = vLoading;
        this.vScanner = vScanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FaceAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root has no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FaceAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so the inflater can derive layout params; attaching is left to
        // the check below.
        View root = inflater.inflate(R.layout.lj_ai_activity_face_analysis, parent, false);
        // parent.addView is called directly, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FaceAnalysisBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it holds the id whose lookup
        // returned null.
        int id;
        // A break missingId skips every later lookup and the return. For example, if tabLayout is
        // missing, the lookups from blockScanning through ivStep5 have already run, id equals
        // R.id.tabLayout, and tvScanning onward are never queried.
        missingId: {
            id = R.id.blockScanning;
            LinearLayout blockScanning = ViewFinder.findChildViewById(rootView, id);
            if (blockScanning == null) {
                break missingId;
            }

            id = R.id.blockStep1;
            ConstraintLayout blockStep1 = ViewFinder.findChildViewById(rootView, id);
            if (blockStep1 == null) {
                break missingId;
            }

            id = R.id.blockStep2;
            ConstraintLayout blockStep2 = ViewFinder.findChildViewById(rootView, id);
            if (blockStep2 == null) {
                break missingId;
            }

            id = R.id.blockStep3;
            ConstraintLayout blockStep3 = ViewFinder.findChildViewById(rootView, id);
            if (blockStep3 == null) {
                break missingId;
            }

            id = R.id.blockStep4;
            ConstraintLayout blockStep4 = ViewFinder.findChildViewById(rootView, id);
            if (blockStep4 == null) {
                break missingId;
            }

            id = R.id.blockStep5;
            ConstraintLayout blockStep5 = ViewFinder.findChildViewById(rootView, id);
            if (blockStep5 == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = ViewFinder.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivPhoto;
            ImageView ivPhoto = ViewFinder.findChildViewById(rootView, id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.ivStep1;
            ImageView ivStep1 = ViewFinder.findChildViewById(rootView, id);
            if (ivStep1 == null) {
                break missingId;
            }

            id = R.id.ivStep2;
            ImageView ivStep2 = ViewFinder.findChildViewById(rootView, id);
            if (ivStep2 == null) {
                break missingId;
            }

            id = R.id.ivStep3;
            ImageView ivStep3 = ViewFinder.findChildViewById(rootView, id);
            if (ivStep3 == null) {
                break missingId;
            }

            id = R.id.ivStep4;
            ImageView ivStep4 = ViewFinder.findChildViewById(rootView, id);
            if (ivStep4 == null) {
                break missingId;
            }

            id = R.id.ivStep5;
            ImageView ivStep5 = ViewFinder.findChildViewById(rootView, id);
            if (ivStep5 == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewFinder.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvScanning;
            TextView tvScanning = ViewFinder.findChildViewById(rootView, id);
            if (tvScanning == null) {
                break missingId;
            }

            id = R.id.tvStep1;
            TextView tvStep1 = ViewFinder.findChildViewById(rootView, id);
            if (tvStep1 == null) {
                break missingId;
            }

            id = R.id.tvStep2;
            TextView tvStep2 = ViewFinder.findChildViewById(rootView, id);
            if (tvStep2 == null) {
                break missingId;
            }

            id = R.id.tvStep3;
            TextView tvStep3 = ViewFinder.findChildViewById(rootView, id);
            if (tvStep3 == null) {
                break missingId;
            }

            id = R.id.tvStep4;
            TextView tvStep4 = ViewFinder.findChildViewById(rootView, id);
            if (tvStep4 == null) {
                break missingId;
            }

            id = R.id.tvStep5;
            TextView tvStep5 = ViewFinder.findChildViewById(rootView, id);
            if (tvStep5 == null) {
                break missingId;
            }

            id = R.id.vBaseTopView;
            BaseTopView vBaseTopView = ViewFinder.findChildViewById(rootView, id);
            if (vBaseTopView == null) {
                break missingId;
            }

            id = R.id.vLoading;
            BaseLoadView vLoading = ViewFinder.findChildViewById(rootView, id);
            if (vLoading == null) {
                break missingId;
            }

            id = R.id.vScanner;
            AiFaceView vScanner = ViewFinder.findChildViewById(rootView, id);
            if (vScanner == null) {
                break missingId;
            }

            // Reached only when all twenty-three lookups return a view; only here is the root cast
            // to ConstraintLayout.
            return new FaceAnalysisBinding((ConstraintLayout) rootView, blockScanning, blockStep1,
                    blockStep2, blockStep3, blockStep4, blockStep5, ivBg, ivPhoto, ivStep1, ivStep2,
                    ivStep3, ivStep4, ivStep5, tabLayout, tvScanning, tvStep1, tvStep2, tvStep3,
                    tvStep4, tvStep5, vBaseTopView, vLoading, vScanner);
        }
        // Turns the numeric id into its resource name, so the message names the first missing view
        // in lookup order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
