/*
 * Styles a TabLayout's tabs with one caller-supplied block, both when TabLayoutMediator builds
 * each tab and whenever the selection changes. The returned strategy covers tab creation, and a
 * selection listener covers later changes; the listener stays attached until the LifecycleOwner is
 * destroyed.
 */
package oms.mmc.centerservice.manage

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

object ServiceTabManage {


    /**
     * Each call adds another listener, so calling twice on one TabLayout runs the block twice for
     * every selection change.
     */
    fun configTabStyleForHome(
        lifecycleOwner: LifecycleOwner,
        tabLayout: TabLayout,
        configTabStyleBlock: (TabLayout.Tab?, position: Int?) -> Unit,
    ): TabLayoutMediator.TabConfigurationStrategy {
        val tabSelectedListener = TabSelectedListener(configTabStyleBlock)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // Detach the listener when the owner is destroyed to avoid leaking it
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                tabLayout.removeOnTabSelectedListener(tabSelectedListener)
            }
        })

        return TabLayoutMediator.TabConfigurationStrategy { tab, position ->
            configTabStyleBlock(tab, position)
        }
    }

    private class TabSelectedListener(val configTabStyleBlock: (TabLayout.Tab?, position: Int?) -> Unit) :
        TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            configTabStyleBlock(tab, tab?.position)
        }

        /**
         * On a switch, the old tab passes through the block here and the new one in onTabSelected,
         * so both get restyled; the position is null only when the tab is null.
         */
        override fun onTabUnselected(tab: TabLayout.Tab?) {
            configTabStyleBlock(tab, tab?.position)
        }
    }


}
