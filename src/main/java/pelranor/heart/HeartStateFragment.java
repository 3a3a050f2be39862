/*
 * Inflates a layout and shows a title string followed by the current user god's fude value from
 * the host activity, or "0" when the activity has no user god. onCreate caches the host as a
 * ShenFoHeartsActivity, and onActivityCreated then looks up the text view and fills it, so the
 * cast must have succeeded before the text is built.
 */
package pelranor.heart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fragment.SimpleFragment;

import oms.mmc.gongdebang.shenfoheart.ShenFoHeartsActivity;
import oms.mmc.lingji.plug.R;

public class HeartStateFragment extends SimpleFragment {


    public TextView heartTextView;

    public ShenFoHeartsActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null root means layout parameters declared on the layout's root element
        // are not applied.
        return inflater.inflate(R.layout.pelranor_heart_state_fragment, null);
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
        // The cast throws ClassCastException if this fragment is hosted by any other activity
        // type.
        this.activity = (ShenFoHeartsActivity) getActivity();
    }

    public final void initView(){
        heartTextView = findViewById(R.id.qifu_god_heart_tv);
    }

    public final void initData(){
        String hearts;
        // The god is read again on each call, so calling initData later reflects whatever the
        // activity holds then.
        if (activity.mUserGod != null) {
            hearts = getString(R.string.fojing_heart_task_title)+activity.mUserGod.getGod_fude().toString();
        } else {
            hearts = getString(R.string.fojing_heart_task_title)+"0";
        }
        heartTextView.setText(hearts);
    }

}
