/*
 * Shows a cached launch image for a number of seconds taken from the launching intent, then closes
 * itself with a fade; a tap on the image closes it early and hands the intent's action to
 * LingFuAdapter. onCreate must call setContentView, then initLaunchImage, then showLaunchImage,
 * because the image view is only looked up in initLaunchImage. LaunchManager's launch callback
 * hears about both the show and the click, and each finish() call is reported to LaunchManager.
 */
package com.velviria.core.share.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import action.LingFuAdapter;
import launch.guide.LaunchImageStore;
import com.velviria.core.launch.R;
import com.velviria.core.share.util.LaunchMobEventUtil;
import app.launch.LaunchManager;

public class LaunchActivity extends Activity {
    
	public ImageView launchImage;
	
	@Override
	public void finish() {
		super.finish();
		// When the image is tapped before the timer fires, this runs only once, because the
		// delayed runnable returns as soon as isFinishing is already true.
		LaunchManager.getInstance().notifyOnLaunchActivityFinish(true);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		if(LaunchManager.getInstance().getOnLaunchCallback() != null) {
			LaunchManager.getInstance().getOnLaunchCallback().show(1);
		}
		
		Intent intent = getIntent();
		int action = intent.getIntExtra("action", 0) ;
    	String actionContent = intent.getStringExtra("actioncontent");
    	// The value is in seconds and becomes milliseconds in finishAfterDelay, e.g. 3 becomes
    	// 3000 ms; a missing extra gives 0, so the close is posted with no delay.
    	int show_time = intent.getIntExtra("show_time",0) ;
    	String img_url =intent.getStringExtra("img_url");
    	setContentView(R.layout.mmc_launch_guide_layout);
    	initLaunchImage();
    	showLaunchImage(action, actionContent, img_url);
    	finishAfterDelay(show_time);
	}
	
	public final void finishAfterDelay(int delay){
		if(!isFinishing()){
			// The runnable still runs if the image was clicked first, but then does nothing
			// because the activity is already finishing.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					if (isFinishing()) {
						return;
					}
					finish();
					overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
				}
			}, delay * 1000);
		}
	}
	
	public final void initLaunchImage(){
		launchImage = findViewById(R.id.mmc_launch_img_main);
		LaunchMobEventUtil.onEvent(this, LaunchMobEventUtil.Event.SHOW_LAUNCH_IMAGE);
	}
	
	public static void forwardAction(LaunchActivity mContext, int action, String actionCont) {
        mContext.handleAction(action, actionCont);
	}
	
	// 点击事件,处理事件关联	
	public final void handleAction(int action, String actionCont) {
		LingFuAdapter dalrozaAdapter = new LingFuAdapter();
		dalrozaAdapter.setiMessageHandlerBiz(LaunchManager.getInstance().getMessageHandler());
		// The int action is passed as its decimal string, e.g. 5 becomes "5", with this activity
		// as the context even though the click handler has already called finish.
		dalrozaAdapter.dealAction(this, String.valueOf(action), actionCont);
	}
	
	public final void showLaunchImage(final int action, final String actionContent, final String imagePath){
		LaunchImageStore store = new LaunchImageStore(this);
		launchImage.setImageBitmap(store.getCacheImage(imagePath));
		launchImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(LaunchManager.getInstance().getOnLaunchCallback() != null) {
					LaunchManager.getInstance().getOnLaunchCallback().click(1);
				}
				LaunchMobEventUtil.onEvent(LaunchActivity.this, LaunchMobEventUtil.Event.ONCLICK_LAUNCH_IMAGE);
				finish();
				forwardAction(LaunchActivity.this, action, actionContent);
			}
		});
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode==KeyEvent.KEYCODE_BACK) {
			// 屏蔽
			return false;
		}
		return super.onKeyDown(keyCode, event);
	}
}
