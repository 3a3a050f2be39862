/*
 * Loads and deletes a user's wish book entries through ZalroRenManager and reports each outcome to
 * the WishListView. The user id is read once, at construction, from the logged-in user info, and
 * stays null when nobody is logged in. The book id arrives through setMissId. Every request uses
 * the user and book ids held at the moment it is made.
 */
package app.wish2;

import static util.CheckUtils.checkNotNull;

import androidx.annotation.NonNull;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.util.List;

import app.login.facade.LoginManager2;
import zalroren.db.ZalroRenManager;
import oms.mmc.fortunetelling.jibai.dao.JiBaiQingSu;

/**
 * Links the wish list view to ZalroRenManager for one user and one wish book.
 */
public class WishListPresenterImpl implements WishListPresenter {

    private ZalroRenManager model;
    private WishListView view;
    private String userId;
    private long missId;

    public WishListPresenterImpl(@NonNull ZalroRenManager model, @NonNull WishListView view) {
        this.view = checkNotNull(view);
        this.model = checkNotNull(model);
        loadUserId();
        // Runs last, after the fields are set, because setPresenter immediately calls back into
        // setMissId.
        this.view.setPresenter(this);
    }

    private void loadUserId() {
        TalvavanUserInFo userInFo = LoginManager2.getMsgHandler().getUserInFo();
        if (userInFo != null) {
            userId = userInFo.getUserId();
        }

    }

    @Override
    public void result(int requestCode, int resultCode) {

    }

    @Override
    public void setMissId(long missId) {
        this.missId = missId;

    }

    @Override
    public void deleteConfidedById(long confideid) {

        model.deleteQingSu(userId, missId, confideid, new ZalroRenManager.ResultCallback() {

            @Override
            public void onSuccess(Object response) {
                view.deleteSuccess();


            }

            @Override
            public void onFaile(Object error) {
                // The error object's toString becomes the message the view shows.
                view.netWorkError(error.toString());
            }
        });

    }

    @Override
    public void start() {
        model.getQingSuList(userId, missId, new ZalroRenManager.ResultCallback() {
            @Override
            public void onSuccess(Object response) {
                // The success response is cast, unchecked, to a list of JiBaiQingSu.
                List<JiBaiQingSu> dataList = (List<JiBaiQingSu>) response;
                view.refrestData(dataList);
            }

            @Override
            public void onFaile(Object error) {
                view.netWorkError(error.toString());
            }
        });
    }
}
