/*
 * Shows one faction's gods in rows of three. onViewCreated reads the faction from the arguments,
 * queries its gods and splits them into rows, which GodListAdapter draws with this fragment as the
 * click listener. onClick maps the tapped cell back to its row and column in rows and asks the
 * hosting GodListActivity to show that god.
 */
package app.mywish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import app.evlenix.adapter.GodListAdapter;
import oms.mmc.fortunetelling.pray.qifutai.activity.GodListActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.God;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;

/**
 * One tab of the god list: the gods of one faction (GodListActivity.CATEGORY_KEY, 1 Taoist,
 * 2 Buddhist), three to a row; a tap on a god opens its introduction in GodListActivity.
 */
public class GodListFragment extends Fragment implements View.OnClickListener {

    public ListView listView;
    public List<God[]> rows = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.qifu_god_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments and a missing key both fall back to faction 1.
        int category = getArguments() != null ? getArguments().getInt(GodListActivity.CATEGORY_KEY, 1) : 1;
        List<God> gods = QifuDaoUtil.queryGodsByFaction(category);
        // Cleared because the fragment instance can outlive its view, and a recreated view would
        // otherwise add a second copy of every row.
        rows.clear();
        for (int i = 0; i < gods.size(); i += 3) {
            God[] row = new God[3];
            // The last row is padded with null; for example, 7 gods give rows of 3 gods, 3 gods,
            // and 1 god plus two nulls.
            for (int j = 0; j < 3 && i + j < gods.size(); j++) {
                row[j] = gods.get(i + j);
            }
            rows.add(row);
        }
        listView = view.findViewById(R.id.qifu_god_listview);
        listView.setAdapter(new GodListAdapter(getActivity(), rows, R.layout.qifu_god_list_item, this));
    }

    @Override
    public void onClick(View v) {
        int position = listView.getPositionForView(v);
        if (position == ListView.INVALID_POSITION || position >= rows.size()) {
            return;
        }
        // Any id other than the first two is taken as column 2.
        int column = v.getId() == R.id.qifu_god_item_1 ? 0 : v.getId() == R.id.qifu_god_item_2 ? 1 : 2;
        God god = rows.get(position)[column];
        // A null god is a padding cell, so tapping it does nothing.
        if (god != null && getActivity() instanceof GodListActivity) {
            ((GodListActivity) getActivity()).showGodIntroDialog(god);
        }
    }
}
