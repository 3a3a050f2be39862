/*
 * Reads the book id and name from the intent, shows the name as the title and lets the top-left
 * icon close the screen. It places a WishListFragment in the content frame, or reuses the one the
 * FragmentManager restored, and then builds a WishListPresenterImpl around that fragment and the
 * shared ZalroRenManager. Every activity result is passed on to all fragments, so the publish
 * screen's answer reaches the list.
 */
package oms.mmc.fortunetelling.jibai.activity.jibai_qingsu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.api.RequestApi;
import app.wish2.WishListFragment;
import app.wish2.WishListPresenterImpl;
import fragments.FragmentUtils;
import zalroren.db.ZalroRenDataManager;
import zalroren.db.ZalroRenManager;

import oms.mmc.lingji.plug.R;

/**
 * The letters (qingsu) written to one missed person: it hosts WishListFragment for the wish book
 * "missid" named "wish_name". The top-right text opens the publish screen; its result comes back
 * here and goes on to the fragment.
 */
public class JiBaiQingSuActivity extends FragmentActivity {

    public WishListPresenterImpl presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zalroren_qingsu_activity);
        Intent intent = getIntent();
        String wishName = intent.getStringExtra("wish_name");
        // The id is read as an int; an absent extra gives 0, which then goes to WishListFragment
        // as the book id.
        int missId = intent.getIntExtra("missid", 0);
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
        // After recreation the restored fragment is reused, so a second one is never added to the
        // frame.
        WishListFragment wishListFragment = (WishListFragment) fragmentManager.findFragmentById(frameId);
        if (wishListFragment == null) {
            wishListFragment = WishListFragment.newInstance(wishName, missId);
            FragmentUtils.addFragmentToActivity(fragmentManager, wishListFragment, frameId);
        }
        ZalroRenManager zalroRenManager = ZalroRenManager.getInstance(RequestApi.getInstance(), ZalroRenDataManager.getInstance());
        // The presenter is rebuilt on each onCreate and given the live fragment instance.
        presenter = new WishListPresenterImpl(zalroRenManager, wishListFragment);
    }

    // WishListFragment starts the publish screen from this activity.
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment sees every result and must check the request code itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
