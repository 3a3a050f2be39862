/*
 * Feeds a small XML string through a SAX XMLReader whose content handler is an XmlObjectParser
 * built for LiuYueZongtiDataBean, then reads the handler's results to check that each data element
 * became one bean carrying its id and its urlDatas values.
 */
package app.xml;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.Test;
import org.xml.sax.InputSource;
import org.xml.sax.XMLReader;

import oms.mmc.fortunetelling.independent.ziwei.bean.LiuYueZongtiDataBean;

/**
 * The month-fortune XML is read by XmlObjectParser into LiuYueZongtiDataBean: one bean per "data"
 * element with its id, and the "urlDatas" children kept in document order, so that
 * LiuYueHelper.getContent1 can pick the text of a branch slot by index.
 */
public class XmlObjectParserTest {

    @Test
    public void dataElementsBecomeBeansWithOrderedTexts() throws Exception {
        // The first data element mixes an "other" child in with two urlDatas, so a size of 2 shows
        // that only urlDatas values are collected, and in document order.
        String xml = "<root>"
                + "<data id=\"0\"><urlDatas value=\"子\"/><urlDatas value=\"丑\"/><other value=\"x\"/></data>"
                + "<data id=\"1\"><urlDatas value=\"寅\"/></data>"
                + "</root>";
        XMLReader reader = SAXParserFactory.newInstance().newSAXParser().getXMLReader();
        XmlObjectParser handler = new XmlObjectParser(LiuYueZongtiDataBean.class);
        reader.setContentHandler(handler);
        reader.parse(new InputSource(new StringReader(xml)));

        // XMLReader.parse is synchronous, so the handler's results list is complete as soon as
        // parse returns.
        List<Object> results = handler.results;
        assertEquals(2, results.size());
        LiuYueZongtiDataBean first = (LiuYueZongtiDataBean) results.get(0);
        assertEquals(0, first.getId());
        assertEquals(2, first.getUrlDatas().size());
        assertEquals("子", first.getUrlDatas().get(0));
        assertEquals("丑", first.getUrlDatas().get(1));
        LiuYueZongtiDataBean second = (LiuYueZongtiDataBean) results.get(1);
        assertEquals(1, second.getId());
        assertEquals("寅", second.getUrlDatas().get(0));
    }
}
