/*
 * Parses a hand-written reply with Gson and checks formatDataForType, which picks a section by
 * type number and joins its lines with blank lines between them.
 */
package oms.mmc.liba_power.xzpp;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import oms.mmc.liba_power.xzpp.bean.XzPPMoneyBean;
import oms.mmc.liba_power.xzpp.model.XzPPMoneyModel;

/** The money reading's reply is read into its bean and the screen's sections are cut from it. */
@RunWith(RobolectricTestRunner.class)
public class XzPPMoneyModelTest {

    @Test
    public void sectionsAreJoinedFromTheReply() {
        String reply = "{\"data\":{\"zhenCaiYun\":{\"guide\":[\"正财稳定\",\"宜储蓄\"]},"
                + "\"pianCaiYun\":{\"riskContent\":{\"dec\":[\"忌投机\"]}},"
                + "\"poCai\":{\"dec\":[\"防冲动消费\",\"慎借贷\"]}}}";
        XzPPMoneyBean bean = new Gson().fromJson(reply, XzPPMoneyBean.class);
        XzPPMoneyModel model = new XzPPMoneyModel();

        // Types 1, 7 and 17 read the guide list, the risk list and the dec list; two items become
        // "a\n\nb", and one item stays as it is.
        assertEquals("正财稳定\n\n宜储蓄", model.formatDataForType(bean.getData(), 1));
        assertEquals("忌投机", model.formatDataForType(bean.getData(), 7));
        assertEquals("防冲动消费\n\n慎借贷", model.formatDataForType(bean.getData(), 17));
        // Types 10 and 18 give empty strings for this reply.
        assertEquals("", model.formatDataForType(bean.getData(), 10));
        assertEquals("", model.formatDataForType(bean.getData(), 18));
    }
}
