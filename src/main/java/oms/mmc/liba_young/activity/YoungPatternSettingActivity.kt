/*
 * Shows whether the young pattern is on, read from UserSession.youngPatternStatus, and sends its
 * buttons to the close, password-setting, change-password and agreement screens. onCreate only
 * wires the click listeners, while onStart rewrites the icon, texts and visibility. Because of
 * that split, the page shows any change made on a screen it launched once the user comes back.
 */
package oms.mmc.liba_young.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.control.UserSession
import oms.mmc.youthmodel.lib.R

class YoungPatternSettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_pattern_setting)
        requireViewById<FrameLayout>(R.id.flTitleBarBack).setOnClickListener {
            finish()
        }
        // One button serves both directions: onStart sets its label, and the status is read again
        // at click time, so the target always follows the current state.
        requireViewById<TextView>(R.id.tvClose).setOnClickListener {
            if (UserSession.youngPatternStatus) {
                startActivity(Intent(this, YoungPatternCloseActivity::class.java))
            } else {
                startActivity(Intent(this, YoungSettingPasswordActivity::class.java))
            }
        }
        requireViewById<TextView>(R.id.tvResetPassWord).setOnClickListener {
            startActivity(Intent(this, YoungChangePasswordActivity::class.java))
        }
        requireViewById<LinearLayout>(R.id.llAgreement).setOnClickListener {
            UserSession.goToAgreementYoung(this)
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs each time the activity returns to the foreground, not only on first display,
        // so a pattern switched on or off on another screen is picked up here.
        if (UserSession.youngPatternStatus) {
            requireViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.young_open_pattern)
            requireViewById<TextView>(R.id.tvStatus).text = getString(R.string.young_open_already)
            requireViewById<TextView>(R.id.tvContent).text = getString(R.string.young_open_details)
            requireViewById<TextView>(R.id.tvClose).text = getString(R.string.young_close_pattern_lock)
            // While the pattern is on, the agreement link is hidden and password reset is offered;
            // the else branch swaps both.
            requireViewById<LinearLayout>(R.id.llAgreement).visibility = View.GONE
            requireViewById<TextView>(R.id.tvResetPassWord).visibility = View.VISIBLE
        } else {
            requireViewById<ImageView>(R.id.ivIcon).setImageResource(R.drawable.young_close_pattern)
            requireViewById<TextView>(R.id.tvStatus).text = getString(R.string.young_close_already)
            requireViewById<TextView>(R.id.tvContent).text = getString(R.string.young_close_details)
            requireViewById<TextView>(R.id.tvClose).text = getString(R.string.young_open_pattern)
            requireViewById<LinearLayout>(R.id.llAgreement).visibility = View.VISIBLE
            requireViewById<TextView>(R.id.tvResetPassWord).visibility = View.GONE
        }
    }
}
