package app.webbridge;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;

import almanac.ActivityUtils;

/**
 * Serves both the array-based file chooser callback and the older single-Uri openFileChooser
 * callbacks, through one camera-or-gallery dialog.
 */
public class FileChooserChromeClient extends WebChromeClient
{
  public ValueCallback<Uri> fileCallback;
  public ValueCallback<Uri[]> filePathCallback;
  public Uri cameraUri;
  public Activity activity;
  public ActivityLauncher launcher;

  public FileChooserChromeClient(Activity paramActivity, ActivityLauncher paramActivityLauncher)
  {
    this.activity = paramActivity;
    this.launcher = paramActivityLauncher;
  }

  /**
   * Request code 132 is the gallery picker and 1323 the camera; RESULT_OK means the picked
   * activity succeeded.
   */
  @TargetApi(21)
  public final void handleChooserResult(int requestCode, int resultCode, Intent data)
  {
    // Without a pending array callback there is nobody to deliver to.
    if (this.filePathCallback == null)
      return;
    Uri[] arrayOfUri;
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 132))
    {
      if (data != null)
      {
        String str = data.getDataString();
        ClipData localClipData = data.getClipData();
        if (localClipData != null)
        {
          // Multi-select results arrive as clip data; an intent with both data and clip data ends
          // up reporting only the single data URI.
          arrayOfUri = new Uri[localClipData.getItemCount()];
          for (int i = 0; i < localClipData.getItemCount(); i++)
            arrayOfUri[i] = localClipData.getItemAt(i).getUri();
        }
        else
        {
          arrayOfUri = null;
        }
        // a single data URI takes precedence over the clip data
        if (str != null)
        {
          arrayOfUri = new Uri[1];
          arrayOfUri[0] = Uri.parse(str);
        }
      }
      else
      {
        // A successful gallery result with no intent delivers nothing, but the callback is still
        // cleared below.
        arrayOfUri = null;
      }
    }
    else if ((resultCode == Activity.RESULT_OK) && (requestCode == 1323))
    {
      arrayOfUri = new Uri[1];
      // The camera writes into cameraUri, so its intent carries no data and the stored URI is
      // returned instead.
      arrayOfUri[0] = this.cameraUri;
    }
    else
    {
      // Failure or cancel reports null so the page can open the chooser again.
      this.filePathCallback.onReceiveValue(null);
      arrayOfUri = null;
    }
    if (arrayOfUri != null)
      this.filePathCallback.onReceiveValue(arrayOfUri);
    // Cleared on every path so one result is never delivered twice.
    this.filePathCallback = null;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Results for other request codes belong to other callers and are ignored.
    if ((requestCode != 132) && (requestCode != 1323))
      return;
    if ((this.fileCallback == null) && (this.filePathCallback == null))
      return;
    Uri localUri = null;
    if (data != null)
    {
      // The legacy single-Uri callback gets the data URI only on success, null otherwise.
      localUri = null;
      if (resultCode == Activity.RESULT_OK)
        localUri = data.getData();
    }
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 1323))
      localUri = this.cameraUri;
    // The array callback takes priority; the legacy path is used only when it is absent.
    if (this.filePathCallback != null)
    {
      handleChooserResult(requestCode, resultCode, data);
      return;
    }
    if (this.fileCallback != null)
    {
      this.fileCallback.onReceiveValue(localUri);
      this.fileCallback = null;
      return;
    }
  }

  @Override
  public void onExceededDatabaseQuota(String paramString1, String paramString2, long paramLong1, long paramLong2, long paramLong3, WebStorage.QuotaUpdater paramQuotaUpdater)
  {
    // Grants 5242880 bytes, which is 5 × 1024 × 1024, or 5 MB.
    paramQuotaUpdater.updateQuota(5242880L);
  }

  @Override
  @TargetApi(21)
  public boolean onShowFileChooser(WebView paramWebView, ValueCallback<Uri[]> paramValueCallback, WebChromeClient.FileChooserParams paramFileChooserParams)
  {
    this.filePathCallback = paramValueCallback;
    showChooser();
    // Returning true commits to calling the callback later, which every dialog and result path
    // does for the array form.
    return true;
  }

  public void openFileChooser(ValueCallback<Uri> paramValueCallback)
  {
    this.fileCallback = paramValueCallback;
    showChooser();
  }

  public void openFileChooser(ValueCallback<Uri> paramValueCallback, String paramString)
  {
    this.fileCallback = paramValueCallback;
    showChooser();
  }

  public void openFileChooser(ValueCallback<Uri> paramValueCallback, String paramString1, String paramString2)
  {
    this.fileCallback = paramValueCallback;
    showChooser();
  }

  /**
   * Without a launcher no dialog is shown and a stored callback is left unanswered.
   */
  public void showChooser()
  {
    if (this.launcher == null)
      return;
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    localBuilder.setItems(new String[] { "相机", "图库" }, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface paramDialogInterface, int paramInt)
      {
        Intent localIntent;
        if (paramInt == 0)
        {
          // Without camera permission the request is sent and the current pick is abandoned; the
          // user must choose again after granting.
          if (androidx.core.content.ContextCompat.checkSelfPermission(FileChooserChromeClient.this.activity, "android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED)
          {
            androidx.core.app.ActivityCompat.requestPermissions(FileChooserChromeClient.this.activity, new String[] { "android.permission.CAMERA" }, 110);
            if (FileChooserChromeClient.this.filePathCallback != null)
              FileChooserChromeClient.this.filePathCallback.onReceiveValue(null);
            // The legacy callback is answered with null as well.
            if (FileChooserChromeClient.this.fileCallback != null)
            {
              FileChooserChromeClient.this.fileCallback.onReceiveValue(null);
              FileChooserChromeClient.this.fileCallback = null;
            }
            return;
          }
          // A fixed file name means each capture overwrites the previous one.
          File localFile = new File(FileChooserChromeClient.this.activity.getExternalCacheDir(), "output_image.jpg");
          try
          {
            if (localFile.exists())
            {
              localFile.delete();
              localFile.createNewFile();
            }
          }
          catch (IOException localIOException)
          {
            localIOException.printStackTrace();
          }
          // The URI is kept in a field because the camera result intent does not return it.
          FileChooserChromeClient.this.cameraUri = ActivityUtils.getUriFromFile(FileChooserChromeClient.this.activity, localFile);
          localIntent = new Intent("android.media.action.IMAGE_CAPTURE");
          localIntent.putExtra("output", FileChooserChromeClient.this.cameraUri);
          FileChooserChromeClient.this.launcher.startActivityForResult(localIntent, 1323);
          return;
        }
        // Any choice other than the first item falls through to the gallery picker.
        Intent localIntent1 = new Intent("android.intent.action.GET_CONTENT");
        localIntent1.addCategory("android.intent.category.OPENABLE");
        localIntent1.setType("image/*");
        FileChooserChromeClient.this.launcher.startActivityForResult(Intent.createChooser(localIntent1, "请选择需要上传的文件"), 132);
      }
    });
    localBuilder.setOnCancelListener(new DialogInterface.OnCancelListener()
    {
      @Override
      public void onCancel(DialogInterface paramDialogInterface)
      {
        // Dismissing the dialog must still answer the array callback, or the page cannot open
        // another chooser.
        if (FileChooserChromeClient.this.filePathCallback != null)
          FileChooserChromeClient.this.filePathCallback.onReceiveValue(null);
        if (FileChooserChromeClient.this.fileCallback != null)
        {
          FileChooserChromeClient.this.fileCallback.onReceiveValue(null);
          FileChooserChromeClient.this.fileCallback = null;
        }
      }
    });
    localBuilder.show();
  }

  /**
   * Lets the host decide which activity or fragment receives the result, which must then reach
   * onActivityResult.
   */
  public static abstract interface ActivityLauncher
  {
    public abstract void startActivityForResult(Intent intent, int requestCode);
  }
}
