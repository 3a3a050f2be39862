/*
 * Draws a top panel of selectable text labels, each paired with a point marker, placed over a
 * background drawn for a 458 by 243 reference frame. The constructor reads the label names from a
 * styled attribute and may load a font from assets. It then adds the children in strict text,
 * point order, so text i sits at child 2i and its point at 2i+1. On the first pre-draw, once the
 * panel has a real size, positionChildren scales the reference coordinates to place every pair.
 * Clicks and setSelection both go through onClick, which animates the chosen label and reports its
 * index.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;

import oms.mmc.lingji.plug.R;
import oms.mmc.widget.FontTextView;

public class DadeTopLayout extends FrameLayout implements View.OnClickListener {
	public Typeface typeface = null;
	/**
	 * These are reference coordinates in the 458 by 243 frame. Row 0 holds three x positions, one
	 * per column. Row 1 holds y positions, and item i reads index (i / 3) * 2, so items 0 to 2 use
	 * 33 and items 3 to 5 use 170.
	 */
	public final int[][] itemPositions = new int[][] { { 94, 228, 366 }, { 33, 102, 170 } };
	public CharSequence[] itemNames = null;
	public DadeTopItemSelectedListener listener = null;
	public View selectedView = null;
	public Animation selectAnimation;

	public DadeTopLayout(Context context) {
		this(context, null);
	}

	public DadeTopLayout(final Context context, AttributeSet attrs) {
		super(context, attrs);
		setBackgroundResource(R.drawable.fy_dade_top_background);
		// The default style attribute lets a theme supply the names when the XML does not set
		// them; a null array means no items are added.
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DadeTopViewStyle, R.attr.dadeTopViewStyle, 0);
		itemNames = ta.getTextArray(R.styleable.DadeTopViewStyle_dadeNames);
		ta.recycle();

		// A custom typeface is loaded only when the font path resource is not empty; otherwise the
		// labels keep the default font.
		String fontPath = getResources().getString(R.string.fy_font);
		if (!TextUtils.isEmpty(fontPath)) {
			if (typeface == null) {
				typeface = Typeface.createFromAsset(context.getAssets(), fontPath);
			}
		}

		this.selectAnimation = AnimationUtils.loadAnimation(context, R.anim.fy_dade_bai);

		addItems(context);

		// The listener removes itself on its first call, so positioning runs once, when the panel
		// and child sizes are first known.
		getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

			@Override
			public boolean onPreDraw() {
				getViewTreeObserver().removeOnPreDrawListener(this);
				positionChildren();
				return true;
			}
		});
	}

	public final FontTextView createTextView(Context context, int id) {
		FontTextView textView = new FontTextView(context);
		// Id 1 gets the highlighted board and a fixed gold colour, and id 0 gets the normal board.
		// Any other id gets neither a background nor a colour.
		if (id == 1) {
			textView.setTextColor(0xFFFABB28);
			textView.setBackgroundResource(R.drawable.fy_dade_top_board2);
		} else if(id == 0){
			textView.setBackgroundResource(R.drawable.fy_dade_top_board);
			textView.setTextColor(context.getResources().getColor(R.color.fy_dade_top));
		}
		textView.setGravity(Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
		if (typeface != null) {
			textView.setTypeface(typeface);			
		}
		return textView;
	}
	
	public final ImageView createPointView(Context context) {
		ImageView view = new ImageView(context);
		view.setImageResource(R.drawable.fy_dade_top_point);
		return view;
	}

	public final FrameLayout.LayoutParams createChildParams(Context context) {
		// The height of 45 is in raw pixels and serves only as a start; positionChildren later
		// resets the text height to 40 * fy.
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 45);
		lp.gravity = Gravity.LEFT | Gravity.TOP;
		return lp;
	}

	public final void addItems(Context context) {
		if (itemNames != null) {
			int i = 0;
			for (CharSequence name : itemNames) {
				final FontTextView textView;
				// the fifth item uses the highlighted board
				if (i == 4) {
					textView = createTextView(context, 1);
				} else {
					textView = createTextView(context, 0);
				}
				++i;
				textView.setText(name);
				textView.setOnClickListener(this);
				addView(textView, createChildParams(context));
				// Each point is added right after its text, which the 2i / 2i+1 indexing in
				// positionChildren and onClick relies on.
				addView(createPointView(context), createChildParams(context));
			}
		}
	}

	public final void positionChildren() {
		int width = getWidth();
		int height = getHeight();

		// These are the scale factors from the reference frame. For example, a panel 916 px wide
		// gives fx = 2, so item 4 (column 1) is centred at x = 228 * 2 = 456, and its row index (4
		// / 3) * 2 = 2 gives y = 170 * fy.
		float fx = width / 458f;
		float fy = height / 243f;
		for (int i = 0, count = getChildCount() / 2; i < count; ++i) {

			float x = fx * itemPositions[0][(i % 3)];
			int y = (int) (fy * itemPositions[1][(i / 3) * 2]);

			// text position
			View view = getChildAt(i * 2);
			LayoutParams lp = (LayoutParams) view.getLayoutParams();
			// The text is centred horizontally on x and its top sits at y, while the point is
			// centred on (x, y); both depend on the children's measured widths.
			lp.leftMargin = (int) (x - view.getWidth() / 2.0f);
			lp.topMargin = y;
			lp.height = (int) (40 * fy);
			view.setLayoutParams(lp);

			// point position
			view = getChildAt(i * 2 + 1);
			lp = (LayoutParams) view.getLayoutParams();
			lp.leftMargin = (int) (x - view.getWidth() / 2.0f);
			lp.topMargin = (int) (y - view.getHeight() / 2.0f);
			view.setLayoutParams(lp);
		}
	}

	public interface DadeTopItemSelectedListener {

		void onItemSelected(int index);

	}

	@Override
	public void onClick(View v) {
		// A tap on the label that is already selected does nothing, so the listener is not called
		// again and the animation is not restarted.
		if (v == selectedView) {
			return;
		}
		selectedView = v;
		for (int i = 0; i < getChildCount()/2; i++) {
			View view = getChildAt(i * 2);
			if (view == v) {
				view.startAnimation(selectAnimation);
				if (listener != null) {
					listener.onItemSelected(i);
				}
			} else {
				view.clearAnimation();
			}
		}
	}

	public void setOnItemSelectedListener(DadeTopItemSelectedListener listener) {
		this.listener = listener;
	}

	public void setSelection(int i) {
		// Index i maps to text child 2i, so selection follows the same path and rules as a tap on
		// that label.
		final View v = getChildAt(i * 2);
		onClick(v);
	}

}
