/*
 * Callback contract for a ranking screen that receives a list of popularity entries, plus loading
 * indicator control.
 */
package chatroom.view;

import java.util.List;

import oms.mmc.app.chat_room.bean.Popularity;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatRankView extends LoadingCapable{

    void requestRankListSuccess(List<Popularity> list);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
