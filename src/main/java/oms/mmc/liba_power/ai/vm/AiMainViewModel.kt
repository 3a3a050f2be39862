/*
 * Builds a screen of palm-reading and face-reading reports for the default user record and opens
 * the photo picker that starts a new analysis. `init` registers the photo and permission launchers
 * and the adapter binders. `loadData` then runs a chain of steps: fetch the user's photo relation,
 * then the hand report, then the face report. Each step appends rows to the shared `adapter` and
 * fills the shared `report` model. A missing photo adds placeholder cards instead of a request,
 * and a failed request ends the chain with `loadingState` set to ERROR. Call `init` before
 * `loadData`, because the binders and launchers exist only after `init`, while `report` exists
 * only after `loadData`.
 */
package oms.mmc.liba_power.ai.vm

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import app.camera.OpenDocumentContract
import net.gardanex.ErrorUtils
import oms.mmc.fortunetelling.baselibrary.R as BaseR
import oms.mmc.fortunetelling.baselibrary.adapter.BaseMultiTypeAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.activity.FaceAnalysisActivity
import oms.mmc.liba_power.ai.activity.PalmistryAnalysisActivity
import oms.mmc.liba_power.ai.bean.FaceAnalysis
import oms.mmc.liba_power.ai.bean.FaceReportBean
import oms.mmc.liba_power.ai.bean.PalmistryAnalysis
import oms.mmc.liba_power.ai.bean.PalmistryReportBean
import oms.mmc.liba_power.ai.bean.Photo
import oms.mmc.liba_power.ai.bean.PhotosBean
import oms.mmc.liba_power.ai.bean.ReportEmptyModel
import oms.mmc.liba_power.ai.holder.MainFaceBinder
import oms.mmc.liba_power.ai.holder.MainHandBinder
import oms.mmc.liba_power.ai.holder.MainReportEmptyBinder
import oms.mmc.liba_power.ai.holder.MainReportEmptyBinder.ReportTypeModel
import oms.mmc.liba_power.ai.holder.MainReportScoreBinder
import oms.mmc.liba_power.ai.holder.MainReportScoreBinder.ReportDataModel
import oms.mmc.liba_power.ai.type.LoadingState
import oms.mmc.liba_power.ai.type.ReportType
import app.offering.ApiConstants

class AiMainViewModel : BaseSuperXViewModel() {


    /**
     * These stay null until `init` registers them, and every launch goes through `?.`, so a camera
     * request before `init` does nothing.
     */
    private var palmistryLauncher: ActivityResultLauncher<Int>? = null
    private var faceLauncher: ActivityResultLauncher<Int>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * Set only by `loadData`. Both photo callbacks read `report.model`, so a photo returned before
     * any `loadData` call throws `UninitializedPropertyAccessException`.
     */
    lateinit var report: ReportDataModel

    /**
     * Replaced on each successful relation fetch. Null here means the user has no hand photo, and
     * `loadHandsData` shows palm placeholders instead of requesting a report.
     */
    var handPhoto: Photo? = null

    /**
     * Same rule as `handPhoto`, for the face step: null leads `loadFaceData` to show face
     * placeholders and finish loading.
     */
    var facePhoto: Photo? = null

    /**
     * Starts as LOADING. It becomes SUCCESS only when the face step ends, and ERROR when any of
     * the three requests fails.
     */
    val loadingState = MutableLiveData(LoadingState.LOADING)

    val adapter = BaseMultiTypeAdapter()

    /**
     * Remembers the tapped report type across the asynchronous permission request, so the
     * permission callback can open the matching picker. It defaults to PalmistryShape.
     */
    var reportType: ReportType = ReportType.PalmistryShape

    // 检查相机和存储权限是否都已授予
    fun checkPermission(context: Context): Boolean {
        // The camera permission, and before Android 10 also the write-storage permission, have to
        // be granted for this to return true.
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q || ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * Must run while the activity is still being created, since AndroidX rejects
     * `registerForActivityResult` calls made once the lifecycle has reached STARTED.
     */
    fun init(context: AppCompatActivity) {
        // Shared click handler for both the score card and the placeholder groups. It stores the
        // type first, then either asks for the missing permissions or opens the picker at once.
        val cameraClick: (ReportType) -> Unit = { type ->
            reportType = type
            if (!checkPermission(context)) {
                // The requested set matches what `checkPermission` tests: camera only on Android
                // 10 and later, camera plus write storage before that.
                permissionLauncher?.launch(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(Manifest.permission.CAMERA)
                    else arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                )
            } else {
                openCamera(context, type)
            }
        }
        // 注册手相的ActivityResultLauncher (返回一个Uri)
        palmistryLauncher = context.registerForActivityResult(
            OpenDocumentContract()
        ) { uri: Uri? ->
            // 拿到图片Uri后进入手相分析界面
            if (uri != null) {
                // A cancelled pick gives a null Uri and nothing starts. Otherwise the analysis
                // screen gets the photo, the user record held by `report`, and the type stored
                // before launching.
                PalmistryAnalysisActivity.startUI(
                    context,
                    uri,
                    report.model,
                    reportType
                )
            }
        }
        // 注册面相的ActivityResultLauncher (返回一个Uri)
        faceLauncher = context.registerForActivityResult(
            OpenDocumentContract()
        ) { uri: Uri? ->
            // 拿到图片Uri后进入面相分析界面
            if (uri != null) {
                FaceAnalysisActivity.startUI(
                    context,
                    uri,
                    report.model,
                    reportType
                )
            }

        }
        // 注册权限申请的ActivityResultLauncher (返回Map<String (权限名称), Boolean (是否授权)>)
        permissionLauncher = context.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { resultMap: Map<String, Boolean> ->
            // 回调函数：当权限申请完成后调用
            // 检查申请的所有权限是否都被授予
            val allPermissionsGranted = resultMap.values.all { it }
            // If even one permission is refused, nothing opens and nothing is shown, so the user
            // has to tap a card again.
            if (allPermissionsGranted) {
                // 如果所有权限都已授予，打开相机
                openCamera(context, reportType)
            }

        }
        // Starts from an empty list and maps each item class to its binder. Only the score card
        // binder and the placeholder group binder receive `cameraClick`, so only those rows can
        // start a new analysis.
        adapter.items = ArrayList()
        adapter.register(PalmistryAnalysis::class.java, MainHandBinder())
        adapter.register(FaceAnalysis::class.java, MainFaceBinder())
        adapter.register(ReportDataModel::class.java, MainReportScoreBinder(cameraClick))
        adapter.register(ReportTypeModel::class.java, MainReportEmptyBinder(cameraClick))
    }

    /**
     * Appends three placeholder groups for a user without a face photo: Face with one card,
     * FaceSenses with five, and Resultant with four. Every card shares the face scan string as its
     * title and differs only in image and intro text.
     */
    private fun addFaceEmptyItems(context: Context) {
        var title = context.getString(R.string.lj_power_face_scan)
        adapter.add(ReportTypeModel(ReportType.Face).apply {
            this.list = mutableListOf(
                ReportEmptyModel(
                    reportType = ReportType.Face,
                    image = R.mipmap.lj_power_face,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_shape_intro)
                )

            )
        })

        // The five cards follow the order brow, eyes, nose, mouth, chin, which sets their display
        // order inside the group.
        adapter.add(ReportTypeModel(ReportType.FaceSenses).apply {
            this.list = mutableListOf(
                ReportEmptyModel(
                    reportType = ReportType.FaceSenses,
                    image = R.mipmap.lj_power_face_brow,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_brow_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.FaceSenses,
                    image = R.mipmap.lj_power_face_eyes,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_eyes_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.FaceSenses,
                    image = R.mipmap.lj_power_face_nose,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_nose_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.FaceSenses,
                    image = R.mipmap.lj_power_face_mouth,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_mouth_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.FaceSenses,
                    image = R.mipmap.lj_power_face_chin,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_chin_intro)
                )

            )
        })
        // Four cards: emotion before, emotion after, career and money, each tagged Resultant so a
        // tap opens the face picker.
        adapter.add(ReportTypeModel(ReportType.Resultant).apply {
            this.list = mutableListOf(
                ReportEmptyModel(
                    reportType = ReportType.Resultant,
                    image = R.mipmap.lj_power_face_emotion_before,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_emotion_before_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.Resultant,
                    image = R.mipmap.lj_power_face_emotion_alter,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_emotion_alter_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.Resultant,
                    image = R.mipmap.lj_power_face_career,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_career_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.Resultant,
                    image = R.mipmap.lj_power_face_money,
                    title = title,
                    description = context.getString(R.string.lj_ai_face_money_intro)
                )

            )
        })

    }

    /**
     * Palm counterpart of the face placeholders: PalmistryShape with one card, PalmistryFinger
     * with four, and PalmistryVeins with five. All are tagged with palm types, so `openCamera`
     * routes their taps to the palm picker.
     */
    private fun addPalmistryEmptyItems(context: Context) {
        val title = context.getString(R.string.lj_power_palmistry_scan)
        adapter.add(ReportTypeModel(ReportType.PalmistryShape).apply {
            this.list = mutableListOf(
                ReportEmptyModel(
                    reportType = ReportType.PalmistryShape,
                    image = R.mipmap.lj_power_palmistry_shape,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_shape_intro)
                )

            )
        })

        adapter.add(ReportTypeModel(ReportType.PalmistryFinger).apply {
            this.list = mutableListOf(
                ReportEmptyModel(
                    reportType = ReportType.PalmistryFinger,
                    image = R.mipmap.lj_power_palmistry_finger1,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_finger1_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.PalmistryFinger,
                    image = R.mipmap.lj_power_palmistry_finger2,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_finger2_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.PalmistryFinger,
                    image = R.mipmap.lj_power_palmistry_finger3,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_finger3_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.PalmistryFinger,
                    image = R.mipmap.lj_power_palmistry_finger4,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_finger4_intro)
                )

            )
        })
        // The first veins card takes the veins title string as its title and the scan string as
        // its description, the reverse of every other placeholder card.
        adapter.add(ReportTypeModel(ReportType.PalmistryVeins).apply {
            this.list = mutableListOf(
                ReportEmptyModel(
                    reportType = ReportType.PalmistryVeins,
                    image = R.mipmap.lj_power_palmistry_veins,
                    title = context.getString(R.string.lj_ai_hand_veins_title),
                    description = title
                ),
                ReportEmptyModel(
                    reportType = ReportType.PalmistryVeins,
                    image = R.mipmap.lj_power_palmistry_veins_emotion,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_veins_emotion_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.PalmistryVeins,
                    image = R.mipmap.lj_power_palmistry_veins_wisdom,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_veins_wisdom_intro)
                ),
                ReportEmptyModel(
                    reportType = ReportType.PalmistryVeins,
                    image = R.mipmap.lj_power_palmistry_veins_career,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_veins_career_intro)
                ),

                ReportEmptyModel(
                    reportType = ReportType.PalmistryVeins,
                    image = R.mipmap.lj_power_palmistry_veins_life,
                    title = title,
                    description = context.getString(R.string.lj_ai_hand_veins_life_intro)
                )

            )
        })
    }

    /**
     * First step of the chain. It resets the screen, puts the score card in first position, then
     * fetches which photos exist for the record before handing off to `loadHandsData`.
     */
    fun loadData(context: Context) {
        loadingState.postValue(LoadingState.LOADING)
        // A fresh `ReportDataModel` is built from the current default record on every load, so
        // hand and face results from an earlier load are not carried over.
        val ljUserBean = LJUserManage.getDefaultUserRecord()
        report = ReportDataModel(ljUserBean)
        adapter.clear()
        val userId = ljUserBean.id
        // The later steps pass this same object to `addOrUpdate` again after filling `handReport`
        // or `faceReport`.
        adapter.addOrUpdate(report)
        doUILaunchX {
            // The block runs off the main thread while the UI coroutine waits. Every path,
            // including an exception, returns a `CoroutineResultBean`, so failures arrive as data
            // rather than being thrown.
            val doIOAsyncAndAwaitX = doIOAsyncAndAwaitX {
                val params = HttpParams().apply {
                    put("record_id", userId)
                }
                // Common headers can be null, and they are attached only when present. The other
                // two requests follow the same pattern.
                val httpHeaders: HttpHeaders? = PlusNetManager.addCommonParams()
                val baseUrl = ApiConstants.BASE_URL_CHAT + "/v3/ai/get_relation"
                val type = object : TypeToken<PhotosBean>() {}.type
                // 创建请求对象
                val httpRequest: Request<PhotosBean?, *> = OkGo.get<PhotosBean?>(baseUrl)
                httpRequest.params(params)
                if (httpHeaders != null) {
                    httpRequest.headers(httpHeaders)
                }
                // The Gson converter parses the whole response body into a `PhotosBean` through
                // the `TypeToken`'s reflected type.
                httpRequest.converter(GsonResponseConverter<PhotosBean?>(type))
                try {
                    // 同步blocking调用接口
                    val response = httpRequest.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && response.body() != null) {
                            return@doIOAsyncAndAwaitX CoroutineResultBean(
                                response.body(),
                                true
                            )
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            return@doIOAsyncAndAwaitX CoroutineResultBean(
                                null,
                                false,
                                errorInfo.msg,
                                errorInfo.code
                            )
                        }
                    } else {
                        // A null response and any thrown exception both produce the generic
                        // data-error string with code -1.
                        return@doIOAsyncAndAwaitX CoroutineResultBean(
                            null,
                            false, getStringForResExt(BaseR.string.lingji_data_error), -1
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@doIOAsyncAndAwaitX CoroutineResultBean(
                        null,
                        false, getStringForResExt(BaseR.string.lingji_data_error), -1
                    )
                }
            }
            // Both the body and its `data` must be present. The photo fields are then overwritten,
            // possibly with null, and the hand step runs. Toast codes 0, 1 and 2 mark which step
            // failed: relation, hand or face.
            if (doIOAsyncAndAwaitX.bean != null && doIOAsyncAndAwaitX.bean?.data != null) {
                handPhoto = doIOAsyncAndAwaitX.bean?.handPhoto
                facePhoto = doIOAsyncAndAwaitX.bean?.facePhoto
                loadHandsData(context, ljUserBean)
            } else {
                loadingState.postValue(LoadingState.ERROR)
                showToastExt("code:0, 加载信息失败")
            }

        }
    }

    /**
     * Palm types launch the palm picker with input 0, and face types launch the face picker with
     * input 1. The Int is handed to `OpenDocumentContract` unchanged, and any other type is
     * ignored.
     */
    fun openCamera(activity: Activity, type: ReportType) {
        // 根据 type 选择手相或面相对应的 launcher
        when (type) {
            ReportType.PalmistryShape, ReportType.PalmistryFinger, ReportType.PalmistryVeins -> {
                // 对应 PALM 类型
                palmistryLauncher?.launch(0)
            }

            ReportType.Face, ReportType.FaceSenses, ReportType.Resultant -> {
                // 对应 FACE 类型
                faceLauncher?.launch(1)
            }

            else -> {}
        }

    }

    /**
     * Last step of the chain, reached after the hand step succeeds or is skipped. With no face
     * photo it adds placeholders and marks SUCCESS without any request.
     */
    private fun loadFaceData(context: Context, ljUserBean: RecordModel) {
        if (facePhoto == null) {
            addFaceEmptyItems(context)
            loadingState.postValue(LoadingState.SUCCESS)
            adapter.notifyDataSetChanged()
            return
        }
        doUILaunchX {
            val doIOAsyncAndAwaitX = doIOAsyncAndAwaitX {
                val aiId = facePhoto!!.ai_id

                val name = ljUserBean.name
                val gender = ljUserBean.gender
                val params = HttpParams().apply {
                    put("id", aiId)
                    put("name", name)
                    // The face endpoint gets gender as a number: "male" becomes 1, and any other
                    // value, including null, becomes 0. The hand request below sends the raw
                    // gender value.
                    put("gender", if (gender == "male") 1 else 0)
                    put("encryption", "no")
                }
                val httpHeaders = PlusNetManager.addCommonParams()
                val baseUrl = ApiConstants.BASE_URL_TALVAVAN + "/algorithm/ai/face/resultAlg"
                val myType = object : TypeToken<FaceReportBean>() {}.type
                // 创建请求对象
                val httpRequest: Request<FaceReportBean?, *> = OkGo.get<FaceReportBean?>(baseUrl)
                httpRequest.params(params)
                if (httpHeaders != null) {
                    httpRequest.headers(httpHeaders)
                }
                httpRequest.converter(GsonResponseConverter<FaceReportBean?>(myType))
                return@doIOAsyncAndAwaitX try {
                    // 同步blocking调用接口
                    val response = httpRequest.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && response.body() != null) {
                            CoroutineResultBean(response.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(null, false, getStringForResExt(BaseR.string.lingji_data_error), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(null, false, getStringForResExt(BaseR.string.lingji_data_error), -1)
                }
            }

            // `data` is null for every failed path, because failed results carry a null bean.
            val faceReport = doIOAsyncAndAwaitX.bean?.data
            if (faceReport != null) {
                report.faceReport = faceReport
                adapter.addOrUpdate(report)
                // The face analyses are appended after everything already added. The final order
                // is: score card, then palm analyses or palm placeholders, then face analyses.
                adapter.addList(faceReport.analyses)
                loadingState.postValue(LoadingState.SUCCESS)
                // A full refresh happens only here and in the no-photo path, after all rows from
                // the earlier steps are in place.
                adapter.notifyDataSetChanged()
            } else {
                loadingState.postValue(LoadingState.ERROR)
                showToastExt("code:2, 加载信息失败")
            }
        }
    }

    /**
     * Middle step. With no hand photo it adds palm placeholders and goes straight to the face step
     * without a network call.
     */
    private fun loadHandsData(context: Context, ljUserBean: RecordModel) {
        if (handPhoto == null) {
            addPalmistryEmptyItems(context)
            loadFaceData(context, ljUserBean)
            return
        }
        // 启动UI协程
        doUILaunchX {
            // 在IO线程中执行网络请求
            val doIOAsyncAndAwaitX = doIOAsyncAndAwaitX {

                val aiId = handPhoto!!.ai_id

                val name = ljUserBean.name
                val gender = ljUserBean.gender
                // The record's 14-digit birthday loses its seconds; for example, 19900101083000
                // becomes 199001010830.
                val birthday = DateUtil.getFormatType(
                    ljUserBean.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm"
                )
                val httpParams = HttpParams().apply {
                    put("id", aiId)
                    put("name", name)
                    put("gender", gender)
                    put("birthday", birthday)
                    put("encryption", "no")
                }
                val httpHeaders = PlusNetManager.addCommonParams()
                val baseUrl = ApiConstants.BASE_URL_TALVAVAN + "/algorithm/ai/v3/shouxiang"
                val type = object : TypeToken<PalmistryReportBean>() {}.type
                // 创建请求对象
                val httpRequest: Request<PalmistryReportBean?, *> = OkGo.get<PalmistryReportBean?>(baseUrl)
                httpRequest.params(httpParams)
                if (httpHeaders != null) {
                    httpRequest.headers(httpHeaders)
                }
                httpRequest.converter(GsonResponseConverter<PalmistryReportBean?>(type))
                // 同步blocking调用接口
                return@doIOAsyncAndAwaitX try {
                    val response = httpRequest.adapt().execute()
                    if (response != null) {
                        if (response.isSuccessful && response.body() != null) {
                            CoroutineResultBean(response.body(), true)
                        } else {
                            val errorInfo = ErrorUtils.getErrorInfo(response)
                            CoroutineResultBean(null, false, errorInfo.msg, errorInfo.code)
                        }
                    } else {
                        CoroutineResultBean(null, false, getStringForResExt(BaseR.string.lingji_data_error), -1)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CoroutineResultBean(null, false, getStringForResExt(BaseR.string.lingji_data_error), -1)
                }

            }
            val handReport = doIOAsyncAndAwaitX.bean?.data
            if (handReport != null) {
                report.handReport = handReport
                adapter.addOrUpdate(report)
                // The hand analyses are added before the face step starts, so they always appear
                // above the face rows.
                adapter.addList(handReport.analyses)
                loadFaceData(context, ljUserBean)
            } else {
                // On failure the chain stops here: the face step never runs, and no placeholders
                // or refresh follow.
                loadingState.postValue(LoadingState.ERROR)
                showToastExt("code:1, 加载信息失败")
            }
        }
    }

}
