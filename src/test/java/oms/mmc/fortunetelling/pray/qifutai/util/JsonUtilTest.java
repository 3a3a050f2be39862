package oms.mmc.fortunetelling.pray.qifutai.util;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The untyped jsonToList reads each element of a JSON array with Gson's default shapes.
 */
public class JsonUtilTest {

    @Test
    public void untypedListReadsEachElement() {
        List<Map<String, Object>> list = JsonUtil.getInstance().jsonToList("[{\"name\":\"檀香\"},{\"name\":\"苹果\"}]");
        assertEquals(2, list.size());
        assertEquals("苹果", list.get(1).get("name"));
    }
}
