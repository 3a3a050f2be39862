/*
 * Declares an activity type with no members of its own, so all its behaviour comes from
 * BaseActivity.
 */
package app.login.ui;

import ui.BaseActivity;

public class LoginDialogFragment extends BaseActivity {
}
