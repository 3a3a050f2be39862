/*
 * Shows a set of items in a box whose cover slides away to reveal them, and moves between the
 * items with animations. initViews asks the adapter for views and stacks them, together with
 * built-in images and text, as children of this layout. setupView then places every child from the
 * view's width on each layout change that alters the bounds. Drags and taps reach the listener or
 * the AnimBuilder; its animators then update status, currentPosition, the page dots and the
 * isEnableTouch lock. The adapter and listener must be set before init(), and init() must run
 * before the first layout, because setupView and the animators read the views it creates.
 */
package com.velviria.cangbaoge.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.VelocityTrackerCompat;
import androidx.core.view.ViewConfigurationCompat;

import com.velviria.cangbaoge.R;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.Animator.AnimatorListener;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.ViewHelper;

import com.nineoldandroids.animation.AnimatorListenerAdapter;

import java.util.ArrayList;

import almanac.Logger;

/**
 * 圣品展示界面
 *
 */
public class ShengPinLayout extends FrameLayout {

	/**
	 * Sizes in design units for a 720-wide reference; setupView multiplies them by scale = width /
	 * 720. On a 1080-wide view scale is 1.5, so the box becomes 1080 × 1273 (849 × 1.5 = 1273.5,
	 * truncated). Index 2 sets the height of the top label.
	 */
	public static final float[] DETAIL_BOX_SIZE = {720, 849, 500};
	public static final float[] DETAIL_BOX_OFFSET = {0,0};

	/**
	 * Item width and height in design units. Only index 0 of the gap array is read: it gives
	 * itemGap, and itemSpacing is a quarter of that.
	 */
	public static final int[] ITEM_SIZE = {580, 680};
	public static final float[] ITEM_GAP_SIZE = {87, 87};

	/**
	 * Used for both the light image width and the cover board's width and height, so the two stay
	 * the same size.
	 */
	public static final float[] LIGHT_SIZE = {720, 1044};
	public static final float[] LIGHT_OFFSET = {0, 0};

	public static final float[] REFERENCE_SIZE = {410,556};

	/**
	 * Obtained lazily on the first event it is needed for, then recycled and set to null by
	 * resetDragState and by onInterceptTouchEvent on UP or CANCEL.
	 */
	public VelocityTracker velocityTracker;
	/**
	 * Set once a drag is recognised: by onTouchEvent for a mostly horizontal move, or by
	 * onInterceptTouchEvent for a mostly vertical one.
	 */
	public boolean isDragging;
	public float lastX;
	public float downX;

	public float lastY;
	public float downY;

	/**
	 * Static, so every instance shares one value. setupView overwrites it with the dot layout
	 * width divided by the dot count, and layoutDotLayout reads it to centre the dots.
	 */
	public static float dotSpacing = 35;

	/**
	 * While false, onInterceptTouchEvent claims nothing and onTouchEvent defers to FrameLayout.
	 * back() also returns early.
	 */
	public boolean isEnableTouch = true;

	public Context context;

	/**
	 * Filled in once by the constructor from ViewConfiguration and the screen density.
	 */
	public int touchSlop;
	public int minFlingDistance;
	public int maxFlingVelocity;
	public int minFlingVelocity;

	public ShengPinAdapter<?> adapter = null;

	public AnimBuilder animBuilder;

	/**
	 * Guards addEndViewOnce so the adapter's end view is appended to the container at most once,
	 * although several paths call it.
	 */
	public boolean endViewAdded = false;

	public boolean isPreing = false;

	/**
	 * Set during interception once horizontal motion is seen. The rest of that gesture is then
	 * left to the child scroll view.
	 */
	public boolean hasMoved;

	/**
	 * Pixel geometry recomputed by setupView on every layout change; each value stays 0 until the
	 * first layout.
	 */
	public int titleHeight = 0;
	public int itemGap = 0;
	public int itemSpacing = 0;
	public int itemWidth = 0;
	public int itemHeight = 0;
	public int itemTopMargin = 0;

	/**
	 * Starts half-open. firstAnim moves it to SCROLL when the adapter has items, and
	 * buildCoverHalfContinueAnim moves it to SCROLL after a half-open reveal.
	 */
	public Status status = Status.INIT_HALF;

	/**
	 * Ratio of the view width to the 720 design width, recomputed by setupView.
	 */
	public float scale = 1;

	/**
	 * Index of the centred child in containerLayout. It can equal adapter.getCount() when the end
	 * view, which sits after the items, is centred.
	 */
	public int currentPosition = 0;

	public long downTime = 0;

	/**
	 * Raised for 350 ms after a tap is reported, so a quick second tap is ignored unless it is
	 * held for more than 500 ms.
	 */
	public boolean isClickBlocked = false;

	public OnShengPinListener listener = null;

	private int getCurrentPostion() {
		return currentPosition;
	}

	/**
	 * There are adapter.getCount() + 1 dots, one per item plus one for the end view, so i may run
	 * from 0 to getCount(); any other value is ignored. Dot i gets sp_introductions_putong and
	 * every other dot gets sp_introductions_mei. With 3 items and i = 2, dot 2 changes and dots 0,
	 * 1 and 3 get the other image.
	 */
	private void setCurrentDotPosition(int i) {
		int totalPages = adapter.getCount();
		if (i < 0 || i > totalPages) {
			return ;
		}

		for (int j = 0; j <= totalPages; j++) {
			if (i == j) {
				// Each dot is looked up by index and skipped if absent, since the dot layout can
				// hold fewer children than getCount() + 1 after updateDots trims or caps its
				// changes.
				if (dotLayout != null && dotLayout.getChildAt(j)!=null) {
					((ImageView) dotLayout.getChildAt(j)).setImageResource(R.drawable.sp_introductions_putong);
				}
			} else {
				if (dotLayout != null && dotLayout.getChildAt(j) != null) {
					((ImageView) dotLayout.getChildAt(j)).setImageResource(R.drawable.sp_introductions_mei);
				}
			}
		}
	}

	private void setCurrentPostion(int currentPosition) {
		this.currentPosition = currentPosition;
	}

	/**
	 * Acts only in SCROLL status; y is not read. The sign of x chooses the step: x = -120 makes
	 * buildScrollToNextAnim scroll forward one item, and a positive x scrolls back. Touch stays
	 * locked until the scrolling set's end listener unlocks it, or is unlocked at once if no set
	 * is built.
	 */
	public final void startFlingScroll(float x, float y) {
		if (status != Status.SCROLL) {
			return ;
		}

		lockTouch();
		AnimatorSet scrollingAnim = animBuilder.buildScrollingAnim(getCurrentCentre(),(int )x);
		if(scrollingAnim!=null){
			scrollingAnim.start();
		}else{
			unlockTouch();
		}
	}

	public ShengPinLayout(Context context) {
		this(context, null);
	}

	public ShengPinLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Lets the framework call onDraw for this ViewGroup and keeps it focusable after its
		// children.
		setWillNotDraw(false);
		setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
		setFocusable(true);

		this.context = context;

		ViewConfiguration configuration = ViewConfiguration.get(context);
		final float density = context.getResources().getDisplayMetrics().density;
		touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);
		// Distances are converted to pixels with the display density. At density 2,
		// minFlingDistance is 800 px and minFlingVelocity 50 px.
		minFlingDistance = (int) (400 * density);
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
		minFlingVelocity = (int) (25 * density);

		// Built in the constructor so the inner builder's methods can be called at any time. Those
		// that read view heights still need a finished layout.
		animBuilder = new AnimBuilder();
	}

	/**
	 * Only the size of the per-event horizontal step counts; x is not read. An offset of 6 gives
	 * false, and -7 gives true.
	 */
	public final boolean isFastFling(float x,float offsetX){
		return offsetX > 6 || offsetX < -6;
	}


	public int activePointerId = INVALID_POINTER;

	private static final int INVALID_POINTER = -1;



	/**
	 * Handles gestures that reach this view itself: a horizontal drag here ends in a one-item
	 * scroll, and a short press counts as a tap on the centred item.
	 */
	@Override
	@TargetApi(4)
	public boolean onTouchEvent(MotionEvent ev) {
		if (!isEnableTouch) {
			return super.onTouchEvent(ev);
		}
		// A down event carrying edge flags is refused, so the rest of that gesture is not
		// delivered here.
		if (ev.getAction() == MotionEvent.ACTION_DOWN && ev.getEdgeFlags() != 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		// Every accepted event is fed to the tracker, including the DOWN that starts the gesture.
		velocityTracker.addMovement(ev);

		final int action = ev.getAction();
		switch (action & MotionEventCompat.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				lastX = downX = ev.getX();
				lastY = downY = ev.getY();
				activePointerId = MotionEventCompat.getPointerId(ev, 0);
				// In PREVIEW the press start is not refreshed, so the long-press test on UP
				// measures from an earlier press.
				if ( status != Status.PREVIEW) {
					downTime = System.currentTimeMillis();
				}
				break;

			case MotionEvent.ACTION_MOVE: {
				if (!isDragging) {
					final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);
					final float x = MotionEventCompat.getX(ev, pointerIndex);
					final float dx = Math.abs(x - lastX);

					final float y = MotionEventCompat.getY(ev, pointerIndex);
					final float dy = Math.abs(y - lastY);

					// A drag starts only when the horizontal step beats the paging slop and is
					// larger than the vertical step.
					if (dx > touchSlop && dx > dy) {
						isDragging = true;
						requestDisallowIntercept(true);
						// lastY is snapped to one slop away from the down point, in the direction
						// of vertical travel.
						lastY = y - downY > 0 ? downY + touchSlop : downY - touchSlop;
						ViewParent parent = getParent();
						if(parent!=null){
							parent.requestDisallowInterceptTouchEvent(true);
						}
					}
				}

				// Only lastY follows the finger while dragging, and lastX is not moved here. The
				// horizontal distance used on UP is therefore measured from the last point stored
				// by DOWN, a pointer change or interception.
				if (isDragging) {
					final int activePointerIndex = MotionEventCompat.findPointerIndex(ev, activePointerId);

					final float y = MotionEventCompat.getY(ev, activePointerIndex);
					lastY = y;
				}
				break;
			}

			case MotionEvent.ACTION_UP:
				if (isDragging) {
					VelocityTracker v = velocityTracker;
					// Velocity is computed in pixels per second and capped at the system maximum
					// fling velocity.
					v.computeCurrentVelocity(1000, maxFlingVelocity);
					final int initialVelocity = (int) VelocityTrackerCompat.getYVelocity(v, activePointerId);
					activePointerId = -1;
					// Drag state is cleared before the fling is started, so the scroll animation
					// runs with a fresh tracker and no active drag.
					resetDragState();
					onDragEnd(getContext());

					startFlingScroll(ev.getX() - lastX, ev.getY() - lastY);
				} else if ((System.currentTimeMillis() - downTime) > 500 || (status != Status.PREVIEW && !isClickBlocked)) {
					// A centred item reports onTouchShengPin and an empty adapter reports
					// onTouchToBuyShengPin. With items and the end view centred (position ==
					// count), neither is called.
					if (adapter.getCount() > 0 && getCurrentPostion() < adapter.getCount()) {
						listener.onTouchShengPin();
					} else if (adapter.getCount() <=0 ) {
						listener.onTouchToBuyShengPin();
					}

					isClickBlocked = true;
					// A Handler made without a Looper uses the current thread's looper, here the
					// UI thread that delivers touch events.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							isClickBlocked = false;
						}
					}, 350);
				}


				break;
			case MotionEvent.ACTION_CANCEL:
				if (isDragging) {
					activePointerId = INVALID_POINTER;
					resetDragState();
				}
				break;
			// A newly pressed finger becomes the active pointer, and the reference point moves to
			// it so deltas do not jump.
			case MotionEvent.ACTION_POINTER_DOWN: {
				final int index = MotionEventCompat.getActionIndex(ev);
				final float x = MotionEventCompat.getX(ev, index);
				final float y = MotionEventCompat.getY(ev, index);
				lastX = x;
				lastY = y;
				activePointerId = MotionEventCompat.getPointerId(ev, index);
				break;
			}

			case MotionEventCompat.ACTION_POINTER_UP:
				onPointerUp(ev);
				// After onPointerUp may have switched pointers, the reference point is re-read
				// from whichever pointer is now active.
				lastX = MotionEventCompat.getX(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
				lastY = MotionEventCompat.getY(ev, MotionEventCompat.findPointerIndex(ev, activePointerId));
				break;
		}
		return true;
	}

	/**
	 * If the lifted finger was the active one, pointer index 0 or 1, whichever did not lift, takes
	 * over. Velocity samples are cleared so the old finger's motion does not count toward the new
	 * one.
	 */
	public final void onPointerUp(MotionEvent ev) {
		final int pointerIndex = MotionEventCompat.getActionIndex(ev);
		final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
		if (pointerId == activePointerId) {
			// This was our active pointer going up. Choose a new
			// active pointer and adjust accordingly.
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			lastY = MotionEventCompat.getY(ev, newPointerIndex);
			activePointerId = MotionEventCompat.getPointerId(ev, newPointerIndex);
			if (velocityTracker != null) {
				velocityTracker.clear();
			}
		}
	}

	/**
	 * 拦截事件
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// With touch locked nothing is intercepted and children get every event.
		if (!isEnableTouch) {
			return false;
		}

		final int action = ev.getAction() & MotionEventCompat.ACTION_MASK;
		// The end of a gesture resets all drag state and never intercepts.
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			isDragging = false;
			hasMoved = false;
			activePointerId = INVALID_POINTER;
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			return false;
		}

		if (action != MotionEvent.ACTION_DOWN) {
			if (isDragging && Logger.Debug) {
				return true;
			}
			// Once horizontal motion has been seen, later events of the gesture are left to the
			// children.
			if (hasMoved) {
				return false;
			}
		}

		switch (action) {
			case MotionEvent.ACTION_MOVE:
				final int activeIndex = activePointerId;
				if (activeIndex == INVALID_POINTER) {
					break;
				}

				final int pointerIndex = MotionEventCompat.findPointerIndex(ev, activeIndex);
				final float x = MotionEventCompat.getX(ev, pointerIndex);
				final float dx = x - lastX;
				final float xDiff = Math.abs(dx);

				final float y = MotionEventCompat.getY(ev, pointerIndex);
				final float dy = y - lastY;
				final float yDiff = Math.abs(y - downY);

				// A horizontal step of 1 to 6 px marks the gesture as horizontal and hands it to
				// the children; dx = 3 returns here. A step of 0 or larger than 6 px goes on to
				// the vertical test.
				if (dx != 0 && !isFastFling(lastX, dx)) {
					lastX = x;
					lastY = y;
					hasMoved = true;
					return false;
				}
				// A vertical drag needs total vertical travel beyond the slop and more than twice
				// the current horizontal step. With slop 16, yDiff = 40 and xDiff = 10 gives 20 >
				// 10, so the drag starts.
				if (yDiff > touchSlop && (yDiff * .5f) > xDiff) {
					isDragging = true;
					requestDisallowIntercept(true);
					lastX = x;
					lastY = dy > 0 ? downY + touchSlop : downY - touchSlop;
				} else if (xDiff > touchSlop) {
					hasMoved = true;
				}

				// The down position is kept from DOWN, so travel since down accumulates.
				if (isDragging) {
					// Scroll to follow the motion event
					lastY = y;
				}
				break;
			case MotionEvent.ACTION_DOWN:
				// Remember location of down touch
				lastX = downX = ev.getX();
				// This runs only for DOWN, so downX and downY hold the position where the
				// gesture started.
				lastY = downY = ev.getY();
				activePointerId = MotionEventCompat.getPointerId(ev, 0);
				// Cleared at each new gesture so the previous gesture's horizontal decision does
				// not carry over.
				hasMoved = false;

				break;
		}

		/**
		 * The only time we want to intercept motion events is if we are in the drag mode.
		 */
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(ev);

		return isDragging;
	}

	/**
	 * setupView runs only when the bounds change: on the first layout and after a resize. It reads
	 * the views that init() created.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed) {
			setupView(getContext());
		}
	}

	/**
	 * Stops ancestors such as a scroll container from taking the gesture while a drag is in
	 * progress.
	 */
	public final void requestDisallowIntercept(boolean disallow) {
		final ViewParent parent = getParent();
		if (parent != null) {
			parent.requestDisallowInterceptTouchEvent(disallow);
		}
	}

	public final void onDragEnd(Context context) {

	}


	/**
	 * Clears drag flags and releases the tracker; the active pointer id is left to the caller.
	 */
	public final void resetDragState() {
		isDragging = false;
		hasMoved = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * The listener is called without a null check from touch handling and from animation
	 * callbacks, so it must be set before init() and before the first touch.
	 */
	public void setOnShengPinListener(OnShengPinListener listener) {
		this.listener = listener;
	}

	public interface OnShengPinListener {
		/**
		 * 圣品拿到手后
		 */
		void onGongQingEnd(int freeSize);
		/**
		 * 点击了"我要"
		 */
		void onTouchShengPin();

		void onTouchToBuyShengPin();

		/**
		 * 圣品中心变化
		 */
		void onCentreChanged(int index);
		void onCoverOn(boolean small);
		void onGaiZiScrollFinish();
		void onScrollToEndFinish();
		void clickGuoQiTip();

		/**
		 * 移动过一个位置
		 */
		void onScrollOnePositionFinish();
		void onScrollToPositionFinish();
		void onRequestFullScreen(boolean fullscreen);
		void onShengPinBack();
	}

	public void init() {
		initViews(getContext());
	}

	/**
	 * setStatus is called only from firstAnim and buildCoverHalfContinueAnim; PREVIEW mainly
	 * changes tap timing and blocks back().
	 */
	public static enum Status {
		/** 盖子半开放状态 */
		INIT_HALF,
		/** 盖子完全开放状态 */
		INIT_FULL,
		SCROLL, PREVIEW
	}

	/**
	 * Aliases for the isEnableTouch flag. Animations lock touch when they are built or start, and
	 * unlock it when they end.
	 */
	public final void unlockTouch() {
		enableTouch();
	}

	public final void lockTouch() {
		disableTouch();
	}

	public final void disableTouch() {
		isEnableTouch = false;
	}

	public final void enableTouch() {
		isEnableTouch = true;
	}


	/**
	 * Child views and containers created by initViews; each stays null until init() runs.
	 */
	public TextView typeTextView = null;
	public ImageView detailBoxImage = null;
	public ImageView mGongXiaoEdge = null;
	public View titleView = null;
	public View topLabelView = null;
	public NestHorizontalScrollView scrollView = null;
	public FrameLayout containerLayout = null;
	public LinearLayout dotLayout = null;
	public ImageView boardImage = null;
	public View containerView;
	public ImageView lightImage = null;
	public ImageView mQiYuanBtn = null;
	public ViewGroup mStatusView = null;
	public ViewGroup mHasPayStatusView = null;
	public TextView tipTextView = null;

	/**
	 * Passes the current position as the listener's freeSize argument.
	 */
	public final void notifyGongQingEnd() {
		listener.onGongQingEnd((getCurrentPostion()));
	}

	/**
	 * Children are added in z-order, so later ones draw on top. The cover board sits above the
	 * items and the light, and the two bottom views are topmost. Every child starts with top-left
	 * wrap-content params; setupView later sets the real sizes and margins.
	 */
	public final void initViews(Context ctx) {
		// Touch stays off until the opening animation ends and unlocks it, so nothing responds
		// before the cover has moved.
		disableTouch();

		FrameLayout.LayoutParams params = null;

		// 1 box
		params = createTopLeftParams(ctx);
		detailBoxImage = new ImageView(ctx);
		detailBoxImage.setImageResource(R.drawable.cbg_detail_box);
		addView(detailBoxImage, params);

		// 2 圣品当前分页类效果
		typeTextView = new TextView(ctx);
		typeTextView.setBackgroundResource(R.drawable.cbg_goods_item_effect_tag);
		typeTextView.setTextSize(14);
		// One em wide, so the tag text wraps to about one character per line.
		typeTextView.setEms(1);
		typeTextView.setLineSpacing(0, 0.9f);
		typeTextView.setGravity(Gravity.CENTER);
		params = createTopLeftParams(ctx);
		addView(typeTextView, params);


		// 3 圣品title
		titleView = adapter.getTitleView(this);
		// The adapter must return a non-null title view, since it is added here and setupView
		// reads its height.
		params = createTopLeftParams(ctx);
		addView(titleView, params);


		// 4. 功效边框
		mGongXiaoEdge = new ImageView(ctx);
		mGongXiaoEdge.setImageResource(R.drawable.cbg_gongxiao_btn);
		params = createTopLeftParams(ctx);
		addView(mGongXiaoEdge, params);


		// 5. item器
		LayoutInflater inft = LayoutInflater.from(getContext());
		// Inflated without a parent, so the XML root's layout params are dropped and replaced by
		// the params set before addView.
		containerView = inft.inflate(R.layout.cbg_layout_shengpin_container, null);

		scrollView = containerView.findViewById(R.id.cbg_sp_scrollView);
		containerLayout = containerView.findViewById(R.id.cbg_sp_container_ll);
		dotLayout = containerView.findViewById(R.id.cbg_sp_dot_layout);

		params = createTopLeftParams(ctx);
		addView(containerView, params);

		// top label
		topLabelView = adapter.getTopLabelView(this);
		params = createTopLeftParams(ctx);
		addView(topLabelView, params);


		// bottom button
		mQiYuanBtn = new ImageView(ctx);
		mQiYuanBtn.setImageResource(R.drawable.cbg_qiyuan_btn);
		params = createTopLeftParams(ctx);
		addView(mQiYuanBtn, params);

		// th light
		params = createTopLeftParams(ctx);
		lightImage = new ImageView(ctx);
		lightImage.setImageResource(R.drawable.cbg_sp_light_open);
		addView(lightImage, params);
		// The light starts transparent; buildCoverLightAlpha fades it in and out during the
		// opening animation.
		ViewHelper.setAlpha(lightImage, 0f);

		// the board
		params = createTopLeftParams(ctx);
		boardImage = new ImageView(ctx);
		boardImage.setImageResource(R.drawable.cbg_detail_box_board);
		addView(boardImage, params);


		// tips
		tipTextView = new TextView(ctx);
		tipTextView.setTextColor(getResources().getColor(R.color.cbg_top_layout_title));
		tipTextView.setTextSize(14);
		params = createTopLeftParams(ctx);
		tipTextView.setVisibility(View.INVISIBLE);
		addView(tipTextView, params);


		mHasPayStatusView = adapter.getHasPayBottomView();
		params = createTopLeftParams(ctx);
		// Bottom-centre gravity replaces the top-left default, so the status views sit at the foot
		// of the layout.
		params.gravity = Gravity.BOTTOM | Gravity.CENTER;
		addView(mHasPayStatusView, params);

		mStatusView = adapter.getBottomView();
		params = createTopLeftParams(ctx);
		params.gravity = Gravity.BOTTOM | Gravity.CENTER;
		addView(mStatusView, params);


		// One child per adapter position, then one dot more than the item count for the end view
		// that is appended later. With 3 items the container gets children 0 to 2 and the dot row
		// gets dots 0 to 3.
		int count = 0;
		int position = 0;
		if ((count = adapter.getCount()) != 0) {
			while (position < count) {
				params = createTopLeftParams(ctx);
				View view = adapter.getView(position,null, containerLayout);
				containerLayout.addView(view, params);
				// Each item view is updated once with t = 0 and init = false before any layout has
				// placed it.
				adapter.onUpdateView(position,view,topLabelView,mQiYuanBtn,0,false);
				position++;
			}
			// Removes any dots already in the inflated dot layout before building the new row.
			if (dotLayout.getChildCount()>0) {
				dotLayout.removeAllViews();
			}
			for (int i = 0; i <=count; i++) {
				ImageView view = new ImageView(ctx);
				view.setImageResource(R.drawable.sp_introductions_mei);
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.leftMargin = 10;
				dotLayout.addView(view, lp);
			}
		} else {
			// With an empty adapter, position 0 is still requested, so getView must cope with
			// position 0 when the count is zero.
			params = createTopLeftParams(ctx);
			containerLayout.addView(adapter.getView(position, null, containerLayout), params);
		}
	}

	public final FrameLayout.LayoutParams createTopLeftParams(Context context) {
		FrameLayout.LayoutParams params;
		params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		return params;
	}

	/**
	 * Room for one item plus three gaps, then one item and one spacing per child. At scale 1 (item
	 * 580, gap 87, spacing 21) with 3 children: 580 + 261 + 3 × 601 = 2644.
	 */
	public final int computeContainerWidth() {
		int result = itemWidth + (itemGap * 3);
		for (int i = 0; i < containerLayout.getChildCount(); i++) {
			result += itemSpacing + itemWidth;
		}
		return result;
	}

	/**
	 * The container's minimum width lets the scroll view scroll past the last child; it is
	 * recomputed whenever children are added.
	 */
	public final void updateMinWidth() {
		containerLayout.setMinimumWidth(computeContainerWidth());
	}

	public void setAdapter(ShengPinAdapter<?> adapter) {
		this.adapter = adapter;
	}

	public ShengPinAdapter<?> getAdapter() {
		return adapter;
	}

	/**
	 * The end view goes into the slot after the current last child and keeps a right margin of one
	 * gap. With 3 items at scale 1 and a fresh left margin of 0, computeItemParams gives (3 × 580
	 * + 7 × 21) × 1.1 − 8.7, about 2067 px.
	 */
	public final void addEndViewOnce() {
		if (!endViewAdded) {
			endViewAdded = true;
			View endView = adapter.getEndView();
			FrameLayout.LayoutParams params = computeItemParams(containerLayout.getChildCount(), createTopLeftParams(getContext()));
			params.rightMargin = itemGap;
			containerLayout.addView(endView, params);
			updateMinWidth();
		}
	}

	public boolean enableEvents() {
		return this.isEnableTouch;
	}

	/**
	 * Spreads the stacked items out one after another, from the rightmost child down to child 1;
	 * child 0 keeps its centred place. When the loop reaches child 0 it adds the end view at once,
	 * before any animator starts. The listener on the rightmost child's animator then finds
	 * endViewAdded already set.
	 */
	private void setScrollStatus(AnimatorListener animationListener) {
		updateMinWidth();

		int lastIndex = containerLayout.getChildCount();

		AnimatorSet set = new AnimatorSet();

		ArrayList<Animator> animators = null;
		// lastIndex is read before the end view is added, so only the adapter's items get
		// spreading animators.
		for (int i = lastIndex; i > 0; ) {
			i--;
			if (i > 0) {
				View view = containerLayout.getChildAt(i);
				Animator animator = animBuilder.buildScrollInitAnim(view, i, lastIndex);
				if (i == lastIndex -1) {
					animator.addListener(new AnimatorListenerAdapter() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							addEndViewOnce();
						}
					});
				}
				if (animators == null) {
					animators = new ArrayList<Animator>();
				}
				animators.add(animator);
			} else if (i == 0) {
				addEndViewOnce();
			}
		}

		// With two or more children the closing steps wait for the set's end. With fewer, they run
		// at once and the caller's listener receives an end call for a set that never started.
		if (animators != null) {
			set.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					notifyCentreChanged(getCurrentPostion());
					listener.onCoverOn(true);
					adapter.onUpdateView(getCurrentPostion(),getCurrentCentre(),
							topLabelView,mQiYuanBtn ,0,true);
					// Touch is unlocked only here, after the spread. The dot row is then shown
					// with dot 0 marked.
					unlockTouch();
					setDotLayoutHidden(false);
					setCurrentDotPosition(0);
				}
			});
			set.addListener(animationListener);
			set.playSequentially(animators);
			set.start();
		} else {
			notifyCentreChanged(getCurrentPostion());
			listener.onCoverOn(true);
			adapter.onUpdateView(getCurrentPostion(),getCurrentCentre(),
					topLabelView,mQiYuanBtn ,0,true);


			unlockTouch();
			animationListener.onAnimationEnd(set);
			setDotLayoutHidden(false);
			setCurrentDotPosition(0);
		}
	}

	public final void notifyCentreChanged(int index) {
		listener.onCentreChanged(index);
	}

	/**
	 * The builder reads the board's height when it builds, so this must run after the first
	 * layout.
	 */
	public void startFirstAnim(final AnimatorListener animationListener) {
		animBuilder.firstAnim(animationListener).start();
	}

	/**
	 * 开启一次完整功效展现
	 */
	public void requestShengPin() {
		// Half-open: plays the cover-close-then-slide animation, whose end switches to SCROLL.
		// Otherwise the centred item is replaced at once and the adapter is told with t = 1.
		if (status == Status.INIT_HALF) {
			animBuilder.buildCoverHalfContinueAnim().start();
			setDotLayoutHidden(false);
			updateDots();
		} else {
			replaceCurrentItem();
			setDotLayoutHidden(false);
			updateDots();
			listener.onGaiZiScrollFinish();
			adapter.onUpdateView(getCurrentPostion(),getCurrentCentre(),
					topLabelView,mQiYuanBtn ,1,true);

		}
	}

	public void back() {
		// Ignored while an animation holds the touch lock and in PREVIEW.
		if (!isEnableTouch || status == Status.PREVIEW) {
			return ;
		}
		listener.onShengPinBack();
	}

	public void closePreView(){
		if(animBuilder!=null && status!=Status.INIT_HALF){
		}
	}

	/**
	 * The centred view's params are recomputed for the slot after the last child, i.e. index equal
	 * to the child count. A new adapter view is then inserted at the current index with that
	 * index's slot params, pushing later children up one index. The minimum width is widened to
	 * match and both listener callbacks fire.
	 */
	public final void replaceCurrentItem() {
		View viewOld = containerLayout.getChildAt(getCurrentPostion());
		FrameLayout.LayoutParams params = computeItemParams(containerLayout.getChildCount(), createTopLeftParams(getContext()));
		params.rightMargin = itemGap;
		viewOld.setLayoutParams(params);

		View view = adapter.getView(getCurrentPostion(), null, containerLayout);
		params = computeItemParams(getCurrentPostion(), createTopLeftParams(getContext()));
		containerLayout.addView(view, getCurrentPostion(), params);

		updateMinWidth();
		notifyGongQingEnd();
		notifyCentreChanged(getCurrentPostion());
	}


	/**
	 * 欲拿圣品动画工具类
	 */
	public class AnimBuilder {

		/**
		 * 第一次执行改变的动画
		 */
		public AnimatorSet firstAnim(final AnimatorListener animatorListener) {
			lockTouch();

			AnimatorSet set = new AnimatorSet();

			ObjectAnimator rotation = animBuilder.buildCoverLightrotationX();
			ObjectAnimator translation;

			ObjectAnimator alphaAnimator = animBuilder.buildCoverLightAlpha();

			final int count = adapter.getCount();
			if (count != 0) {
				translation = animBuilder.buildCoverFullOn();
			} else {
				translation = animBuilder.buildCoverHalfOn();
			}
			translation.setDuration(1000);


			ObjectAnimator translationLight;

			if (count != 0) {
				translationLight = animBuilder.buildCoverLightFullOn();
			} else {
				translationLight = animBuilder.buildCoverLightHalfOn();
			}

			set.playTogether(translation, rotation, alphaAnimator, translationLight);
			set.addListener(new AnimatorListenerAdapter() {

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					if (count != 0) {

						// INIT_FULL is set and replaced by SCROLL in the same callback, so SCROLL
						// is what other code sees afterwards.
						setStatus(Status.INIT_FULL);
						setStatus(Status.SCROLL);
						setScrollStatus(animatorListener);
						setShengPinTipStatus(false);
					} else {
						setStatus(Status.INIT_HALF);
						notifyCentreChanged(-1);
						listener.onCoverOn(false);
						setShengPinTipStatus(true);
						unlockTouch();
					}
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					setDotLayoutHidden(true);
				}
			});
			return set;
		}

		/**
		 * 扣上盒子
		 */
		public ObjectAnimator buildCoverFullOn() {
			// Keyframes 0, max, max are spread evenly over the duration, so the board reaches max
			// halfway through and holds. A board 1044 px tall gives max = 1566.
			float reviser = 1.5f;
			float max  = reviser *boardImage.getHeight();
			return ObjectAnimator.ofFloat(boardImage, "translationY",new float[]{0,max,max}).setDuration(1000);
		}

		/**
		 * 盖子关闭盒子
		 */
		public ObjectAnimator buildCoverFullOff() {
			// Moves back from 0.95 board heights, not from the 1.5 used to open, so the board
			// jumps to that start when the animation begins. With a 1044 px board it starts at
			// about 991.8.
			float reviser = 0.95f;
			float max  = reviser *boardImage.getHeight();
			return ObjectAnimator.ofFloat(boardImage, "translationY",new float[]{max,0,0}).setDuration(1000);
		}

		/**
		 * 扣上盒子
		 */
		public ObjectAnimator buildCoverHalfOn() {
			// The half-open position is 0.4 board heights. buildCoverLightHalfOn uses the same
			// factor, so cover and light stay aligned.
			float reviser = 0.4f;
			float max  = reviser *boardImage.getHeight();
			return ObjectAnimator.ofFloat(boardImage, "translationY",new float[]{0,max,max}).setDuration(1000);
		}

		/**
		 * 盖子关闭盒子
		 */
		public ObjectAnimator buildCoverHalfOff() {
			float reviser = 0.4f;
			float max  = reviser *boardImage.getHeight();
			return ObjectAnimator.ofFloat(boardImage, "translationY",new float[]{max,0,0}).setDuration(1000);
		}

		/**
		 * 光晕的旋转
		 */
		public ObjectAnimator buildCoverLightrotationX() {
			// Tilts around the pivot that setupView puts at the light's bottom-right corner, so
			// the light hinges on its bottom edge.
			return ObjectAnimator.ofFloat(lightImage, "rotationX",new float[]{0,-20,-50}).setDuration(1000);
		}


		public ObjectAnimator buildCoverLightHalfOn() {
			return ObjectAnimator.ofFloat(lightImage,"translationY",new float[]{0,0.4f*boardImage.getHeight(),0.4f*boardImage.getHeight()}).setDuration(1000);
		}

		/**
		 * 光晕向上移动
		 */
		public ObjectAnimator buildCoverLightFullOn() {
			float reviser = 1.5f;
			float max = reviser *boardImage.getHeight();
			return ObjectAnimator.ofFloat(lightImage,"translationY",new float[]{0,max,max}).setDuration(1000);
		}

		/**
		 * 光晕先出现再消失
		 */
		public ObjectAnimator buildCoverLightAlpha() {
			// Starts at 0.2 alpha, peaks at full opacity at the midpoint and ends transparent.
			return ObjectAnimator.ofFloat(lightImage,"alpha",new float[]{0.2f,1,0}).setDuration(1000);
		}

		/**
		 * 盖子咔哒咔哒的动画
		 */
		public AnimatorSet buildCoverHalfContinueAnim() {
			// Closes the half-open cover over 1000 ms, then slides it 1.9 board heights away over
			// another 1000 ms. At the end it switches to SCROLL and adds the end view before
			// notifying the listener.
			setShengPinTipStatus(false);
			AnimatorSet set = new AnimatorSet();
			ObjectAnimator half_on_concat = buildCoverHalfOff().setDuration(1000);
			float max = 1.9f * boardImage.getHeight();
			ObjectAnimator half_off_concat = ObjectAnimator.ofFloat(boardImage, "translationY", new float[]{0, max, max}).setDuration(1000);
			set.playSequentially(half_on_concat,half_off_concat);
			set.addListener(new AnimatorListenerAdapter(){

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);

					setStatus(Status.SCROLL);
					addEndView();
					notifyGongQingEnd();
					notifyCentreChanged(getCurrentPostion());
					listener.onCoverOn(true);
					// Posted to the main looper, so the adapter update and the scroll-finish
					// callback run after this end callback has returned.
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							adapter.onUpdateView(getCurrentPostion(),getCurrentCentre(),
									topLabelView,mQiYuanBtn ,1,true);
								listener.onGaiZiScrollFinish();
						}
					});



				}
			});

			return set;
		}

		/**
		 * 领取圣品后需要重新排列
		 */
		public AnimatorSet buildContractAnim() {
			// Plays three phases in order. First, if not centred on item 0, a 700 ms scroll back
			// to the start that also resets the position; if already on item 0, the last child is
			// removed at once. Second, a 250 ms margin animator for each child from index 1.
			// Third, the cover closes.
			int currentPosition = getCurrentPostion();
			int lastIndex = containerLayout.getChildCount();
			lastIndex = lastIndex - 1;
			AnimatorSet set = new AnimatorSet();
			ArrayList<Animator> animators = new ArrayList<Animator>();
			switch (status) {
				case INIT_FULL:
				case SCROLL:
					if(currentPosition!=0){
						ValueAnimator scrollAnimator = ValueAnimator.ofInt(1,10000);
						scrollAnimator.setDuration(700);
						scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							IntEvaluator evaluator = new IntEvaluator();

							@Override
							public void onAnimationUpdate(ValueAnimator animation) {
								// The ratio runs from 0.0001 to 1, and each frame interpolates
								// from the current scroll position rather than the start. From
								// 1200 px, a ratio of 0.5 gives 600, and the next frame at 0.6
								// gives 240, so the scroll slows as it nears 0.
								float v = ((Integer) animation.getAnimatedValue())
										.intValue() / 10000.f;
								int cx = evaluator.evaluate(v, scrollView.getScrollX(), 0);
								scrollView.scrollTo(cx, 0);
							}
						});
						scrollAnimator.addListener(new AnimatorListenerAdapter() {
							@Override
							public void onAnimationEnd(Animator animation) {
								super.onAnimationEnd(animation);
								setCurrentPostion(0);
							}
						});
						animators.add(scrollAnimator);
					}else{
						containerLayout.removeViewAt(lastIndex);
					}

					setDotLayoutHidden(true);
					//动画位移
					int childCount = containerLayout.getChildCount();
					// Child 0 is skipped. Every other child animates its left margin to itemGap,
					// and the last one also gets a right margin of one gap.
					for (int i = 1; i < childCount; i++) {
						View view = containerLayout.getChildAt(i);

						int oldRight = ((LayoutParams) view.getLayoutParams()).leftMargin;
						int targetRight = itemGap;
						final int finalRightMarginStart = oldRight;
						final int finalRightMarginEnd = targetRight;
						final int finalI = i;
						final int finalChildCount = childCount;
						ValueAnimator marginAnimator = ValueAnimator.ofInt(1,10000);
						marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							IntEvaluator evaluator = new IntEvaluator();

							@Override
							public void onAnimationUpdate(ValueAnimator animation) {
								float ratio = ((Integer) animation.getAnimatedValue())
										.intValue() / 10000.f;
								LayoutParams params = (LayoutParams) view.getLayoutParams();
								int newLeftMargin = evaluator.evaluate(ratio, finalRightMarginStart, finalRightMarginEnd);

								params.leftMargin = newLeftMargin;
								params.rightMargin = finalI == finalChildCount -1 ? itemGap : 0;

								view.requestLayout();
								invalidate();
							}
						});
						marginAnimator.setDuration(250);
						animators.add(marginAnimator);
					}
				default:
					break;
			}

			// The cover closes from the full-open position in INIT_FULL or SCROLL, and from the
			// half-open one otherwise.
			if (status == Status.INIT_FULL || status == Status.SCROLL) {
				animators.add(buildCoverFullOff()) ;
			} else {
				animators.add(buildCoverHalfOff());
			}
			// The tip is hidden when the set is built, not when it starts.
			setShengPinTipStatus(false);

			set.playSequentially(animators);
			return set;
		}

		/**
		 * 滑动到最后一个的动画
		 */
		public AnimatorSet  buildScrollToEndAnim() {
			// Returns null in the half-open state. Callers have already locked touch, and in that
			// case they unlock it.
			if (status == Status.INIT_HALF){
				return null;
			} else {
				ValueAnimator scrollAnimator;
				// The last child index decides both the distance and the final position, which is
				// where the end view sits once added.
				final int lastIndex = containerLayout.getChildCount() - 1;
				scrollAnimator = ValueAnimator.ofInt(1,10000);
				scrollAnimator.setDuration(700);
				final int lastIndexFinal = lastIndex;
				scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
					IntEvaluator evaluator = new IntEvaluator();
					int targetX = 0;

					private int computeTarget() {
						// The target is taken on the first frame from the scroll position at that
						// moment, then reused. With 4 children at scale 1 it adds 601 × 1.1 × 3,
						// which truncates to 1983 px.
						if (targetX == 0) {
							int width = (int) ((itemWidth + itemSpacing) * 1.1f * lastIndexFinal);
							targetX = scrollView.getScrollX() + width;
						}
						return targetX;
					}
					@Override
					public void onAnimationUpdate(ValueAnimator animation) {

						float v = ((Integer) animation.getAnimatedValue())
								.intValue() / 10000.f;
						scrollView.scrollTo(evaluator.evaluate(v, scrollView.getScrollX(), computeTarget()), 0);
					}
				});

				scrollAnimator.addListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						// On arrival the centre is reported as -1 and the last dot is marked,
						// since the last child is not an adapter item.
						setCurrentPostion(lastIndex);
						setDotLayoutHidden(false);
						setCurrentDotPosition(lastIndex);
						notifyCentreChanged(-1);
						unlockTouch();
						listener.onScrollToEndFinish();
					}

					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						lockTouch();
						setDotLayoutHidden(true);

					}
				});

				AnimatorSet set = new AnimatorSet();
				set.playSequentially(scrollAnimator);
				// Setting the set's duration also sets its child's, so the scroll takes 1000 ms
				// instead of the 700 ms set on the animator.
				set.setDuration(1000);
				return set;
			}
		}

		/**
		 * 滑动到指定位置的动画
		 */
		public AnimatorSet buildScrollToPositionAnim(final int position) {
			// Positions at or beyond the child count are refused. The method returns null, and
			// the caller unlocks touch.
			if (status == Status.INIT_HALF) {
				return null;
			}
			if (position >= containerLayout.getChildCount()) {
				return null;
			}

			ValueAnimator scrollAnimator = ValueAnimator.ofInt(1,10000);
			scrollAnimator.setDuration(700);

			scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				IntEvaluator evaluator = new IntEvaluator();
				int targetX = 0;

				// The offset grows linearly with the distance from the current position. With
				// scale 1, two items ahead adds (580 + 21) × 1.1 × 2 = 1322 px.
				private int computeTarget() {
					if (targetX == 0) {
						// The distance can be negative, so positions before the current one scroll
						// backward.
						int width = (int) ((itemWidth + itemSpacing) * 1.1f * (position - getCurrentPostion()));
						targetX = scrollView.getScrollX() + width;
					}
					return targetX;
				}
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float v = ((Integer) animation.getAnimatedValue())
							.intValue() / 10000.f;
					scrollView.scrollTo(evaluator.evaluate(v, scrollView.getScrollX(),
							computeTarget()), 0);
				}
			});
			scrollAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					setCurrentPostion(position);
					notifyCentreChanged(position);
					unlockTouch();

					View viewScrollIn = containerLayout.getChildAt(position);
					// The adapter refreshes the view that is now centred, and the dots return with
					// the new position marked.
					adapter.onUpdateView(position,viewScrollIn,topLabelView,mQiYuanBtn,0,true);
					setDotLayoutHidden(false);
					setCurrentDotPosition(position);
					listener.onScrollToPositionFinish();
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					lockTouch();
					setDotLayoutHidden(true);
				}
			});
			AnimatorSet set = new AnimatorSet();
			set.playSequentially(scrollAnimator);
			set.setDuration(1000);
			return set;
		}

		/**
		 * 滑动到下一个动画
		 * @param direction 方向
		 */
		public ValueAnimator buildScrollToNextAnim(final int direction) {
			// A direction of zero or more scrolls back by one item width plus spacing, times 1.1,
			// and moves the position down one. A negative direction scrolls forward and moves the
			// position up one. At scale 1 the step is (int)(601 × 1.1) = 661 px.
			ValueAnimator scrollAnimator = ValueAnimator.ofInt(1,10000);
			scrollAnimator.setDuration(700);

			scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				IntEvaluator evaluator = new IntEvaluator();
				int targetX = 0;
				private int computeTarget() {
					if (targetX == 0) {
						int width = (int) ((itemWidth + itemSpacing) * 1.1f);
						if (direction >= 0) {
							width = -width;
						}
						targetX = scrollView.getScrollX() + width;
					}
					return targetX;
				}

				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float v = ((Integer) animation.getAnimatedValue())
							.intValue() / 10000.f;
					scrollView.scrollTo(evaluator.evaluate(v, scrollView.getScrollX(), computeTarget()), 0);
				}
			});
			scrollAnimator.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationEnd(Animator animation) {
					// The position changes only while it stays within the container's children, so
					// an edge step leaves it unchanged.
					int targetPosition = getCurrentPostion() + (direction < 0?1:-1);
					if (targetPosition < containerLayout.getChildCount() && targetPosition >= 0) {
						setCurrentPostion(targetPosition);
					}
					// The adapter is not asked to update the last child, which is the end view
					// once it has been added.
					if (getCurrentPostion() != containerLayout.getChildCount()-1){
						adapter.onUpdateView(getCurrentPostion(),
								containerLayout.getChildAt(getCurrentPostion()),
								topLabelView,mQiYuanBtn ,0,true);
					}
				}
			});


			return scrollAnimator;
		}

		/**
		 * Computes the same target left margin as computeItemParams, using the view's current left
		 * margin. At scale 1, index 2 with a left margin of 70 gives (1160 + 126) × 1.1 − 7, about
		 * 1407. The child at totalLen − 1, the rightmost of the spread items, also gets a right
		 * margin of one gap.
		 */
		public AnimatorSet buildScrollInitAnim(final View self, final int index, final int totalLen) {
			AnimatorSet set = new AnimatorSet();
			int oldRight = ((LayoutParams) self.getLayoutParams()).leftMargin;
			int targetRight = (int) ((index * itemWidth + ((index + 4) * itemSpacing)) * 1.1f - (oldRight * 0.1f));
			final int finalRightMarginStart = oldRight;
			final int finalRightMarginEnd = targetRight;
			final int finalIndex = index;
			ValueAnimator marginAnimator = ValueAnimator.ofInt(1,10000);
			marginAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				IntEvaluator evaluator = new IntEvaluator();
				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					float ratio = ((Integer) animation.getAnimatedValue())
							.intValue() / 10000.f;
					LayoutParams params = (LayoutParams) self.getLayoutParams();
					int newLeftMargin = evaluator.evaluate(ratio, finalRightMarginStart, finalRightMarginEnd);

					params.leftMargin = newLeftMargin;
					params.rightMargin = finalIndex == totalLen - 1 ? itemGap : 0;

					self.requestLayout();
					invalidate();
				}
			});
			marginAnimator.setDuration(250);

			//动画位移
			set.playSequentially(marginAnimator);
			return set;
		}

		/**
		 * 滑动中动画
		 */
		public AnimatorSet buildScrollingAnim(View targetView, int direction) {
			if(status == Status.INIT_HALF){
				return null;
			}
			int childCount = containerLayout.getChildCount();
			final int lastIndex = childCount - 1;
			final int currentIndex = getCurrentPostion();

			AnimatorSet set = new AnimatorSet();

			ArrayList<Animator> animators = new ArrayList<Animator>();
			if ((currentIndex != 0 || direction <= 0)
					&& (currentIndex != lastIndex || direction >= 0)) {
				ValueAnimator scroll = animBuilder.buildScrollToNextAnim(direction);
				animators.add(scroll);
			}
			int nextIndex = currentIndex + 1;
			// nextOK is false only on the forward step onto or beyond the last child. With
			// lastIndex 3, current 2 and direction -30 it is false and the centre is reported as
			// -1; with direction +30 it is true.
			final boolean nextOK = !(nextIndex >= lastIndex
					&& (currentIndex != lastIndex || direction <= 0)
					&& (nextIndex != lastIndex || direction <= 0));
			final boolean finalOK = nextOK;
			set.playSequentially(animators);

			set.addListener(new AnimatorListenerAdapter() {
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					lockTouch();
					setDotLayoutHidden(false);
					// The dot for the expected destination is marked before the scroll runs. At
					// position 0 with direction +20 the index is -1, which setCurrentDotPosition
					// ignores.
					setCurrentDotPosition(direction > 0 ? getCurrentPostion() - 1 : getCurrentPostion() + 1);
				}

				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					notifyCentreChanged(finalOK ? getCurrentPostion() : -1);
					unlockTouch();

					if (!finalOK && getCurrentPostion() == lastIndex) {
						listener.onScrollToEndFinish();
					} else {
						listener.onScrollOnePositionFinish();
					}
				}
			});
			return set;

		}

	}

	/**
	 * GONE removes the dot row from layout as well as from view.
	 */
	public final void setDotLayoutHidden(boolean hidden) {
		dotLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
	}

	/**
	 * Aims for one more dot than there are items. It grows by the full gap only when the gap is
	 * one or two. A larger gap grows by one, and a smaller count removes only one dot per call.
	 * Three dots with 5 items means a gap of 3, so one dot is added.
	 */
	public final void updateDots() {
		if (dotLayout == null) {
			return;
		}
		int adapterCount = adapter.getCount();
		int adapterDotCount = adapterCount + 1;
		int currentDotCount = dotLayout.getChildCount();

		if (adapterDotCount != currentDotCount) {
			if (adapterDotCount > currentDotCount) {
				int delta = adapterDotCount - currentDotCount;
				// a gap of more than two dots only grows by one
				if (delta > 2) {
					delta = 1;
				}
				for (int i = 0; i < delta; i++) {
					ImageView view = new ImageView(getContext());
					view.setImageResource(R.drawable.sp_introductions_mei);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					lp.leftMargin = 10;
					dotLayout.addView(view, lp);
				}
			} else {
				dotLayout.removeViewAt(dotLayout.getChildCount() - 1);
			}
			setCurrentDotPosition(getCurrentPostion());

			layoutDotLayout();
		}
	}

	/**
	 * The row is centred under the item box, which is 1.1 times the item size, using dotSpacing ×
	 * (count + 1) as its width. With a 720 px view, an itemWidth of 580, 3 items and spacing 35:
	 * beginX 41, so left = 41 + (638 − 140) / 2 = 290.
	 */
	public final void layoutDotLayout() {
		int w = (int) (itemWidth * 1.1f);
		int h = (int) (itemHeight * 1.1f);


		int beginX = (int) ((getWidth() - w) / 2f);
		int beginY = (int) (itemTopMargin - (itemHeight * 0.05f));


		LayoutParams params;
		params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin = (int) (beginX + ((w - (dotSpacing * (adapter.getCount() + 1))) / 2f));
		params.topMargin = (int) (beginY + h - (itemGap / 1.8));
		dotLayout.setLayoutParams(params);
	}

	private void setStatus(Status status) {
		this.status = status;
	}

	public final void addEndView() {
		addEndViewOnce();
	}

	/**
	 * 计算选中ITEM 位置
	 */
	public final FrameLayout.LayoutParams computeItemParams(int index, LayoutParams params) {
		// A left margin of 0 is taken as never placed and one gap is used in its place. At scale
		// 1, index 1 unplaced gives (580 + 5 × 21) × 1.1 − 8.7, about 744. The passed params are
		// changed and returned.
		int oldRightMargin = params.leftMargin == 0 ? itemGap : params.leftMargin;

		int rightMargin = (int) ((index * itemWidth + (index + 4) * itemSpacing) * 1.1f - (oldRightMargin * 0.1f));
		params.width = itemWidth;
		params.height = itemHeight;
		params.leftMargin = rightMargin;
		params.topMargin = itemTopMargin;
		return params;
	}

	/**
	 * childIndex and childWidth are not read. Each child gets the same centred slot; at width 720
	 * with itemWidth 580 the left margin is 70.
	 */
	public final FrameLayout.LayoutParams centerItemParams(int childIndex, LayoutParams params, float width, int childWidth) {
		params.width = itemWidth;
		params.height = itemHeight;
		params.leftMargin = (int) (width / 2f - params.width / 2);
		params.topMargin = itemTopMargin;

		return params;
	}

	/**
	 * Returns null when the position is past the last child.
	 */
	private View getCurrentCentre() {
		return containerLayout.getChildAt(getCurrentPostion());
	}

	/**
	 * Lays out every child from the current width and from sizes measured in this layout pass. At
	 * width 1080 (scale 1.5) items become 870 × 1020 with a 130 px gap and 32 px spacing.
	 * itemTopMargin is 2 × titleHeight − 150, independent of scale.
	 */
	private void setupView(Context ctx) {
		final float width = getWidth();

		scale = width / 720.f;


		titleHeight = titleView.getHeight();


		LayoutParams params;

		// 绘制box的位置
		params = (LayoutParams) detailBoxImage.getLayoutParams();
		int boxWidth = (int) (DETAIL_BOX_SIZE[0] * scale);
		int boxHeight = (int) (DETAIL_BOX_SIZE[1] * scale);
		int boxLeft = (int) (DETAIL_BOX_OFFSET[0] * scale);
		// The box sits 20 px above the bottom of the title view.
		int boxTop = (int) (DETAIL_BOX_OFFSET[1] * scale) + titleHeight -20;
		params.width = boxWidth;
		params.height = boxHeight;
		params.leftMargin = boxLeft;
		params.topMargin = boxTop;
		detailBoxImage.setLayoutParams(params);


		// item定位
		float itemScale = 1f * scale;
		itemWidth = (int) (ITEM_SIZE[0] * itemScale);
		itemHeight = (int) (ITEM_SIZE[1] * itemScale);
		itemGap = (int) (ITEM_GAP_SIZE[0] * itemScale);
		itemSpacing = (int) (itemGap * 0.25f);
		itemTopMargin = titleHeight*2 - 150;

		//top label layout
		params = (LayoutParams) topLabelView.getLayoutParams();
		params.topMargin = boxTop;
		params.leftMargin = (int) (width / 4f) - topLabelView.getMeasuredWidth() / 2;
		params.width = topLabelView.getMeasuredWidth();
		params.height = (int) (DETAIL_BOX_SIZE[2] * scale);
		topLabelView.setLayoutParams(params);


		// 3. 定稿ITEM父集合
		{
			// 3. 父容器布局定位
			params = (LayoutParams) containerView.getLayoutParams();
			containerView.setLayoutParams(params);

			updateMinWidth();
			// Every child is centred in the same slot, so they stack until setScrollStatus spreads
			// them by animating their left margins.
			for (int i = 0; i < containerLayout.getChildCount(); i++) {
				View v = containerLayout.getChildAt(i);
				params = (LayoutParams) v.getLayoutParams();
				params = centerItemParams(i, params, width, v.getWidth());
				v.setLayoutParams(params);
			}
		}


		// 4. 设置type
		params = (LayoutParams) typeTextView.getLayoutParams();
		params.topMargin = titleHeight - 15;
		params.width = typeTextView.getMeasuredWidth();
		// Centred on the three-quarter width mark, using the width from the previous layout pass.
		params.leftMargin = (int) ((width - (width / 4f)) - (typeTextView.getWidth() / 2));
		typeTextView.setLayoutParams(params);


		params = (LayoutParams)mQiYuanBtn.getLayoutParams();
		params.width = mQiYuanBtn.getMeasuredWidth();
		params.height = mQiYuanBtn.getMeasuredHeight();
		params.leftMargin = (int) ((width - (width / 4f)) - (mQiYuanBtn.getWidth() / 2));
		// The offset of 156 px is not scaled, so the button's distance from the box bottom is the
		// same at every width.
		params.topMargin = boxHeight - 156;
		mQiYuanBtn.setLayoutParams(params);


		//6. 设置光线的位置
		//定位光
		params = (LayoutParams) lightImage.getLayoutParams();

		params.width = (int) (LIGHT_SIZE[0] * scale);
		params.leftMargin=(int)(LIGHT_OFFSET[0] * scale);
		// Subtracting the light's own height puts its bottom edge at the title's height.
		params.topMargin= (int)(LIGHT_OFFSET[1] * scale - lightImage.getHeight()) + titleHeight;
		lightImage.setLayoutParams(params);

		//定位初始
		ViewHelper.setPivotX(lightImage,lightImage.getWidth());
		ViewHelper.setPivotY(lightImage,lightImage.getHeight());

		//定位盖子
		params = (LayoutParams) boardImage.getLayoutParams();

		params.width = (int) (LIGHT_SIZE[0] * scale);
		params.height = (int) (LIGHT_SIZE[1] * scale);
		params.leftMargin = (int) (LIGHT_OFFSET[0] * scale);
		params.topMargin = titleHeight - 100;
		boardImage.setLayoutParams(params);

		int w = (int) (itemWidth * 1.1f);
		int h = (int) (itemHeight * 1.1f);


		int beginX = (int) ((width - w) / 2f);
		int beginY = (int) (itemTopMargin - (itemHeight * 0.05f));


		if (adapter.getCount() > 0) {
			// Integer division: a 160 px row with 3 items gives 160 / 4 = 40.
			dotSpacing = dotLayout.getWidth() / (adapter.getCount() + 1);
		}
		params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		params.leftMargin = (w - dotLayout.getWidth()) / 2 + beginX;
		params.topMargin = beginY + h;
		dotLayout.setLayoutParams(params);

		params = (LayoutParams) mGongXiaoEdge.getLayoutParams();
		params.topMargin = h / 7 + boxTop;
		params.leftMargin = (int) (width - mGongXiaoEdge.getMeasuredWidth());
		// The edge is 107 × 212 design units scaled. Its left margin uses the measured width from
		// before this resize.
		params.width = (int) (107 * scale);
		params.height = (int) (212 * scale);

		mGongXiaoEdge.setLayoutParams(params);

		//tip textview
		params = (LayoutParams) tipTextView.getLayoutParams();
		params.width = w - 150;
		// The tip is centred horizontally with a width 150 px narrower than the item box.
		params.topMargin = (int) (boxTop + itemSpacing + beginX - boxLeft + (h / 1.7));
		params.gravity = Gravity.CENTER_HORIZONTAL;
		tipTextView.setLayoutParams(params);

	}


	/**
	 * the data adapter
	 *
	 */
	static public abstract class ShengPinAdapter<T> {

		public abstract View getView(int position, View contentView, ViewGroup parent);
		public abstract ViewGroup  getBottomView();
		public abstract ViewGroup  getHasPayBottomView();
		public abstract View getTopLabelView(ViewGroup parent);
		public abstract View getEndView();
		/**
		 * In the shown calls t is 0, or 1 after a reveal or replacement. init is false only during
		 * initViews.
		 */
		public abstract void onUpdateView(int position, View contentView, View topLabel,ImageView bottomView, int t,boolean init);

		public View getTitleView(ViewGroup parent) {
			return null;
		}

		public T getItem(int position) {
			return null;
		}

		public  int getCount() {
			return 0;
		}

	}


	/**
	 * Touch is locked before building. If no animation can be built, touch is unlocked again.
	 */
	public void scrollToPosition(int position) {
		lockTouch();
		AnimatorSet set = animBuilder.buildScrollToPositionAnim(position);
		if (set != null) {
			set.start();
		} else {
			unlockTouch();
		}
	}

	/**
	 * Same lock-then-build pattern as scrollToPosition; the builder returns null only in the
	 * half-open state.
	 */
	public void scrollToEnd() {
		lockTouch();
		AnimatorSet set = animBuilder.buildScrollToEndAnim();
		if (set != null) {
			set.start();
		} else {
			unlockTouch();
		}
	}

	public void notifyDataChanged() {
		// The end view has no item to update (as when a scroll ends on it).
		if (getCurrentPostion() < adapter.getCount())
		adapter.onUpdateView(getCurrentPostion(),getCurrentCentre(),
				topLabelView,mQiYuanBtn ,0,true);
	}

	public void hideStatusView(boolean hide, boolean hideQiYuan) {
		mStatusView.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
		mStatusView.setClickable(hide);
		mQiYuanBtn.setVisibility(hideQiYuan?INVISIBLE:VISIBLE);
	}

	public void hideHasPayStatusView(boolean hide) {
		mHasPayStatusView.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
		mHasPayStatusView.setClickable(hide);
	}
	public void hideQiYuanBtn(boolean isHide){
	}

	public void setShengPinTipStatus(boolean show) {
		// The tip starts INVISIBLE, which keeps its space, but this switches between VISIBLE and
		// GONE.
		tipTextView.setVisibility(show ? VISIBLE : GONE);
	}

	public void setShengPinTypeText(String text) {
		typeTextView.setText(text);
	}

	public void setShengPinTipText(String txt) {
		String textPrex = getResources().getString(R.string.cbg_detail_gongxiao);
		// The tip reads as the cbg_detail_gongxiao string, a blank line, then the given text.
		tipTextView.setText(textPrex+"\n\n"+txt);
	}

	public void hideToplabelView(boolean hide) {
		topLabelView.setVisibility(hide ? View.INVISIBLE : View.VISIBLE);
	}

}
