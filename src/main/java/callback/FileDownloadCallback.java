/*
 * Thin okgo FileCallback that fixes the target directory and file name when it is built and adds
 * no download logic; every other step is inherited from FileCallback.
 */
package callback;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;

import java.io.File;

/**
 * Downloads a file into destFileDir/destFileName; subclasses take the result through the
 * HttpResult form of onSuccess, so the Response form only passes by.
 */
public class FileDownloadCallback extends FileCallback {

    public FileDownloadCallback(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void onSuccess(Response<File> response) {
    }
}
