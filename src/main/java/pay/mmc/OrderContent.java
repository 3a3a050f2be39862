/*
 * Builds the order JSON string for a payment that uses flag "3" as its pay method. The device's
 * unique ID serves as the order ID, and the app channel and service content come along with it.
 */
package pay.mmc;

import android.app.Activity;

import org.json.JSONObject;

import appinfo.AppUtils;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderPayManager;

public class OrderContent {
	public final static String MMPAY_FLAG = "3";// 移动MM
	
	
	public static String getMMOrderContent(Activity context, String business, String title, String price, MMCPayController.ServiceContent serviceContent, String extendable){		
		String orderId = AppUtils.getUniqueId(context);
		String publishChannel = AppUtils.getChannel(context);

		// OrderPayManager fills the fields in the order of its parameters; the trailing null and 1
		// are passed without change.
		JSONObject jsonObj = OrderPayManager.getOrderContentJsonObject(
				"1", 
				title, 
				price, 
				serviceContent.getContentString(), 
				publishChannel, 
				MMPAY_FLAG, // 支付方式
				business, 
				orderId, 
				"CN",
				extendable,
				null,
				1);				
		return jsonObj.toString();
	}
}
