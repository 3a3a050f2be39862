/*
 * Hosts the wish-list fragment for the "my prayers" screen and shows a one-time full-screen guide.
 * Activity results are passed on to every fragment the support manager holds. Both the system back
 * key and the title back button go through QifuActivityLauncher.onRefreshMark rather than
 * finishing here.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.mywish.WishListFragment;

import java.util.List;

import base.BaseActivity;
import oms.mmc.fortunetelling.baselibrary.util.EventUtils;
import oms.mmc.fortunetelling.baselibrary.util.PreferenceUtils;
import oms.mmc.fortunetelling.pray.qifutai.dialog.FullScreenDialog;
import oms.mmc.fortunetelling.pray.qifutai.util.QifuActivityLauncher;
import oms.mmc.lingji.plug.R;

public class QifuProgressActivity extends BaseActivity {

	public static final String GOD_ID = "userGodId";
	public static final int CLICK_A_GOD = 100;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		EventUtils.onEvent("进入我的祈福：v1024_myqifu_enter");// LogTrack--打点记录
		initView();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Passes results to each attached fragment so the wish list sees results of screens it
		// started; a null or empty list is skipped.
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		if (fragments!=null && fragments.size()>0){
			for (Fragment fragment : fragments) {
				fragment.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called; leaving the screen is handled by onRefreshMark.
		QifuActivityLauncher.onRefreshMark(this);
	}

	// 设置标题栏显示内容
	@Override
	public void setupTitle(TextView titleTextView) {
		titleTextView.setText(R.string.qifu_praywish_title);
	}

	@Override
	public void setupBackButton(Button backButton) {
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}


	private void initView() {
		setContentView(R.layout.qifu_activity_progress);

		String showYindaoKey = "SHOW_PROGRESS_YINDAO_KEY";
		// The preference defaults to true, so the guide shows on the first visit. Dismissing it
		// stores false, so it is not shown again.
		if ((Boolean) PreferenceUtils.get(getActivity(), showYindaoKey, true)){
			showYindaoDialog();
		}

		// replace keeps a single wish-list fragment in the container.
		getSupportFragmentManager().beginTransaction().replace(R.id.qifu_contain_praywish_ft, new WishListFragment()).commit();
		findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);
	}

	private void showYindaoDialog() {
		final FullScreenDialog yindaoDialog = new FullScreenDialog(this, R.style.qifu_yindao);
		yindaoDialog.setContentView(R.layout.qifu_progress_yindao);
		yindaoDialog.setCanceledOnTouchOutside(false);
		yindaoDialog.show();
		final ImageView iv = yindaoDialog.findViewById(R.id.iv_btn);
		iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				yindaoDialog.dismiss();
			}
		});
		// Any dismissal, including the image tap or the back key, stores the flag and logs the
		// event.
		yindaoDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				PreferenceUtils.put(getActivity(), "SHOW_PROGRESS_YINDAO_KEY", false);
				EventUtils.onEvent("我的祈福_引导图：v1024_myqifu_yindaotu");// LogTrack--打点记录
			}
		});
	}
}
