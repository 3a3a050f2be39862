/*
 * Static helpers for the login screens: saving and loading avatar bitmaps, copying streams to
 * files and launching the system crop activity. They also format second-based timestamps in a
 * chosen hour offset and check phone numbers, nicknames, Chinese-only text and profile
 * completeness. The helpers keep no state. getTmpFile and bitmapToFile rely on LoginManager2's
 * message handler for the temporary image directory.
 */
package login.core;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.EditText;
import android.widget.ImageView;

import app.login.facade.LoginManager2;
import com.velviria.talvavan.login.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * 登录工具类
 *
 */
public class LoginUtils {

    /**
     * 将bitmap转化为文件
     *
     * @param bitmap
     * @return 文件路径，失败时为空字符串
     */
    public static String bitmapToFile(Bitmap bitmap) {

        FileOutputStream fileOutputStream = null;
        String path = "";
        try {

            // Writes a JPEG at quality 70 into a new timestamped file. An IOException while
            // opening or writing the file makes the method return "".
            File file = getTmpFile();
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 70, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            path = file.getAbsolutePath();

        } catch (IOException e1) {
            e1.printStackTrace();
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return "";
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return path;
    }

    /**
     * timstamp is in seconds and is multiplied by 1000. The pattern stops at the hour, so minutes
     * are dropped. Unlike the three-argument form, 0 is formatted instead of returning "".
     */
    public static String getFormatDate(long timstamp) {
        return new SimpleDateFormat("yyyy-MM-dd HH", Locale.getDefault()).format(new Date(timstamp * 1000));
    }

    public static String getFormatDate(long timstamp, int timezoneOffset) {
        return getFormatDate(timstamp, timezoneOffset, "yyyy-MM-dd HH");
    }

    /**
     * Returns "" for timestamp 0. Offsets from -12 to 12 hours set a fixed GMT-based zone, and any
     * other value, such as 13, keeps the device's default zone.
     */
    public static String getFormatDate(long timstamp, int timezoneOffset, String format) {
        if (timstamp == 0) {
            return "";
        }

        SimpleDateFormat f = new SimpleDateFormat(format, Locale.getDefault());
        if (timezoneOffset >= -12 && timezoneOffset <= 12) {
            f.setTimeZone(getTimezoneWithOffset(timezoneOffset));
        }
        return f.format(new Date(timstamp * 1000));
    }

    public static int getTimezoneOffset() {
        // Gives the whole hours of the default zone's raw offset, ignoring daylight saving.
        // Integer division truncates, so a +5:30 zone (19800000 ms) yields 5.
        return TimeZone.getDefault().getRawOffset() / (int) DateUtils.HOUR_IN_MILLIS;
    }

    public static TimeZone getTimezoneWithOffset(int timezoneOffset) {
        TimeZone timeZone = new SimpleTimeZone(0, "GMT");
        // Hours become milliseconds, so 8 gives 28800000; the zone has no daylight rules.
        timeZone.setRawOffset(timezoneOffset * 60 * 60 * 1000);
        return timeZone;
    }

    /**
     * 判断手机号码是否处于初始化，默认处理
     *
     * @param mPhone
     * @return
     */
    public static boolean isPhoneNull(String mPhone) {
        // Besides the sentinel strings, anything shorter than eight characters counts as unset:
        // "1234567" returns true and "12345678" returns false.
        if (mPhone == null || "".equals(mPhone))
            return true;
        if ("0".equals(mPhone))
            return true;
        if ("null".equals(mPhone))
            return true;
        if (mPhone.length() < 8) {
            return true;
        }
        return false;
    }

    /**
     * 根据图片文件的创建一份bitmap，按文件大小自动评估采样率
     *
     * @param file
     * @return
     */
    public static Bitmap loadBitmapFromFile(File file) {
        // The sample size grows with file size: 1572864 bytes gives 2, 3 MB gives 4, 8 MB gives
        // 10, 20 MB gives 50 and 60 MB gives 100. Every test is strict, so sizes exactly at
        // 1048576, 2097152, 4194304, 10485760 or 52428800, or at least 104857600 bytes, keep 1.
        long fileSize = file.length();
        int n = 1;
        if (fileSize >= 1048576L) {
            if ((fileSize > 1048576L) && (fileSize < 2097152L)) {
                n = 2;
            } else if ((java.lang.Double.compare(fileSize, 2097152.0D) > 0)
                    && (java.lang.Double.compare(fileSize, 4194304.0D) < 0)) {
                n = 4;
            } else if ((java.lang.Double.compare(fileSize, 4194304.0D) > 0)
                    && (java.lang.Double.compare(fileSize, 1.048576e+007D) < 0)) {
                n = 10;
            } else if ((fileSize > 10485760L) && (fileSize < 52428800L)) {
                n = 50;
            } else if ((fileSize > 52428800L) && (fileSize < 104857600L)) {
                n = 100;
            }
        }
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel, half of ARGB_8888, which cuts memory further.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = false;
        if (n <= 0)
            options.inSampleSize = 2;
        else
            options.inSampleSize = n;

        // decodeFile returns null when the file cannot be decoded, and that null is returned as
        // is.
        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
        return bitmap;
    }

    /**
     * 是否需要完善个人信息（昵称、生日或性别缺失）
     *
     * @param userInfo
     * @return
     */
    public static boolean needComplete(TalvavanUserInFo userInfo) {
        // userInfo must be non-null. A birthday of 0 counts as missing, and a gender code of 2
        // also asks for completion.
        if (TextUtils.isEmpty(userInfo.getNickName())) {
            return true;
        }
        if (userInfo.getBirthday() == 0) {
            return true;
        }
        return userInfo.getGender() == 2;

    }

    public static boolean nickNameOk(String nickStr) {
        // Length is counted on the untrimmed string, so "  abc  " (7 chars) passes while any nine
        // characters fail. Empty or whitespace-only names fail.
        if (TextUtils.isEmpty(nickStr) || TextUtils.isEmpty(nickStr.trim()) || nickStr.length() > 8) {
            return false;
        }
        return true;
    }

    public static File getTmpFile() {
        // Names the file after the current milliseconds inside the user image temp directory; the
        // file itself is not created here.
        return new File(LoginManager2.getMsgHandler().getUserImgTmpDir(), System.currentTimeMillis() + ".jpg");
    }

    // 截图
    public static void cropImageUri(Activity mActionBarActivity, Uri uri, Uri uritempFile, int outputX, int outputY, int requestCode) {
        // Asks an app that handles this crop action for a 1:1 crop scaled to outputX by outputY.
        // With return-data false, the JPEG is written to uritempFile instead of the result Intent.
        // The result arrives in the activity's onActivityResult under requestCode.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uritempFile);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        mActionBarActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies in 1024-byte chunks until read returns a non-positive count, then closes both
     * streams. Exceptions are only printed, so the caller gets no failure signal.
     */
    public static void writeToFile(InputStream inputStream, File file) {
        try {
            OutputStream os = new FileOutputStream(file);
            int bytesRead = 0;
            byte[] buffer = new byte[1024];
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                os.write(buffer, 0, bytesRead);
            }
            os.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only if every char lies in U+4E00 to U+9FA5. An empty string returns true
     * because the loop never runs, and each half of a surrogate pair fails the match.
     */
    public static boolean checkCharCN(String str) {
        String regex = "[\\u4E00-\\u9FA5]";
        Pattern pattern = Pattern.compile(regex);
        for (int i = 0; i < str.length(); i++) {

            String oneWord = String.valueOf(str.charAt(i));
            if (pattern.matcher(oneWord).matches()) {
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * visible true shows plain text with the pass_visible icon; false masks the input and shows
     * the pass_novisible icon.
     */
    public static void setPasswordVisible(EditText editText, ImageView passwordVisible, boolean visible) {
        int resid;
        int inputType;
        if (visible) {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
            resid = R.drawable.talvavan_login_pass_visible;
        } else {
            inputType = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            resid = R.drawable.talvavan_login_pass_novisible;
        }
        passwordVisible.setImageResource(resid);
        editText.setInputType(inputType);
        // 光标置尾
        editText.setSelection(editText.getText().toString().length());
    }
}
