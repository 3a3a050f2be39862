/*
 * Holds the Uri given at construction and returns it from getSavedUri. Equality and hashing are
 * based on that Uri alone.
 */
package media.capture;

import android.net.Uri;

public final class SavedUriResult extends OutputFileResult {

    public final Uri savedUri;

    public SavedUriResult(Uri savedUri) {
        this.savedUri = savedUri;
    }

    @Override
    public Uri getSavedUri() {
        return savedUri;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof OutputFileResult) {
            OutputFileResult that = (OutputFileResult) o;
            // Any OutputFileResult with an equal saved Uri counts as equal, and a null Uri equals
            // only a null Uri.
            return (this.savedUri == null ? that.getSavedUri() == null : this.savedUri.equals(that.getSavedUri()));
        }
        return false;
    }

    @Override
    public String toString() {
        return "OutputFileResults{" +
                "savedUri=" + savedUri +
                "}";
    }

    @Override
    public int hashCode() {
        // A null Uri hashes to 1000003; otherwise the result is 1000003 XOR the Uri's hash.
        int h = 1;
        h *= 1000003;
        h ^= (savedUri == null) ? 0 : this.savedUri.hashCode();
        return h;
    }
}
