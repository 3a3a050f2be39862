/*
 * Loads packages from the repository, groups them into rows of three for the view, and runs the
 * buy and use flows for the logged-in user. checkGarleTec fetches the user's record for a tapped
 * package into userGarleTec and chooses the buy or use dialog by its remaining count. buyGarleTec
 * and useGarleTec then call the repository with that record's package id, so the check must come
 * first. Each successful server call updates the local record and reloads the rows before telling
 * the view.
 */
package garletec.ui;

import android.content.Context;

import java.util.Date;
import java.util.List;

import app.login.facade.LoginManager2;

import util.CheckUtils;

import zalroren.db.ZalroRenManager;
import zalroren.db.ZalroRenManager.ResultCallback;

import login.core.AccountManager;

import oms.mmc.fortunetelling.baselibrary.util.DateUtil;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;
import oms.mmc.fortunetelling.jibai.dao.JiBaiTaoCan;
import oms.mmc.fortunetelling.jibai.dao.JiBaiUserTaoCan;
import oms.mmc.lingji.plug.R;

/**
 * Keeps the user's record for the last checked package in userGarleTec; buy and use operate on it.
 */
public class GarleTecPresenterImpl implements GarleTecPresenter {

    public GarleTecView view;
    public ZalroRenManager repository;
    public JiBaiUserTaoCan userGarleTec;
    /**
     * Set only when user info exists at construction, otherwise it stays null for the repository
     * calls.
     */
    public String userId;

    public GarleTecPresenterImpl(ZalroRenManager repository, GarleTecView view) {
        this.repository = CheckUtils.checkNotNull(repository);
        this.view = CheckUtils.checkNotNull(view);
        // Registers with the view, which is why the fragment can discard the constructor's result.
        this.view.setPresenter(this);
        loadUserId();
    }

    @Override
    public void buyGarleTec(final Context context, final JiBaiTaoCan garleTec) {
        // Score is checked before the network so a user without enough points sees the score tip
        // even when offline.
        if (LoginManager2.getMsgHandler().getUserInFo().getScore() < garleTec.getPrice()) {
            view.showBuyJiFenDialog();
            return;
        }
        if (!CheckUtils.checkNetStatus(context)) {
            view.buyGarleTecFail(true, context.getString(R.string.qifu_netwrok_unavailable));
            return;
        }
        view.startLoadDialog();
        // Uses the package id of the last checked record, which matches garleTec only if checkGarleTec
        // ran for it.
        repository.buyGarleTec(userId, userGarleTec.getPackageid(), new ResultCallback<String>() {

            @Override
            public void onFaile(String info) {
                // Passing false makes the view show its generic network message; info is ignored.
                view.closeLoadDialog();
                view.buyGarleTecFail(false, null);
            }

            @Override
            public void onSuccess(String info) {
                // A non-empty string from the server is an error message; only an empty one means
                // the purchase succeeded.
                if (!StringUtils.isEmpty(info)) {
                    view.buyGarleTecFail(true, info);
                    return;
                }
                // Adds the package's count to what the user holds, e.g. 0 left and a count of 5
                // gives 5; then persists and reloads the rows.
                userGarleTec.setSurplucount(userGarleTec.getSurplucount() + garleTec.getCount());
                repository.modifyUserGarleTecNumber(userGarleTec);
                getTaoCansData();

                if (LoginManager2.getMsgHandler().getUserInFo() != null) {
                    // Refreshes the account info, presumably so the reduced score is fetched
                    // again.
                    new AccountManager().getUserInFo(context, null);
                }
                view.buyGarleTecSuccess();
            }
        });
    }

    @Override
    public void checkGarleTec(JiBaiTaoCan garleTec, int type) {
        if (garleTec == null) {
            return;
        }
        this.userGarleTec = repository.getUserGarleTec(garleTec.getPackageid());
        // Zero or negative remaining count leads to buying; one or more leads to using.
        if (userGarleTec.getSurplucount() <= 0) {
            view.showBuyGarleTecDialog(userGarleTec);
        } else {
            view.showUseGarleTecDialog(userGarleTec);
        }
    }

    public final void loadUserId() {
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            this.userId = LoginManager2.getMsgHandler().getUserId();
        }
    }

    /**
     * True when the person's stored use time falls on today; a missing person counts as not used.
     */
    public final boolean isUsedToday(int missId) {
        JiBaiMissPerson existsMiss = repository.getMissPersonByMissId(missId);
        if (existsMiss == null) {
            return false;
        }
        long surplusTime = existsMiss.getSurplustime();
        // Use time is stored in seconds (see consumeGarleTec), so it is scaled to milliseconds
        // before formatting.
        Date dateMiss = new Date(surplusTime * 1000);
        String todayString = DateUtil.getStringDateShort();
        String surplusString = DateUtil.dateToStr(dateMiss);
        // Both sides are formatted as date strings by DateUtil and compared as text, so only the
        // calendar day matters.
        return todayString.equals(surplusString);
    }

    public final void consumeGarleTec(int missId) {
        // Called only after a successful server use; one unit is taken, e.g. 3 left becomes 2.
        userGarleTec.setSurplucount(userGarleTec.getSurplucount() - 1);
        long surplustime = System.currentTimeMillis() / 1000;
        repository.modifyUserGarleTecNumber(userGarleTec);
        JiBaiMissPerson missPerson = repository.getMissPersonByMissId(missId);
        missPerson.setName(missPerson.getName());
        missPerson.setPackageid(userGarleTec.getPackageid());
        // This timestamp, in seconds, is what isUsedToday reads to block a second use on the same
        // day.
        missPerson.setSurplustime(surplustime);
        repository.modifyMissPerson(missPerson);
        getTaoCansData();

        view.garleTecUseSuccess();
    }

    @Override
    public void getTaoCansData() {
        List<JiBaiTaoCan> datas = repository.getGarleTecList();
        // Rows are rounded up, e.g. 7 packages give 2 full rows plus 1, with the last row holding
        // one package and two null cells; an empty list gives no rows.
        int size = datas.size() / 3;
        if (datas.size() % 3 > 0) {
            size += 1;
        }

        // Group the packages into rows of three for the list adapter
        JiBaiTaoCan[][] details = new JiBaiTaoCan[size][3];
        int i = 0;
        int j = 0;
        for (JiBaiTaoCan garletec : datas) {
            // Fills row by row, moving to the next row after the third column.
            details[i][j] = garletec;
            j += 1;
            if (j == 3) {
                i += 1;
                j = 0;
            }
        }

        view.refrestData(details);
    }

    @Override
    public void start() {
        getTaoCansData();
    }

    @Override
    public void useGarleTec(final Context context, final int missId, JiBaiUserTaoCan userGarleTec) {
        if (!CheckUtils.checkNetStatus(context)) {
            view.garleTecUseFailed(true, context.getString(R.string.qifu_netwrok_unavailable));
            return;
        }
        // Each person can receive a package only once per calendar day.
        if (isUsedToday(missId)) {
            view.garleTecUseFailed(true, context.getString(R.string.qifu_guide_text5));
            return;
        }
        view.startLoadDialog();
        // The parameter userGarleTec is ignored; the field set by checkGarleTec supplies the package
        // id.
        repository.useGarleTec(userId, missId, this.userGarleTec.getPackageid(), new ResultCallback<String>() {

            @Override
            public void onFaile(String info) {
                view.garleTecUseFailed(false, "");
            }

            @Override
            public void onSuccess(String info) {
                // Empty reply means success and triggers the local decrement and bookkeeping; any
                // text is shown to the user as the failure reason.
                if (StringUtils.isEmpty(info)) {
                    consumeGarleTec(missId);
                } else {
                    view.garleTecUseFailed(true, info);
                }
            }
        });
    }

    @Override
    public void userLogin() {
    }

}
