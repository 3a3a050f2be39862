/*
 * show_url is the tree's image. treeData groups its cards into three branch lists, and any of
 * those lists may be null.
 */
package oms.mmc.aldalor.bean

/**
 * One tree of the user (/api/v4/wish/getUserTree) with the cards hung on its high, middle and low
 * branches.
 */
class WishUserTreeBeanItem : BaseAldaLorData {
    var show_url: String? = null
    var treeData: TreeData? = null

    class TreeData : BaseAldaLorData {
        var high: List<AldaLorData>? = null
        var middle: List<AldaLorData>? = null
        var low: List<AldaLorData>? = null
    }
}
