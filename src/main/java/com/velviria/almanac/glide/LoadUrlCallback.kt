/*
 * A no-argument callback with an empty invoke, reached through one lazily created shared instance.
 */
package com.velviria.almanac.glide

class LoadUrlCallback : ()->Unit {
    companion object{
        val instance :LoadUrlCallback by lazy { LoadUrlCallback() }
    }
    override fun invoke() {

    }
}
