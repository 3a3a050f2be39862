/*
 * Reports the outcome of a video save: onVideoSaved with its result, or onError with an ERROR_
 * code, a message and a cause.
 */
package media.capture;

public interface VideoSaveCallback {

    int ERROR_UNKNOWN = 0;
    int ERROR_ENCODER = 1;
    int ERROR_MUXER = 2;
    int ERROR_RECORDING_IN_PROGRESS = 3;
    int ERROR_FILE_IO = 4;
    int ERROR_INVALID_CAMERA = 5;

    void onVideoSaved(OutputFileResult outputFileResult);

    void onError(int videoCaptureError, String message, Throwable cause);
}
