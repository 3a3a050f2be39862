/*
 * Holds typed references to the views of the camera-screen layout, so callers use fields instead
 * of repeated lookups. Both inflate overloads build the view tree from
 * R.layout.lj_ai_activity_camera and pass its root to bind. bind looks up twelve required child
 * views by id in a fixed order and hands them, with the root, to the constructor. The first id
 * that yields no view stops the lookups and is reported in a NullPointerException, so a returned
 * instance never holds a null view field.
 */
package app.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvavan.aicamera.lib.FullCameraView;

import viewbinding.BindingRoot;
import viewbinding.ViewFinder;
import oms.mmc.liba_power.R;

/**
 * Implementing BindingRoot means getRoot returns the layout's top ConstraintLayout rather than a
 * plain View.
 */
public final class CameraBinding implements BindingRoot {
    /**
     * The top-level view of the layout. bind casts the supplied root to ConstraintLayout, so a
     * layout whose root has another type fails there with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout blockLabels;

    @NonNull
    public final ImageView btnChange;

    @NonNull
    public final ImageView btnGallery;

    @NonNull
    public final ImageView btnShutter;

    @NonNull
    public final FullCameraView camera;

    @NonNull
    public final ConstraintLayout control;

    @NonNull
    public final ImageView ivFaceIndicator;

    @NonNull
    public final ImageView ivHandsIndicator;

    /**
     * tvLabel1 to tvLabel4 are four separate required text views, each looked up by its own id;
     * none of them is optional.
     */
    @NonNull
    public final TextView tvLabel1;

    @NonNull
    public final TextView tvLabel2;

    @NonNull
    public final TextView tvLabel3;

    @NonNull
    public final TextView tvLabel4;

    /**
     * Stores the given views as they are, with no checks. bind is the path that guarantees every
     * argument is non-null and comes from the same root. Several parameters share a type, so two
     * swapped ImageViews would still compile.
     */
    public CameraBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout blockLabels,
            @NonNull ImageView btnChange, @NonNull ImageView btnGallery,
            @NonNull ImageView btnShutter, @NonNull FullCameraView camera,
            @NonNull ConstraintLayout control, @NonNull ImageView ivFaceIndicator,
            @NonNull ImageView ivHandsIndicator, @NonNull TextView tvLabel1,
            @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4) {
        this.rootView = rootView;
        this.blockLabels = blockLabels;
        this.btnChange = btnChange;
        this.btnGallery = btnGallery;
        this.btnShutter = btnShutter;
        this.camera = camera;
        this.control = control;
        this.ivFaceIndicator = ivFaceIndicator;
        this.ivHandsIndicator = ivHandsIndicator;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root gets no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachToRoot is false. The inflater can then build the root's
        // layout params from the parent and leave the attaching to the next step.
        View root = inflater.inflate(R.layout.lj_ai_activity_camera, parent, false);
        // When attachToParent is true, parent must not be null, because parent.addView is called
        // on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block, so it still holds the id of the failed lookup
        // after a break jumps to the error path.
        int id;
        // Each break missingId skips the remaining lookups and the return and lands at the message
        // code. For example, if btnGallery is absent, id equals R.id.btnGallery and btnShutter
        // onward are never queried.
        missingId: {
            id = R.id.blockLabels;
            ConstraintLayout blockLabels = ViewFinder.findChildViewById(rootView, id);
            if (blockLabels == null) {
                break missingId;
            }

            id = R.id.btnChange;
            ImageView btnChange = ViewFinder.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.btnGallery;
            ImageView btnGallery = ViewFinder.findChildViewById(rootView, id);
            if (btnGallery == null) {
                break missingId;
            }

            id = R.id.btnShutter;
            ImageView btnShutter = ViewFinder.findChildViewById(rootView, id);
            if (btnShutter == null) {
                break missingId;
            }

            id = R.id.camera;
            FullCameraView camera = ViewFinder.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.control;
            ConstraintLayout control = ViewFinder.findChildViewById(rootView, id);
            if (control == null) {
                break missingId;
            }

            id = R.id.ivFaceIndicator;
            ImageView ivFaceIndicator = ViewFinder.findChildViewById(rootView, id);
            if (ivFaceIndicator == null) {
                break missingId;
            }

            id = R.id.ivHandsIndicator;
            ImageView ivHandsIndicator = ViewFinder.findChildViewById(rootView, id);
            if (ivHandsIndicator == null) {
                break missingId;
            }

            id = R.id.tvLabel1;
            TextView tvLabel1 = ViewFinder.findChildViewById(rootView, id);
            if (tvLabel1 == null) {
                break missingId;
            }

            id = R.id.tvLabel2;
            TextView tvLabel2 = ViewFinder.findChildViewById(rootView, id);
            if (tvLabel2 == null) {
                break missingId;
            }

            id = R.id.tvLabel3;
            TextView tvLabel3 = ViewFinder.findChildViewById(rootView, id);
            if (tvLabel3 == null) {
                break missingId;
            }

            id = R.id.tvLabel4;
            TextView tvLabel4 = ViewFinder.findChildViewById(rootView, id);
            if (tvLabel4 == null) {
                break missingId;
            }

            // Reached only when all twelve lookups return a view; the root cast happens only here.
            return new CameraBinding((ConstraintLayout) rootView, blockLabels, btnChange, btnGallery,
                    btnShutter, camera, control, ivFaceIndicator, ivHandsIndicator, tvLabel1,
                    tvLabel2, tvLabel3, tvLabel4);
        }
        // Turns the numeric id into its resource name so the exception names the missing view
        // readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
