/*
 * Callbacks the presenter uses to report publish results, upload results and failures.
 */
package app.zalroren.qingsu;

import mvp.BaseView;

public interface PublishView extends BaseView<PublishPresenter> {
    void addSuccess(Object qingsu);

    void netWorkError(String msg);

    void showPhoto(String photoPath);
}
