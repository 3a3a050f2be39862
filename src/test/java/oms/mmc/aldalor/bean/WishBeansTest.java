package oms.mmc.aldalor.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/** The wish centre and wish tree answers read into their beans the way the models parse them. */
public class WishBeansTest {

    @Test
    public void wishCentreListAndUserTree() {
        Gson gson = new Gson();
        WishCenterBean centre = gson.fromJson("[{\"list_id\":\"7\",\"user_id\":\"u1\",\"wish_name\":\"Health\","
                + "\"wish_content\":\"Be well\",\"praise_num\":\"3\",\"is_praise\":\"0\","
                + "\"praiseUser\":[{\"avatar\":\"a.png\"}]}]", WishCenterBean.class);
        assertEquals(1, centre.size());
        WishCenterBeanItem item = centre.get(0);
        assertEquals("Health", item.getWish_name());
        assertEquals("0", item.is_praise());
        assertEquals("a.png", item.getPraiseUser().get(0).getAvatar());
        assertEquals(0, centre.indexOf(item));
        assertEquals(-1, centre.indexOf("7"));

        WishUserTreeBean trees = gson.fromJson("[{\"treeData\":{\"high\":[{\"vip_show_url\":\"v.png\",\"praise_num\":\"2\"}],"
                + "\"low\":[]}}]", WishUserTreeBean.class);
        WishUserTreeBeanItem.TreeData data = trees.get(0).getTreeData();
        assertEquals("v.png", data.getHigh().get(0).getVip_show_url());
        assertEquals(0, data.getLow().size());
        assertNull(data.getMiddle());
    }
}
