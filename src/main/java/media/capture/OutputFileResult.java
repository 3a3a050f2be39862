/*
 * Abstract result of a saved capture; create wraps the given Uri in a SavedUriResult.
 */
package media.capture;

import android.net.Uri;

public abstract class OutputFileResult {

    public static OutputFileResult create(Uri savedUri) {
        return new SavedUriResult(savedUri);
    }

    public abstract Uri getSavedUri();
}
