/*
 * Opens encrypted zip archives from the app's assets and returns a stream set at one named entry,
 * picking the archive by locale. The asset bytes pass through DecryptingInputStream, using a key
 * loaded once and cached in keyData, then through ZipInputStream.
 */
package app.xml;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import almanac.Logger;

import org.xml.sax.InputSource;

import zh.DecryptingInputStream;
import zh.RawKeyLoader;

public class ZipAssetReader {

	/**
	 * Scans the entries in order and returns the ZipInputStream itself at the matching entry, so
	 * the caller reads only that entry and must close the stream. A missing entry or any exception
	 * gives null.
	 */
	public static InputStream openEntryStream(Context context, String entryName, String zipFilePath) throws IOException {
		AssetManager assetMgr = context.getAssets();
		try {
			// 读原始时，也用了密码的
			InputStream file = assetMgr.open(zipFilePath);
			DecryptingInputStream in = new DecryptingInputStream(getKeyData(context), file);
			ZipInputStream _in = new ZipInputStream(in);
			ZipEntry entry = null;
			while ((entry = _in.getNextEntry()) != null) {
				if (entryName.equals(entry.getName())) {
					return _in;
				}
			}

		} catch (IOException e) {
			Logger.e(e.getMessage(), e);
		}catch (Exception e){
			Logger.e(e.getMessage(), e);
		}

		return null;
	}

	public static InputSource getAssetsInputStream(Context context,String ls) throws IOException {
		InputStream is = context.getResources().getAssets().open(ls);
		return new InputSource(is);
	}
	
	public static InputStream getInputStream(Context context,String name) throws IOException {
		// Devices whose locale country is "CN" read datac.dat; all others read datat.dat.
		String path = (!context.getResources().getConfiguration().locale.getCountry().equals("CN")) ? "data/datat.dat" : "data/datac.dat";
		InputStream ins = openEntryStream(context, name, path);
		return ins;
	}
	public static byte[] keyData;

	public static byte[] getKeyData(Context context) {
		// A failed load leaves keyData null, so the next call tries again.
		if (keyData != null) {
			return keyData;
		}
		try {
			keyData = RawKeyLoader.getRawKey(context);
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return keyData;
	}
	
}
