/*
 * Declares, without implementing, the operations grouped under this bridge: window and navigation
 * handling, login and registration, payment, sharing, notifications, and reads of app, device and
 * user information. Most methods come in two overloads, the second taking one more trailing String
 * than the first; MMCDownLoadApp, MMCLogout and showAd have a single form. Methods whose names
 * contain Get or get return a String, and the rest return nothing.
 */
package app.webbridge;

public abstract interface JsBridge
{
  public abstract void MMCCloseWindow();

  public abstract void MMCCloseWindow(String paramString);

  public abstract void MMCComment();

  public abstract void MMCComment(String paramString);

  public abstract void MMCDailySign(String paramString);

  public abstract void MMCDailySign(String paramString1, String paramString2);

  public abstract void MMCDownLoadApp(String paramString);

  /**
   * Returns a String, unlike the void methods declared around it.
   */
  public abstract String MMCGetCommonParams();

  public abstract String MMCGetCommonParams(String paramString);

  public abstract void MMCGoto(String paramString);

  public abstract void MMCGoto(String paramString1, String paramString2);

  public abstract void MMCLocalNotification(String paramString);

  public abstract void MMCLocalNotification(String paramString1, String paramString2);

  public abstract void MMCLogin();

  public abstract void MMCLogin(String paramString);

  public abstract void MMCLogout();

  /**
   * Pairs with MMCOnlineUserInfo, which takes the same arguments but returns nothing.
   */
  public abstract String MMCOnlineGetUserInfo(String paramString);

  public abstract String MMCOnlineGetUserInfo(String paramString1, String paramString2);

  public abstract void MMCOnlinePay(String paramString);

  public abstract void MMCOnlinePay(String paramString1, String paramString2);

  public abstract void MMCOnlineUserInfo(String paramString);

  public abstract void MMCOnlineUserInfo(String paramString1, String paramString2);

  public abstract void MMCOpenWindow(String paramString);

  public abstract void MMCOpenWindow(String paramString1, String paramString2);

  public abstract void MMCRegist();

  public abstract void MMCRegist(String paramString);

  public abstract void MMCShare(String paramString);

  public abstract void MMCShare(String paramString1, String paramString2);

  public abstract void QimingAskForWechat(String paramString);

  public abstract void QimingAskForWechat(String paramString1, String paramString2);

  public abstract void QimingDashiMsg(String paramString);

  public abstract void QimingDashiMsg(String paramString1, String paramString2);

  public abstract void QimingShowPaidTipsDialog(String paramString);

  public abstract void QimingShowPaidTipsDialog(String paramString1, String paramString2);

  /**
   * From here on, the get methods return their information as a String.
   */
  public abstract String getAppInfo();

  public abstract String getAppInfo(String paramString);

  public abstract String getDeviceInfo();

  public abstract String getDeviceInfo(String paramString);

  public abstract String getLastUserInfoFromApp();

  public abstract String getLastUserInfoFromApp(String paramString);

  public abstract String getUserInfo();

  public abstract String getUserInfo(String paramString);

  /**
   * Takes no arguments and has no overload.
   */
  public abstract void showAd();
}
