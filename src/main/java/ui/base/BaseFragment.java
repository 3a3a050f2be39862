package ui.base;

import ui.BaseTemplateFragment;

/**
 * Base of the almanac fragments: a template fragment (top bar, ad area, bottom bar) whose content
 * comes from getFragmentView.
 */
public abstract class BaseFragment extends BaseTemplateFragment {
}
