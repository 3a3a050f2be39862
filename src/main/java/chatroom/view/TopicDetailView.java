/*
 * Callback contract for a topic page that receives its trends data and a like result for one item
 * at a given position.
 */
package chatroom.view;

import oms.mmc.app.chat_room.bean.TopicDetailBean;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface TopicDetailView extends LoadingCapable {

    void requestTrendsSuccess(TopicDetailBean trendsData);

    void makeGoodSuccess(TopicDetailBean.DataBean trendsItem,int position,boolean isMakeGood);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
