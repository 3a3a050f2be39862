/*
 * Gives typed access to the four text views of lingji_activity_privacy_agreement, whose root is a
 * NestedScrollView. inflate builds the view detached, optionally attaches it, and then calls bind.
 * bind checks vTvContent, vTvContent1, vTvContent2 and vTvTitle in that order. The first one
 * missing ends the lookup with a NullPointerException carrying its resource name.
 */
package fortune.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.fortunetelling.corelibrary.R;

public final class PrivacyAgreementBinding implements ViewBinding {
    /** Root view. */
    public final NestedScrollView root;

    public final TextView vTvContent;
    public final TextView vTvContent1;
    public final TextView vTvContent2;

    /**
     * 标题
     */
    public final TextView vTvTitle;

    public PrivacyAgreementBinding(NestedScrollView root, TextView vTvContent, TextView vTvContent1,
            TextView vTvContent2, TextView vTvTitle) {
        this.root = root;
        this.vTvContent = vTvContent;
        this.vTvContent1 = vTvContent1;
        this.vTvContent2 = vTvContent2;
        this.vTvTitle = vTvTitle;
    }

    @Override
    public NestedScrollView getRoot() {
        return root;
    }

    public static PrivacyAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static PrivacyAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches; attachment happens by hand only when requested, and that
        // case needs a non-null parent.
        View root = inflater.inflate(R.layout.lingji_activity_privacy_agreement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static PrivacyAgreementBinding bind(View rootView) {
        int id;
        // id is updated before each search, so after a break it names the view that failed; e.g.
        // if only vTvTitle is missing, the message names vTvTitle.
        missingId:
        {
            id = R.id.vTvContent;
            TextView vTvContent = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent == null) {
                break missingId;
            }

            id = R.id.vTvContent1;
            TextView vTvContent1 = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent1 == null) {
                break missingId;
            }

            id = R.id.vTvContent2;
            TextView vTvContent2 = ViewBindings.findChildViewById(rootView, id);
            if (vTvContent2 == null) {
                break missingId;
            }

            id = R.id.vTvTitle;
            TextView vTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (vTvTitle == null) {
                break missingId;
            }

            // The root is cast to NestedScrollView, so a layout with a different root type throws
            // ClassCastException here.
            return new PrivacyAgreementBinding((NestedScrollView) rootView, vTvContent, vTvContent1,
                    vTvContent2, vTvTitle);
        }
        throw new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(id));
    }
}
