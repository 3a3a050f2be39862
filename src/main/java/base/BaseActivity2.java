/*
 * startPay turns one treasure pay point into a checkout. It picks the product and the coupon rule
 * by the pay point's length, packs the goods and price into the product's parameters, and hands
 * the built PayParams to PayHelper.goPay.
 */
package base;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import java.util.Collections;

import pay.PayHelper;
import sdk.AppSdk;

/**
 * The treasure shop's screens that sell a treasure: base.BaseActivity plus the checkout of one
 * treasure's pay point. The answer comes back to onActivityResult with PayHelper.PAY_REQ_CODE.
 */
public class BaseActivity2 extends BaseActivity {

    /**
     * Opens the checkout for a pay point of the treasure, held under userGoodsId: the product is the
     * pay point's length (30, 90 or 365 days, PayHelper.PRODUCTID), the coupon rule the matching
     * PayHelper.PRIZE entry.
     */
    public void startPay(ShengPinBaseInfo info, ShengPinPayPoint point, int userGoodsId) {
        // The index comes from ranges, not exact lengths: an expire_day of 365 or more gives 2, 90
        // to 364 gives 1, and anything shorter gives 0. For example, 120 days uses PRODUCTID[1].
        int index = point.getExpire_day() >= 365 ? 2 : point.getExpire_day() >= 90 ? 1 : 0;
        PayParams.Products products = new PayParams.Products(PayHelper.PRODUCTID[index]);
        JsonObject parameters = new JsonObject();
        parameters.addProperty("goods_id", info.getGoods_id());
        parameters.addProperty("goods_name", info.getGoods_name());
        parameters.addProperty("user_goods_id", userGoodsId);
        parameters.addProperty("expire_day", point.getExpire_day());
        parameters.addProperty("pay_price", point.getPay_price());
        products.setParameters(parameters);
        RecordModel record = new RecordModel();
        // The record is keyed by userGoodsId as a string; for example, 42 becomes "42".
        record.setId(String.valueOf(userGoodsId));
        PayParams payParams = PayParams.genPayParams(this, AppSdk.getInstance(this).getAppId(),
                PayHelper.MODULE_NAME_CBG, "unique", record, Collections.singletonList(products));
        // PRIZE is read with the same index as PRODUCTID, so both arrays must keep the same order
        // of lengths.
        payParams.setCouponRule(PayHelper.PRIZE[index]);
        payParams.setUseCoupon(true);
        PayHelper.goPay(this, payParams);
    }
}
