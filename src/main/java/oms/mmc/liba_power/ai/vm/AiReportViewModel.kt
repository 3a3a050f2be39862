/*
 * Loads and shows an AI palm and face reading report: it fetches the user's stored photo IDs, then
 * the palm report, then the face report, and publishes each through LiveData with one shared
 * loading state. Loading is a strict chain from loadData to loadHandsData to loadFaceData. Only
 * the face step ends it with SUCCESS, and any failed request ends it with ERROR. Camera capture
 * needs init to register the activity-result launchers first; openCamera records currentType so
 * the permission and capture callbacks in the companion know which analysis screen to open. Paid
 * report types are gated by a ServicePayHelper that requestPayStatus creates, and isFree and
 * goToPay consult it together with the contact in mCwLiveData.
 */
package oms.mmc.liba_power.ai.vm

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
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
import com.lzy.okgo.model.HttpParams
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper
import app.camera.OpenDocumentContract
import oms.mmc.centerservice.manage.ServicePayHelper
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
import oms.mmc.liba_power.ai.bean.FaceReportBean
import oms.mmc.liba_power.ai.bean.FaceReportData
import oms.mmc.liba_power.ai.bean.PalmistryReportBean
import oms.mmc.liba_power.ai.bean.PalmistryReportData
import oms.mmc.liba_power.ai.bean.Photo
import oms.mmc.liba_power.ai.bean.PhotosBean
import oms.mmc.liba_power.ai.bean.ReportEmptyModel
import oms.mmc.liba_power.ai.holder.ReportFaceNormalBinder.ReportFaceNormalItem
import oms.mmc.liba_power.ai.holder.ReportHandNormalBinder.HandNormalItem
import oms.mmc.liba_power.ai.type.LoadingState
import oms.mmc.liba_power.ai.type.ReportType
import app.offering.ApiConstants
import net.gardanex.ErrorUtils
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import oms.mmc.fortunetelling.baselibrary.R as BaseR

/**
 * The pay helper and the three launchers stay null until requestPayStatus and init run; calls made
 * through ?. on them are skipped while they are null.
 */
class AiReportViewModel : BaseSuperXViewModel() {
    private var payManager: ServicePayHelper? = null
    private var palmCameraLauncher: ActivityResultLauncher<Int>? = null
    private var faceCameraLauncher: ActivityResultLauncher<Int>? = null
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null

    //手掌ai_id，用于获取报告唯一标识
    private var handPhoto: Photo? = null

    //面相ai_di，用于获取报告唯一标识
    private var facePhoto: Photo? = null


    /**
     * Starts at LOADING; loadData posts LOADING again, and the load chain finishes by posting
     * SUCCESS or ERROR.
     */
    val loadingState = MutableLiveData(LoadingState.LOADING)
    /**
     * Null before loading and when the user has no hand photo; requestPayStatus re-posts the
     * current value so observers redraw with fresh pay state.
     */
    val handReport = MutableLiveData<PalmistryReportData?>()
    val faceReport = MutableLiveData<FaceReportData?>()
    /**
     * Contact of the default user, set by requestPayStatus and passed to every pay check and
     * purchase.
     */
    val mCwLiveData = MutableLiveData<ContactWrapper?>()

    //当前操作的Type
    var currentType: ReportType = ReportType.PalmistryShape

    /**
     * Callback bodies for the launchers registered in init; each receives the activity and the
     * view model as arguments.
     */
    companion object {
        /**
         * 打开AI手相分析页面
         */
        private fun launchPalmistryAnalysis(
            context: AppCompatActivity, viewModel: AiReportViewModel, uri: Uri?
        ) {
            // A null Uri opens nothing; otherwise currentType is read when the result arrives, so
            // it is the type set by the latest openCamera call.
            if (uri != null) {
                PalmistryAnalysisActivity.startUI(
                    context, uri, LJUserManage.getDefaultUserRecord(), viewModel.currentType
                )
            }
        }

        private fun launchFaceAnalysis(
            context: AppCompatActivity, viewModel: AiReportViewModel, uri: Uri?
        ) {
            // Same rule as the palm path: a null Uri is skipped, and the report type is
            // currentType as it stands when the result arrives.
            if (uri != null) {
                FaceAnalysisActivity.startUI(
                    context, uri, LJUserManage.getDefaultUserRecord(), viewModel.currentType
                )
            }
        }

        private fun onPermissionsResult(
            viewModel: AiReportViewModel,
            context: AppCompatActivity,
            map: Map<String, Boolean>,
        ) {
            // Returns at the first denied permission, so the camera is retried only when every
            // requested permission was granted; an empty map skips the loop and goes straight to
            // openCamera, which checks permissions afresh.
            for (entry in map.entries) {
                if (entry.value) continue
                else {
                    return
                }
            }
            // Passes back the currentType that openCamera stored before asking for permission, so
            // the interrupted capture resumes for the same report type.
            viewModel.openCamera(context, viewModel.currentType)
        }
    }

    //检查权限，true:已授权，flase:未授权
    fun checkPermission(context: Context): Boolean {
        val has = ContextCompat.checkSelfPermission(
            context, Manifest.permission.CAMERA
        )
        // 0 is PackageManager.PERMISSION_GRANTED, so any other value counts as not granted.
        if (has != 0) {
            return false
        }
        // Before Android 10 storage access is needed too. This mirrors the array that openCamera
        // requests.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true
        }
        val writeSD = ContextCompat.checkSelfPermission(
            context, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (writeSD != 0) {
            return false
        }
        return true
    }

    //获取空的报告数据
    fun getEmptyReport(type: ReportType): MutableList<ReportEmptyModel> {
        // Builds placeholder cards for a report type, each with a mipmap, a title and an intro
        // string. The count depends on the type: 1 for PalmistryShape and Face, 4 for
        // PalmistryFinger and Resultant, and 5 for PalmistryVeins and FaceSenses.
        val report = mutableListOf<ReportEmptyModel>()
        // Both titles are resolved up front; palm types use the first and face types the second.
        val palmistryTitle = getStringForResExt(R.string.lj_power_palmistry_scan)
        val faceTitle = getStringForResExt(R.string.lj_power_face_scan)
        when (type) {
            ReportType.PalmistryShape -> {
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_shape,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_shape_intro),
                    )
                )
            }
            ReportType.PalmistryFinger -> {
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_finger1,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_finger1_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_finger2,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_finger2_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_finger3,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_finger3_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_finger4,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_finger4_intro),
                    )
                )
            }
            ReportType.PalmistryVeins -> {
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_veins,
                        getStringForResExt(R.string.lj_ai_hand_veins_title),
                        palmistryTitle,
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_veins_emotion,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_veins_emotion_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_veins_wisdom,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_veins_wisdom_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_veins_career,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_veins_career_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_palmistry_veins_life,
                        palmistryTitle,
                        getStringForResExt(R.string.lj_ai_hand_veins_life_intro),
                    )
                )
            }
            ReportType.Face -> {
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_shape_intro),
                    )
                )
            }
            ReportType.FaceSenses -> {
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_brow,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_brow_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_eyes,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_eyes_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_nose,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_nose_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_mouth,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_mouth_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_chin,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_chin_intro),
                    )
                )
            }
            ReportType.Resultant -> {
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_emotion_before,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_emotion_before_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_emotion_alter,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_emotion_alter_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_career,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_career_intro),
                    )
                )
                report.add(
                    ReportEmptyModel(
                        type,
                        R.mipmap.lj_power_face_money,
                        faceTitle,
                        getStringForResExt(R.string.lj_ai_face_money_intro),
                    )
                )
            }
        }
        return report
    }

    /**
     * Turns one analysis section of the face report into list items; position indexes faceReport's
     * analyses, so position 2 reads the third section.
     */
    fun getFaceReport(position: Int, type: ReportType): MutableList<ReportFaceNormalItem> {
        val result = mutableListOf<ReportFaceNormalItem>()
        val datas = faceReport.value?.analyses
        // No report, no analyses, or a position at or past the end all give an empty list rather
        // than an error; with 3 analyses, position 3 returns empty.
        if (datas.isNullOrEmpty()) {
            return result
        }
        if (position>= datas.size) {
            return result
        }
        val data = datas[position].content
        // A section with null content also yields an empty list. Each item carries the free flag
        // from isFree as it is now, so the list must be rebuilt after a payment for locked items
        // to open.
        data?.forEach {
            result.add(ReportFaceNormalItem(type, it, isFree(type)))
        }
        return result
    }

    /**
     * Same lookup as getFaceReport but over handReport, producing HandNormalItem entries with the
     * same empty-list rules.
     */
    fun getHandReport(position: Int, type: ReportType): MutableList<HandNormalItem> {
        val result = mutableListOf<HandNormalItem>()
        val datas = handReport.value?.analyses
        if (datas.isNullOrEmpty()) {
            return result
        }
        if (position>= datas.size) {
            return result
        }
        val data = datas[position].content
        data?.forEach {
            isFree(type)
            result.add(HandNormalItem(type, it, isFree(type)))
        }
        return result
    }


    /**
     * Starts a purchase for the four paid types through the helper with the current contact; any
     * other type, or a helper not yet created, does nothing.
     */
    fun goToPay(type: ReportType) {
        when (type) {
            ReportType.PalmistryVeins -> {
                payManager?.payAiHandVeins(mCwLiveData.value)
            }
            ReportType.PalmistryFinger -> {
                payManager?.payAiHandFinger(mCwLiveData.value)
            }
            ReportType.FaceSenses->{
                payManager?.payAiFaceSenses(mCwLiveData.value)
            }
            ReportType.Resultant->{
                payManager?.payAiFaceZongHe(mCwLiveData.value)
            }
            else -> {}
        }
    }

    /**
     * Must run before the activity reaches STARTED, as registerForActivityResult requires. Each
     * callback captures this activity and this view model.
     */
    fun init(context: AppCompatActivity) {
        palmCameraLauncher =
            context.registerForActivityResult(OpenDocumentContract()) {
                launchPalmistryAnalysis(context, this, it)
            }
        faceCameraLauncher =
            context.registerForActivityResult(OpenDocumentContract()) {
                launchFaceAnalysis(context, this, it)
            }
        // The permission result map goes to onPermissionsResult, which reopens the camera only if
        // all were granted.
        permissionLauncher =
            context.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                onPermissionsResult(this, context, it)
            }
    }

    /**
     * A type whose freeType is 0 is always free. Otherwise the pay helper is asked whether the
     * contact has paid for the module number mapped below.
     */
    fun isFree(type: ReportType): Boolean {
        if (type.freeType == 0) {
            return true
        } else {
            // Until requestPayStatus has created the helper, paid types count as locked.
            val manager = payManager ?: return false
            val contact = mCwLiveData.value
            // Each paid type maps to its own module number for isPay; a type with non-zero
            // freeType outside these four is treated as locked.
            val module = when (type) {
                ReportType.PalmistryFinger -> {
                    8
                }
                ReportType.PalmistryVeins->{
                    9
                }
                ReportType.FaceSenses->{
                    10
                }
                ReportType.Resultant->{
                    11
                }
                else->{
                    return false
                }
            }
            return manager.isPay(contact, module)
        }

    }

    //发起GET请求，并把结果封装为CoroutineResultBean
    private suspend inline fun <reified T> requestGet(url: String, params: HttpParams): CoroutineResultBean<T> {
        // Common headers are built before suspending; when they are null the request goes out
        // without extra headers.
        val headers = PlusNetManager.addCommonParams()
        val request = OkGo.get<T>(url)
        // execute() is synchronous, so this call blocks the thread running it; every caller here
        // wraps it in doIOAsyncAndAwaitX.
        return suspendCoroutine { continuation ->
            val type = object : TypeToken<T>() {}.type
            request.params(params)
            if (headers != null) {
                request.headers(headers)
            }
            request.converter(GsonResponseConverter<T>(type))
            try {
                val response = request.adapt().execute()
                if (response != null) {
                    // Only a successful response with a body counts as success; a failed status or
                    // an empty body takes the message and code from ErrorUtils.
                    if (response.isSuccessful && response.body() != null) {
                        continuation.resume(CoroutineResultBean<T>(response.body(), true))
                    } else {
                        val errorInfo = ErrorUtils.getErrorInfo(response)
                        continuation.resume(CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code))
                    }
                } else {
                    // A null response and any thrown exception both resume with the generic data
                    // error text and code -1. Each branch resumes exactly once, so the caller
                    // always gets a result bean instead of an exception.
                    continuation.resume(
                        CoroutineResultBean<T>(
                            null, false, getStringForResExt(BaseR.string.lingji_data_error), -1
                        )
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                continuation.resume(
                    CoroutineResultBean<T>(
                        null, false, getStringForResExt(BaseR.string.lingji_data_error), -1
                    )
                )
            }
        }
    }

    fun loadData(context: Activity) {
        // Creates the pay helper and refreshes the contact before any report is fetched, so isFree
        // can answer when reports arrive.
        requestPayStatus(context)
        loadingState.postValue(LoadingState.LOADING)
        val user = LJUserManage.getDefaultUserRecord()
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                // The photo lookup is keyed by the default user's record id, and the same user
                // object is reused for the hand and face requests.
                params.put("record_id", user.id)
                return@doIOAsyncAndAwaitX requestGet<PhotosBean>(
                    "${ApiConstants.BASE_URL_CHAT}/v3/ai/get_relation", params
                )
            }
            // The relation bean needs non-null data. Its hand and face photos may each be null,
            // which later skips that report.
            if (result.bean?.data != null) {
                handPhoto = result.bean!!.handPhoto
                facePhoto = result.bean!!.facePhoto
                loadHandsData(user)
            } else {
                loadingState.postValue(LoadingState.ERROR)
                // The code number in the toast tells the steps apart: 0 for the photo lookup, 1
                // for the palm report, 2 for the face report.
                showToastExt("code:0, 加载信息失败")
            }
        }
    }

    //加载面相分析
    fun loadFaceData(user: RecordModel) {
        // No face photo means no face report: null is posted and the chain still ends with
        // SUCCESS.
        if (facePhoto == null) {
            faceReport.postValue(null)
            loadingState.postValue(LoadingState.SUCCESS)
            return
        }
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                // The photo's ai_id picks which stored face analysis to fetch.
                params.put("id", facePhoto!!.ai_id)
                params.put("name", user.name)
                // The face request takes gender as a number: "male" gives 1 and any other value,
                // null included, gives 0. The palm request sends the raw string instead.
                params.put("gender", if (user.gender == "male") 1 else 0)
                params.put("encryption", "no")
                return@doIOAsyncAndAwaitX requestGet<FaceReportBean>(
                    "${ApiConstants.BASE_URL_TALVAVAN}/algorithm/ai/face/resultAlg", params
                )
            }
            val data = result.bean?.data
            // Posting the data and then SUCCESS ends the load chain.
            if (data != null) {
                faceReport.postValue(data)
                loadingState.postValue(LoadingState.SUCCESS)
            } else {
                loadingState.postValue(LoadingState.ERROR)
                showToastExt("code:2, 加载信息失败")
            }
        }
    }

    fun loadHandsData(user: RecordModel) {
        // With no hand photo, null is posted and loading moves straight to the face step, so one
        // missing photo does not block the other report.
        if (handPhoto == null) {
            handReport.postValue(null)
            loadFaceData(user)
            return
        }
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                val params = HttpParams()
                // The photo's ai_id picks which stored palm analysis to fetch.
                params.put("id", handPhoto!!.ai_id)
                params.put("name", user.name)
                params.put("gender", user.gender)
                // The birthday goes through DateUtil.getFormatType with the patterns
                // yyyyMMddHHmmss and yyyyMMddHHmm before it is sent.
                params.put(
                    "birthday", DateUtil.getFormatType(
                        user.birthday, "yyyyMMddHHmmss", "yyyyMMddHHmm"
                    )
                )
                params.put("encryption", "no")
                return@doIOAsyncAndAwaitX requestGet<PalmistryReportBean>(
                    "${ApiConstants.BASE_URL_TALVAVAN}/algorithm/ai/v3/shouxiang", params
                )
            }
            val data = result.bean?.data
            // The face request starts only after the palm report has arrived, so the two never run
            // in parallel. A palm failure ends the chain with ERROR, and the face report is then
            // not fetched.
            if (data != null) {
                handReport.postValue(data)
                loadFaceData(user)
            } else {
                loadingState.postValue(LoadingState.ERROR)
                showToastExt("code:1, 加载信息失败")
            }
        }
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwards results of flows that the pay helper started; before requestPayStatus runs
        // there is no helper and the result is dropped.
        payManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 打开相机
     */
    fun openCamera(context: Activity, type: ReportType) {
        // Set before the permission check because onPermissionsResult reads currentType to retry
        // this same request.
        currentType = type
        if (!checkPermission(context)) {
            // When permissions are missing, they are requested and the method stops; capture
            // resumes from onPermissionsResult once all are granted. Before init registers the
            // launcher, nothing is launched.
            permissionLauncher?.launch(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) arrayOf(Manifest.permission.CAMERA)
                else arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                )
            )
            return
        }
        when (type) {
            // Palm types go through the palm launcher and face types through the face launcher;
            // the integers given to launch are inputs to OpenDocumentContract.
            ReportType.PalmistryShape, ReportType.PalmistryFinger, ReportType.PalmistryVeins -> {
                palmCameraLauncher?.launch(0)
            }
            ReportType.Face, ReportType.FaceSenses, ReportType.Resultant -> {
                faceCameraLauncher?.launch(1)
            }
        }
    }


    fun requestPayStatus(context: Activity) {
        // Fetched on every call, so each payment also refreshes the contact used by the pay
        // checks.
        val contact = LJUserManage.getDefaultPersonContactWrapper(context, true)
        // The helper is built only once; its paySuccess callback calls this method again to
        // refresh the contact and the reports.
        if (payManager == null) {
            payManager = ServicePayHelper(context, object : ServicePayHelper.PayCallback {
                override fun paySuccess(p0: String?, p1: String?) {
                    requestPayStatus(context)
                }
            })
        }
        mCwLiveData.postValue(contact)
        // Re-posting the current values, even unchanged or null, notifies the observers, so lists
        // rebuilt through getHandReport and getFaceReport pick up the new pay state.
        handReport.postValue(handReport.value)
        faceReport.postValue(faceReport.value)
    }

}
