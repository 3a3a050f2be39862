/*
 * TextView that overlays a "new" badge drawn by a NewController, which is configured from XML
 * attributes when inflated and from defaults otherwise.
 */
package oms.mmc.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import newwidget.NewWidget;

public class NewTextView extends TextView implements NewWidget {

	public NewController controller;

	public NewTextView(Context context) {
		super(context);
		controller = new NewController(context);
	}

	public NewTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		controller = new NewController(context, attrs);
	}

	@Override
	public void draw(Canvas canvas) {
		// Drawing the badge after the text keeps it above the view's content.
		super.draw(canvas);
		controller.draw(canvas, this);
	}

	@Override
	public NewController getNewController() {
		return controller;
	}

	@Override
	public void setNewDrawable(Drawable drawable) {
		controller.setNewDrawable(drawable);
		// Each setter updates the controller and then invalidates, because the badge is only
		// painted during draw.
		invalidate();
	}

	@Override
	public void setNewDrawableResource(int resId) {
		controller.setNewDrawable(resId);
		invalidate();
	}

	@Override
	public void setNewGravity(int gr) {
		controller.setGravity(gr);
		invalidate();
	}

	@Override
	public void setNewKey(String k) {
		controller.setNewKey(k);
		invalidate();
	}

}
