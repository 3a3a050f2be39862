/*
 * Callback contract for a screen that receives comment tags together with comment data, plus the
 * loading indicator methods redeclared from LoadingCapable.
 */
package chatroom.view;

import oms.mmc.app.chat_room.bean.CommentData;
import oms.mmc.app.chat_room.bean.CommentTagData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatCommentView extends LoadingCapable {

    void requestCommentSuccess(CommentTagData tags, CommentData commentData);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
