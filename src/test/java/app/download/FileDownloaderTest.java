/*
 * Calls FileDownloader.handleEntity with append set to true on a file that already holds three
 * bytes. The four bytes of the entity must follow the old ones. The last progress call must report
 * total 7, progress 7 and done, so the existing length is added to both counts: 3 + 4 = 7.
 */
package app.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.entity.ByteArrayEntity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A resumed download is appended to the file, and its progress counts the bytes already on disk. */
@RunWith(RobolectricTestRunner.class)
public class FileDownloaderTest {

    @Test
    public void resumedDownloadAppendsAndCountsTheBytesOnDisk() throws Exception {
        File file = File.createTempFile("download", ".bin");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        List<long[]> calls = new ArrayList<>();

        // The last argument asks for the bytes to be appended; the callback records total,
        // progress, and done as 1 or 0.
        Object result = new FileDownloader().handleEntity(new ByteArrayEntity(new byte[]{4, 5, 6, 7}),
                (total, progress, done) -> calls.add(new long[]{total, progress, done ? 1 : 0}),
                file.getPath(), true);

        assertEquals(file, result);
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5, 6, 7}, Files.readAllBytes(file.toPath()));
        assertArrayEquals(new long[]{7, 7, 1}, calls.get(calls.size() - 1));
    }
}
