/*
 * Loads the offering items for one remembered person and pushes them to the view. start() looks
 * the person up by missId. A package id of 0 tells the view that nothing was downloaded. Any other
 * id is read from the repository, and its JSON data is decoded into gongPingList and passed to the
 * view.
 */
package zalroren;

import android.content.BroadcastReceiver;

import java.util.List;

import oms.mmc.fortunetelling.jibai.dao.JiBaiGongPing;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;
import oms.mmc.fortunetelling.pray.qifutai.util.JsonUtil;

import app.login.facade.LoginManager2;
import util.CheckUtils;
import zalroren.db.ZalroRenManager;

public class GongPingPresenterImpl implements GongPingPresenter {

    public ZalroRenManager repository;
    public List<JiBaiGongPing> gongPingList;
    public GongPingView view;
    public String userId;
    public int missId;

    public GongPingPresenterImpl(ZalroRenManager repository, GongPingView view,int missid) {
        this.repository = CheckUtils.checkNotNull(repository);
        this.view = CheckUtils.checkNotNull(view);
        this.missId = missid;
        this.view.setPresenter(this);

        // userId stays null when no user is logged in, and it is read only once, here.
        loadUserId();
    }

    public final void loadUserId() {
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            userId = LoginManager2.getMsgHandler().getUserId();
        }
    }

    @Override
    public void getGongPingList(int pageId) {
        try {
            // Any failure, such as a missing record or unparsable JSON, is swallowed, and
            // gongPingList keeps its previous value, which is null before the first successful
            // load.
            String data = repository.getGarleTecById(pageId).getData();
            gongPingList = JsonUtil.getInstance().jsonToList(JiBaiGongPing.class, data);
        } catch (Exception e) {
        }
    }

    @Override
    public void refreshGongPing(int oid) {
        getGongPingList(oid);
        // Passes true whether or not the load above succeeded.
        view.refrestData(true, gongPingList);

    }

    @Override
    public void refreshShowAnim(int oid) {
        getGongPingList(oid);
        view.refrestShowAnim(gongPingList);
    }

    @Override
    public void refrestScore() {
        // Shows 0 when no user is logged in.
        int myScore = LoginManager2.getMsgHandler().getUserInFo() != null ? LoginManager2.getMsgHandler().getUserInFo().getScore() : 0;
        view.setScoreTv(myScore);
    }

    @Override
    public void registerUserChange(BroadcastReceiver receiver) {
    }

    @Override
    public void unRegisterUserChange(BroadcastReceiver receiver) {
    }


    @Override
    public void start() {
        JiBaiMissPerson person = repository.getMissPersonByMissId(missId);

        if (person == null) {
            // An unknown missId leaves the view untouched.
            return;
        }

        int packageid = person.getPackageid();

        if (packageid == 0) {
            view.refrestData(false, null);
        } else {
            refreshGongPing(packageid);
        }
    }
}
