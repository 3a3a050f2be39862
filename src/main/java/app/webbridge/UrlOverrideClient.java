package app.webbridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import almanac.AppInfo;
import almanac.ActivityUtils;
import almanac.Logger;

/**
 * Routes non-web links to other apps and keeps ordinary web pages inside the WebView.
 */
public class UrlOverrideClient extends WebViewClient
{
  public static final String TAG = UrlOverrideClient.class.getSimpleName();
  public Context context;

  public UrlOverrideClient(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * Returns true when the URL was handled here, false to let the WebView load it itself.
   */
  public boolean handle(WebView webView, String paramString)
  {
    if (Logger.Debug)
    {
      new StringBuilder().append("shouldOverrideUrlLoading 地址 -------------> ").append(paramString);
    }
    // If WeChat cannot be opened, the link falls back to loading in the WebView.
    if (paramString.startsWith("http://weixin.qq.com/r/"))
    {
      if (!ActivityUtils.openWeixin(this.context, paramString, false))
        return false;
    }
    else if (paramString.endsWith(".apk"))
    {
      if (!ActivityUtils.goSystemBrowser(this.context, paramString))
        return false;
    }
    else if (paramString.startsWith("wtai:"))
    {
      // Rewrites the wtai call prefix into a tel: URI so the dialer can handle it.
      String tel = paramString.replace("wtai://wp/mc;", "tel:");

      Intent localObject = new Intent("android.intent.action.VIEW", Uri.parse(tel));
      // FLAG_ACTIVITY_NEW_TASK is needed when the context may not be an activity.
      localObject.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        this.context.startActivity(localObject);
      } catch (Exception e) {
        return false;
      }
    }
    else if (!paramString.startsWith("http"))
    {
      Intent intent = new Intent("android.intent.action.VIEW");
      intent.setData(Uri.parse(paramString));
      intent.addCategory(Intent.CATEGORY_BROWSABLE);
      // Clearing component and selector leaves only the browsable VIEW action to pick the target
      // app.
      intent.setComponent(null);
      intent.setSelector(null);
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        this.context.startActivity(intent);
      } catch (Exception e) {
        return false;
      }
    }
    else
    {
      // Any http or https page other than a Play listing with an id loads normally in the WebView.
      if ((!paramString.contains("https://play.google.com")) || (!paramString.contains("id=")))
        return false;
      // Takes the text after the first "id="; any later query parameters remain part of the
      // package name.
      String[] arrayOfString = paramString.split("id=");
      if (arrayOfString.length < 2)
        return false;
      // An installed package is treated as handled and nothing is opened.
      if (AppInfo.getPackageInfo(this.context, arrayOfString[1]) != null)
        return true;
      ActivityUtils.goGooglePlay(this.context, arrayOfString[1]);
    }
    return true;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    return handle(paramWebView, paramString);
  }
}
