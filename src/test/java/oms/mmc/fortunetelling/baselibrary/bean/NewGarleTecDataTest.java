/*
 * Parses a sample package-list response with Gson and checks that the nested package object binds
 * through getPackageX, with its name, its fractional height and its integer width.
 */
package oms.mmc.fortunetelling.baselibrary.bean;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

/** The package list response binds as its sample gives it, a nested package's fractional height included. */
public class NewGarleTecDataTest {

    @Test
    public void theSampleResponseBindsWithItsFractionalPackageHeight() {
        String json = "{\"status\":1,\"content\":[{\"action\":1,\"action_content\":\"\",\"height\":497,"
                + "\"name\":\"赠送版_6_VIP\",\"type\":\"2\",\"width\":720,\"package\":{\"description\":"
                + "\"10代表您要赠送价值10元的流年大运测算！\",\"height\":598.7,\"id\":1,\"name\":\"紫微流年大运测算\","
                + "\"nums\":10,\"score\":100,\"url\":\"\",\"width\":600}}]}";
        NewGarleTecData data = new Gson().fromJson(json, NewGarleTecData.class);
        NewGarleTecData.ContentBean.PackageBean pack = data.getContent().get(0).getPackageX();
        assertEquals("紫微流年大运测算", pack.getName());
        // A delta of 0.0 demands the exact double; a height field of integer type would make Gson
        // reject 598.7 with a number format error.
        assertEquals(598.7, pack.getHeight(), 0.0);
        assertEquals(600, pack.getWidth());
    }
}
