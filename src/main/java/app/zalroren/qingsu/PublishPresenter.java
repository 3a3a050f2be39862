/*
 * The calls the publish screen makes: set missId, upload one photo, and publish text with paths.
 */
package app.zalroren.qingsu;

import java.io.File;

import mvp.BasePresenter;

public interface PublishPresenter extends BasePresenter {
	void publishQingsu(String content, String picPaths);
	
	void setMissId(long missId);

	void uploadPhoto(File imgFile);

	@Override
	void start();

	void result(int requestCode, int resultCode);
}
