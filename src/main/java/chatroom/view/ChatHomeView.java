/*
 * Callback contract for a home screen whose parts arrive through separate methods: head info,
 * banner materials, a master ranking, recommended teacher items and user heart-sound data. Each
 * section can therefore be delivered and filled on its own, alongside the loading indicator
 * methods redeclared from LoadingCapable.
 */
package chatroom.view;

import calravio.talvavan.com.lib.model.CalraVioEntity;

import java.util.List;

import oms.mmc.app.chat_room.bean.ChatHomeHeadInfoData;
import oms.mmc.app.chat_room.bean.ChatRankListBean;
import oms.mmc.app.chat_room.bean.ChatRecommendTeacherHomeItem;
import oms.mmc.app.chat_room.bean.ChatUserHeartSoundUserHeartData;
import oms.mmc.fortunetelling.baselibrary.base.LoadingCapable;

public interface ChatHomeView  extends LoadingCapable {


    void requestHeadInfoSucccess(ChatHomeHeadInfoData headInfoData);

    /**
     * Banner materials come from the CalraVioEntity library model.
     */
    void requestBannerList(List<CalraVioEntity.MaterialBean> bannerList);

    void requestMasterRankList(ChatRankListBean rankList);

    void requestRecommendTeacherDataFinish(List<ChatRecommendTeacherHomeItem> list);

    void requestUserHeartSoundSuccess(ChatUserHeartSoundUserHeartData userHeartSoundData);

    @Override
    void hideLoading();

    @Override
    void showLoading(boolean show);
}
