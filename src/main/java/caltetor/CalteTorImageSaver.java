/*
 * Composes a picture from bundled drawables and a text string, saves it to the gallery through
 * ActivityUtils.addPictureToAlbum and reports the outcome with a toast. The canvas takes the
 * background's size. The frame, the wrapped text and then the image chosen by type and group are
 * drawn in that order, and each decoded bitmap is recycled right after it is drawn.
 */
package caltetor;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.widget.Toast;

import almanac.ActivityUtils;

import oms.mmc.liba_fudai.R;

public class CalteTorImageSaver {

    public static int makeResourcesId(Context context, String rtype, String iconname) {
        Resources res = context.getResources();
        // Looks up a resource id by name and type in this package; Android returns 0 when nothing
        // matches.
        return res.getIdentifier(iconname, rtype, context.getPackageName());
    }

    public static void saveImageToGallery(Context activity, int type, int group, String str) {

        Bitmap tem = null;
        try {
            Paint paint = new Paint();
            Paint textPaint = new Paint();
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bg = BitmapFactory.decodeResource(activity.getResources(), R.drawable.caltetor_end_bg, options);
            Bitmap out = BitmapFactory.decodeResource(activity.getResources(), R.drawable.caltetor_end_jiazi, options);
            Bitmap mid = BitmapFactory.decodeResource(activity.getResources(),
                    makeResourcesId(activity, "drawable", "caltetor_image_" + type + "_" + group), options);
            int width = bg.getWidth();
            int height = bg.getHeight();
            // Scale is relative to density 2, so on a density-2 screen the font is 32 px and
            // characters step 34 px.
            float d = activity.getResources().getDisplayMetrics().density / 2.0f;
            tem = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(tem);
            canvas.drawBitmap(bg, 0, 0, paint);
            bg.recycle();
            RectF destl = new RectF(0.072f * width, height * 0.313f, width * 0.93f, height * 0.799f);
            canvas.drawBitmap(out, null, destl, paint);
            out.recycle();
            float fontwit = 32 * d;
            textPaint.setTextSize(fontwit);
            textPaint.setAntiAlias(true);
            textPaint.setColor(0xffa4865f);
            if (!TextUtils.isEmpty(str)) {
                int l = 0, r = 0;
                char[] chars = str.toCharArray();
                int w = 34;
                for (char key : chars) {
                    String text = String.valueOf(key);
                    float m = 0.125f * width;
                    // Wraps per character, not per word. With width 1000 and d = 1, x starts at
                    // 125, and the test 125 + 34r + 32 > 886 first holds at r = 22, so each line
                    // holds 22 characters. Rows are 50·d apart.
                    if (m + r * w * d + fontwit > width * 0.886f) {
                        r = 0;
                        l++;
                    }
                    canvas.drawText(text, m + r * w * d, height * 0.476f + l * 50 * d, textPaint);
                    r++;
                }
            }
            RectF destm = new RectF(width * 0.128f, height * 0.180f, width * 0.884f, height * 0.782f);
            // Drawn after the text and over a region that overlaps it, so this image lies on top
            // where the two meet.
            canvas.drawBitmap(mid, null, destm, paint);
            canvas.save();
            canvas.restore();
            mid.recycle();
            ActivityUtils.addPictureToAlbum(activity, tem, System.currentTimeMillis() + ".jpg");
            tem.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.CalteTor_bag_save_fail, Toast.LENGTH_SHORT).show();
            if (tem != null && !tem.isRecycled()) {
                tem.recycle();
            }
            return;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            Toast.makeText(activity, R.string.CalteTor_bag_save_fail, Toast.LENGTH_SHORT).show();
            return;
        }

        // Reached only when neither an exception nor an error was thrown.
        Toast.makeText(activity, R.string.CalteTor_bag_save_success, Toast.LENGTH_SHORT).show();
    }
}
