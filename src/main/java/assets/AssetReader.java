/*
 * Both methods return an open stream that the caller owns. The zip form reads through the archive
 * until it finds the named entry, then hands back the ZipInputStream itself, so reads stop at the
 * end of that entry.
 */
package assets;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Opens data files stored in the assets, plain or as an entry of a zip; the caller closes the
 * stream.
 */
public class AssetReader {

    /** The asset fileName. */
    public static InputStream getInputStream(Context context, String fileName) throws IOException {
        return context.getAssets().open(fileName);
    }

    /**
     * The entry entryName of the zip stored as the asset zipFileName, positioned at the entry's
     * data; throws IOException when the zip has no such entry.
     */
    public static InputStream getInputStream(Context context, String zipFileName, String entryName) throws IOException {
        ZipInputStream in = new ZipInputStream(context.getAssets().open(zipFileName));
        ZipEntry entry;
        // getNextEntry moves the stream to each entry's data in turn. Names are compared whole,
        // including any folder path, as in "data/list.json".
        while ((entry = in.getNextEntry()) != null) {
            if (entryName.equals(entry.getName())) {
                return in;
            }
        }
        in.close();
        throw new IOException("no entry " + entryName + " in " + zipFileName);
    }
}
