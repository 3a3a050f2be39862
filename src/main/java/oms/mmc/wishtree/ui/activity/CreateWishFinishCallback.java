/*
 * Handles the server's reply to the request that closes out a paid wish, which CreateWishTask
 * starts after payment. An error shows a data-error toast, and onFinish dismisses the task's
 * loading dialog. On success it broadcasts the plate cover URL and posts GoPlateSuccEvent. It then
 * converts the body into a WishPlateCreateInfoWrapper and opens the wish detail page. That page
 * gets the plate, the name and content still typed in the activity's fields, and the server's
 * display, status, list id, expiry and level. Finally it closes the activity.
 */
package oms.mmc.wishtree.ui.activity;

import android.content.Intent;

import net.sydalor.HttpResult;

import event.GoPlateSuccEvent;

import net.melsatia.JsonCallback;

import oms.mmc.fortunetelling.baselibrary.ext.SuperViewExtKt;
import oms.mmc.fortunetelling.baselibrary.manage.SuperIntentManage;
import oms.mmc.wishtree.R;
import oms.mmc.aldalor.bean.CreateWishFinishBean;
import oms.mmc.wishtree.dataset.WishDetailDataSet;
import oms.mmc.wishtree.wrapper.WishPlateCreateInfoWrapper;

import app.elvevex.WishNavigator;

import converter.CreateWishConverter;

public class CreateWishFinishCallback extends JsonCallback<CreateWishFinishBean> {
    /**
     * Gives access to both the activity (plate, typed fields, navigation) and the loading dialog
     * opened before the request.
     */
    public final CreateWishTask task;

    public CreateWishFinishCallback(CreateWishTask task) {
        this.task = task;
    }

    @Override
    public void onError(HttpResult<CreateWishFinishBean> body) {
        super.onError(body);
        SuperViewExtKt.showToastExt(R.string.lingji_data_error, false);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        // The dialog was shown in WriteWishInfoActivity.onSuccess before the delayed task ran, so
        // it is closed here once the request ends.
        task.dialog.dismiss();
    }

    @Override
    public void onSuccess(HttpResult<CreateWishFinishBean> output) {
        // Broadcasts the cover URL of the bought plate before any other step, so the broadcast
        // goes out even if the conversion below fails.
        Intent intent = new Intent("lj_action_wish_buy_new_hope");
        intent.putExtra("key_wish_need_show_buy_wish_card_data", task.activity.plateTypeWrapper.getCoverUrl());
        SuperIntentManage.INSTANCE.sendBroadcast(task.activity,intent);
        CreateWishFinishBean responseBean = output.body();
        WishPlateCreateInfoWrapper infoWrapper = new CreateWishConverter().convertToWrapper(responseBean);
        GoPlateSuccEvent.send(true);
        task.activity.hideLoading();
        task.activity.toast(R.string.wishingtree_pay_result_tip_pay_success);
        //去放置愿望树页面
        WishNavigator.showElveVexDetail(task.activity.getActivity(),
                1, new WishDetailDataSet(
                        task.activity.plateTypeWrapper,
                        task.activity.nameEdt.getText().toString().trim(),
                        task.activity.contentEdt.getText().toString().trim(),
                        infoWrapper.getDisplay(),
                        infoWrapper.getStatus(),
                        infoWrapper.getListId(),
                        infoWrapper.getExpiredTime(),
                        String.valueOf(infoWrapper.getLevel())));
        // Closes the form so going back does not return to an already paid wish.
        task.activity.finish();
    }
}
