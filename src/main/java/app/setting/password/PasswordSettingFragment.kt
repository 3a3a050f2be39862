/*
 * Drives a four-digit PIN entry screen: one EditText takes the typing, and a TextWatcher copies
 * each character into one of four TextView and CheckBox slot pairs, ticking the box of every
 * filled slot and clearing the rest. Views are looked up again through requireView() on each use,
 * so this handling relies on the layout created in onCreateView. Once the text reaches four
 * characters, the keyboard is hidden and the string is passed to goToCheckFragment, but only when
 * the host is a YoungSettingPasswordActivity. The title-bar back control finishes that same
 * activity.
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

class PasswordSettingFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToRoot leaves adding the view to container to the fragment
        // framework, which adds the returned view itself.
        return LayoutInflater.from(context)
            .inflate(R.layout.young_fragment_setting_password, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The field can be found here because onActivityCreated runs after onCreateView, so
        // requireView() returns the inflated layout.
        val etPassword = requireView().findViewById<EditText>(R.id.etPassword)
        // Focus is set before the keyboard request below, so the implicit show targets this field.
        etPassword.requestFocus()

        // The as? cast gives null when there is no activity or the service is not an
        // InputMethodManager, and the ?. call then skips showing the keyboard.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(etPassword, InputMethodManager.SHOW_IMPLICIT)

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // Mirrors each entered digit into its own slot and clears the remaining slots
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // This local count shadows the callback's count parameter; the length is re-read
                // from the field, so each branch redraws all four slots from the whole current
                // text. Example: deleting from "123" to "12" gives 2, which refills slots 1 and 2
                // and clears slot 3.
                val count = requireView().findViewById<EditText>(R.id.etPassword).text.toString().length
                // Empty text clears every slot and unticks every box.
                if (count == 0) {
                    setDigitView(
                        "",
                        requireView().findViewById(R.id.tvPassWord1),
                        requireView().findViewById(R.id.cbPassWord1)
                    )
                    setDigitView(
                        "",
                        requireView().findViewById(R.id.tvPassWord2),
                        requireView().findViewById(R.id.cbPassWord2)
                    )
                    setDigitView(
                        "",
                        requireView().findViewById(R.id.tvPassWord3),
                        requireView().findViewById(R.id.cbPassWord3)
                    )
                    setDigitView(
                        "",
                        requireView().findViewById(R.id.tvPassWord4),
                        requireView().findViewById(R.id.cbPassWord4)
                    )
                } else {
                    // Each substring(i, i + 1) takes one character for slot i + 1. For "58", slot
                    // 1 shows "5", slot 2 shows "8", and slots 3 and 4 are cleared.
                    val text = requireView().findViewById<EditText>(R.id.etPassword).text.toString()
                    // Lengths above four fall through to the empty else branch, so the slots keep
                    // their last state and nothing is submitted.
                    when (count) {
                        1 -> {
                            setDigitView(
                                text.substring(0, 1),
                                requireView().findViewById(R.id.tvPassWord1),
                                requireView().findViewById(R.id.cbPassWord1)
                            )
                            setDigitView(
                                "",
                                requireView().findViewById(R.id.tvPassWord2),
                                requireView().findViewById(R.id.cbPassWord2)
                            )
                            setDigitView(
                                "",
                                requireView().findViewById(R.id.tvPassWord3),
                                requireView().findViewById(R.id.cbPassWord3)
                            )
                            setDigitView(
                                "",
                                requireView().findViewById(R.id.tvPassWord4),
                                requireView().findViewById(R.id.cbPassWord4)
                            )
                        }
                        2 -> {
                            setDigitView(
                                text.substring(0, 1),
                                requireView().findViewById(R.id.tvPassWord1),
                                requireView().findViewById(R.id.cbPassWord1)
                            )
                            setDigitView(
                                text.substring(1, 2),
                                requireView().findViewById(R.id.tvPassWord2),
                                requireView().findViewById(R.id.cbPassWord2)
                            )
                            setDigitView(
                                "",
                                requireView().findViewById(R.id.tvPassWord3),
                                requireView().findViewById(R.id.cbPassWord3)
                            )
                            setDigitView(
                                "",
                                requireView().findViewById(R.id.tvPassWord4),
                                requireView().findViewById(R.id.cbPassWord4)
                            )
                        }
                        3 -> {
                            setDigitView(
                                text.substring(0, 1),
                                requireView().findViewById(R.id.tvPassWord1),
                                requireView().findViewById(R.id.cbPassWord1)
                            )
                            setDigitView(
                                text.substring(1, 2),
                                requireView().findViewById(R.id.tvPassWord2),
                                requireView().findViewById(R.id.cbPassWord2)
                            )
                            setDigitView(
                                text.substring(2, 3),
                                requireView().findViewById(R.id.tvPassWord3),
                                requireView().findViewById(R.id.cbPassWord3)
                            )
                            setDigitView(
                                "",
                                requireView().findViewById(R.id.tvPassWord4),
                                requireView().findViewById(R.id.cbPassWord4)
                            )
                        }
                        4 -> {
                            setDigitView(
                                text.substring(0, 1),
                                requireView().findViewById(R.id.tvPassWord1),
                                requireView().findViewById(R.id.cbPassWord1)
                            )
                            setDigitView(
                                text.substring(1, 2),
                                requireView().findViewById(R.id.tvPassWord2),
                                requireView().findViewById(R.id.cbPassWord2)
                            )
                            setDigitView(
                                text.substring(2, 3),
                                requireView().findViewById(R.id.tvPassWord3),
                                requireView().findViewById(R.id.cbPassWord3)
                            )
                            setDigitView(
                                text.substring(3, 4),
                                requireView().findViewById(R.id.tvPassWord4),
                                requireView().findViewById(R.id.cbPassWord4)
                            )
                            // Submission is attempted only after the fourth slot is drawn, so all
                            // four boxes are ticked before the screen moves on.
                            submitPasswordIfComplete()
                        }
                        else -> {}
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })

        // The safe-cast call does nothing if the host is another activity type.
        requireView().findViewById<FrameLayout>(R.id.flTitleBarBack)
            .setOnClickListener { (activity as? YoungSettingPasswordActivity)?.finish() }
    }

    /**
     * Hides the keyboard through the field's window token on every call, then hands the entered
     * text to the host activity only when exactly four characters are present.
     */
    fun submitPasswordIfComplete() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(
            requireView().findViewById<EditText>(R.id.etPassword).windowToken,
            0
        )
        // The length is checked again here because this public method can be called at any text
        // length, not only from the four-character branch.
        if (requireView().findViewById<EditText>(R.id.etPassword).text.toString().length == 4) {
            (activity as? YoungSettingPasswordActivity)?.goToCheckFragment(
                requireView().findViewById<EditText>(R.id.etPassword).text.toString()
            )
        }
    }

    /**
     * Writes one slot: the box is ticked exactly when the digit is non-empty. For example, "7"
     * shows 7 and checks the box, while "" blanks the text and unchecks it.
     */
    fun setDigitView(digit: String, tvView: TextView, cbView: CheckBox) {
        tvView.text = digit
        cbView.isChecked = digit.isNotEmpty()
    }

    /**
     * Only the superclass runs here; no view references are kept in fields, so there is nothing of
     * the view to release.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
