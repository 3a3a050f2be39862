/*
 * The route's "pelranor_godid" extra is the only input; without it the god id is 0. onCreate
 * stores the id, looks up the user's copy of that god once and keeps it in the public fields. It
 * then adds the two fragments into their frames, but only on a first creation. launchActivity does
 * not build an intent itself; it hands off to RouteNavigator.
 */
package oms.mmc.gongdebang.shenfoheart;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.router2.RouteNavigator;

import base.BaseActivity;

import oms.mmc.fortunetelling.pray.qifutai.dao.UserGod;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil;
import oms.mmc.lingji.plug.R;
import pelranor.heart.HeartStateFragment;
import pelranor.heart.HeartTaskFragment;

/**
 * The merit screen of one god ("pelranor_godid"): HeartStateFragment shows the god's merit on top,
 * HeartTaskFragment below it shows the prayer task and leads to the altar and the offerings. Both
 * read mUserGod, the user's god with that id, or null when the user has not enshrined it. This
 * route path must match the one RouteNavigator.sfd_launchPelraNorHearts opens.
 */
@Route(path = "/shenfodian/activity/shenfohearts")
public class ShenFoHeartsActivity extends BaseActivity {

    /**
     * Set from the intent in onCreate; 0 when the extra is missing.
     */
    public int godId;
    /**
     * Looked up once in onCreate from the altar database by godId.
     */
    public UserGod mUserGod;

    /**
     * Goes through the router, so the route path on this class decides what opens.
     */
    public static void launchActivity(Context context, int godId) {
        RouteNavigator.sfd_launchPelraNorHearts(context, godId);
    }

    @Override
    public void onTitleReady(TextView tvTitle) {
        super.onTitleReady(tvTitle);
        tvTitle.setText(R.string.pelranor_garletec_intro);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pelranor_hearts_activity);
        godId = getIntent().getIntExtra("pelranor_godid", 0);
        mUserGod = QifuDaoUtil.queryUserGodByGodId(godId);
        FragmentManager fm = getSupportFragmentManager();
        // After a recreate the fragment manager has restored both fragments.
        if (fm.findFragmentById(R.id.pelranor_heart_state_frame) == null) {
            Bundle args = new Bundle();
            // Only the task fragment receives the god id as an argument; the state fragment is
            // added with no arguments.
            args.putInt("pelranor_godid", godId);
            HeartTaskFragment taskFragment = new HeartTaskFragment();
            taskFragment.setArguments(args);
            // Both adds go into one transaction, so the two fragments are committed together.
            fm.beginTransaction()
                    .add(R.id.pelranor_heart_state_frame, new HeartStateFragment())
                    .add(R.id.pelranor_heart_task_frame, taskFragment)
                    .commit();
        }
    }
}
