/*
 * Builds the wish shop screen: a list of type names above a ViewPager2 with one WishShopFragment
 * per type, with the two kept in step in both directions. Type names and ids come from two
 * parallel string arrays matched by index. A manage button opens PlatePayExplainDialog. The same
 * dialog also opens by itself on the first visit, which is remembered through an MMKV flag.
 */
package oms.mmc.aldalor.power.shop

import android.graphics.Color
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.wish.binding.WishShopActivityBinding
import oms.mmc.fortunetelling.baselibrary.base.BaseLoadingFragmentHelper
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter
import oms.mmc.fortunetelling.baselibrary.baserainadapter.NormalFragmentPager2Adapter.Normal2Bean
import oms.mmc.fortunetelling.baselibrary.ext.dealClickExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringArrayForResExt
import oms.mmc.fortunetelling.baselibrary.ext.setStatusBarColorExt
import oms.mmc.fortunetelling.baselibrary.util.MmkvStore
import oms.mmc.aldalor.R
import aldalor.PlatePayExplainDialog

class WishShopActivity : BaseLoadingFragmentHelper<WishShopActivityBinding>() {

    override fun setupViewBinding(): WishShopActivityBinding {
        return WishShopActivityBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // 状态栏不染色
        setStatusBarColorExt(Color.TRANSPARENT)

        // 类型选择
        val typeArray = getStringArrayForResExt(R.array.lj_wish_tree_type_name)
        val typeIdArray = getStringArrayForResExt(R.array.lj_wish_tree_type_id)
        val fragments = ArrayList<Normal2Bean>()
        // Pages are built only when both arrays have the same length; otherwise the pager stays
        // empty while the type list still shows every name.
        if (typeArray.size == typeIdArray.size) {
            typeArray.forEachIndexed { index, s ->
                val fragment = WishShopFragment.newInstance(typeIdArray[index])
                fragments.add(Normal2Bean(fragment,s))
            }
        }
        val pagerAdapter = NormalFragmentPager2Adapter(this, fragments)
        binding.vVp2.adapter = pagerAdapter
        // Keeps every page in memory, so moving away from a type does not destroy its fragment.
        binding.vVp2.offscreenPageLimit =
            fragments.size
        val typeAdapter = WishShopTypeAdapter()
        binding.vRvType.adapter = typeAdapter
        typeAdapter.upData(typeArray.toList())
        typeAdapter.setAdapterItemOnClickListener { view, position ->
            onTypeClick(typeAdapter, view, position)
        }
        binding.vVp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Swiping updates the highlighted type and scrolls the list to it; a tap handled in
            // onTypeClick also ends up here after it sets currentItem, so the same position is set
            // twice.
            override fun onPageSelected(position: Int) {
                typeAdapter.choosePosition = position
                binding.vRvType.scrollToPosition(position)
                typeAdapter.notifyDataSetChanged()
            }
        })

        binding.vTvManage.dealClickExt {
            // 管理
            PlatePayExplainDialog(this@WishShopActivity).show()
        }

        // The flag is saved right after the dialog is shown, so the dialog opens by itself only
        // while the stored flag is absent, even if the user closes it at once.
        if (!MmkvStore.getBoolData("kv_lj_wish_is_go_wish_shop", false)) {
            PlatePayExplainDialog(this@WishShopActivity).show()
            // 标记为已经进入过许愿商店
            oms.mmc.fortunetelling.baselibrary.util.MmkvStore.saveData("kv_lj_wish_is_go_wish_shop", true)
        }
    }

    /**
     * Highlights the tapped type and switches the pager; with three types, tapping position 2
     * shows the third WishShopFragment.
     */
    private fun onTypeClick(typeAdapter: WishShopTypeAdapter, view: View, position: Int) {
        typeAdapter.choosePosition = position
        typeAdapter.notifyDataSetChanged()
        binding.vVp2.currentItem = position
    }
}
