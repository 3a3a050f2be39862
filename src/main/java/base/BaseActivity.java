package base;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import ui.BaseTemplateActivity;

public class BaseActivity extends BaseTemplateActivity {

	public FragmentManager fragmentManager;

	@Override
	public <T extends View> T findViewById(int id) {

		return super.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set after super.onCreate so subclasses can use fragmentManager once their own onCreate
        // has called super.
        fragmentManager = getSupportFragmentManager();
        initDatas();
	}

	/**
	 * Reads the screen's data (its intent extras); runs in onCreate, before the subclass's own
	 * onCreate body builds the views.
	 */
	public void initDatas() {
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	/**
	 * The screens built on this class name their top bar hooks in several ways; each of them is
	 * called here when the bar is set up, after the template's own hook, so a subclass overrides
	 * whichever name it uses.
	 */
	@Override
	public void onTitleReady(TextView title) {
		super.onTitleReady(title);
		setupTitle(title);
		setupTopTitle(title);
		setTitleView(title);
		initTitle(title);
		setDrawerTitle(title);
		setTitleText(title);
		h(title);
	}

	/**
	 * The template's listener (back through the fragment stack, then the activity) is set first;
	 * a subclass hook may replace it.
	 */
	@Override
	public void setLeftButtonListener(Button leftBtn) {
		super.setLeftButtonListener(leftBtn);
		setupBackButton(leftBtn);
		initBackButton(leftBtn);
		bindBackButton(leftBtn);
		f(leftBtn);
	}

	@Override
	public void onRightButtonReady(Button rightBtn) {
		super.onRightButtonReady(rightBtn);
		setupRightButton(rightBtn);
		setupTopRightButton(rightBtn);
		initRightButton(rightBtn);
		g(rightBtn);
	}

	public void setupTitle(TextView title) {
	}

	public void setupTopTitle(TextView title) {
	}

	public void setTitleView(TextView title) {
	}

	public void initTitle(TextView title) {
	}

	public void setDrawerTitle(TextView title) {
	}

	public void setTitleText(TextView title) {
	}

	public void h(TextView title) {
	}

	public void setupBackButton(Button backBtn) {
	}

	public void initBackButton(Button backBtn) {
	}

	public void bindBackButton(Button backBtn) {
	}

	public void f(Button leftBtn) {
	}

	public void setupRightButton(Button rightBtn) {
	}

	public void setupTopRightButton(Button rightBtn) {
	}

	public void initRightButton(Button rightBtn) {
	}

	public void g(Button rightBtn) {
	}

	public void toast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}

	public void toast(String text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
}
