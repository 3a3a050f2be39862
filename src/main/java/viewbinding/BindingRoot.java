/*
 * Narrows ViewBinding's getRoot to non-null, so an implementation such as WishCenterBinding can
 * return a more specific root view type.
 */
package viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding: an object that holds the views of one layout and hands out its root view.
 */
public interface BindingRoot extends ViewBinding {
    @NonNull
    @Override
    View getRoot();
}
