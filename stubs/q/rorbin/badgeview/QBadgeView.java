// Stand-in for QBadgeView (q.rorbin.badgeview, not served here): only the members this project uses; a simple red dot/number badge.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * A badge drawn over a target view. bindTarget puts the target and this badge together in a
 * FrameLayout that takes the target's place (and layout params) in its parent. A number above 0
 * shows the number ("99+" above 99), a negative number shows a plain dot and 0 hides the badge.
 */
public class QBadgeView extends View {

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect container = new Rect();
    private final Rect badge = new Rect();
    private final RectF badgeF = new RectF();

    private int number;
    private int gravity = Gravity.END | Gravity.TOP;
    private float offsetX;
    private float offsetY;
    private float padding;
    private View target;

    public QBadgeView(Context context) {
        super(context);
        backgroundPaint.setColor(0xFFE84E40);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                context.getResources().getDisplayMetrics()));
        padding = dp(5);
        offsetX = dp(1);
        offsetY = dp(1);
    }

    /** Attaches the badge over target; if target has no parent yet this happens once it gets one. */
    public QBadgeView bindTarget(final View target) {
        this.target = target;
        // A null target only clears the binding here, where the library's bindTarget throws
        // IllegalStateException.
        if (target == null) {
            return this;
        }
        if (target.getParent() instanceof ViewGroup) {
            wrap(target);
        } else {
            // A target without a parent is wrapped one posted frame after it is attached; the
            // library throws IllegalStateException instead.
            target.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    v.post(new Runnable() {
                        @Override
                        public void run() {
                            if (QBadgeView.this.target == target && target.getParent() instanceof ViewGroup) {
                                wrap(target);
                            }
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return this;
    }

    private void wrap(View target) {
        ViewParent current = getParent();
        if (current instanceof ViewGroup) {
            ((ViewGroup) current).removeView(this);
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        FrameLayout holder;
        if (parent instanceof BadgeHolder) {
            holder = (BadgeHolder) parent;
        } else {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            holder = new BadgeHolder(getContext());
            if (params != null) {
                parent.addView(holder, index, params);
            } else {
                parent.addView(holder, index);
            }
            holder.addView(target, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        holder.addView(this, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public QBadgeView setBadgeGravity(int gravity) {
        // Any gravity is taken here; the library accepts only its nine edge and centre
        // combinations and throws IllegalStateException on others.
        this.gravity = gravity;
        invalidate();
        return this;
    }

    /** Moves the badge inwards from the gravity edges by x and y (dp when isDpValue). */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? dp(offsetX) : offsetX;
        this.offsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    public QBadgeView setBadgePadding(float padding, boolean isDpValue) {
        this.padding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    /** n > 0 shows n, n < 0 shows a dot, 0 hides the badge. */
    public QBadgeView setBadgeNumber(int number) {
        this.number = number;
        invalidate();
        return this;
    }

    public int getBadgeNumber() {
        return number;
    }

    /** Hides the badge (same as setBadgeNumber(0)); there is no animation. */
    public void hide(boolean animate) {
        setBadgeNumber(0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (number == 0) {
            return;
        }
        container.set(0, 0, getWidth(), getHeight());
        if (number < 0) {
            int size = Math.round(Math.max(padding, dp(4)) * 2);
            Gravity.apply(gravity, size, size, container, Math.round(offsetX), Math.round(offsetY),
                    badge, getLayoutDirection());
            canvas.drawCircle(badge.exactCenterX(), badge.exactCenterY(), size / 2f, backgroundPaint);
            return;
        }
        String text = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        int height = Math.round(textHeight + padding);
        int width = Math.max(height, Math.round(textPaint.measureText(text) + padding * 1.5f));
        Gravity.apply(gravity, width, height, container, Math.round(offsetX), Math.round(offsetY),
                badge, getLayoutDirection());
        badgeF.set(badge);
        canvas.drawRoundRect(badgeF, height / 2f, height / 2f, backgroundPaint);
        float baseline = badgeF.centerY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, badgeF.centerX(), baseline, textPaint);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** The FrameLayout that takes the target's place in its parent. */
    private static final class BadgeHolder extends FrameLayout {
        BadgeHolder(Context context) {
            super(context);
        }
    }
}
