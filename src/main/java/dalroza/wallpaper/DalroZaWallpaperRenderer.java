/*
 * Builds a layered, animated wallpaper on the draw view inherited from ChildGuide, and can write a
 * user's label text vertically onto the content bitmap. onInit sets a 40 delay on the draw view
 * and calls initDraws. initDraws configures the shared paint, adds scaled background and content
 * layers, and, when isJiachi, creates a pulsing light sprite and 40 dot sprites. onUpdate then
 * steps the light's alpha and moves the dots on each update. Label text is laid out one character
 * at a time in columns that run top to bottom and fill from right to left.
 */
package dalroza.wallpaper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;

import java.util.Random;

import almanac.ActivityUtils;
import almanac.AlmanacTextProvider;

import app.fu.track.DalroZaDataUtils;

import oms.mmc.fu.module.bean.DalroZa;
import oms.mmc.fu.module.bean.UserLabel;
import oms.mmc.lingji.plug.R;

import guide.ChildGuide;
import guide.BitmapGuide;

public class DalroZaWallpaperRenderer extends ChildGuide implements AlmanacTextProvider {
    public Context      context;
    public DalroZa dalroZa;
	/**
	 * Stays null unless initDraws sees isJiachi; updateLightAlpha does nothing while it is null.
	 */
	public BitmapGuide  lightSprite     = null;// 灯光
	/**
	 * Stays null unless isJiachi; updateDots returns early while it is null.
	 */
	public BitmapGuide[] dotSprites     = null;//圆点
    /**
     * Shared by measuring and drawing, so its typeface and size from initDraws must be set before
     * any label is drawn.
     */
    public Paint        paint           = new Paint();
	public Random random = new Random();
    public DalroZaWallpaperRenderer(Context context, DalroZa dalroZa) {
        this.context = context;
        this.dalroZa = dalroZa;
    }

	@Override
	public void onInit() {
		super.onInit();
		getDrawView().setDrawDelay(40);	
		initDraws();		
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		updateLightAlpha();
		updateDots();
	}

    /**
     * Writes onto the given bitmap in place and returns that same instance.
     */
    public final Bitmap drawLabel(Bitmap dalroZaBmp, UserLabel label){
        // debug message, not logged
        new StringBuilder().append("[drawLabel] bmp width=").append(dalroZaBmp.getWidth()).append(", bmp height=").append(dalroZaBmp.getHeight());
        Canvas canvas = new Canvas(dalroZaBmp);
        canvas.drawColor(Color.TRANSPARENT);
        this.drawLabelLines(canvas, dalroZaBmp, label);
        canvas.save();
        canvas.restore();

        return dalroZaBmp;
    }

    public final void drawLabelLines(Canvas canvas, Bitmap bmp, UserLabel label){
        // One character's width is used as the column width when placing the second label.
        float width = this.getCharWidth();
        String labelText;

        labelText = buildLabelText(label);
        if(!TextUtils.isEmpty(labelText)) {
            // The first label's right edge sits 13 px inside the bitmap's right edge.
            drawText(canvas, bmp, labelText, bmp.getWidth() - 13.0F, 0);
            if (label.next != null) {
                labelText = buildLabelText(label.next);
                if(!TextUtils.isEmpty(labelText)) {
                    int colCount = 0;
                    if (!TextUtils.isEmpty(label.next.name))
                        colCount++;

                    if (!TextUtils.isEmpty(label.next.jiaRen))
                        colCount++;

                    if (!TextUtils.isEmpty(label.next.time))
                        colCount++;

                    if (!TextUtils.isEmpty(label.next.addr))
                        colCount++;

                    // The start x is the space the second label's columns need, plus a 13 px left
                    // margin, so its last column ends 13 px from the left edge; with 2 fields and
                    // a 30 px character: 7 + 60 + 13 = 80, first column at 50, second at 50 - 37 =
                    // 13.
                    drawText(canvas, bmp, labelText, (colCount - 1) * 7 + width * colCount + 13.0F, 0);
                }
            }
        }
    }

    public final void drawText(Canvas canvas, Bitmap bmp, String text, float x, float y){
        // debug message, not logged
        new StringBuilder().append("[drawLabel] drawText: text=").append(text).append(", x=").append(x).append(",y=").append(y);
        Paint.FontMetrics fm = paint.getFontMetrics();
        char[] ss = text.toCharArray();
        float lineWidth = 0;
        for (char s : ss) {
            String str = String.valueOf(s);
            // lineWidth is measured from the first character only and then serves as the column
            // width for the whole text; x becomes that column's left edge.
            if(lineWidth == 0){
                lineWidth = paint.measureText(str);
                x = x - lineWidth;
            }
            // A newline steps one column left, with a 7 px gap, and restarts at the top.
            if ("\n".equals(str)) {
                x = x - (7.0F + lineWidth);
                y = 0;
            } else {
                // The first character of a column, or a space, advances only 13 px; every other
                // character advances one line height.
                if (" ".equals(str) || y == 0)
                    y = y + 13.0F;
                else
                    y = y + getLineHeight();

                // When the glyph would run past the bitmap's bottom, wrap
                // to a new column on the left starting 8dp down.
                if (y + getLineHeight() > bmp.getHeight()) {
                    y = ActivityUtils.dipTopx(context, 8.0F) + getLineHeight();
                    x = x - (7.0F + lineWidth);
                }
                // ascent is negative, so subtracting it turns the top-based y into a baseline.
                canvas.drawText(str, x, y - fm.ascent, paint);
            }
        }
    }

	public Resources getResources2() {
		return context.getResources();
	}

    public final float getLineHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so this is the full glyph height rounded up; ascent -28.4 and
        // descent 7.1 give 35.5, which becomes 36.
        return (float) Math.ceil(fm.descent - fm.ascent);
    }

    public final float getCharWidth(){
        String str = "字";
        return paint.measureText(str);
    }

    public final void updateDots() {
		if (dotSprites == null)
			return;
		for (int i = 0; i < dotSprites.length; i++) {
			// A dot that has risen above the top respawns on only about one call in five; until
			// then it keeps moving up off screen.
			if (dotSprites[i].getCPosition()[1] < 0 && random.nextInt(5) == 0) {
				dotSprites[i].setCPositionY(getDrawView().getLocalHeight());
				dotSprites[i].setCPositionX(random.nextInt(getDrawView().getLocalWidth()));
				// Respawned alpha is 100 to 255.
				dotSprites[i].setAlpha(random.nextInt(156) + 100);
			} else {
				dotSprites[i].movePosition(0.0F, -1.0F);
			}
		}
	}

	public final void updateLightAlpha() {
		if (lightSprite == null)
			return;
		// These keys are set only where initDraws creates lightSprite, so the casts depend on that
		// setup.
		int alpha = (Integer) lightSprite.getData("alpha");
		boolean isAdd = (Boolean) lightSprite.getData("isAdd");
		// The direction flips one call after a bound is crossed, so the alpha bounces between the
		// bounds; for example 250 becomes 255, and the next call turns it back to 250.
		if (alpha > 254 && isAdd) {
			isAdd = false;
		}
		if (alpha < 0 && !isAdd) {
			isAdd = true;
		}
		if (isAdd)
			alpha += 5;
		else
			alpha -= 5;
		lightSprite.putData("alpha", alpha);
		lightSprite.putData("isAdd", isAdd);
		lightSprite.setAlpha(alpha);
	}
    public final void initDraws() {
		// The paint has to be configured here, before drawLabel below measures text with it.
		String font = getContext().getString(R.string.fy_font);
		Typeface typeface = null;
		if (!TextUtils.isEmpty(font)) {
			typeface = Typeface.createFromAsset(getContext().getAssets(), font);
		}
		if (typeface != null) {
			paint.setTypeface(typeface);
		}
		paint.setFlags(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTextSize(getContext().getResources().getDimensionPixelSize(R.dimen.fy_wallpager_font_size));

        // Each decoded source is scaled to the view size and then recycled, because only the
        // scaled copy is kept in a layer.
        Bitmap tmp     = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_dalroza_default);
        BitmapGuide BackgroundSprite =new BitmapGuide(Bitmap.createScaledBitmap(tmp, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true));

        getDrawView().addDraw(BackgroundSprite);
        tmp.recycle();
        
		// Layers are added in back-to-front order: default background, optional extra background,
		// content, then dots.
		if (dalroZa.isJiachi() || dalroZa.isKaiguang()) {
			tmp     = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_dalroza_bck_jia);
            BitmapGuide LingJiBackground =new BitmapGuide(Bitmap.createScaledBitmap(tmp, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true));
			getDrawView().addDraw(LingJiBackground);
            tmp.recycle();
		}
		
		Bitmap conentBmp = DalroZaDataUtils.getDalroZaBitmap(getContext(), dalroZa);
        UserLabel Label = dalroZa.userLabel;
        // A label with only jiaRen set is not drawn.
        if(Label != null && (!TextUtils.isEmpty(Label.name) || !TextUtils.isEmpty(dalroZa.userLabel.addr) || !TextUtils.isEmpty(dalroZa.userLabel.time)) )
            conentBmp = drawLabel(conentBmp, dalroZa.userLabel);

        BitmapGuide LingJiConent =new BitmapGuide(Bitmap.createScaledBitmap(conentBmp, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true));

        getDrawView().addDraw(LingJiConent);
        conentBmp.recycle();
		if (dalroZa.isJiachi()) {
			tmp            = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_dalroza_light_wai);
            lightSprite    =new BitmapGuide(Bitmap.createScaledBitmap(tmp, getDrawView().getLocalWidth(), getDrawView().getLocalHeight(), true));
			lightSprite.putData("alpha", 5);
			lightSprite.putData("isAdd", true);
            tmp.recycle();
			
			tmp = BitmapFactory.decodeResource(getResources2(), R.drawable.fy_dot);
			// All 40 dots share one decoded bitmap, which is not recycled here.
			dotSprites = new BitmapGuide[40];
			for (int i = 0; i < dotSprites.length; i++) {
				dotSprites[i] = new BitmapGuide(tmp);
				// nextInt(6) + 3 gives 3 to 8, so each dot's scale is 0.3 to 0.8.
				float scale = (random.nextInt(6) + 3) * 0.1f;
				dotSprites[i].setAlpha(random.nextInt(156) + 100);
				dotSprites[i].scaleSize(scale, scale);
				dotSprites[i].setCPositionX(random.nextInt(getDrawView().getLocalWidth()));
				// Dots start at random points across the whole view instead of at the bottom.
				dotSprites[i].setCPositionY(random.nextInt(getDrawView().getLocalHeight()));
				getDrawView().addDraw(dotSprites[i]);
			}
		}        
    }

    /**
     * Joins a caption and value for each non-empty field, separated by newlines, so each field
     * becomes one column in drawText.
     */
    public final String buildLabelText(UserLabel label){
        String text = "";

        if(!TextUtils.isEmpty(label.name))
            text = label.labelName+" "+label.name;

        if(!TextUtils.isEmpty(label.jiaRen)) {
            // A newline is added only after some earlier text exists, so the result never starts
            // with a blank column.
            text += (TextUtils.isEmpty(text) ? "" : "\n");
            text += ("家人" + " " + label.jiaRen);
        }

        if(!TextUtils.isEmpty(label.time)) {
            text += (TextUtils.isEmpty(text) ? "" : "\n");
            text += (label.labelTime + " " + label.time);
        }

        if(!TextUtils.isEmpty(label.addr)) {
            text += (TextUtils.isEmpty(text) ? "" : "\n");
            text += (label.labelAddr+ " "+label.addr);
        }

        // debug message, not logged
        new StringBuilder().append("text= ").append(text);
        return text;
    }
}
