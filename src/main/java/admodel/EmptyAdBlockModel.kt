package admodel

/**
 * The empty-page item of an ad page: put before the first block when that block is a banner
 * (layout type 3) and the page config enables it; it shows the empty block layout.
 */
class EmptyAdBlockModel
