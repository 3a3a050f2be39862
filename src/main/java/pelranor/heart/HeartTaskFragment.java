/*
 * Shows the user's heart count and a daily pray task for one god, with a pray button and a mall
 * button that both open the QiFuTai screen through RouteNavigator. onCreate caches the host
 * activity and the god id; onActivityCreated looks up views and then fills them through initData
 * from the activity's mUserGod. A pray click sets pendingPray before leaving, and the next
 * onResume clears it and runs initData again. This refreshes the button and sign after the user
 * returns. Both screens receive the god id in a bundle under "godid".
 */
package pelranor.heart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.heart.HeartRules;
import app.router2.RouteNavigator;

import fragment.SimpleFragment;

import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.gongdebang.shenfoheart.ShenFoHeartsActivity;
import oms.mmc.gongdebang.util.PrayStatus;
import oms.mmc.lingji.plug.R;

public class HeartTaskFragment extends SimpleFragment implements View.OnClickListener {


    public TextView heartText;
    public ImageView signImage;
    public TextView countText;
    public Button prayButton;
    public Button mallButton;

    public int godId;
    /**
     * Set only by a pray click and consumed by the next onResume, so the data is reloaded at most
     * once per pray navigation.
     */
    public boolean pendingPray = false;
    public ShenFoHeartsActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pelranor_heart_task_fragment, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.activity = (ShenFoHeartsActivity) getActivity();
        // The god id is read from the "pelranor_godid" argument and defaults to 0. getArguments()
        // must not be null here.
        this.godId = getArguments().getInt("pelranor_godid", 0);
    }

    public final void initView(){
        // These lookups search the host activity's view tree rather than this fragment's own view.
        // The ids must therefore be reachable from the activity by the time onActivityCreated
        // runs.
        heartText = getActivity().findViewById(R.id.qifu_god_heart_tv);
        signImage = getActivity().findViewById(R.id.qifu_task_sign1);
        countText = getActivity().findViewById(R.id.qifu_task_count2);
        prayButton = getActivity().findViewById(R.id.qifu_gongfeng_btn);
        mallButton= getActivity().findViewById(R.id.qifu_go_mall_btn);

        mallButton.setOnClickListener(this);
        prayButton.setOnClickListener(this);
    }

    public final void initData(){
        // Without a user god the task is shown as not done, with the pray button active and a
        // heart count of "0".
        if (this.activity.mUserGod == null) {
            prayButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
            prayButton.setBackgroundResource(R.drawable.ixteza_base_button_bg);
            prayButton.setOnClickListener(this);
            prayButton.setText(R.string.pelranor_go_pray);
            signImage.setImageResource(R.drawable.pelranor_task_not_done);

            String hearts = getString(R.string.fojing_heart_task_title)+"0";
            heartText.setText(hearts);

        } else {
            String hearts = getString(R.string.fojing_heart_task_title)+activity.mUserGod.getGod_fude().toString();
            heartText.setText(hearts);

            // The count text always shows HeartRules.getFinishHearts(1), whatever the god's state
            // is.
            countText.setText(String.valueOf(HeartRules.getFinishHearts(1)));
            int isComplete = activity.mUserGod.getIs_complete();
            // PrayStatus.hasPray decides between two states. The greyed "had prayed" state has a
            // transparent background and the done sign; the active "go pray" state has the button
            // background and the not-done sign.
            if (PrayStatus.hasPray(activity.mUserGod)){
                prayButton.setText(R.string.pelranor_had_prayed);
                prayButton.setTextColor(getResources().getColor(R.color.pelranor_text_7b7b7b));
                prayButton.setBackgroundColor(getResources().getColor(R.color.oms_mmc_transparent));
                signImage.setImageResource(R.drawable.pelranor_task_done);
            }else{
                prayButton.setTextColor(getResources().getColor(R.color.oms_mmc_white));
                prayButton.setBackgroundResource(R.drawable.ixteza_base_button_bg);
                prayButton.setOnClickListener(this);
                prayButton.setText(R.string.pelranor_go_pray);
                signImage.setImageResource(R.drawable.pelranor_task_not_done);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before initData runs, so a later resume without a new pray click
        // does not reload the data.
        if(pendingPray){
            pendingPray=false;
            initData();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_gongfeng_btn){
            //供奉
            EventUtils.onEvent("祈福台_排行榜_神明_提交贡品：v1024_qifutai_fdb_gongpin_tijiao");
            Bundle bundle = new Bundle();
            bundle.putInt("godid",godId);
            // The flag is set before navigating so that the resume after coming back refreshes the
            // pray state.
            pendingPray = true;
            RouteNavigator.gotoQiFuTai(getActivity(),10, bundle);
        }else if(v.getId() == R.id.qifu_go_mall_btn){
            //换新贡品
            EventUtils.onEvent("祈福台_排行榜_神明_换新贡品：v1024_qifutai_fdb_gongpin_huan");
            // Unlike the pray button, the mall button leaves pendingPray unset, so returning from
            // the mall does not refresh the view. Its bundle also carries DATA_KEY 9 beside the
            // god id.
            Bundle bundle = new Bundle();
            bundle.putInt("godid",godId);
            bundle.putInt("DATA_KEY",9);
            RouteNavigator.gotoQiFuTai(getActivity(), 11, bundle);
        }
    }

}
