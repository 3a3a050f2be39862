package oms.mmc.fortunetelling.baselibrary.ext

import android.view.LayoutInflater
import android.view.View

/**
 * The LayoutInflater of the view's context, to inflate a layout into the view.
 */
val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)
