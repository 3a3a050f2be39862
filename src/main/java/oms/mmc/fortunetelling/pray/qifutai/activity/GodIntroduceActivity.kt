/*
 * Shows the details of one god, looked up by the id string in the launching intent. initView hides
 * the content, wires the back and spread controls and asks the view model for the god. When a god
 * comes back, bindGod fills in its image and texts and shows the content. The intro's line count
 * is only known after layout, so a one-shot layout listener records it into lineCount and
 * collapses the text through toggleSpread. The add button checks the local store through
 * isGodAdded; if the god is not yet added, it invites it, routes onward and closes this screen.
 */
package oms.mmc.fortunetelling.pray.qifutai.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.viewModels
import analytics.AnalyticsUtil
import app.base.BaseBindingActivity
import app.databinding.GodIntroduceBinding
import app.god.viewmodel.GodViewModel
import app.router2.RouteNavigator
import oms.mmc.fortunetelling.baselibrary.application.BaseLingJiApplication
import oms.mmc.fortunetelling.baselibrary.ext.setMultipleClick
import oms.mmc.fortunetelling.baselibrary.util.ImageDisplayHelper
import oms.mmc.fortunetelling.pray.qifutai.dao.God
import oms.mmc.fortunetelling.pray.qifutai.util.QifutaiConstants
import oms.mmc.fortunetelling.pray.qifutai.util.QifuDaoUtil
import oms.mmc.lingji.plug.R

class GodIntroduceActivity : BaseBindingActivity<GodIntroduceBinding>() {
    /**
     * Number of lines the intro wraps to at full height; it is captured once after the first
     * layout and is 0 until then.
     */
    private var lineCount = 0
    /**
     * Holds the state the next toggleSpread call will apply, not the current one, because
     * toggleSpread applies it and then flips it.
     */
    private var expanded = false
    private val viewModel: GodViewModel by viewModels()


    override fun setupViewBinding(): GodIntroduceBinding {
        return GodIntroduceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Stays hidden unless a god is bound, so a null result from loadGod leaves the scroll view
        // and add button gone.
        setContentVisible(false)

        binding.qifuIntroSpreadLayout.visibility = View.VISIBLE
        binding.qifuIntroSpreadLayout.setMultipleClick {
            toggleSpread()
        }
        binding.qifuBackButton.setMultipleClick {
            finish()
        }
        initData()

        val godId = intent.getStringExtra(KEY_GOD)
        viewModel.loadGod(1, godId).also { god ->
            if(god != null){
                bindGod(god)
            }
        }
        AnalyticsUtil.onEvent(BaseLingJiApplication.getApp(), "v889_sy_simiao_qingshen")

    }

    private fun initData() {
    }

    /**
     * Ids 7, 23 and 25 form one group: a user record for any of them marks each of them as added.
     * For example, id 23 with only a record for 7 returns true. Other ids check only their own
     * record.
     */
    private fun isGodAdded(godId: Int): Boolean {
        if (godId == 7 || godId == 23 || godId == 25) {
            // 3个id都要判断
            val userGod = QifuDaoUtil.queryUserGodByGodId(7)
            if (userGod != null) {
                return true
            } else {
                val userGod2 = QifuDaoUtil.queryUserGodByGodId(23)
                if (userGod2 != null) {
                    return true
                } else {
                    val userGod3 = QifuDaoUtil.queryUserGodByGodId(25)
                    if (userGod3 != null) {
                        return true
                    }
                }
            }
        } else {
            val userGod = QifuDaoUtil.queryUserGodByGodId(godId)
            if (userGod != null) {
                return true
            }
        }
        return false
    }


    private fun bindGod(god: God) {
        setContentVisible(true)
        //图片
        ImageDisplayHelper.getInstance()
            .displayGodImage(
                activity,
                god.url,
                binding.qifuIntroIv,
                QifutaiConstants.getGodRid(this, god.getId().toInt()),
                null
            )
        binding.qifuIntroNameTv.text = god.name
        binding.qifuIntroTypeTv.text = god.type
        binding.qifuIntroIntroduceTv.text = god.introduce
        // Runs once on the first layout pass, when lineCount is real. Resetting expanded to false
        // makes toggleSpread collapse to 3 lines. The listener then removes itself, so later
        // layouts, including the one setLines triggers, do not collapse the text again.
        binding.qifuIntroIntroduceTv.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                lineCount = binding.qifuIntroIntroduceTv.lineCount
                binding.qifuIntroSpreadLayout.visibility = View.VISIBLE
                expanded = false
                toggleSpread()
                binding.qifuIntroScrollview.scrollTo(0,0)
                binding.qifuIntroIntroduceTv.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })

        // Tag, colour and label are set once at bind time and are not refreshed after an invite.
        if (isGodAdded(god.getId().toInt())) {
            binding.qifuIntroTagIv.visibility = View.VISIBLE
            binding.qifuIntroAddTv.setBackgroundColor(resources.getColor(R.color.qifu_god_intro_added))
            binding.qifuIntroAddTv.setText(R.string.qifu_introduce_added)
        } else {
            binding.qifuIntroTagIv.visibility = View.GONE
            binding.qifuIntroAddTv.setBackgroundColor(resources.getColor(R.color.qifu_god_intro_add))
            binding.qifuIntroAddTv.setText(R.string.qifu_introduce_add)
        }
        binding.qifuIntroAddTv.setMultipleClick {
            // Checks the store again on every click, since the label may be stale; a god that is
            // already added does nothing.
            if (isGodAdded(god.getId().toInt())) {
                return@setMultipleClick
            }
            // Navigation and finish run only inside the invite callback, with the god id passed
            // under "godid".
            viewModel.inviteGod(applicationContext, god) {
                val bundle = Bundle()
                bundle.putInt("godid", god.getId().toInt())
                RouteNavigator.gotoQiFuTai(
                    activity,
                    9,
                    bundle,
                    true
                )
                finish()
            }
        }

    }

    private fun setContentVisible(visible: Boolean) {
        binding.qifuIntroScrollview.visibility = if (visible) View.VISIBLE else View.GONE
        binding.qifuIntroAddTv.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Example: with lineCount 8 and expanded false, the text shows 3 lines with the spread label
     * and expanded becomes true; the next click shows 8 lines. With 3 lines or fewer, expanded
     * never flips and the control turns INVISIBLE, which keeps its space.
     */
    private fun toggleSpread() {
        if (expanded) {
            binding.qifuIntroIntroduceTv.setLines(lineCount)
            binding.qifuIntroSpreadTv.setText(R.string.qifu_introduce_collapse)
            binding.qifuIntroArrow.setImageResource(R.drawable.qifu_intro_collapse)
        } else {
            binding.qifuIntroIntroduceTv.setLines(3)
            binding.qifuIntroSpreadTv.setText(R.string.qifu_introduce_spread)
            binding.qifuIntroArrow.setImageResource(R.drawable.qifu_intro_spread)
        }
        if (lineCount <= 3) {
            binding.qifuIntroSpreadLayout.visibility = View.INVISIBLE
        } else {
            binding.qifuIntroSpreadLayout.visibility = View.VISIBLE
            expanded = !expanded
        }
    }


    /**
     * Calls finish once after the next layout and then unregisters itself; it is a member
     * extension, so it can only be used within this activity.
     */
    fun View.waitForLayout(finish: () -> Unit) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                finish.invoke()
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    companion object {

        const val KEY_GOD = "KEY_GOD"


        fun startUI(context: Context?, godId: String) {
            // A null context returns without starting anything.
            val mIntent = Intent(context ?: return, GodIntroduceActivity::class.java)
            mIntent.putExtra(KEY_GOD, godId)
            context?.startActivity(mIntent)
        }
    }
}
