/*
 * Sits between PublishFragment and ZalroRenManager. The constructor rejects null arguments, reads
 * the user id once and attaches itself to the view. publishQingsu and uploadPhoto each make one
 * model call and route both outcomes back to the view.
 */
package app.zalroren.qingsu;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.io.File;

import app.login.facade.LoginManager2;
import util.CheckUtils;
import zalroren.db.ZalroRenManager;

/**
 * Publishes qingsu content and photos through ZalroRenManager and passes results back to PublishView.
 */
public class PublishPresenterImpl implements PublishPresenter {
	private ZalroRenManager model;
	private PublishView view;
	private long missId;
	private String userId;

	public PublishPresenterImpl(ZalroRenManager model, PublishView view) {
		this.model = CheckUtils.checkNotNull(model);
		this.view = CheckUtils.checkNotNull(view);
		// The user id is read once, here; it stays null if no user info exists at construction.
		loadUserId();
		// Attaching to the view here is what makes PublishFragment's presenter non-null before its
		// onCreate.
		view.setPresenter(this);
	}

	@Override
	public void setMissId(long missId) {
		this.missId = missId;
	}
	
	private void loadUserId(){
		TalvavanUserInFo userInfo = LoginManager2.getMsgHandler().getUserInFo();
		if(userInfo !=null){
			userId = userInfo.getUserId();
		}
	}

	@Override
	public void result(int requestCode, int resultCode) {

	}

	@Override
	public void start() {

	}
	@Override
	public void publishQingsu(String content, String picPaths) {
		// Sends the user id, missId, the text and the comma-joined photo paths.
		model.addQingsuContent(userId, missId, content, picPaths, new ZalroRenManager.ResultCallback() {
			@Override
			public void onSuccess(Object o) {
				view.addSuccess(o);
			}

			@Override
			public void onFaile(Object object) {
				// The failure object's toString becomes the message the fragment shows in a toast.
				view.netWorkError(object.toString());

			}
		});
	}

	@Override
	public void uploadPhoto(File imgFile) {
		model.uploadPhoto(imgFile, new ZalroRenManager.ResultCallback() {
			@Override
			public void onSuccess(Object o) {
				// The success value is cast to String; it is the uploaded photo's path.
				view.showPhoto((String)o);
			}

			@Override
			public void onFaile(Object object) {
				view.netWorkError(object.toString());
			}
		});
	}
}
