/*
 * Collects a four-character password entry and passes it on, together with the password this
 * screen received, to YoungChangePasswordAgainActivityTwo. One EditText holds the typed text.
 * After each change, a text watcher copies that text one character per slot into four TextView and
 * CheckBox pairs. When four characters are present, the soft keyboard is hidden. Submitting checks
 * only the length before starting the next activity with both values as extras.
 */
package oms.mmc.liba_young.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import oms.mmc.youthmodel.lib.R

class YoungChangePasswordAgainActivity : AppCompatActivity() {
    /**
     * Value received under "youth_password". It stays empty if that extra is absent, and the empty
     * string is then forwarded unchanged by submitPassword.
     */
    private var password = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_change_password_again)

        intent.getStringExtra("youth_password")?.let {
            password = it
        }

        // 返回
        requireViewById<FrameLayout>(R.id.flTitleBarBack).setOnClickListener { finish() }

        // 提交
        requireViewById<TextView>(R.id.tvEnter).setOnClickListener { submitPassword() }

        // 弹出键盘
        with(requireViewById<EditText>(R.id.etPassword)) {
            // Focus is requested first so the soft keyboard opened on the next line attaches to
            // this field and typing starts at once. The flag 1 passed there is
            // InputMethodManager.SHOW_IMPLICIT.
            requestFocus()
            (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.showSoftInput(this, 1)
        }

        // Only onTextChanged does work. It rereads the whole field each time instead of using the
        // start, before and count arguments, so insertions, deletions and pastes all redraw every
        // slot the same way.
        requireViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The current length picks how many slots are filled, and every slot past that
                // length is cleared. For example, "123" fills slots 1 to 3 and clears slot 4;
                // deleting back to "12" then clears slot 3. A length above 4 matches no branch, so
                // all four slots keep their previous contents.
                when (requireViewById<EditText>(R.id.etPassword).text.toString().length) {
                    0 -> {
                        updateDigitView("", requireViewById(R.id.tvPassWord1), requireViewById(R.id.cbPassWord1))
                        updateDigitView("", requireViewById(R.id.tvPassWord2), requireViewById(R.id.cbPassWord2))
                        updateDigitView("", requireViewById(R.id.tvPassWord3), requireViewById(R.id.cbPassWord3))
                        updateDigitView("", requireViewById(R.id.tvPassWord4), requireViewById(R.id.cbPassWord4))
                    }
                    1 -> {
                        val input = requireViewById<EditText>(R.id.etPassword).text.toString()
                        updateDigitView(input.substring(0, 1), requireViewById(R.id.tvPassWord1), requireViewById(R.id.cbPassWord1))
                        updateDigitView("", requireViewById(R.id.tvPassWord2), requireViewById(R.id.cbPassWord2))
                        updateDigitView("", requireViewById(R.id.tvPassWord3), requireViewById(R.id.cbPassWord3))
                        updateDigitView("", requireViewById(R.id.tvPassWord4), requireViewById(R.id.cbPassWord4))
                    }
                    2 -> {
                        val input = requireViewById<EditText>(R.id.etPassword).text.toString()
                        updateDigitView(input.substring(0, 1), requireViewById(R.id.tvPassWord1), requireViewById(R.id.cbPassWord1))
                        updateDigitView(input.substring(1, 2), requireViewById(R.id.tvPassWord2), requireViewById(R.id.cbPassWord2))
                        updateDigitView("", requireViewById(R.id.tvPassWord3), requireViewById(R.id.cbPassWord3))
                        updateDigitView("", requireViewById(R.id.tvPassWord4), requireViewById(R.id.cbPassWord4))
                    }
                    3 -> {
                        val input = requireViewById<EditText>(R.id.etPassword).text.toString()
                        updateDigitView(input.substring(0, 1), requireViewById(R.id.tvPassWord1), requireViewById(R.id.cbPassWord1))
                        updateDigitView(input.substring(1, 2), requireViewById(R.id.tvPassWord2), requireViewById(R.id.cbPassWord2))
                        updateDigitView(input.substring(2, 3), requireViewById(R.id.tvPassWord3), requireViewById(R.id.cbPassWord3))
                        updateDigitView("", requireViewById(R.id.tvPassWord4), requireViewById(R.id.cbPassWord4))
                    }
                    // Reaching four characters fills every slot and hides the keyboard, but
                    // nothing is submitted until tvEnter is tapped.
                    4 -> {
                        val input = requireViewById<EditText>(R.id.etPassword).text.toString()
                        updateDigitView(input.substring(0, 1), requireViewById(R.id.tvPassWord1), requireViewById(R.id.cbPassWord1))
                        updateDigitView(input.substring(1, 2), requireViewById(R.id.tvPassWord2), requireViewById(R.id.cbPassWord2))
                        updateDigitView(input.substring(2, 3), requireViewById(R.id.tvPassWord3), requireViewById(R.id.cbPassWord3))
                        updateDigitView(input.substring(3, 4), requireViewById(R.id.tvPassWord4), requireViewById(R.id.cbPassWord4))

                        (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(
                                requireViewById<EditText>(R.id.etPassword).windowToken,
                                0
                        )
                    }
                }

            }
        })
    }

    /**
     * An empty digit clears the TextView and unchecks its CheckBox. Any other text sets the
     * TextView and checks the box, so the checked state always mirrors whether the slot holds a
     * character.
     */
    fun updateDigitView(digit: String, tvPassword: TextView, cbPassWord: CheckBox) {
        tvPassword.text = digit
        cbPassWord.isChecked = digit.isNotEmpty()
    }

    // 提交
    fun submitPassword() {
        // Only an entry of exactly four characters goes forward. Any other length shows the
        // young_please_check_password toast and leaves this screen open with its input intact.
        if (requireViewById<EditText>(R.id.etPassword).text.toString().length != 4) {
            Toast.makeText(this, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            return
        } else {
            // This activity stays on the back stack, so returning from the next screen shows the
            // same input again. The two values are sent as separate extras, and this code does not
            // compare them.
            val intent = Intent(this, YoungChangePasswordAgainActivityTwo::class.java)
            intent.putExtra("youth_password", password)
            intent.putExtra("youth_input_password", requireViewById<EditText>(R.id.etPassword).text.toString())
            startActivity(intent)
        }
    }
}
