/*
 * A do-nothing no-argument callback, shared through one lazily created instance.
 */
package com.velviria.almanac.glide

class LoadAssesCallback:()->Unit {
    companion object{
        val instance : LoadAssesCallback by lazy { LoadAssesCallback() }
    }
    override fun invoke() {

    }
}
