/*
 * Stores Java-serialized objects as one file per key inside one folder. put writes a value,
 * getAsObject reads it back, and get builds an instance over a folder in the app's cache
 * directory. Read and write errors are printed and swallowed, never thrown to the caller.
 */
package dalroza;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * The talisman list's disk cache: each key is one file of a serialized object under the app's
 * cache folder.
 */
public class DalroZaAdapter {

    public final File dir;

    public DalroZaAdapter(File dir) {
        this.dir = dir;
    }

    public static DalroZaAdapter get(Context context) {
        File dir = new File(context.getCacheDir(), "dalroza_cache");
        // Creates the folder on first use; the mkdirs result is not checked, so a failure only
        // shows later as a printed write error.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new DalroZaAdapter(dir);
    }

    public void put(String key, Serializable value) {
        // The key is used as the file name as it is, and a second put with the same key replaces
        // the earlier file.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** The object stored under key, or null when there is none or it cannot be read. */
    public Object getAsObject(String key) {
        File file = new File(dir, key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
