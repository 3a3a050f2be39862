/*
 * Lets the user pick one of six offering amounts for a wish and pay it as a custom-amount order.
 * initViews collects the six buttons in a fixed order, and initServiceItems must run after it.
 * initServiceItems pairs each button's view id with the price and service id at the same index of
 * two resource arrays. Clicking an amount keeps exactly one button selected and stores its price
 * and service id. The pay button maps that service id's index to a PayHelper product id and starts
 * the payment, and a successful result closes the screen.
 */
package oms.mmc.wishtree.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import base.BaseWishActivity;

import oms.mmc.fortunetelling.baselibrary.core.pay.PayCallback;
import oms.mmc.fortunetelling.baselibrary.core.pay.PayHelper;
import oms.mmc.wishtree.R;
import oms.mmc.wishtree.wrapper.pay.WishReturnPayWrapper;

import common.EventIds;

public class WtBackWishActivity extends BaseWishActivity implements View.OnClickListener, PayCallback {

    /**
     * Index i here lines up with index i of the price and service-id arrays and of
     * PayHelper.XUYUANSHU_SUIXI.
     */
    public ArrayList<Button> buttons = new ArrayList<>();
    /**
     * Keyed by button view id, so the click listener can look up the clicked amount directly.
     */
    public LinkedHashMap<Integer, ServiceItem2> serviceItems;
    public String[] serviceIds;

    /**
     * Current selection; initServiceItems sets it to index 0 to match the preselected first
     * button.
     */
    public int price;
    public String serviceId;
    /**
     * Taken from the intent; submitPay writes the chosen service id and price into it.
     */
    public WishReturnPayWrapper payWrapper;
    public View.OnClickListener itemClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Clears every button before selecting the clicked one, so only one amount ever shows
            // as selected.
            for (Button b : buttons) {
                b.setSelected(false);
            }
            int key = v.getId();

            // Assumes the clicked view's id is a key; the listener is only attached to the buttons
            // mapped in initServiceItems.
            price = serviceItems.get(key).getPrice();
            serviceId = serviceItems.get(key).getServiceId();
            v.setSelected(true);
        }
    };

    @Override
    public void setupTopLeftButton(Button tv) {
        tv.setBackgroundResource(R.drawable.lingji_default_back);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void setupTopTitleView(TextView tv) {
        tv.setText(R.string.aldalor_backwish_succ);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestTopView(true);
        setContentView(R.layout.aldalor_activity_backwish);
        // The wrapper is read before the views are set up; submitPay relies on it being present.
        payWrapper = (WishReturnPayWrapper) getIntent().getSerializableExtra("payReturnWishInfoWrapper");
        initViews();
        initServiceItems();
    }

    @Override
    public void onSuccess(String wishId, String serviceName) {
        finish();
    }

    @Override
    public void onFail() {

    }

    public void initServiceItems() {
        // Arrays come from application resources; the loop pairs entry i of prices, serviceIds and
        // buttons, so serviceIds and buttons need at least as many entries as prices.
        this.serviceIds = getActivity().getApplication().getApplicationContext().getResources().getStringArray(R.array.xys_hy_sx_service_id);
        String[] prices = getActivity().getApplication().getApplicationContext().getResources().getStringArray(R.array.xys_hy_sx_price);
        serviceItems = new LinkedHashMap<>();

        for (int i = 0; i < prices.length; i++) {
            // Integer.valueOf throws NumberFormatException if a price string is not a whole
            // number.
            ServiceItem2 item = new ServiceItem2(Integer.valueOf(prices[i]), serviceIds[i]);
            serviceItems.put(buttons.get(i).getId(), item);
        }
        for (int i = 0; i < buttons.size(); i++) {
            buttons.get(i).setOnClickListener(itemClickListener);
            // Preselects the first button so the visible state matches the defaults set just
            // below.
            if (0 == i) {
                buttons.get(0).setSelected(true);
            } else {
                buttons.get(i).setSelected(false);
            }
        }
        price = Integer.valueOf(prices[0]);
        serviceId = serviceIds[0];
    }

    public void initViews() {
        buttons.add((Button) findView(R.id.aldalor_backwish_6));
        buttons.add((Button) findView(R.id.aldalor_backwish_18));
        buttons.add((Button) findView(R.id.aldalor_backwish_30));
        buttons.add((Button) findView(R.id.aldalor_backwish_68));
        buttons.add((Button) findView(R.id.aldalor_backwish_168));
        buttons.add((Button) findView(R.id.aldalor_backwish_188));

        // Both buttons use this activity as the listener; onClick treats any id other than cancel
        // as the pay button.
        setViewClickListener(R.id.aldalor_backwish_cancel, this);
        setViewClickListener(R.id.aldalor_backwish_xisui, this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aldalor_backwish_cancel) {
            finish();
        } else {
            this.submitPay();
        }
    }

    public final void submitPay() {
        payWrapper.setServiceId(serviceId);
        payWrapper.setPrice(price);

        onEvent(EventIds.WT_BACKWISH_XISUI_CLICK, "许愿树-我的愿望-还愿-随喜功德 价格:" + price);

        final PayParams.Products products = new PayParams.Products();
        // Finds the index of the selected service id and uses the same index into XUYUANSHU_SUIXI;
        // for example, a match at serviceIds[2] gives XUYUANSHU_SUIXI[2]. With no break, the last
        // matching index wins.
        if (this.serviceIds != null && this.serviceIds.length > 0) {
            for (int i = 0; i < serviceIds.length; i++) {
                String serviceId = serviceIds[i];
                if (serviceId != null && serviceId.equals(this.serviceId)) {
                    products.setId(PayHelper.XUYUANSHU_SUIXI[i]);
                }
            }
        }

        // When nothing matched, the product has no id, so an error toast is shown and no payment
        // starts.
        if (TextUtils.isEmpty(products.getId())) {
            toast("出错id为空");
            return;
        }

        final JsonObject param = new JsonObject();
        param.addProperty("type", "suixi");
        // The chosen amount also goes into the order parameters as a string; for example, 18 is
        // sent as "18".
        param.addProperty("_amount", String.valueOf(price));
        products.setParameters(param);

        PayParams payParams = PayParams
                .genPayParams(this, "10205", "wishingtree", "user", new RecordModel(), Collections.singletonList(products));
        // The charged amount is the selected price as a float, set on top of the product chosen
        // above.
        payParams.setCustomAmount((float) price);
        PayHelper.goPay(this, payParams);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // PayHelper turns the result into a call to this activity's onSuccess, which closes the
        // screen, or to onFail.
        PayHelper.handlePayResult(requestCode, resultCode, data, this);
    }

    /**
     * Pairs one offering price with the service id at the same resource-array index.
     */
    public static class ServiceItem2 {
        public int price;
        public String serviceId;

        public ServiceItem2(int price, String serviceId) {
            this.price = price;
            this.serviceId = serviceId;
        }

        public int getPrice() {
            return price;
        }

        public String getServiceId() {
            return serviceId;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }
    }
}
