/*
 * Asks for the current four-digit youth password and checks it with YoungPatternManager. On a
 * match it passes the plain password to YoungChangePasswordAgainActivity and closes itself. A
 * wrong entry shows an error and empties the cells so the user can try again.
 */
package oms.mmc.liba_young.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.control.YoungPatternManager
import oms.mmc.youthmodel.lib.R

/**
 * First step of changing the youth mode password: the current password, checked against the
 * stored hash, then YoungChangePasswordAgainActivity asks for the new one.
 */
class YoungChangePasswordActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_fragment_password)
        val root = requireViewById<View>(android.R.id.content)
        requireViewById<TextView>(R.id.tvTitle).setText(R.string.young_input_old_password)
        requireViewById<View>(R.id.flTitleBarBack).setOnClickListener { finish() }
        // Bound without onFull, so nothing happens until Enter is pressed.
        YoungPasswordViews.bind(root)
        requireViewById<TextView>(R.id.tvEnter).setOnClickListener {
            val password = YoungPasswordViews.text(root)
            // The length check runs before the password check, so a short entry is never checked
            // against the stored password.
            if (password.length != 4) {
                Toast.makeText(this, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            } else if (!YoungPatternManager.checkYoungPassWord(password)) {
                Toast.makeText(this, getString(R.string.young_password_error), Toast.LENGTH_SHORT).show()
                // Clearing the field also empties and unchecks all four cells through the watcher
                // set in bind.
                YoungPasswordViews.clear(root)
            } else {
                val intent = Intent(this, YoungChangePasswordAgainActivity::class.java)
                // Sent in plain form under the key that YoungChangePasswordAgainActivityTwo reads
                // as the old password.
                intent.putExtra("youth_password", password)
                startActivity(intent)
                // Closing this screen means Back from the next step does not return to the
                // old-password entry.
                finish()
            }
        }
    }
}
