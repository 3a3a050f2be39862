package oms.mmc.liba_power.xzpp.bean

import java.io.Serializable

/**
 * The person the love report was cast for; the screens read nothing of it.
 */
class XzPPLoveUserInfo : Serializable
