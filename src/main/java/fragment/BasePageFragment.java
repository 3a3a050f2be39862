package fragment;

import ui.BaseFragment;

/**
 * Base of the fragments shown as pages of a tab pager. They build their view in onCreateView.
 */
public class BasePageFragment extends BaseFragment {
}
