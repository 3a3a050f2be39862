package oms.mmc.liba_power.widget

/**
 * 进度回调（空实现）
 */
val AiFaceViewProgressCallback: (curP: Int, total: Int, tag: String) -> Unit = { _, _, _ -> }
