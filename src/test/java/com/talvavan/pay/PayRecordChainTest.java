/*
 * Checks the chain from a pay result to the local record. person saves one contact through
 * LJUserManage. payResult builds the Intent a pay screen returns and hands it to
 * PayHelper.handlePayResult, whose onSuccess stores the order with PayRecordHelper.saveOrder. The
 * tests read the person back with getPersonContactWrapper and count its orders. Every call
 * completes on the test thread, so assertions follow the calls directly.
 */
package com.talvavan.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ServiceModel;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.ContactWrapper;
import com.velviria.talvavan.plugin.talvavan_database.wrapper.base.OrderWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.fortunetelling.baselibrary.manage.LJUserManage;

/**
 * A person's record is saved through LJUserManage; the pay screen's result comes back through
 * PayHelper.handlePayResult, and a paid order is recorded locally against the person the way the
 * pay helpers do it (PayRecordHelper.saveOrder). An unpaid result records nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PayRecordChainTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private RecordModel person() {
        RecordModel record = new RecordModel();
        record.setId("p-1");
        record.setName("张三");
        record.setMale(true);
        record.setBirthday("19900101080000");
        record.setSolar(true);
        record.setDefaultHour(false);
        record.setTimezone(8);
        // The record is saved before any pay result so saveOrder finds contact p-1 to attach the
        // order to.
        LJUserManage.INSTANCE.saveRecord(context, record, false, false);
        return record;
    }

    /**
     * status goes into pay_status and orderId into pay_order_data. The result code is always
     * RESULT_OK, so only status decides whether onSuccess runs: in these tests 2 reaches it and 0
     * does not.
     */
    private void payResult(int status, String orderId, final String contactId) {
        Intent data = new Intent();
        data.putExtra("pay_status", status);
        data.putExtra("pay_order_data", orderId);
        // This one service, bazi_year, is what saveOrder records as the order's service name.
        final ServiceModel service = new ServiceModel();
        service.setName("bazi_year");
        PayHelper.handlePayResult(567, Activity.RESULT_OK, data, new PayCallback() {
            @Override
            public void onSuccess(String orderId, String payInfo) {
                List<ServiceModel> services = Collections.singletonList(service);
                // The orderId here is onSuccess's own parameter, which shadows payResult's. The
                // assertions show it equals the id passed in, for example order-1.
                PayRecordHelper.saveOrder(context, services, orderId, contactId, "bazi");
            }

            @Override
            public void onFail() {
            }
        });
    }

    @Test
    public void paidOrderIsRecordedAgainstThePerson() {
        RecordModel record = person();
        payResult(2, "order-1", record.getId());

        ContactWrapper stored = LJUserManage.INSTANCE.getPersonContactWrapper(context, "p-1", true);
        assertNotNull(stored);
        assertEquals("张三", stored.getName());
        assertTrue(stored.isMale());
        List<OrderWrapper> orders = stored.getOrders();
        assertEquals(1, orders.size());
        assertEquals("order-1", orders.get(0).getOrderId());
        assertEquals("bazi_year", orders.get(0).getService());
        assertEquals("bazi", orders.get(0).getAppId());

        // The same result delivered twice keeps one order.
        payResult(2, "order-1", record.getId());
        assertEquals(1, LJUserManage.INSTANCE.getPersonContactWrapper(context, "p-1", true).getOrders().size());
    }

    @Test
    public void unpaidOrderStaysUnpaid() {
        RecordModel record = person();
        // Status 0 never reaches onSuccess, so the person exists but has no orders.
        payResult(0, "order-2", record.getId());

        ContactWrapper stored = LJUserManage.INSTANCE.getPersonContactWrapper(context, "p-1", true);
        assertNotNull(stored);
        assertTrue(stored.getOrders().isEmpty());

        // Deleting all records removes the person with its orders.
        payResult(2, "order-3", record.getId());
        LJUserManage.INSTANCE.deleteAll(context);
        // Once deleteAll has run, the lookup returns null rather than an empty wrapper.
        assertNull(LJUserManage.INSTANCE.getPersonContactWrapper(context, "p-1", false));
    }
}
