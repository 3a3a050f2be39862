package oms.mmc.fortunetelling.baselibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The special regions have their own names; any other code still reads as not filled. */
public class RegionLoaderTest {

    @Test
    public void aSpecialRegionLeavesTheNotFilledTextAsItIs() {
        assertEquals("香港", RegionLoader.readXMLAgain(null, "1", "81", ""));
        assertEquals("未填写", RegionLoader.readXMLAgain(null, "1", "11", "01"));
    }
}
