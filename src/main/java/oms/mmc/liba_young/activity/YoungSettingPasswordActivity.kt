/*
 * Collects a new young-pattern password in two steps: a first fragment in flMain, then a
 * confirming fragment pushed onto the back stack. goToCheckFragment keeps the first entry in
 * password, and checkPassword compares the second entry against it. On a match, requestSetPassword
 * sends the MD5 hash to YoungModeApi. A success response turns the pattern on in UserSession,
 * stores youth_is_adult as true and finishes the activity.
 */
package oms.mmc.liba_young.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import app.callback2.JsonCallback
import app.control.UserSession
import app.control.YoungModeApi
import almanac.PreferenceHelper
import digest.Md5Utils
import net.sydalor.HttpResult
import oms.mmc.liba_young.bean.YoungNormalBean
import oms.mmc.youthmodel.lib.R
import fragment.YoungSettingPasswordFragment
import fragment.YoungCheckPasswordFragment

class YoungSettingPasswordActivity : AppCompatActivity() {
    private var password = ""
    /**
     * Scans the back stack entry by entry and returns true at the first name that matches; an
     * empty stack gives false.
     */
    fun hasBackStackEntry(name: String): Boolean {
        for (i in 0 until supportFragmentManager.backStackEntryCount) {
            val backStackEntry = supportFragmentManager.getBackStackEntryAt(i)
            if (name == backStackEntry.name) {
                return true
            }
        }
        return false
    }

    fun checkPassword(password: String) {
        // A mismatch only shows a toast and keeps the stored first entry, so the user can retry
        // the confirmation.
        if (this.password == password) {
            requestSetPassword(this.password)
        } else {
            Toast.makeText(this, getString(R.string.young_check_password_again_error), Toast.LENGTH_SHORT).show()
        }
    }

    fun closeCheckFragment() {
        // POP_BACK_STACK_INCLUSIVE removes the named check-fragment entry itself along with
        // anything above it.
        supportFragmentManager.popBackStack(YoungCheckPasswordFragment::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun addMainFragment() {
        val beginTransaction = supportFragmentManager.beginTransaction()
        beginTransaction.add(R.id.flMain, YoungSettingPasswordFragment())
        beginTransaction.commitAllowingStateLoss()
    }

    fun requestSetPassword(password: String?) {
        val md5Pwd = Md5Utils.getMD5Str(password)
        YoungModeApi.requestSettingYoungPassWord(this, md5Pwd, object : JsonCallback<YoungNormalBean?>() {
            override fun onSuccess(response: HttpResult<YoungNormalBean?>?) {
                // Only the string code "200" counts as success. A null response or body also falls
                // to the error branch, where a null msg is printed as "null" by the string
                // template.
                if (response?.body()?.code == "200") {
                    Toast.makeText(this@YoungSettingPasswordActivity, getString(R.string.young_open_pattern_success), Toast.LENGTH_SHORT).show()
                    UserSession.changeYoungPattern(this@YoungSettingPasswordActivity, true)
                    PreferenceHelper.put(this@YoungSettingPasswordActivity, "youth_is_adult", true)
                    finish()
                } else {
                    Toast.makeText(
                        this@YoungSettingPasswordActivity, "${getString(R.string.young_open_pattern_error)}:${response?.body()?.msg}", Toast.LENGTH_SHORT).show()
                }
            }

            override fun onError(response: HttpResult<YoungNormalBean?>?) {
                super.onError(response)
                Toast.makeText(this@YoungSettingPasswordActivity, getString(R.string.young_open_pattern_error), Toast.LENGTH_SHORT).show()
            }
        })
    }

    fun goToCheckFragment(password: String) {
        this.password = password
        val transition = supportFragmentManager.beginTransaction()
        val name = YoungCheckPasswordFragment::class.java.name
        // Stops a second check fragment from stacking on top; in that case the transaction is
        // committed empty and only the stored password changes.
        if (!hasBackStackEntry(name)) {
            transition.add(R.id.flMain, YoungCheckPasswordFragment()).addToBackStack(YoungCheckPasswordFragment::class.java.name)
        }
        transition.commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.young_activity_setting_password)
        // On recreation the fragment manager restores its fragments itself, so adding the main
        // fragment again would duplicate it.
        if (savedInstanceState == null) {
            addMainFragment()
        }
    }
}
