/*
 * Serializable record of a bought bag: id, style, payment type, payment id, payment time and
 * refresh time. It can be written to a JSONObject under key names taken from FortunePayFragment
 * constants, and printed for logging.
 */
package oms.mmc.CalteTor.Bean;

import app.fortune.pay.FortunePayFragment;

import java.io.Serializable;

import almanac.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class FBag implements Serializable {

    private static final long serialVersionUID = 8441266107063008709L;

    //福袋id
    public int bagID;
    //福袋的样式
    public int bagType;
    //福袋的支付类型
    public int payType;
    //福袋的支付id
    public long payID;
    //福袋支付的时间
    public long payTime;
    //福袋刷新的时间
    public long updatePayTime;

    /**
     * Returns null if any put throws JSONException, after logging it, so callers must handle a
     * null result.
     */
    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        try {
            json.put(FortunePayFragment.FBAG_ID, bagID);
            json.put(FortunePayFragment.FBAG_TYPE, bagType);
            json.put(FortunePayFragment.FBAG_PAYTYPE, payType);
            json.put(FortunePayFragment.FBAG_PAY_ID, payID);
            json.put(FortunePayFragment.FBAG_PAY_TIME, payTime);
            json.put(FortunePayFragment.FBAG_UPDATE_PAY_TIME, updatePayTime);
            return json;
        } catch (JSONException e) {
            Logger.e("FBag to Json err!");
        }
        return null;
    }

    @Override
    public String toString() {
        // The long fields are printed inside single quotes, e.g. payID='42'.
        return "FBag{" +
                "bagID=" + bagID +
                ", bagType=" + bagType +
                ", payType=" + payType +
                ", payID='" + payID + '\'' +
                ", payTime='" + payTime + '\'' +
                ", updatePayTime='" + updatePayTime + '\'' +
                '}';
    }

}
