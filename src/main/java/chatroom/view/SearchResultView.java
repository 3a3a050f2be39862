/*
 * Callback contract for a search screen that receives the list of search results, plus loading
 * indicator control.
 */
package chatroom.view;

import java.util.List;

import oms.mmc.app.chat_room.bean.SearchResultData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface SearchResultView extends LoadingCapable{

    void requestSearchSuccess(List<SearchResultData> resultList);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
