/*
 * Lets the user turn youth mode off from the password screen. The enter button reads the typed
 * text from the password views and rejects any length but four. It then checks the text through
 * YoungPatternManager and only after that asks the manager to close the mode. The answer comes
 * back through a CloseResultListener, and only a success finishes the screen.
 */
package oms.mmc.liba_young.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.callback3.CloseResultListener
import app.control.YoungPatternManager
import oms.mmc.youthmodel.lib.R

/**
 * Closing the youth mode: the password must match the stored hash before the server is asked to
 * close it.
 */
class YoungPatternCloseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_fragment_password)
        val root = requireViewById<View>(android.R.id.content)
        requireViewById<TextView>(R.id.tvTitle).setText(R.string.young_input_password)
        requireViewById<TextView>(R.id.tvEnter).setText(R.string.young_close_pattern_lock)
        requireViewById<View>(R.id.flTitleBarBack).setOnClickListener { finish() }
        YoungPasswordViews.bind(root)
        requireViewById<TextView>(R.id.tvEnter).setOnClickListener {
            val password = YoungPasswordViews.text(root)
            // Any other length, including empty input, stops here without checking the password or
            // clearing the entry.
            if (password.length != 4) {
                Toast.makeText(this, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            } else if (!YoungPatternManager.checkYoungPassWord(password)) {
                Toast.makeText(this, getString(R.string.young_password_error), Toast.LENGTH_SHORT).show()
                // Unlike a wrong length, a wrong password clears the entry, so the next try starts
                // over.
                YoungPasswordViews.clear(root)
            } else {
                YoungPatternManager.closeYoungPattern(this, object : CloseResultListener {
                    // On failure the screen stays open, so the user can press enter again with the
                    // same text.
                    override fun closeFail() {
                        Toast.makeText(this@YoungPatternCloseActivity, getString(R.string.young_close_pattern_error), Toast.LENGTH_SHORT).show()
                    }

                    override fun closeSuccess() {
                        Toast.makeText(this@YoungPatternCloseActivity, getString(R.string.young_close_pattern_success), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                })
            }
        }
    }
}
