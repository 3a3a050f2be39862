/*
 * Popup form that collects a name, phone, detailed address and region, then hands the order to the
 * host app as a web page. Tapping the region starts CbgAreaChoiceActivity through the host
 * activity with AREA_REQUEST. The result is pushed back here through the setters, after which
 * setAreaResult must be called to refresh the label. Submit checks the fields, builds the shop
 * URL, passes it to AppSdk's CangBaoGe click handler, then closes.
 */
package com.velviria.cangbaoge.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.cangbaoge.R;
import com.velviria.cangbaoge.activity.CbgAreaChoiceActivity;
import com.velviria.cangbaoge.model.bean.ShengPinBaseInfo;
import com.velviria.cangbaoge.widget.BasePopWindow;

import sdk.AppSdk;
import util.CbgApi;
import util.UserUtils;

/**
 * 恭请到家: the address a treasure's real item (实物) is sent to. The region comes from
 * CbgAreaChoiceActivity (result code 2, handed in by the activity through the setters and
 * setAreaResult); "submit" opens the shop's order page of the item with the address.
 */
public class AddressPopup extends BasePopWindow implements View.OnClickListener {

    /**
     * The host's onActivityResult uses this request code to tell the region picker's result apart.
     */
    public static final int AREA_REQUEST = 1;

    public final Activity activity;
    public final ShengPinBaseInfo shengPinBaseInfo;
    public EditText nameEdit;
    public EditText phoneEdit;
    public EditText addressEdit;
    public TextView areaText;
    /**
     * areaId stays 0 until the host sets it, and the URL then carries 0.
     */
    public int areaId;
    public String countryStr;
    public String provinceStr;
    public String cityStr;
    public String districtStr;

    public AddressPopup(Activity activity, ShengPinBaseInfo shengPinBaseInfo) {
        super(activity);
        this.activity = activity;
        this.shengPinBaseInfo = shengPinBaseInfo;
        View view = LayoutInflater.from(activity).inflate(R.layout.cbg_address_popup, null);
        setContentView(view);
        nameEdit = view.findViewById(R.id.cbg_address_name);
        phoneEdit = view.findViewById(R.id.cbg_address_phone);
        addressEdit = view.findViewById(R.id.cbg_address_detail);
        areaText = view.findViewById(R.id.cbg_address_area);
        areaText.setOnClickListener(this);
        view.findViewById(R.id.cbg_address_submit).setOnClickListener(this);
        view.findViewById(R.id.cbg_address_close).setOnClickListener(this);
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCountryStr(String countryStr) {
        this.countryStr = countryStr;
    }

    public void setProvinceStr(String provinceStr) {
        this.provinceStr = provinceStr;
    }

    public void setCityStr(String cityStr) {
        this.cityStr = cityStr;
    }

    public void setDistrictStr(String districtStr) {
        this.districtStr = districtStr;
    }

    /** Shows the picked region: province, city and district (the country when there is none). */
    public void setAreaResult() {
        areaText.setText(getArea());
    }

    public String getArea() {
        StringBuilder sb = new StringBuilder();
        // Null or empty parts are skipped, so province "A", city "B" and a null district give "A
        // B".
        for (String part : new String[]{provinceStr, cityStr, districtStr}) {
            if (!TextUtils.isEmpty(part)) {
                sb.append(part).append(' ');
            }
        }
        // trim removes the trailing space left by the loop. With no parts at all, the country is
        // used instead, or "" when that is null too.
        return sb.length() > 0 ? sb.toString().trim() : (countryStr == null ? "" : countryStr);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cbg_address_area) {
            // Started from the host activity rather than this popup, so the result arrives in that
            // activity's onActivityResult.
            activity.startActivityForResult(new Intent(activity, CbgAreaChoiceActivity.class), AREA_REQUEST);
        } else if (id == R.id.cbg_address_close) {
            dismiss();
        } else if (id == R.id.cbg_address_submit) {
            String name = nameEdit.getText().toString().trim();
            String phone = phoneEdit.getText().toString().trim();
            String address = addressEdit.getText().toString().trim();
            // Checking getArea too means a region, or at least a country, is required before
            // submitting.
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(address) || TextUtils.isEmpty(getArea())) {
                Toast.makeText(activity, R.string.cbg_address_incomplete, Toast.LENGTH_SHORT).show();
                return;
            }
            // The shop host depends on AppSdk.Debug. Every user value is Uri-encoded, and the
            // address joins the region text and the typed detail with a space. A null
            // shengPinBaseInfo sends goods_id 0.
            String url = CbgApi.getInstance(activity).getShopHost(AppSdk.Debug) + "/index.php?s=shop&c=goods"
                    + "&goods_id=" + (shengPinBaseInfo == null ? 0 : shengPinBaseInfo.getGoods_shop_id())
                    + "&area_id=" + areaId
                    + "&name=" + Uri.encode(name) + "&phone=" + Uri.encode(phone)
                    + "&address=" + Uri.encode(getArea() + " " + address)
                    + "&access_token=" + Uri.encode(UserUtils.getAccessToken(activity));
            // With no CangBaoGe click handler registered the URL goes nowhere, yet the popup still
            // closes below.
            if (AppSdk.getInstance(activity).getCangBaoGeClick() != null) {
                AppSdk.getInstance(activity).getCangBaoGeClick().gotoWeb(activity, url);
            }
            dismiss();
        }
    }
}
