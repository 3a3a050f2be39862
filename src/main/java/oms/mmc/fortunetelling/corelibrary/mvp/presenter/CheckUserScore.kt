/*
 * Fires up to two score requests for the logged-in account: an ASO check unless the stored flag is
 * already 1, and a sign-in request when getSignInDay allows it.
 */
package oms.mmc.fortunetelling.corelibrary.mvp.presenter

import android.content.Context
import app.api.RequestApi
import app.fortune.pay.Settings2
import app.login.facade.LoginManager2
import com.velviria.talvavan.login.http.TalvavanUserInFo
import oms.mmc.fortunetelling.baselibrary.util.ScorePrefs

/**
 * 用户评分
 */

suspend fun Context.checkUserScore() {
  val userInFo = LoginManager2.getMsgHandler().userInFo
  if (userInFo != null) {
    val token = userInFo.account
    if (token != null) {
      // The empty-token test guards only this call, so the sign-in request below can still go out
      // with an empty token.
      if (token.isNotEmpty() && ScorePrefs.getScoreUserAso(this) != 1) {
        RequestApi.getInstance()
          .RequestCheckAso(token, SuperMainPresenter.ScoreRequestCallback(2))
      }

      if (ScorePrefs.getSignInDay(this)) {
        val channel = Settings2.getSettings().getChannel()
        RequestApi.getInstance()
          .RequestScoreHandle(channel, token, "", "3", SuperMainPresenter.ScoreRequestCallback(1))
      }
    }
  }
}
