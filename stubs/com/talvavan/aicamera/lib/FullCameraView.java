/*
 * Decodes a picture file into a Bitmap when takePicture runs and hands it to the listener
 * synchronously, on the calling thread. The file is held in a static field, so every view shares
 * it. A missing file, a read error or bytes that do not decode all give the listener null.
 * switchCamera only flips the lens flag and changes nothing else.
 */
package com.talvavan.aicamera.lib;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

/**
 * Stand-in for the AI camera library's full-screen camera view (com.talvavan.aicamera, not served).
 * The camera is a device: this stand-in has no preview; what it "sees" is a picture file handed in
 * with {@link #setPictureFile(File)} (by a test), and {@link #takePicture}
 * reads that file into a Bitmap, as the real view hands over the frame it shot.
 */
public class FullCameraView extends FrameLayout {

    /** Called with the picture taken, or null when the camera saw nothing. */
    public interface OnPictureTakenListener {
        void onPictureTaken(Bitmap bitmap);
    }

    private static File pictureFile;

    private boolean frontFacing;

    public FullCameraView(Context context) {
        super(context);
    }

    public FullCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The picture file that the camera device hands in when a picture is taken. */
    public static void setPictureFile(File file) {
        pictureFile = file;
    }

    /** Turns to the other lens (front or back). */
    public void switchCamera() {
        frontFacing = !frontFacing;
    }

    public boolean isFrontFacing() {
        return frontFacing;
    }

    /** Takes a picture: the listener gets the picture file's image, or null without one. */
    public void takePicture(OnPictureTakenListener listener) {
        File file = pictureFile;
        Bitmap bitmap = null;
        if (file != null && file.isFile()) {
            try {
                byte[] bytes = java.nio.file.Files.readAllBytes(file.toPath());
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (java.io.IOException e) {
                bitmap = null;
            }
        }
        if (listener != null) {
            listener.onPictureTaken(bitmap);
        }
    }
}
