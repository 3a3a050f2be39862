/*
 * Creates the presenter and calls initData in onCreate, before any view exists, then inflates
 * layoutId without attaching it to the container and passes the inflated root to initView once the
 * view is created. onDestroy lets the presenter drop its view before the parent teardown.
 */
package base.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment {

	public T presenter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		presenter = createPresenter();
		initData();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(layoutId(), container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		initView(view);
	}

	@Override
	public void onDestroy() {
		if (presenter != null) {
			presenter.onDestroy();
		}
		super.onDestroy();
	}

	public abstract int layoutId();

	public abstract T createPresenter();

	public abstract void initData();

	public abstract void initView(View rootView);

}
