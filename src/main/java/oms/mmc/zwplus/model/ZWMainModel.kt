/*
 * Loads the user's default record and a home-data payload, then exposes them and a banner image
 * URL as LiveData for observers. requestHomeData runs in a UI coroutine. It sets the banner URL
 * and the record at once, then makes a blocking HTTP GET inside the IO block and reports the
 * outcome through a callback. The other methods return current lunar month and year strings, or
 * open other screens through the plugin service or an analysis activity.
 */
package oms.mmc.zwplus.model

import almanac2.LunarCalendarUtil
import androidx.lifecycle.MutableLiveData
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.ActionConstants
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.baselibrary.util.OnlineDataManager
import oms.mmc.zwplus.activity.ZWLifeAnalyseActivity
import oms.mmc.zwplus.bean.ZwHomeBean
import oms.mmc.zwplus.bean.ZwHomeData
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ZWMainModel : BaseSuperXViewModel() {

    /**
     * Holds the data part of the last successful response and is left unchanged when a request
     * fails.
     */
    private val mBean = MutableLiveData<ZwHomeData>()

    private val mRecordModel = MutableLiveData<RecordModel>()

    private val mDSImgUrl = MutableLiveData<String>()

    /**
     * The callback gets (true, null) on success. Otherwise it gets (false, message), where the
     * message comes from the server bean first and then from the result bean.
     */
    fun requestHomeData(callback: Function2<Boolean, String?, Unit>) {
        doUILaunchX {
            // The second argument is the fallback used when the online config has no value for the
            // key.
            mDSImgUrl.value = OnlineDataManager.getStringValue("lj_zw_main_dashizengyan_banner_url","https://img.example/image/e6dfcba0f12e11-750x234.png")
            val model = LJUserManage.getDefaultUserRecord()
            // The record is published before the network call, so observers get it even if the
            // request fails.
            mRecordModel.value = model
            val bean = doIOAsyncAndAwaitX {
                val name = model.name
            // Converts the stored birthday from the full yyyyMMddHHmmss pattern to the
            // hour-precision yyyyMMddHH pattern sent to the server.
            val birthTime = DateUtil.getFormatType(model.birthday,"yyyyMMddHHmmss","yyyyMMddHH")
            val sex = model.gender

            val params = HttpParams()
            params.put("name",name)
            params.put("birthday",birthTime)
            params.put("gender",sex)
            params.put("year",DateUtil.getCurYear())
            params.put("filter","all")
            params.put("yunshi_time",DateUtil.getYYYYMMDD())

                val headers = PlusNetManager.addCommonParams()
                val newRequest = OkGo.get<ZwHomeBean>(ApiConstants.ZW_HOME_DATA)

            // The block runs inline on the IO side, and execute() below blocks that thread until a
            // response or an exception arrives.
            return@doIOAsyncAndAwaitX suspendCoroutine<CoroutineResultBean<ZwHomeBean>> { continuation ->
                val type = object : TypeToken<ZwHomeBean>() {}.type
                newRequest.params(params)
                if(headers != null ) {
                    newRequest.headers(headers)
                }

                // With this mode, a cached response younger than two hours (7,200,000 ms) is
                // returned instead of making a network request.
                newRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                newRequest.cacheTime(TimeUnit.HOURS.toMillis(2))

                // Gson parses the body into ZwHomeBean using the reified TypeToken type.
                newRequest.converter(GsonResponseConverter(type))

                // Synchronous request; every outcome resumes with a result bean
                try {
                    val response = newRequest.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && response.body() != null) {
                            continuation.resume(CoroutineResultBean(response.body(), true))
                        } else {
                            // A non-successful status or a null body takes its message and code
                            // from ErrorUtils.
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            continuation.resume(CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code))
                        }
                    } else {
                        // A null response and any exception both map to the generic data-error
                        // string with code -1.
                        continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    continuation.resume(CoroutineResultBean(null, false, getStringForResExt(R.string.lingji_data_error), -1))
                }
            }

            }
            // Success depends on the data field, not on the result bean's flag, so a parsed
            // response with null data goes to the failure branch.
            if(bean.bean?.data!=null){
                mBean.value = bean.bean?.data
                callback.invoke(true,null)
            }else{
                callback.invoke(false,bean.bean?.msg?:bean.msg)
            }
        }
    }

    fun getCurMonth():String{
        return LunarCalendarUtil.getCurLunarMonthStr()
    }

    fun getCurYear():String{
        return DateUtil.getCurYear().toString()
    }

    /**
     * These getters return the mutable instances, so callers can also write to them.
     */
    fun getMBean(): MutableLiveData<ZwHomeData> {
        return mBean
    }

    fun getMRecordModel(): MutableLiveData<RecordModel> {
        return mRecordModel
    }

    fun getMDSImgUrl(): MutableLiveData<String> {
        return mDSImgUrl
    }

    //前往流年命盘
    fun goToChart(){
        // The third argument picks the target inside the module: "3" here, "4" for the month
        // chart, "1" for the year chart, "6" for study.
        BaseLingJiApplication.getApp().pluginService.openModule(getActivity(), ActionConstants.ACTION_ZIWEIDOUSHU, "3")
    }

    //前往流月命盘
    fun goToMonthChart(){
        BaseLingJiApplication.getApp().pluginService.openModule(getActivity(), ActionConstants.ACTION_ZIWEIDOUSHU, "4")
    }

    //流年大事
    fun goToYearChart(){
        BaseLingJiApplication.getApp().pluginService.openModule(getActivity(), ActionConstants.ACTION_ZIWEIDOUSHU, "1")
    }

    //前往紫微斗数课堂
    fun goToStudy(){
        BaseLingJiApplication.getApp().pluginService.openModule(getActivity(), ActionConstants.ACTION_ZIWEIDOUSHU, "6")
    }

    //前往流年大事
    fun goToDaShi(){
        // The compound value "5###12" is passed through unchanged as the module argument.
        BaseLingJiApplication.getApp().pluginService.openModule(getActivity(), ActionConstants.ACTION_ZIWEIDOUSHU, "5###12")
    }

    //前往12宫获取分析
    fun goToGong(gong:Int){
        // gong is forwarded unchanged to the activity starter.
        ZWLifeAnalyseActivity.startActivity(getActivity(), gong)
    }
}
