/*
 * Hosts a NestedWebViewFragment for a tarot detail web page. The fragment is built from
 * WebIntentParams plus a string key and an int type carried in the launching intent. startActivity
 * only launches when params.url is non-empty, and it falls back to the system browser if starting
 * the activity throws. initView finishes at once when the params or URL are missing, and it only
 * creates and places the fragment when the key extra is present. onActivityResult forwards results
 * to that fragment only once it exists.
 */
package oms.mmc.liba_power.tarot.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import almanac.ActivityUtils
import app.databinding3.ActivityTarotArrayDetailWebBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarLightModeExt
import oms.mmc.liba_power.R
import oms.mmc.liba_power.tarot.fragment.NestedWebViewFragment
import oms.mmc.web.WebIntentParams

class TarotArrayDetailWebActivity : BaseLoadingFragmentHelper<ActivityTarotArrayDetailWebBinding>() {

    /**
     * Stays uninitialized when the key extra is missing, hence the isInitialized check in
     * onActivityResult.
     */
    private lateinit var webFragment: NestedWebViewFragment

    companion object {
        val INTENT_INT_TYPE: String = "intent_int_type"
        val INTENT_STRING_KEY: String = "intent_string_key"

        fun startActivity(context: Context, params: WebIntentParams, key: String, type: Int) {
            if (!TextUtils.isEmpty(params.url)) {
                val intent = Intent(context, TarotArrayDetailWebActivity::class.java)
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity.
                if (context !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // This extra key must match the one read back in initView.
                intent.putExtra("com_velviria_web_intent_params", params)
                intent.putExtra(INTENT_STRING_KEY, key)
                intent.putExtra(INTENT_INT_TYPE, type)
                // Any exception from the launch falls back to opening the same URL in the system
                // browser.
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    val url = params.url
                    ActivityUtils.goSystemBrowser(context, url)
                }
            }
        }
    }

    override fun initView() {
        setStatusBarLightModeExt(false)
        setStatusBarColorExt(Color.TRANSPARENT)
        val intent: Intent = this.intent
        val params = intent.getParcelableExtra<WebIntentParams>("com_velviria_web_intent_params")
        // A missing params object or an empty URL closes the screen before the key or type are
        // read.
        if (params == null) {
            finish()
            return
        }
        if (TextUtils.isEmpty(params.url)) {
            finish()
            return
        }

        val bizID = intent.getStringExtra(INTENT_STRING_KEY)
        val type = intent.getIntExtra(INTENT_INT_TYPE, 0)
        // Without a key the activity stays open with an empty frame.
        if (bizID != null) {
            webFragment = NestedWebViewFragment.newInstance(params,bizID,type)
            replaceFragmentNo(R.id.vFrameLayout, webFragment)
        }

    }

    override fun setupViewBinding(): ActivityTarotArrayDetailWebBinding = ActivityTarotArrayDetailWebBinding.inflate(layoutInflater)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The isInitialized guard avoids an UninitializedPropertyAccessException when no fragment
        // was created.
        if (::webFragment.isInitialized && webFragment is NestedWebViewFragment) {
            webFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 向 Activity 中添加 Fragment
     *
     * @param frameId  FrameLayout 的 id 可以通过 view.getId() 获取
     * @param fragment 要添加的 Fragment
     */
    fun replaceFragmentNo(@IdRes frameId: Int, fragment: Fragment?) {
        val fm = this.supportFragmentManager
        val transaction = fm.beginTransaction()
        // The !! throws on a null fragment, and replace removes whatever fragment was already in
        // the frame.
        transaction.replace(frameId, fragment!!)
        transaction.commit()
    }
}
