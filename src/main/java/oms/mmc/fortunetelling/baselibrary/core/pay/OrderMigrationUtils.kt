/*
 * Migrates a user's old orders, persons and records to the server through a chain of blocking HTTP
 * calls. migration checks a per-user MmkvStore flag first. If the flag is not set,
 * getV1AllorderList fetches every page of old orders for each known login identity on an IO
 * dispatcher and records in lastFetchComplete whether all lookups succeeded. Its callback then
 * obtains an installation id and runs uploadOrders, uploadPersons and uploadRecords one after
 * another. The done-flag is written only after that whole chain reports success, and every request
 * carries tag so cancelRequest can abort them together.
 */
package oms.mmc.fortunetelling.baselibrary.core.pay

import almanac.DeviceUtils
import almanac.Logger
import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.login.facade.LoginManager2
import app.userdb.UserProvider
import com.talvavan.pay.http.JsonParser
import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.UpLoadRecordModel
import com.talvavan.pay.model.UploadOrderModel
import com.lzy.okgo.request.PostRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.ext.JsonUtils
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.user.PersonMap
import oms.mmc.user.RecordMap
import org.json.JSONObject
import http.HttpClient
import convert.StringResponseConverter

/**
 * lifecycleScope 订单迁移
 */
object OrderMigrationUtils {
    /**
     * Used as the request tag, which lets cancelRequest cancel every request built here, and as
     * the tag passed to the old-order and install lookups.
     */
    const val tag = "OrderMigrationUtils"
    /**
     * Prefix of the done-flag key: an anonymous user uses it alone, and a logged-in user with id
     * "42" uses the prefix plus "42", so each account has its own flag.
     */
    const val sp_tag = "lingji_order_ordermigration_"

    // Whether the last getV1AllorderList run fetched every requested identity in full.
    private var lastFetchComplete = true


   /**
    * Builds one upload entry per stored record that has both a gender-0 person and a person of any
    * other gender, then sends them all in a single blocking request. Nothing to send counts as
    * success; an exception or a "jobs" value of zero or less counts as failure. Must run off the
    * main thread because call.execute() blocks.
    */
   fun uploadRecords(context: Context, insId: String, converter: OrderConverter): Boolean {
        val allRecords: List<RecordMap>? = UserProvider.getRecords(context);
        val upRecords = mutableListOf<UpLoadRecordModel>()
        if (allRecords != null && allRecords.size > 0) {
            for (recordMap in allRecords) {
                var pm: PersonMap? = null
                var pw: PersonMap? = null
                for (p in recordMap.persons) {
                    // Gender 0 fills one side and every other value fills the other; if a record
                    // holds several persons on one side, the last one seen wins.
                    if (p.gender == 0) {
                        pw = p
                    } else {
                        pm = p
                    }
                }
                // Records missing either side are skipped silently, as are pairs the converter
                // turns into null.
                if (pm != null && pw != null) {
                    val upQ = converter.pToUpRecord(pm, pw)
                    upQ?.let {
                        upRecords.add(it)
                    }
                }
            }
        }
        if (upRecords.isNotEmpty()) {
            val userId: String = OrderConverter.getUserId()
            val req = PayRequest.getAddRecordsReq(context, tag, insId, userId, upRecords)
            req.converter(StringResponseConverter())
            val call = req.adapt()
            try {
                val response: HttpResult<String> = call.execute()
                val result = JSONObject(response.body())
                // A response body without a numeric "jobs" field throws here and falls into the
                // catch, so it counts as failure.
                val jobs = result.getInt("jobs")
                if (jobs > 0) {
                    return true
                }
            } catch (e: java.lang.Exception) {
                return false
            }
            return false
        }
        // Returned when no record qualified, including when the provider gave null or an empty
        // list, so an empty store does not hold up migration.
        return true
    }

   /**
    * Follows the same request and result rules as uploadRecords, but builds one entry per single
    * person instead of one per pair.
    */
   fun uploadPersons(context: Context, insId: String, converter: OrderConverter): Boolean {
        val allPersons: List<PersonMap>? = UserProvider.getPersons(context)
        val upPersons = mutableListOf<UpLoadRecordModel>()
        allPersons?.let {
            for (i in it.indices) {
                val p = allPersons[i]
                // Persons with key_person_is_example set are left out of the upload.
                val isExample = p.getBoolean("key_person_is_example", false)
                if (isExample) continue
                val upQ = converter.pToUpRecord(p)
                upQ?.let {
                    upPersons.add(it)
                }
            }
        }

        if (upPersons.isNotEmpty()) {
            val userId: String = OrderConverter.getUserId()
            val req = PayRequest.getAddRecordsReq(context, tag, insId, userId, upPersons)
            req.converter(StringResponseConverter())
            val call = req.adapt()
            try {
                val response: HttpResult<String> = call.execute()
                val result = JSONObject(response.body())
                val jobs = result.getInt("jobs")
                if (jobs > 0) {
                    return true
                }
            } catch (e: java.lang.Exception) {
                return false
            }
            return false
        }
        return true
    }

    /**
     * Uploads old orders one OldOrder page at a time, each page in its own blocking request
     * stamped with insId. It returns false at the first page whose request throws or reports
     * "jobs" of zero or less; pages sent before that stay sent. Null input, null entries and pages
     * whose orders all convert to null are skipped and still give true.
     */
    fun uploadOrders(context: Context, insId: String, converter: OrderConverter, oldOrders: List<OldOrder>?): Boolean {
        oldOrders?.let {
            for (i in it.indices) {
                val oldOrder: OldOrder? = oldOrders[i]
                oldOrder?.let {
                    val upOrders = mutableListOf<UploadOrderModel>()
                    val orderlist: List<OldOrder.OrderList.OldOrderModel>? = oldOrder.lists.getLists()
                    orderlist?.let {
                        for (j in it.indices) {
                            val upOrder = converter.orderToUpOrder(it[j])
                            upOrder?.let {
                                upOrder.setInstallationId(insId)
                                upOrders.add(it)
                            }
                        }
                    }
                    if (upOrders.isNotEmpty()) {
                        if (Logger.Debug) {
                            val json = JsonParser.toJson(upOrders)
                            JsonUtils.log("dev", json)
                        }
                        val req = getUpOrdersReq<String>(context, tag, upOrders)
                        req.converter(StringResponseConverter())
                        val call = req.adapt()
                        try {
                            val response: HttpResult<String> = call.execute()
                            val result = JSONObject(response.body())
                            val jobs = result.getInt("jobs")
                            // A positive job count means the page was accepted, so the loop moves
                            // on to the next page.
                            if (jobs > 0) {
                            } else {
                                return false
                            }
                        } catch (e: java.lang.Exception) {
                            return false
                        }
                    }
                }
            }
        }
        return true
    }

    /**
     * Cancels every in-flight request tagged with tag, including the blocking calls the fetch and
     * upload methods wait on.
     */
    fun cancelRequest() {
        HttpClient.getInstance().cancelTag(tag)
    }


    /**
     * Builds the POST to the order upload path. The same path string is passed to genDefaultHeads,
     * so the URL and the headers must be changed together. Orders go as one JSON string in the
     * "orders" field, with is_queue set to 0.
     */
    fun <T> getUpOrdersReq(context: Context, tag: String, orders: List<UploadOrderModel>): PostRequest<T> {
        val url = PayRequest.genUrl("/order_app/orders/upload")

        val req = HttpClient
            .post<T>(url)
            .tag(tag)
        // The method name is read from the built request, so header generation matches the verb
        // actually sent.
        val method = req.method.toString()
        val host = PayRequest.getAppHost()
        val heads = PayRequest.genDefaultHeads(host, method, "/order_app/orders/upload")
        req.headers(heads)
        val otherHead = PayRequest.genOtherHeaders(context)
        req.headers(otherHead)
        req.params("is_queue", 0)
        req.params("orders", JsonParser.toJson(orders))
        return req
    }


    /**
     * Collects every page of old orders for the current user and hands the combined list to
     * callback. When logged in, it queries by email, phone, user id and account; when not logged
     * in, it queries once with an empty id. Lookups run concurrently on the IO dispatcher and are
     * merged in the fixed order email, phone, user id, account, with no de-duplication. A null
     * activity returns at once, and the callback runs only while the activity's lifecycleScope is
     * still active.
     */
    fun getV1AllorderList(activity: FragmentActivity?, callback: ((List<OldOrder>) -> Unit)? = null) {
        if (activity == null) return
        activity.lifecycleScope.launch {
            val temp = ArrayList<OldOrder>()
            var complete = true

            // All network work happens inside this block; the callback below runs on the
            // lifecycleScope's dispatcher after the block returns.
            withContext(Dispatchers.IO) {

                try {
                    //已登录
                    if (LoginManager2.getMsgHandler().isLogin()) {

                        //邮箱
                        var email = ""

                        // An identity missing from the profile stays empty, and its async block
                        // below then returns null without sending a request.
                        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().userInFo != null) {
                            if (!TextUtils.isEmpty(LoginManager2.getMsgHandler().userInFo.email)) {
                                email = LoginManager2.getMsgHandler().userInFo.email
                            }
                        }

                        // Each async starts as soon as it is created, so the four lookups overlap
                        // and are awaited only after all have been launched.
                        val temp_email_order = async {
                            if (!TextUtils.isEmpty(email))
                                getdata(activity, email)
                            else null

                        }

                        //手机
                        var phone = ""

                        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().userInFo != null) {
                            if (!TextUtils.isEmpty(LoginManager2.getMsgHandler().userInFo.phone)) {
                                phone = LoginManager2.getMsgHandler().userInFo.phone
                            }
                        }
                        val temp_phone_order = async {
                            if (!TextUtils.isEmpty(phone)) getdata(activity, phone) else null
                        }

                        //用户id
                        var userId = ""

                        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().userInFo != null) {
                            if (!TextUtils.isEmpty(LoginManager2.getMsgHandler().userId)) {
                                userId = LoginManager2.getMsgHandler().userId
                            }
                        }
                        val temp_userid_order = async {
                            if (!TextUtils.isEmpty(userId)) getdata(activity, userId) else null
                        }
                        //账号
                        var account = ""
                        var isRequestAccount = false
                        if (LoginManager2.getMsgHandler().isLogin() && LoginManager2.getMsgHandler().userInFo != null) {
                            account = LoginManager2.getMsgHandler().userInFo.account
                            // The account is queried only when it differs from the user id, email
                            // and phone; an account equal to the email, for example, would
                            // otherwise fetch the same orders twice.
                            if (!TextUtils.isEmpty(account) && account != userId && account != email && account != phone) {
                                isRequestAccount = true
                            }
                        }
                        val temp_account_order = async {
                            if (isRequestAccount && !TextUtils.isEmpty(account)) getdata(activity, account) else null
                        }


                        val temp_email_order_list = temp_email_order.await()
                        // A null result marks the run incomplete only when that identity was
                        // actually requested; a skipped identity also yields null but is not a
                        // failure.
                        if (!TextUtils.isEmpty(email) && temp_email_order_list == null) complete = false
                        temp_email_order_list?.let {
                            if (it.isNotEmpty()) {
                                temp.addAll(it)
                            }
                        }
                        val temp_phone_order_list = temp_phone_order.await()
                        if (!TextUtils.isEmpty(phone) && temp_phone_order_list == null) complete = false
                        temp_phone_order_list?.let {
                            if (it.isNotEmpty()) {
                                temp.addAll(it)
                            }
                        }
                        val temp_userid_order_list = temp_userid_order.await()
                        if (!TextUtils.isEmpty(userId) && temp_userid_order_list == null) complete = false
                        temp_userid_order_list?.let {
                            if (it.isNotEmpty()) {
                                temp.addAll(it)
                            }
                        }


                        val temp_account_order_list = temp_account_order.await()
                        if (isRequestAccount && !TextUtils.isEmpty(account) && temp_account_order_list == null) complete = false
                        temp_account_order_list?.let {
                            if (it.isNotEmpty()) {
                                temp.addAll(it)
                            }
                        }


                    } else {
                        // For a guest, one lookup is made with an empty id; a null result marks
                        // the run incomplete.
                        val temp_order = async {
                            getdata(activity, "")
                        }.await()
                        if (temp_order == null) complete = false
                        temp_order?.let {
                            if (it.isNotEmpty()) {
                                temp.addAll(it)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception stops the remaining merges. Orders already added to temp are
                    // still passed on, but complete is set to false.
                    Logger.e("dev", "Exception " + e.message)
                    complete = false
                }
            }

            // Written just before the callback on the same coroutine, so a callback that reads
            // lastFetchComplete immediately sees this run's value.
            lastFetchComplete = complete
            callback?.invoke(temp)
        }
    }

    /**
     * Fetches page 1 for the given identity, then each later page up to totalPage, all as blocking
     * calls. For example, currentPage 1 and totalPage 3 fetches pages 2 and 3 and returns three
     * OldOrder entries. A failure on any later page returns null; if page 1 itself is null or has
     * no lists, the result is an empty list.
     */
    fun getdata(activity: FragmentActivity?, userId: String): List<OldOrder>? {
        val converter = OrderConverter()
        val temp = ArrayList<OldOrder>()
        val oldOrder = converter.getOldOrderSync(activity, userId, tag, null, 1)
        if (oldOrder != null && oldOrder.lists != null) {
            val lists = oldOrder.lists
            val currentPage = lists.currentPage
            val totalPage = lists.totalPage
            temp.add(oldOrder)
            if (totalPage > currentPage) {
                for (i in currentPage + 1..totalPage) {
                    val oldOrderTemp = converter.getOldOrderSync(activity, userId, tag, null, i)
                    // A missing page invalidates the whole result
                    if (oldOrderTemp == null || oldOrderTemp.lists == null) {
                        return null
                    }
                    temp.add(oldOrderTemp)
                }
            }
        }
        return temp
    }

    /**
     * Reports whether the done-flag is set for the current login, using the same key rule as
     * migration: sp_tag alone when there is no user id, sp_tag plus the id otherwise.
     */
    fun isAlreadyUpload(): Boolean {
        val userId = LoginManager2.getMsgHandler().userId
        if (TextUtils.isEmpty(userId)) {
            val result = MmkvStore.getBoolData(sp_tag, false)
            if (result) {
                return true
            }
        } else {
            val result = MmkvStore.getBoolData(sp_tag + userId, false)
            if (result) {
                return true
            }
        }
        return false
    }

    /**
     * Entry point for the migration. With checkDone true, a set flag for the current user ends the
     * call at once by invoking callback; with checkDone false the flag is ignored and migration
     * runs again. Otherwise it fetches old orders and, if any were found, uploads orders, persons
     * and records before invoking callback. Callback also runs when no orders are found or the
     * installation id is empty, and the flag is left unset in those cases.
     */
    fun migration(activity: FragmentActivity?, checkDone: Boolean = true, callback: (() -> Unit)? = null) {
        if (activity == null) return

        val userId = LoginManager2.getMsgHandler().userId

        if (TextUtils.isEmpty(userId)) {
            val result = MmkvStore.getBoolData(sp_tag, false)
            if (result && checkDone) {
                callback?.invoke()
                return
            }
        } else {
            val result = MmkvStore.getBoolData(sp_tag + userId, false)
            if (result && checkDone) {
                callback?.invoke()
                return
            }
        }
        val converter = OrderConverter()
        getV1AllorderList(activity) {
            // Copied before the upload coroutine is launched, since another getV1AllorderList run
            // could overwrite the shared field before the uploads finish.
            val fetchComplete = lastFetchComplete
            // With no old orders at all, persons and records are not uploaded and the flag stays
            // unset, so the next call tries again.
            if (it.isNotEmpty()) {
                activity.lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        // Blocking request for an installation id. An empty result ends the IO
                        // block early, skipping all uploads and the flag, though callback below
                        // still runs.
                        val insId = PayRequest.reqInstallAppSync(activity, tag)
                        if (TextUtils.isEmpty(insId)) {
                            return@withContext
                        }

                        // Each async is awaited at once, so orders, persons and records upload
                        // strictly one after another. A false result does not stop the later
                        // uploads.
                        val ok1 = async {
                            uploadOrders(activity, insId, converter, it)
                        }.await()
                        val ok2 = async {
                            // Persons and records receive the device UUID as their insId argument,
                            // while orders use the installation id from the request above.
                            uploadPersons(activity, DeviceUtils.getUUID(activity), converter)
                        }.await()
                        val ok3 = async {
                            uploadRecords(activity, DeviceUtils.getUUID(activity), converter)
                        }.await()

                        // The flag is written only when every lookup and all three uploads succeed, so any failure
                        // leaves migration to be retried on the next call. The userId captured
                        // before the fetch is reused here, so a login change in between still
                        // marks the identity that started the run.
                        if (ok1 && ok2 && ok3 && fetchComplete) {
                            if (TextUtils.isEmpty(userId)) {
                                MmkvStore.saveData(sp_tag, true)
                            } else {
                                MmkvStore.saveData(sp_tag + userId, true)
                            }
                        }
                    }
                    // Runs once the IO block finishes, whatever the upload outcome.
                    callback?.invoke()
                }
            } else {
                callback?.invoke()
            }
        }
    }

}
