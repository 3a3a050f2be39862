/*
 * Title bar frame that inflates a fixed layout holding a back image, a title text view and a right
 * menu image. It sizes image backgrounds by a scale computed from the screen width and density.
 * initLayout computes the scale once and sets a default right image. Each setup method sets a
 * drawable as a view's background and then resizes the view to the drawable's bounds times a
 * factor derived from that scale. Screen width and density are cached in fields after the first
 * read.
 */
package oms.mmc.fu.view;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.lingji.plug.R;

public class FyTitleView extends FrameLayout {

	/** 屏幕宽度 **/
	public int screenWidth = 0;

	public float scale = 1;
	public float density = 0.0F;

	public FyTitleView(Context context) {
		this(context, null);
	}

	public FyTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initLayout(context);
	}

	/**
	 * @return 缩放系数
	 * */
	private float getScaleSize() {
		// Width and density are read from the display metrics only while their fields are still 0,
		// and are then reused.
		if (screenWidth == 0) {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			screenWidth = metrics.widthPixels;
		}
		System.out.println("size === " + screenWidth);
		if (density == 0.0F) {
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			density = metrics.density;
		}
		System.out.println("density === " + density);
		// Example: density 3.0 on a 1080 px screen gives 1.45, which is returned. Density 2.0
		// gives 0.45, below 1, so 1 is returned, as it is for any screen 800 px wide or narrower.
		if (screenWidth <= 800 || (density - 1.55F) < 1) {
			return 1f;
		}
		return density - 1.55f;
	}

	public final void initLayout(Context context) {
		inflate(context, R.layout.fy_layout_top, this);

		// The scale is stored before setTopRightImage runs, because the default right image is
		// sized with it.
		scale = getScaleSize();

		onLayoutInflated();
		setTopRightImage(R.drawable.fy_top_shuoming_normal);
	}

	/** 布局加载完毕 **/
	public final void onLayoutInflated() {
	}

	public final void setTopRightImage(int resId) {
		ImageView topRight = findViewById(R.id.fy_top_menu_image);
		topRight.setBackgroundResource(resId);
		scaleViewImage(topRight, resId, scale, false);
	}

	public final void scaleViewImage(View view, int drawableId, float density, boolean addBottomMargin) {

		// With inJustDecodeBounds, decodeResource fills only outWidth and outHeight and allocates
		// no bitmap.
		Options o = new Options();
		o.inJustDecodeBounds = true;

		BitmapFactory.decodeResource(getResources(), drawableId, o);
		int oriWidth = o.outWidth;
		int oriHeight = o.outHeight;

		// Existing params are cast to FrameLayout params, so the view must have none or already
		// have FrameLayout params.
		FrameLayout.LayoutParams params = (LayoutParams) view.getLayoutParams();
		if (params == null) {
			params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		}
		// Example: bounds of 100x40 with factor 1.45 give 145x58, with fractions truncated.
		params.width = (int) (oriWidth * density);
		params.height = (int) (oriHeight * density);

		if (addBottomMargin) {
			params.bottomMargin = 2;
		}

		view.setLayoutParams(params);
	}

	/** 获取左上角的布局 **/
	public View getTopLeftLayout() {
		return findViewById(R.id.fy_top_back_image);
	}

	/** 获取左上角的布局 **/
	public ImageView getTopLeftView() {
		return findViewById(R.id.fy_top_back_image);
	}

	/** 获取右上角的布局 **/
	public ImageView getTopRightView() {
		return findViewById(R.id.fy_top_menu_image);
	}

	/** 获取标题布局 **/
	public TextView getTopTitleView() {
		return findViewById(R.id.fy_top_title_text);
	}

	/**
	 * 设置顶部右边图片
	 *
	 * @param imgRes
	 *            图片资源id
	 */
	public void setupTopRightView(int imgRes) {
		setTopRightImage(imgRes);
	}

	/**
	 * 设置顶部右边图片（缩小）
	 */
	public void setupTopRightViewWithSmall(int imgRes) {
		ImageView topRight = findViewById(R.id.fy_top_menu_image);
		topRight.setBackgroundResource(imgRes);
		// The scale is recomputed from the screen before 0.25 is subtracted, which also drops any
		// 0.45 added earlier.
		scale = getScaleSize();
		scaleViewImage(topRight, imgRes, scale - 0.25f, false);
	}

	public void setupTopTitleImage(int imgRes) {
		TextView title = findViewById(R.id.fy_top_title_text);
		title.setBackgroundResource(imgRes);
		scaleViewImage(title, imgRes, scale, true);
	}

	/**
	 * @param imgRes
	 *            标题id
	 * @param needLarge
	 *            是否放大图片
	 */
	public void setupTopTitleImage(int imgRes, boolean needLarge) {
		TextView title = findViewById(R.id.fy_top_title_text);
		title.setBackgroundResource(imgRes);
		if (needLarge) {
			// The 0.45 is added to the shared scale field itself. Later setups that use scale get
			// the larger value, and repeated calls keep adding to it.
			scale += 0.45F;
		}
		scaleViewImage(title, imgRes, scale, true);
	}

	/**
	 * 小图标
	 */
	public void setupTopTitleImageSmallScale(int imgRes) {
		TextView title = findViewById(R.id.fy_top_title_text);
		title.setBackgroundResource(imgRes);
		// The 0.85 factor applies only to this call and leaves scale unchanged.
		scaleViewImage(title, imgRes, scale * 0.85F, true);
	}

	/** 标题 **/
	public void setupTopTitleText(int strRes) {
		TextView title = findViewById(R.id.fy_top_title_text);
		title.setText(strRes);
	}

	public void setupTopTitleText(String string) {
		TextView title = findViewById(R.id.fy_top_title_text);
		title.setText(string);
	}
}
