/*
 * Each bind overload only chooses a tag string for a new RequestBuilder and keeps nothing itself.
 * The tag is the only link between a request and its owner when RequestManager.cancel runs.
 */
package request;

import android.app.Activity;
import android.app.Fragment;

import androidx.fragment.app.FragmentActivity;

/**
 * Starts an image request; the bound object's class name (or the given tag) becomes the load tag
 * that RequestManager.cancel takes.
 */
public class RequestBinder {

    public RequestBuilder bind() {
        // A null tag never equals a given tag, so such a request is cancelled only by
        // cancel(null), which cancels every request.
        return new RequestBuilder(null);
    }

    public RequestBuilder bind(Activity activity) {
        // The tag is the class name, so every instance of one activity class shares a tag, and
        // cancelling it stops the requests of all of them.
        return new RequestBuilder(activity.getClass().getName());
    }

    public RequestBuilder bind(androidx.fragment.app.Fragment fragment) {
        return new RequestBuilder(fragment.getClass().getName());
    }

    public RequestBuilder bind(Fragment fragment) {
        return new RequestBuilder(fragment.getClass().getName());
    }

    public RequestBuilder bind(FragmentActivity fragmentActivity) {
        return new RequestBuilder(fragmentActivity.getClass().getName());
    }

    public RequestBuilder bind(String fragmentTag) {
        return new RequestBuilder(fragmentTag);
    }
}
