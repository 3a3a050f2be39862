package app.router;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import digest.Md5Utils;
import oms.mmc.web.WebIntentParams;

/** The router's helpers: the service holder, the web params parcel and the md5 file names. */
@RunWith(RobolectricTestRunner.class)
public class RouterHelpersTest {

    @Test
    public void md5IsLowerCaseHex() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5Utils.getMD5Str("abc"));
    }

    @Test
    public void webIntentParamsSurviveTheParcel() {
        WebIntentParams params = new WebIntentParams();
        params.setUrl("https://web.example/page");
        params.setTitle("title");
        params.setChannel("lingjimiaosuan_gm");
        params.setIsgm(true);
        params.setProductId("10205");
        params.setServerIdsForOnline(new String[]{"a", "b"});
        params.setWxV3(true);
        params.setBirthday(123456789L);

        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        WebIntentParams copy = WebIntentParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("https://web.example/page", copy.getUrl());
        assertEquals("title", copy.getTitle());
        assertEquals("lingjimiaosuan_gm", copy.getChannel());
        assertTrue(copy.isgm());
        assertEquals("10205", copy.getProductId());
        assertArrayEquals(new String[]{"a", "b"}, copy.getServerIdsForOnline());
        assertTrue(copy.isWxV3());
        assertEquals(123456789L, copy.getBirthday());
        assertEquals(3, copy.getPayVersion());
    }

    @Test
    public void servicesWhoseRouteClassIsNotBuiltAreNull() {
        // ARouter is not initialised here and the @Route classes are not in the build yet.
        assertNull(ARouteServiceHolder.getARouteServiceForMDMain());
        assertNull(ARouteServiceHolder.getARouteServiceForChatMain());
    }
}
