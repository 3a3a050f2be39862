/*
 * Lets a WebView page upload an image picked from the gallery or taken with the camera. The
 * WebView hands over a callback through onShowFileChooser or one of the openFileChooser forms,
 * which is kept in a field before showChooser offers a two-item dialog. The chosen item starts an
 * activity through the ActivityLauncher, with request code 1323 for the camera or 132 for the
 * gallery. The host must pass its activity result into onActivityResult, which answers the stored
 * callback and clears it. cameraUri carries the capture target from the dialog to the result
 * handling.
 */
package app.webbridge;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.io.File;
import java.io.IOException;

import almanac.ActivityUtils;

public class FileChooserChromeClient extends WebChromeClient
{
  /**
   * Callback from the single-URI openFileChooser forms; set to null once answered.
   */
  public ValueCallback<Uri> fileCallback;
  /**
   * Callback from onShowFileChooser, answered with an array or null and cleared after the result
   * is handled.
   */
  public ValueCallback<Uri[]> filePathCallback;
  /**
   * Output location given to the camera; read back when request 1323 returns, since the result
   * uses this field instead of anything in the returned data.
   */
  public Uri cameraUri;
  public Activity activity;
  /**
   * Starts the pickers, so whichever host owns startActivityForResult also receives their results.
   */
  public ActivityLauncher launcher;

  public FileChooserChromeClient(Activity activity, ActivityLauncher launcher)
  {
    this.activity = activity;
    this.launcher = launcher;
  }

  /**
   * Request code 132 is the gallery picker and 1323 the camera; RESULT_OK means the picked
   * activity succeeded.
   */
  @TargetApi(21)
  public final void handleChooserResult(int requestCode, int resultCode, Intent data)
  {
    if (this.filePathCallback == null)
      return;
    Uri[] results;
    // Gallery result: a multi-select clip yields one URI per item, so three picked items give a
    // three-element array.
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 132))
    {
      if (data != null)
      {
        String dataString = data.getDataString();
        ClipData clipData = data.getClipData();
        if (clipData != null)
        {
          results = new Uri[clipData.getItemCount()];
          for (int i = 0; i < clipData.getItemCount(); i++)
            results[i] = clipData.getItemAt(i).getUri();
        }
        else
        {
          results = null;
        }
        // a single data URI takes precedence over the clip data
        if (dataString != null)
        {
          results = new Uri[1];
          results[0] = Uri.parse(dataString);
        }
      }
      else
      {
        results = null;
      }
    }
    else if ((resultCode == Activity.RESULT_OK) && (requestCode == 1323))
    {
      // Camera success: the photo is at cameraUri, so that is the only result.
      results = new Uri[1];
      results[0] = this.cameraUri;
    }
    else
    {
      // A cancelled or failed pick tells the page that nothing was chosen.
      this.filePathCallback.onReceiveValue(null);
      results = null;
    }
    if (results != null)
      this.filePathCallback.onReceiveValue(results);
    // Cleared on every path past the null check, so a later chooser starts with a fresh callback.
    this.filePathCallback = null;
  }

  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    // Other request codes belong to the host, so they are ignored here.
    if ((requestCode != 132) && (requestCode != 1323))
      return;
    if ((this.fileCallback == null) && (this.filePathCallback == null))
      return;
    Uri uri = null;
    if (data != null)
    {
      uri = null;
      if (resultCode == Activity.RESULT_OK)
        uri = data.getData();
    }
    // For the camera, the stored output URI replaces whatever the data held.
    if ((resultCode == Activity.RESULT_OK) && (requestCode == 1323))
      uri = this.cameraUri;
    // The array callback takes precedence; the legacy one is answered only when no array callback
    // is pending.
    if (this.filePathCallback != null)
    {
      handleChooserResult(requestCode, resultCode, data);
      return;
    }
    if (this.fileCallback != null)
    {
      this.fileCallback.onReceiveValue(uri);
      this.fileCallback = null;
      return;
    }
  }

  @Override
  public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long totalQuota, WebStorage.QuotaUpdater quotaUpdater)
  {
    // Grants 5242880 bytes, which is 5 × 1024 × 1024 or 5 MiB, whatever size was requested.
    quotaUpdater.updateQuota(5242880L);
  }

  @Override
  @TargetApi(21)
  public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams)
  {
    this.filePathCallback = filePathCallback;
    showChooser();
    // Returning true tells the WebView the callback will be answered; fileChooserParams is
    // ignored, so only the camera/gallery dialog is offered.
    return true;
  }

  /**
   * Legacy entry points matched by signature; the accept type and capture hints are not used.
   */
  public void openFileChooser(ValueCallback<Uri> uploadMsg)
  {
    this.fileCallback = uploadMsg;
    showChooser();
  }

  public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType)
  {
    this.fileCallback = uploadMsg;
    showChooser();
  }

  public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)
  {
    this.fileCallback = uploadMsg;
    showChooser();
  }

  public void showChooser()
  {
    // Without a launcher no dialog is shown and the stored callback stays pending.
    if (this.launcher == null)
      return;
    AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
    builder.setItems(new String[] { "相机", "图库" }, new DialogInterface.OnClickListener()
    {
      @Override
      public void onClick(DialogInterface dialog, int which)
      {
        Intent captureIntent;
        // Item 0 is the camera; any other item falls through to the gallery intent.
        if (which == 0)
        {
          if (androidx.core.content.ContextCompat.checkSelfPermission(FileChooserChromeClient.this.activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
          {
            // The camera permission is requested with code 110 and the pending callbacks are
            // answered with null at once, so the user has to open the chooser again after granting
            // it.
            androidx.core.app.ActivityCompat.requestPermissions(FileChooserChromeClient.this.activity, new String[] { Manifest.permission.CAMERA }, 110);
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
          // The file name in the external cache is fixed, so each capture overwrites the previous
          // one; an existing file is deleted and recreated empty.
          File imageFile = new File(FileChooserChromeClient.this.activity.getExternalCacheDir(), "output_image.jpg");
          try
          {
            if (imageFile.exists())
            {
              imageFile.delete();
              imageFile.createNewFile();
            }
          }
          catch (IOException e)
          {
            // A failure to recreate the file is only logged, and the capture is still started.
            e.printStackTrace();
          }
          FileChooserChromeClient.this.cameraUri = ActivityUtils.getUriFromFile(FileChooserChromeClient.this.activity, imageFile);
          captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
          captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileChooserChromeClient.this.cameraUri);
          FileChooserChromeClient.this.launcher.startActivityForResult(captureIntent, 1323);
          return;
        }
        // Gallery path: any openable image, wrapped in a system chooser.
        Intent pickIntent = new Intent(Intent.ACTION_GET_CONTENT);
        pickIntent.addCategory(Intent.CATEGORY_OPENABLE);
        pickIntent.setType("image/*");
        FileChooserChromeClient.this.launcher.startActivityForResult(Intent.createChooser(pickIntent, "请选择需要上传的文件"), 132);
      }
    });
    builder.setOnCancelListener(new DialogInterface.OnCancelListener()
    {
      @Override
      public void onCancel(DialogInterface dialog)
      {
        // Backing out of the dialog answers both callbacks with null.
        if (FileChooserChromeClient.this.filePathCallback != null)
          FileChooserChromeClient.this.filePathCallback.onReceiveValue(null);
        if (FileChooserChromeClient.this.fileCallback != null)
        {
          FileChooserChromeClient.this.fileCallback.onReceiveValue(null);
          FileChooserChromeClient.this.fileCallback = null;
        }
      }
    });
    builder.show();
  }

  /**
   * Keeps this class independent of what kind of component starts the pickers.
   */
  public static abstract interface ActivityLauncher
  {
    public abstract void startActivityForResult(Intent intent, int requestCode);
  }
}
