/*
 * Binds the chat_include_rank layout: a LinearLayout root holding three parallel groups named One,
 * Two and Three, plus three separate rank number texts. Each group has a head image, an image, a
 * ConstraintLayout container, a name text and a number text. bind fetches those fifteen group
 * views and the three number texts by id, casts the root, and passes all twenty references to the
 * constructor. inflate produces the view tree and delegates to bind. FragmentMasterRankBinding
 * also calls bind on its included view, so a missing child here surfaces through that outer
 * binding.
 */
package app.chat.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import oms.mmc.app.chat_room.R;
import oms.mmc.app.chat_room.view.CornerImageView;

public final class IncludeRankBinding implements ViewBinding {

    /**根布局*/
    public final LinearLayout root;

    /**
     * Group One views; the Three and Two groups below repeat the same five-view pattern, and bind
     * looks them up in declaration order: One, Three, then Two.
     */
    public final CornerImageView queryRankOneHeadImg;

    public final ImageView queryRankOneImg;

    public final ConstraintLayout queryRankOneLl;

    public final TextView queryRankOneNameTv;

    public final TextView queryRankOneNumTv;

    public final CornerImageView queryRankThreeHeadImg;

    public final ImageView queryRankThreeImg;

    public final ConstraintLayout queryRankThreeLl;

    public final TextView queryRankThreeNameTv;

    public final TextView queryRankThreeNumTv;

    public final CornerImageView queryRankTwoHeadImg;

    public final ImageView queryRankTwoImg;

    public final ConstraintLayout queryRankTwoLl;

    public final TextView queryRankTwoNameTv;

    public final TextView queryRankTwoNumTv;

    /**排名根布局*/
    public final LinearLayout vLlRankBox;

    /**
     * These three texts are distinct from the queryRank...NumTv texts inside each group; bind
     * looks them up last, after the root cast.
     */
    public final TextView vTvRankOneNum;

    public final TextView vTvRankThreeNum;

    public final TextView vTvRankTwoNum;

    /**
     * Only stores references, with no checks; many parameters share a type, so a swapped argument
     * in the bind call would still compile but wire the wrong view to a field.
     */
    public IncludeRankBinding(LinearLayout root, CornerImageView queryRankOneHeadImg, ImageView queryRankOneImg, ConstraintLayout queryRankOneLl, TextView queryRankOneNameTv, TextView queryRankOneNumTv, CornerImageView queryRankThreeHeadImg, ImageView queryRankThreeImg, ConstraintLayout queryRankThreeLl, TextView queryRankThreeNameTv, TextView queryRankThreeNumTv, CornerImageView queryRankTwoHeadImg, ImageView queryRankTwoImg, ConstraintLayout queryRankTwoLl, TextView queryRankTwoNameTv, TextView queryRankTwoNumTv, LinearLayout vLlRankBox, TextView vTvRankOneNum, TextView vTvRankThreeNum, TextView vTvRankTwoNum) {
        this.root = root;
        this.queryRankOneHeadImg = queryRankOneHeadImg;
        this.queryRankOneImg = queryRankOneImg;
        this.queryRankOneLl = queryRankOneLl;
        this.queryRankOneNameTv = queryRankOneNameTv;
        this.queryRankOneNumTv = queryRankOneNumTv;
        this.queryRankThreeHeadImg = queryRankThreeHeadImg;
        this.queryRankThreeImg = queryRankThreeImg;
        this.queryRankThreeLl = queryRankThreeLl;
        this.queryRankThreeNameTv = queryRankThreeNameTv;
        this.queryRankThreeNumTv = queryRankThreeNumTv;
        this.queryRankTwoHeadImg = queryRankTwoHeadImg;
        this.queryRankTwoImg = queryRankTwoImg;
        this.queryRankTwoLl = queryRankTwoLl;
        this.queryRankTwoNameTv = queryRankTwoNameTv;
        this.queryRankTwoNumTv = queryRankTwoNumTv;
        this.vLlRankBox = vLlRankBox;
        this.vTvRankOneNum = vTvRankOneNum;
        this.vTvRankThreeNum = vTvRankThreeNum;
        this.vTvRankTwoNum = vTvRankTwoNum;
    }

    /**
     * Returns the LinearLayout root, a narrower type than the View the interface declares, so
     * callers need no cast.
     */
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Convenience form with no parent: no layout params come from a parent and nothing is
     * attached.
     */
    public static IncludeRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached so parent only supplies layout params, then attaches by addView when
     * asked; attachToParent true with a null parent fails at that call.
     */
    public static IncludeRankBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                             boolean attachToParent) {
        View root = inflater.inflate(R.layout.chat_include_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches below rootView by id. A null result stores that id and leaves the
     * labeled block, so only the first missing view is reported and no binding is built.
     */
    public static IncludeRankBinding bind(View rootView) {
        // Each missing child records its id and jumps to the shared error below.
        int id;
        missingId: {
            CornerImageView queryRankOneHeadImg = ViewBindings.findChildViewById(rootView, R.id.queryRankOneHeadImg);
            if (queryRankOneHeadImg == null) {
                id = R.id.queryRankOneHeadImg;
                break missingId;
            }
            ImageView queryRankOneImg = ViewBindings.findChildViewById(rootView, R.id.queryRankOneImg);
            if (queryRankOneImg == null) {
                id = R.id.queryRankOneImg;
                break missingId;
            }
            ConstraintLayout queryRankOneLl = ViewBindings.findChildViewById(rootView, R.id.queryRankOneLl);
            if (queryRankOneLl == null) {
                id = R.id.queryRankOneLl;
                break missingId;
            }
            TextView queryRankOneNameTv = ViewBindings.findChildViewById(rootView, R.id.queryRankOneNameTv);
            if (queryRankOneNameTv == null) {
                id = R.id.queryRankOneNameTv;
                break missingId;
            }
            TextView queryRankOneNumTv = ViewBindings.findChildViewById(rootView, R.id.queryRankOneNumTv);
            if (queryRankOneNumTv == null) {
                id = R.id.queryRankOneNumTv;
                break missingId;
            }
            CornerImageView queryRankThreeHeadImg = ViewBindings.findChildViewById(rootView, R.id.queryRankThreeHeadImg);
            if (queryRankThreeHeadImg == null) {
                id = R.id.queryRankThreeHeadImg;
                break missingId;
            }
            ImageView queryRankThreeImg = ViewBindings.findChildViewById(rootView, R.id.queryRankThreeImg);
            if (queryRankThreeImg == null) {
                id = R.id.queryRankThreeImg;
                break missingId;
            }
            ConstraintLayout queryRankThreeLl = ViewBindings.findChildViewById(rootView, R.id.queryRankThreeLl);
            if (queryRankThreeLl == null) {
                id = R.id.queryRankThreeLl;
                break missingId;
            }
            TextView queryRankThreeNameTv = ViewBindings.findChildViewById(rootView, R.id.queryRankThreeNameTv);
            if (queryRankThreeNameTv == null) {
                id = R.id.queryRankThreeNameTv;
                break missingId;
            }
            TextView queryRankThreeNumTv = ViewBindings.findChildViewById(rootView, R.id.queryRankThreeNumTv);
            if (queryRankThreeNumTv == null) {
                id = R.id.queryRankThreeNumTv;
                break missingId;
            }
            CornerImageView queryRankTwoHeadImg = ViewBindings.findChildViewById(rootView, R.id.queryRankTwoHeadImg);
            if (queryRankTwoHeadImg == null) {
                id = R.id.queryRankTwoHeadImg;
                break missingId;
            }
            ImageView queryRankTwoImg = ViewBindings.findChildViewById(rootView, R.id.queryRankTwoImg);
            if (queryRankTwoImg == null) {
                id = R.id.queryRankTwoImg;
                break missingId;
            }
            ConstraintLayout queryRankTwoLl = ViewBindings.findChildViewById(rootView, R.id.queryRankTwoLl);
            if (queryRankTwoLl == null) {
                id = R.id.queryRankTwoLl;
                break missingId;
            }
            TextView queryRankTwoNameTv = ViewBindings.findChildViewById(rootView, R.id.queryRankTwoNameTv);
            if (queryRankTwoNameTv == null) {
                id = R.id.queryRankTwoNameTv;
                break missingId;
            }
            TextView queryRankTwoNumTv = ViewBindings.findChildViewById(rootView, R.id.queryRankTwoNumTv);
            if (queryRankTwoNumTv == null) {
                id = R.id.queryRankTwoNumTv;
                break missingId;
            }
            // The cast sits after the fifteen group lookups and before the last three, so a root
            // that is not a LinearLayout throws ClassCastException here rather than reporting a
            // missing id.
            LinearLayout vLlRankBox = (LinearLayout) rootView;

            TextView vTvRankOneNum = ViewBindings.findChildViewById(rootView, R.id.vTvRankOneNum);
            if (vTvRankOneNum == null) {
                id = R.id.vTvRankOneNum;
                break missingId;
            }
            TextView vTvRankThreeNum = ViewBindings.findChildViewById(rootView, R.id.vTvRankThreeNum);
            if (vTvRankThreeNum == null) {
                id = R.id.vTvRankThreeNum;
                break missingId;
            }
            TextView vTvRankTwoNum = ViewBindings.findChildViewById(rootView, R.id.vTvRankTwoNum);
            if (vTvRankTwoNum == null) {
                id = R.id.vTvRankTwoNum;
                break missingId;
            }
            // root and vLlRankBox receive the same LinearLayout object; the argument order must
            // mirror the constructor's parameter list exactly.
            return new IncludeRankBinding((LinearLayout) rootView, queryRankOneHeadImg, queryRankOneImg, queryRankOneLl,
                    queryRankOneNameTv, queryRankOneNumTv, queryRankThreeHeadImg, queryRankThreeImg,
                    queryRankThreeLl, queryRankThreeNameTv, queryRankThreeNumTv, queryRankTwoHeadImg,
                    queryRankTwoImg, queryRankTwoLl, queryRankTwoNameTv, queryRankTwoNumTv,
                    vLlRankBox, vTvRankOneNum, vTvRankThreeNum, vTvRankTwoNum);
        }
        // Example: if every group view exists but vTvRankTwoNum is absent, id holds
        // R.id.vTvRankTwoNum and the message ends with its full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
