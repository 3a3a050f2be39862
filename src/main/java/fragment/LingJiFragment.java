package fragment;

import ui.BaseTemplateFragment;

/**
 * Base of the app's template fragments: content from getFragmentView, wrapped with the top bar,
 * ad area and bottom bar.
 */
public abstract class LingJiFragment extends BaseTemplateFragment {
}
