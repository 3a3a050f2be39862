/*
 * Shows the entries of one wish book in a RecyclerView and lets the user delete an entry or add
 * one through JiBaiPublishActivity. Data flows through a WishListPresenter. initViews shows a
 * loading dialog and calls presenter.start, and the presenter answers through refrestData,
 * deleteSuccess or netWorkError, each of which dismisses that dialog. The wish name and book id
 * come from the newInstance arguments.
 */
package app.wish2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import fragment.LingJiFragment;
import zalroren.dialog.DeleteDialog;
import zalroren.ui.QingSuAdapter;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.jibai.activity.jibai_publish.JiBaiPublishActivity;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSu;
import oms.mmc.lingji.plug.R;

/**
 * 心情列表Fragment
 */
public class WishListFragment extends LingJiFragment implements WishListView {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";


    //心愿名称，求婚不成等等
    private String wishName;
    //心愿本ID
    private long missId;

    /**
     * Set through setPresenter, which hands it the wish book id; a fragment the system rebuilds
     * gets it only after onCreate, from its host activity.
     */
    WishListPresenter presenter;
    private TextView topRightButton;
    private RecyclerView recyclerView;
    private QingSuAdapter adapter;
    /**
     * The entry last tapped. deleteSuccess removes whatever item this holds when the callback
     * arrives.
     */
    private JiBaiQingSu selectedWish;
    private LoadingDialog loadingDialog;
    private DeleteDialog deleteDialog;
    private LinearLayout emptyView;

    @SuppressLint("ValidFragment")
    public WishListFragment() {

    }

    /**
     * param1 is the wish name and param2 the wish book id. They are stored as arguments so that
     * onCreate can read them back.
     */
    public static WishListFragment newInstance(String param1, long param2) {
        WishListFragment fragment = new WishListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putLong(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.zalroren_qingshu_fragment, container, false);
    }

    @Override
    public String getFragmentName() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            wishName = getArguments().getString(ARG_PARAM1);
            missId = getArguments().getLong(ARG_PARAM2);
        }
        // Runs even without arguments, in which case missId stays 0; a rebuilt fragment has no
        // presenter yet, and setPresenter passes the id on.
        if (presenter != null) {
            presenter.setMissId(missId);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The presenter must be set before the view is created, since initViews calls
        // presenter.start.
        initTopBar();
        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.zalroren_qingshu_recyclerView);
        emptyView = findViewById(R.id.zalroren_qingsu_list_empty);
        loadingDialog = new LoadingDialog(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new QingSuAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // The loading dialog stays up until refrestData or netWorkError answers the start request.
        loadingDialog.show();
        presenter.start();
        adapter.setOnItemClickLitener(new QingSuAdapter.OnQingSuItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedWish = adapter.getItemObjByPosition(position);
                // Only entries with a confide id can be deleted, and tapping any other entry does
                // nothing. Long clicks are ignored.
                if (selectedWish.getConfideid() != null) {
                    showDeleteConfirmDialog(selectedWish.getConfideid());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    @Override
    public void refrestData(List<JiBaiQingSu> qingSuList) {
        // An empty list shows the empty view, and the adapter is still given the list.
        if (qingSuList.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter.setData(qingSuList);
        loadingDialog.dismiss();
    }

    @Override
    public void deleteSuccess() {

        // After the removal the empty view follows the adapter's remaining count.
        adapter.removedItem(selectedWish);
        if (adapter.getItemCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        loadingDialog.dismiss();
        Toast.makeText(getActivity(), getString(R.string.zalroren_main_delete_success), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void netWorkError(String message) {
        // Used for both load and delete failures. The message is the error's toString, passed on
        // by the presenter.
        loadingDialog.dismiss();
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

    }


    @Override
    public void setPresenter(@NonNull WishListPresenter presenter) {
        // Passes the current missId on. WishListPresenterImpl's constructor calls this, so a
        // presenter built before onCreate gets 0 here and the real id later from onCreate.
        this.presenter = presenter;
        presenter.setMissId(missId);
    }

    private void showDeleteConfirmDialog(final int confideid) {
        // The dialog is created once and reused. Its listeners are replaced on each call, so the
        // confirm button deletes the latest confideid.
        if (deleteDialog == null) {
            deleteDialog = new DeleteDialog(getActivity());
        }
        deleteDialog.setContent(getString(R.string.zalroren_main_delete));
        deleteDialog.setConfirmContent(getString(R.string.zalroren_main_delete_comfirm));
        deleteDialog.setOnCommitListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                // Shows the loading dialog before the delete. deleteSuccess or netWorkError
                // dismisses it.
                presenter.deleteConfidedById(confideid);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.setOnCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }


    private void initTopBar() {
        // The fragment's own top bar is hidden. The add button lives in the host activity's
        // layout, so that activity must contain main_top_right.
        getTopBarView().setVisibility(View.GONE);

        topRightButton = getActivity().findViewById(R.id.main_top_right);
        topRightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JiBaiPublishActivity.class);
                intent.putExtra("wish_name", wishName);
                intent.putExtra("missid", missId);
                // Started from the activity, not the fragment, so the result goes to the activity.
                // This fragment's onActivityResult runs only if the activity passes the result on.
                getActivity().startActivityForResult(intent, REQUEST_CODE_UPDATE_LIST_DATA);

            }
        });

    }


    /**
     * The result code and the request code are both 1.
     */
    public static final int RESULT_CODE_UPDATE_LIST_DATA = 1;
    public static final int REQUEST_CODE_UPDATE_LIST_DATA = 1;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result matching both codes adds the returned entry, read from the "JiBaiQingSu"
        // serializable extra, to the list.
        if (requestCode == REQUEST_CODE_UPDATE_LIST_DATA && resultCode == RESULT_CODE_UPDATE_LIST_DATA) {
            JiBaiQingSu qingSu = (JiBaiQingSu) data.getSerializableExtra("JiBaiQingSu");
            String content = qingSu.getContent();
            android.util.Log.d("WishListFragment", "Marlow qingSu:" + content);
            adapter.addItem(qingSu);
            if (adapter.getItemCount() > 0) {
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
