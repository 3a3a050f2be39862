package oms.mmc.liba_power.dream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import net.sydalor.HttpResult;
import com.lzy.okgo.request.base.Request;
import com.talvavan.pay.http.PayRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Type;

import http.HttpClient;
import oms.mmc.fortunetelling.baselibrary.ext.GsonResponseConverter;
import oms.mmc.liba_power.dream.bean.DreamResultBean;
import oms.mmc.liba_power.dream.bean.DreamSearchBean;

/**
 * The dream dictionary's requests, built the way DreamSearchModel and DreamResultModel build
 * them, reach the stand-in backend and parse into the dream beans: a typed word gives its entries,
 * an entry's id gives its reading.
 */
@RunWith(RobolectricTestRunner.class)
public class DreamDictionaryRequestTest {

    private static <T> HttpResult<T> get(String path, Type type, String key, String value) throws Exception {
        HttpParams params = new HttpParams();
        params.put("encryption", "no");
        params.put(key, value);
        Request<T, ?> request = HttpClient.get(PayRequest.genUrl(path));
        request.params(params);
        request.converter(new GsonResponseConverter<T>(type));
        return request.adapt().execute();
    }

    @Test
    public void typedWordGivesItsEntryAndTheEntryItsReading() throws Exception {
        HttpResult<DreamSearchBean> search = get("/algorithm/tool/jiemeng/search",
                new TypeToken<DreamSearchBean>() {}.getType(), "title", "蛇");
        assertTrue(search.isSuccessful());
        DreamSearchBean found = search.body();
        assertNotNull(found.getData());
        assertEquals(1, found.getData().size());
        assertEquals("蛇", found.getData().get(0).getKeyword());
        String id = found.getData().get(0).getId();

        HttpResult<DreamResultBean> info = get("/algorithm/tool/jiemeng/info",
                new TypeToken<DreamResultBean>() {}.getType(), "id", id);
        assertTrue(info.isSuccessful());
        assertEquals("蛇", info.body().getData().getKeyword());
        assertTrue(info.body().getData().getDescription().contains("财运"));
    }

    @Test
    public void unknownWordFindsNothingAndUnknownIdIsRefused() throws Exception {
        HttpResult<DreamSearchBean> search = get("/algorithm/tool/jiemeng/search",
                new TypeToken<DreamSearchBean>() {}.getType(), "title", "不存在的梦");
        assertTrue(search.isSuccessful());
        // An empty list, not null: the search screen shows "no result" rather than the error.
        assertTrue(search.body().getData().isEmpty());

        HttpResult<DreamResultBean> info = get("/algorithm/tool/jiemeng/info",
                new TypeToken<DreamResultBean>() {}.getType(), "id", "999");
        assertFalse(info.isSuccessful());
        assertNull(info.body());
    }
}
