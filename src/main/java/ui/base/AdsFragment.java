/*
 * Requests ads before the base fragment's onCreate runs, passing whether LockUtil reports the
 * current activity as locked.
 */
package ui.base;

import android.os.Bundle;

import com.velviria.huangli.util.LockUtil;

/**
 * 带广告的BaseFragment
 */
public abstract class AdsFragment extends BaseFragment {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestAds(LockUtil.isLock(getActivity()));
        super.onCreate(savedInstanceState);
    }
}
