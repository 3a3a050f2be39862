package oms.mmc.centerservice.manage

import app.login.facade.LoginManager2

/**
 * The user's VIP state, as the services of this module read it: VIP only with a logged-in user
 * whose user info says so.
 */
object VipManager {

    fun isVip(): Boolean = LoginManager2.getMsgHandler()?.userInFo?.isVip == true
}
