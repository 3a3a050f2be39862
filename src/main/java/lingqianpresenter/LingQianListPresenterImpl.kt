package lingqianpresenter

import app.callback2.StringCallback
import app.login.facade.LoginManager2
import app.offering.ApiConstants
import com.talvavan.pay.http.JsonParser
import com.velviria.lingqian.bean.NiceSignBean
import http.HttpClient
import lingqiancontract.LingQianListPresenter
import net.sydalor.HttpResult
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager

/**
 * Reads the user's drawn sticks from the records the draw screen saves ("qianwen/record").
 */
class LingQianListPresenterImpl : LingQianListPresenter() {

    override fun requestLingqianList(page: Int, pageSize: Int) {
        HttpClient.get<String>(ApiConstants.NEW_BASE_URL_V3 + "qianwen/record")
            .headers(PlusNetManager.addCommonParams())
            .params("userId", LoginManager2.getMsgHandler().userId)
            .params("page", page)
            .params("per_page", pageSize)
            .execute(object : StringCallback() {
                override fun onSuccess(response: HttpResult<String>?) {
                    val body = response?.body()
                    val bean: NiceSignBean? = if (body.isNullOrEmpty()) null else JsonParser.fromJson(body, NiceSignBean::class.java)
                    view?.requestLingqianList(bean)
                }

                override fun onError(response: HttpResult<String>?) {
                    super.onError(response)
                    view?.requestError()
                }

                override fun onFinish() {
                    super.onFinish()
                    view?.hideLoading()
                }
            })
    }
}
