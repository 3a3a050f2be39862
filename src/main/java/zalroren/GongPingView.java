/*
 * Screen side of the offering list: it shows and hides a loading dialog, receives item lists to
 * display or animate, and shows the score.
 */
package zalroren;

import java.util.List;

import oms.mmc.fortunetelling.jibai.dao.JiBaiGongPing;

import mvp.BaseView;

public interface GongPingView extends BaseView<GongPingPresenter> {

    //开始loading弹窗
    void startLoadDialog();

    //关闭loading弹窗
    void closeLoadDialog();

    //刷新供品列表
    void refrestData(boolean downLoadState, List<JiBaiGongPing> gongPingLists);

    void refrestShowAnim( List<JiBaiGongPing> gongPingLists);

    void setScoreTv(int score);
}
