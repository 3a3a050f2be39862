/*
 * Shows the hearts gathered with the host screen's current god: onViewCreated reads mGod from the
 * hosting GodHeartsActivity and writes its count into a formatted text once.
 */
package app.mywish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import oms.mmc.fortunetelling.pray.qifutai.activity.GodHeartsActivity;
import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.lingji.plug.R;

/**
 * First tab of GodHeartsActivity: the wish hearts (心愿值) the user has gathered with the god the
 * screen shows (its mGod), 0 when there is none.
 */
public class WishHeartsFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pelranor_heart_state_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment must be hosted by GodHeartsActivity; any other host throws
        // ClassCastException here.
        UserGod god = ((GodHeartsActivity) requireActivity()).mGod;
        // A missing god or a null count shows as 0.
        int hearts = god != null && god.getHearts() != null ? god.getHearts() : 0;
        ((TextView) view.findViewById(R.id.qifu_god_heart_tv)).setText(getString(R.string.qifu_wish_hearts_value, hearts));
    }
}
