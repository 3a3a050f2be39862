/*
 * Declares the two steps of making a plate and their callbacks: createWishGenerate reports through
 * CreateGenerateCallback and createWishFinish through CreateFinishCallback. Free and paid plates
 * have separate success callbacks, and a cancelled payment, a failed one and an error each have
 * their own.
 */
package contract;

import android.app.Activity;

import oms.mmc.pay.MMCPayController;
import oms.mmc.wishtree.wrapper.WishPlateCreateInfoWrapper;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;

/**
 * Writing a wish plate: generate it on the wish server (a free plate is done then, a paid one goes
 * to payment), then finish it once its order is paid.
 */
public interface CreateWishContract {

    void createWishGenerate(Activity activity, String orderNumber, String orderId, WishPlateTypeWrapper wrapper, int mode,
                            long timestamp, String userPlateContent, String userPlateSignature, CreateGenerateCallback callback);

    /**
     * Takes orderId before orderNumber, the reverse of createWishGenerate's order.
     */
    void createWishFinish(String orderId, String orderNumber, CreateFinishCallback callback);

    interface CreateGenerateCallback {
        void onPayStart();

        void onCreateFreePlateSuccess(WishPlateCreateInfoWrapper infoWrapper, String userName, String wishContent);

        void onCreatePlateSuccess(WishPlateCreateInfoWrapper infoWrapper, String userName, String wishContent);

        void onPayError(String message);

        void onPayCancel(String s, String s1, String s2, MMCPayController.ServiceContent serviceContent);

        void onPayFail(String s, String s1, String s2, MMCPayController.ServiceContent serviceContent);
    }

    /**
     * Errors in the finish step arrive as a Throwable, not the message string the generate
     * callback gets.
     */
    interface CreateFinishCallback {
        void onPayStart();

        void onPaySuccess(String orderId, WishPlateCreateInfoWrapper infoWrapper);

        void onPayError(Throwable throwable);
    }
}
