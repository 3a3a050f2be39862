/*
 * Wraps the two wish-creation network calls and turns their results into calls on the contract's
 * callback interfaces. createWishGenerate sends the order and plate details to WishApi. On success
 * it branches on the plate level: level 0 is a free plate, levels 1 and 2 are paid plates, and any
 * other level is a failure. createWishFinish sends only the order ids and hands the converted
 * result to onPaySuccess. Both methods share one CreateWishConverter owned by the single instance,
 * and every callback is optional and checked for null before each use.
 */
package aldalor.data;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;

import oms.mmc.aldalor.bean.CreateWishFinishBean;
import oms.mmc.aldalor.bean.CreateWishGenerateBean;
import oms.mmc.wishtree.wrapper.WishPlateTypeWrapper;
import net.melsatia.JsonCallback;
import app.router2.ProviderBridge;
import net.gardanex.ErrorUtils;
import net.sydalor.HttpResult;
import app.wish.request.WishApi;
import converter.CreateWishConverter;
import event.GoPlateSuccEvent;
import contract.CreateWishContract;
import util.LevelChecker;

public class CreateWishRepository implements CreateWishContract {

    private CreateWishConverter converter = new CreateWishConverter();

    private CreateWishRepository() {
    }

    private static class CreateWishRepositoryHolder {
        private static final CreateWishRepository INSTANCE = new CreateWishRepository();
    }

    /**
     * The JVM initializes the holder class only on the first call here, so the one instance is
     * created lazily and exactly once.
     */
    public static CreateWishRepository getInstance() {
        return CreateWishRepositoryHolder.INSTANCE;
    }

    @Override
    public void createWishGenerate(Activity activity, String orderNumber, String orderId, WishPlateTypeWrapper wrapper, int mode, long timestamp, String userPlateContent, String userPlateSignature, CreateGenerateCallback callback) {
        // The timestamp is sent as its decimal string and the plate level is read from wrapper, so
        // wrapper must be non-null before the request is built.
        WishApi.requestCreateWishGenerate(new JsonCallback<CreateWishGenerateBean>() {
            @Override
            public void onStart(Request<CreateWishGenerateBean, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) {
                    callback.onPayStart();
                }
            }

            @Override
            public void onSuccess(HttpResult<CreateWishGenerateBean> result) {
                CreateWishGenerateBean body = result.body();
                // Level 0 matches the free rows that ElveVexRepository seeds. Only this branch
                // runs ProviderBridge.task_XuYuan and posts GoPlateSuccEvent, and both happen only
                // when a callback is present.
                if (LevelChecker.isTargetLevel(wrapper.getLevel(), 0)) {
                    //免费牌
                    if (callback != null) {
                        ProviderBridge.task_XuYuan();
                        callback.onCreateFreePlateSuccess(converter.convertToWrapper(body), userPlateContent, userPlateSignature);
                        GoPlateSuccEvent.send(true);
                    }
                } else if (LevelChecker.isTargetLevel(wrapper.getLevel(), 1)
                        || LevelChecker.isTargetLevel(wrapper.getLevel(), 2)) {
                    //付费牌
                    if (callback != null) {
                        callback.onCreatePlateSuccess(converter.convertToWrapper(body), userPlateContent, userPlateSignature);
                    }
                } else {
                    if (callback != null) {
                        // Any level other than 0, 1 or 2 ends here, with all four failure
                        // arguments null.
                        callback.onPayFail(null, null, null, null);
                    }
                }
            }

            @Override
            public void onError(HttpResult<CreateWishGenerateBean> result) {
                super.onError(result);
                if (callback != null) {
                    // Passes the message string that ErrorUtils extracts, whereas createWishFinish
                    // passes the raw exception.
                    callback.onPayError(ErrorUtils.getErrorInfo(result).getMsg());
                }
            }
        }, orderNumber, orderId, wrapper.getLevel(), mode, String.valueOf(timestamp), userPlateContent, userPlateSignature);
    }

    @Override
    public void createWishFinish(String orderId, String orderNumber, CreateFinishCallback callback) {
        WishApi.requestCreateWishFinish(new JsonCallback<CreateWishFinishBean>() {
            @Override
            public void onStart(Request<CreateWishFinishBean, ? extends Request> request) {
                super.onStart(request);
                if (callback != null) {
                    callback.onPayStart();
                }
            }

            @Override
            public void onSuccess(HttpResult<CreateWishFinishBean> result) {
                CreateWishFinishBean body = result.body();
                if (callback != null) {
                    callback.onPaySuccess(orderId, converter.convertToWrapper(body));
                }
            }

            @Override
            public void onError(HttpResult<CreateWishFinishBean> result) {
                super.onError(result);
                if (callback != null) {
                    callback.onPayError(result.getException());
                }
            }
        }, orderId, orderNumber);
    }
}
