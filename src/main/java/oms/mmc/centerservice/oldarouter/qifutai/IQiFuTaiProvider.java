/*
 * Routing contract for the shrine feature over ARouter: path constants for its provider and
 * several activities, plus data calls about returning from the rating page. setGoToHaoPing takes
 * two things together: whether the rating was completed, and the id of the lamp being visited. The
 * three getters are declared to read these values back.
 */
package oms.mmc.centerservice.oldarouter.qifutai;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IQiFuTaiProvider extends IProvider {

    /**
     * Shares the /shenfodian prefix with every other route here, so ARouter puts them all in one
     * group, taken from the first path segment.
     */
    public final static String QIFUTAI_ACTIVITY_MAIN = "/shenfodian/activity/main";

    public final static String SHENFODIAN_IPROVIDER_MAIN = "/shenfodian/provider/main"; //神佛殿主页

    public final static String SHENFODIAN_ACTIVITY_SHENFOLIST = "/shenfodian/activity/shenfolist";//神列表、心愿墙

    public final static String SHENFODIAN_ACTIVITY_SHENFOHEARTS = "/shenfodian/activity/shenfohearts";//我的心愿、参愿许愿

    public final static String SHENFODIAN_ACTIVITY_RANKING = "/shenfodian/activity/ranking";//善信榜

    public final static String SHENFODIAN_ACTIVITY_ONEFORANKING = "/shenfodian/activity/oneforanking";//上榜一次

    public final static String SHENFODIAN_ACTIVITY_RANKINTRO = "/shenfodian/activity/rankintro";//上榜说明

    public final static String SHENFODIAN_ACTIVITY_GARLETEC = "/shenfodian/activity/garletec";//套餐

    public final static String SHENFODIAN_ACTIVITY_TAOCANDETAIL = "/shenfodian/activity/taocandetail";//套餐详情

    //===================================数据部分接口===============================

    /**
     * 是否从好评返回
     */
    boolean isGoToHaoPing();

    /**
     * 是否好评页返回，且完成给好评的操作
     */
    boolean isHaoPingSuccess();

    /**
     * 获取是否从好评返回，返回参拜者的灯的Id(无则显示全部)
     */
    int getHaoPingGongPingId();

    /**
     * @param isHaoPingSuccess 是否从好评返回，且完成了给好评的操作
     * @param currPelraNorId     当前参拜灯的id
     */
    void setGoToHaoPing(boolean isHaoPingSuccess, int currPelraNorId);
}
