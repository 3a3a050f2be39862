package base;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import ui.BaseTemplateActivity;

public class BaseActivity extends BaseTemplateActivity {

	public FragmentManager fragmentManager;

	@Override
	public View findViewById(int id) {

		return super.findViewById(id);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // Set after super.onCreate so subclasses can use fragmentManager once their own onCreate
        // has called super.
        fragmentManager = getSupportFragmentManager();
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}
	
	public void toast(int resId) {
		Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
	}
}
