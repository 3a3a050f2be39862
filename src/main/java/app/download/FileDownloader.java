/*
 * Streams an HTTP entity's body to a file, either overwriting it or appending after its current
 * bytes, and reports cumulative progress to the listener after each chunk. A stop flag set through
 * setStop is checked before the output stream opens and between chunks, so another caller can halt
 * a running download.
 */
package app.download;

import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class FileDownloader {
    public boolean stop = false;
    
    /**
     * 将实体内容写入文件，append 为 true 时接着已有内容续写；路径为空时返回 null
     */
    public Object handleEntity(HttpEntity entity, ProgressListener listener, String path, boolean append) throws IOException {
        if(TextUtils.isEmpty(path) || path.trim().length() == 0) {
            return null;
        }
        File file = new File(path);
        if (!file.exists()) {
            file.createNewFile();
        }
        if(isStop()) {
            return file;
        }
        
        FileOutputStream fos = null;
        long totalDone = 0;
        if(append) {
            // Appending counts the bytes already on disk. With 300 bytes there and a 500-byte
            // body, progress runs from 300 up to a total of 800.
            totalDone = file.length();
            fos = new FileOutputStream(path, append);
        } else {
            fos = new FileOutputStream(path);
        }
        try {
        
        if(isStop()) {
            return file;
        }
        
        InputStream in = entity.getContent();
        long totalSize = entity.getContentLength() + totalDone;
        if(isStop()) {
            return file;
        }
        byte[] buffer = new byte[1024];
        int length = -1;
        // The loop ends when stop is set or when read returns 0 or -1. The listener is called with
        // no null check, so callers must pass one.
        while (!isStop() && (length = in.read(buffer)) > 0) {
            fos.write(buffer, 0, length);
            totalDone += length;
            listener.callBack(totalSize, totalDone, false);
        }
        listener.callBack(totalSize, totalDone, true);
        // A stop before reading returns the file normally, but a stop during the loop ends in an
        // IOException, raised after the done callback has fired.
        if(isStop()) {
            throw new IOException("user stop download thread");
        } else {
            return file;
        }
        } finally {
            // Closes the stream on every exit after it is opened, including the early stop
            // returns.
            fos.close();
        }
    }
    
    public boolean isStop() {
        return stop;
    }
    
    public void setStop(boolean stop) {
        this.stop = stop;
    }
}
