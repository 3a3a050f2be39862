/*
 * Runs a face-photo pipeline: it compresses an image picked by URI, uploads it to the media host,
 * registers the returned URL with a face-analysis service, polls for the analysis result, and then
 * links that result to a record before publishing it. Each stage starts the next only on success,
 * passing along the image URL, the analysis id and the record model. Any failure sets loadingState
 * to ERROR and shows a toast whose "code:N" tag, 0 through 4, marks the stage that failed.
 * retryCount is shared state: parseFacePhoto resets it, and loadAnalysisReport counts failed polls
 * with it. The chain begins at compressUpload, or at uploadImage when a file path already exists.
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
import oms.mmc.liba_power.ai.bean.FacePathBean
import oms.mmc.liba_power.ai.type.LoadingState
import java.io.File
import http.HttpClient

class FaceAnalysisViewModel : BaseSuperXViewModel() {
    /**
     * Number of failed polls in the current polling run; it is reset to 0 each time a new analysis
     * id arrives, so earlier runs do not use up the budget.
     */
    private var retryCount = 0
    /**
     * Starts as LOADING, so observers see a pending state before any request finishes; only
     * bindFacePhoto sets SUCCESS, and every failing stage sets ERROR.
     */
    val loadingState = MutableLiveData(LoadingState.LOADING)
    /**
     * Holds the polled analysis result; it is posted just before loadingState turns SUCCESS, so a
     * SUCCESS observer can read it.
     */
    val faceData = MutableLiveData<FacePathBean?>()

    /**
     * Step 0 of the chain. It reads the picked image through the activity's content resolver and
     * hands it to the compressor, which reports either a compressed file path or no data.
     */
    fun compressUpload(
        context: Activity,
        recordModel: RecordModel,
        uri: Uri
    ) {
        ImageRequests
            .with(context)
            .load(context.contentResolver.openInputStream(uri))
            .compress(object : DataCallback<String> {
                override fun callback(path: String) {
                    // On success the compressed file's path moves straight into the upload step,
                    // carrying recordModel along for the final binding.
                    uploadImage(path, recordModel)
                }

                override fun noData() {
                    // A compression failure ends the chain here with tag code:0, and no network
                    // request is made.
                    loadingState.postValue(LoadingState.ERROR)
                    showToastExt(
                        "code:0, ${getStringForResExt(R.string.lj_ai_camera_face_error)}"
                    )
                }
            })
    }

    /**
     * Step 1. It posts the file as multipart field "file" to the media host's /app/image path and
     * continues only if the response carries a non-null data.url.
     */
    fun uploadImage(
        path: String,
        recordModel: RecordModel
    ) {
        // All four network steps share this shape: a blocking execute inside the IO block, folded
        // into a CoroutineResultBean in which a missing response or an exception becomes a null
        // bean with code -1, so the UI-side code only checks the bean.
        doUILaunchX(
            tryCatch = {
                val resultBean = doIOAsyncAndAwaitX {
                    val httpParams = HttpParams()
                    httpParams.put("file", File(path))

                    // The headers combine three sources: common params, token params, and default
                    // heads generated for this host, method and path. The host, method and path
                    // must match the request actually sent.
                    val header = PlusNetManager.addCommonParams()
                    header.put(PlusNetManager.addTokenParams())
                    header.put(
                        PayRequest.genDefaultHeads(
                            ApiConstants.BASE_MEDIA_HOST,
                            "POST",
                            "/app/image"
                        )
                    )

                    val request =
                        HttpClient.post<UploadImageOssBean>(ApiConstants.BASE_MEDIA_URL.plus("/app/image"))
                    val convert: GsonResponseConverter<UploadImageOssBean> =
                        GsonResponseConverter(object :
                            TypeToken<UploadImageOssBean?>() {}.type)
                    request.params(httpParams)
                    request.headers(header)
                    request.converter(convert)

                    try {
                        // execute() blocks, which is why it runs inside the IO async block rather
                        // than on the UI side.
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful() && response.body() != null) {
                                CoroutineResultBean(
                                    response.body(),
                                    true,
                                )
                            } else {
                                // For a non-success status or empty body, the message and code
                                // come from the response through ErrorUtils, not from the body.
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                CoroutineResultBean(
                                    null,
                                    false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        } else {
                            CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                                -1
                            )
                        }
                    } catch (e: Exception) {
                        // Exceptions are swallowed into a failed result, so the branch below still
                        // runs and reports the error through loadingState.
                        e.printStackTrace()
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            -1
                        )
                    }
                }
                val data = resultBean.bean?.data
                if (data != null && data.url != null) {
                    // Only the uploaded image's data object, which holds the URL, moves on; the
                    // rest of the upload response is dropped.
                    parseFacePhoto(data, recordModel)
                } else {
                    loadingState.postValue(LoadingState.ERROR)
                    // The server's msg is preferred; the local text with code:1 appears only when
                    // there is no body or no msg at all.
                    showToastExt(
                        "${resultBean.bean?.msg ?: "code:1, ${getStringForResExt(R.string.lj_ai_camera_face_error)}"}"
                    )
                }
            })
    }

    /**
     * Step 2. It sends the uploaded image URL as a form-encoded POST to the face-analysis service
     * and expects an id that names the analysis job for polling.
     */
    private fun parseFacePhoto(
        data: UploadImageOssData,
        recordModel: RecordModel
    ) {
        doUILaunchX(
            tryCatch = {
                val resultBean = doIOAsyncAndAwaitX {
                    val imgUrl = data.url
                    val httpParams = HttpParams()
                    httpParams.put("url", imgUrl)
                    httpParams.put("encryption", "no")
                    val header = PlusNetManager.addCommonParams()
                    // This request sets the form content type explicitly, and unlike the upload it
                    // adds no token or generated heads.
                    header.put("Content-Type", "application/x-www-form-urlencoded")

                    val request =
                        HttpClient.post<UploadOssBean>(
                            ApiConstants.BASE_URL_TALVAVAN.plus("/algorithm/ai/face/uploadImgUrl")
                        )
                    val convert: GsonResponseConverter<UploadOssBean> =
                        GsonResponseConverter(object :
                            TypeToken<UploadOssBean?>() {}.type)
                    request.params(httpParams)
                    request.headers(header)
                    request.converter(convert)

                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful() && response.body() != null) {
                                CoroutineResultBean(
                                    response.body(),
                                    true,
                                )
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                CoroutineResultBean(
                                    null,
                                    false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        } else {
                            CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                                -1
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            -1
                        )
                    }
                }
                val id = resultBean.bean?.data?.id
                if (id != null) {
                    // Resetting here gives each new analysis id a fresh retry budget before the
                    // first poll.
                    retryCount = 0
                    loadAnalysisReport(
                        data.url,
                        recordModel,
                        id = id
                    )
                } else {
                    // Reaching this branch means the upload succeeded but registration returned no
                    // id; the toast carries tag code:2.
                    loadingState.postValue(LoadingState.ERROR)
                    showToastExt(
                        "${resultBean.bean?.msg ?: "code:2, ${getStringForResExt(R.string.lj_ai_camera_face_error)}"}"
                    )
                }
            })
    }

    /**
     * Step 3. It polls the analysis result for id, waiting one second before every attempt,
     * including the first, and recurses on an empty result until retryCount reaches 3.
     */
    private fun loadAnalysisReport(
        imgUrl: String,
        recordModel: RecordModel,
        id: String
    ) {
        doUILaunchX(
            tryCatch = {
                delay(1000)
                val resultBean = doIOAsyncAndAwaitX {
                    val httpParams = HttpParams()
                    httpParams.put("id", id)
                    httpParams.put("encryption", "no")
                    val header = PlusNetManager.addCommonParams()

                    val request =
                        HttpClient.get<FacePathBean>(
                            ApiConstants.BASE_URL_TALVAVAN.plus("/algorithm/ai/face/polling")
                        )
                    val convert: GsonResponseConverter<FacePathBean> =
                        GsonResponseConverter(object :
                            TypeToken<FacePathBean?>() {}.type)
                    request.params(httpParams)
                    header?.let {
                        request.headers(header)
                    }
                    request.converter(convert)

                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful() && response.body() != null) {
                                CoroutineResultBean(
                                    response.body(),
                                    true,
                                )
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                CoroutineResultBean(
                                    null,
                                    false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        } else {
                            CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                                -1
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            -1
                        )
                    }
                }
                if (resultBean.bean?.data != null) {
                    // A non-null data marks the analysis as finished; the whole FacePathBean, not
                    // just data, is passed on so it can be published once the binding succeeds.
                    bindFacePhoto(recordModel.id, id, resultBean.bean!!)
                } else {

                    // Trace: after a reset to 0, failed polls with retryCount at 0, 1 and 2 each
                    // schedule another poll and raise the count; the fourth failure sees 3 and
                    // stops. That makes at most four polls, about four seconds of delay in total.
                    if (retryCount >= 3) {
                        loadingState.postValue(LoadingState.ERROR)
                        showToastExt(
                            "${resultBean.bean?.msg ?: "code:3, ${getStringForResExt(R.string.lj_ai_camera_face_error)}"}"
                        )
                        // Returning from the launch block ends this polling run without scheduling
                        // another attempt.
                        return@doUILaunchX
                    }

                    // The next attempt suspends on its one-second delay, so the increment below
                    // takes effect before that attempt checks retryCount.
                    loadAnalysisReport(imgUrl, recordModel, id)
                    retryCount += 1
                }
            })
    }

    /**
     * Step 4. It links the analysis id to the caller's record as type "face" on the chat host, and
     * publishes the polled result only after the server confirms the link.
     */
    private fun bindFacePhoto(
        recordId: String,
        photoId: String,
        facePath: FacePathBean
    ) {
        doUILaunchX(
            tryCatch = {
                val resultBean = doIOAsyncAndAwaitX {
                    val httpParams = HttpParams()
                    httpParams.put("record_id", recordId)
                    httpParams.put("type", "face")
                    // photoId is the analysis id from step 2, not an id of the uploaded file.
                    httpParams.put("ai_id", photoId)
                    val header = PlusNetManager.addCommonParams()
                    header.put("Content-Type", "application/x-www-form-urlencoded")

                    // The response data is compared as the string "true" below, so a boolean-like
                    // value in any other string form counts as failure.
                    val request =
                        HttpClient.post<BaseData>(ApiConstants.BASE_URL_CHAT.plus("/v3/ai/relation"))
                    val convert: GsonResponseConverter<BaseData> =
                        GsonResponseConverter(object :
                            TypeToken<BaseData?>() {}.type)
                    request.params(httpParams)
                    request.headers(header)
                    request.converter(convert)

                    try {
                        val response = request.adapt().execute()
                        if (response != null) {
                            if (response.isSuccessful() && response.body() != null) {
                                CoroutineResultBean(
                                    response.body(),
                                    true,
                                )
                            } else {
                                val errorInfo = ErrorUtils.getErrorInfo(response)
                                CoroutineResultBean(
                                    null,
                                    false,
                                    errorInfo.msg,
                                    errorInfo.code
                                )
                            }
                        } else {
                            CoroutineResultBean(
                                null,
                                false,
                                getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                                -1
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        CoroutineResultBean(
                            null,
                            false,
                            getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                            -1
                        )
                    }
                }
                if (resultBean.bean?.data == "true") {
                    // Posting faceData first means an observer that reacts to SUCCESS finds the
                    // result already set.
                    faceData.postValue(facePath)
                    loadingState.postValue(LoadingState.SUCCESS)
                } else {
                    // A failed binding drops the finished analysis result; faceData is never set,
                    // and the toast carries tag code:4.
                    loadingState.postValue(LoadingState.ERROR)
                    showToastExt(
                        "${resultBean.bean?.msg ?: "code:4, ${getStringForResExt(R.string.lj_ai_camera_face_error)}"}"
                    )
                }
            })
    }
}
