/*
 * Fills four fields of a ReportParams, converts it with the static toJson and reads each field
 * back by key; optString returns text, so the int platform 2 is compared as "2".
 */
package ad;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The report JSON carries each field under its own name. */
@RunWith(RobolectricTestRunner.class)
public class ReportParamsTest {

    @Test
    public void laterFieldsKeepTheirNames() {
        ReportParams params = new ReportParams();
        params.udid = "u1";
        params.version = "1.2";
        params.language = "zh";
        params.platform = 2;
        JSONObject json = ReportParams.toJson(params);
        assertEquals("u1", json.optString("udid"));
        assertEquals("1.2", json.optString("version"));
        assertEquals("zh", json.optString("language"));
        assertEquals("2", json.optString("platform"));
    }
}
