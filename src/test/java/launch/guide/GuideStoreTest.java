/*
 * Parses a launch-image answer, saves its entries for a type and reads back the one chosen. It
 * also caches an image file under its address and round-trips pay points through their JSON text.
 */
package launch.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;

import org.robolectric.RuntimeEnvironment;

import com.velviria.cangbaoge.model.bean.ShengPinPayPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Launch images: parsing, the stored choice per type and the image cache; pay points as JSON. */
@RunWith(RobolectricTestRunner.class)
public class GuideStoreTest {

    @Test
    public void storedGuideIsPickedAndImageCached() {
        Context context = RuntimeEnvironment.getApplication();
        // The last argument is the guide type; the two entries in the data array give a two-item
        // list.
        List<GuideData> list = GuideLoader.parse(
                "{\"data\":[{\"img_url\":\"https://img.example/old.jpg\",\"action\":102,\"end_time\":1},"
                        + "{\"img_url\":\"https://img.example/a.jpg\",\"action\":110,\"action_content\":\"x\",\"show_time\":4}]}", 1);
        assertNotNull(list);
        assertEquals(2, list.size());
        // Text that is not JSON gives null, not an empty list.
        assertNull(GuideLoader.parse("not json", 1));

        GuideDatabase.save(context, 1, list);
        // Of the two saved entries, the second is expected back with its action and show time, not
        // the first with end_time 1.
        GuideData data = GuideLoader.getData(context, 1);
        assertNotNull(data);
        assertEquals("https://img.example/a.jpg", data.imgUrl);
        assertEquals(110, data.action);
        assertEquals(4, data.showTime);
        // Nothing was saved for type 2, so no guide is found.
        assertNull(GuideLoader.getData(context, 2));
        GuideDatabase.close();

        LaunchImageStore store = new LaunchImageStore(context);
        // The cache is keyed by the image address: the image is absent before saving and present
        // once the 4×4 bitmap is written.
        assertFalse(store.isImageExist(data.imgUrl));
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertTrue(store.saveImage(data.imgUrl, bitmap));
        assertTrue(store.isImageExist(data.imgUrl));
    }

    @Test
    public void payPointsRoundTripThroughJson() {
        ShengPinPayPoint point = new ShengPinPayPoint();
        point.setExpire_day(30);
        point.setPay_price("9.99");
        // Wrapping one point's toString in brackets makes a one-element JSON array, which is the
        // form string2List reads.
        String stored = "[" + point.toString() + "]";
        List<ShengPinPayPoint> back = ShengPinPayPoint.string2List(stored);
        assertEquals(1, back.size());
        assertEquals(30, back.get(0).getExpire_day());
        assertEquals("9.99", back.get(0).getPay_price());
        // An empty string yields an empty list, not null.
        assertTrue(ShengPinPayPoint.string2List("").isEmpty());
    }
}
