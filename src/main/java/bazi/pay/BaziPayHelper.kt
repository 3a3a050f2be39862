/*
 * Builds the purchase options for a bazi chart contact, shows them in one reused PayDialog, starts
 * payment and records the result. Item builders such as getQuanpan, getLiunian and getMonthItem
 * each fill a PayItem. Each item gets product ids chosen by the logged-in user's VIP flag, service
 * names, a coupon rule and price keys, and the bundle builders merge several items into one. The
 * pay* entry points check a contact's orders through hasMatchingOrder, decide which items and
 * bundles to offer, and send dialog clicks to goToPay. goToPay and payMarriage store the pending
 * services, contact id or hehun record id in fields, and onActivityResult reads them to save the
 * order, so the instance that started a payment must also receive its activity result.
 */
package bazi.pay

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.text.style.ForegroundColorSpan

import com.google.gson.JsonObject
import com.talvavan.pay.PayRecordHelper
import com.talvavan.pay.SpanTextBuilder
import com.talvavan.pay.model.CouponModel
import com.talvavan.pay.model.PayParams
import com.talvavan.pay.model.ServiceModel
import com.velviria.talvavan.login.http.TalvavanUserInFo
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper

import analytics.AnalyticsUtil
import analytics.OnlineParamManager

import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar

import app.login.facade.LoginManager2
import app.lunar.LunarConverter

import oms.mmc.centerservice.manage.CouponAllManage
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback
import oms.mmc.fortunetelling.baselibrary.core.pay.PayDialog
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.BAZI_POINT_V3
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.BAZI_POINT_V3_VIP
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.BAZI_PRIZE
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.BAZI_SERVICE_V3
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.BA_ZI_PRODUCT_ID
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper.V3_GOOGLE_PAY_PONIT_BAZI
import oms.mmc.fortunetelling.baselibrary.ext.getListItemExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage
import oms.mmc.fortunetelling.baselibrary.util.StringUtils
import oms.mmc.liba_bzpp.R
import oms.mmc.numerology.Lunar

import org.json.JSONException
import org.json.JSONObject

/**
 * mActivity supplies strings and prices and hosts the payment; payCallback is told of success only
 * after the order has been saved locally.
 */
class BaziPayHelper(private val mActivity: Activity, private val payCallback: PayCallback) {

    /**
     * One dialog serves every pay* call; each call dismisses it if showing and replaces its items,
     * text and click callback before showing it again.
     */
    private val payDialog: PayDialog = PayDialog(mActivity)
    /**
     * Holds the services of the item last passed to goToPay; onActivityResult saves them as the
     * bought services, so each payment start replaces them.
     */
    private var selectedServices = ArrayList<ServiceModel>()
    /**
     * Stays empty until a pay* method sees a contact with an id; goToPay and onActivityResult use
     * the last value stored, which may belong to an earlier contact if the new one has no id.
     */
    private var currentContactId: String = ""

    /**
     * Type selects what counts as a match: 0 is a liunian year, 1 a liuyue month, 2 to 5 one chart
     * service each, and 6 any of services 5 to 8; other types give false. A null contact gives
     * false, and an example contact counts as owning everything. year and month are read only for
     * types 0 and 1.
     */
    fun hasMatchingOrder(wrapper: ContactWrapper?, type: Int, year: Int = 0, month: Int = 0): Boolean {
        if (wrapper == null) return false
        if (wrapper.isExample) return true
        if (wrapper.orders != null) {
            // every order is checked, so parse errors of all orders are reported
            return wrapper.orders!!.count { order ->
                when (type) {
                    // Type 0 needs service 4 plus extendInfo JSON whose year equals the argument;
                    // getInt also accepts a numeric string. Empty or invalid extendInfo counts as
                    // no match.
                    0 -> PayHelper.BAZI_SERVICE_V3[4] == order.service && !TextUtils.isEmpty(order.extendInfo) && try {
                        JSONObject(order.extendInfo).getInt("year") == year
                    } catch (e: JSONException) { e.printStackTrace(); false }
                    1 -> PayHelper.BAZI_SERVICE_V3[9] == order.service && !TextUtils.isEmpty(order.extendInfo) && try {
                        // The month value is read as four year digits followed by two month
                        // digits, the layout genBuyLiuyueTime writes for a four-digit year; for
                        // example, a value ending in 03 gives buyMonth 3. A shorter or non-numeric
                        // value throws and counts as no match.
                        val lunarDate = JSONObject(order.extendInfo).getString("month")
                        val buyYear = lunarDate.substring(0, 4).toInt()
                        val buyMonth = lunarDate.substring(4, 6).toInt()
                        year == buyYear && month == buyMonth
                    } catch (e: Exception) { e.printStackTrace(); false }
                    2 -> PayHelper.BAZI_SERVICE_V3[0] == order.service
                    3 -> PayHelper.BAZI_SERVICE_V3[1] == order.service
                    4 -> PayHelper.BAZI_SERVICE_V3[2] == order.service
                    5 -> PayHelper.BAZI_SERVICE_V3[3] == order.service
                    // These four services are exactly the ones getHunlianItem sells, so owning any
                    // one of them counts.
                    6 -> (PayHelper.BAZI_SERVICE_V3[5] == order.service
                            || PayHelper.BAZI_SERVICE_V3[6] == order.service
                            || PayHelper.BAZI_SERVICE_V3[7] == order.service
                            || PayHelper.BAZI_SERVICE_V3[8] == order.service)
                    else -> false
                }
            } > 0
        }
        return false
    }

    /**
     * Wraps PayParams.genPayParams with the fixed identifiers used for every bazi chart payment;
     * payMarriage builds its own params with a different tag.
     */
    private fun buildPayParams(context: Context, contractId: String, products: List<PayParams.Products>): PayParams {
        return PayParams.genPayParams(context, "10205", "bazi", contractId, products)
    }

    /**
     * Builds the whole-chart item: eight products (ids 0 to 3 and 6 to 9) and eight services (0 to
     * 3 and 5 to 8), priced as one item by key 13. These are exactly the services hasPayOne
     * checks.
     */
    fun getQuanpan(title: String): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        item.title = title
        val products = ArrayList<PayParams.Products>()
        for (i in 0..3) {
            val product = PayParams.Products()
            // The VIP flag is read again for every product, so VIP or regular ids follow the login
            // state at the moment of the call.
            product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
                BAZI_POINT_V3_VIP[i]
            } else {
                BAZI_POINT_V3[i]
            }
            products.add(product)
        }
        for (i in 6..9) {
            val product = PayParams.Products()
            product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
                BAZI_POINT_V3_VIP[i]
            } else {
                BAZI_POINT_V3[i]
            }
            products.add(product)
        }
        item.products = products
        // The capacity of 8 matches the two loops of four services each.
        val services = ArrayList<ServiceModel>(8)
        for (i in 0..3) {
            val service = ServiceModel()
            service.name = BAZI_SERVICE_V3[i]
            services.add(service)
        }
        for (i in 5..8) {
            val service = ServiceModel()
            service.name = BAZI_SERVICE_V3[i]
            services.add(service)
        }
        item.services = services
        item.prizeId = "0701014"
        item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[13])
        item.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[13])
        item.productId = BA_ZI_PRODUCT_ID[10]
        return item
    }

    /**
     * Only titles[0] is read. payMingPanItem passes one array that the single-item builders index:
     * 1 for shiye, 2 for caiyun, 3 for jiankang and 4 for dayun.
     */
    fun getHunlianItem(titles: Array<String>): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        item.title = titles[0]
        val products = ArrayList<PayParams.Products>()
        // Products 6 to 9 and services 5 to 8 are the set that hasMatchingOrder type 6 checks, so
        // a saved order of this item makes isPayHunYin true.
        for (i in 6..9) {
            val product = PayParams.Products()
            product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
                BAZI_POINT_V3_VIP[i]
            } else {
                BAZI_POINT_V3[i]
            }
            products.add(product)

        }
        item.products = products
        val services = ArrayList<ServiceModel>()
        for (i in 5..8) {
            val service = ServiceModel()
            service.name = BAZI_SERVICE_V3[i]
            services.add(service)
        }
        item.services = services
        item.prizeId = BAZI_PRIZE[6]
        item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[12])
        item.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[12])
        item.productId = BA_ZI_PRODUCT_ID[2]
        return item
    }

    // a year after the current one is priced separately unless standardPrice is set
    fun getLiunian(year: Int, standardPrice: Boolean = true): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        item.title = mActivity.getString(R.string.lj_bzpp_format_liunianyunshi, year)
        val product = PayParams.Products()
        product.parameters = getLiuNianParams(year)
        // nowYear comes from the device clock and is only consulted when standardPrice is false.
        // Example: with standardPrice false, the year after nowYear uses product 11 and price key
        // 0, while the current or an earlier year uses product 5 and key 6, the same as the
        // standard path.
        val nowYear = Calendar.getInstance().get(Calendar.YEAR)
        val priceKey: String
        if (!standardPrice) {
            val userInFo: TalvavanUserInFo? = LoginManager2.getMsgHandler().userInFo
            if (year > nowYear) {
                product.id = if (userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
                    BAZI_POINT_V3_VIP[11]
                } else {
                    BAZI_POINT_V3[11]
                }
                item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[0])
                priceKey = V3_GOOGLE_PAY_PONIT_BAZI[0]
            } else {
                product.id = if (userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
                    BAZI_POINT_V3_VIP[5]
                } else {
                    BAZI_POINT_V3[5]
                }
                item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[6])
                priceKey = V3_GOOGLE_PAY_PONIT_BAZI[6]
            }
        } else {
            product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
                BAZI_POINT_V3_VIP[5]
            } else {
                BAZI_POINT_V3[5]
            }
            item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[6])
            priceKey = V3_GOOGLE_PAY_PONIT_BAZI[6]
        }
        // The VIP price is set inside each branch, and the regular price is read once here from
        // the same priceKey, so both prices follow the same key.
        item.price = PayHelper.getPrice(mActivity, priceKey)
        item.productId = BA_ZI_PRODUCT_ID[5]
        item.products = listOf(product)
        val service = ServiceModel()
        // Service 4 carrying the year params is what hasMatchingOrder type 0 looks for, so a saved
        // order of this item makes isBuyLiunian true for that year.
        service.name = BAZI_SERVICE_V3[4]
        service.params = getLiuNianParams(year)
        item.services = listOf(service)
        item.prizeId = BAZI_PRIZE[5]
        // The coupon text is looked up with index 5, the same index used for prizeId's BAZI_PRIZE
        // entry.
        item.setPrizeTitle(getCouponPrizeTitle(5))
        return item
    }

    /**
     * The int is stored as its decimal string under the key year.
     */
    fun getLiuNianParams(liunian: Int): JsonObject {
        val params = JsonObject()
        params.addProperty("year", liunian.toString())
        return params
    }

    /**
     * A null liuyue is stored by Gson as a JSON null under month.
     */
    fun getLiuyueData(liuyue: String?): JsonObject {
        val params = JsonObject()
        params.addProperty("month", liuyue)
        return params
    }

    /**
     * Returns the solar range of a lunar month as "M.D~M.D". The range starts on the first day of
     * the given lunar month and ends the day before the next lunar month begins.
     * getNongliAndYangli repeats the same rollover.
     */
    fun getGongliByNongli(context: Context?, month: Int, year: Int): StringBuilder {
        val builder = StringBuilder()
        val beginCalendar = LunarConverter.lundarToSolar(year, month, 1)
        val nextMonth: Int
        var nextYear = year
        // For example, month 12 gives nextMonth 1 and nextYear year + 1.
        if (month >= 12) {
            nextMonth = month - 11
            nextYear++
        } else {
            nextMonth = month + 1
        }
        val endCalendar = LunarConverter.lundarToSolar(nextYear, nextMonth, 1)
        val beginDay = getGongliYueriStr(beginCalendar, false)
        return builder.append(beginDay + "~" + getGongliYueriStr(endCalendar, true))
    }

    /**
     * Formats month and day without the year, adding 1 because Calendar.MONTH starts at zero. With
     * lastDay set, the passed Calendar itself moves back one day, so the caller's object changes.
     * Example: a calendar on day 10 of its third month gives "3.10", or "3.9" with lastDay.
     */
    fun getGongliYueriStr(calendar: Calendar, lastDay: Boolean): String {
        if (lastDay) {
            calendar.add(Calendar.DAY_OF_MONTH, -1)
        }
        return String.format("%d.%d", calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Product 2 and service 2, which hasMatchingOrder type 4 (isPayShiYe) checks.
     */
    fun getShiyeItem(titles: Array<String>): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        item.title = titles[1]
        val product = PayParams.Products()
        product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
            BAZI_POINT_V3_VIP[2]
        } else {
            BAZI_POINT_V3[2]
        }
        item.products = listOf(product)
        val service = ServiceModel()
        service.name = BAZI_SERVICE_V3[2]
        item.services = listOf(service)
        item.prizeId = BAZI_PRIZE[2]
        item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[8])
        item.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[8])
        item.productId = BA_ZI_PRODUCT_ID[12]
        return item
    }

    /**
     * Product 0 and service 0, which hasMatchingOrder type 2 (isPayDaYun) checks.
     */
    fun getDayunItem(titles: Array<String>): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        item.title = titles[4]
        val product = PayParams.Products()
        product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
            BAZI_POINT_V3_VIP[0]
        } else {
            BAZI_POINT_V3[0]
        }
        item.products = listOf(product)
        val service = ServiceModel()
        service.name = BAZI_SERVICE_V3[0]
        item.services = listOf(service)
        item.prizeId = BAZI_PRIZE[0]
        item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[11])
        item.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[11])
        item.productId = BA_ZI_PRODUCT_ID[11]
        return item
    }

    /**
     * Product 1 and service 1, which hasMatchingOrder type 3 (isPayCaiYun) checks.
     */
    fun getCaiyunItem(titles: Array<String>): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        item.title = titles[2]
        val product = PayParams.Products()
        product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
            BAZI_POINT_V3_VIP[1]
        } else {
            BAZI_POINT_V3[1]
        }
        item.products = listOf(product)
        val service = ServiceModel()
        service.name = BAZI_SERVICE_V3[1]
        item.services = listOf(service)
        item.prizeId = BAZI_PRIZE[1]
        item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[10])
        item.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[10])
        item.productId = BA_ZI_PRODUCT_ID[1]
        return item
    }

    /**
     * Product 3 and service 3, which hasMatchingOrder type 5 (isPayJianKang) checks.
     */
    fun getJiankangItem(titles: Array<String>): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        item.title = titles[3]
        val product = PayParams.Products()
        product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
            BAZI_POINT_V3_VIP[3]
        } else {
            BAZI_POINT_V3[3]
        }
        item.products = listOf(product)
        val service = ServiceModel()
        service.name = BAZI_SERVICE_V3[3]
        item.services = listOf(service)
        item.prizeId = BAZI_PRIZE[3]
        item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[9])
        item.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[9])
        item.productId = BA_ZI_PRODUCT_ID[3]
        return item
    }

    /**
     * Type 1 is the spacer row; the pay flows add at most one of them, before the first bundle
     * row.
     */
    fun getBlankItem(): PayDialog.PayItem {
        val payItem = PayDialog.PayItem()
        payItem.type = 1
        return payItem
    }

    /**
     * Merges the whole-chart item and the standard-priced liunian item into one purchase. Products
     * and services are concatenated, so a successful payment records all nine services, but the
     * price and coupon rule belong to the bundle (key 16).
     */
    fun getLiunianBundleItem(year: Int): PayDialog.PayItem {
        val quanpanTitle = getStringForResExt(R.string.lj_bzpp_pay_dialog_quanpanfenxi)
        val quanpan = getQuanpan(quanpanTitle)
        val liunian = getLiunian(year)
        val dbItem = PayDialog.PayItem()
        dbItem.title = quanpanTitle + "+" + mActivity.getString(R.string.lj_bzpp_format_liunianyunshi, year)
        val tempProducts = ArrayList<PayParams.Products>()
        // Every builder in this class sets products and services, so these non-null assertions
        // hold for the items built here.
        tempProducts.addAll(quanpan.products!!)
        tempProducts.addAll(liunian.products!!)
        dbItem.products = tempProducts
        val tempServices = ArrayList<ServiceModel>()
        tempServices.addAll(quanpan.services!!)
        tempServices.addAll(liunian.services!!)
        dbItem.services = tempServices
        dbItem.prizeId = "0701065"
        dbItem.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[16])
        dbItem.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[16])
        dbItem.productId = BA_ZI_PRODUCT_ID[8]
        return dbItem
    }

    /**
     * Same merge with the month item added, giving ten products and ten services; disTip is the
     * badge text shown on the row, and type 2 is set on both bundles that include the month.
     */
    fun getLiuyueBundleItem(year: Int, lunar: Lunar): PayDialog.PayItem {
        val quanpanTitle = mActivity.getString(R.string.lj_bzpp_pay_dialog_quanpanfenxi)
        val quanpan = getQuanpan(quanpanTitle)
        val liunian = getLiunian(year)
        val liuyue = getMonthItem(lunar)
        val dbItem = PayDialog.PayItem()
        dbItem.type = 2
        dbItem.title = quanpanTitle + "+" + mActivity.getString(R.string.lj_bzpp_format_liunianyunshi, year) + "+本月分析"
        dbItem.disTip = "6\n折"
        val tempProducts = ArrayList<PayParams.Products>()
        tempProducts.addAll(quanpan.products!!)
        tempProducts.addAll(liunian.products!!)
        tempProducts.addAll(liuyue.products!!)
        dbItem.products = tempProducts
        val tempServices = ArrayList<ServiceModel>()
        tempServices.addAll(quanpan.services!!)
        tempServices.addAll(liunian.services!!)
        tempServices.addAll(liuyue.services!!)
        dbItem.services = tempServices
        dbItem.prizeId = "0701067"
        dbItem.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[14])
        dbItem.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[14])
        dbItem.productId = BA_ZI_PRODUCT_ID[9]
        return dbItem
    }

    /**
     * Liunian plus month gives two products and two services, priced by its own key 15 rather than
     * the sum of the two items.
     */
    fun getBuyOneGiveOneItem(year: Int, lunar: Lunar): PayDialog.PayItem {
        val liunian = getLiunian(year)
        val liuyue = getMonthItem(lunar)
        val dbItem = PayDialog.PayItem()
        dbItem.type = 2
        dbItem.title = mActivity.getString(R.string.lj_bzpp_format_liunianyunshi, year) + "+本月分析"
        dbItem.disTip = "买一\n送一"
        val tempProducts = ArrayList<PayParams.Products>()
        tempProducts.addAll(liunian.products!!)
        tempProducts.addAll(liuyue.products!!)
        dbItem.products = tempProducts
        val tempServices = ArrayList<ServiceModel>()
        tempServices.addAll(liunian.services!!)
        tempServices.addAll(liuyue.services!!)
        dbItem.services = tempServices
        dbItem.prizeId = "0701066"
        dbItem.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[15])
        dbItem.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[15])
        dbItem.productId = BA_ZI_PRODUCT_ID[6]
        return dbItem
    }

    /**
     * True when any service inside the whole-chart item is owned; the pay flows then stop offering
     * getQuanpan and its bundles. Liunian and month orders do not count.
     */
    fun hasPayOne(wrapper: ContactWrapper?): Boolean {
        return (isPayHunYin(wrapper) || isPayShiYe(wrapper) || isPayCaiYun(wrapper) || isPayJianKang(wrapper)
                || isPayDaYun(wrapper))
    }

    /**
     * The title is the lunar month label followed by its solar range in parentheses, both from
     * getNongliAndYangli. Product 10 and service 9 carry the month param that hasMatchingOrder
     * type 1 reads back.
     */
    fun getMonthItem(lunar: Lunar): PayDialog.PayItem {
        val item = PayDialog.PayItem()
        val dspTimes = getNongliAndYangli(mActivity, lunar)
        item.title = "${dspTimes[0]}${dspTimes[1]}"
        val product = PayParams.Products()
        product.id = if (LoginManager2.getMsgHandler().userInFo != null && LoginManager2.getMsgHandler().userInFo.isVip) {
            BAZI_POINT_V3_VIP[10]
        } else {
            BAZI_POINT_V3[10]
        }
        product.parameters = getLiuyueParams(lunar)
        item.products = listOf(product)
        val service = ServiceModel()
        service.name = BAZI_SERVICE_V3[9]
        service.params = getLiuyueParams(lunar)
        item.services = listOf(service)
        item.prizeId = BAZI_PRIZE[10]
        // payLiuYue reads this prize title to decide which row is preselected.
        item.setPrizeTitle(getCouponPrizeTitle(0))
        item.vipPrice = PayHelper.getVipPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[1])
        item.price = PayHelper.getPrice(mActivity, V3_GOOGLE_PAY_PONIT_BAZI[1])
        item.productId = BA_ZI_PRODUCT_ID[7]
        return item
    }

    /**
     * liunian is compared with the year stored in each order's extendInfo.
     */
    fun isBuyLiunian(wrapper: ContactWrapper?, liunian: Int): Boolean {
        return hasMatchingOrder(wrapper, 0, liunian)
    }

    /**
     * Both arguments are lunar values, matching what genBuyLiuyueTime stores.
     */
    fun isPayLiuyue(wrapper: ContactWrapper?, liunianYear: Int, liuyueMonth: Int): Boolean {
        return hasMatchingOrder(wrapper, 1, liunianYear, liuyueMonth)
    }

    /**
     * Type 6 is true for any of the four services sold by getHunlianItem.
     */
    fun isPayHunYin(wrapper: ContactWrapper?): Boolean {
        return hasMatchingOrder(wrapper, 6)
    }

    fun isPayCaiYun(wrapper: ContactWrapper?): Boolean {
        return hasMatchingOrder(wrapper, 3)
    }

    fun isPayJianKang(wrapper: ContactWrapper?): Boolean {
        return hasMatchingOrder(wrapper, 5)
    }

    fun isPayDaYun(wrapper: ContactWrapper?): Boolean {
        return hasMatchingOrder(wrapper, 2)
    }

    fun isPayShiYe(wrapper: ContactWrapper?): Boolean {
        return hasMatchingOrder(wrapper, 4)
    }

    /**
     * Returns two strings: the lunar month label prefixed by the lj_bzpp_nongli resource, and the
     * solar range as "(M.D~M.D)", computed with the same rollover as getGongliByNongli.
     */
    fun getNongliAndYangli(context: Context?, buyLunar: Lunar): List<String> {
        val dspTimes = mutableListOf<String>()
        val lunarYear = buyLunar.lunarYear
        var lunarMonth = buyLunar.lunarMonth
        val beginCalendar = LunarConverter.lundarToSolar(lunarYear, lunarMonth, 1)
        val tempLunarMonth: Int
        val tempLunarYear: Int
        if (lunarMonth >= 12) {
            tempLunarMonth = lunarMonth - 11
            tempLunarYear = lunarYear + 1
        } else {
            tempLunarMonth = lunarMonth + 1
            tempLunarYear = lunarYear
        }
        val endCalendar = LunarConverter.lundarToSolar(tempLunarYear, tempLunarMonth, 1)
        val beginDay = getGongliYueriStr(beginCalendar, false)
        val endDay = getGongliYueriStr(endCalendar, true)
        val dayCount = "($beginDay~$endDay)"
        val monthStr = Lunar.getLunarMonthString(context, buyLunar)
        dspTimes.add(getStringForResExt(R.string.lj_bzpp_nongli) + monthStr)
        dspTimes.add(dayCount)
        return dspTimes
    }

    fun getLiuyueParams(lunar: Lunar): JsonObject {
        val params = JsonObject()
        params.addProperty("month", genBuyLiuyueTime(lunar))
        return params
    }

    /**
     * Pads single-digit months with a zero, so month 3 gives the year followed by 03 and month 11
     * the year followed by 11. hasMatchingOrder relies on this fixed width to split the year from
     * the month.
     */
    fun genBuyLiuyueTime(buyLunar: Lunar): String {
        val year = buyLunar.lunarYear
        val month = buyLunar.lunarMonth
        return year.toString() + if (month >= 10) month.toString() else "0$month"
    }

    /**
     * Returns the text of the last coupon whose first module scope code equals
     * BAZI_PRIZE[typeIndex], or an empty string if none matches. The text is formatCouponText's
     * value plus a label, with the after-coupon price appended when the coupon's extend provides
     * one.
     */
    private fun getCouponPrizeTitle(typeIndex: Int): String {
        var prizeStr = ""
        try {
            val couponList = CouponAllManage.getCouponModeData()
            if (couponList != null) {
                for (couponModel in couponList) {
                    if (BAZI_PRIZE[typeIndex] == couponModel.moduleScopes.getListItemExt(0)?.moduleCode) {
                        val s = formatCouponText(couponModel)
                        prizeStr = if (StringUtils.isEmpty(couponModel.extend?.afterPrice)) {
                            s + "优惠券"
                        } else {
                            val afterPrice = couponModel.extend?.afterPrice
                            s + "优惠券，券后" + afterPrice + "元"
                        }
                    }
                }
            }

            // When typeIndex is 2 and BAZI_POINT_V3[2] equals this product id, a fixed label
            // replaces any coupon text found above.
            if (typeIndex == 2 && "100160056" == BAZI_POINT_V3[typeIndex]) {
                prizeStr = "新手优惠券优惠"
            }
        } catch (e: Exception) {
            // Any exception is printed, and the text built so far is returned.
            e.printStackTrace()
        }

        return prizeStr
    }

    /**
     * Discount coupons divide discount by 10 and add the 折 suffix, so 85 gives "8.5折", while a
     * discount of 0 gives a fixed text instead. Save and random coupons show the smaller of save
     * and maxSave with the 元 suffix, so save 20 with maxSave 15 gives "15元". Other types give "".
     * The "0.##" pattern drops trailing zeros, so 15.0 prints as "15".
     */
    private fun formatCouponText(couponModel: CouponModel): String {
        val ctype = couponModel.type
        val dFormat = DecimalFormat("0.##")
        return if ("discount" == ctype) {
            if (couponModel.discount == 0f) {
                "免费"
            } else dFormat.format((if (couponModel.discount == 0f) 0f else couponModel.discount / 10).toDouble()) + "折"
        } else if ("save" == ctype) {
            dFormat.format(Math.min(couponModel.save.toFloat(), couponModel.maxSave.toFloat()).toDouble()) + "元"
        } else if ("random" == ctype) {
            dFormat.format(Math.min(couponModel.save.toFloat(), couponModel.maxSave.toFloat()).toDouble()) + "元"
        } else {
            ""
        }
    }

    /**
     * Starts a hehun payment for a record, with its own fixed params and coupon rule. The flags
     * set here make onActivityResult save a hehun_all order under recordId instead of a bazi
     * order, so they are set before goPay.
     */
    fun payMarriage(recordId: String) {
        val payParams = PayParams.genPayParams(mActivity, "10205", "hehun", recordId, "102840412")
        payParams.couponRule = "0704001"
        payParams.isUseCoupon = true
        payParams.couponAppId = "4"
        hehunPending = true
        hehunRecordId = recordId
        PayHelper.goPay(mActivity, payParams)
    }

    /**
     * Shows the package dialog for a lunar month, or pays the month item directly when the online
     * switch is off. A null contact does nothing.
     */
    fun payLiuYue(wrapper: ContactWrapper?, lunar: Lunar, map: HashMap<Int, String>?) {
        if (wrapper == null) return
        wrapper.contactId?.let { currentContactId = it }
        var isGarletec = true
        try {
            // If the online parameter is missing or not valid JSON, isGarletec stays true and the
            // package dialog is shown.
            isGarletec = JSONObject(OnlineParamManager.getInstance()
                    .getKey(mActivity, "lingji2018_garletec", "")).getBoolean("bazi")
        } catch (e: Exception) {
        }
        val isNewUI = isGarletec
        if (isNewUI) {
            if (payDialog.isShowing) {
                payDialog.dismiss()
            }
            payDialog.setUmeng(map)
            payDialog.setPayText(mActivity.getString(R.string.lj_bzpp_pay_dialog_bazipaipan_packages))
            // Rows are added in this order: the month item, liunian (if that year is not bought),
            // the whole chart (if hasPayOne is false), then a spacer and the bundles. Example with
            // nothing bought: month, liunian, whole chart, blank, buy-one-give-one, three-part
            // bundle; index then points at row 4.
            val items = ArrayList<PayDialog.PayItem>(4)
            items.add(getMonthItem(lunar))

            // 流年
            val liunian = lunar.solarYear
            if (!isBuyLiunian(wrapper, liunian)) {
                val itemLiunian = getLiunian(liunian)
                items.add(itemLiunian)
            }

            // 全盘
            if (!hasPayOne(wrapper)) {
                val quanpan = getQuanpan(mActivity.getString(R.string.lj_bzpp_pay_dialog_quanpanfenxi))
                items.add(quanpan)
            }

            var index = 0
            var existBlank = false
            // 流年+本月，买一送一
            if (!isBuyLiunian(wrapper, liunian)) {
                existBlank = true
                items.add(getBlankItem())
                val item24 = getBuyOneGiveOneItem(liunian, lunar)
                items.add(item24)
                // When the two-part bundle is offered, it becomes the preselected row.
                index = items.size - 1
            }

            // 全盘+流年+本月
            if (!hasPayOne(wrapper)) {
                if (!isBuyLiunian(wrapper, liunian)) {
                    val item48 = getLiuyueBundleItem(liunian, lunar)
                    if (!existBlank) {
                        items.add(getBlankItem())
                    }
                    items.add(item48)
                    // The three-part bundle's row is taken only if no earlier bundle has already
                    // set index.
                    if (index <= 0) {
                        index = items.size - 1
                    }
                }
            }

            AnalyticsUtil.onEvent(mActivity, "lingji_bazi_pay_dialog",
                    "八字流月页面套餐弹框")
            // getMonthItem is built again only to read its prize title. When the month item has
            // coupon text, row 0 (the month) is preselected; otherwise the chosen bundle row is.
            if (StringUtils.isEmpty(getMonthItem(lunar).prizeTitle)) {
                payDialog.setPayItems(items, index)
            } else {
                payDialog.setPayItems(items, 0)
            }
            payDialog.setPayClickCallback(payClickCallback)
            payDialog.show()
        } else {
            // With the dialog switched off, only the month item is paid, with a subject built from
            // the lunar month number.
            goToPay(getMonthItem(lunar), currentContactId, "农历" + lunar.lunarMonth + "月运程")
        }
    }


    /**
     * Same flow for a liunian year. The single item uses getLiunian with standardPrice false, so a
     * future year gets its own price, while the bundles and the direct path use the standard
     * price. The month offered is taken from Lunar.getInstance().
     */
    fun payNewLiuNian(wrapper: ContactWrapper?, liunian: Int, map: HashMap<Int, String>?) {
        if (wrapper == null) return
        wrapper.contactId?.let { currentContactId = it }
        var isGarletec = true
        try {
            // Same online switch as payLiuYue: a missing or invalid value leaves the dialog on.
            isGarletec = JSONObject(OnlineParamManager.getInstance()
                    .getKey(mActivity, "lingji2018_garletec", "")).getBoolean("bazi")
        } catch (e: Exception) {
        }
        val isNewUI = isGarletec
        if (isNewUI) {
            if (payDialog.isShowing) {
                payDialog.dismiss()
            }
            payDialog.setUmeng(map)
            payDialog.setPayText(mActivity.getString(R.string.lj_bzpp_pay_dialog_bazipaipan_packages))
            val items = ArrayList<PayDialog.PayItem>()
            val liunianItem = getLiunian(liunian, false)
            items.add(liunianItem)
            val thisMonth = Lunar.getInstance()

            // 全盘+流年
            if (!hasPayOne(wrapper)) {
                val liunianBundle = getLiunianBundleItem(liunian)
                items.add(liunianBundle)
            }

            // Example with nothing bought: liunian, liunian bundle, blank, three-part bundle,
            // buy-one-give-one. index is 3 (the three-part bundle) and stays there, because the
            // later block only sets index while it is still 0.
            var index = 0
            var existBlank = false
            // liuyue bundle
            if (!hasPayOne(wrapper) && !isPayLiuyue(wrapper, thisMonth.lunarYear, thisMonth.lunarMonth)) {
                existBlank = true
                items.add(getBlankItem())
                val monthBundle = getLiuyueBundleItem(liunian, thisMonth)
                items.add(monthBundle)
                index = items.size - 1
            }

            // 流年+本月，买一送一
            if (!isPayLiuyue(wrapper, thisMonth.lunarYear, thisMonth.lunarMonth)) {
                // A blank row is added only if the three-part bundle has not already added one.
                if (!existBlank) {
                    items.add(getBlankItem())
                }
                val item24 = getBuyOneGiveOneItem(liunian, thisMonth)
                items.add(item24)
                if (index <= 0) {
                    index = items.size - 1
                }
            }

            AnalyticsUtil.onEvent(mActivity, "lingji_bazi_pay_dialog",
                    "八字19流年页面套餐弹框")
            payDialog.setPayItems(items, index)
            payDialog.setPayClickCallback(payClickCallback)
            payDialog.show()
        } else {
            goToPay(getLiunian(liunian), currentContactId, "$liunian"+"年流年运程")
        }

    }

    /**
     * Shows the whole chart (if no part of it is owned) plus one single item chosen by type: 2
     * hunlian, 4 shiye, 6 caiyun, 9 jiankang, 12 dayun, each with its own coupon index. A null
     * contact does nothing.
     */
    fun payMingPanItem(wrapper: ContactWrapper?, type: Int, map: HashMap<Int, String>?) {
        wrapper?.let {
            if (payDialog.isShowing) {
                payDialog.dismiss()
            }
            val builder = SpanTextBuilder(getStringForResExt(R.string.lj_bzpp_pay_dialog_title, it.name))
            // Colours the contact name red by counting from the end of the formatted title. The
            // span covers name.length characters ending five before the end, so it lands on the
            // name only if the resource puts exactly five characters after it.
            builder.setSpan(ForegroundColorSpan(Color.RED), builder.length - 5 - it.name.length,
                    builder.length - 5)
            payDialog.setPayTitle(builder)
            payDialog.setPayText(getStringForResExt(R.string.lj_bzpp_pay_dialog_bazipaipan_packages))
            val quanpanTitle = getStringForResExt(R.string.lj_bzpp_pay_dialog_quanpanfenxi)
            val titles = arrayOf(getStringForResExt(R.string.lj_bzpp_hunlianjianyi), getStringForResExt(R.string.lj_bzpp_cause_explain), getStringForResExt(R.string.lj_bzpp_caiyunfenxi), getStringForResExt(R.string.lj_bzpp_jiankangyangsheng), getStringForResExt(R.string.lj_bzpp_dayunshinian))
            val items = ArrayList<PayDialog.PayItem>()
            when (type) {
                2 -> {
                    if (!hasPayOne(wrapper)) {
                        items.add(getQuanpan(quanpanTitle))
                    }
                    val prizeTitle = getCouponPrizeTitle(6)
                    items.add(getHunlianItem(titles).setPrizeTitle(prizeTitle))
                }
                4 -> {
                    if (!hasPayOne(wrapper)) {
                        items.add(getQuanpan(quanpanTitle))
                    }
                    val prizeTitle = getCouponPrizeTitle(2)
                    items.add(getShiyeItem(titles).setPrizeTitle(prizeTitle))
                }
                6 -> {
                    if (!hasPayOne(wrapper)) {
                        items.add(getQuanpan(quanpanTitle))
                    }
                    val prizeTitle = getCouponPrizeTitle(1)
                    items.add(getCaiyunItem(titles).setPrizeTitle(prizeTitle))
                }
                9 -> {
                    if (!hasPayOne(wrapper)) {
                        items.add(getQuanpan(quanpanTitle))
                    }
                    val prizeTitle = getCouponPrizeTitle(3)
                    items.add(getJiankangItem(titles).setPrizeTitle(prizeTitle))
                }
                12 -> {
                    if (!hasPayOne(wrapper)) {
                        items.add(getQuanpan(quanpanTitle))
                    }
                    val prizeTitle = getCouponPrizeTitle(0)
                    items.add(getDayunItem(titles).setPrizeTitle(prizeTitle))
                }
                else -> {
                }
            }
            // The contact id is stored before the dialog shows, so a click pays for this contact.
            it.contactId?.let { id -> currentContactId = id }
            // The event label uses the title of the last row, which is the single item.
            AnalyticsUtil.onEvent(mActivity, "lingji_bazi_pay_dialog", "八字" + items[items.size - 1].title + "弹框")
            // No preselected index is passed here, unlike in the liunian and liuyue flows.
            payDialog.setPayItems(items)
            payDialog.setUmeng(map)
            payDialog.setPayClickCallback(payClickCallback)
            payDialog.show()
        }
    }

    fun payShiye(wrapper: ContactWrapper?, map: HashMap<Int, String>?) {
        payMingPanItem(wrapper, 4, map)
    }

    fun payCaiyun(wrapper: ContactWrapper?, map: HashMap<Int, String>?) {
        payMingPanItem(wrapper, 6, map)
    }

    fun payJiankang(wrapper: ContactWrapper?, map: HashMap<Int, String>?) {
        payMingPanItem(wrapper, 9, map)
    }

    fun payDayun(wrapper: ContactWrapper?, map: HashMap<Int, String>?) {
        payMingPanItem(wrapper, 12, map)
    }

    fun payHunlian(wrapper: ContactWrapper?, map: HashMap<Int, String>?) {
        payMingPanItem(wrapper, 2, map)
    }

    /**
     * Starts payment for any item, whether from a dialog click or called directly. It clears
     * hehunPending so the result is saved as a bazi order, and copies the item's services into
     * selectedServices for onActivityResult. A prizeId turns on coupons under that rule, and a
     * productId sets the price product. A non-empty subject wins over the item title; if both are
     * empty, no subject is set.
     */
    fun goToPay(payItem: PayDialog.PayItem, contractId: String, subject: String = "") {
        hehunPending = false
        selectedServices.clear()
        payItem.services?.let { selectedServices.addAll(it) }
        val products = payItem.products
        val payParams = buildPayParams(mActivity, contractId, products!!)
        if (!StringUtils.isEmpty(payItem.prizeId)) {
            payParams.couponRule = payItem.prizeId
            payParams.isUseCoupon = true
            payParams.couponAppId = "4"
        }

        if (!StringUtils.isEmpty(payItem.productId)) {
            payParams.priceProductId = payItem.productId
        }
        AnalyticsUtil.onEvent(mActivity, "lingji_bazi_pay_dialog", "支付八字" + payItem.title)
        if (subject.isEmpty()) {
            if (!StringUtils.isEmpty(payItem.title)) {
                payParams.subject = payItem.title.toString()
            }
        } else {
            payParams.subject = subject
        }
        PayHelper.goPay(mActivity, payParams)
    }

    /**
     * Dismisses the dialog first. A row of type 4 opens a module instead of paying; any other row
     * goes to goToPay with the contact id stored by the pay* call that opened the dialog.
     */
    private fun handlePayItemClick(payItem: PayDialog.PayItem) {
        payDialog.dismiss()
        if (payItem.type ==4){
            BaseLingJiApplication.getApp().getPluginService().openModule(mActivity, "ljvip", "1")
            return
        }
        goToPay(payItem, currentContactId)
    }

    /**
     * These fields are set only by payMarriage and cleared after any result, successful or
     * failed, and when goToPay starts a chart payment.
     */
    private var hehunPending = false
    private var hehunRecordId: String = ""
    /**
     * Passes the activity result to PayHelper.handlePayResult; on success, the order is saved
     * locally before payCallback is told.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        PayHelper.handlePayResult(requestCode, resultCode, data, object : PayCallback {
            override fun onSuccess(orderId: String?, message: String?) {
                // Hehun path: saves a single hehun_all service under hehunRecordId, the service
                // name isPayMarriage looks for, then clears the flags so the next result is
                // treated as bazi.
                if (hehunPending) {
                    val services = ArrayList<ServiceModel>()
                    val service = ServiceModel()
                    service.name = "hehun_all"
                    services.add(service)
                    PayRecordHelper.saveHehunOrder(mActivity, services, orderId, hehunRecordId, "hehun")
                    hehunPending = false
                    hehunRecordId = ""
                } else {
                    // Bazi path: saves selectedServices under currentContactId, both set when
                    // payment started; neither is reset here.
                    PayRecordHelper.saveOrder(mActivity, selectedServices, orderId, currentContactId, "bazi")
                    LJUserManage.paySaveRecord(mActivity, currentContactId)
                }
                payCallback.onSuccess(orderId, message)
            }

            override fun onFail() {
                // Failure clears the hehun flags; selectedServices is kept until the next goToPay.
                hehunPending = false
                hehunRecordId = ""
                payCallback.onFail()
            }
        })
    }

    /**
     * Shared click listener that every dialog flow installs before show, sending clicks to
     * handlePayItemClick.
     */
    private val payClickCallback = PayDialog.PayClickCallback { payItem -> handlePayItemClick(payItem) }

    companion object {
        /**
         * Needs no instance. It looks up the hehun person for the contact and returns true on the
         * first order whose service is hehun_all, the name onActivityResult saves; a null id or a
         * missing person gives false.
         */
        fun isPayMarriage(contactId: String?): Boolean {
            contactId?.let {
                val hehunWrapper = PayRecordHelper.getHehunPerson(BaseLingJiApplication.getApp(), it, true)
                hehunWrapper?.let {
                    for (hehunOrderWrapper in hehunWrapper.orders) {
                        if ("hehun_all" == hehunOrderWrapper.service) {
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

}
