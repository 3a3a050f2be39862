package fragment;

import ui.BaseFragment;

/**
 * Base of the fragments that build their view in onCreateView themselves, without the template
 * bars, and keep the event and page reporting of {@link BaseFragment}.
 */
public class SimpleFragment extends BaseFragment {
}
