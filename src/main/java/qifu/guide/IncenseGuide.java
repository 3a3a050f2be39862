/*
 * Draws three animated smoke bitmaps near a point that the draw view stores under
 * XIANG_XIANGLUPOINT. onLayout sets a 60 ms draw delay and, 100 ms later, adds a child guide if
 * yanState is 1. The child guide places the bitmaps in its own onLayout. On each frame it fades
 * them in and randomly moves their texture points to make them waver.
 */
package qifu.guide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import almanac.RandomUtil;

import app.warp.WarpBitmap;

import guide.ChildGuide;
import guide.GuideGroup;

import oms.mmc.lingji.plug.R;

public class IncenseGuide extends GuideGroup {

	
	public int yanState = 0;//显示烟的状态 0不显示 1显示
    public void setYanState(int yanState) {
        this.yanState = yanState;
    }
	
	
	@Override
	public void onLayout() {
		super.onLayout();
		getDrawView().setDrawDelay(60);
		getDrawView().postDelayed(new Runnable(){
			@Override
			public void run() {
				// yanState is read when the delayed task runs, not when onLayout runs, so
				// setYanState must be called within those 100 ms to take effect.
				if(yanState==1){
				addIncenseGuide();
				}
			}
        }, 100l);

	}

	// 香烟
	public final static String XIANG_XIANGLUPOINT = "shangXiang_xiangLuPoint";

	public void addIncenseGuide() {
		addChildGuide(new ChildGuide() {

			int[] points;
			WarpBitmap[] warpBitmaps = new WarpBitmap[3];

			@Override
			public void onLayout() {
				super.onLayout();

				// The stored array must hold at least two ints, read as x and y. They also set the
				// smoke size.
				points = (int[]) getDrawView().getData(XIANG_XIANGLUPOINT);
				Bitmap xiang = BitmapFactory.decodeResource(getContext().getResources(),
						R.drawable.qifu_xiang_yan);
				Bitmap bitmap=null;
				for (int i = 0; i < warpBitmaps.length; i++) {
					if(bitmap==null){
						// A single scaled bitmap is shared by all three entries, sized
						// points[0]/12 by points[1]/7. For example, {600, 700} gives 50 by 100.
						bitmap = Bitmap.createScaledBitmap(xiang, points[0]/12, points[1]/7, false);
					}
					warpBitmaps[i] = new WarpBitmap(
							bitmap);
					warpBitmaps[i].setAlpha(100);
					warpBitmaps[i].setCPositionY(points[1] - warpBitmaps[i].getHeight() * 0.66f);
					warpBitmaps[i]
							.setCPositionX(points[0] * 1.053f + i * warpBitmaps[i].getWidth() * 1.2f);

					getDrawView().addDraw(warpBitmaps[i]);
				}
				xiang.recycle();
			}

			@Override
			public void onFrame() {
				// Alpha starts at 100 and rises by 2 per frame while entry 1 is below 150. All
				// three move together, so the fade-in ends after 25 frames.
				if (warpBitmaps[1].getAlpha() < 150) {
					for (int i = 0; i < warpBitmaps.length; i++) {
						warpBitmaps[i].setAlpha(warpBitmaps[i].getAlpha() + 2);
					}
				}

				for (int i = 0; i < warpBitmaps.length; i++) {
					int x = RandomUtil.nextInt(4);
					// About one check in RandomUtil.nextInt(4) moves a bitmap. Texture point 0 is
					// placed near the centre, at 40% of the width plus a random part of 20%, and
					// at 44% of the height plus a random part of 12%.
					if (x == 0) {
						float min = warpBitmaps[i].getWidth() * 0.1f;

						float[] textures = new float[2];
						textures[0] = warpBitmaps[i].getWidth() * 0.4f
								+ RandomUtil.nextFloat(warpBitmaps[i]
										.getWidth() * 0.2f);
						textures[1] = warpBitmaps[i].getHeight() * 0.44f
								+ RandomUtil.nextFloat(warpBitmaps[i]
										.getHeight() * 0.12f);

						float dm = RandomUtil.nextFloat(min);

						warpBitmaps[i].setTextures(0, textures[0], textures[1]);

						// Texture points 1 and 2 sit on the top edge. Both are shifted right by
						// the same random dm below 10% of the width, so the gap between them stays
						// width minus min.
						warpBitmaps[i].setTextures(1, dm, 0);

						warpBitmaps[i].setTextures(2, warpBitmaps[i].getWidth()
								- min + dm, 0);

					}
				}

			}

		});
	}
}
