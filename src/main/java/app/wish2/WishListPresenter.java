/*
 * Presenter calls the wish list screen makes: set the book id and delete an entry.
 */
package app.wish2;

import mvp.BasePresenter;

public interface WishListPresenter extends BasePresenter {

    public void result(int requestCode, int resultCode);

    public void setMissId(long missId);

    void deleteConfidedById(long confideid);

}
