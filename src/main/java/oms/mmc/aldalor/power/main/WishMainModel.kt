/*
 * Backs a wish screen: it loads the user's tree, notifications and wish list from HTTP endpoints
 * into LiveData, sends likes, blessings and wish updates, and drives guide overlays, card and
 * particle animations. Network calls run through doIOAsyncAndAwaitX and return a
 * CoroutineResultBean, whose bean is checked back on the UI coroutine before any LiveData is
 * written. Broadcasts caught by registerBR only record a pending action code. onDealViewShow later
 * turns that code into the matching refreshes and resets it to 0. With no pending action,
 * onDealViewShow refreshes at most once every ten minutes.
 */
package oms.mmc.aldalor.power.main

import android.animation.AnimatorSet
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.wish.binding.WishMainFragmentBinding
import app.elvevex.WishNavigator
import shape.FlowShapeEntity
import highlight.HighLightListener
import image.ImageLoader2
import java.util.Calendar
import oms.mmc.centerservice.bean.NormalNetBean
import oms.mmc.centerservice.manage.CardAnimator
import oms.mmc.centerservice.widget.SuperShapeFlowView
import oms.mmc.fortunetelling.baselibrary.base.BaseSuperXViewModel
import oms.mmc.fortunetelling.baselibrary.ext.dp2pxExt
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.ext.showToastExt
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.fortunetelling.baselibrary.util.QiYuWebLauncher
import oms.mmc.lib_highlight.HighLightView
import oms.mmc.aldalor.R
import oms.mmc.aldalor.bean.WishCenterBeanItem
import oms.mmc.aldalor.bean.WishNotifyBeanItem
import oms.mmc.aldalor.bean.AldaLorShowBean
import oms.mmc.aldalor.bean.WishUserTreeBeanItem
import android.animation.Animator
import android.graphics.Bitmap
import android.graphics.PointF
import app.login.facade.LoginManager2
import app.util.isNotNull
import app.offering.ApiConstants
import almanac.DeviceUtils
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import image.BitmapLoadCallback
import java.lang.reflect.Type
import net.gardanex.ErrorUtils
import oms.mmc.centerservice.manage.AnimationEventListener
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.aldalor.bean.WishCenterBean
import oms.mmc.aldalor.bean.WishUserTreeBean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class WishMainModel : BaseSuperXViewModel() {
    /**
     * Refresh work deferred until the view is shown again: 0 means none, and 1 to 4 are set by the
     * broadcast receiver and consumed by onDealViewShow.
     */
    private var pendingAction: Int = 0

    /**
     * Non-null while the show-wait-hide card animation is running, which blocks showWishData from
     * starting a second one.
     */
    internal var waitAnimator: AnimatorSet? = null
    private var wishReceiver: BroadcastReceiver? = null
    /**
     * Time of the last timed refresh in epoch milliseconds; 0 means the first show has not stamped
     * it yet.
     */
    private var lastRequestTime: Long = 0

    val userTreeList: MediatorLiveData<List<WishUserTreeBeanItem>> = MediatorLiveData()
    val notifyList: MediatorLiveData<List<WishNotifyBeanItem>> = MediatorLiveData()

    val allWishList: MediatorLiveData<List<WishCenterBeanItem>?> = MediatorLiveData()
    val curWishData = MediatorLiveData<WishCenterBeanItem?>()
    val clickWishData = MediatorLiveData<AldaLorShowBean?>()

    val showClickWish: MutableLiveData<Boolean> = MutableLiveData(false)
    val showBackHome: MutableLiveData<Boolean> = MutableLiveData(false)

    val needShowBuyWishCardData = MutableLiveData<String>()
    /**
     * Cleared by hideWishData, and nothing in this class sets it back to true, so one hide stops
     * later showWishData calls from animating.
     */
    internal var canShowWishAnim = true

    fun isShowBack(showBack: Boolean) {
        showBackHome.value = showBack
    }

    fun showWishEffect(shapeFlowView: SuperShapeFlowView, clickIndex: Int) {
        (getActivity() as? Activity)?.let {
            doUILaunchX {
                val bean = getListItemExt(userTreeList.value, clickIndex)
                bean?.let {
                    val treeData = it.treeData

                    // Sums praise_num over the high, middle and low groups, counting null or
                    // non-numeric values as 0; for example "3", "x", null and "2" give 5
                    // particles.
                    var hasCnt = 0
                    treeData?.high?.forEach { bean ->
                        hasCnt += bean.praise_num?.toIntOrNull() ?: 0
                    }
                    treeData?.middle?.forEach { bean ->
                        hasCnt += bean.praise_num?.toIntOrNull() ?: 0
                    }
                    treeData?.low?.forEach { bean ->
                        hasCnt += bean.praise_num?.toIntOrNull() ?: 0
                    }

                    val entityList = arrayListOf<FlowShapeEntity>()
                    for (index in 0 until hasCnt) {
                        // Each particle gets a random value in [0, 60) from Math.random() * 60,
                        // with a fixed 0.5f.
                        entityList.add(FlowShapeEntity(Math.random() * 60, 0.5f, shapeFlowView))
                    }
                    if (entityList.size > 0) {
                        shapeFlowView.visibility = View.VISIBLE
                        // The empty list is assigned before the new one, so the entities from an
                        // earlier run are replaced rather than kept.
                        shapeFlowView.shapeEntity = emptyList()
                        shapeFlowView.shapeEntity = entityList
                        shapeFlowView.start()
                    } else {
                        shapeFlowView.visibility = View.GONE
                        shapeFlowView.reset()
                    }
                }
            }
        }
    }

    /**
     * Maps a fixed code to a destination: 1 my wishes, 2 wish center, 3 pay list, 4 customer web
     * page, 5 the bang screen, and 6 finishes the current activity; any other value does nothing.
     */
    fun goToUi(goWith: Int) {
        when (goWith) {
            1 -> {
                WishNavigator.showMyWishActivity(getActivity())
            }
            2 -> {
                WishNavigator.showWishCenterActivity(getActivity())
            }
            3 -> {
                WishNavigator.showElveVexPayList(getActivity())
            }
            4 -> {
                QiYuWebLauncher.goQiYuWeb(getActivity())
            }
            5 -> {
                WishNavigator.showBangActivity(getActivity())
            }
            6 -> {
                (getActivity() as? Activity)?.finish()
            }
            else -> {

            }
        }
    }

    fun showGuide(targetView: View, parent: ViewGroup) {
        // The guide runs in two steps until the flag is stored; the flag is saved only when the
        // second highlight is dismissed, so closing the app during the first step shows the guide
        // again next time.
        if (!MmkvStore.getBoolData("kv_lj_wish_main_is_show_guide")) {
            HighLightView(getActivity())
                .setTargetView(targetView)
                .setCanTouchToDimiss(true)
                .setMaskColor(Color.parseColor("#22000000"))
                .setGuideView(LayoutInflater.from(getActivity()).inflate(R.layout.lj_wish_main_guide1, parent, false))
                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                .setMaskType(HighLightView.MASK_TYPE.RECT)
                .setOffsetY(-dp2pxExt(5f))
                .setListener(object : HighLightListener {
                    override fun onShow(highLightView: HighLightView) {
                    }

                    // Dismissing the first highlight opens the second over the same target; its
                    // listener is what marks the guide as seen.
                    override fun onDismiss(highLightView: HighLightView) {
                        HighLightView(getActivity())
                            .setTargetView(targetView)
                            .setCanTouchToDimiss(true)
                            .setMaskColor(Color.parseColor("#22000000"))
                            .setGuideView(LayoutInflater.from(getActivity()).inflate(R.layout.lj_wish_main_guide2, parent, false))
                            .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                            .setMaskType(HighLightView.MASK_TYPE.RECT)
                            .setOffsetY(-dp2pxExt(5f))
                            .setListener(WishGuideHighLightListener())
                            .show()
                    }
                })
                .show()
        }
    }

    override fun onCleared() {
        // Pairs with registerBR so the receiver does not outlive this model.
        SuperIntentManage.unRegisterBroadcastReceiver(getActivity(), wishReceiver)
        super.onCleared()
    }

    /**
     * Publishes the tree only when the result carries a bean; otherwise the callback receives
     * false and the result's message, and userTreeList keeps its old value.
     */
    fun requestUserAldaLor(finishCallback: ((isSuc: Boolean, msg: String?) -> Unit)? = null) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                userAldaLorBean()
            }
            result.bean?.let {
                userTreeList.value = it
                finishCallback?.invoke(true, null)
                return@doUILaunchX
            }
            finishCallback?.invoke(false, result.msg)
        }
    }

    fun requestInstallHope(position: Int, item: WishNotifyBeanItem, callback: ((isSuc: Boolean, msg: String?) -> Unit)? = null) {
        doUILaunchX {
            val cal = Calendar.getInstance()
            // The wish expires three days from now; dividing by 1000 converts the milliseconds to
            // epoch seconds, about 259,200 seconds after the current time.
            cal.add(Calendar.DATE, 3)
            val result = doIOAsyncAndAwaitX {
                installHopeBean(item, cal.timeInMillis / 1000L)
            }
            result.bean?.let {
                showToastExt(R.string.lj_wish_success_chongxingguashang)
                callback?.invoke(true, null)
                // Tells other screens about the update. This model's own receiver also catches it
                // and sets pendingAction to 2, and the next line then resets it to 0 because the
                // tree is already being reloaded.
                SuperIntentManage.sendBroadcast(getActivity(), Intent("lj_action_wish_install_hope"))
                requestUserAldaLor()
                pendingAction = 0
                notifyList.value?.let {
                    // Removes the handled notification only when the position is still within the
                    // list, then reassigns the same list so observers are notified.
                    if (it.size > position) {
                        (it as MutableList).removeAt(position)
                        notifyList.value = it
                    }
                }
                return@doUILaunchX
            }
            showToastExt(result.msg)
            callback?.invoke(false, result.msg)
        }
    }

    fun requestSendHope(position: Int, callback: ((isSuc: Boolean, msg: String?) -> Unit)? = null) {
        doUILaunchX {
            val result = doIOAsyncAndAwaitX {
                sendHopeBean()
            }
            // Success here depends on the server code "200" in the body, not just on the request
            // completing.
            if ((result.bean as NormalNetBean?)?.code == "200") {
                showToastExt(R.string.lj_wish_success_huizengzhufu)
                callback?.invoke(true, null)
                notifyList.value?.let {
                    getListItemExt(it, position)?.apply {
                        // Marks the notification as answered in place; reassigning the list below
                        // is what makes observers redraw.
                        this.status = "1"
                    }
                    notifyList.value = it
                }
                return@doUILaunchX
            }
            // Prefers the server's own message and falls back to the transport error message when
            // there is no body.
            val msg = (result.bean as NormalNetBean?)?.msg ?: result.msg
            showToastExt(msg)
            callback?.invoke(false, msg)
        }
    }

    fun requestWishNotify() {
        doUILaunchX {
            doIOAsyncAndAwaitX {
                requestWishNotifyBean()
            }.let {
                // Assigned even when the request failed, so a failure leaves notifyList holding
                // whatever bean the result carries, possibly null.
                notifyList.value = it.bean
            }
        }
    }

    fun requestWishData(isShow: Boolean = false) {
        doUILaunchX {
            this@WishMainModel.loadWishData(isShow)
        }
    }

    fun requestWishLike() {
        doUILaunchX {
            // The item is marked as liked and posted before the request is sent, so the UI updates
            // at once; the mark stays in place whatever the response is.
            val curItem = curWishData.value ?: return@doUILaunchX
            curItem.is_praise = "1"
            curWishData.value = curItem

            doIOAsyncAndAwaitX {
                requestWishLikeBean(curItem)
            }.apply {
                bean?.let {
                    allWishList.value?.let {
                        // indexOf compares with equals, so this finds the list entry equal to the
                        // current item and sets its flag too.
                        val indexOf = it.indexOf(curItem)
                        getListItemExt(allWishList.value, indexOf)?.apply {
                            is_praise = "1"
                        }
                    }
                }
            }
        }
    }

    fun onDealViewShow(viewBinding: WishMainFragmentBinding) {
        // Codes come from registerBR: 1 after a login of type 1 or 2, 2 after a wish update, 3
        // after a free wish, and 4 after buying a new wish, which also flies the bought card onto
        // the tree.
        when (pendingAction) {
            1 -> {
                requestUserAldaLor()
                requestWishNotify()
                requestWishData(true)
                pendingAction = 0
            }
            2 -> {
                requestUserAldaLor()
                pendingAction = 0
            }
            3 -> {
                requestUserAldaLor()
                requestWishNotify()
                pendingAction = 0
            }
            4 -> {
                requestUserAldaLor()
                showCardToTree(viewBinding)
                pendingAction = 0
            }
            else -> {
                // Timed refresh: the first show only stamps the time. For example, shows at 0, 5
                // and 11 minutes give no refresh, no refresh, then a refresh that restarts the
                // ten-minute window.
                var canRefresh = false
                if (lastRequestTime <= 0) {
                    lastRequestTime = System.currentTimeMillis()
                } else if (System.currentTimeMillis() - lastRequestTime > 10 * 60 * 1000) { //After ten minutes
                    canRefresh = true
                    lastRequestTime = System.currentTimeMillis()
                }
                if (canRefresh) {
                    requestUserAldaLor()
                    requestWishNotify()
                    requestWishData()
                }
            }
        }
    }

    fun registerBR() {
        // Registers only once per model; the stored receiver is what onCleared unregisters.
        if (wishReceiver == null) {
            val intentFilter = IntentFilter()
            intentFilter.addAction("mmc.talvavan.login.action")
            intentFilter.addAction("lj_action_wish_install_hope")
            intentFilter.addAction("lj_action_wish_buy_new_hope")
            intentFilter.addAction("lj_action_wish_get_free_hope")
            wishReceiver = SuperIntentManage.registerBroadcastReceiver(getActivity(), intentFilter) { _, intent ->
                intent ?: return@registerBroadcastReceiver
                val action = intent.action ?: return@registerBroadcastReceiver
                when (action) {
                    "mmc.talvavan.login.action" -> {
                        // Ignores login broadcasts meant for another package.
                        if (intent.getStringExtra("talvavan_login_pkg") != getActivity()?.packageName) {
                            return@registerBroadcastReceiver
                        }
                        val type = intent.getIntExtra("talvavan_login_type", 0)
                        if (type != 1 && type != 2) {
                            return@registerBroadcastReceiver
                        }
                        pendingAction = 1
                    }
                    "lj_action_wish_install_hope" -> {
                        pendingAction = 2
                    }
                    "lj_action_wish_buy_new_hope" -> {
                        // Stores the card image source that showCardToTree later loads as a bitmap
                        // once the view is shown.
                        needShowBuyWishCardData.value = intent.getStringExtra("key_wish_need_show_buy_wish_card_data")
                        pendingAction = 4
                    }
                    "lj_action_wish_get_free_hope" -> {
                        pendingAction = 3
                    }
                }
            }
        }
    }

    fun showWishData(view: View) {
        doUILaunchX {
            // Starts only when no animation is running, there are wishes to show and hideWishData
            // has not been called.
            if (waitAnimator == null
                && !allWishList.value.isNullOrEmpty()
                && canShowWishAnim
            ) {
                // Shows, waits two seconds (2 * 1000 ms), then hides the view.
                waitAnimator = CardAnimator.doShowWaitHideAnim(view, 0, 2 * 1000, WishMainModelShowWishDataListener(this@WishMainModel))
            }
        }
    }

    fun hideWishData(view: View) {
        view.setVisibility(View.GONE)
        canShowWishAnim = false
        waitAnimator?.cancel()
        waitAnimator = null
    }

    /**
     * Showing requires a non-null bean, and a null bean leaves both LiveData untouched; hiding
     * only flips the flag and keeps the last clicked data.
     */
    fun showCardDetail(isShow: Boolean, necessary: AldaLorShowBean?) {
        if (isShow) {
            necessary ?: return
            showClickWish.value = true
            clickWishData.value = necessary
        } else showClickWish.value = false
    }

    fun showCardToTree(viewBinding: WishMainFragmentBinding) {
        (getActivity() as? Activity)?.let {
            // Loads the URL stored by the buy-new-wish broadcast; the callback sets the image and
            // starts the flight.
            ImageLoader2.getInstance().loadImageToBitmap(
                it, needShowBuyWishCardData.value,
                WishCardBitmapCallback(viewBinding)
            )
        }
    }

    fun showDetailDialog() {
        val builder = AlertDialog.Builder(getActivity())
        builder.setTitle(getStringForResExt(R.string.lj_service_tip))
        builder.setMessage(getStringForResExt(R.string.lj_wish_dialog_yingguang))
        builder.setPositiveButton(getStringForResExt(R.string.lingji_confirm)) { di, which ->
            di.dismiss()
        }
        builder.setNegativeButton(getStringForResExt(R.string.lingji_cancel)) { di, which ->
            di.dismiss()
        }

        builder.create().show()
    }


    /**
     * Puts the loaded card image in place and flies its container from the right edge toward the
     * tree, showing it on start and hiding it on end.
     */
    internal class WishCardBitmapCallback(val binding:WishMainFragmentBinding) : BitmapLoadCallback {

        override fun onSuccess(bitmap: Bitmap?) {
            binding.vIvWishShowCard.setImageBitmap(bitmap)
            //飞卡片
            val startPoint =
                PointF(binding.vIvAldaLorBg.width.toFloat(), binding.vIvAldaLorBg.height  * 4f/5)
            val endPoint =
                PointF(binding.vIvAldaLorBg.width  / 2f - dp2pxExt(20f), binding.vIvAldaLorBg.height  / 2f)
            CardAnimator.doTranslationBesselAnim(
                binding.vFlWishCard,
                0,
                2000L,
                startPoint,
                endPoint,
                WishCardAnimatorListener(binding)
            )
        }

        /**
         * On failure only a default image is set and no flight animation runs.
         */
        override fun onFail() {
            binding.vIvWishShowCard.setImageResource(R.drawable.aldalor_default_ic)
        }

        class WishCardAnimatorListener(val binding:WishMainFragmentBinding) : AnimationEventListener {
            override fun onAnimationEnd(animation: Animator) {
                binding.vFlWishCard.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animator) {
                binding.vFlWishCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Attached to the second guide step only, so the seen flag is saved after both steps are
     * dismissed.
     */
    internal class WishGuideHighLightListener : HighLightListener {
        override fun onShow(highLightView: HighLightView) {

        }

        override fun onDismiss(highLightView: HighLightView) {
            MmkvStore.saveData("kv_lj_wish_main_is_show_guide", true)
        }
    }

    /**
     * Captures the generic WishCenterBean type for Gson.
     */
    internal class WishCenterBeanToken : TypeToken<WishCenterBean>()

    //更新愿望  安装愿望  安装 更新二合一
    private suspend fun installHopeBean(
        item: WishNotifyBeanItem,
        outTime: Long
    ): CoroutineResultBean<String> {
        /**
         * Always sends list_id; expired_at is added only when the time is not -1, so passing -1
         * leaves the current expiry unchanged.
         */
        val params = HttpParams().apply {
            put("list_id", item.list_id)
            if (outTime.isNotNull() && outTime != -1L) {
                put("expired_at", outTime)
            }
        }

        val netManager = PlusNetManager
        val headers = netManager.addCommonParams()

        /**
         * Posts and parses the body as a plain string through httpString.
         */
        val request = OkGo.post<String>(ApiConstants.ALDALOR_BASE_URL + "/api/v1/wish/user/update")
        return httpString(request, params, headers, 0)
    }


    private suspend fun sendHopeBean(): CoroutineResultBean<NormalNetBean> {
        val params = HttpParams().apply {
            // user_id is sent only when a logged-in user id is present; anonymous requests omit
            // it.
            if (!LoginManager2.getMsgHandler().getUserId().isNullOrEmpty()) put(
                "user_id",
                LoginManager2.getMsgHandler().getUserId()
            )
        }

        val netManager = PlusNetManager
        val headers = netManager.addCommonParams()
        val request = OkGo.get<NormalNetBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/sendPushWishUser")
        // The anonymous TypeToken keeps the NormalNetBean type for the Gson converter used in
        // awaitBean.
        val type = object :
            TypeToken<NormalNetBean>() {}.type
        return request.awaitBean(type, params, headers)

    }

    private suspend fun userAldaLorBean(): CoroutineResultBean<WishUserTreeBean> {
        val params = HttpParams().apply {
            // Always sends the fixed version and the device id, so a tree can also be fetched
            // without a user id.
            put("version", "v5")
            put("device_id", DeviceUtils.getUUID(BaseLingJiApplication.getContext()))
            if (!LoginManager2.getMsgHandler().getUserId().isNullOrEmpty()) put(
                "user_id",
                LoginManager2.getMsgHandler().getUserId()
            )
        }

        val netManager = PlusNetManager
        val headers = netManager.addCommonParams()
        val request = OkGo.get<WishUserTreeBean>(ApiConstants.ALDALOR_BASE_URL + "/api/v4/wish/getUserTree")
        val type = object :
            TypeToken<WishUserTreeBean>() {}.type
        return request.awaitBean(type, params, headers)

    }

    //同步执行请求，失败时返回带错误信息的结果
    private suspend fun <T> Request<T, *>.awaitBean(
        type: Type,
        httpParams: HttpParams,
        httpHeaders: HttpHeaders?
    ): CoroutineResultBean<T> = suspendCoroutine { continuation ->
        this.params(httpParams)
        // Common headers are optional; a null value leaves the request's headers unchanged.
        if (httpHeaders != null) {
            this.headers(httpHeaders)
        }
        // Parses the body into the type passed in, so the caller's TypeToken decides the bean
        // class.
        this.converter(GsonResponseConverter<T>(type))
        try {
            val response = this.adapt().execute()
            if (response != null) {
                // Counts as success only with a successful status and a non-null parsed body;
                // otherwise ErrorUtils supplies the message and code.
                if (response.isSuccessful && response.body() != null) {
                    continuation.resume(CoroutineResultBean<T>(response.body(), true))
                } else {
                    val errorInfo = ErrorUtils.getErrorInfo(response)
                    continuation.resume(CoroutineResultBean<T>(null, false, errorInfo.msg, errorInfo.code))
                }
            } else {
                // A null response and a thrown exception both produce the same generic data-error
                // message with code -1.
                continuation.resume(
                    CoroutineResultBean<T>(
                        null,
                        false,
                        getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                        -1
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            continuation.resume(
                CoroutineResultBean<T>(
                    null,
                    false,
                    getStringForResExt(oms.mmc.fortunetelling.baselibrary.R.string.lingji_data_error),
                    -1
                )
            )
        }
    }
}
