/*
 * Loads, adds and deletes remembered people for the logged-in user through ZalroRenManager, and
 * pushes results to MissPersonView. The user id is captured from the login handler. loadMissPerson
 * either refreshes from the repository, when data was already fetched for the same user, or starts
 * the list, user-package and base-package loads. List results come back through a Handler, and
 * every handled message ends in updateMissPersonData; add and delete results call the view
 * directly. A user id saved in preferences detects account switches and clears local data.
 */
package zalroren.missperson;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.List;

import app.login.facade.LoginManager2;
import util.CheckUtils;

import zalroren.db.ZalroRenManager;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.SpUtils;
import oms.mmc.fortunetelling.jibai.dao.JiBaiMissPerson;

public class MissPersonPresenterImpl implements MissPersonPresenter {

    public MissPersonView view;
    public ZalroRenManager repository;
    public Context context;
    //是否请求过数据
    public boolean dataLoaded;
    //是否从登陆页回来
    public boolean gotoLogin;
    //当前用户的id
    public String userId = "";

    public MissPersonPresenterImpl(@NonNull ZalroRenManager repository, @NonNull MissPersonView view) {
        // view and repository are assigned first because loadLoginUser may already run a forced
        // load that uses both; the view receives this presenter only afterwards.
        this.view = CheckUtils.checkNotNull(view);
        this.repository = CheckUtils.checkNotNull(repository);
        context = BaseLingJiApplication.getContext();
        loadLoginUser();
        this.view.setPresenter(this);
    }

    /**
     * 加载祭拜的人
     */
    @Override
    public void loadMissPerson(boolean checkLogin) {
        //判断账户是否有改变
        if (gotoLogin) {
            // loadLoginUser clears gotoLogin before its own nested forced load, so the nesting
            // stops after one level and this call then carries on with its own load.
            loadLoginUser();
        }

        // Without a logged-in user nothing loads, and the view's loading dialog is closed so it
        // does not stay up.
        if (!isLogin()) {
            view.closeLoadDialog();
            return;
        }
        //非强制加载时先判断登陆用户是否切换，已请求过数据则直接刷新
        if (!checkLogin) {
            // checkLoginChange may clear dataLoaded, so a switched account falls through to a full
            // fetch instead of the cached refresh.
            checkLoginChange();
            if (dataLoaded) {
                updateMissPersonData();
                return;
            }
        }
        //判断是否有本地套餐数据，没有就加载
        initLocalGarleTec();
        //请求数据
        loadMissPersonList();
        //获取用户的套餐
        loadUserGarleTec();
        //加载基础套餐
        loadBaseGarleTec();

    }


    /**
     * 加载当前登陆的用户
     */
    public final void loadLoginUser() {
        // Acts only when the login handler has user info: it stores the id, clears the
        // pending-login flag and starts a forced load. Without user info, userId keeps its
        // previous value.
        if (LoginManager2.getMsgHandler().getUserInFo() != null) {
            userId = LoginManager2.getMsgHandler().getUserId();
            gotoLogin = false;
            loadMissPerson(true);
        }
    }


    @Override
    public void setGotoLogin(boolean gotoLogin) {
        this.gotoLogin = gotoLogin;
    }

    /**
     * 检查登陆用户是否有变化
     */
    @Override
    public void checkLoginChange() {
        // Compares the current id with the one saved by the previous check. On a difference, the
        // repository's database is wiped and dataLoaded is reset so the next load fetches again.
        // The new id is then saved.
        String lastUserId = (String) SpUtils.get(context, "zalroren_last_user_id1", "");
        if (!TextUtils.equals(userId, lastUserId)) {
            repository.deleteDBdata();
            dataLoaded = false;
            SpUtils.put(context, "zalroren_last_user_id1", userId);
        }
    }

    /**
     * 判断是否有本地套餐
     */
    public final void initLocalGarleTec() {
        // Seeds local package data only when the repository has none; a data-version value is
        // stored in preferences first.
        if (repository.getGarleTecList().size() == 0) {
            SpUtils.put(BaseLingJiApplication.getContext(), "zalroren_base_garletec_data_version", 0.99f);
            repository.setLocalGarleTecData();
        }
    }


    /**
     * 加载祭拜列表
     */
    public final void loadMissPersonList() {
        // Both outcomes post a message instead of touching the view, so the refresh runs on the
        // handler's thread. Failure also clears dataLoaded, so the next non-forced load fetches
        // again.
        repository.loadMissPerson(userId, new ZalroRenManager.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);

            }

            @Override
            public void onFaile(Object message) {
                dataLoaded = false;
                //请求失败则使用数据库的数据
                Message message1 = new Message();
                message1.what = 2;
                handler.sendMessage(message1);

            }

        });
    }


    /**
     * 加载基础套餐数据
     */
    public final void loadBaseGarleTec() {
        // Both callbacks are empty, so this presenter does not use the fetched base packages.
        repository.loadBaseGarleTec(new ZalroRenManager.ResultCallback() {
            @Override
            public void onSuccess(Object data) {

            }

            @Override
            public void onFaile(Object message) {

            }
        });
    }


    /**
     * 获取用户的套餐
     */
    public final void loadUserGarleTec() {
        // Both callbacks are empty, so this presenter does not use the fetched user packages.
        repository.loadUserGarleTec(userId, new ZalroRenManager.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
            }

            @Override
            public void onFaile(Object message) {

            }
        });
    }


    /**
     * Created with the no-argument constructor, so it runs on the Looper of the thread that builds
     * the presenter. Messages 1, 2 and 3 (list loaded, list failed, item deleted) all refresh the
     * view. Exceptions thrown during the refresh are caught and dropped.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case 1:
                    case 2:
                    case 3:
                        updateMissPersonData();
                        break;

                    default:
                }
            } catch (Exception e) {
            }
        }
    };

    /**
     * Reads the repository's current list and hands it to the view, which deduplicates it.
     */
    @Override
    public void updateMissPersonData() {
        //获取数据
        List<JiBaiMissPerson> list = repository.getMissPersonList();
        view.refrestData(list);
    }


    /**
     * Marks data as loaded before a forced load. Later non-forced loads from onResume then only
     * refresh, unless an account switch or a list failure clears the flag.
     */
    @Override
    public void start() {
        //设置请求过数据
        dataLoaded = true;
        loadMissPerson(true);
    }


    @Override
    public void addMissPerson(String missPersonName) {
        // Add results go straight to the view without the handler; the view reloads the list on
        // success.
        repository.addMissPerson(userId, missPersonName, new ZalroRenManager.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                view.addMissPersonSuccess();
            }

            @Override
            public void onFaile(Object message) {
                view.addMissPersonFailed();
            }
        });
    }

    @Override
    public void deleteItem(int position) {
        // The position is passed to the repository as given. On success the view is told first,
        // then message 3 queues another refresh.
        repository.deleteMissPerson(userId, position, new ZalroRenManager.ResultCallback() {
            @Override
            public void onSuccess(Object data) {
                view.deleteMissPersonSuccess();
                Message message1 = new Message();
                message1.what = 3;
                handler.sendMessage(message1);
            }

            @Override
            public void onFaile(Object message) {
                view.deleteMissPersonFaile();
            }
        });
    }


    @Override
    public boolean isLogin() {
        // Requires both login info from the handler and a non-empty stored user id.
        return LoginManager2.getMsgHandler().getUserInFo() != null && !userId.equals("");
    }


}
