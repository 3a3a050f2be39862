/*
 * Shows the offerings of one memorial hall in a three-column grid, along with the user's score.
 * The name and id travel in the arguments from newInstance; the host sets the presenter through
 * setPresenter, and onViewCreated then asks it for data. The presenter answers through
 * refrestData, refrestShowAnim and setScoreTv, which update the shared gongPings list and the
 * views, and startLoadDialog and closeLoadDialog drive the loading dialog. A result from the
 * offering screen makes the presenter load the chosen package with a fade-in and fetch the score
 * again.
 */
package oms.mmc.fortunetelling.jibai.activity.zalroren_mianhuai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.jibai.dao.JiBaiGongPing;
import oms.mmc.lingji.plug.R;
import zalroren.GongPingPresenter;
import zalroren.GongPingView;
import zalroren.ui.GongPingAdapter;

/**
 * The memorial hall of one missed person ("wish_name", "missid"): the offerings of the package in
 * use, laid out with GongPingAdapter, and the user's score. A package chosen on the offering
 * screen (request code 100, extra "packageid") is shown with a fade-in, during which the host
 * hides its bottom tabs through AnimStart and AnimEnd.
 */
public class ZalroRenMianHuaiFragment extends Fragment implements GongPingView {

    private static final String ARG_WISH_NAME = "wish_name";
    private static final String ARG_MISS_ID = "missid";
    /**
     * The offering screen must be started with this code for its result to be read here.
     */
    public static final int REQUEST_CODE_GONGPING = 100;

    /**
     * Filled from the arguments in onCreate; these stay null and 0 when no arguments were set.
     */
    public String wishName;
    public int missId;
    /**
     * Null until setPresenter is called; while null, onViewCreated and onActivityResult skip their
     * presenter calls.
     */
    public GongPingPresenter presenter;
    /**
     * Non-null only while the fragment is attached to a host that implements
     * OnFragmentInteractionListener.
     */
    public OnFragmentInteractionListener listener;

    public TextView nameText;
    public TextView scoreText;
    public TextView emptyText;
    public RecyclerView gongPingView;
    public GongPingAdapter adapter;
    /**
     * A final list shared with the adapter; only its contents ever change.
     */
    public final List<JiBaiGongPing> gongPings = new ArrayList<>();
    public LoadingDialog loadingDialog;

    /**
     * Arguments survive fragment recreation, whereas fields do not, so the name and id are passed
     * this way.
     */
    public static ZalroRenMianHuaiFragment newInstance(String wishName, int missId) {
        ZalroRenMianHuaiFragment fragment = new ZalroRenMianHuaiFragment();
        Bundle args = new Bundle();
        args.putString(ARG_WISH_NAME, wishName);
        args.putInt(ARG_MISS_ID, missId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface receives no AnimStart or AnimEnd calls.
        if (context instanceof OnFragmentInteractionListener) {
            listener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach, so a fade that ends later reaches no host.
        listener = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            wishName = getArguments().getString(ARG_WISH_NAME);
            missId = getArguments().getInt(ARG_MISS_ID, 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalroren_mianhuai_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nameText = view.findViewById(R.id.zalroren_mianhuai_name_tv);
        scoreText = view.findViewById(R.id.zalroren_mianhuai_score_tv);
        emptyText = view.findViewById(R.id.zalroren_mianhuai_empty_tv);
        gongPingView = view.findViewById(R.id.zalroren_mianhuai_gongping_rv);
        // Three offerings per row.
        gongPingView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        adapter = new GongPingAdapter(getActivity(), gongPings);
        gongPingView.setAdapter(adapter);
        nameText.setText(wishName);
        loadingDialog = new LoadingDialog(getActivity());
        // The presenter is set by the host activity right after the fragment is added, before the
        // view is made.
        if (presenter != null) {
            // Offerings and score are requested every time the view is created.
            presenter.start();
            presenter.refrestScore();
        }
    }

    @Override
    public void setPresenter(GongPingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void startLoadDialog() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void closeLoadDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void refrestData(boolean downLoadState, List<JiBaiGongPing> gongPingLists) {
        // Presenter callbacks can arrive before onViewCreated, while the views are still null; the
        // update is then dropped.
        if (gongPingView == null) {
            return;
        }
        // A failed load shows an empty grid and the empty text rather than the previous offerings.
        showGongPings(downLoadState ? gongPingLists : null);
    }

    @Override
    public void refrestShowAnim(List<JiBaiGongPing> gongPingLists) {
        if (gongPingView == null) {
            return;
        }
        // AnimStart goes out before the fade starts, and AnimEnd follows 1000 ms later when it
        // ends.
        showGongPings(gongPingLists);
        if (listener != null) {
            listener.AnimStart();
        }
        AlphaAnimation fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(1000);
        fadeIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.AnimEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        gongPingView.startAnimation(fadeIn);
    }

    @Override
    public void setScoreTv(int score) {
        if (scoreText != null) {
            // The score is formatted into the zalroren_mianhuai_score string resource.
            scoreText.setText(getString(R.string.zalroren_mianhuai_score, score));
        }
    }

    // The adapter holds gongPings by reference, so the list is changed in place.
    private void showGongPings(List<JiBaiGongPing> gongPingLists) {
        gongPings.clear();
        if (gongPingLists != null) {
            gongPings.addAll(gongPingLists);
        }
        // emptyText is set in onViewCreated together with gongPingView, so the callers' null check
        // on gongPingView covers it too.
        emptyText.setVisibility(gongPings.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyData(gongPings);
    }

    /**
     * The host hands every result to every fragment; only the offering screen's is read here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, a cancel, a null intent or a missing presenter all fall through; a
        // result without packageid asks for package 0.
        if (requestCode == REQUEST_CODE_GONGPING && resultCode == Activity.RESULT_OK && data != null && presenter != null) {
            presenter.refreshShowAnim(data.getIntExtra("packageid", 0));
            presenter.refrestScore();
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);

        /**
         * AnimStart and AnimEnd bracket each fade-in started by refrestShowAnim.
         */
        void AnimStart();

        void AnimEnd();
    }
}
