/*
 * Collects a four-digit password in one EditText, shows each typed character in one of four
 * TextView/CheckBox slots, and passes the full code to the hosting activity. onCreateView inflates
 * the layout. onActivityCreated then wires the back button, focuses the field, opens the keyboard
 * and attaches a TextWatcher. On every text change the watcher redraws all slots through
 * showDigit. At length 4 it calls verifyPassword, which hides the keyboard and hands the text to
 * YoungSettingPasswordActivity.checkPassword.
 */
package app.setting.password

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import oms.mmc.liba_young.activity.YoungSettingPasswordActivity
import oms.mmc.youthmodel.lib.R

/**
 * Keeps no view fields: every view is looked up again through requireView().findViewById. All
 * methods must therefore run only while the fragment's view exists, or requireView throws.
 */
class PasswordCheckFragment : Fragment() {
    /**
     * Hides the keyboard first, whatever the length. It then forwards the text only when it is
     * exactly four characters long, so a call with fewer digits only closes the keyboard. The safe
     * cast means nothing is forwarded if the host is any other activity.
     */
    fun verifyPassword() {
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(requireView().findViewById<EditText>(R.id.etPassword).windowToken, 0)
        if (requireView().findViewById<EditText>(R.id.etPassword).text.toString().length == 4) {
            (activity as? YoungSettingPasswordActivity)?.checkPassword(
                requireView().findViewById<EditText>(R.id.etPassword).text.toString()
            )
        }
    }

    /**
     * Checks the box exactly when s is non-empty, so passing "" both blanks the text and unchecks
     * the slot. The watcher uses this to clear slots past the typed length.
     */
    fun showDigit(s: String, tv: TextView, cb: CheckBox) {
        tv.text = s
        cb.isChecked = s.isNotEmpty()
    }

    /**
     * Runs after onCreateView has returned the view, so requireView succeeds here. The listeners
     * and focus set below depend on that view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Closing is delegated to the activity's closeCheckFragment. If the host is another
        // activity type, the click does nothing.
        requireView().findViewById<FrameLayout>(R.id.flTitleBarBack)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    (activity as? YoungSettingPasswordActivity)?.closeCheckFragment()
                }
            })

        // Focus is requested before showSoftInput because the keyboard is shown for this field.
        // The flag 1 equals InputMethodManager.SHOW_IMPLICIT.
        requireView().findViewById<EditText>(R.id.etPassword).requestFocus()
        (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.showSoftInput(requireView().findViewById<EditText>(R.id.etPassword), 1)
        requireView().findViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            // Only onTextChanged reacts to input; this callback and afterTextChanged are empty
            // bodies that TextWatcher requires.
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            // Fill one slot per typed digit, clear the slots after it, and verify once all four are in
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Branches on the whole current text length rather than on start, before or count,
                // so every slot is redrawn from scratch after typing, deleting or pasting. For
                // example, text "12" has length 2: slot 1 shows "1", slot 2 shows "2", and both
                // are checked, while slots 3 and 4 are cleared. Lengths above 4 match no branch,
                // which leaves the slots unchanged and skips verification.
                when (requireView().findViewById<EditText>(R.id.etPassword).text.toString().length) {
                    // Reached when the last character is deleted; all four slots are emptied and
                    // unchecked.
                    0 -> {
                        showDigit("", requireView().findViewById(R.id.tvPassWord1), requireView().findViewById(R.id.cbPassWord1))
                        showDigit("", requireView().findViewById(R.id.tvPassWord2), requireView().findViewById(R.id.cbPassWord2))
                        showDigit("", requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        showDigit("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }

                    // Also reached when deleting from two characters down to one. Clearing slots 2
                    // to 4 here removes the digit that was just deleted.
                    1 -> {
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),
                            requireView().findViewById(R.id.tvPassWord1),
                            requireView().findViewById(R.id.cbPassWord1)
                        )
                        showDigit("", requireView().findViewById(R.id.tvPassWord2), requireView().findViewById(R.id.cbPassWord2))
                        showDigit("", requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        showDigit("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }

                    2 -> {
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),
                            requireView().findViewById(R.id.tvPassWord1),
                            requireView().findViewById(R.id.cbPassWord1)
                        )
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2),
                            requireView().findViewById(R.id.tvPassWord2),
                            requireView().findViewById(R.id.cbPassWord2)
                        )
                        showDigit("", requireView().findViewById(R.id.tvPassWord3), requireView().findViewById(R.id.cbPassWord3))
                        showDigit("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }

                    3 -> {
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),
                            requireView().findViewById(R.id.tvPassWord1),
                            requireView().findViewById(R.id.cbPassWord1)
                        )
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2),
                            requireView().findViewById(R.id.tvPassWord2),
                            requireView().findViewById(R.id.cbPassWord2)
                        )
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3),
                            requireView().findViewById(R.id.tvPassWord3),
                            requireView().findViewById(R.id.cbPassWord3)
                        )
                        showDigit("", requireView().findViewById(R.id.tvPassWord4), requireView().findViewById(R.id.cbPassWord4))
                    }

                    // substring(i, i + 1) takes the character at index i, so "1234" puts "4" into
                    // slot 4 via substring(3, 4).
                    4 -> {
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1),
                            requireView().findViewById(R.id.tvPassWord1),
                            requireView().findViewById(R.id.cbPassWord1)
                        )
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2),
                            requireView().findViewById(R.id.tvPassWord2),
                            requireView().findViewById(R.id.cbPassWord2)
                        )
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3),
                            requireView().findViewById(R.id.tvPassWord3),
                            requireView().findViewById(R.id.cbPassWord3)
                        )
                        showDigit(
                            requireView().findViewById<EditText>(R.id.etPassword).text.toString().substring(3, 4),
                            requireView().findViewById(R.id.tvPassWord4),
                            requireView().findViewById(R.id.cbPassWord4)
                        )
                        // Called only after all four slots are drawn. verifyPassword re-reads the
                        // same four-character text, so its length check passes.
                        verifyPassword()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) = Unit
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false because the fragment manager adds the returned view to
        // the container itself. The inflater comes from the fragment's context rather than from
        // the supplied inflater parameter.
        return LayoutInflater.from(context).inflate(R.layout.young_fragment_check_password, container, false)
    }

}
