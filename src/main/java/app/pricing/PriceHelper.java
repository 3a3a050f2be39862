/*
 * Looks up a price in FuPriceTable for a fortune, contact and pay type. The Settings2 isFanti flag
 * picks the table's final argument: getHKPrice passes false when the flag is set, and getCNPrice
 * passes true otherwise.
 */
package app.pricing;

import app.fortune.pay.Settings2;

import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.module.order.FuPriceTable;

public class PriceHelper {

    public static float getPrice(int fortuneId, int contactId, PaymentParams.PayType payType) {
        if (Settings2.getSettings().isFanti()) {
            return getHKPrice(fortuneId, contactId, payType);
        } else {
            return getCNPrice(fortuneId, contactId, payType);
        }
    }

    public static float getCNPrice(int fortuneId, int contactId, PaymentParams.PayType payType) {
        return FuPriceTable.getPrice(fortuneId, contactId, payType, true);
    }

    public static float getHKPrice(int fortuneId, int contactId, PaymentParams.PayType payType) {
        return FuPriceTable.getPrice(fortuneId, contactId, payType, false);
    }
}
