/*
 * Callback contract for a master's detail page. All six parts arrive together in one call:
 * description, experience, services, comments, trends and comment tags. Liking a trends item and
 * placing an order each report back through their own method. The like callback carries the item,
 * its list position and the isMakeGood flag.
 */
package chatroom.view;

import oms.mmc.app.chat_room.bean.MasterCommentBean;
import oms.mmc.app.chat_room.bean.MasterCommentTagBean;
import oms.mmc.app.chat_room.bean.MasterDescBean;
import oms.mmc.app.chat_room.bean.MasterExperienceBean;
import oms.mmc.app.chat_room.bean.MasterServiceBean;
import oms.mmc.app.chat_room.bean.MasterTrendsBean;
import oms.mmc.app.chat_room.bean.OrderData;
import oms.mmc.app.chat_room.bean.TrendsItem;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface MasterDetailView extends LoadingCapable {

    void requestMasterDescSuccess(MasterDescBean masterDescData,
                                  MasterExperienceBean masterExperienceData,
                                  MasterServiceBean masterServiceData,
                                  MasterCommentBean masterCommentData,
                                  MasterTrendsBean masterTrendsData,
                                  MasterCommentTagBean commentTagData);

    void makeGoodSuccess(TrendsItem trendsItem,int position,boolean isMakeGood);

    void requestOrderSuccess(OrderData orderData);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
