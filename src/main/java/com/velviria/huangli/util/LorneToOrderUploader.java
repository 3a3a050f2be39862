/*
 * Turns a paid order into lorneto record models and saves them as order rows on a pool thread.
 * getLorneToRecordModel builds a one-record list from a PayOrderModel and the login state.
 * startUploadData maps each record to an OrderWrapper, saves the batch through OrderManager, then
 * broadcasts a sync action. getUploadStr builds a similar record shape as JSON text.
 */
package com.velviria.huangli.util;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;

import com.talvavan.pay.model.PayOrderModel;
import com.velviria.huangli.bean.LorneToRecordModel;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.ArrayList;
import java.util.List;

import goods.db.OrderManager;
import app.login.facade.LoginManager2;
import loader.LoaderOptions;
import org.json.JSONObject;

/**
 * Builds lorneto order records and stores them in the local order database.
 */
public class LorneToOrderUploader {
    
    /**
     * Returns a fresh instance on each call; the class keeps no state.
     */
    public static LorneToOrderUploader getInstant() {
        return new LorneToOrderUploader();
    }
    
    /**
     * 拼接上传记录的JSON
     */
    public static JSONObject getUploadStr(String service, String orderSn) throws Exception{
        // Service and order number are spliced in unescaped, so a double quote or backslash in
        // them yields invalid JSON and the JSONObject constructor throws, which the method passes
        // on.
        String uploadJson = "{\"records\":[{\"extend_info\":{\"deg\":-1,\"fw\":\""+ service + "\"},\"note\":\"\",\"order_sn\":\"" + orderSn + "\",\"service\":\""+ service +"\"}]}";
        return new JSONObject(uploadJson);
    }
    
    /**
     * 获取对应Model
     */
    public static List<LorneToRecordModel> getLorneToRecordModel(PayOrderModel orderModel, String service) {
        List<LorneToRecordModel> lorneToOrderModels = new ArrayList<LorneToRecordModel>();
        LorneToRecordModel model = new LorneToRecordModel();
        model.setService(service);
        model.setNote("");
        model.setOrderSn(orderModel.getOrderId());
        //ExtendInfoModel
        LorneToRecordModel.ExtendInfoModel extendInfo = new LorneToRecordModel.ExtendInfoModel();
        extendInfo.setFw("");
        extendInfo.setDeg(-1);
        model.setExtendInfo(extendInfo);
        // The service digest is left empty, so the content field saved from it in startUploadData
        // comes out empty.
        model.setExtendDigest("-1");
        model.setServiceDigest("");
        // Logged-out users are recorded under user id "0".
        model.setUserId(LoginManager2.getMsgHandler().isLogin() ? LoginManager2.getMsgHandler().getUserId() : "0");
        lorneToOrderModels.add(model);
        return lorneToOrderModels;
    }
    
    /**
     * 存入到库
     */
    public void startUploadData(final Activity activity,JSONObject jsonObject,final List<LorneToRecordModel> records,final LoaderOptions options){
        try {
            // The save and broadcast run off the calling thread; the try block only covers handing
            // the task to the executor, so exceptions thrown inside run() are not caught here.
            AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
                @Override
                public void run() {
                    List<OrderWrapper> wrappers = new ArrayList<>();
                    for (LorneToRecordModel record : records) {
                        OrderWrapper wrapper = new OrderWrapper();
                        // The order id comes from the order sn.
                        wrapper.setOrderId(record.getOrderSn());
                        wrapper.setTitle(record.getNote());                 // order title
                        wrapper.setContent(record.getServiceDigest());           // order description
                        wrapper.setService(record.getService());               // 订单来源
                        // The angle is stored as text, so the default deg of -1 becomes "-1".
                        wrapper.setExtendInfo(String.valueOf(record.getExtendInfo().getDeg())); // 方向的角度
                        wrapper.setExtra(record.getExtendInfo().getFw());
                        wrapper.setContactId(record.getUserId());          // userId
                        wrapper.setAppId("lorneto");
                        wrappers.add(wrapper);
                    }
                    // The batch is saved before the broadcast is sent, so receivers of the sync
                    // action find the rows already written.
                    OrderManager.getInstance(activity).saves(wrappers);
                    
                    Intent intent = new Intent();
                    intent.setAction("com.velviria.lorneto.pass.receiver.syncorder");
                    activity.sendBroadcast(intent);
                    
                }
            });
        } catch (Exception e) {
            // Exceptions without a message are dropped without logging.
            if (e.getLocalizedMessage() == null) {
                return;
            }
            Log.e("errorLog", "reason:" + e.getLocalizedMessage());
            
        }
    }

}
