/*
 * Lays out four card views and animates them between a fanned row and a two-by-two grid. onLayout
 * runs only when the bounds change and decodes the image at imgRes[i] to card size for each child,
 * so imgRes needs an entry per child. Type 0 places two rows of two, both centred by one margin;
 * any other type overlaps the cards in one row. startAnimation slides the cards out from the
 * parent's left edge and enlarges them by index, and startAnimation2 moves them to the grid slots
 * and scales them back.
 */
package oms.mmc.fu.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;

import app.fu.track.DalroZaDataUtils;

/**
 * 四张佛卡片的控件
 *
 */
public class FourFuLayout extends UnknowFuLayout {
	
	
	public FourFuLayout(Context context) {
		this(context, null);
	}

	public FourFuLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FourFuLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	
	/**
	 * Uses the same decoding as the five-card layout: a bounds-only pass, a sample size from the
	 * larger ceiling ratio when both exceed 1, then a stretch to exactly reqWidth by reqHeight. A
	 * 300x480 image requested at 312x496 gives ratios of 1, so it is decoded at full size and
	 * scaled up.
	 */
	public static Bitmap decodeBitmap(Resources res, int img, int reqWidth, int reqHeight) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeResource(res, img, options);
		options.inSampleSize = 0;
		int dw = (int) Math.ceil((float)options.outWidth / reqWidth);
		int dh = (int) Math.ceil((float)options.outHeight / reqHeight);
		if(dw > 1 && dh > 1){
			if(dw > dh){
				options.inSampleSize = dw;
			}else{
				options.inSampleSize = dh;
			}
		}
		options.inJustDecodeBounds = false;
		Bitmap bitmap = BitmapFactory.decodeResource(res, img, options);
		return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
	}
	
	@Override
	public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new ViewGroup.MarginLayoutParams(getContext(), attrs);
	}
	
	@Override
	public void onLayout(boolean pIsChanged, int pLeft, int pTop, int pRight, int pBottom) {
		int width = getMeasuredWidth();
		int height = getHeight();
		if (pIsChanged) {
			width = width - 64;
			int itemWidth = width / 3;
			int itemHeigth = itemWidth / 5 * 8;
			// marginW centres a pair of cards. With a 1000 px width, width is 936, itemWidth is
			// 312, itemHeigth is 496 and marginW is (952 - 624) / 2 = 164.
			int marginW = (width + 16 - itemWidth * 2) / 2;
			int item1Top = 46;
			int item2Top = 30 + itemHeigth + 32;
			int l, t, r, b;
			if (type == 0) {
				for (int i = 0; i < getChildCount(); i++) {
					FiveFuView child = (FiveFuView) getChildAt(i);
					Bitmap bitmap = decodeBitmap(getContext().getResources(), imgRes[i], itemWidth, itemHeigth);
					child.setFuIMG(DalroZaDataUtils.processBitmap(getContext(), bitmap));
					child.setFuIMG(imgRes[i]);
					// Both rows use the same columns, x 180 to 492 and 508 to 820 in that example.
					// Row two sits at item2Top, 30 + 496 + 32 = 558.
					if(i < 2){
						l = (i + 1) * 16 + itemWidth * i + marginW;
						t = item1Top;
						r = (i + 1) * 16 + itemWidth * (i + 1) + marginW;
						b = item1Top + itemHeigth;
						child.layout(l, t, r, b);
						
						System.out.println(((i + 1) * 16 + itemWidth * i) + "---16---" + ((i + 1) * 16 + itemWidth * (i + 1)) + "---" + (itemHeigth + 16));
					}else{
						l = (i + 1 - 2) * 16 + (i - 2) * itemWidth + marginW;
						t = item2Top;
						r = (i + 1 - 2) * 16 + (i - 2) * itemWidth + itemWidth + marginW;
						b = item2Top + itemHeigth;
						child.layout(l, t, r, b);
					}
				}
			} else {
				for (int i = 0; i < getChildCount(); i++) {
					FiveFuView child = (FiveFuView) getChildAt(i);
					Bitmap bitmap = decodeBitmap(getContext().getResources(), imgRes[i], itemWidth, itemHeigth);
					child.setFuIMG(DalroZaDataUtils.processBitmap(getContext(), bitmap));
					child.setFuIMG(imgRes[i]);
					// Each card is offset by half a card plus 8 px and lowered by half a card
					// height, so the cards overlap from left to right.
					l = 16 + itemWidth/2 * i + i * 8;
					t = item1Top + itemHeigth / 2;
					r = 16 + itemWidth/2 * i + i * 8 + itemWidth;
					b = item1Top + itemHeigth + itemHeigth / 2;
					child.layout(l, t, r, b);
					System.out.println(i + "///" + l + "/t" + t +"/t" + r +"/t" + b + "/t");
				}
			}
		}

	}
	
	@Override
	public void startAnimation() {
		AnimatorSet set = new AnimatorSet();
		Collection<Animator> animations = new ArrayList<Animator>();
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			float dis = 0f;
			// Cards start at the parent's left edge and end shifted left by 1.25% of their width
			// per index. A 312 px card 3 ends at -11 (11.7 truncated) and is scaled to 1.3.
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "TranslationX", -view.getLeft(), (int)(dis - view.getWidth() * i * 0.0125));
			ObjectAnimator animatorx = ObjectAnimator.ofFloat(view, "ScaleX", 1.0f, i / 10.0f + 1.0f);
			ObjectAnimator animatory = ObjectAnimator.ofFloat(view, "ScaleY", 1.0f, i / 10.0f + 1.0f);
			animations.add(animator);
			animations.add(animatorx);
			animations.add(animatory);
		}
		set.addListener(new AnimatorListenerAdapter() {
			
			@Override
			public void onAnimationStart(Animator animation) {
				super.onAnimationStart(animation);
				FourFuLayout.this.setVisibility(true);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
			}
		});
		
		set.setDuration(1500);
		set.playTogether(animations);
		set.start();
		// first is set right after start, before the animation finishes.
		first = true;
	}
	
	@Override
	public void startAnimation2() {
		AnimatorSet set = new AnimatorSet();
		Collection<Animator> animations = new ArrayList<Animator>();
		int width = getMeasuredWidth();
		int height = getHeight();
		width = width - 64;
		int itemWidth = width / 3;
		int itemHeigth = itemWidth / 5 * 8;
		// Recomputes the onLayout geometry so the end positions can be measured against the grid.
		int marginW = (width + 16 - itemWidth * 2) / 2;
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			ObjectAnimator animator;
			ObjectAnimator animator1;
			if(i < 2){
				System.out.println(view.getLeft() + "   " + view.getTranslationX());
				animator = ObjectAnimator.ofFloat(view, "TranslationX", (int)(0 - view.getWidth() * i * 0.05), -(view.getLeft() - ((i + 2) * 16 + (i + 1) * itemWidth)) - marginW);
				// Row-one cards rise until their top reaches y 46, the first row's top in
				// onLayout.
				animator1 = ObjectAnimator.ofFloat(view, "TranslationY", 0f, -(view.getTop() - 16 - 30));
			}else{
				System.out.println(view.getLeft() + "   " + view.getTranslationX());
				// For row two, the end TranslationX equals the onLayout column minus the laid-out
				// left, so the card lands on its grid column. TranslationY brings its top to
				// itemHeigth + 62, which equals item2Top.
				animator = ObjectAnimator.ofFloat(view, "TranslationX", (int)(0 - view.getWidth() * i * 0.05), -(view.getLeft() - (i + 1 - 2) * 16 - (i - 2) * itemWidth - marginW));
				animator1 = ObjectAnimator.ofFloat(view, "TranslationY", 0f, -(view.getTop() - itemHeigth - 32 - 30));
			}
			// Scale returns from 1 + i/10 to 1 over the 2000 ms set.
			ObjectAnimator animatorx = ObjectAnimator.ofFloat(view, "ScaleX", i / 10.0f + 1.0f, 1.0f);
			ObjectAnimator animatory = ObjectAnimator.ofFloat(view, "ScaleY", i / 10.0f + 1.0f, 1.0f);
			animations.add(animator);
			animations.add(animator1);
			animations.add(animatorx);
			animations.add(animatory);
		}
		set.setDuration(2000);
		set.playTogether(animations);
		set.start();
	}
	
}
