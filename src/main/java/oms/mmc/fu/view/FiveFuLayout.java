/*
 * Lays out five card views and animates them between two arrangements. onLayout places children
 * only when the bounds change. Type 0 gives a grid of three cards over two; any other type gives
 * one overlapping fanned row. On each such pass it decodes the card image for every child from the
 * inherited imgRes array, which needs at least one entry per child. startAnimation slides the
 * cards out from the parent's left edge and enlarges them by index. startAnimation2 starts from
 * that end state, carries the cards to their grid slots and scales them back to 1.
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
 * 五张佛卡片的控件
 *
 */
public class FiveFuLayout extends UnknowFuLayout {
	
	
	public FiveFuLayout(Context context) {
		this(context, null);
	}

	public FiveFuLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FiveFuLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	
	/**
	 * Decodes a drawable at reduced size and returns it stretched to exactly reqWidth by
	 * reqHeight, so the aspect ratio is not kept. The first pass reads only the bounds. The sample
	 * size is the larger of the two ceiling ratios, but only when both exceed 1; otherwise it
	 * stays 0, which BitmapFactory treats as 1. For a 600x960 image and a 200x320 request both
	 * ratios are 3, so the image is subsampled by 3 and then scaled.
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
		// Lets children declared in XML carry margin attributes, although onLayout positions them
		// without reading any layout params.
		return new ViewGroup.MarginLayoutParams(getContext(), attrs);
	}
	
	@Override
	public void onLayout(boolean pIsChanged, int pLeft, int pTop, int pRight, int pBottom) {
		int width = getMeasuredWidth();
		int height = getHeight();
		if (pIsChanged) {
			// Geometry comes from the measured width less 64 px. For 1000 px, width is 936,
			// itemWidth is 312 and itemHeigth is 312/5*8 = 496, because the division truncates
			// before the multiply; item2Top is then 558.
			width = width - 64;
			int itemWidth = width / 3;
			int itemHeigth = itemWidth / 5 * 8;
			int item1Top = 46;
			int item2Top = 30 + itemHeigth + 32;
			int l, t, r, b;
			// Type 0 puts the first three cards in a row 16 px apart starting at x 16 (16, 344 and
			// 672 for 312 px cards). Later cards go into a second row, centred by marginW.
			if (type == 0) {
				for (int i = 0; i < getChildCount(); i++) {
					FiveFuView child = (FiveFuView) getChildAt(i);
					// Children must be FiveFuView instances. The decoded bitmap passes through
					// processBitmap before being shown, and the raw resource id is also stored on
					// the child.
					Bitmap bitmap = decodeBitmap(getContext().getResources(), imgRes[i], itemWidth, itemHeigth);
					child.setFuIMG(DalroZaDataUtils.processBitmap(getContext(), bitmap));
					child.setFuIMG(imgRes[i]);
					if(i < 3){
						l = (i + 1) * 16 + itemWidth * i;
						t = item1Top;
						r = (i + 1) * 16 + itemWidth * (i + 1);
						b = item1Top + itemHeigth;
						child.layout(l, t, r, b);
						
						System.out.println(l + "---16---" + r + "---" + (itemHeigth + 16));
					}else{
						// For the fourth card in the example, width becomes 952 and marginW is
						// (952 - 624) / 2 = 164, so the card spans x 180 to 492.
						width += 16;
						int marginW = (width - itemWidth * 2) / 2;
						System.out.println((i + 1 - 3) * 16 + (i - 3) * itemWidth + marginW + "---" + (itemHeigth + 32) + "---" + ((i + 1 - 3) * 16 + (i - 3) * itemWidth + marginW) + "---" + (itemHeigth * 2 + 32));
						l = (i + 1 - 3) * 16 + (i - 3) * itemWidth + marginW;
						t = item2Top;
						r = (i + 1 - 3) * 16 + (i - 3) * itemWidth + itemWidth + marginW;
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
					// Each card is shifted by half a card plus 8 px and lowered by half a card
					// height, so neighbours overlap; card 1 starts at 16 + 156 + 8 = 180.
					l = 16 + itemWidth/2 * i + i * 8;
					t = item1Top + itemHeigth / 2;
					r = 16 + itemWidth/2 * i + i * 8 + itemWidth;
					b = item1Top + itemHeigth + itemHeigth / 2;
					child.layout(l, t, r, b);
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
			// The translation starts at minus the child's left, so every card begins at the
			// parent's left edge. It ends 5% of the card's width per index to the left: with a 312
			// px card, card 2 ends at -31 (31.2 truncated) and is scaled to 1.2.
			ObjectAnimator animator = ObjectAnimator.ofFloat(view, "TranslationX", -view.getLeft(), (int)(dis - view.getWidth() * i * 0.05));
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
				FiveFuLayout.this.setVisibility(true);
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
			}
		});
		
		set.setDuration(1500);
		set.playTogether(animations);
		set.start();
		// first is set as soon as the set starts, not when it ends.
		first = true;
	}
	
	@Override
	public void startAnimation2() {
		AnimatorSet set = new AnimatorSet();
		Collection<Animator> animations = new ArrayList<Animator>();
		int width = getMeasuredWidth();
		int height = getHeight();
		// Recomputes the same card size as onLayout from the current measured width, so the
		// targets below line up with the type-0 grid.
		width = width - 64;
		int itemWidth = width / 3;
		int itemHeigth = itemWidth / 5 * 8;
		for (int i = 0; i < getChildCount(); i++) {
			View view = getChildAt(i);
			ObjectAnimator animator;
			ObjectAnimator animator1;
			if(i < 3){
				System.out.println(view.getLeft() + "   " + view.getTranslationX());
				// The start values equal where startAnimation leaves each card. The end
				// TranslationX is the gap between the card's laid-out left and its grid column, so
				// the card lands on that column. TranslationY lifts it to y 46, the first row's
				// top.
				animator = ObjectAnimator.ofFloat(view, "TranslationX", (int)(0 - view.getWidth() * i * 0.05), -(view.getLeft() - ((i + 1) * 16 + itemWidth * i)));
				animator1 = ObjectAnimator.ofFloat(view, "TranslationY", 0f, -(view.getTop() - 16 - 30));
			}else{
				System.out.println(view.getLeft() + "   " + view.getTranslationX());
				width = width + 16;
				int marginW = (width - itemWidth * 2) / 2;
				animator = ObjectAnimator.ofFloat(view, "TranslationX", (int)(0 - view.getWidth() * i * 0.05), -(view.getLeft() - (i + 1 - 3) * 16 - (i - 3) * itemWidth - marginW));
				// Second-row cards end at y itemHeigth + 62, which equals item2Top in onLayout.
				animator1 = ObjectAnimator.ofFloat(view, "TranslationY", 0f, -(view.getTop() - itemHeigth - 32 - 30));
			}
			// Scale runs back from the enlarged 1 + i/10 to 1 over the 2000 ms set.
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
