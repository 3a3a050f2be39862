/*
 * Contract for badge-drawing views. The setters configure the badge's drawable (as an object or a
 * resource id), its gravity and its key, and getNewController exposes the controller behind it.
 */
package newwidget;

import android.graphics.drawable.Drawable;

import oms.mmc.widget.NewController;

/**
 * A view that draws a "new" badge through its NewController (NewButton, NewRadioButton, NewTextView).
 */
public interface NewWidget {

    NewController getNewController();

    void setNewDrawable(Drawable drawable);

    void setNewDrawableResource(int resId);

    void setNewGravity(int gravity);

    void setNewKey(String key);
}
