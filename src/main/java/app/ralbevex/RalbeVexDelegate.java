/*
 * Contract for an object that takes a drawable (by resource id or instance), a key and a gravity,
 * exposes a HotController, and draws onto a Canvas.
 */
package app.ralbevex;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import oms.mmc.fortunetelling.baselibrary.widget.ralbevex.HotController;

public interface RalbeVexDelegate {

    void setNewDrawableResource(int id);

    void setNewDrawable(Drawable newDrawable);

    void setNewKey(String newKey);

    void setNewGravity(int newGravity);

    HotController getNewController();

    void draw(Canvas canvas);
}
