/*
 * Validates the wish form shown by a FuDialog view, then sends new or edited wishes through a
 * WishService. Both entry points first check four form values. If all are blank, a dialog is
 * shown. If name, content and either birthday form are filled, the network call goes ahead. Any
 * other mix shows a warning. The network methods show a waiting dialog and build string form
 * params plus a parallel map. On success they show a toast, store both locally, dismiss the dialog
 * and ask the view to finish. On failure they dismiss the dialog and report it.
 */
package app.wish;

import android.content.Context;
import android.widget.Toast;

import base.mvp.BasePresenter;

import com.lzy.okgo.model.HttpParams;
import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.model.bean.ShengPin;

import java.util.HashMap;
import java.util.Map;

public class WishPresenter extends BasePresenter<FuDialog> implements WishActions {

    /**
     * A single service instance handles both the add and the update calls for the life of this
     * presenter.
     */
    public WishService service = new WishService();

    public WishPresenter(FuDialog view) {
        super(view);
    }

    @Override
    public void checkIsLogin(Context context, ShengPin ShengPin) {
        // This only forwards the item to the view's finishThisView; no other state is read.
        view.finishThisView(ShengPin);
    }

    @Override
    public void setDoLoginAction() {

    }


    @Override
    public void onResume(Context context, ShengPin ShengPin) {
        // Behaves the same as checkIsLogin: resuming asks the view to finish with the item.
        view.finishThisView(ShengPin);
    }

    @Override
    public void getNetOnlineEventIntroduction(Context context) {

    }

    /**
     * 有礼物更新许愿
     */
    @Override
    public void updateShengPinWish(Context context, final ShengPin ShengPin) {
        String persionName = view.getWishPersonName();
        String wishContent = view.getWishContent();
        long birthday = view.getWishBirthdayLong();
        String birthdayStr = view.getWishBirthdayStr();
        // Example: name "A", blank content, birthday 0 and an empty birthday string is neither all
        // blank nor complete, so the warning is shown. The birthday counts as given if either the
        // long or the string is set.
        if (persionName.isEmpty() && wishContent.isEmpty() && birthday == 0L && birthdayStr.isEmpty()) {
            view.showNonWriteSourceDialog();
        } else if (!persionName.isEmpty() && !wishContent.isEmpty() && (birthday != 0L || !birthdayStr.isEmpty())) {
            // Only a complete form reaches the unchecked update.
            updateCbgWishWithOutCheck(context, ShengPin);
        } else {
            view.showWarmingFullDialog();
        }
    }

    /**
     * 更新许愿
     */
    @Override
    public void updateCbgWishWithOutCheck(final Context context, final ShengPin ShengPin) {
        view.showWaitingDialog();
        // params holds what the server receives, with every value turned into a string.
        // wishHashMap holds the same fields with the birthday kept as a long.
        final HttpParams params = new HttpParams();
        final Map<String, Object> wishHashMap = new HashMap<>();
        wishHashMap.put("user_goods_id", ShengPin.getUser_goods_id());
        params.put("user_goods_id", String.valueOf(ShengPin.getUser_goods_id()));
        wishHashMap.put("user_wish_id", ShengPin.getUser_wish_id());
        params.put("user_wish_id", String.valueOf(ShengPin.getUser_wish_id()));
        // The name is taken from the view, so an update sends the newly typed name.
        wishHashMap.put("wish_name", view.getWishPersonName());
        params.put("wish_name", view.getWishPersonName());
        wishHashMap.put("wish_birthday_str", view.getWishBirthdayStr());
        params.put("wish_birthday_str", view.getWishBirthdayStr());
        wishHashMap.put("wish_birthday", view.getWishBirthdayLong());
        params.put("wish_birthday", String.valueOf(view.getWishBirthdayLong()));
        wishHashMap.put("wish_content", view.getWishContent());
        params.put("wish_content", view.getWishContent());
        // The ext and family fields go into the local map only; unlike the add request, the update
        // request does not send them.
        wishHashMap.put("wish_ext_name", "");
        wishHashMap.put("wish_ext_birthday_str", "");
        wishHashMap.put("wish_ext_birthday", "");
        wishHashMap.put("wish_family_name", "");
        service.updateWishToService(context, params, new WishCallback() {
            @Override
            public void onSaveWishSuccess() {
                Toast.makeText(context, R.string.cbg_fix_wish_success, Toast.LENGTH_SHORT).show();
                // Local storage gets both the sent params and the map, and only after the server
                // accepts the change.
                service.saveCbgWishToLocalDataBase(context, params, wishHashMap, ShengPin);
                view.dismissWaitingDialog();
                // This ends the flow by asking the view to finish with the item.
                checkIsLogin(context, ShengPin);
            }

            @Override
            public void onSaveWishFail() {
                // The waiting dialog is closed before the failure is reported, and nothing is
                // stored locally.
                view.dismissWaitingDialog();
                view.printSaveWishFail();
            }
        });
    }

    /**
     * 有礼物添加许愿
     */
    @Override
    public void saveShenPinWish(Context context, final ShengPin ShengPin) {
        String persionName = view.getWishPersonName();
        String wishContent = view.getWishContent();
        long birthday = view.getWishBirthdayLong();
        String birthdayStr = view.getWishBirthdayStr();
        // Same three-way check as updateShengPinWish, but it leads to the add request.
        if (persionName.isEmpty() && wishContent.isEmpty() && birthday == 0L && birthdayStr.isEmpty()) {
            view.showNonWriteSourceDialog();
        } else if (!persionName.isEmpty() && !wishContent.isEmpty() && (birthday != 0L || !birthdayStr.isEmpty())) {
            saveCbgWishWithoutCheck(context, ShengPin);
        } else {
            view.showWarmingFullDialog();
        }
    }

    /**
     * 添加许愿
     */
    @Override
    public void saveCbgWishWithoutCheck(final Context context, final ShengPin ShengPin) {
        view.showWaitingDialog();
        final HttpParams params = new HttpParams();
        final Map<String, Object> wishHashMap = new HashMap<>();
        // Unlike the update request, this sends no user_wish_id, and the goods id is put as
        // returned rather than through String.valueOf.
        params.put("user_goods_id", ShengPin.getUser_goods_id());
        wishHashMap.put("user_goods_id", ShengPin.getUser_goods_id());
        // The add request marks the wish type as single and sends empty ext and family fields in
        // both params and map.
        params.put("goods_wish_type", "single");
        wishHashMap.put("goods_wish_type", "single");
        params.put("wish_name", view.getWishPersonName());
        wishHashMap.put("wish_name", view.getWishPersonName());
        params.put("wish_birthday_str", view.getWishBirthdayStr());
        wishHashMap.put("wish_birthday_str", view.getWishBirthdayStr());
        params.put("wish_birthday", String.valueOf(view.getWishBirthdayLong()));
        wishHashMap.put("wish_birthday", view.getWishBirthdayLong());
        params.put("wish_content", view.getWishContent());
        wishHashMap.put("wish_content", view.getWishContent());
        params.put("wish_ext_name", "");
        wishHashMap.put("wish_ext_name", "");
        params.put("wish_ext_birthday_str", "");
        wishHashMap.put("wish_ext_birthday_str", "");
        params.put("wish_ext_birthday", "");
        wishHashMap.put("wish_ext_birthday", "");
        params.put("wish_family_name", "");
        wishHashMap.put("wish_family_name", "");
        service.saveWishToService(context, params, new WishCallback() {

            @Override
            public void onSaveWishSuccess() {
                // Success handling matches the update path: a toast, local save, dismissal, then
                // finishThisView through checkIsLogin.
                Toast.makeText(context, R.string.cbg_fix_wish_success, Toast.LENGTH_SHORT).show();
                service.saveCbgWishToLocalDataBase(context, params, wishHashMap, ShengPin);
                view.dismissWaitingDialog();
                checkIsLogin(context, ShengPin);
            }

            @Override
            public void onSaveWishFail() {
                view.dismissWaitingDialog();
                view.printSaveWishFail();
            }
        });
    }
}
