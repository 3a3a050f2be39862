/*
 * Fills a KaiYunInfo from the kaiyun element whose numeric id equals the star id, using its name
 * and title attributes and its full text content.
 */
package elrevan;

import android.content.Context;

import oms.mmc.zwplus.bean.KaiYunInfo;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KaiYunReader extends DataReader {

	public KaiYunReader(Context context) {
		super(context);
	}
	
	public KaiYunInfo getKaiYunInfo(int starId){
		KaiYunInfo ki =new KaiYunInfo();
		Document doc;
		try {
			doc = getDocument(getInputStream(WORK_BOOK_DASHI_KAIYUN));
			Element documentElement = doc.getDocumentElement();
			NodeList elements = documentElement.getElementsByTagName("kaiyun");
			int count=elements.getLength();
			for(int i=0; i<count; i++){
				Element e=(Element)elements.item(i);
				String id=(String) e.getAttribute("id");
				// Every element is checked, so with duplicate ids the last match wins. A
				// non-numeric id throws, is printed, and leaves ki as filled so far, which is
				// still returned rather than null.
				if(Integer.parseInt(id)==starId){
					String name=e.getAttribute("name");
					String title=e.getAttribute("title");
					String content=e.getTextContent();
					ki.setTitle(title);
					ki.setContent(content);
					ki.setName(name);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return ki;
	}

}
