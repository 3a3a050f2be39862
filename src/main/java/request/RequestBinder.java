package request;

import android.app.Activity;
import android.app.Fragment;

import androidx.fragment.app.FragmentActivity;

/**
 * Binds an image request to its scope; the scope names the request's tag, by which
 * RequestManager cancels it.
 */
public class RequestBinder {

    public RequestBuilder bind() {
        return new RequestBuilder(null);
    }

    public RequestBuilder bind(Activity activity) {
        return new RequestBuilder(tagOf(activity));
    }

    public RequestBuilder bind(androidx.fragment.app.Fragment fragment) {
        return new RequestBuilder(tagOf(fragment));
    }

    public RequestBuilder bind(Fragment fragment) {
        return new RequestBuilder(tagOf(fragment));
    }

    public RequestBuilder bind(FragmentActivity fragmentActivity) {
        return new RequestBuilder(tagOf(fragmentActivity));
    }

    public RequestBuilder bind(String fragmentTag) {
        return new RequestBuilder(fragmentTag);
    }

    private static String tagOf(Object scope) {
        return scope == null ? null : scope.getClass().getName() + "@" + System.identityHashCode(scope);
    }
}
