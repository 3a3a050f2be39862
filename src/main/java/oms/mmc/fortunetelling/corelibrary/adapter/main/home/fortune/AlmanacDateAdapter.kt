/*
 * Fills one home-screen almanac card from an AlmanacData. It builds three nested grids:
 * five-element rows, the four pillars, and per-hour luck cells. It also writes the date,
 * directions, clash, suitable/avoid, lucky-zodiac text and two animal images. Nested adapters are
 * created on the first bind and refreshed through upData on later binds. The whole bind runs
 * inside one try block, so a failure stops it partway through.
 */
package oms.mmc.fortunetelling.corelibrary.adapter.main.home.fortune

import android.annotation.SuppressLint
import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.binder.BaseRecyclerAdapter
import app.base.binder.ItemViewHolder
import com.velviria.huangli.bean.AlmanacData
import com.velviria.huangli.util.ResourceUtil
import java.util.ArrayList
import java.util.Calendar
import oms.mmc.fortunetelling.baselibrary.ext.getStringArrayForResExt
import oms.mmc.fortunetelling.baselibrary.ext.getStringForResExt
import oms.mmc.fortunetelling.baselibrary.manage.SuperDateManage
import oms.mmc.fortunetelling.baselibrary.util.DateUtil
import oms.mmc.fortunetelling.corelibrary.R
import oms.mmc.numerology.Lunar

class AlmanacDateAdapter(activity: Activity?, list: List<AlmanacDateAdapter.Item>) : BaseRecyclerAdapter<AlmanacDateAdapter.Item>(activity, list) {

    override fun getLayoutId(position: Int) = R.layout.lj_adapter_home_fortune_almanac_date_item

    @SuppressLint("SetTextI18n")
    override fun convertData(holder: ItemViewHolder?, item: Item?, position: Int) {
        // 农历数据
        if (item == null) return
        // With no almanacData the row returns before touching any view, so a recycled holder keeps
        // the previous day's content.
        val almanacData = item.almanacData ?: return
        // Any exception, such as a bad index from an empty string or a short array, is printed and
        // stops binding at that point. Views after that point keep their earlier values.
        try {
            val vRvSC = holder?.getView(R.id.vRvSC) as RecyclerView?
            val vRvWx = holder?.getView(R.id.vRvWx) as RecyclerView?
            val vRvBZ = holder?.getView(R.id.vRvBZ) as RecyclerView?


            //五行数据
            val wxItemList = ArrayList<WxAlmanacAdapter.Item>()
            // Pairs the first character of cyclicalDayStr with the last character of
            // tianGanWuXingStr. For example, "AB" and "xyZ" give "AZ". An empty day string makes
            // substring(0, 1) throw.
            wxItemList.add(WxAlmanacAdapter.Item(R.string.almanac_huangli_tiangan.getStringForResExt(), (almanacData.cyclicalDayStr?.substring(0, 1) ?: "") + (almanacData.tianGanWuXingStr?.let { it.substring(it.length - 1, it.length) } ?: "")))
            // Takes the last character of the day string plus the last character of
            // diZhiWuXingStr. For example, "AB" and "pQ" give "BQ".
            wxItemList.add(WxAlmanacAdapter.Item(R.string.almanac_huangli_dizhi.getStringForResExt(), (almanacData.cyclicalDayStr?.let { it.substring(it.length - 1, it.length) } ?: "") + (almanacData.diZhiWuXingStr?.let { it.substring(it.length - 1, it.length) } ?: "")))
            wxItemList.add(WxAlmanacAdapter.Item(R.string.almanac_huangli_nayin.getStringForResExt(), (almanacData.nayinwuxingStr?.let { it.substring(it.length - 1, it.length) } ?: "")))
            wxItemList.add(WxAlmanacAdapter.Item(R.string.almanac_huangli_xingxiu.getStringForResExt(), almanacData.xingXiuStr))
            wxItemList.add(WxAlmanacAdapter.Item(R.string.almanac_huangli_jianchu.getStringForResExt(), almanacData.jianChuStr))

            // On a rebind the existing nested adapter gets new data. Only the first bind sets the
            // layout manager and adapter, which avoids rebuilding them on every scroll.
            if (vRvWx?.adapter is WxAlmanacAdapter) {
                (vRvWx.adapter as WxAlmanacAdapter).upData(wxItemList)
            } else {
                vRvWx?.layoutManager = LinearLayoutManager(context)
                vRvWx?.adapter = WxAlmanacAdapter(context, wxItemList)
            }


            //四柱八字
            val bzItemList = ArrayList<ScAlmanacAdapter.Item>()
            // '#' characters are stripped before display. A null pillar becomes an empty cell, so
            // the grid always holds four entries.
            bzItemList.add(ScAlmanacAdapter.Item(almanacData.cyclicalYearStr?.replace("#", "") ?: ""))
            bzItemList.add(ScAlmanacAdapter.Item(almanacData.cyclicalMonthStr?.replace("#", "") ?: ""))
            bzItemList.add(ScAlmanacAdapter.Item(almanacData.cyclicalDayStr?.replace("#", "") ?: ""))
            bzItemList.add(ScAlmanacAdapter.Item(almanacData.cyclicalTimeStr?.replace("#", "") ?: ""))

            if (vRvBZ?.adapter is ScAlmanacAdapter) {
                (vRvBZ.adapter as ScAlmanacAdapter).upData(bzItemList)
            } else {
                // Four columns, one per pillar, in year, month, day, time order.
                vRvBZ?.layoutManager = GridLayoutManager(context, 4)
                vRvBZ?.adapter = ScAlmanacAdapter(context, bzItemList, true, true)
            }

            // 时辰吉凶
            val shichenGans: List<String> = almanacData.shichenGanStr.split(" ")
            val shichenZs: List<String> = almanacData.shichenZhiStr.split(" ")
            val scItemList = ArrayList<ScAlmanacAdapter.Item>()
            // current shichen index when the shown day is today, else -1
            val shichenZi = if (SuperDateManage.isCurDay(almanacData.solar)) Lunar.getLunarTime(Calendar.getInstance().get(Calendar.HOUR_OF_DAY)).let { if (it == 12) 0 else it } else -1
            // If the stem and branch lists differ in length, scItemList stays empty and the hour
            // grid shows nothing.
            if (shichenGans.size == shichenZs.size) {
                for (i in shichenGans.indices) {
                    val str = shichenGans[i] + shichenZs[i]
                    // 吉凶
                    val isShichenXIongji = -1 != almanacData.shichenxiongji[i]
                    scItemList.add(ScAlmanacAdapter.Item(str, isShichenXIongji, i == shichenZi))
                }
            }
            if (vRvSC?.adapter is ScAlmanacAdapter) {
                (vRvSC.adapter as ScAlmanacAdapter).upData(scItemList)
            } else {
                // Twelve columns, so every hour cell sits in one row.
                vRvSC?.layoutManager = GridLayoutManager(context, 12)
                val scAlmanacAdapter = ScAlmanacAdapter(context, scItemList, true, false)
                vRvSC?.adapter = scAlmanacAdapter
            }

//            显示时间
            almanacData.solar?.let {
                // The date line is set only when solar is present. Otherwise it keeps its old
                // text.
                holder?.getTextView(R.id.vTvDate)?.text = DateUtil.getYYYYMMDD_EEE(it.time)
            }

            holder?.getTextView(R.id.vTvDateLunar)?.text = (almanacData.lunarMonthStr + Lunar.getLunarDayString(context, almanacData.lunarDay))
            // The year argument joins the cyclical year with the animal year. The day argument has
            // '#' removed, as in the pillar grid.
            holder?.getTextView(R.id.vTvLunarYear)?.text = context?.getString(R.string.alc_yueli_gz, (almanacData.cyclicalYearStr + almanacData.lunarAnimalYear), almanacData.cyclicalMonthStr, almanacData.cyclicalDayStr?.replace("#", ""))

            holder?.getTextView(R.id.vTvHdTitle)?.text = almanacData.huangdaoStr
            holder?.getTextView(R.id.vTvHdContent)?.text = almanacData.xingshenStr

            holder?.getTextView(R.id.vTvXi)?.text = almanacData.xishenfwStr
            holder?.getTextView(R.id.vTvCai)?.text = almanacData.caishenfwStr
            holder?.getTextView(R.id.vTvGui)?.text = almanacData.guishenfwStr
            holder?.getTextView(R.id.vTvSheng)?.text = almanacData.shengmenfwStr

            // Newlines become spaces so the clash title stays on one line.
            holder?.getTextView(R.id.vTvSxTitle)?.text = almanacData.animalzcStr?.replace("\n", " ")
            holder?.getTextView(R.id.vTvSxContent)?.text = almanacData.animalcsnsStr

            // Suitable and avoid lists are turned into text with toString, and each '#' becomes a
            // space.
            holder?.getTextView(R.id.vTvYi)?.text = almanacData.yidata?.toString()?.replace("#", " ")
            holder?.getTextView(R.id.vTvJi)?.text = almanacData.jidata?.toString()?.replace("#", " ")

            holder?.getTextView(R.id.vTvPZBJ)?.text = almanacData.pzGanLabel + "\n" + almanacData.pzZhiLabel
            holder?.getTextView(R.id.vTvTS)?.text = almanacData.taishen

            val animals = com.velviria.huangli.R.array.huangli_shengxiao.getStringArrayForResExt()
            val luckyzodiac = almanacData.luckyzodiac
            // Needs at least three in-range indices. For example, [0, 4, 8] shows animals[0], then
            // a newline, then animals[4] and animals[8] separated by a space.
            holder?.getTextView(R.id.vTvLuckySx)?.text = animals[luckyzodiac[0]].plus("\n").plus(animals[luckyzodiac[1]]).plus(" ").plus(animals[luckyzodiac[2]])

            holder?.getImageView(R.id.vIvSxOne)?.setImageResource(ResourceUtil.getAnimalDrawableResource(context, almanacData.animal))
            holder?.getImageView(R.id.vIvSxTwo)?.setImageResource(ResourceUtil.getAnimalDrawableResource(context, almanacData.animalzc))

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Wrapper for one card. A null almanacData makes convertData skip the row.
     */
    data class Item(var almanacData: AlmanacData? = null)
}
