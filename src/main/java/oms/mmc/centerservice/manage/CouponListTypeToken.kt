package oms.mmc.centerservice.manage

import com.google.gson.reflect.TypeToken
import com.talvavan.pay.model.CouponModel

//生成token
class CouponListTypeToken : TypeToken<List<CouponModel>>()
