/*
 * Looks up the personality text for a set of main stars. The ids are joined into a sorted key by
 * getMainStarIDString and matched against the id of each xingdi element, whose child elements
 * supply the strengths, weaknesses and analysis.
 */
package elrevan;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import almanac.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class XingGeReader extends DataReader {

	public XingGeReader(Context context) {
		super(context);
	}

	public XingGeData getXingGeData(Integer ... starID) {
		String str = getMainStarIDString(starID);
		InputStream inputStream = null;
		try {
			XingGeData xgData = new XingGeData();
			inputStream = getInputStream(WORK_BOOK_XINGGE);
			Document doc = getDocument(inputStream);
			Element documentElement = doc.getDocumentElement();
			NodeList elements = documentElement.getElementsByTagName("xingdi");
			for (int i = 0; i < elements.getLength(); i++) {
				Element e = (Element) elements.item(i);
				String sid = e.getAttribute("id");
				// The order of the passed ids does not matter, since (7, 3) and (3, 7) both become
				// "3#7", and only the first matching element is used. A null key throws here and,
				// like any failure, is logged and ends in null.
				if (str.equals(sid)) {
					String name = e.getAttribute("name");
					xgData.title = name;
					NodeList mingzhu = e.getChildNodes();
					for (int j = 0; j < mingzhu.getLength(); j++) {
						Node node = mingzhu.item(j);
						if (node.getNodeType() == Node.ELEMENT_NODE) {
							Element el = (Element) node;
							String key = el.getNodeName();
							// Only the first child node's value is read; an empty element has no
							// child and throws, so the whole lookup returns null.
							String value = el.getFirstChild().getNodeValue();
							if (value != null)
								value = value.trim();
							// Other child names are ignored, and a field stays null when its child
							// is absent.
							if ("youdian".equals(key)) {
								xgData.advantage = value;
							} else if ("quedian".equals(key)) {
								xgData.disadvantage = value;
							} else if ("fenxi".equals(key)) {
								xgData.analysis = value;
							}
						}
					}
					return xgData;
				} else {
					continue;
				}
			}
			// no entry with the requested star combination
			return null;
		} catch (Exception e) {
			Logger.w(e.getMessage(), e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return null;
	}
	
	public static class XingGeData {
		public String advantage;
		public String analysis;
		public String disadvantage;
		public String title;
		
		public String getAdvantage() {
			return advantage;
		}
		public String getAnalysis() {
			return analysis;
		}
		public String getDisadvantage() {
			return disadvantage;
		}
		public String getTitle() {
			return title;
		}
	}
}
