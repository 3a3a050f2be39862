/*
 * Makes a stopped recording leave a real audio file in Robolectric tests. The override of
 * MediaRecorder's stop first runs the shadow's own stop, then copies the file chosen through
 * setRecording onto the recorder's output path.
 */
package start;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The phone's microphone: Robolectric's MediaRecorder writes no file, so when a recording stops its
 * output file gets the bytes of a given recording (default src/test/resources/start/voice.wav), as
 * the AI camera stand-in sees a given picture.
 */
@Implements(MediaRecorder.class)
public class Microphone extends ShadowMediaRecorder {

    /**
     * This is static, so a file set by one test stays in use for later tests until it is set
     * again.
     */
    private static File recording = new File("src/test/resources/start/voice.wav");

    /** The recording file that the microphone hands in when a recording stops. */
    public static void setRecording(File file) {
        recording = file;
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        try {
            // REPLACE_EXISTING lets the copy overwrite a file already at the output path.
            Files.copy(recording.toPath(), new File(getOutputPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
