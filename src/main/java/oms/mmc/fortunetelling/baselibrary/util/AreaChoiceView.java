/*
 * The widget is built in code with no layout file: a scrolling tab row above a ListView whose
 * adapter is backed by the names list. The current level decides what choose does with a tapped
 * row and what showLevel puts into names. choose records the pick and moves down through
 * showLevel, which then rebuilds the tabs from the recorded picks. The address data is parsed once
 * on first need and kept. provinceIndex and cityIndex point into it, so the city and district
 * levels can only be reached after the levels above have set those indexes.
 */
package oms.mmc.fortunetelling.baselibrary.util;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.talvavan.pay.http.JsonParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import address.OnAddressSelectedListener;
import app.region.db.City;
import app.region.db.Country;
import app.region.db.District;
import app.region.db.Province;
import oms.mmc.fortunetelling.baselibrary.R;
import oms.mmc.fortunetelling.baselibrary.bean.AddressBean;
import oms.mmc.fortunetelling.baselibrary.bean.AddressCity;
import oms.mmc.fortunetelling.baselibrary.bean.AddressProvince;

/**
 * An address picker in one view: a row of tabs (the levels chosen so far, then "please choose")
 * over a list of the next level's names. Country, province, city, district: a tap on a name goes
 * one level down; the district, or a level with nothing below it, ends the choice and tells the
 * listener. A tap on a tab goes back to that level. The provinces come from assets/address.json
 * (the data of AreaPicker); the only country is China.
 */
public class AreaChoiceView {

    /**
     * The level numbers double as tab counts and as indexes into the chosen names in showTabs, so
     * they must stay 0 to 3 in this order.
     */
    private static final int LEVEL_COUNTRY = 0;
    private static final int LEVEL_PROVINCE = 1;
    private static final int LEVEL_CITY = 2;
    private static final int LEVEL_DISTRICT = 3;

    private final Context context;
    private final LinearLayout root;
    private final LinearLayout tabs;
    private final ListView listView;
    /**
     * The adapter holds this same list, so showLevel refills it in place and only needs
     * notifyDataSetChanged.
     */
    private final List<String> names = new ArrayList<>();
    private final ArrayAdapter<String> adapter;
    private OnAddressSelectedListener listener;

    private AddressBean address;
    private int level = LEVEL_COUNTRY;
    private Country country;
    private Province province;
    private City city;
    /**
     * Indexes into the parsed province and city lists. They are -1 until a pick and are kept when
     * the user goes back through a tab.
     */
    private int provinceIndex = -1;
    private int cityIndex = -1;

    public AreaChoiceView(Context context) {
        this.context = context;
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        HorizontalScrollView tabScroll = new HorizontalScrollView(context);
        tabs = new LinearLayout(context);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabScroll.addView(tabs);
        root.addView(tabScroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                dp(44)));

        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                choose(position);
            }
        });
        // Zero height with weight 1 gives the list all the height left under the 44dp tab row.
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        showLevel(LEVEL_COUNTRY);
    }

    public View getView() {
        return root;
    }

    public void setOnAddressSelectedListener(OnAddressSelectedListener listener) {
        this.listener = listener;
    }

    private void choose(int position) {
        String name = names.get(position);
        switch (level) {
            case LEVEL_COUNTRY:
                // The country id is always 1, since China is the only entry.
                country = new Country(1, name);
                province = null;
                city = null;
                showLevel(LEVEL_PROVINCE);
                break;
            case LEVEL_PROVINCE:
                provinceIndex = position;
                // Ids are the list position plus one, so the third province listed gets id 3.
                // Choosing a new province drops the city picked before.
                province = new Province(position + 1, name);
                city = null;
                showLevel(LEVEL_CITY);
                break;
            case LEVEL_CITY:
                cityIndex = position;
                city = new City(position + 1, name);
                showLevel(LEVEL_DISTRICT);
                break;
            default:
                // A district ends the choice at once, and return skips the empty check below.
                finish(new District(position + 1, name));
                return;
        }
        // A level with nothing to choose ends the choice with what was chosen so far.
        if (names.isEmpty()) {
            // For example, a city with no districts reports country, province and city with a null
            // district.
            finish(null);
        }
    }

    private void finish(District district) {
        // The view does not close itself, so every finishing pick calls the listener again with
        // the picks as they stand.
        if (listener != null) {
            listener.onAddressSelected(country, province, city, district);
        }
    }

    private void showLevel(int newLevel) {
        // Going back through a tab only changes the level. Picks below it stay until a new pick
        // replaces them, and the tabs hide them meanwhile.
        level = newLevel;
        names.clear();
        switch (newLevel) {
            case LEVEL_COUNTRY:
                names.add(context.getString(R.string.lingji_area_choice_china));
                break;
            case LEVEL_PROVINCE:
                // The first use here triggers the one-time asset read and parse on the calling
                // thread, which for taps is the UI thread.
                for (AddressProvince p : address().getProvince()) {
                    names.add(p.getName());
                }
                break;
            case LEVEL_CITY:
                for (AddressCity c : address().getProvince().get(provinceIndex).getCity()) {
                    names.add(c.getName());
                }
                break;
            default:
                AddressCity c = address().getProvince().get(provinceIndex).getCity().get(cityIndex);
                for (int i = 0; i < c.getDistrict().size(); i++) {
                    names.add(c.getDistrict().get(i).getName());
                }
                break;
        }
        adapter.notifyDataSetChanged();
        // Each new list starts scrolled to the top.
        listView.setSelection(0);
        showTabs();
    }

    private void showTabs() {
        tabs.removeAllViews();
        String[] chosen = {country == null ? null : country.name, province == null ? null : province.name,
                city == null ? null : city.name};
        // One tab per level above the current one. At the city level, for example, there are tabs
        // for country and province, then the red current tab.
        for (int i = 0; i < level; i++) {
            addTab(chosen[i], i, false);
        }
        addTab(context.getString(R.string.lingji_area_choice_select), level, true);
    }

    private void addTab(String text, final int tabLevel, boolean current) {
        TextView tab = new TextView(context);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(dp(12), 0, dp(12), 0);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The current tab is red and not clickable. Tabs for earlier levels are grey and reopen
        // their level when tapped.
        tab.setTextColor(current ? Color.parseColor("#E53935") : Color.parseColor("#333333"));
        if (!current) {
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLevel(tabLevel);
                }
            });
        }
        tabs.addView(tab, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private AddressBean address() {
        // Parsed once per view and kept for the view's lifetime.
        if (address == null) {
            address = JsonParser.fromJson(readAsset("address.json"), AddressBean.class);
        }
        return address;
    }

    private String readAsset(String fileName) {
        StringBuilder builder = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(fileName), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without newlines, which keeps the JSON meaning intact. On
                // IOException the text read so far is returned.
                builder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    private int dp(int value) {
        // Rounds dp to pixels. For example, 44dp at density 3.0 gives 132 px, and 12dp at 2.75
        // gives 33 px.
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
