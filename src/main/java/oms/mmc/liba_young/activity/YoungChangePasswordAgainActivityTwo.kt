/*
 * Takes the old password and the new password from the intent. The user must type the new password
 * again to confirm it. On a match, both passwords are sent to the server as MD5 hashes, and a
 * "200" reply stores the new hash with youth mode on. Any other reply, or a failed request, shows
 * an error and leaves the stored hash unchanged.
 */
package oms.mmc.liba_young.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.callback2.JsonCallback
import app.control.AppActivityManager
import app.control.YoungModeApi
import app.control.YoungPatternManager
import digest.Md5Utils
import net.sydalor.HttpResult
import oms.mmc.liba_young.bean.YoungNormalBean
import oms.mmc.youthmodel.lib.R

/**
 * Last step of changing the youth mode password: the new password once more. When it matches the
 * entry of YoungChangePasswordAgainActivity, the old and new hashes go to the server, and the new
 * hash becomes the one the unlock dialogs check.
 */
class YoungChangePasswordAgainActivityTwo : AppCompatActivity() {
    /**
     * The plain old password, hashed only when the request is sent.
     */
    private var oldPassword = ""
    /**
     * The new password as first typed; the confirmation must equal it exactly.
     */
    private var newPassword = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_fragment_password)
        oldPassword = intent.getStringExtra("youth_password") ?: ""
        // A missing extra becomes "", which no four-digit entry can match, so the request is never
        // sent.
        newPassword = intent.getStringExtra("youth_input_password") ?: ""
        val root = requireViewById<View>(android.R.id.content)
        requireViewById<TextView>(R.id.tvTitle).setText(R.string.young_set_password_again)
        requireViewById<View>(R.id.flTitleBarBack).setOnClickListener { finish() }
        YoungPasswordViews.bind(root)
        requireViewById<TextView>(R.id.tvEnter).setOnClickListener {
            val password = YoungPasswordViews.text(root)
            // Checked first, so a short entry gets the length message rather than the mismatch
            // message.
            if (password.length != 4) {
                Toast.makeText(this, getString(R.string.young_please_check_password), Toast.LENGTH_SHORT).show()
            } else if (password != newPassword) {
                Toast.makeText(this, getString(R.string.young_check_password_again_error), Toast.LENGTH_SHORT).show()
            } else {
                requestResetPassword()
            }
        }
    }

    private fun requestResetPassword() {
        // The hash is computed once, so the value sent to the server is the same one saved on
        // success.
        val newMd5 = Md5Utils.getMD5Str(newPassword)
        YoungModeApi.requestResetYoungPassWord(this, Md5Utils.getMD5Str(oldPassword), newMd5, object : JsonCallback<YoungNormalBean?>() {
            override fun onSuccess(response: HttpResult<YoungNormalBean?>?) {
                // Only code "200" counts as success; any other code falls through to the error
                // message.
                if (response?.body()?.code == "200") {
                    // Also stores youth mode as on, so the unlock dialogs check against the new
                    // hash.
                    YoungPatternManager.saveYoungStatusAndPassWord(true, newMd5)
                    Toast.makeText(this@YoungChangePasswordAgainActivityTwo, getString(R.string.young_change_password_success), Toast.LENGTH_SHORT).show()
                    // The new password's first entry, left open beneath, closes too: back to the settings.
                    AppActivityManager.killActivity(YoungChangePasswordAgainActivity::class.java)
                    // Closes this screen last, after the earlier entry screen has been closed.
                    finish()
                } else {
                    Toast.makeText(this@YoungChangePasswordAgainActivityTwo, getString(R.string.young_change_password_error), Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(response: HttpResult<YoungNormalBean?>?) {
                // The base class handles the error first, then the user sees the same message as
                // for a non-200 reply.
                super.onError(response)
                Toast.makeText(this@YoungChangePasswordAgainActivityTwo, getString(R.string.young_change_password_error), Toast.LENGTH_SHORT).show()
            }
        })
    }
}
