/*
 * Carries one opened card's images and text, with every field a nullable string, the praise count
 * wishNum included.
 */
package oms.mmc.aldalor.bean

/**
 * The card opened from the tree: its face (showUrlA) and back (showUrlB) images, wish name, text
 * and praise count.
 */
class AldaLorShowBean : BaseAldaLorData {
    var showUrlA: String? = null
    var showUrlB: String? = null
    var wishName: String? = null
    var wishContent: String? = null
    var wishNum: String? = null
}
