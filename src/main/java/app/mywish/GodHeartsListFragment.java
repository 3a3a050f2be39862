/*
 * Lists the user's gods with the hearts gathered with each. When the view is created, it queries
 * every UserGod, looks up each one's God for its name, formats one text row per god and shows the
 * rows in a simple ListView. The rows are rebuilt from the database each time the view is created.
 */
package app.mywish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * Second tab of GodHeartsActivity: every god on the user's altar with the wish hearts gathered
 * with it, one row each ("name 心愿值 n").
 */
public class GodHeartsListFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_god_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<String> rows = new ArrayList<>();
        for (UserGod userGod : QifuDaoUtil.queryAllUserGods()) {
            // A UserGod with no god id, or whose god is not found, still gets a row, with an empty
            // name.
            God god = userGod.getGodid() != null ? QifuDaoUtil.queryGodById(userGod.getGodid()) : null;
            // A null heart count shows as 0.
            int hearts = userGod.getHearts() != null ? userGod.getHearts() : 0;
            rows.add(getString(R.string.qifu_god_hearts_row, god != null ? god.getName() : "", hearts));
        }
        ((ListView) view.findViewById(R.id.qifu_god_listview)).setAdapter(
                new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, rows));
    }
}
