/*
 * Requests the fortune for one RecordModel from the /algorithm/v1/newyunshi endpoint and returns
 * the raw response string wrapped in a CoroutineResultBean. The birthday is parsed from
 * yyyyMMddHHmmss and re-sent as yyyy-MM-dd HH:mm:ss, so "19900102030405" becomes "1990-01-02
 * 03:04:05". The other query parameters are fixed values. The headers combine common params,
 * signed default heads and token params.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import com.talvavan.pay.http.PayRequest
import com.talvavan.pay.model.RecordModel
import com.lzy.okgo.model.HttpParams

import oms.mmc.fortunetelling.baselibrary.ext.CoroutineResultBean
import oms.mmc.fortunetelling.baselibrary.ext.httpString
import oms.mmc.fortunetelling.baselibrary.http.PlusNetManager
import oms.mmc.fortunetelling.baselibrary.util.DateUtil

import http.HttpClient

/**
 * 根据用户信息获取用户运势
 *
 * @param record 用户信息实体类
 * @return CoroutineResultBean<String>
 */
internal suspend fun requestFortuneBean(record: RecordModel): CoroutineResultBean<String> {
    val name = record.name
    val date = DateUtil.getDate("yyyyMMddHHmmss", record.birthday)
    val birthday = DateUtil.getFormatString("yyyy-MM-dd HH:mm:ss", date)
    // Only the exact string "male" maps to 1 below; any other value is sent as 0.
    val gender = record.gender == "male"
    val processTime = DateUtil.getUserDate("yyyy-MM-dd 23:59:59")
    //家乡地址
    val homePlace = "北京市-北京市-北京市"
    val params = HttpParams()
    params.put("name", name)
    params.put("birthday", birthday)
    params.put("gender", if (gender) 1 else 0)
    params.put("processTime", processTime)
    params.put("homePlace", homePlace)
    params.put("optionalList", 0)
    params.put("encryption", "yes")
    val manager = PlusNetManager
    val headers = manager.addCommonParams().apply {
        // The signed heads use the same GET method and path as the URL built below, so change both
        // together when the endpoint changes.
        put(
            PayRequest.genDefaultHeads(
                PayRequest.getAppHost(),
                "get",
                "/algorithm/v1/newyunshi"
            )
        )
        put(manager.addTokenParams())
    }
    val request = HttpClient.get<String>(PayRequest.genUrl("/algorithm/v1/newyunshi"))
    return request.httpString(params, headers = headers)
}
