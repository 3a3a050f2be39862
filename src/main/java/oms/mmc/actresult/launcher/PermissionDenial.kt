package oms.mmc.actresult.launcher

/**
 * A permission the user refused; permanently is true when the system will no longer ask
 * (no rationale is to be shown).
 */
class PermissionDenial(val permission: String, val permanently: Boolean)
