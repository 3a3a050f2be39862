/*
 * Non-cancellable, centered four-digit password dialog. An EditText holds the entry, and a text
 * watcher mirrors each character into one of four TextView and CheckBox pairs, checking the box
 * for every filled slot. When the length reaches four, the whole text goes to the
 * PassWordInputListener's inputPassWordFinish. clearPassWord empties the field, which re-runs the
 * watcher and blanks every slot. The exit button dismisses and then calls clickOut; the service
 * row calls clickForgetPassWord without closing.
 */
package youth.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import almanac.ClickListener
import app.callback3.PassWordInputListener
import oms.mmc.youthmodel.lib.R

class YoungUnlockDialog(context: Context) : Dialog(context, R.style.TransparentBottomSheetDialog80) {

    /**
     * Null until setYoungUnlockListener is called; the entry and buttons still work, but nothing
     * is reported.
     */
    private var unlockListener: PassWordInputListener? = null

    fun setYoungUnlockListener(youngUnlockListener: PassWordInputListener) {
        this.unlockListener = youngUnlockListener
    }

    /**
     * Only works after onCreate has set the content view, since requireViewById throws when the
     * view is missing.
     */
    fun clearPassWord() {
        requireViewById<EditText>(R.id.etPassword)?.setText("")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_dialog_young_unlock)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.attributes?.gravity = Gravity.CENTER

        requireViewById<EditText>(R.id.etPassword).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Shows each entered digit in its own box and clears the boxes after it
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The length is read from the field rather than from s. For example, typing 7 then
                // 3 gives length 2: slot 1 shows 7 and slot 2 shows 3, while slots 3 and 4 are
                // blanked and unchecked.
                when (requireViewById<EditText>(R.id.etPassword).text.toString().length) {
                    0 -> {
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord1), requireViewById<CheckBox>(R.id.cbPassWord1))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord2), requireViewById<CheckBox>(R.id.cbPassWord2))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord3), requireViewById<CheckBox>(R.id.cbPassWord3))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord4), requireViewById<CheckBox>(R.id.cbPassWord4))
                    }
                    1 -> {
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), requireViewById<TextView>(R.id.tvPassWord1), requireViewById<CheckBox>(R.id.cbPassWord1))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord2), requireViewById<CheckBox>(R.id.cbPassWord2))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord3), requireViewById<CheckBox>(R.id.cbPassWord3))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord4), requireViewById<CheckBox>(R.id.cbPassWord4))
                    }
                    2 -> {
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), requireViewById<TextView>(R.id.tvPassWord1), requireViewById<CheckBox>(R.id.cbPassWord1))
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2), requireViewById<TextView>(R.id.tvPassWord2), requireViewById<CheckBox>(R.id.cbPassWord2))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord3), requireViewById<CheckBox>(R.id.cbPassWord3))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord4), requireViewById<CheckBox>(R.id.cbPassWord4))
                    }
                    3 -> {
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), requireViewById<TextView>(R.id.tvPassWord1), requireViewById<CheckBox>(R.id.cbPassWord1))
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2), requireViewById<TextView>(R.id.tvPassWord2), requireViewById<CheckBox>(R.id.cbPassWord2))
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3), requireViewById<TextView>(R.id.tvPassWord3), requireViewById<CheckBox>(R.id.cbPassWord3))
                        showDigit("", requireViewById<TextView>(R.id.tvPassWord4), requireViewById<CheckBox>(R.id.cbPassWord4))
                    }
                    // The callback fires on every change that leaves exactly four characters,
                    // including an edit that replaces one. Lengths above four fall to the else
                    // branch, which leaves the slots unchanged and makes no callback.
                    4 -> {
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(0, 1), requireViewById<TextView>(R.id.tvPassWord1), requireViewById<CheckBox>(R.id.cbPassWord1))
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(1, 2), requireViewById<TextView>(R.id.tvPassWord2), requireViewById<CheckBox>(R.id.cbPassWord2))
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(2, 3), requireViewById<TextView>(R.id.tvPassWord3), requireViewById<CheckBox>(R.id.cbPassWord3))
                        showDigit(requireViewById<EditText>(R.id.etPassword).text.toString().substring(3, 4), requireViewById<TextView>(R.id.tvPassWord4), requireViewById<CheckBox>(R.id.cbPassWord4))
                        // The field is not cleared here; after a rejected password the caller can
                        // reset it with clearPassWord.
                        unlockListener?.inputPassWordFinish(requireViewById<EditText>(R.id.etPassword).text.toString())
                    }
                    else -> {

                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        requireViewById<TextView>(R.id.tvOut).setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View?) {
                // The dialog is dismissed before clickOut runs.
                dismiss()
                unlockListener?.clickOut()
            }
        })

        // This row leaves the dialog open and only notifies the listener.
        requireViewById<LinearLayout>(R.id.llService).setOnClickListener(object : ClickListener() {
            override fun onViewClick(view: View?) {
                unlockListener?.clickForgetPassWord()
            }
        })
    }

    /**
     * Fills one slot: an empty string blanks the text and unchecks the box, and any non-empty
     * string shows it and checks the box.
     */
    fun showDigit(text: String, textView: TextView, checkBox: CheckBox) {
        textView.text = text
        checkBox.isChecked = text.isNotEmpty()
    }

}
