/*
 * Reads an HTTP entity's whole body into memory, reports progress after each chunk to an optional
 * listener, and decodes the bytes with the given charset name.
 */
package app.download;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

public class StringEntityReader {

    public Object handleEntity(HttpEntity entity, ProgressListener listener, String charset) throws IOException {
        if(entity == null) {
            return null;
        }
        
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int ch = 0;
        long count = 0;
        // HttpEntity gives a negative length when the size is unknown, and that value is passed to
        // the listener as the total.
        long total = entity.getContentLength();
        InputStream instream = entity.getContent();
        while ((ch = instream.read(buffer)) != -1) {
            bos.write(buffer, 0, ch);
            count += ch;
            if(listener != null) {
                listener.callBack(total, count, false);
            }
        }
        if(listener != null) {
            listener.callBack(total, count, true);
        }
        buffer = bos.toByteArray();
        bos.close();
        instream.close();
        return new String(buffer, charset);
    }
    
}
