package oms.mmc.liba_power.widget

import android.graphics.Matrix

/**
 * 默认矩阵（单位矩阵）
 */
val AiFaceViewMatrixFactory: () -> Matrix = { Matrix() }
