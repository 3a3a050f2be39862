/*
 * Shows the ranking for a single god id taken from the launching intent's "pelranor_godid" extra.
 * onCreate reads that id before initFragment puts a GodRankFragment for it into the content frame,
 * and the title bar's right button opens ShenFoHeartsActivity for the same id. godId is the shared
 * state between the fragment setup and the button click.
 */
package oms.mmc.gongdebang.rankonefo;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.router2.RouteNavigator;

import base.BaseActivity;

import fragments.FragmentUtils;

import fortune.ranking.GodRankFragment;

import oms.mmc.gongdebang.shenfoheart.ShenFoHeartsActivity;
import oms.mmc.lingji.plug.R;

@Route(path = "/shenfodian/activity/oneforanking")
public class OneFoRankingActivity extends BaseActivity {

    public int godId;

    /**
     * The id is handed to the router, which is expected to deliver it as the extra that onCreate
     * reads.
     */
    public static void launchActivity(Context context, int pelraNorId) {
        RouteNavigator.sfd_launchOneFoRanking(context, pelraNorId);
    }

        @Override
        public void onTitleReady(TextView tvTitle) {
            tvTitle.setText(R.string.fojing_rank_title);
        }

        @Override
        public void onRightButtonReady(Button btn) {
            btn.setVisibility(View.VISIBLE);
            btn.setText(R.string.pelranor_garletec_intro);
            btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            btn.setTextColor(getResources().getColor(R.color.fojing_base_text_c25d30));
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // godId is read when the click happens, so it carries the value set in
                    // onCreate.
                    ShenFoHeartsActivity.launchActivity(getActivity(), godId);
                }
            });
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.ixteza_one_fo_ranking_activity);
            // With no "pelranor_godid" extra the id is 0, and both the fragment and the right button
            // are given 0.
            godId = getIntent().getIntExtra("pelranor_godid", 0);

            // Must follow the godId read so the new fragment is created with the intent's id
            // rather than the field default.
            initFragment();
        }

        /**
         * After a configuration change the FragmentManager restores the earlier fragment into the
         * frame; looking it up first and adding only when null prevents a second copy stacking on
         * top.
         */
        public final void initFragment(){
            FragmentManager fm = getSupportFragmentManager();
            GodRankFragment oneFoRankFm = (GodRankFragment) fm.findFragmentById(R.id.one_fo_rank_contentFrame);
            if(oneFoRankFm == null){
                oneFoRankFm = GodRankFragment.newInstance(godId);
                FragmentUtils.addFragmentToActivity(getSupportFragmentManager(),oneFoRankFm,R.id.one_fo_rank_contentFrame);
            }
        }
}
