/*
 * Intercepts WebView navigation and hands special URLs to other apps: WeChat links, APK downloads,
 * wtai phone links, other non-http schemes and Play Store links. Returning true means the WebView
 * does not load the URL itself. Returning false lets it load normally, which is also the fallback
 * when a hand-off fails.
 */
package app.webbridge;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import almanac.AppInfo;
import almanac.ActivityUtils;
import almanac.Logger;

public class UrlOverrideClient extends WebViewClient
{
  public static final String TAG = UrlOverrideClient.class.getSimpleName();
  public Context context;

  public UrlOverrideClient(Context context)
  {
    this.context = context;
  }

  public boolean handle(WebView webView, String url)
  {
    if (Logger.Debug)
    {
      new StringBuilder().append("shouldOverrideUrlLoading 地址 -------------> ").append(url);
    }
    if (url.startsWith("http://weixin.qq.com/r/"))
    {
      if (!ActivityUtils.openWeixin(this.context, url, false))
        return false;
    }
    else if (url.endsWith(".apk"))
    {
      if (!ActivityUtils.goSystemBrowser(this.context, url))
        return false;
    }
    else if (url.startsWith("wtai:"))
    {
      String tel = url.replace("wtai://wp/mc;", "tel:");

      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(tel));
      // FLAG_ACTIVITY_NEW_TASK is needed when the context may not be an activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      try {
        this.context.startActivity(intent);
      } catch (Exception e) {
        return false;
      }
    }
    else if (!url.startsWith("http"))
    {
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setData(Uri.parse(url));
      // Clearing the component and selector and adding CATEGORY_BROWSABLE keeps the intent to apps
      // that accept links from a browser.
      intent.addCategory(Intent.CATEGORY_BROWSABLE);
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
      // Ordinary web pages, and Play Store links without id=, load in the WebView.
      if ((!url.contains("https://play.google.com")) || (!url.contains("id=")))
        return false;
      // The text between the first id= and any later one is taken as the package name, so
      // "details?id=com.x&hl=en" yields "com.x&hl=en".
      String[] parts = url.split("id=");
      if (parts.length < 2)
        return false;
      // If that package is installed, the link is consumed without opening anything.
      if (AppInfo.getPackageInfo(this.context, parts[1]) != null)
        return true;
      ActivityUtils.goGooglePlay(this.context, parts[1]);
    }
    return true;
  }

  @Override
  public boolean shouldOverrideUrlLoading(WebView webView, String url)
  {
    return handle(webView, url);
  }
}
