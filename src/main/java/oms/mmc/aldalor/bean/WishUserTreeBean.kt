package oms.mmc.aldalor.bean

/**
 * Response of /api/v4/wish/getUserTree: the user's trees.
 */
class WishUserTreeBean : ArrayList<WishUserTreeBeanItem>()
