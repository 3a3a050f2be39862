/*
 * Full-screen dialog for a task reward that shows heart and currency counts, a submit button and a
 * looping frame animation. onCreate sets the layout and then initViews binds the views and starts
 * the animation. The setters use those view fields, so they only work after the dialog has been
 * created, typically through show. The animation is stopped when the dialog detaches from its
 * window.
 */
package ui.dialog;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.meirixiuxing.R;

public class DayTaskDialog extends FullScreenDialog {
	public TextView heartView;
	public TextView currencyView;
	public Button submitButton;
	public ImageView animImage;
	public AnimationDrawable animDrawable;
	/**
	 * Kept for resolving the format strings in the text setters.
	 */
	public Context context;
	
	public DayTaskDialog(Context context) {
		this(context, R.style.daytask_dialog);
	}

	public DayTaskDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
	}

	public final void initViews() {
		heartView = findViewById(R.id.daytask_dialog_heart);
		currencyView = findViewById(R.id.daytask_dialog_currency);
		submitButton = findViewById(R.id.daytask_dialog_submit);
		animImage = findViewById(R.id.daytask_anim_image);
		animImage.setBackgroundResource(R.drawable.daytask_prize_finish_flash);
		animDrawable = (AnimationDrawable) animImage.getBackground();
		// Looping rather than one-shot, so the animation runs until stopAnim.
		animDrawable.setOneShot(false);
		
		startAnim();
	}
	
	public final void startAnim() {
		// Guards calls made before initViews has created the drawable.
		if (null == animDrawable) {
			return;
		}
		animDrawable.run();
	}
	
	public final void stopAnim() {
		if (null == animDrawable) {
			return;
		}
		if (animDrawable.isRunning()) {
			animDrawable.stop();
		}
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.meirixiuxing_day_task_dialog);
		
		initViews();
	}

	@Override
	public void onDetachedFromWindow() {
		stopAnim();
	}
	
	/**
	 * res is the number substituted into the format string, not a resource id.
	 */
	public void setCurrencyText(int res) {
		String text = context.getString(R.string.daytask_dialog_currency, res);
		currencyView.setText(text);
	}
	
	public void setCurrencyVisibility(int visibility) {
		currencyView.setVisibility(visibility);
	}

	public void setHeartText(int res) {
		String text = context.getString(R.string.daytask_dialog_heart, res);
		heartView.setText(text);
	}

	public void setHeartVisibility(int visibility) {
		heartView.setVisibility(visibility);
	}

	public void setOnSubmitClickListener(View.OnClickListener l) {
		submitButton.setOnClickListener(l);
	}

	@Override
	public void show() {
		// Exceptions thrown while showing are printed and not rethrown to the caller.
		try {
			super.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
