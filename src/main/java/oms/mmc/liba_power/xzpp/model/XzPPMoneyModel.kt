/*
 * Loads a wealth-fortune result for the default user record over HTTP, publishes it through
 * LiveData, turns its sections into display text by numeric type, and tracks whether the user has
 * paid through ServicePayHelper. requestPayStatus must run before goToPay or onActivityResult: it
 * creates the pay helper and loads the contact, and until then both are silent no-ops. A
 * successful payment callback re-runs requestPayStatus, which refreshes mIsPay. requestMoneyData
 * does its network work on an IO coroutine and sets mBean on the UI side before it invokes its
 * callback.
 */
package oms.mmc.liba_power.xzpp.model

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import net.gardanex.ErrorUtils
import http.HttpClient
import java.lang.reflect.Type
import oms.mmc.centerservice.manage.HistoryRecordManager
import oms.mmc.centerservice.manage.ServicePayHelper
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.listJointToStringExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.liba_power.R
import oms.mmc.liba_power.xzpp.bean.XzPPMoneyBean
import oms.mmc.liba_power.xzpp.bean.XzPPMoneyData

class XzPPMoneyModel : BaseSuperXViewModel() {

    /**
     * Reloaded on each requestPayStatus call and handed to the pay helper when paying.
     */
    private var personContact: ContactWrapper? = null
    /**
     * Created once, lazily, by requestPayStatus; stays null if that method returns early.
     */
    private var payManager: ServicePayHelper? = null

    /**
     * Stays false until requestPayStatus has run with an Activity.
     */
    val mIsPay = MutableLiveData(false)
    /**
     * Empty until requestMoneyData gets non-null data.
     */
    val mBean = MutableLiveData<XzPPMoneyData>()

    /**
     * Types 1–4 read zhenCaiYun, 5–9 pianCaiYun, 10–12 getDegree, 13–15 getChannel and 16–17
     * poCai. Types 1, 5, 10, 13 and 16 read the section's guide, and the rest read a sub-content's
     * dec list. Every list goes to listJointToStringExt with a blank-line separator, and any other
     * type returns "".
     */
    fun formatDataForType(data : XzPPMoneyData?, type : Int) : String{

        val normalContent = "\n\n"
        return when (type){

            1 -> data?.zhenCaiYun?.guide.listJointToStringExt(normalContent)
            2 -> data?.zhenCaiYun?.traitContent?.dec.listJointToStringExt(normalContent)
            3 -> data?.zhenCaiYun?.harmfulContent?.dec.listJointToStringExt(normalContent)
            4 -> data?.zhenCaiYun?.beneficialContent?.dec.listJointToStringExt(normalContent)
            5 -> data?.pianCaiYun?.guide.listJointToStringExt(normalContent)
            6 -> data?.pianCaiYun?.potencyContent?.dec.listJointToStringExt(normalContent)
            7 -> data?.pianCaiYun?.riskContent?.dec.listJointToStringExt(normalContent)
            8 -> data?.pianCaiYun?.harmfulContent?.dec.listJointToStringExt(normalContent)
            9 -> data?.pianCaiYun?.beneficialContent?.dec.listJointToStringExt(normalContent)
            10 -> data?.getDegree?.guide.listJointToStringExt(normalContent)
            11 -> data?.getDegree?.synthesizeContent?.dec.listJointToStringExt(normalContent)
            12 -> data?.getDegree?.degreeContent?.dec.listJointToStringExt(normalContent)
            13 -> data?.getChannel?.guide.listJointToStringExt(normalContent)
            14 -> data?.getChannel?.zhenCaiContent?.dec.listJointToStringExt(normalContent)
            15 -> data?.getChannel?.pianCaiContent?.dec.listJointToStringExt(normalContent)
            16 -> data?.poCai?.guide.listJointToStringExt(normalContent)
            17 -> data?.poCai?.dec.listJointToStringExt(normalContent)
            else -> ""
        }

    }
    /**
     * 去支付
     */
    fun goToPay(){

        // Does nothing while payManager is null.
        payManager?.payXzPPMoney(personContact)
    }


    fun onActivityResult(requestCode : Int, resultCode : Int, data : Intent?){

        // Forwards the result so the helper can finish a pay flow it started.
        payManager?.onActivityResult(requestCode, resultCode, data)
    }



    /**
     * 查询付款状态
     */
    fun requestPayStatus(){

        // When the host is not an Activity, the method stops here and leaves both payManager and
        // mIsPay unchanged.
        val activity1 = activity as? Activity ?: return
        personContact = LJUserManage.getDefaultPersonContactWrapper(activity, true)

        if(payManager == null){

            payManager = ServicePayHelper(activity1, object : ServicePayHelper.PayCallback{

                override fun paySuccess(pkId: String?, srvId: String?) {

                    // payManager already exists at this point, so this re-run only reloads the
                    // contact and refreshes mIsPay.
                    requestPayStatus()
                }
            })
        }



        mIsPay.value = payManager?.isPay(personContact, 1)
    }



    /**
     * 请求钱财运
     */
    fun requestMoneyData(callback : (Boolean, String?) -> Unit){

        doUILaunchX {

            // Read before the IO block so the same record is used later for the history upload.
            val defaultRecordModel = LJUserManage.getDefaultUserRecord()

            // Every path inside, including exceptions, yields a CoroutineResultBean, so failures
            // reach the code below as a value.
            val result = doIOAsyncAndAwaitX {

                val name = defaultRecordModel.name
                val bir = defaultRecordModel.birthday
                val sex = defaultRecordModel.gender
                val formRequest = HttpParams()
                formRequest.put("name", name)
                formRequest.put("encryption", "no")//是否加密
                // The place is fixed here, whatever the user record holds.
                formRequest.put("place", "北京市-北京市-北京市")
                formRequest.put("gender", sex)
                formRequest.put("birthday", bir)

                // Headers are attached only when this returns non-null.
                val header: HttpHeaders? = PlusNetManager.addCommonParams()
                val request = HttpClient.get<XzPPMoneyBean>(PayRequest.genUrl("/algorithm/zhanxing/caiyun"))
                // The TypeToken keeps the generic type for the Gson converter.
                val type: Type = object : TypeToken<XzPPMoneyBean>() {}.type
                request.params(formRequest)
                if (header != null) {
                    request.headers(header)
                }
                // OkGo's VALID_FOR_TODAY mode lets a cached response for the same request be
                // reused that day.
                request.cacheMode(CacheMode.VALID_FOR_TODAY)
                request.cacheTime(2)
                request.converter(GsonResponseConverter<XzPPMoneyBean>(type))
                try {
                    // Runs synchronously, which is acceptable because this code is already on the
                    // IO coroutine.
                    val response = request.adapt().execute()
                    if (response != null) {
                        // Success needs both an HTTP success code and a non-null body; otherwise
                        // ErrorUtils supplies the message and code.
                        if (response.isSuccessful && response.body() != null) {
                            CoroutineResultBean<XzPPMoneyBean>(response.body()!!, true)
                        } else {
                            val errorBean = ErrorUtils.getErrorInfo(response)
                            CoroutineResultBean<XzPPMoneyBean>(
                                null,
                                false,
                                errorBean.msg,
                                errorBean.code
                            )
                        }
                    } else {
                        // A null response and a thrown exception both get the generic data-error
                        // string with code -1.
                        CoroutineResultBean<XzPPMoneyBean>(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean<XzPPMoneyBean>(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        -1
                    )
                }
            }

            // Success is judged by the inner data field. A successful body whose data is null
            // takes the failure branch, where result.msg comes from a constructor call that passed
            // no message.
            val newData = result.bean?.data
            if(newData != null){

                //请求记录
                mBean.value = newData

                // Joins the guide with a single newline, unlike the blank-line separator used by
                // formatDataForType.
                HistoryRecordManager.upLoadHistoryRecord(activity, defaultRecordModel, 4, "6",
                    getStringForResExt(R.string.lj_service_shiyefenxi), newData.zhenCaiYun?.guide.listJointToStringExt("\n"))

                // mBean is already set by now, so the callback and the LiveData observers see the
                // same data.
                callback.invoke(true, null)
            }else{
                callback.invoke(false, result.msg)
            }
        }
    }
}
