/*
 * Runs the payment flow for a talisman and reacts to its outcome. onCreate builds a DaDeFuYunPayer
 * whose listener forwards each callback to an overridable hook. pay and requestFreePay get a
 * PaymentParams from prepareParams, set its price and order id, store the talisman and pay type in
 * fields, and hand the params to the payer. onPaySuccess later reads those fields to redeem a
 * prize and send tracking events. onCreate must therefore run before pay, and pay before any
 * success callback.
 */
package oms.mmc.fortune;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import almanac.Logger;

import app.api.RequestApi;
import app.api.StringCallbackAdapter;
import app.dialog2.CancelCountDialog;
import app.fu.track.EventTracker;
import app.pricing.PriceHelper;
import push2.LocalPushManager;

import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication;
import oms.mmc.fortunetelling.baselibrary.util.StringUtils;
import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.order.DaDeFuYunPayer;
import oms.mmc.fu.module.order.PaymentParams;
import oms.mmc.fu.module.order.PaymentParams.PayType;

import payment.PayResultListener;

import digest.Md5Utils;

/**
 * 符咒支付基类
 *
 */
public class TalismanPayFragment extends BaseFuActivity {

	/**
	 * Created in onCreate and null until then, so pay, onActivityResult or onDestroy called
	 * earlier throws a NullPointerException.
	 */
	public DaDeFuYunPayer payManager = null;
	/**
	 * Set by pay and requestFreePay and read by onPaySuccess, which dereferences both this and
	 * payType.
	 */
	public DalroZa talisman = null;
	public oms.mmc.fu.module.order.PaymentParams.PayType payType = null;
	// 免费
	public boolean shouldFree;
	/**
	 * Compared with payType.getValue(); prize redemption applies only to the pay type whose value
	 * equals this.
	 */
	public int freeType;
	public String prizeId;
	/**
	 * Zero means no user, which pay combines with an empty prizeId to choose a local-only free
	 * talisman.
	 */
	public long userId;
	public String orderTag;

	/**
	 * Keeps a running cancel count in the "od_setting" preferences across launches and shows the
	 * dialog only on the 1st and 5th cancel; counts 2 to 4 and 6 onward show nothing.
	 */
	public void onPayCancel2(String orderId) {
		SharedPreferences preferences = getSharedPreferences("od_setting", Context.MODE_PRIVATE);
		int count = preferences.getInt("od_cancel", 0) + 1;
		preferences.edit().putInt("od_cancel", count).apply();
		if (count == 1 || count == 5) {
			showCancelDialog(count);
		}
	}

	public final void showCancelDialog(int count) {
		CancelCountDialog dialog = new CancelCountDialog(TalismanPayFragment.this, count);
		dialog.show();
	}

	public void onPaySuccess(String orderId) {
		if (Logger.Debug) {
			new StringBuilder("[pay] success. action=").append(orderId).toString();
			new StringBuilder("shouldFree=").append(shouldFree).append(" UserId=").append(userId).append(" PrizeId=").append(prizeId).toString();
		}

		// Clearing shouldFree after one redemption means a later pay on this screen is charged
		// normally instead of priced at 0.
		if (shouldFree && payType.getValue() == freeType) {
			if (userId != 0 && !StringUtils.isEmpty(prizeId)) {
				// 调用免费接口
				RequestApi.getInstance().RequestPrizeEditStatus(String.valueOf(userId), prizeId, new StringCallbackAdapter());
			}
			shouldFree = false;
		}

		EventTracker.onFu(this, talisman.fuName, payType);
		if (talisman.isFree()) {
            EventTracker.onMian(this, talisman);
        }
		if (payType == PayType.QING) {
            EventTracker.onQing(this, talisman.fuName);
        } else if (payType == PayType.KAIGUANG) {
            EventTracker.onKaiguang(this, talisman.fuName);
        } else if (payType == PayType.JIACHI) {
            EventTracker.onJiachi(this, talisman.fuName);
        }
	}

	public void onPayFailure(String orderId, String failMsg) {
	}

	public void onPayInitFinished() {
		// do nothing.
	}

	/**
	 * Hook for subclasses: pay and requestFreePay dereference params.fu straight away, so an
	 * override must fill it in.
	 */
	public PaymentParams prepareParams(PaymentParams params) {
		return params;
	}

	/**
	 * 开启支付流程
	 *
	 * @param type
	 */
	public void pay(PayType type) {
		String orderId;
		PaymentParams params = prepareParams(new PaymentParams());
		DalroZa talisman = params.fu;
		this.talisman = talisman;
		this.payType = type;
		params.type = type;
		// 请符且符为免费时价格为0
		if (PayType.QING == type && talisman.isFree()) {
			params.price = 0;
		} else {
			params.price = PriceHelper.getPrice(params.fu.getType(), params.fu.getId(), type);
		}

		new StringBuilder("Flags==>").append(params.fu.getFlags()).append("pp.type=>").append(params.type.getValue()).toString();
		new StringBuilder("futype:").append(params.fu.getType()).append("funid:").append(params.fu.getId()).toString();

		// 请符时生成新的订单号，其余沿用符的编号
		if (PayType.QING == type) {
			orderId = Md5Utils.getMD5Str(String.valueOf(System.nanoTime()));
			params.fu.fuId = orderId;
			params.id = orderId;
		} else {
			orderId = params.fu.fuId;
			params.id = orderId;
		}

        // 兑奖的奖品
		if (shouldFree && payType.getValue() == freeType) {
			new StringBuilder("兑奖的奖品：futype:").append(params.fu.getType()).append(" funid:").append(params.fu.getId()).toString();

			if (userId == 0 && StringUtils.isEmpty(prizeId)) {
				params.fu.setFree(); //兑奖闪免
			} else {
				// 兑奖（闪免，积分）：需要走接口的奖品
				params.prizeId = prizeId;
				params.freeType = freeType;
			}

			params.price = 0;
		}

		// Also true after setFree above, so a redeemed prize records the free time too.
		if (params.fu.isFree()) {
			LocalPushManager.getInstance(BaseLingJiApplication.getContext()).setXianmianTime();
		}

		new StringBuilder("flag:").append(params.fu.getFlags()).append("payType:").append(params.payType).toString();
		payManager.pay(params, getActivity());
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards results so the payer can finish payment screens it launched from this screen.
		payManager.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each payer callback maps one-to-one onto a hook that subclasses override.
		payManager = new DaDeFuYunPayer(this, new PayResultListener() {
			@Override
            public void onInitFinished() {
				onPayInitFinished();
			}

			@Override
            public void onPayCancel(final String info) {
				onPayCancel2(info);
			}

			@Override
            public void onPayFailture(final String tag, final String info) {
				onPayFailure(tag, info);
			}

			@Override
            public void onPaySuccessed(final String tag) {
				onPaySuccess(tag);
			}

		});
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		payManager.onDestroy();
	}

    /**
     * Same id and price rules as pay, but with no prize redemption and no free-time recording.
     */
    public void requestFreePay(PayType type) {
        String orderId;
        PaymentParams params = prepareParams(new PaymentParams());
        DalroZa talisman = params.fu;
        this.talisman = talisman;
        this.payType = type;
        params.type = type;
        // 请符且符为免费时价格为0
        if (PayType.QING.equals(type) && talisman.isFree()) {
            params.price = 0;
        } else {
            params.price = PriceHelper.getPrice(params.fu.getType(), params.fu.getId(), type);
        }

        if (PayType.QING.equals(type)) {
            orderId = Md5Utils.getMD5Str(String.valueOf(System.nanoTime()));
            params.id = orderId;
            params.fu.fuId = orderId;
        } else {
            orderId = params.fu.fuId;
            params.id = orderId;
        }

        payManager.pay(params, getActivity());
    }
}
