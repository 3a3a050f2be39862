/*
 * Holds the views of the ranking fragment layout: a pull-to-refresh root and the RecyclerView
 * inside it. inflate creates the layout and hands it to bind, which looks up the list by id and
 * throws a NullPointerException naming the id when the list is absent.
 */
package app.wish.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import oms.mmc.aldalor.R;
import viewbinding.BindingRoot;
import viewbinding.ViewFinder;

public final class RankingFragmentBinding implements BindingRoot {

    @NonNull
    public final SmartRefreshLayout root;
    @NonNull
    public final RecyclerView vRv;
    @NonNull
    public final SmartRefreshLayout vSrl;

    public RankingFragmentBinding(@NonNull SmartRefreshLayout root,
            @NonNull RecyclerView vRv, @NonNull SmartRefreshLayout vSrl) {
        this.root = root;
        this.vRv = vRv;
        this.vSrl = vSrl;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return root;
    }

    @NonNull
    public static RankingFragmentBinding inflate
            (@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, leaving layout params to whoever adds the
        // view later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; attaching is done with addView, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.lj_wish_fragment_ranking, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingFragmentBinding bind
            (@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.vRv;
            RecyclerView rvRanking = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (rvRanking == null) {
                break missingId;
            }

            // The root view serves as both root and vSrl, so the layout's top element must be a
            // SmartRefreshLayout or this cast throws.
            SmartRefreshLayout srlRefresh = (SmartRefreshLayout) rootView;

            return new RankingFragmentBinding((SmartRefreshLayout) rootView, rvRanking, srlRefresh);
        }
        // Reached only by breaking out of the labelled block, with id still holding the id that
        // was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
