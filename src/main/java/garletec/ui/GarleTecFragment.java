/*
 * Shows purchasable packages in a list of three-per-row cells and lets the user buy or use one for
 * the person whose id comes in the fragment arguments. onCreate builds the presenter, which
 * registers itself through setPresenter, then starts loading, and the presenter pushes rows back
 * through refrestData. A tap stores the chosen package in selectedGarleTec and asks the presenter
 * to check it. The presenter answers by opening the buy or the use dialog, whose confirm buttons
 * read that field again. A successful use returns the package id to the host activity and closes
 * it.
 */
package garletec.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;

import java.util.Arrays;
import java.util.List;

import almanac.ActivityUtils;

import app.api.RequestApi;
import app.offering.EventKeys;

import util.CheckUtils;

import fragment.BasePageFragment;

import zalroren.db.ZalroRenDataManager;
import zalroren.db.ZalroRenManager;
import zalroren.dialog.GongPingDetailDialog;
import zalroren.ui.GarleTecAdapter;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.widget.LoadingDialog;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCan;
import oms.mmc.lingji.plug.R;

public class GarleTecFragment extends BasePageFragment implements GarleTecView, View.OnClickListener {

    public GarleTecPresenter presenter;
    public ListView listView;
    public GarleTecAdapter adapter;
    /**
     * Rows of up to three packages, the same array handed to the adapter; onClick indexes it by
     * the row tag and column.
     */
    public JiBaiTaoCan[][] taoCans;
    public Dialog scoreDialog;
    public GongPingDetailDialog useDialog;
    public GongPingDetailDialog buyDialog;
    /**
     * Package from the last tap; the dialogs and garleTecUseSuccess all read this field when they
     * run, not a captured copy.
     */
    public JiBaiTaoCan selectedGarleTec;
    public String wishName;
    /**
     * Person id from the "missid" argument, 0 when absent; passed to the presenter when a package
     * is used.
     */
    public int missId;

    @Override
    public void buyGarleTecFail(boolean isShowMsg, String info) {
        closeLoadDialog();
        if (isShowMsg) {
            showToast(info);
        } else {
            showToast(getString(R.string.lingji_netword_unusual));
        }
    }

    /* (non-Javadoc)
     * @see garletec.ui.GarleTecView#buyGarleTecSuccess()
     */
    @Override
    public void buyGarleTecSuccess() {
        closeLoadDialog();
    }

    @Override
    public void closeLoadDialog() {
        // The loading dialog is only created in onCreateView and startLoadDialog, so a call before
        // either finds null.
        if (loadDialog == null) {
            return;
        }
        loadDialog.dismiss();
    }

    public final void showToast(String s) {
        // Toasts need an attached activity; a callback arriving after the fragment is detached is
        // dropped.
        if (!isAdded()) {
            return;
        }
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    public LoadingDialog loadDialog;

    @Override
    public void onClick(View v) {
        // The adapter's cell tag holds the row index; the three image ids pick the column, and
        // type is that column plus one, e.g. the second image in row 2 selects taoCans[2][1] with
        // type 2.
        int position = (int) v.getTag();
        int type = 0;
        if (v.getId() == R.id.zalroren_garletec_iv1) {
            selectedGarleTec = taoCans[position][0];
            type = 1;
        } else if (v.getId() == R.id.zalroren_garletec_iv2) {
            selectedGarleTec = taoCans[position][1];
            type = 2;
        } else if (v.getId() == R.id.zalroren_garletec_iv3) {
            selectedGarleTec = taoCans[position][2];
            type = 3;
        }
        // A tapped empty cell in a short last row leaves selectedGarleTec null, so nothing is
        // checked; note that a previous selection is not cleared first.
        if (selectedGarleTec != null) {
            presenter.checkGarleTec(selectedGarleTec, type);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ZalroRenManager repository = ZalroRenManager.getInstance(RequestApi.getInstance(), ZalroRenDataManager.getInstance());
        // The instance is not kept here because the constructor calls setPresenter(this), which
        // fills the presenter field.
        new GarleTecPresenterImpl(repository, this);

        adapter = new GarleTecAdapter(getActivity(), R.layout.zalroren_gongping_listview_item);
        adapter.setClickListener(this);

        Bundle args = getArguments();
        // Keys "wish_name" and "missid" are read from the arguments bundle.
        this.wishName = args.getString("wish_name");
        this.missId = args.getInt("missid", 0);

        startLoadDialog();
        // The presenter loads the package list and calls refrestData, so the adapter must exist
        // before this line.
        presenter.start();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zalroren_gongping_fragment, null);
        listView = view.findViewById(R.id.zalroren_gongping_listview);
        listView.setAdapter(adapter);

        loadDialog = new LoadingDialog(getActivity());
        return view;
    }

    @Override
    public void refrestData(final JiBaiTaoCan[][] basis2Ds) {
        closeLoadDialog();
        // Arrays.asList wraps the array rather than copying it, so the adapter's list and taoCans
        // share the same rows.
        List<JiBaiTaoCan[]> datas = Arrays.asList(basis2Ds);
        taoCans = basis2Ds;
        adapter.setData(datas);
        adapter.notifyDataSetChanged();
    }

    /* (non-Javadoc)
     * @see garletec.ui.GarleTecView#setPresenter(garletec.ui.GarleTecPresenter)
     */
    @Override
    public void setPresenter(GarleTecPresenter presenter) {
        this.presenter = CheckUtils.checkNotNull(presenter);
    }

    @Override
    public void showBuyJiFenDialog() {
        // The dialog is built once and reused; its content and button listeners are set again on
        // every show.
        if (scoreDialog == null) {
            scoreDialog = new Dialog(getActivity());
        }
        scoreDialog.setContentView(R.layout.qifu_get_score_tips_dialog);
        Button cancelButton = scoreDialog.findViewById(R.id.qifutai_score_cancelBtn);
        Button confirmButton = scoreDialog.findViewById(R.id.qifutai_score_confirmBtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel just closes the tip; confirm leaves for the score screen through the
                // application object.
                scoreDialog.cancel();

            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseLingJiApplication.getApp().gotoUserScore();
                scoreDialog.dismiss();

            }
        });
        scoreDialog.show();
    }

    @Override
    public void showBuyGarleTecDialog(final JiBaiUserTaoCan userGarleTec) {
        // Relies on selectedGarleTec set by onClick before checkGarleTec triggered this dialog.
        if (buyDialog == null) {
            // Reused across taps; setData, text and listener are replaced each time so the dialog
            // reflects the current selection.
            buyDialog = new GongPingDetailDialog(getActivity(), R.style.qifu_deng_dialog);
        }
        buyDialog.setData(selectedGarleTec);
        buyDialog.setIntroductionText(selectedGarleTec.getContent());
        // Button label is the exchange text plus the price and score unit in brackets, e.g. price
        // 30 gives "<label>(30<unit>)".
        buyDialog.setButtonText(getString(R.string.zalroren_garletec_duihuan) + "(" + selectedGarleTec.getPrice() + getString
                (R.string.zalroren_garletec_item_score) + ")");
        buyDialog.setOnConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_ZALROREN_TANCAN_BUY, selectedGarleTec.getPackagename
                        ());
                // The presenter buys by the package id of the record it fetched during the check,
                // not by this argument's id.
                presenter.buyGarleTec(getActivity(), selectedGarleTec);
                // Dismissed right after the request starts; the loading dialog and buy callbacks
                // report the result.
                buyDialog.dismiss();

            }
        });
        buyDialog.show();
    }

    @Override
    public void showUseGarleTecDialog(final JiBaiUserTaoCan userGarleTec) {
        if (useDialog == null) {
            // Shown when the user still holds at least one of this package; built once and
            // reconfigured like the buy dialog.
            useDialog = new GongPingDetailDialog(getActivity(), R.style.qifu_deng_dialog);
        }
        useDialog.setData(selectedGarleTec);
        useDialog.setIntroductionText(selectedGarleTec.getContent());
        useDialog.setButtonText(getString(R.string.zalroren_garletec_use));
        useDialog.setOnConfirmListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(getActivity(), EventKeys.GROUP_ZALROREN_TANCAN_USE, selectedGarleTec.getPackagename
                        ());
                // userGarleTec is the record fetched in checkGarleTec for the selected package.
                presenter.useGarleTec(getActivity(), missId, userGarleTec);
                useDialog.dismiss();

            }
        });
        useDialog.show();
    }

    @Override
    public void startLoadDialog() {
        // A fresh LoadingDialog replaces the field on every call, so closeLoadDialog dismisses
        // only the newest one.
        loadDialog = null;
        loadDialog = new LoadingDialog(getActivity());
        loadDialog.show();
    }

    @Override
    public void garleTecUseFailed(boolean isShowMsg, String info) {
        // Same message rule as buyGarleTecFail; this is the path for network, once-per-day and
        // server-reported failures of a use.
        closeLoadDialog();
        if (isShowMsg) {
            showToast(info);
        } else {
            showToast(getString(R.string.lingji_netword_unusual));
        }
    }

    @Override
    public void garleTecUseSuccess() {
        // The activity may already be closing when the async result arrives; then nothing is
        // touched.
        if (ActivityUtils.isFinishing(getActivity())) {
            return;
        } else {
            closeLoadDialog();

            Intent intent = new Intent();
            // The host activity receives RESULT_OK with the used package's id under "packageid".
            intent.putExtra("packageid", selectedGarleTec.getPackageid());
            getActivity().setResult(Activity.RESULT_OK, intent);

            getActivity().finish();
        }
    }
}
