/*
 * Connects the hidden password field to four visible cells. Each text change redraws all four
 * cells from the field's current contents. text reads the field, clear empties it, and the watcher
 * set in bind updates the cells again.
 */
package oms.mmc.liba_young.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import oms.mmc.youthmodel.lib.R

/**
 * The four-cell password entry of the youth mode screens (young_fragment_password and the
 * layouts like it): each typed digit shows in its cell, and the cell is checked while it holds one.
 */
object YoungPasswordViews {

    /**
     * Every call adds one more watcher to the field. onFull is called each time the text becomes
     * exactly four characters long.
     */
    fun bind(root: View, onFull: ((String) -> Unit)? = null) {
        val edit = root.requireViewById<EditText>(R.id.etPassword)
        val texts = listOf(R.id.tvPassWord1, R.id.tvPassWord2, R.id.tvPassWord3, R.id.tvPassWord4).map { root.requireViewById<TextView>(it) }
        val boxes = listOf(R.id.cbPassWord1, R.id.cbPassWord2, R.id.cbPassWord3, R.id.cbPassWord4).map { root.requireViewById<CheckBox>(it) }
        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val input = s?.toString() ?: ""
                for (i in texts.indices) {
                    // Cell i shows character i. For example, the input "12" fills and checks cells
                    // 1 and 2 and empties and unchecks cells 3 and 4. Characters beyond the fourth
                    // are never shown.
                    val digit = if (i < input.length) input.substring(i, i + 1) else ""
                    texts[i].text = digit
                    boxes[i].isChecked = digit.isNotEmpty()
                }
                // Fires only at exactly four characters, so typing a fifth character does not call
                // onFull again.
                if (input.length == 4) {
                    onFull?.invoke(input)
                }
            }
        })
    }

    fun text(root: View): String = root.requireViewById<EditText>(R.id.etPassword).text.toString()

    fun clear(root: View) {
        // Setting an empty text runs afterTextChanged, which empties and unchecks every cell.
        root.requireViewById<EditText>(R.id.etPassword).setText("")
    }
}
