/*
 * Converts record and service models into database wrappers and stores them through the contact,
 * hehun and order database helpers. There are two parallel paths. Single-person records become
 * ContactWrapper with OrderWrapper orders, and paired male and female records become HehunWrapper
 * with HehunOrderWrapper orders. Each save method builds its wrappers with these converters, then
 * calls the helper's order-aware method when orders are included and the plain method otherwise.
 * The two getters read one entry back by id, with or without orders.
 */
package com.talvavan.pay;

import goods.db.ContactDbHelper;
import goods.db.HehunDbHelper;
import goods.db.HehunOrderDbHelper;
import goods.db.OrderManager;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunOrderWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.HehunWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import java.util.ArrayList;
import java.util.List;

public class PayRecordHelper {

    /**
     * Copies each partner's name, birthday, calendar type, default hour and timezone field by
     * field. When withOrder is true and the record has services, the services become orders keyed
     * to the record id. Orders are set only when that list is non-empty; otherwise the wrapper's
     * orders stay as it was constructed.
     */
    public static HehunWrapper modelToHehunWrapper(String appId, RecordModel record, boolean isExample, boolean withOrder) {
        HehunWrapper hehunWrapper = new HehunWrapper();
        hehunWrapper.setContactId(record.getId());
        hehunWrapper.setAppId(appId);
        hehunWrapper.setMaleName(record.getMaleName());
        hehunWrapper.setMaleBirthday(record.getMaleBirthday());

        hehunWrapper.setMaleCalendarType(record.getMaleCalendarType());
        hehunWrapper.setMaleDefaultHour(record.getMaleDefaultHour());
        hehunWrapper.setMaleTimezone(record.getMaleTimezone());

        hehunWrapper.setFemaleName(record.getFemaleName());
        hehunWrapper.setFemaleBirthday(record.getFemaleBirthday());

        hehunWrapper.setFemaleCalendarType(record.getFemaleCalendarType());
        hehunWrapper.setFemaleDefaultHour(record.getFemaleDefaultHour());
        hehunWrapper.setFemaleTimezone(record.getFemaleTimezone());

        hehunWrapper.setIsExample(isExample);
        if (withOrder) {
            ResultModel<ServiceModel> resultModel = record.getServices();
            if (null != resultModel) {
                // A null orderId makes each order take its id from its own service model.
                List<HehunOrderWrapper> orderList = servicesToHehunOrders(null, record.getId(), appId, resultModel.getList());
                if (!orderList.isEmpty()) {
                    hehunWrapper.setOrders(orderList);
                }
            }
        }
        return hehunWrapper;
    }

    /**
     * Returns a new list, which is empty when services is null or empty. A non-empty orderId
     * overrides every service's own id. For example, orderId "A" with two services gives two
     * orders with id "A", while null or "" keeps each service's id. Params are stored as JSON text
     * only when the object has at least one member; otherwise extendInfo is left unset.
     */
    public static List<HehunOrderWrapper> servicesToHehunOrders(String orderId, String contactId, String appId, List<ServiceModel> services) {
        List<HehunOrderWrapper> orders = new ArrayList<>();
        if (null != services && !services.isEmpty()) {
            for (int i = 0; i < services.size(); i++) {
                ServiceModel serviceModel = services.get(i);
                HehunOrderWrapper order = new HehunOrderWrapper();
                order.setContactId(contactId);
                order.setAppId(appId);
                order.setOrderId(TextUtils.isEmpty(orderId) ? serviceModel.getOrderId() : orderId);
                order.setService(serviceModel.getName());
                JsonObject jsonObject = serviceModel.getParams();
                if (jsonObject != null && jsonObject.size() > 0) {
                    order.setExtendInfo(jsonObject.toString());
                }
                orders.add(order);
            }
        }
        return orders;
    }

    /**
     * Chooses ContactDbHelper.loadOrder or load by the flag and returns its result as is.
     */
    public static ContactWrapper getPerson(Context context, String id, boolean withOrders) {
        ContactDbHelper dbHelper = ContactDbHelper.getInstance(context);
        if (withOrders) {
            return dbHelper.loadOrder(id);
        } else {
            return dbHelper.load(id);
        }
    }

    /**
     * Same choice as getPerson, made against HehunDbHelper.
     */
    public static HehunWrapper getHehunPerson(Context context, String id, boolean withOrders) {
        HehunDbHelper dbHelper = HehunDbHelper.getInstance(context);
        if (withOrders) {
            return dbHelper.loadOrder(id);
        } else {
            return dbHelper.load(id);
        }
    }

    /**
     * Gender is stored as 1 for male and 0 otherwise. The timezone is copied only when non-null,
     * so a null leaves the wrapper's own value. Orders follow the same rule as in
     * modelToHehunWrapper.
     */
    public static ContactWrapper recordToContact(String appId, RecordModel record, boolean isExample, boolean withOrder) {
        ContactWrapper contactWrapper = new ContactWrapper();
        contactWrapper.setContactId(record.getId());
        contactWrapper.setAppId(appId);
        contactWrapper.setName(record.getName());
        contactWrapper.setGender(record.isMale() ? 1 : 0);
        contactWrapper.setBirthday(record.getBirthday());
        contactWrapper.setCalendarType(record.getCalendarType());
        contactWrapper.setDefaultHour(record.getDefaultHour());
        if (record.getTimezone() != null) {
            contactWrapper.setTimeZone(record.getTimezone());
        }
        contactWrapper.setIsExample(isExample);
        if (withOrder) {
            ResultModel<ServiceModel> resultModel = record.getServices();
            if (null != resultModel) {
                List<OrderWrapper> orderList = servicesToOrder(null, record.getId(), appId, resultModel.getList());
                if (!orderList.isEmpty()) {
                    contactWrapper.setOrders(orderList);
                }
            }
        }
        return contactWrapper;
    }

    /**
     * When the conversion gives an empty list, from null or empty services, the database call is
     * skipped entirely.
     */
    public static void saveHehunOrder(Context context, List<ServiceModel> services, String orderId, String contactId, String appId) {
        HehunOrderDbHelper orderHelper = HehunOrderDbHelper.getInstance(context);
        List<HehunOrderWrapper> hehunOrderWrapperList = servicesToHehunOrders(orderId, contactId, appId, services);
        if (!hehunOrderWrapperList.isEmpty()) {
            orderHelper.saves(hehunOrderWrapperList);
        }
    }

    /**
     * Overload that always saves the record as a non-example.
     */
    public static void saveHehunRecord(Context context, RecordModel record, String appId, boolean isSaveOrder) {
        saveHehunRecord(context, record, false, appId, isSaveOrder);
    }

    public static void saveHehunRecord(Context context, RecordModel record, boolean isExample, String appId, boolean isSaveOrder) {
        HehunDbHelper dbHelper = HehunDbHelper.getInstance(context);
        HehunWrapper hehunWrapper = modelToHehunWrapper(appId, record, isExample, isSaveOrder);
        // The wrapper is built with the same flag, so saveOrder receives a wrapper carrying orders
        // when the record has any services, and save receives one without.
        if (isSaveOrder) {
            dbHelper.saveOrder(hehunWrapper);
        } else {
            dbHelper.save(hehunWrapper);
        }
    }

    /**
     * Same as saveHehunOrder, but writes OrderWrapper rows through OrderManager.
     */
    public static void saveOrder(Context context, List<ServiceModel> services, String orderId, String contactId, String appId) {
        OrderManager orderManager = OrderManager.getInstance(context);
        List<OrderWrapper> orderList = servicesToOrder(orderId, contactId, appId, services);
        if (!orderList.isEmpty()) {
            orderManager.saves(orderList);
        }
    }

    /**
     * Overload that always saves the record as a non-example.
     */
    public static void saveRecord(Context context, RecordModel record, String appId, boolean isSaveOrder) {
        saveRecord(context, record, false, appId, isSaveOrder);
    }

    public static void saveRecord(Context context, RecordModel record, boolean isExample, String appId, boolean isSaveOrder) {
        ContactDbHelper dbHelper = ContactDbHelper.getInstance(context);
        ContactWrapper contactWrapper = recordToContact(appId, record, isExample, isSaveOrder);
        if (isSaveOrder) {
            dbHelper.saveOrder(contactWrapper);
        } else {
            dbHelper.save(contactWrapper);
        }
    }

    /**
     * Batch form in which every record is saved as a non-example and all wrappers go to a single
     * saves or savesOrder call. An empty input list still reaches the helper as an empty list, and
     * a null input list throws in the loop.
     */
    public static void saveRecord(Context context, List<RecordModel> recordModelList, String appId, boolean isSaveOrder) {
        ContactDbHelper dbHelper = ContactDbHelper.getInstance(context);
        List<ContactWrapper> contactWrapperList = new ArrayList<>();
        for (RecordModel record : recordModelList) {
            ContactWrapper contactWrapper = recordToContact(appId, record, false, isSaveOrder);
            contactWrapperList.add(contactWrapper);
        }
        if (isSaveOrder) {
            dbHelper.savesOrder(contactWrapperList);
        } else {
            dbHelper.saves(contactWrapperList);
        }
    }

    /**
     * Mirrors servicesToHehunOrders field for field but produces OrderWrapper, with the same
     * orderId override and empty-params rule. Keep the two in step when changing either.
     */
    public static List<OrderWrapper> servicesToOrder(String orderId, String contactId, String appId, List<ServiceModel> services) {
        List<OrderWrapper> orders = new ArrayList<>();
        if (null != services && !services.isEmpty()) {
            for (int i = 0; i < services.size(); i++) {
                ServiceModel serviceModel = services.get(i);
                OrderWrapper order = new OrderWrapper();
                order.setContactId(contactId);
                order.setAppId(appId);
                order.setOrderId(TextUtils.isEmpty(orderId) ? serviceModel.getOrderId() : orderId);
                order.setService(serviceModel.getName());
                JsonObject jsonObject = serviceModel.getParams();
                if (jsonObject != null && jsonObject.size() > 0) {
                    order.setExtendInfo(jsonObject.toString());
                }
                orders.add(order);
            }
        }
        return orders;
    }
}
