// Stand-in for OkGo 3.x (not served here): only the members this project calls, over OkHttp 3.
package com.lzy.okgo.model;

/** Upload or download progress handed to Callback.uploadProgress / downloadProgress. */
public class Progress {
    /** Share done, 0..1 (0 while the total size is unknown). */
    public float fraction;
    /** Bytes done so far. */
    public long currentSize;
    /** Total bytes, or -1 when unknown. */
    public long totalSize = -1;

    public Progress() {
    }

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? (float) currentSize / totalSize : 0f;
    }
}
