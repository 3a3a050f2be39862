/*
 * Shows one AI hand or face analysis report as a list of mixed item types, plus a membership entry
 * view above or beside it. The report type comes from the fragment arguments written by setType,
 * so setType must run before initView reads the type. initView registers a binder for each item
 * class and attaches the adapter. It then observes the activity-shared view model, where
 * handReport rebuilds the list for the three palmistry types and faceReport does the same for the
 * three face types. Item clicks go back to the view model to open the camera or start payment, and
 * the membership entry is refreshed each time mCwLiveData emits.
 */
package oms.mmc.liba_power.ai.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.FmAnalysisReportBinding
import app.decoration.ListDividerDecoration
import oms.mmc.fortunetelling.baselibrary.adapter.BaseMultiTypeAdapter
import oms.mmc.fortunetelling.baselibrary.base.BaseViewBindingFragment
import oms.mmc.liba_power.R
import oms.mmc.liba_power.ai.bean.ReportEmptyModel
import oms.mmc.liba_power.ai.holder.MultipleUserBinder
import oms.mmc.liba_power.ai.holder.MultipleUserBinder.MultipleUserItem
import oms.mmc.liba_power.ai.holder.ReportEmptyBinder
import oms.mmc.liba_power.ai.holder.ReportFaceNormalBinder
import oms.mmc.liba_power.ai.holder.ReportFaceNormalBinder.ReportFaceNormalItem
import oms.mmc.liba_power.ai.holder.ReportFaceScoreBinder
import oms.mmc.liba_power.ai.holder.ReportFaceScoreBinder.FaceScoreItem
import oms.mmc.liba_power.ai.holder.ReportHandNormalBinder
import oms.mmc.liba_power.ai.holder.ReportHandNormalBinder.HandNormalItem
import oms.mmc.liba_power.ai.holder.ReportHandScoreBinder
import oms.mmc.liba_power.ai.holder.ReportHandScoreBinder.HandScoreItem
import oms.mmc.liba_power.ai.type.ReportType
import oms.mmc.liba_power.ai.vm.AiReportViewModel

class AiReportFragment : BaseViewBindingFragment<FmAnalysisReportBinding>() {

    /**
     * Scoped to the host activity, so every report fragment in that activity reads the same
     * handReport, faceReport and mCwLiveData.
     */
    private val viewModel: AiReportViewModel by activityViewModels()
    /**
     * One adapter for the fragment's lifetime, emptied and refilled by the observers rather than
     * replaced.
     */
    private val adapter = BaseMultiTypeAdapter()

    /**
     * Set through setType, which keeps it in the arguments, so a fragment the system rebuilds
     * after rotation or process death reads the same type; initView, refreshVipItem and both
     * observers read it.
     */
    private val type: ReportType
        get() = requireArguments().getSerializable("type") as ReportType

    override fun lazyLoad() {
    }

    override fun configViewBinding(): FmAnalysisReportBinding {
        return FmAnalysisReportBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Binders are registered before the adapter is attached and before any observer adds
        // items, so each item class added later has a binder. Score and empty items open the
        // camera, and normal items start payment.
        adapter.register(HandScoreItem::class.java, ReportHandScoreBinder { viewModel.openCamera(requireActivity(), it) })
        adapter.register(FaceScoreItem::class.java, ReportFaceScoreBinder { viewModel.openCamera(requireActivity(), it) })
        adapter.register(HandNormalItem::class.java, ReportHandNormalBinder { viewModel.goToPay(it) })
        adapter.register(ReportFaceNormalItem::class.java, ReportFaceNormalBinder { viewModel.goToPay(it) })
        adapter.register(ReportEmptyModel::class.java, ReportEmptyBinder { viewModel.openCamera(requireActivity(), it) })
        adapter.register(MultipleUserItem::class.java, MultipleUserBinder())
        viewBinding.run {
            rvReport.layoutManager = LinearLayoutManager(context)
            rvReport.addItemDecoration(
                ListDividerDecoration().setBorder(7.5f).setSizeDp(15f)
            )
            rvReport.adapter = adapter
            refreshVipItem()
        }
        // Only click code 3 starts payment for this type. Other codes do nothing here.
        viewBinding.vMultipleUserView.setVipClickListener { if (it == 3) viewModel.goToPay(type) }
        // 当前联系人变化时刷新会员入口
        viewModel.mCwLiveData.observe(this) { refreshVipItem() }

        // Each emission clears the list first for the palmistry types, so repeated emissions
        // replace items instead of appending. For any other type, both whens do nothing and the
        // list is left to the faceReport observer.
        viewModel.handReport.observe(this) {
            when(type){
                ReportType.PalmistryShape -> adapter.clear()
                ReportType.PalmistryFinger -> adapter.clear()
                ReportType.PalmistryVeins -> adapter.clear()
                else->Unit
            }

            when (type) {
                // 手掌形态
                ReportType.PalmistryShape -> {
                    // The score item is added even when the report is null, because it takes the
                    // nullable value. The extra user item is added only for a non-null report.
                    adapter.add(HandScoreItem(type, it))
                    if (it != null)
                        adapter.add(MultipleUserItem())
                }
                // 手指
                ReportType.PalmistryFinger -> {
                    if (it != null) {
                        // Finger passes 1 and veins pass 2 to getHandReport. The user item is
                        // appended only while isFree(type) is true. A null report shows the empty
                        // items, whose binder opens the camera.
                        adapter.addList(viewModel.getHandReport(1, type))
                        if (viewModel.isFree(type))
                            adapter.add(MultipleUserItem())
                    } else
                        adapter.addList(viewModel.getEmptyReport(type))
                }
                // 掌纹
                ReportType.PalmistryVeins -> {
                    if (it != null) {
                        adapter.addList(viewModel.getHandReport(2, type))
                        if (viewModel.isFree(type))
                            adapter.add(MultipleUserItem())
                    } else
                        adapter.addList(viewModel.getEmptyReport(type))
                }
                else->Unit
            }
            // A full refresh runs after all adds, so the adapter is notified once per emission.
            adapter.notifyDataSetChanged()
        }

        // Mirrors the hand observer for Face, FaceSenses and Resultant, with 1 and 2 passed to
        // getFaceReport.
        viewModel.faceReport.observe(this){
            when(type){
                ReportType.Face -> adapter.clear()
                ReportType.FaceSenses -> adapter.clear()
                ReportType.Resultant -> adapter.clear()
                else->Unit
            }

            when(type){
                // 面相类型
                ReportType.Face -> {
                    adapter.add(FaceScoreItem(type, it))
                    if (it != null)
                        adapter.add(MultipleUserItem())
                }
                // 五官
                ReportType.FaceSenses -> {
                    if (it != null) {
                        adapter.addList(viewModel.getFaceReport(1, type))
                        if (viewModel.isFree(type))
                            adapter.add(MultipleUserItem())
                    } else
                        adapter.addList(viewModel.getEmptyReport(type))
                }
                // 综合
                ReportType.Resultant -> {
                    if (it != null) {
                        adapter.addList(viewModel.getFaceReport(2, type))
                        if (viewModel.isFree(type))
                            adapter.add(MultipleUserItem())
                    } else
                        adapter.addList(viewModel.getEmptyReport(type))
                }
                else->Unit
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun initListener() {
    }

    override fun initData() {
    }

    override fun getPresenters(): List<Any>? {
        return null
    }

    private fun refreshVipItem() {

        viewBinding.run {
            // If isFree is true, the view is refreshed with 16. Otherwise it shows an entry whose
            // label joins the unlock string with this type's title.
            if (viewModel.isFree(type))
                vMultipleUserView.refreshData(16)
            else
                vMultipleUserView.upVipItem(7, true, "${getString(R.string.lj_ai_unlock)}${getString(type.title)}")
        }
    }

    fun setType(type: ReportType): AiReportFragment {
        // Replaces any existing arguments. It must be called before the fragment is added, because
        // the type getter uses requireArguments, which throws when no arguments were set.
        arguments = Bundle().apply { putSerializable("type", type) }
        return this
    }
}
