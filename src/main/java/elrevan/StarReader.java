/*
 * Loads every xingdi element of the star workbook into a map of Star objects keyed by the id
 * attribute string.
 */
package elrevan;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import oms.mmc.fortunetelling.independent.elrevan.data.Star;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class StarReader extends DataReader {

	public StarReader(Context context) {
		super(context);
	}
	
	public Map<String, Star> getStarsMap() {
		InputStream inputStream = null;
		Map<String, Star> map = new HashMap<String, Star>();
		try {
			inputStream = getInputStream(WORK_BOOK_STAR_MESSAGE);
			if (inputStream == null) {
				// A missing entry gives null rather than an empty map; an entry with no xingdi
				// elements gives an empty map.
				return null;
			}
			Document doc = getDocument(inputStream);
			Element documentElement = doc.getDocumentElement();
			NodeList elements = documentElement.getElementsByTagName("xingdi");
			for (int i = 0; i < elements.getLength(); i++) {
				Element e = (Element) elements.item(i);
				String name = e.getAttribute("name");
				String level = e.getAttribute("level");
				String sid = e.getAttribute("id");
				String chara = e.getAttribute("character");
				// Keys stay as the raw attribute text while the Star holds the parsed int. A
				// repeated id replaces the earlier Star. A non-numeric id throws
				// NumberFormatException out of the method, since only the parser and I/O
				// exceptions are caught.
				map.put(sid, new Star(Integer.parseInt(sid), name, level, chara, null, null));
			}
			return map;
		} catch (ParserConfigurationException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (SAXException e) {
			e.printStackTrace();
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
}
