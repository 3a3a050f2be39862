/*
 * Reads the book id and name from the intent, shows the name as the title and lets the top-left
 * icon close the screen. It places a PublishFragment in the content frame, or reuses the one the
 * FragmentManager restored, and then builds a PublishPresenterImpl from that fragment and the
 * shared ZalroRenManager. The fragment must be in place before the presenter is built, because the
 * presenter is given that instance. Activity results are passed on to every fragment so that the
 * fragment's photo picking gets its answer.
 */
package oms.mmc.fortunetelling.jibai.activity.jibai_publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.RequestApi;
import app.zalroren.qingsu.PublishFragment;
import app.zalroren.qingsu.PublishPresenterImpl;
import fragments.FragmentUtils;
import zalroren.db.ZalroRenDataManager;
import zalroren.db.ZalroRenManager;

import oms.mmc.lingji.plug.R;

/**
 * Screen for writing a letter (qingsu) to a missed person. It hosts PublishFragment for the wish
 * book "missid" (a long extra) named "wish_name"; the top-right text is the publish button that
 * the fragment binds, and a published letter comes back to the caller with result code 1.
 */
public class JiBaiPublishActivity extends FragmentActivity {

    public PublishPresenterImpl presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalroren_publish_activity);
        Intent intent = getIntent();
        // If the extra is missing, the title shows empty and null is handed to the fragment.
        String wishName = intent.getStringExtra("wish_name");
        // The id is read as a long; without the extra it is 0.
        long missId = intent.getLongExtra("missid", 0);
        ImageView topLeftIcon = findViewById(R.id.main_top_left);
        topLeftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.main_top_title)).setText(wishName);
        FragmentManager fragmentManager = getSupportFragmentManager();
        int frameId = R.id.siniantang_contentFrame;
        // After recreation the FragmentManager has already restored the fragment in this frame, so
        // a new one is made only on a first start; otherwise two fragments would stack in the
        // frame.
        PublishFragment publishFragment = (PublishFragment) fragmentManager.findFragmentById(frameId);
        if (publishFragment == null) {
            publishFragment = PublishFragment.newInstance(wishName, missId);
            FragmentUtils.addFragmentToActivity(fragmentManager, publishFragment, frameId);
        }
        // Both managers come from their own singletons, so this screen shares their state with the
        // other jibai screens.
        ZalroRenManager zalroRenManager = ZalroRenManager.getInstance(RequestApi.getInstance(), ZalroRenDataManager.getInstance());
        // The presenter is rebuilt on every onCreate and given whichever fragment instance is
        // live, so a restored fragment is paired with a new presenter.
        presenter = new PublishPresenterImpl(zalroRenManager, publishFragment);
    }

    // The photo picker is started from this activity; its result goes on to the fragment.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment sees every result and must filter by request code itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
