/*
 * Turns a photo of a hand into an analysis report in a chain of stages: compress the image, upload
 * it to the media host, submit the returned URL for hand analysis, poll for the report, then link
 * the report to a record. Each stage launches a UI coroutine, runs a blocking HTTP call inside
 * doIOAsyncAndAwaitX, wraps the outcome in a CoroutineResultBean, and on success starts the next
 * stage. Any failure ends the chain by posting ERROR to loadingState and showing a toast whose
 * fallback text carries a stage code from 0 to 4. reportId and retryCount are shared between the
 * analysis and polling stages. palmistryData is only filled once the final binding step succeeds.
 */
package oms.mmc.liba_power.ai.vm

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.callback.DataCallback
import app.imagerequest.ImageRequests
import app.offering.ApiConstants
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams
import kotlinx.coroutines.delay
import net.gardanex.ErrorUtils
import http.HttpClient
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.bean.UploadImageOssBean
import oms.mmc.fortunetelling.baselibrary.bean.UploadImageOssData
import oms.mmc.fortunetelling.baselibrary.bean.UploadOssBean
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.bean.BaseData
import oms.mmc.liba_power.ai.bean.ReportResultNewBean
import oms.mmc.liba_power.ai.type.LoadingState
import java.io.File

class PalmistryAnalysisViewModel : BaseSuperXViewModel() {
    /**
     * Starts as LOADING and is only ever moved to ERROR or SUCCESS here; no shown code sets it
     * back to LOADING for a second attempt.
     */
    val loadingState = MutableLiveData(LoadingState.LOADING)
    val palmistryData = MutableLiveData<ReportResultNewBean>()
    /**
     * Holds the analysis id returned by parseHandsPhoto; it can be read from outside but is only
     * written inside this class.
     */
    var reportId: String? = null
        private set
    /**
     * Counts polling retries across recursive calls to loadAnalysisReport. It is reset to zero
     * whenever a new report id starts polling.
     */
    private var retryCount = 0

    /**
     * Entry point of the chain: compresses the image behind the content Uri and hands the
     * resulting string to upLoad as a local file path; noData ends the chain with stage code 0.
     */
    fun compressUpload(context: Activity, recordModel: RecordModel, uri: Uri) {
        ImageRequests.with(context).load(context.contentResolver.openInputStream(uri)).compress(object :
            DataCallback<String> {
            override fun callback(data: String) {
                upLoad(data, recordModel)
            }

            override fun noData() {
                loadingState.postValue(LoadingState.ERROR)
                showToastExt("${"code:0, "}${getStringForResExt(R.string.lj_ai_camera_hand_error)}")
            }

        })
    }

    /**
     * Sends the compressed file to the media host and, when the reply carries a URL, passes the
     * reply data on to parseHandsPhoto.
     */
    fun upLoad(path: String, recordModel: RecordModel) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                // The file is sent as a part named "file".
                params.put("file", File(path))
                // Combines the common parameters, the token parameters and headers generated from
                // host, method and path; the method "POST" and path "/app/image" given here match
                // the request built below, so both must change together.
                val header = PlusNetManager.addCommonParams().apply {
                    put(PlusNetManager.addTokenParams())
                    put(
                        PayRequest.genDefaultHeads(
                            ApiConstants.BASE_MEDIA_HOST, "POST", "/app/image"
                        )
                    )
                }
                val request =
                    HttpClient.post<UploadImageOssBean>(ApiConstants.BASE_MEDIA_URL + "/app/image")
                request.params(params)
                request.headers(header)
                val type = object : TypeToken<UploadImageOssBean>() {}.type
                request.converter(GsonResponseConverter<UploadImageOssBean>(type))
                // Maps three outcomes: a successful body is returned as the bean; an HTTP error
                // takes its message and code from ErrorUtils; a null response or any exception
                // becomes a generic data error with code -1.
                return@doIOAsyncAndAwaitX try {
                    val body = request.adapt().execute()
                    if (body != null) {
                        if (body.isSuccessful && body.body() != null) {
                            CoroutineResultBean(body.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(body)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        errorCode = -1
                    )
                }
            }
            // On any failure result.bean is null, so the toast below falls back to the stage-coded
            // text rather than the error message carried in result.
            val bean = (result.bean as? UploadImageOssBean)
            // The upload only counts as successful when data and its url are both present; a bean
            // without them still supplies its own msg to the toast.
            if (bean == null || bean.data == null || bean.data!!.url == null) {
                loadingState.postValue(LoadingState.ERROR)
                val msg = bean?.msg ?: "${"code:1, "}${getStringForResExt(R.string.lj_ai_camera_hand_error)}"
                showToastExt(msg)
            } else {
                parseHandsPhoto(bean.data!!, recordModel)
            }
        }
    }

    /**
     * Submits the uploaded image URL for hand analysis and, when an analysis id comes back, starts
     * polling for the report.
     */
    fun parseHandsPhoto(data: UploadImageOssData, recordModel: RecordModel) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {

                val url = data.url
                val params = HttpParams().apply {
                    put("url", url)
                    put("encryption", "no")
                }
                // The form content type matches the params, which are sent as URL-encoded form
                // fields.
                val headers = PlusNetManager.addCommonParams().apply {
                    put("Content-Type", "application/x-www-form-urlencoded")
                }
                val request = HttpClient.post<UploadOssBean>(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/ai/hand/uploadImg")
                request.params(params)
                request.headers(headers)
                val type = object : TypeToken<UploadOssBean>() {}.type
                request.converter(GsonResponseConverter<UploadOssBean>(type))
                return@doIOAsyncAndAwaitX try {
                    val body = request.adapt().execute()
                    if (body != null) {
                        if (body.isSuccessful && body.body() != null) {
                            CoroutineResultBean(body.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(body)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        errorCode = -1
                    )
                }
            }
            val bean = (result.bean as? UploadOssBean)
            // A new id resets retryCount so every analysis gets the full set of polling retries,
            // even if an earlier run used them up.
            if(bean?.data?.id != null){
                reportId = bean.data?.id
                retryCount = 0
                loadAnalysisReport(bean.data!!.id!!, recordModel)
            }else {
                loadingState.postValue(LoadingState.ERROR)
                val msg = bean?.msg ?: "${"code:2, "}${getStringForResExt(R.string.lj_ai_camera_hand_error)}"
                showToastExt(msg)
            }
        }
    }

    /**
     * Performs one poll after a one-second wait; when no report data arrives it launches itself
     * again until the retry limit is reached, otherwise it moves on to bindHandPhoto.
     */
    fun loadAnalysisReport(id: String, recordModel: RecordModel) {
        doUILaunchX {
            // Every poll waits 1000 ms, the first one included, so a run that uses up all retries
            // takes at least four seconds.
            delay(1000)
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams().apply {
                    put("id", id)
                    put("encryption", "no")
                }
                val header = PlusNetManager.addCommonParams()
                val request = HttpClient.get<ReportResultNewBean>(ApiConstants.BASE_URL_TALVAVAN + "/algorithm/ai/hand/polling")
                request.params(params)
                // Only the polling request checks the common header map for null before attaching
                // it.
                if (header != null) {
                    request.headers(header)
                }
                val type = object : TypeToken<ReportResultNewBean>() {}.type
                request.converter(GsonResponseConverter<ReportResultNewBean>(type))
                return@doIOAsyncAndAwaitX try {
                    val body = request.adapt().execute()
                    if (body != null) {
                        if (body.isSuccessful && body.body() != null) {
                            CoroutineResultBean(body.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(body)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        errorCode = -1
                    )
                }
            }

            val bean = (result.bean as? ReportResultNewBean)
            // A missing report is treated the same whether the server has not finished yet,
            // returned an HTTP error or the call threw, so each of these uses up a retry.
            if (bean?.data == null) {
                // The recursive call only launches a new coroutine and returns at once, so the
                // increment runs before that coroutine's delay ends. With counts 0, 1 and 2 three
                // retries are made; the fourth poll to fail sees 3 and ends the chain with stage
                // code 3.
                if (retryCount < 3) {
                    loadAnalysisReport(id, recordModel)
                    retryCount++
                } else {
                    loadingState.postValue(LoadingState.ERROR)
                    val msg = bean?.msg ?: "${"code:3, "}${getStringForResExt(R.string.lj_ai_camera_hand_error)}"
                    showToastExt(msg)
                }
            } else {
                // The record id comes from recordModel, while the analysis id is the one being
                // polled.
                bindHandPhoto(recordModel.id, id, result.bean as ReportResultNewBean)
            }
        }
    }

    /**
     * Asks the chat host to link the analysis id to the record under the type "hand"; only when
     * the server confirms does the report reach palmistryData.
     */
    fun bindHandPhoto(recordId: String, photoId: String, handPath: ReportResultNewBean) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams().apply {
                    put("record_id", recordId)
                    put("type", "hand")
                    put("ai_id", photoId)
                }
                val headers = PlusNetManager.addCommonParams().apply {
                    put("Content-Type", "application/x-www-form-urlencoded")
                }
                // This request goes to the chat base URL, while the two analysis calls use the
                // analysis base URL.
                val request = HttpClient.post<BaseData>(ApiConstants.BASE_URL_CHAT + "/v3/ai/relation")
                request.params(params)
                request.headers(headers)
                val type = object : TypeToken<BaseData>() {}.type
                request.converter(GsonResponseConverter<BaseData>(type))
                return@doIOAsyncAndAwaitX try {
                    val rep = request.adapt().execute()
                    if (rep != null) {
                        if (rep.isSuccessful && rep.body() != null) {
                            CoroutineResultBean(rep.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(rep)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            errorCode = -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        errorCode = -1
                    )
                }
            }

            val bean = result.bean as? BaseData
            // The link counts as confirmed only when the data field equals the string "true"; any
            // other value, null included, ends the chain with stage code 4.
            if (bean?.data?.equals("true") == true) {
                // The report is posted before the SUCCESS state, so it has already been queued
                // when observers learn that loading has finished.
                palmistryData.postValue(handPath)
                loadingState.postValue(LoadingState.SUCCESS)
            } else {
                loadingState.postValue(LoadingState.ERROR)
                val msg = bean?.msg ?: "${"code:4, "}${getStringForResExt(R.string.lj_ai_camera_hand_error)}"
                showToastExt(msg)
            }
        }
    }
}
