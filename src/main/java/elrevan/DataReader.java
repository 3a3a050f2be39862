/*
 * Reads the app's XML data sets out of a packed asset. getInputStream picks a locale-specific
 * asset file, wraps it in DecryptingInputStream with the key cached by getKeyData, and walks it as
 * a ZIP until it reaches the entry for a numeric workbook id. Subclasses then pass that stream to
 * getDocument to get a DOM tree. The WORK_BOOK constants are those ids, and getMainStarIDString
 * builds the sorted, '#'-joined star-id keys that subclasses match against element ids.
 */
package elrevan;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import almanac.Logger;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

import zh.DecryptingInputStream;
import zh.RawKeyLoader;

public abstract class DataReader {
	public static final int WORK_BOOK_STAR_MESSAGE = 1; // 主星含义
	public static final int WORK_BOOK_MAIN_STAR_GONGDATA = 2; // 主星十二宫数据
	public static final int WORK_BOOK_SHENGGONG_GONGDATA = 3; // 身宫十二宫数据
	public static final int WORK_BOOK_HUALU = 4;
	public static final int WORK_BOOK_HUAQUAN = 5;
	public static final int WORK_BOOK_HUAKE = 6;
	public static final int WORK_BOOK_HUAJI = 7;
	public static final int WORK_BOOK_AIQING = 8;
	public static final int WORK_BOOK_SHIYE = 9;
	public static final int WORK_BOOK_XINGGE = 10;
	public static final int WORK_BOOK_GONGWEI_GONGZHI = 11;
	public static final int WORK_BOOK_FUDE = 12;
	public static final int WORK_BOOK_YUNCHENG = 13;
	public static final int WORK_BOOK_YUNCHENG_2014 = 14;
	public static final int WORK_BOOK_CAIYUN = 15;
	
	public static final int WORK_BOOK_DASHI_XIONGDI = 31; // 大师十兄弟
	public static final int WORK_BOOK_DASHI_FUQI = 32; // 大师夫妻
	public static final int WORK_BOOK_DASHI_ZINV = 33; // 大师子女
	public static final int WORK_BOOK_DASHI_CAIBO = 34; // 大师财帛
	public static final int WORK_BOOK_DASHI_JIANKANG = 35; // 大师疾厄
	public static final int WORK_BOOK_DASHI_QIANYI = 36;  // 大师迁移
	public static final int WORK_BOOK_DASHI_JIAOYOU = 37; // 大师交友
	public static final int WORK_BOOK_DASHI_SHIYUE = 38; // 大师事业
	public static final int WORK_BOOK_DASHI_TIANZAI = 39; // 大师田宅
	public static final int WORK_BOOK_DASHI_FUDE = 40; // 大师福德
	public static final int WORK_BOOK_DASHI_FUMV = 41; // 大师福蔭
	public static final int WORK_BOOK_DASHI_KAIYUN = 42; // 大師開運
	public static final int WORK_BOOK_2015LIUNIAN = 43; // 2015流年
	public static final int WORK_BOOK_2016LIUNIAN = 47; // 2016流年
	
	public static final int WORK_BOOK_DASHI_MINGGONG = 24;
	public static final int WORK_BOOK_DASHI_MINGGONG_BU = 25;
	
	public static final int WORK_BOOK_GEJU_DATA = 26;
	
	
	
	public Context context;
	/**
	 * Shared by every reader and filled lazily by getKeyData; it stays null until a load succeeds.
	 */
	public static byte[] keyData; 
	
	public DataReader(Context context) {
		this.context = context;
	}
	
	
	/**
	 * Returns the cached key when present; otherwise it loads the key once. On any failure it
	 * prints the trace and returns null, so the next call tries again.
	 */
	public static byte[] getKeyData(Context context) {
		if (keyData != null) return keyData;
		try {
			keyData = RawKeyLoader.getRawKey(context);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return keyData;
	}
	
	/**
	 * 输入流转化为Document
	 */
	public Document getDocument(InputStream inputStrean) throws SAXException, IOException, ParserConfigurationException {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;
		builder = factory.newDocumentBuilder();
		Document doc = builder.parse(inputStrean);
		return doc;
	}
	
	/**
	 * Returns the ZIP stream positioned at the start of the matching entry, so reads yield only
	 * that entry's bytes. The caller owns the stream and must close it, which also closes the
	 * asset stream. Returns null when no entry matches or any step throws.
	 */
	public InputStream getInputStream(int workBookID) throws IOException {
		Locale locale = context.getResources().getConfiguration().locale;
		String language = locale.getCountry();
		// Country code CN selects asset elrevan/datas.dat; any other country, including an empty
		// one, selects elrevan/datat.dat.
		String lang = "s";
		if (language.equalsIgnoreCase("CN")) {
		    lang = "s";
		} else {
		    lang = "t";
		}
		AssetManager manager = context.getAssets();
		try {
			// The entry name always uses "s" regardless of locale; for id 11 it is
			// "elrevan_data_s11.xml".
			String filePath = String.format("elrevan_data_s%d.xml", workBookID);
			InputStream _is = manager.open(String.format("elrevan/data%s.dat", lang));
			InputStream is = new DecryptingInputStream(getKeyData(context), _is);
			ZipInputStream zis = new ZipInputStream(is);
			ZipEntry entry = null;
			// Entries are scanned in order and the first exact name match stops the loop; running
			// past the last entry leaves entry null.
			while (((entry = zis.getNextEntry()) != null)) {
				if (filePath.equals(entry.getName())) {
					break;
				}
			}
			if (entry == null) {
				return null;
			}
			InputStream result = zis;
			return result;
		} catch (IOException e) {
			Logger.e(e.getMessage(), e);
		} catch (Exception e) {
			Logger.e(e.getMessage(), e);
		}
		return null;
	}
	
	
	/**
	 * Sorts the passed array in place, so a caller handing in its own Integer[] sees it reordered.
	 * For example, (5, 2, 9) gives "2#5#9" and a single 4 gives "4"; null or no arguments give
	 * null.
	 */
	public static String getMainStarIDString(Integer ... starID) {
		String result = null;
		if (starID != null && starID.length > 0) {
			Arrays.sort(starID);
			result = "";
			for (int i = 0; i < starID.length; i++) {
				// result is empty only before the first id, so the '#' separator goes between ids
				// and never in front of the first one.
				if (!"".equals(result))
					result += "#" + starID[i];
				else 
					result += starID[i];
			}
		}
		return result;
	}
}
