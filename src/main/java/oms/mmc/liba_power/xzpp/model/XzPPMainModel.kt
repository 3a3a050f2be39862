/*
 * Backs a pairing home screen: requestHomeData reads the default user and lover records and
 * publishes both. It then awaits the home payload and publishes it with its detail list before
 * calling back with success or a message. goToClick maps integer codes from the view to screens or
 * a plugin module, and getBirthdayData formats a record's birthday for display. Within this class
 * the LiveData fields are set only by requestHomeData, so observers see values only after it runs.
 */
package oms.mmc.liba_power.xzpp.model

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import almanac2.CalendarTextUtils
import com.talvavan.pay.model.RecordModel
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.liba_power.xzpp.activity.XzPPBzMatchActivity
import oms.mmc.liba_power.xzpp.activity.XzPPDetailActivity
import oms.mmc.liba_power.xzpp.activity.XzPPMonthFortuneActivity
import oms.mmc.liba_power.xzpp.activity.XzPPReadActivity
import oms.mmc.liba_power.xzpp.bean.XzPPMainBean
import oms.mmc.liba_power.xzpp.bean.XzPPMainData
import oms.mmc.liba_power.xzpp.bean.XzPPMainDetail

/**
 * description: 星座配对主视图模型
 */
class XzPPMainModel : BaseSuperXViewModel() {

    /**
     * Set from the default user record at the start of each requestHomeData call, before any
     * network reply arrives.
     */
    val mUserRecord: MutableLiveData<RecordModel> = MutableLiveData()
    val mLoveUserRecord: MutableLiveData<RecordModel> = MutableLiveData()
    /**
     * Set only when the reply carries data, so a failed request leaves the previous value in
     * place.
     */
    val mHomeData: MutableLiveData<XzPPMainData> = MutableLiveData()
    /**
     * Mirrors resultData.list and is assigned right after mHomeData, so the two change together.
     */
    val mDetailList: MutableLiveData<List<XzPPMainDetail>> = MutableLiveData()

    /**
     * 获取阳历生日
     */
    fun getBirthdayData(userRecord: RecordModel?): String {
        // The birthday text is built from both the stored birthday and the record's defaultHour.
        if (userRecord != null) {
            //获取 日历
            val calendar = CalendarTextUtils.getGongliStr(
                getActivity(),
                userRecord.birthday, userRecord.defaultHour()
            )
            return calendar
        }
        // A null record yields an empty string rather than null, so callers can display the result
        // directly.
        return ""
    }

    /**
     * 页面跳转
     */
    fun goToClick(view: Int) {
        // Codes outside 1 to 5 match no branch and do nothing.
        when (view) {
            //星座查询
            1 -> {
                // With no attached activity the click is dropped silently instead of starting a
                // screen.
                val context = getActivity() ?: return
                val intent = Intent(getActivity(), XzPPDetailActivity::class.java)
                context.startActivity(intent)
            }
            //星座解读
            2 -> {
                val context = getActivity() ?: return
                val intent = Intent(getActivity(), XzPPReadActivity::class.java)
                context.startActivity(intent)
            }
            //运程专区
            3 -> {
                val context = getActivity() ?: return
                val intent = Intent(getActivity(), XzPPMonthFortuneActivity::class.java)
                context.startActivity(intent)
            }
            //八字匹配
            4 -> {
                getActivity()?.let { context ->
                    XzPPBzMatchActivity.startActivity(context)
                }
            }
            //选择八字
            5 -> {
                // Opens the record-choice module with an empty extra argument; if pluginService is
                // null the safe call skips it.
                BaseLingJiApplication.getApp().pluginService?.openModule(
                    getActivity(),
                    ActionConstants.ACTION_BZ_CHOICE_RECORD,
                    ""
                )
            }
        }
    }

    /*** 网络请求 -----------------------------------------------------------------------------------------------------------------------------------------------    */

    /**
     * 请求首页数据
     */
    fun requestHomeData(callback: (Boolean, String?) -> Unit) {
        doUILaunchX {
            val userRecord: RecordModel = LJUserManage.getDefaultUserRecord()
            //保存用户信息
            mUserRecord.value = userRecord
            val loverUserRecord: RecordModel = LJUserManage.getDefaultLoverRecordModel()
            //保存伴侣信息
            mLoveUserRecord.value = loverUserRecord
            //请求数据
            val replyBean: CoroutineResultBean<XzPPMainBean?> = doIOAsyncAndAwaitX {
                PlusNetManager.requestXzPPHomeData(userRecord, loverUserRecord)
            }
            // The payload may be missing because either the wrapper's bean or its data is null;
            // both cases lead to the failure branch.
            val resultData = replyBean.bean?.data
            // Uses the body's msg first and falls back to the wrapper's own msg when the body or
            // its msg is null.
            val tips = replyBean.bean?.msg ?: replyBean.msg
            // Success is decided only by data being present, not by any status field.
            if (resultData != null) {
                //保存主数据
                mHomeData.value = resultData
                mDetailList.value = resultData.list
                //执行成功回调
                callback(true, null)
            } else {
                //执行失败回调
                callback(false, tips)
            }
        }
    }

}
