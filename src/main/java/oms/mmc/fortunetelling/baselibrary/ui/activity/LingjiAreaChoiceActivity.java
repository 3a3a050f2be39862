/*
 * Hosts an AreaChoiceView inside the layout's FrameLayout and registers itself as that view's
 * address listener. When an address is picked, it returns the country id and the four level names
 * in a result intent with code 2, then finishes. The names are converted to traditional Chinese
 * when the default locale's country is not "CN".
 */
package oms.mmc.fortunetelling.baselibrary.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import app.region.db.City;
import app.region.db.Country;
import app.region.db.District;
import app.region.db.Province;

import almanac.ChineseConverter;

import java.util.Locale;

import address.OnAddressSelectedListener;
import base.BaseActivity;
import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.util.AreaChoiceView;

public class LingjiAreaChoiceActivity extends BaseActivity implements OnAddressSelectedListener {
    public FrameLayout container;

    /**
     * Only the country of the JVM default locale is checked, not the language. zh_TW, zh_HK or
     * en_US all return false and trigger the conversion.
     */
    public final boolean isChinaLocale() {
        Locale locale = Locale.getDefault();
        return "CN".equals(locale.getCountry());
    }

    @Override
    public void onAddressSelected(Country country, Province province, City city, District district) {
        // A missing level becomes an empty string, so the result always carries all four name
        // keys. The "" + prefix turns each name into a String whatever its field type.
        String countryName = country == null ? "" : country.name;
        String provinceName = province == null ? "" : ("" + province.name);
        String cityName = city == null ? "" : ("" + city.name);
        String districtName = district == null ? "" : ("" + district.name);

        // 非简体中文地区转换为繁体
        if (!isChinaLocale()) {
            ChineseConverter converter = new ChineseConverter();
            countryName = converter.simpleToCompl(countryName);
            provinceName = converter.simpleToCompl(provinceName);
            cityName = converter.simpleToCompl(cityName);
            districtName = converter.simpleToCompl(districtName);
        }

        // With no country selected, area is 0.
        int cid = country == null ? 0 : country.id;
        Intent intent = new Intent();
        intent.putExtra("area", cid);
        intent.putExtra("country", countryName);
        intent.putExtra("province", provinceName);
        intent.putExtra("city", cityName);
        intent.putExtra("district", districtName);
        // Callers must test for result code 2 rather than RESULT_OK, which is -1.
        setResult(2, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lingji_area_choice_layout);
        container = findViewById(R.id.frameLayout);
        AreaChoiceView choiceView = new AreaChoiceView(this);
        choiceView.setOnAddressSelectedListener(this);
        container.addView(choiceView.getView());
    }
}
