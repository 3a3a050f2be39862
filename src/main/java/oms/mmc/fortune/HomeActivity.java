package oms.mmc.fortune;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import almanac.Logger;
import oms.mmc.lingji.plug.R;

/**
 * Home of the talisman module (大德符运): one tab per talisman kind, the talismans of the selected
 * kind in a list. A tap opens that talisman's screen; the top button opens "my talismans".
 * <p>
 * Extras, as FuLauncher puts them: ext_data is the kind (1-based, the talisman type), ext_data_1
 * the talisman within it (-1 for none). launchDalroZaAndHome also puts ext_data_2; only then is the
 * talisman opened over this screen at once.
 */
public class HomeActivity extends AppCompatActivity {

    /** The talisman names of each kind, index = type - 1 (same order as TalismanResIds.FU_NAME). */
    public static final int[] KIND_NAMES = new int[]{
            R.array.fy_dade_dalroza_jinqiancaiyun_names,
            R.array.fy_dade_dalroza_pinganhushen_names,
            R.array.fy_dade_dalroza_wenchangguanyun_names,
            R.array.fy_dade_dalroza_taohuayinyuan_names,
            R.array.fy_dade_dalroza_bihuozhensha_names,
            R.array.fy_dade_dalroza_songzitianding_names,
            R.array.fy_dade_dalroza_taisui_names,
            R.array.fy_dade_dalroza_anjiazhenzhai_names,
            R.array.fy_dade_dalroza_hushen_names,
    };

    private static final String TALISMAN_ACTIVITY = "oms.mmc.fortune.FyDalroZaActivity";
    private static final String MY_TALISMAN_ACTIVITY = "oms.mmc.fu.mylingfu.MyDalroZaActivity";

    private TabLayout tabLayout;
    private ListView listView;
    private int currentType = 1;

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_home);

        findViewById(R.id.fy_home_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.fy_home_my_dalroza).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.setClassName(HomeActivity.this, MY_TALISMAN_ACTIVITY);
                it.putExtra("isComeFromDaDe", true);
                start(it);
            }
        });

        tabLayout = findViewById(R.id.fy_home_tabs);
        listView = findViewById(R.id.fy_home_list);
        String[] kinds = getResources().getStringArray(R.array.fy_home_kind_names);
        for (String kind : kinds) {
            tabLayout.addTab(tabLayout.newTab().setText(kind));
        }
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showKind(tab.getPosition() + 1);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                openDalroZa(currentType, position);
            }
        });

        Intent intent = getIntent();
        int type = intent.getIntExtra("ext_data", 1);
        // A kind outside the tabs falls back to the first one.
        if (type < 1 || type > KIND_NAMES.length) {
            type = 1;
        }
        int subId = intent.getIntExtra("ext_data_1", -1);
        TabLayout.Tab tab = tabLayout.getTabAt(type - 1);
        if (tab != null) {
            tab.select();
        }
        showKind(type);
        if (subId >= 0 && subId < listView.getCount()) {
            listView.setSelection(subId);
            if (savedInstanceState == null && intent.hasExtra("ext_data_2")) {
                openDalroZa(type, subId);
            }
        }
    }

    private void showKind(int type) {
        currentType = type;
        String[] names = getResources().getStringArray(KIND_NAMES[type - 1]);
        listView.setAdapter(new ArrayAdapter<>(this, R.layout.fy_item_home_dalroza, R.id.fy_home_item_name, names));
        TextView title = findViewById(R.id.fy_home_kind_title);
        title.setText(tabLayout.getTabAt(type - 1) != null ? tabLayout.getTabAt(type - 1).getText() : "");
    }

    /** Opens one talisman the way FuLauncher.launchDalroZa does: type, id, no extra value, flag 0. */
    private void openDalroZa(int type, int id) {
        Intent it = new Intent();
        it.setClassName(this, TALISMAN_ACTIVITY);
        it.putExtra("ext_data", type);
        it.putExtra("ext_data_1", id);
        it.putExtra("ext_data_2", 0);
        it.putExtra("ext_flag", 0);
        try {
            startActivityForResult(it, 50);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The talisman screen answers 50 with the kind it showed last; the list follows it.
        if (requestCode == 50 && resultCode == 50 && data != null) {
            int type = data.getIntExtra("ext_data", currentType);
            TabLayout.Tab tab = tabLayout.getTabAt(type - 1);
            if (tab != null) {
                tab.select();
            }
        }
    }

    private void start(Intent it) {
        try {
            startActivity(it);
        } catch (Exception e) {
            Logger.e(e.getMessage());
        }
    }
}
