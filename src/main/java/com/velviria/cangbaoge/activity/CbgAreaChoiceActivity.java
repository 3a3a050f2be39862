/*
 * Screen that embeds an address picker and returns the chosen location to its caller. onCreate
 * sets up the title, the back button and the picker. The picker reports back through
 * onAddressSelected, which packs the country id and place names into the result Intent and closes
 * the screen.
 */
package com.velviria.cangbaoge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.region.db.City;
import app.region.db.Country;
import app.region.db.District;
import app.region.db.Province;

import base.BaseActivity;

import com.velviria.cangbaoge.R;

import almanac.ChineseConverter;

import oms.mmc.fortunetelling.baselibrary.util.AreaChoiceView;
import address.OnAddressSelectedListener;

import java.util.Locale;

import viewbinding.ViewFinder;

public
class CbgAreaChoiceActivity extends BaseActivity implements OnAddressSelectedListener, View.OnClickListener{

	public FrameLayout      container;
	public TextView titleView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView has to run before the ViewFinder lookups below, which look up views from
		// this layout.
		setContentView(R.layout.cbg_area_choice_layout);
		titleView = (TextView) ViewFinder.findView(this, R.id.cbg_top_title);
		titleView.setText(R.string.cbg_buy_address_choose_title);
		container = (FrameLayout) ViewFinder.findView(this, R.id.frameLayout);
		ViewFinder.findViewAndClick(this, R.id.cbg_back_btn, this);
		// Must run after container is assigned, because the picker's view is added into it.
		setAddressPickerToActivity();
	}

	private void setAddressPickerToActivity() {
		AreaChoiceView addressPicker = new AreaChoiceView(this);
		addressPicker.setOnAddressSelectedListener(this);
		container.addView(addressPicker.getView());
	}

	@Override
	public void initDatas() {

	}

	@Override
	public void onAddressSelected(Country country, Province province, City city, District district) {
		String countryStr="";
		String provinceStr="";
		String cityStr="";
		String districtStr ="";
		if (country == null) {
			countryStr = "";
		} else {
			countryStr = country.name;
		}
		if (province == null) {
			provinceStr = "";
		} else {
			provinceStr = province.name + "";
		}
		if (city == null) {
			cityStr = "";
		} else {
			cityStr = city.name + "";
		}
		if (district == null) {
			districtStr = "";
		} else {
			districtStr = district.name + "";
		}

		//如果不是简体，转换成繁体
		if(!isChineseLocale()){
			ChineseConverter converter = new ChineseConverter();
			countryStr = converter.simpleToCompl(countryStr);
			provinceStr = converter.simpleToCompl(provinceStr);
			cityStr = converter.simpleToCompl(cityStr);
			districtStr = converter.simpleToCompl(districtStr);
		}

		int countryId = 0;
		if (country != null){
			countryId = country.id;
		}
		Intent intent = new Intent();
		intent.putExtra("area", countryId);
		intent.putExtra("country", countryStr);
		intent.putExtra("province", provinceStr);
		intent.putExtra("city", cityStr);
		intent.putExtra("district",districtStr);

		// The result code is the literal 2, not RESULT_OK (-1), so the caller must test for 2.
		this.setResult(2,intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		int btnId = v.getId();
		if (btnId == R.id.cbg_back_btn) {
			finish();
		}
	}

	/**
	 * Only the region of the default locale is checked: language zh with region TW returns false,
	 * while language en with region CN returns true.
	 */
	public final boolean isChineseLocale(){
		String country = Locale.getDefault().getCountry();
		if ("CN".equals(country)){
			return true;
		}
		return false;
	}
}
