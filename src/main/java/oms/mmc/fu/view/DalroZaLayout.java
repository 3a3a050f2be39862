/*
 * Hosts a horizontally scrollable row of adapter-supplied cards inside a box whose cover slides
 * open, together with dot indicators, tip overlays, light effects and a particle view, all sized
 * from a 480-px-wide reference frame. Callers set the adapter and listener, call init to build the
 * children and register a broadcast receiver, and call startFirstAnim once the view is laid out;
 * onLayout re-runs setupView to size everything from the current width. The Status field gates
 * behaviour: onInterceptTouchEvent and onTouchEvent turn a horizontal drag into handleFling and a
 * tap into the preview toggle. The inner AnimBuilder builds every animation and updates the
 * status, current position, dots and touch flag as each one ends. Results go out through
 * OnDalroZaListener and the adapter's onUpdateView.
 */
package oms.mmc.fu.view;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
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

import java.util.ArrayList;
import java.util.List;

import almanac.Logger;

import oms.mmc.lingji.plug.R;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.animation.IntEvaluator;
import com.nineoldandroids.animation.ObjectAnimator;

import com.nineoldandroids.view.ViewHelper;

import app.effect.FlyParticle;
import com.velviria.cangbaoge.view.NestHorizontalScrollView;
import app.listener2.AnimatorListenerAdapterStub;
import app.shape.ShapeEntity;

public class DalroZaLayout extends FrameLayout {
	/**
	 * Static, so shared by every instance: SystemDialogReceiver sets it when a
	 * close-system-dialogs broadcast carries the reason globalactions, and while it is set
	 * onLayout skips setupView; onTouchEvent and unregisterReceiver2 clear it.
	 */
	public static boolean isGlobalActionsShown = false;
	public SystemDialogReceiver receiver;

	/**
	 * Sizes in a 480-px-wide reference frame, multiplied by scale in setupView; indices 0 and 1
	 * are the box width and height, and index 2 is the height given to topLabelView.
	 */
	public static final float boxSize[] = { 423.f, 588.f, 35.f };
	public static final float boxOffset[] = { 28.5f, 28.5f };
	public static final float edgeSize[] = { 250.f, 525.f };
	
	/**
	 * Reference item size; its scaled width becomes itemWidth, the left inset of stacked cards,
	 * and its scaled height plus titleHeight becomes containerTop.
	 */
	public static final float itemSize[] = { 87.f, 87.f };

	/**
	 * Reference card size, scaled into cardWidth and cardHeight, which every card slot, hit test
	 * and scroll offset uses.
	 */
	public static final int cardSize[] = { 306, 475 };

	public static final float coverSize[] = { 410.f, 556.f };
	public static final float coverOffset[] = { 35.f, 44.5f };

	/**
	 * Static and overwritten by setupView with the dotLayout width divided by adapter count + 1;
	 * layoutDotLayout then uses it to estimate the width of the dot row.
	 */
	public static float dotSpacing = 35.f;

	// engine variables
	public Status status;
	/**
	 * Current width divided by 480; e.g. a 1080-px-wide view gives 2.25, so boxSize[0] = 423
	 * becomes 951 px.
	 */
	public float scale = 1.0f;
	/**
	 * Index into container of the card treated as the centre; only the scroll and contract
	 * animations change it, and getCurrentCentre reads it.
	 */
	public int currentPosition;

	public int minDragPx;
	/**
	 * Pointer id followed through a gesture; INVALID_POINTER (-1) when none is tracked.
	 */
	public int activePointerId = INVALID_POINTER;
	public int touchSlop;
	/**
	 * Origin of the current gesture; lastX/lastY are the reference points that moves and pointer
	 * changes update and that the fling distance is measured from.
	 */
	public float downX;
	public float downY;
	public float lastX;
	public float lastY;
	public int flingThreshold;
	public int maxFlingVelocity;
	/**
	 * isDragging turns on once a move passes touchSlop in an accepted direction; isHorizontalDrag
	 * keeps onInterceptTouchEvent from claiming the gesture until the next ACTION_DOWN.
	 */
	public boolean isDragging;
	public boolean isHorizontalDrag;
	public VelocityTracker velocityTracker;
	/**
	 * Pixel metrics that setupView fills from the current scale; all stay 0 until the first
	 * layout, so slot math that runs earlier gets zero-sized cards.
	 */
	public int titleHeight = 0;
	public int itemWidth = 0;
	public int itemGap = 0;
	public int cardWidth = 0;
	public int cardHeight = 0;
	public int containerTop = 0;
	// views
	//标题
	public View titleView = null;
	public ImageView boxView = null;
	//打开描边
	public ImageView edgeView = null;
    //功效描边
	public ImageView mGongXiaoEdge = null;

	/**
	 * Horizontal scroller whose scrollX the scroll animations drive; container inside it holds one
	 * child per card plus the end view, and dotLayout holds one dot per such child.
	 */
	public NestHorizontalScrollView scrollView = null;
	public FrameLayout container = null;
	public LinearLayout dotLayout = null;
	
	//盖子
	public ImageView coverView = null;
	public ImageView lightOpenView = null;
	
	public View bottomView = null;
	//顶部按钮
	public View topLabelView = null;
	//过期
	public ImageView guoQiTipView = null;
	//失效
	public TextView shiXiaoTipView = null;
	//特殊符介绍
	public TextView teShuFuTipView = null;
	//符咒背景
	public ImageView blackMaskView = null;
	
	//拉开符背景
	public ImageView spellKaiView = null;
	//拉开时顶部light
	public ImageView lightView = null;
	//拉开时index符
	public ImageView highlightView = null;
	/**
	 * Full-size particle view fed 80 FlyParticle entities in buildChildViews; pause() forwards to
	 * it.
	 */
	public ShapeFlowView flowView = null;

	/**
	 * Extra adapter view for position 0, laid over the centre slot and kept transparent; the
	 * preview animations scale this view to fill the screen rather than moving the real card. It
	 * is built only when isGeRenFu is false.
	 */
	public View firstView = null;
	public View preOptionView = null;

	// properties
	public AnimBuilder animBuilder = null;
	/**
	 * Checked first by both touch handlers and by back(); animations clear it while they run and
	 * set it again in their end listeners.
	 */
	public boolean isEnableTouch = true;
	public OnDalroZaListener listener = null;
	public DalroZaAdapter<?> adapter = null;
	public Context context;
	/**
	 * True from buildPreFuOn until the buildPreOff animation ends.
	 */
	public boolean isPreing = false;
	/**
	 * Guard that makes addEndView append the end view at most once per instance; nothing here
	 * resets it.
	 */
	public boolean isEndViewAdded = false;
	/**
	 * When true, firstView is never built or laid out and ACTION_UP never produces a tap, so the
	 * preview cannot open.
	 */
	public boolean isGeRenFu = false;
	private static final int INVALID_POINTER = -1;
	private static final int DURATION = 350;

	/**
	 * lastTapTime is the time of the last ACTION_DOWN seen outside PREVIEW, and isTapPending stays
	 * set for DURATION ms after each accepted tap; together they debounce taps in onTouchEvent.
	 */
	public long lastTapTime = 0;
	public boolean isTapPending = false;
	public DalroZaLayout(Context context) {
		this(context, null);
	}

	/**
	 * Converts the dp constants with the display density, e.g. density 3 gives minDragPx 75 and
	 * flingThreshold 1200. touchSlop is the paging slop from ViewConfiguration. The view starts in
	 * INIT_HALF with touch enabled and has no children until init().
	 */
	@TargetApi(Build.VERSION_CODES.DONUT)
	public DalroZaLayout(Context context, AttributeSet attr) {
		super(context, attr);
		// ViewGroups skip their own drawing by default; this turns drawing back on for this view.
		setWillNotDraw(false);
		setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
		setFocusable(true);
		this.context = context;
		final ViewConfiguration configuration = ViewConfiguration.get(context);
		final float density = context.getResources().getDisplayMetrics().density;
		touchSlop = ViewConfigurationCompat
				.getScaledPagingTouchSlop(configuration);
		flingThreshold = (int) (400.f * density);
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
		minDragPx = (int) (25.f * density);
		status = Status.INIT_HALF;
		animBuilder = new AnimBuilder();
	}

	/**
	 * Static accessors for other classes; currentCentreOf returns the container child at the
	 * current position, which is null if the index is out of range.
	 */
	public static ShapeFlowView flowViewOf(DalroZaLayout layout) {
		return layout.flowView;
	}

	public static DalroZaAdapter<?> adapterOf(DalroZaLayout layout) {
		return layout.adapter;
	}

	public static int currentPositionOf(DalroZaLayout layout) {
		return layout.getCurrentPostion();
	}

	public static View currentCentreOf(DalroZaLayout layout) {
		return layout.getCurrentCentre();
	}

	public static View topLabelViewOf(DalroZaLayout layout) {
		return layout.topLabelView;
	}

	private View getCurrentCentre() {
		return container.getChildAt(getCurrentPostion());
	}

	private int getCurrentPostion() {
		return currentPosition;
	}

	/**
	 * Lights the dot at position and dims the rest. The loop walks indices 0..count, so dotLayout
	 * must hold at least adapter count + 1 ImageView children, as buildChildViews and updateDots
	 * arrange. A position outside 0..count leaves every dot unchanged.
	 */
	private void setCurrentDotPosition(final int position) {
		int count = adapter.getCount();
		if (position >= 0 && position <= count) {
			for (int i = 0; i <= count; i++) {
				ImageView childr = (ImageView) dotLayout.getChildAt(i);
					childr.setImageResource(i == position ? R.drawable.fy_introductions_putong
							: R.drawable.fy_introductions_mei);
			}
		}
	}

	private void setCurrentPostion(final int position) {
		currentPosition = position;
	}

	/**
	 * Runs once the cover is fully open. It spreads the stacked cards into their slots one after
	 * another, last card first. It then reports the centre, calls onCoverOn(true), refreshes the
	 * centre card, re-enables touch and shows the dots with dot 0 lit. The caller's listener is
	 * attached to the set, or is called directly when there is nothing to animate.
	 */
	private void setScrollStatus(final Animator.AnimatorListener listener) {
		updateMinWidth();
		final int count = container.getChildCount();
		AnimatorSet anim = new AnimatorSet();
		List<Animator> anims = null;
		// Walks i from count - 1 down to 0; children from 1 upward get an init animation, and
		// child 0 is not moved.
		for (int i = count; i > 0;) {
			--i;
			if (i > 0) {
				Animator a = animBuilder.buildScrollInitAnim(container.getChildAt(i), i, count);
				if (i == count - 1) {
					a.addListener(new AnimatorListenerAdapterStub() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							addEndView();
						}
					});
				}
				if (anims == null) {
					anims = new ArrayList<Animator>();
				}
				anims.add(a);
			} else if (i == 0) {
				addEndView();
			}
		}
		if (anims != null) {
			anim.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					notifyCentreChanged(getCurrentPostion());
					DalroZaLayout.this.listener.onCoverOn(true);
					adapter.onUpdateView(getCurrentPostion(),
							getCurrentCentre(), topLabelView,
							0, true);
					enableTouch();
					setDotLayoutHidden(false);
					setCurrentDotPosition(0);
				}
			});
			anim.addListener(listener);
			// playSequentially keeps the order in which the animations were built, so with three
			// cards child 2 zooms and slides first, then child 1.
			anim.playSequentially(anims);
			anim.start();
		} else {
			// With zero or one card there is nothing to animate, so the same end steps run at once
			// and the caller's listener gets the unstarted set.
			notifyCentreChanged(getCurrentPostion());
			this.listener.onCoverOn(true);
			adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(),
					topLabelView, 0, true);
			enableTouch();
			listener.onAnimationEnd(anim);
			setDotLayoutHidden(false);
			setCurrentDotPosition(0);
		}
	}

	private void setStatus(final Status status) {
		this.status = status;
	}

	/**
	 * Sizes and places every overlay from the current width and from the measured sizes of
	 * titleView, lightOpenView, the tip views and dotLayout, so it needs a finished layout pass;
	 * onLayout calls it whenever the bounds change. Each setLayoutParams requests another layout,
	 * and that layout does not call this again because the bounds are unchanged.
	 */
	private void setupView(final Context context) {
		final float w = getWidth();
		final float h = getHeight();
		// e.g. w = 720 gives scale 1.5, so cards become 459 x 712 px after truncation.
		scale = w / 480;
		titleHeight = titleView.getHeight();
		android.widget.FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) boxView
				.getLayoutParams();
		params.width = (int) (scale * boxSize[0]);
		params.height = (int) ((scale * boxSize[1]));
		params.leftMargin = (int) (boxOffset[0] * scale);
		params.topMargin = (int) (boxOffset[1] * scale + titleHeight);
		boxView.setLayoutParams(params);
		params = (android.widget.FrameLayout.LayoutParams) edgeView
				.getLayoutParams();
		params.topMargin = (int) (boxOffset[1] * scale + titleHeight);
		params.width = (int) (edgeSize[0] * scale);
		params.height = (int) (edgeSize[1] * scale);
		edgeView.setLayoutParams(params);

		params = (android.widget.FrameLayout.LayoutParams) topLabelView
				.getLayoutParams();
		params.topMargin = (int) (boxOffset[1] * scale + titleHeight);
		params.width = (int) w;
		params.height = (int) (boxSize[2] * scale);
		topLabelView.setLayoutParams(params);

		FrameLayout.LayoutParams card_params;
		cardWidth = (int) (cardSize[0] * scale);
		cardHeight = (int) (cardSize[1] * scale);
		itemWidth = (int) (itemSize[0] * scale);
		// A quarter of itemWidth, truncated: 87 at scale 1 gives 21.
		itemGap = (int) (itemWidth * 0.25f);
		containerTop = (int) (itemSize[1] * scale) + titleHeight;
		updateMinWidth();
		FrameLayout.LayoutParams pp;
		// Every card goes back to the stacked spot at leftMargin itemWidth; the init scroll
		// animation later spreads the cards into their slots.
		for (int i = 0; i < container.getChildCount(); i++) {
			View v = container.getChildAt(i);
			card_params = (FrameLayout.LayoutParams) v.getLayoutParams();
			pp = applyCardParams(i, card_params);
			v.setLayoutParams(pp);
		}
		
		FrameLayout.LayoutParams card_top_label_Params = (FrameLayout.LayoutParams) lightOpenView
				.getLayoutParams();
		card_top_label_Params.width = (int) (coverSize[0] * scale);
		card_top_label_Params.leftMargin = (int) (coverOffset[0] * scale);
		// Bottom of the light strip = coverOffset[1] × scale + titleHeight + 20, i.e. 20 px below
		// the cover's top edge.
		card_top_label_Params.topMargin = (int) (coverOffset[1] * scale
				- lightOpenView.getHeight() + 20) + titleHeight;
		lightOpenView.setLayoutParams(card_top_label_Params);
		// Pivot at the bottom so the rotationX in firstAnim tilts the strip about its lower edge.
		ViewHelper.setPivotX(lightOpenView, lightOpenView.getWidth());
		ViewHelper.setPivotY(lightOpenView, lightOpenView.getHeight());

		FrameLayout.LayoutParams card_cover_params = (FrameLayout.LayoutParams) coverView
				.getLayoutParams();
		card_cover_params.width = (int) (coverSize[0] * scale);
		card_cover_params.height = (int) (coverSize[1] * scale);
		card_cover_params.leftMargin = (int) (coverOffset[0] * scale);
		card_cover_params.topMargin = (int) (coverOffset[1] * scale + titleHeight);
		coverView.setLayoutParams(card_cover_params);

		// kaiW/kaiH are the card size grown by 10%, matching the 1.1 scale of zoomIn. cardX
		// centres that box horizontally. cardY raises it by 5% of cardHeight, half of the growth,
		// so the box frames a zoomed card that sits at containerTop.
		int kaiW = (int) (cardWidth * 1.1f);
		int kaiH = (int) (cardHeight * 1.1f);
		int cardX = (int) ((w - kaiW) / 2f);
		int cardY = (int) (containerTop - cardHeight * 0.05f);
		
		FrameLayout.LayoutParams Params = (FrameLayout.LayoutParams) guoQiTipView
				.getLayoutParams();
		// Centres the tip on the box and puts its bottom 10 px above the box bottom, using the
		// tip's measured size.
		Params.leftMargin = cardX + (kaiW/2) - (guoQiTipView.getWidth() / 2);
		Params.topMargin = cardY + kaiH - guoQiTipView.getHeight() - 10;
		guoQiTipView.setLayoutParams(Params);
		
		Params = (FrameLayout.LayoutParams) shiXiaoTipView
				.getLayoutParams();
		Params.leftMargin = cardX + (kaiW/2) - (shiXiaoTipView.getWidth() / 2);
		Params.topMargin = cardY + kaiH - shiXiaoTipView.getHeight() - 10;
		shiXiaoTipView.setLayoutParams(Params);
		
		// Integer division, e.g. a 300-px dot row with 4 items gives 300 / 5 = 60. An empty
		// adapter keeps the previous value.
		if(adapter.getCount()>0)
			dotSpacing = dotLayout.getWidth() / (adapter.getCount() + 1);
		FrameLayout.LayoutParams dot_params = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		// Centres the measured dot row on the box and places it a little above the box bottom, by
		// itemWidth / 1.8.
		dot_params.leftMargin = (kaiW - dotLayout.getWidth()) / 2 + cardX;
		dot_params.topMargin = (int) (cardY + kaiH - itemWidth / 1.8);
		dotLayout.setLayoutParams(dot_params);

		FrameLayout.LayoutParams fuheParams = (FrameLayout.LayoutParams) mGongXiaoEdge
				.getLayoutParams();
		fuheParams.topMargin = kaiH / 6 + (int) (boxOffset[1] * scale) + titleHeight;
		fuheParams.leftMargin = kaiW + (int) (boxOffset[0] * scale) + itemGap / 2;
		// The 98 x 180 reference size divided by 1.25 and then scaled, e.g. 78 x 144 px at scale
		// 1.
		fuheParams.width = (int) (98 * scale / 1.25);
		fuheParams.height = (int) (180 * scale / 1.25);
		mGongXiaoEdge.setLayoutParams(fuheParams);
		
		FrameLayout.LayoutParams teShuFuParams = (FrameLayout.LayoutParams) teShuFuTipView
				.getLayoutParams();
		teShuFuParams.width = kaiW;
		teShuFuParams.leftMargin = cardX;
		teShuFuParams.topMargin = (int) ((int) (boxOffset[1] * scale) + titleHeight + itemGap
				+ cardX - (int) (boxOffset[0] * scale) + kaiH / 1.95);
		teShuFuTipView.setLayoutParams(teShuFuParams);
		
		FrameLayout.LayoutParams spellLP = (FrameLayout.LayoutParams) spellKaiView
				.getLayoutParams();
		spellLP.width = kaiW;
		spellLP.height = kaiH;
		spellLP.leftMargin = cardX;
		spellLP.topMargin = cardY;
		spellKaiView.setLayoutParams(spellLP);

		FrameLayout.LayoutParams lightLP = (FrameLayout.LayoutParams) lightView
				.getLayoutParams();
		lightLP.width = kaiW;
		lightLP.height = kaiH;
		lightLP.leftMargin = cardX;
		lightLP.topMargin = cardY;
		lightView.setLayoutParams(lightLP);

		FrameLayout.LayoutParams highlightLP = (FrameLayout.LayoutParams) highlightView
				.getLayoutParams();
		highlightLP.width = kaiW;
		highlightLP.height = kaiH;
		highlightLP.leftMargin = cardX;
		highlightLP.topMargin = cardY;
		highlightView.setLayoutParams(highlightLP);

		// firstView exists only when isGeRenFu is false; it goes into the same stacked slot as
		// card 0.
		if (!isGeRenFu) {
			FrameLayout.LayoutParams firstLP = (FrameLayout.LayoutParams) firstView
					.getLayoutParams();
			firstLP = applyCardParams(0, firstLP);
			firstView.setLayoutParams(firstLP);
		}

		FrameLayout.LayoutParams preOptionLP = (FrameLayout.LayoutParams) preOptionView
				.getLayoutParams();
		// preOptionView stays bottom-centred, and its children start unclickable until
		// buildPreFuOn enables them.
		preOptionLP.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		preOptionView.setLayoutParams(preOptionLP);
		setChildrenClickable((ViewGroup) preOptionView, false);
	}

	/**
	 * Moves the view at the current position into the slot after the last child, with a right
	 * margin of itemWidth so the scroller can reach it. It then inserts a fresh adapter view at
	 * the current position, which takes the slot the moved view left. The minimum width is
	 * recomputed before onQingfuEnd and onCentreChanged fire. The fresh params have leftMargin 0,
	 * so layoutItemParams uses itemWidth as the margin base.
	 */
	public final void addCurrentItem() {
		View curView = container.getChildAt(getCurrentPostion());
		android.widget.FrameLayout.LayoutParams params = createLayoutParams(getContext());
		params = layoutItemParams(container.getChildCount(), params);
		params.rightMargin = itemWidth;
		curView.setLayoutParams(params);

		View v = adapter.getView(getCurrentPostion(), container, null);
		params = createLayoutParams(getContext());
		params = layoutItemParams(getCurrentPostion(), params);
		container.addView(v, getCurrentPostion(), params);
		updateMinWidth();
		notifyQingfuEnd();
		notifyCentreChanged(getCurrentPostion());
	}

	public final void addEndViewNow() {
		addEndView();
	}

	public final void enableTouch() {
		enableTouchInput();
	}

	public final void disableTouch() {
		disableTouchInput();
	}

	/**
	 * One card width plus three itemWidths, plus itemGap + cardWidth per child; e.g. at scale 1
	 * with two children: 306 + 261 + 2 × 327 = 1221 px.
	 */
	public final int computeContainerWidth() {
		int w = cardWidth;
		w += itemWidth * 3;
		for (int i = 0; i < container.getChildCount(); i++) {
			w += itemGap;
			w += cardWidth;
		}
		return w;
	}

	/**
	 * Same box math as setupView, but the dots are centred by their estimated width dotSpacing ×
	 * (count + 1) rather than by a measured width, so this can run right after updateDots changes
	 * the dot count. e.g. kaiW 336, dotSpacing 60 and 4 items give a 300-px row and a leftMargin
	 * of cardX + 18.
	 */
	public final void layoutDotLayout() {
		int kaiW = (int) (cardWidth * 1.1f);
		int kaiH = (int) (cardHeight * 1.1f);
		int cardX = (int) ((getWidth() - kaiW) / 2f);
		int cardY = (int) (containerTop - cardHeight * 0.05f);
		FrameLayout.LayoutParams dot_params = new FrameLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		dot_params.leftMargin = (int) (cardX + (kaiW - dotSpacing
				* (adapter.getCount() + 1)) / 2f);
		dot_params.topMargin = (int) (cardY + kaiH - itemWidth / 1.8);
		dotLayout.setLayoutParams(dot_params);
	}

	public final Bitmap decodeBitmap(final int res) {
		return BitmapFactory.decodeResource(getResources(), res);
	}

	/**
	 * Fresh WRAP_CONTENT params anchored at the top left with zero margins; layoutItemParams reads
	 * that zero leftMargin as itemWidth.
	 */
	public final LayoutParams createLayoutParams(final Context context) {
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.LEFT | Gravity.TOP;
		return params;
	}

	public final void disableTouchInput() {
		isEnableTouch = false;
	}

	public final void enableTouchInput() {
		isEnableTouch = true;
	}

	/**
	 * Recycles the tracker; the next event that needs one obtains a new one.
	 */
	public final void resetTouchState() {
		isDragging = false;
		isHorizontalDrag = false;
		if (velocityTracker != null) {
			velocityTracker.recycle();
			velocityTracker = null;
		}
	}

	/**
	 * Acts only in SCROLL. Touch stays disabled while the scroll set runs, and its end listener
	 * re-enables it. dx < 0 (finger moved left) goes to the next card and dx > 0 to the previous
	 * one; a dx that truncates to 0 also goes back.
	 */
	public final void handleFling(final float dx, final float dy) {
		if (status != Status.SCROLL) {
		} else {
			disableTouch();
			AnimatorSet anims = animBuilder.buildScrollingAnim(
					getCurrentCentre(), (int) dx);
			if (anims != null) {
				anims.start();
			} else {
				enableTouch();
			}
		}
	}

	public final void setDotLayoutHidden(boolean hide) {
		dotLayout.setVisibility(hide ? View.GONE : View.VISIBLE);
	}

	
	/********************************************系统对话框监听*********************************/

	public final void registerReceiver2(){
		// Each call makes a new receiver and overwrites the field, so unregisterReceiver2 can only
		// remove the latest one.
		receiver=new SystemDialogReceiver();  
        IntentFilter closeDialogFilter=new IntentFilter();  
        closeDialogFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);  
        getContext().registerReceiver(receiver,closeDialogFilter);
	}
	/**
	 * Only ever sets the static flag and never clears it; other actions and reasons are ignored.
	 */
	public static class SystemDialogReceiver extends BroadcastReceiver {  
	          
	        public SystemDialogReceiver(){  
	        }  
	   
	        @Override  
	        public void onReceive(Context context, Intent intent) {  
	            // Intents without an action are skipped before the reason is read.
	            if(intent.getAction()==null)  
	            {  
	                return;  
	            }  
	            String reason=intent.getStringExtra("reason");  
	            // Calling equalsIgnoreCase on the literal means a missing reason extra simply
	            // gives false.
	            boolean equalsIgnoreCase = intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) && "globalactions".equalsIgnoreCase(reason);
	            if(equalsIgnoreCase){
	                isGlobalActionsShown = true;  
	            }  
	        }  
	  
	}  

	/********************************************************辅助东西********************************************************************************/
	
	public final void buildChildViews(final Context context) {
		// Children are added in draw order, and each later child draws over the earlier ones:
		// title, box, edges, top label, scroll container with dots, tips, light strip, cover,
		// teShuFuTipView and bottom view, then mask, spell, light, highlight, particles, firstView
		// and preOptionView on top. adapter must be set first. Sizes come later from setupView,
		// and touch stays off until an animation end re-enables it.
		disableTouchInput();
		View v;
		FrameLayout.LayoutParams params = createLayoutParams(context);
		titleView = adapter.getTitleView(this);
		params.width = LayoutParams.MATCH_PARENT;
		addView(titleView,params);
		
		boxView = new ImageView(context);
		boxView.setImageResource(R.drawable.fy_dalroza_box);
		params = createLayoutParams(context);
		addView(boxView, params);

		edgeView = new ImageView(context);
		edgeView.setImageResource(R.drawable.fy_dalroza_edge);
		edgeView.setScaleType(ImageView.ScaleType.FIT_XY);
		params = createLayoutParams(context);
		params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
		addView(edgeView, params);

		mGongXiaoEdge = new ImageView(context);
		mGongXiaoEdge.setImageResource(R.drawable.fy_dade_gongxiao);
		params = createLayoutParams(context);
		addView(mGongXiaoEdge, params);

		topLabelView = adapter.getTopLabelView(this);
		params = createLayoutParams(context);
		addView(topLabelView, params);

		// Inflated without a parent, so the MATCH_PARENT params added below replace the root's own
		// params.
		View containerView = LayoutInflater.from(getContext()).inflate(R.layout.fy_layout_fu_container,null);
		scrollView = (NestHorizontalScrollView) containerView 
				.findViewById(R.id.fy_fu_scrollView);
		container = (FrameLayout) containerView
				.findViewById(R.id.fy_fu_container_ll);
		dotLayout = (LinearLayout) containerView
				.findViewById(R.id.fy_fu_dot_layout);
		
		params = createLayoutParams(context);
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		addView(containerView, params);

		guoQiTipView = new ImageView(context);
		guoQiTipView.setImageResource(R.drawable.fy_flxt);
		params = createLayoutParams(context);
		guoQiTipView.setVisibility(View.INVISIBLE);
		addView(guoQiTipView, params);
		
		shiXiaoTipView = new TextView(context);
		shiXiaoTipView.setTextColor(0xfffff646);
		shiXiaoTipView.setText(R.string.shiXiaoTip);
		params = createLayoutParams(context);
		shiXiaoTipView.setVisibility(View.INVISIBLE);
		addView(shiXiaoTipView, params);
		
		this.lightOpenView = new ImageView(context);
		lightOpenView.setImageResource(R.drawable.fy_dalroza_light_open);
		params = createLayoutParams(context);
		addView(lightOpenView, params);
		// Overlays start at alpha 0; only the animations fade them in.
		ViewHelper.setAlpha(lightOpenView, 0.f);

		coverView = new ImageView(context);
		coverView.setImageResource(R.drawable.fy_dalroza_cover);
		params = createLayoutParams(context);
		addView(coverView, params);
		
		teShuFuTipView = new TextView(context);
		teShuFuTipView.setTextColor(0xfffed82a);
		teShuFuTipView.setTextSize(16);
		params = createLayoutParams(context);
		teShuFuTipView.setVisibility(View.INVISIBLE);
		addView(teShuFuTipView, params);

		bottomView = adapter.getBottomView();
		params = createLayoutParams(context);
		params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
		addView(bottomView, params);

		// One container child and one onUpdateView call (status 0, no invalidate request) per
		// item.
		final int count = adapter.getCount();
		if (count != 0) {
			for (int i = 0; i < count; i++) {
				params = createLayoutParams(context);
				v = adapter.getView(i, null, container);
				container.addView(v, params);
				adapter.onUpdateView(i, v, topLabelView,
						0, false);
			}
			if (dotLayout.getChildCount() > 0) {
				dotLayout.removeAllViews();
			}
			// count + 1 dots: one per card plus one for the end view that is appended later.
			for (int i = 0; i <= count; i++) {
				ImageView imgview = new ImageView(context);
				imgview.setImageResource(R.drawable.fy_introductions_mei);
				LinearLayout.LayoutParams dporm = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				dporm.leftMargin = 10;
				dotLayout.addView(imgview, dporm);
			}
		} else {
			// An empty adapter still gets a placeholder card from getView(0, ...), but no dots.
			params = createLayoutParams(context);
			v = adapter.getView(0, null, container);
			container.addView(v, params);
		}

		blackMaskView = new ImageView(context);
		blackMaskView.setBackgroundResource(R.color.oms_mmc_black_75_transparent);
		params = createLayoutParams(context);
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		addView(blackMaskView, params);
		ViewHelper.setAlpha(blackMaskView, 0.f);

		spellKaiView = new ImageView(context);
		spellKaiView.setBackgroundResource(R.drawable.fy_dalroza_spell_kai);
		params = createLayoutParams(context);
		addView(spellKaiView, params);
		ViewHelper.setAlpha(spellKaiView, 0.f);

		lightView = new ImageView(context);
		lightView.setBackgroundResource(R.drawable.fy_dalroza_light);
		params = createLayoutParams(context);
		addView(lightView, params);
		ViewHelper.setAlpha(lightView, 0.f);

		highlightView = new ImageView(context);
		highlightView
				.setBackgroundResource(R.drawable.fy_dalroza_highlight);
		params = createLayoutParams(context);
		addView(highlightView, params);
		ViewHelper.setAlpha(highlightView, 0.f);

		flowView = new ShapeFlowView(context);
		params = createLayoutParams(context);
		params.width = LayoutParams.MATCH_PARENT;
		params.height = LayoutParams.MATCH_PARENT;
		addView(flowView, params);

		Bitmap b1 = decodeBitmap(R.drawable.fy_dalroza_flewin_1);
		Bitmap b2 = decodeBitmap(R.drawable.fy_dalroza_flewin_2);
		Bitmap b3 = decodeBitmap(R.drawable.fy_dalroza_flewin_3);
		List<ShapeEntity> list = new ArrayList<ShapeEntity>();
		// 20 rounds of 4 particles, 80 in all, with the bitmap cycling b1, b2, b3 by i % 3; e.g. i
		// = 4 uses b2.
		for (int i = 0; i < 20; i++) {
			switch (i % 3) {
			case 0:
				list.add(new FlyParticle(this, 0, b1, i));
				list.add(new FlyParticle(this, 1, b1, i));
				list.add(new FlyParticle(this, 2, b1, i));
				list.add(new FlyParticle(this, 3, b1, i));
				break;
			case 1:
				list.add(new FlyParticle(this, 0, b2, i));
				list.add(new FlyParticle(this, 1, b2, i));
				list.add(new FlyParticle(this, 2, b2, i));
				list.add(new FlyParticle(this, 3, b2, i));
				break;
			case 2:
				list.add(new FlyParticle(this, 0, b3, i));
				list.add(new FlyParticle(this, 1, b3, i));
				list.add(new FlyParticle(this, 2, b3, i));
				list.add(new FlyParticle(this, 3, b3, i));
				break;
			}
		}
		flowView.setShapeEntity(list);

		// Added above the mask and particles so the enlarged preview card covers them.
		if (!isGeRenFu) {
			params = createLayoutParams(context);
			firstView = adapter.getView(0, null, container);
			addView(firstView, params);
			 ViewHelper.setAlpha(firstView, 0.f);
		}
		params = createLayoutParams(context);
		preOptionView = adapter.getPreOptionView();
		addView(preOptionView, params);
		ViewHelper.setAlpha(preOptionView, 0.f);
	}

	/**
	 * True on the last container child, which is the end view once it has been added; onSingleTap
	 * does nothing there.
	 */
	public final boolean isLastPosition() {
		return getCurrentPostion() == container.getChildCount() - 1;
	}

	/**
	 * Ignored while touch is disabled. In PREVIEW it only closes the preview. Otherwise it plays
	 * the contract animation and, when that ends, re-enables touch, reports onDalroZaBack and
	 * unregisters the receiver.
	 */
	public void back() {
		if (isEnableTouch) {
			if (status == Status.PREVIEW) {
				animBuilder.buildPreOff();
			} else {
				disableTouch();
				AnimatorSet anims = animBuilder.buildContractAnim();
				anims.addListener(new AnimatorListenerAdapterStub() {
					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						enableTouch();
						listener.onDalroZaBack();
						unregisterReceiver2();
					}
				});
				anims.start();
			}
		}
	}

	public final void onScrollStart(Context context) {
	}

	/**
	 * Tests the x movement of one event in px, not a velocity: |dx| above 6 counts as fast, e.g.
	 * dx = -8 is fast and dx = 3 is not.
	 */
	public final boolean isFastVelocity(float originVelocityX, float velocityX) {
		return velocityX > 6.f || velocityX < -6.f;
	}

	public void closePreView() {
		if (animBuilder != null && status == Status.PREVIEW) {
			animBuilder.buildPreOff();
		}
	}

	/**
	 * When the tracked pointer lifts, tracking switches to the other of the first two pointers
	 * (index 1 if index 0 lifted, otherwise index 0). The velocity tracker is cleared so the
	 * switch does not register as a jump.
	 */
	public final void onPointerUp(MotionEvent event) {
		final int pointerIndex = MotionEventCompat.getActionIndex(event);
		final int pointerId = MotionEventCompat.getPointerId(event,
				pointerIndex);
		if (pointerId == activePointerId) {
			final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
			lastY = MotionEventCompat.getY(event, newPointerIndex);
			activePointerId = MotionEventCompat.getPointerId(event,
					newPointerIndex);
			if (velocityTracker != null) {
				velocityTracker.clear();
			}
		}
	}

	/**
	 * Hit-tests the stacked centre-card rectangle from applyCardParams in this view's coordinates:
	 * x strictly between itemWidth and itemWidth + cardWidth, y strictly between containerTop and
	 * containerTop + cardHeight. A hit away from the last position opens the preview in SCROLL or
	 * closes it in PREVIEW; other statuses do nothing.
	 */
	public final void onSingleTap(final MotionEvent event) {
		int left = itemWidth;
		int right = left + cardWidth;
		int top = containerTop;
		int bottom = top + cardHeight;
		int x = (int) event.getX(), y = (int) event.getY();
		if (x < right && x > left && y > top && y < bottom) {
			if (!isLastPosition()) {
				if (status == Status.SCROLL) {
					animBuilder.buildPreFuOn();
				} else if (status == Status.PREVIEW) {
					animBuilder.buildPreOff();
				}
			}
		}
	}

	public boolean enableEvents() {
		return isEnableTouch;
	}

	/**
	 * Decides whether this layout takes the gesture away from its children. Up and cancel reset
	 * the drag state and never intercept. A move with a small non-zero x step locks the gesture to
	 * the child scroller. A vertical move past touchSlop that is more than twice the x distance
	 * sets isDragging and intercepts. Other events feed the velocity tracker, and the result is
	 * isDragging.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event){
		if (!isEnableTouch) {
			return false;
		}
		final int action = event.getAction() & MotionEvent.ACTION_MASK;
		if (action == MotionEvent.ACTION_CANCEL
				|| action == MotionEvent.ACTION_UP) {
			isDragging = false;
			isHorizontalDrag = false;
			// 0xffffffff is the int -1, the same as INVALID_POINTER.
			activePointerId = 0xffffffff;
			if (velocityTracker != null) {
				velocityTracker.recycle();
				velocityTracker = null;
			}
			return false;
		}

		// After the down event, a set horizontal lock makes every later event return false at
		// once; a drag already found returns true here only when Logger.Debug is set.
		if (action != MotionEvent.ACTION_DOWN) {
			if (isDragging && Logger.Debug) {
				return true;
			}
			if (isHorizontalDrag) {
				return false;
			}
		}

		switch (action) {
		case MotionEvent.ACTION_MOVE: {
			final int activePointerId = this.activePointerId;
			if (activePointerId == INVALID_POINTER) {
				break;
			}
			final int pointerIndex = MotionEventCompat.findPointerIndex(event,
					activePointerId);
			final float x = MotionEventCompat.getX(event, pointerIndex);
			final float dx = x - lastX;// 两次差
			final float xDiff = Math.abs(dx);
			final float y = MotionEventCompat.getY(event, pointerIndex);
			final float dy = y - lastY;
			final float yhuaDiff = Math.abs(y - downY);
			// e.g. a move of dx = 2 px locks horizontally and returns false; dx = 0 or |dx| > 6
			// falls through to the vertical test.
			if (dx != 0 && !isFastVelocity(lastX, dx)) {
				lastX = x;
				lastY = y;
				isHorizontalDrag = true;// 水平移动, 锁住, 不再识别上下拖拽
				return false;
			}
			// e.g. with touchSlop 16, a y travel of 40 from downY with an x step of 10 qualifies,
			// since 40 > 16 and 40 × 0.5 = 20 > 10.
			if (yhuaDiff > touchSlop && yhuaDiff * 0.5f > xDiff) {// 竖直方向拖动,
																	// 开锁
				isDragging = true;
				requestParentDisallowIntercept(true);
				lastX = x;
				lastY = dy > 0 ? downY + touchSlop : downY - touchSlop;
			} else if (xDiff > touchSlop) {
				isHorizontalDrag = true;
			}
			if (isDragging) {// 如果竖直拖动,更新Y
				lastY = y;
			}
		}
			// 移动处理到此结束,不再执行下面的按下处理
			break;
		// A new gesture records its origin, tracks the first pointer and clears the horizontal
		// lock.
		case MotionEvent.ACTION_DOWN:
			lastX = downX = event.getX();
			lastY = downY = event.getY();
			activePointerId = MotionEventCompat.getPointerId(event, 0);
			isHorizontalDrag = false;
			break;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		return isDragging;
	}

	/**
	 * setupView runs only when the bounds change and the static flag is clear, so a layout while
	 * the flag is set keeps the previous sizes.
	 */
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		if (changed && !isGlobalActionsShown) {
			setupView(getContext());
		}
	}
	
	/**
	 * Handles the gesture once this layout owns it. With touch enabled, every event clears
	 * isGlobalActionsShown. A move past touchSlop that is more horizontal than vertical starts a
	 * drag. On up, a drag becomes handleFling and a non-drag becomes a debounced tap. The method
	 * always returns true so the rest of the gesture arrives here.
	 */
	@Override
	@TargetApi(Build.VERSION_CODES.DONUT)
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnableTouch) {
			return super.onTouchEvent(event);
		}
		isGlobalActionsShown = false;
		final int action = event.getAction();
		// A down that starts on a screen edge is refused, so none of that gesture's later events
		// come here.
		if (action == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
			return false;
		}
		if (velocityTracker == null) {
			velocityTracker = VelocityTracker.obtain();
		}
		velocityTracker.addMovement(event);
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN: {
			lastX = downX = event.getX();
			lastY = downY = event.getY();
			activePointerId = MotionEventCompat.getPointerId(event, 0);
			// Downs in PREVIEW do not refresh lastTapTime, so in PREVIEW the 500 ms window counts
			// from the last down seen outside it.
			if(status != Status.PREVIEW)
				lastTapTime = System.currentTimeMillis();
		}
			break;
		case MotionEvent.ACTION_MOVE:
			if (!isDragging) {
				final int pointerIndex = MotionEventCompat.findPointerIndex(
						event, activePointerId);
				final float x = MotionEventCompat.getX(event, pointerIndex);
				final float xDiff = Math.abs(x - lastX);
				final float y = MotionEventCompat.getY(event, pointerIndex);
				final float yDiff = Math.abs(y - lastY);
				if (xDiff > touchSlop && xDiff > yDiff) {
					isDragging = true;
					requestParentDisallowIntercept(true);
					// Moves the y reference to the edge of the slop so the slop distance itself is
					// not counted.
					lastY = y - downY > 0 ? downY + touchSlop
							: downY - touchSlop;
					ViewParent parent = getParent();
					if (parent != null) {
						parent.requestDisallowInterceptTouchEvent(true);
					}
				}
			}
			if (!isDragging) {
				break;
			}
			final int pointerIndex = MotionEventCompat.findPointerIndex(event,
					activePointerId);
			lastY = MotionEventCompat.getY(event, pointerIndex);
			break;
		case MotionEventCompat.ACTION_POINTER_DOWN: {
			final int index = MotionEventCompat.getActionIndex(event);
			lastX = MotionEventCompat.getX(event, index);
			lastY = MotionEventCompat.getY(event, index);
			activePointerId = MotionEventCompat.getPointerId(event, index);
		}
			break;
		// onPointerUp may switch activePointerId first, so lastX/lastY then follow the remaining
		// pointer.
		case MotionEventCompat.ACTION_POINTER_UP:
			onPointerUp(event);
			lastX = MotionEventCompat.getX(event, MotionEventCompat
					.findPointerIndex(event, activePointerId));
			lastY = MotionEventCompat.getY(event, MotionEventCompat
					.findPointerIndex(event, activePointerId));
			break;
		case MotionEvent.ACTION_UP:
			if (isDragging) {
				final VelocityTracker velocityTracker = this.velocityTracker;
				velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
				final int initialVelocity = (int) VelocityTrackerCompat
						.getYVelocity(velocityTracker, activePointerId);
				activePointerId = INVALID_POINTER;
				resetTouchState(); // 恢复所有属性
				onScrollStart(getContext());
				// Passes the x travel since lastX; buildScrollingAnim uses only its sign.
				handleFling(event.getX() - lastX, event.getY() - lastY);
			}else if(!isGeRenFu){
				// && binds tighter than ||: a tap counts when more than 500 ms have passed since
				// lastTapTime, or when the status is not PREVIEW and no tap was accepted in the
				// last DURATION ms. e.g. in SCROLL, a tap 200 ms after an accepted tap is dropped,
				// and one 400 ms after is accepted.
				if(System.currentTimeMillis() - lastTapTime > 500 || status != Status.PREVIEW && !isTapPending){
					onSingleTap(event);
					isTapPending = true;
					// new Handler() binds to the looper of the calling thread, the UI thread that
					// delivers touch events.
					new Handler().postDelayed(new Runnable() {
						
						@Override
						public void run() {
							isTapPending = false;
						}
					}, DURATION);
				}
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (isDragging) {// 如果拖拽中
				activePointerId = INVALID_POINTER;
				resetTouchState();
			}
			break;
		}
		return true;
	}

	/**
	 * Keeps the container at least computeContainerWidth wide so the scroller can reach the last
	 * slot; it is called after children are added.
	 */
	public final void updateMinWidth() {
		container.setMinimumWidth(computeContainerWidth());
	}

	/**
	 * Appends the adapter's end view once, in the slot after the current last child, with a right
	 * margin of itemWidth so the scroller can bring it into view; later calls do nothing.
	 */
	public final void addEndView() {
		if (!isEndViewAdded) {
			isEndViewAdded = true;
			View v = adapter.getEndView();
			android.widget.FrameLayout.LayoutParams params = createLayoutParams(getContext());
			params = layoutItemParams(container.getChildCount(), params);
			params.rightMargin = itemWidth;
			container.addView(v, params);
			updateMinWidth();
		}
	}

	/**
	 * Places a card in slot position: x = (cardWidth × position + itemGap × (position + 4)) × 1.1,
	 * minus a tenth of the existing leftMargin (itemWidth when that is 0). At scale 1 (card 306,
	 * gap 21, item 87) with fresh params, slot 0 lands at 92.4 − 8.7 → 83 and slot 1 at 452.1 −
	 * 8.7 → 443. The slot pitch is (card + gap) × 1.1, and the scroll offsets use the same pitch.
	 */
	public final FrameLayout.LayoutParams layoutItemParams(int position,
			FrameLayout.LayoutParams lp) {
		float x = (cardWidth * position + itemGap * (position + 4)) * 1.1f;
		int marginLeft = lp.leftMargin != 0 ? lp.leftMargin : itemWidth;
		int left = (int) (x - 0.1f * ((float) marginLeft));
		lp.width = cardWidth;
		lp.height = cardHeight;
		lp.leftMargin = left;
		lp.topMargin = containerTop;
		return lp;
	}

	/**
	 * Stacked spot shared by every card before the init animation: full card size at leftMargin
	 * itemWidth and containerTop; the result does not depend on position.
	 */
	public final FrameLayout.LayoutParams applyCardParams(int position,
			FrameLayout.LayoutParams params) {
		params.width = cardWidth;
		params.height = cardHeight;
		params.leftMargin = (int) (itemWidth);
		params.topMargin = containerTop;
		return params;
	}

	/**
	 * Clears the static flag and swallows the exception Context.unregisterReceiver throws for a
	 * receiver that is not registered, so a second call does not throw.
	 */
	public final void unregisterReceiver2(){
		isGlobalActionsShown = false;
		try {
			getContext().unregisterReceiver(receiver);
		} catch (Exception e2) {
		}
	}
	
	/** 请求父View不要拦截触摸事件. */
	public final void requestParentDisallowIntercept(boolean disallowIntercept) {
		ViewParent vp = getParent();
		if (vp != null) {
			vp.requestDisallowInterceptTouchEvent(disallowIntercept);
		}
	}
	
	/** 更新封套点数显示信息 */
	public final void updateDots(){
		// Brings the dot count back to adapter count + 1 after items change, then lights the
		// current dot and re-centres the row by its estimated width. It returns early before init
		// or when the count already matches.
		if(dotLayout == null)
			return;
		int target = adapter.getCount() + 1;
		int sourceSize = dotLayout.getChildCount();
		if(target == sourceSize)
			return;
		if(target > sourceSize){
			// Adds every missing dot. When there are too many dots, only the last one is removed.
			int max = target - sourceSize;
			for (int i = 0; i < max; i++) {
				ImageView img = new ImageView(getContext());
				img.setImageResource(R.drawable.fy_introductions_mei);
				LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
				p.leftMargin = 10;
				dotLayout.addView(img, p);
			}
		}else{
			dotLayout.removeViewAt(dotLayout.getChildCount() - 1);
		}
		setCurrentDotPosition(getCurrentPostion());
		layoutDotLayout();
	}
	
	/**
	 * listener must be set before any animation ends; -1 is passed when no card is centred, as at
	 * the end view or with the cover half open.
	 */
	public final void notifyCentreChanged(int curPosition) {
		listener.onCentreChanged(curPosition);
	}

	public DalroZaAdapter<?> getAdapter() {
		return adapter;
	}

	public String getTeShuFuTipText() {
		return teShuFuTipView.getText().toString();
	}
	
	public final void notifyQingfuEnd() {
		listener.onQingfuEnd(getCurrentPostion());
	}

	public void hideGuoQiTip() {
		guoQiTipView.setVisibility(View.INVISIBLE);
	}
	public void hideShiXiaoTip() {
		shiXiaoTipView.setVisibility(View.INVISIBLE);
	}

	public void hideStatusView(boolean hide,boolean hideTop) {
		bottomView.setVisibility(hide? View.INVISIBLE : View.VISIBLE);
		topLabelView.setVisibility(hideTop? View.INVISIBLE : View.VISIBLE);
		bottomView.setClickable(hide);
	}

	/**
	 * Only direct children change; deeper descendants keep their state.
	 */
	public final void setChildrenClickable(ViewGroup parent, boolean clickable) {
		for (int i = 0; i < parent.getChildCount(); i++) {
			parent.getChildAt(i).setClickable(clickable);
		}
	}
	
	/****************************************布局事件*****************************************************/
	public void init() {
		// adapter must be set before this call, and listener before the first animation ends; the
		// receiver is registered only here.
		buildChildViews(getContext());
		registerReceiver2();
	}

	public void notifyDataChanged() {
		adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(),
				topLabelView, 0, true);
	}

	/**
	 * Only the particle view pauses; animations already running continue.
	 */
	public void pause() {
		flowView.pause();
	}

	/** 请求加持 */
	public void requestJiachi() {
		// The listener here fires at the very end of the chain built by buildKaiguangJiachi, after
		// its final zoom-out, so touch stays off and full screen stays requested for the whole
		// sequence. Argument 1 selects the second spell background and gives status 3 to the
		// onUpdateView that runs part way through.
		animBuilder.buildKaiguangJiachi(new AnimatorListenerAdapterStub() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				listener.onJiachiEnd(getCurrentPostion());
				listener.onRequestFullScreen(false);
				enableTouch();
			}
		}, 1).start();
	}

	/** 请求开光 */
	public void requestKaiguang() {
		// Same chain with argument 0: the first spell background, and status 0 for the
		// onUpdateView part way through.
		animBuilder.buildKaiguangJiachi(new AnimatorListenerAdapterStub() {
			@Override
			public void onAnimationEnd(Animator animation) {
				super.onAnimationEnd(animation);
				listener.onKaiguangEnd(getCurrentPostion());
				listener.onRequestFullScreen(false);
				enableTouch();
			}
		}, 0).start();
	}

	/** 请求请符 */
	public void requestQingfu() {
		// With the cover half open, the cover closes and then reopens fully, and the end view is
		// added when that finishes. Otherwise a card is inserted at once and the top label is
		// refreshed with status 1. Both paths show the dots and resize them to the new count.
		if(status == Status.INIT_HALF){
			AnimatorSet animatorSet2 = animBuilder.buildCoverHalfContinueAnim();
			animatorSet2.start();
			setDotLayoutHidden(false);
			updateDots();
		}else{
			addCurrentItem();
			setDotLayoutHidden(false);
			updateDots();
			// 更新顶部label状态
			adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(),
					topLabelView, 1, true);
		}
	}

	/** 滚动到最后一个position */
	public void scrollToEnd(){
		// Touch is turned off before the animation is built, and the animation's end listener
		// turns it back on.
		disableTouch();
		AnimatorSet anim = animBuilder.buildScrollToEndAnim();
		if(anim != null){
			anim.start();
		}
	}
	
	/** 滚动到指定position */
	public void scrollToPosition(int position){
		disableTouch();
		AnimatorSet anim = animBuilder.buildScrollToPositionAnim(position);
		if(anim != null){
			anim.start();
		}
	}
	/****************************************一些set/get********************************************************/
	/** 设置参数 */
	public void setAdapter(final DalroZaAdapter<?> adapter) {
		this.adapter = adapter;
	}

	/** 设置事件监听 */
	public void setOnDalroZaListener(final OnDalroZaListener listener) {
		this.listener = listener;
	}

	/** 设置特殊符提示是否显示 */
	public void setTeShuFuTipStatus(boolean isVisible) {
		teShuFuTipView.setVisibility(isVisible? View.VISIBLE:View.GONE);
	}
	
	public void setTeShuFuTipText(String text) {
		teShuFuTipView.setText(text);
	}

	public void showGuoQiTip() {
		guoQiTipView.setVisibility(View.VISIBLE);
		// Each call sets a new click listener that forwards to listener.clickGuoQiTip.
		guoQiTipView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.clickGuoQiTip();
			}
		});
	}
	public void showShiXiaoTip() {
		shiXiaoTipView.setVisibility(View.VISIBLE);
	}

	/**
	 * Needs a finished layout, because the cover offsets are read from coverView's height; with a
	 * height of 0 the cover would not move.
	 */
	public void startFirstAnim(Animator.AnimatorListener listener) {
		AnimatorSet anim = animBuilder.firstAnim(listener);
		anim.start();
	}
	
	/*************************************内置接口****************************************/
	public static abstract class DalroZaAdapter<T> {

		/**
		 * buildChildViews adds the returned view and setupView reads its height, so a subclass
		 * needs to return a real view.
		 */
		public View getTitleView(ViewGroup parent) {
			return null;
		}

		public abstract View getBottomView();
		
		/**
		 * Called with a null convertView for every card, for the placeholder used by an empty
		 * adapter and for firstView.
		 */
		public abstract View getView(int position, final View convertView,
				ViewGroup parent);

		public abstract View getPreOptionView();

		public abstract View getTopLabelView(final ViewGroup parent);

		public abstract View getEndView();

		/**
		 * In this class status takes 0, 1 or 3; the flag is false only during the initial build.
		 */
		public abstract void onUpdateView(int position, View centreView,
				View topLabelView, int status, boolean requestInvalidate);

		/**
		 * Drives the card count, the dot count (count + 1) and whether firstAnim opens the cover
		 * fully or halfway.
		 */
		public int getCount() {
			return 0;
		}

		public T getItem(int position) {
			return null;
		}
	}

	/**
	 * Callbacks fired from animation ends and taps; positions are container indices, and -1 means
	 * no card is centred.
	 */
	public interface OnDalroZaListener {

		void onScrollToEndFinish();

		void onScrollOnePositionFinish();

		void onScrollToPositionFinish();

		void onQingfuEnd(int postion);

		void onCentreChanged(int postion);

		void onKaiguangEnd(int postion);

		void onJiachiEnd(int postion);

		void onDalroZaBack();

		void onRequestFullScreen(boolean full);

		void onCoverOn(boolean status);
		
		void clickGuoQiTip();

	}

	/**
	 * INIT_HALF: cover half open and no scrolling. INIT_FULL: set only briefly on the way to
	 * SCROLL. SCROLL: cards spread and swipeable. PREVIEW: firstView enlarged over the screen.
	 */
	public static enum Status {
		INIT_HALF, INIT_FULL, SCROLL, PREVIEW
	}
	
	/***************************动画构造器******************************/
	public class AnimBuilder {
		public final DalroZaLayout layout = DalroZaLayout.this;

		/**
		 * 出现唤符动画
		 */
		public AnimatorSet buildHuaFu() {
			// Starts itself before returning, so callers must not start it again.
			// AnimatorSet.setDuration gives every part the same 5000 ms, all played together.
			spellKaiView.setBackgroundResource(R.drawable.fy_dalroza_spell_jia);
			// 壳子
			ObjectAnimator alphaAnim1 = ObjectAnimator.ofFloat(spellKaiView,
					"alpha", 0.f, 1.f, 0.f);
			ObjectAnimator scalexAnim1 = ObjectAnimator.ofFloat(spellKaiView,
					"scaleX", 1.f, 2.f);
			ObjectAnimator scaleyAnim1 = ObjectAnimator.ofFloat(spellKaiView,
					"scaleY", 1.f, 2.f);
			// highlight
			ObjectAnimator alphaAnim2 = ObjectAnimator.ofFloat(highlightView,
					"alpha", 0.f, 1.f, 1.f);
			ObjectAnimator scalexAnim2 = ObjectAnimator.ofFloat(
					highlightView, "scaleX", 1.f, 4.f, 3.f);
			ObjectAnimator scaleyAnim2 = ObjectAnimator.ofFloat(
					highlightView, "scaleY", 1.f, 4.f, 3.f);
			ObjectAnimator alphaAnim3 = ObjectAnimator.ofFloat(highlightView,
					"alpha", 1.f, 0.f, 0.f);
			// blackmask
			ObjectAnimator alphaAnim0 = ObjectAnimator.ofFloat(blackMaskView,
					"alpha", 0.f, 1.f, 1.f);
			ObjectAnimator scalexAnim4 = ObjectAnimator.ofFloat(
					getCurrentCentre(), "scaleX", 1.f, 1.2f);
			ObjectAnimator scaleyAnim4 = ObjectAnimator.ofFloat(
					getCurrentCentre(), "scaleY", 1.f, 1.2f);
			ObjectAnimator alphaAnim4 = ObjectAnimator.ofFloat(
					getCurrentCentre(), "alpha", 1.f, 0.f);

			AnimatorSet animatorSet2 = new AnimatorSet();
			animatorSet2.playTogether(alphaAnim0, scalexAnim4, scaleyAnim4,
					alphaAnim4, alphaAnim1, scalexAnim1, scaleyAnim1, alphaAnim2,
					scalexAnim2, scaleyAnim2, alphaAnim3);
			animatorSet2.setDuration(5000);
			animatorSet2.start();
			return animatorSet2;
		}

		/**
		 * Builds a chained effect on the centre card and returns its first step, a zoomIn that the
		 * caller starts. The zoomIn's end starts hAnim0, which darkens the mask over 1500 ms. When
		 * animatorSet2 ends it restores the highlight scale and starts hAnim8 to clear the mask.
		 * After that comes a zoomOut, delayed 500 ms, that carries the caller's listener. Touch is
		 * disabled and full screen requested up front.
		 */
		public AnimatorSet buildKaiguangJiachi(
				final Animator.AnimatorListener listener, final int status) {
			disableTouch();
			if (status == 0)
				spellKaiView
						.setBackgroundResource(R.drawable.fy_dalroza_spell_kai);
			else if (1 == status)
				spellKaiView
						.setBackgroundResource(R.drawable.fy_dalroza_spell_jia);
			DalroZaLayout.this.listener.onRequestFullScreen(true);
			// highlight
			ObjectAnimator hAnim1 = ObjectAnimator.ofFloat(highlightView,
					"alpha", 0.f, 1.f, 1.f).setDuration(200);
			ObjectAnimator hAnim2 = ObjectAnimator
					.ofFloat(highlightView, "scaleX", 1.f, 4.f, 3.f).setDuration(
							3000);
			ObjectAnimator hAnim3 = ObjectAnimator
					.ofFloat(highlightView, "scaleY", 1.f, 4.f, 3.f).setDuration(
							3000);
			final ObjectAnimator hAnim4 = ObjectAnimator.ofFloat(highlightView, "alpha", 1.f, 0.f,
					0.f).setDuration(3000);
			// The fade-out waits 3000 ms for the grow-and-shrink to finish, so animatorSet2 lasts
			// 6000 ms in total.
			hAnim4.setStartDelay(3000);
			// 壳子
			ObjectAnimator hAnim5 = ObjectAnimator.ofFloat(spellKaiView,
					"alpha", 1.f, 0.f, 0.f).setDuration(1500);
			ObjectAnimator hAnim6 = ObjectAnimator.ofFloat(spellKaiView,
					"alpha", 0.f, 1.f, 1.f).setDuration(4000);
			hAnim6.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
				}
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
				}
			});
			// The fade-in of the spell view starts 1500 ms in, when hAnim5 has faded it out, and
			// lasts 4000 ms.
			hAnim6.setStartDelay(1500);
			// light
			ObjectAnimator hAnim5b = ObjectAnimator.ofFloat(lightView, "alpha",
					0.f, 1.f, 1.f).setDuration(3000);
			// blackmask
			final ObjectAnimator hAnim0 = ObjectAnimator.ofFloat(blackMaskView,
					"alpha", 0.f, 1.f, 1.f).setDuration(1500);
			final ObjectAnimator hAnim8 = ObjectAnimator.ofFloat(
					blackMaskView, "alpha", 1.f, 0.f, 0.f).setDuration(1500);
			hAnim8.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					AnimatorSet as = zoomOut(getCurrentCentre());
					as.addListener(listener);
					as.setStartDelay(500);
					as.start();
				}
			});

			AnimatorSet animatorSet2 = new AnimatorSet();
			animatorSet2.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					if (spellKaiView != null) {
						spellKaiView
								.setBackgroundResource(R.drawable.fy_dade_transparent);
					}

					AnimatorSet highlightAnim = new AnimatorSet();
					highlightAnim.playTogether(
							ObjectAnimator.ofFloat(highlightView,
									"scaleX", 4.f, 1.f, 1.f),
									ObjectAnimator.ofFloat(highlightView,
											"scaleY", 4.f, 1.f, 1.f));
					highlightAnim.start();
					hAnim8.start();
				}

				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					// The light fades out starting 3000 ms after animatorSet2 begins; at the same
					// mark onUpdateView runs with status 0 when the argument was 0, and 3
					// otherwise.
					ObjectAnimator hAnim7 = ObjectAnimator.ofFloat(lightView, "alpha",
							1.f, 0.f, 0.f).setDuration(1500);
					hAnim7.setStartDelay(3000);
					hAnim7.start();
					postDelayed(new Runnable() {
						@Override
						public void run() {
							if (DalroZaLayout.this != null) {
								adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(),
										topLabelView,status == 0 ? 0 : 3, true);
							}
						}
					}, 3000);
				}
			});
			animatorSet2.playTogether(hAnim5, hAnim1, hAnim2, hAnim3, hAnim4);
			hAnim5b.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
				}
			});
			hAnim5b.setStartDelay(3500);
			// hAnim6, hAnim5b and animatorSet2 are not started in this method; they are handed to
			// DalroZaResetAnimatorListener together with status.
			hAnim0.addListener(new DalroZaResetAnimatorListener(this, status, hAnim6, hAnim5b, animatorSet2));
			AnimatorSet anim = zoomIn(getCurrentCentre());
			anim.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					hAnim0.start();
				}
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
				}
			});
			return anim;
		}

		/**
		 * Opens the preview. firstView, refreshed for the current position, takes the centre
		 * card's place by swapping alphas and then grows over 250 ms to cover the view. Status
		 * becomes PREVIEW before the animation starts.
		 */
		public void buildPreFuOn() {
			isPreing = true;
			adapter.onUpdateView(getCurrentPostion(), firstView, topLabelView,
					0, true);
			setStatus(Status.PREVIEW);
			ViewHelper.setAlpha(firstView, 1.f);
			ViewHelper.setAlpha(getCurrentCentre(), 0.f);
			adapter.onUpdateView(getCurrentPostion(), firstView, topLabelView,
					0, true);
			// singleY moves the card from containerTop to the vertical centre, and unionW/H scale
			// it to about 1/0.95 of the view. e.g. a 480 × 800 view, a 306 × 475 card and
			// containerTop 120 give singleY = 120 − 162.5 = −42.5 (42.5 px down), unionW ≈ 1.65
			// and unionH ≈ 1.77.
			float singleY = (containerTop - (getHeight() - cardHeight) / 2.f);
			float unionW = getWidth() / (cardWidth * 0.95f);
			float unionH = getHeight() / (cardHeight * 0.95f);
			ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(
					firstView, "translationY", 0.f, -singleY, -singleY)
					.setDuration(250);
			ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(
					firstView, "scaleX", 1.f, unionW, unionW).setDuration(250);
			ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(
					firstView, "scaleY", 1.f, unionH, unionH).setDuration(250);

			AnimatorSet set2 = new AnimatorSet();
			set2.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
			set2.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					// Requires bottomView's child 1 to be a FrameLayout whose first two children
					// are buttons; they are made unclickable during the preview, and buildPreOff
					// makes them clickable again.
					FrameLayout relativeLayout = (FrameLayout) ((ViewGroup) bottomView)
							.getChildAt(1);
					View tiListBtn = relativeLayout
							.getChildAt(0);
					View autoListBtn = relativeLayout
							.getChildAt(1);
					tiListBtn.setClickable(false);
					autoListBtn.setClickable(false);
					setChildrenClickable((ViewGroup) preOptionView, true);
					ViewHelper.setAlpha(blackMaskView, 1.f);
					ViewHelper.setAlpha(preOptionView, 1.f);
				}
			});
			set2.start();
		}

		/**
		 * Mirror of buildPreFuOn. Status returns to SCROLL and the mask and options vanish at
		 * once, before the 250 ms shrink. The real centre card reappears only when the shrink
		 * ends.
		 */
		public void buildPreOff() {
			setStatus(Status.SCROLL);
			ViewHelper.setAlpha(preOptionView, 0.f);
			ViewHelper.setAlpha(blackMaskView, 0.f);
			float singleY = (containerTop - (getHeight() - cardHeight) / 2.f);
			float unionW = getWidth() / (cardWidth * 0.95f);
			float unionH = getHeight() / (cardHeight * 0.95f);
			ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(
					firstView, "translationY", -singleY, 0.f, 0.f)
					.setDuration(250);
			ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(
					firstView, "scaleX", unionW, 1.f, 1.f).setDuration(250);
			ObjectAnimator objectAnimator3 = ObjectAnimator.ofFloat(
					firstView, "scaleY", unionH, 1.f, 1.f).setDuration(250);

			AnimatorSet set2 = new AnimatorSet();
			set2.playTogether(objectAnimator1, objectAnimator2, objectAnimator3);
			set2.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					FrameLayout relativeLayout = (FrameLayout) ((ViewGroup) bottomView)
							.getChildAt(1);
					View tiListBtn = relativeLayout
							.getChildAt(0);
					View autoListBtn = relativeLayout
							.getChildAt(1);
					tiListBtn.setClickable(true);
					autoListBtn.setClickable(true);
					setChildrenClickable((ViewGroup) preOptionView, false);
					ViewHelper.setAlpha(getCurrentCentre(), 1.f);
					ViewHelper.setAlpha(firstView, 0.f);
					isPreing = false;
				}
			});
			set2.start();
		}

		/**
		 * Scrolls one slot pitch, (cardWidth + itemGap) × 1.1, e.g. (306 + 21) × 1.1 → 359 px at
		 * scale 1: forward for direction < 0, back otherwise. On end the position moves by one,
		 * kept inside the container, and the new centre is refreshed unless it is the last child.
		 */
		public ValueAnimator buildScrollToNextAnim(final int direction) {
			ValueAnimator floatAnim = ValueAnimator.ofInt((int) (1), (int) (10000));

			floatAnim.setDuration(700);
			floatAnim
					.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						private IntEvaluator evaluator = new IntEvaluator();
						private int target = 0;
						// The target is fixed from scrollX on the first frame rather than at build
						// time, so a zoom played earlier in the same sequence cannot shift it; a
						// value of 0 means not yet computed.
						private int computeTarget() {
							if(target == 0){
								int offset = (int) ((cardWidth + itemGap) * 1.1f);
								target = direction < 0 ? scrollView.getScrollX() + offset : scrollView.getScrollX()
										- offset;
							}
							return target;
						}
						@Override
						public void onAnimationUpdate(
								ValueAnimator animation) {
							int current = ((Integer) animation
									.getAnimatedValue()).intValue();
							// Each frame moves a fraction rate of the remaining distance from the
							// current scrollX, not from the start. Progress therefore runs ahead
							// of rate, and the last frame, at rate 1, lands exactly on the target.
							float rate = (float) current / (float) 10000;
							scrollView.scrollTo(evaluator.evaluate(rate,
									scrollView.getScrollX(),
									computeTarget()), 0);
						}
					});
			floatAnim.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					int currentPosition = getCurrentPostion();
					currentPosition += direction < 0 ? 1 : -1;
					if (currentPosition < container.getChildCount()
							&& currentPosition >= 0)
						setCurrentPostion(currentPosition);
					if (getCurrentPostion() != container.getChildCount() - 1) {
						adapter.onUpdateView(getCurrentPostion(),
								container.getChildAt(getCurrentPostion()),
								topLabelView, 0, true);
					}
				}
			});
			return floatAnim;
		}

		/**
		 * Null in INIT_HALF. Otherwise it plays zoomIn on the centre, then scrolls by last slot
		 * pitches added to the current scrollX, which reaches the last child when started from
		 * scroll 0. setDuration(1000) on the set applies to each child, so the zoom and the scroll
		 * each take 1000 ms. On end the position becomes last, onCentreChanged gets -1 and
		 * onScrollToEndFinish fires.
		 */
		public AnimatorSet buildScrollToEndAnim(){
			AnimatorSet anim = null;
			if (status != Status.INIT_HALF) {
				final int last = container.getChildCount() - 1;
				ValueAnimator floatAnim = ValueAnimator.ofInt((int) (1), (int) (10000));
				floatAnim.setDuration(700);
				floatAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							private IntEvaluator evaluator = new IntEvaluator();
							private int target = 0;
							private int computeTarget() {
								if(target == 0){
									int offset = (int) ((cardWidth + itemGap)
											* 1.1f * last);
									target = scrollView.getScrollX()
											+ offset;
								}
								return target;
							}
							@Override
							public void onAnimationUpdate(ValueAnimator animation) {
								int current = ((Integer) animation.getAnimatedValue()).intValue();
								float rate = (float) current / (float) 10000;
								scrollView.scrollTo(evaluator.evaluate(rate,
										scrollView.getScrollX(),
										computeTarget()), 0);
							}
						});
				floatAnim.addListener(new AnimatorListenerAdapterStub() {
					@Override
					public void onAnimationEnd(Animator animation) {
						setCurrentPostion(last);
						setDotLayoutHidden(false);
						setCurrentDotPosition(last);
						notifyCentreChanged(-1);
						enableTouch();
						listener.onScrollToEndFinish();
					}
					
					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						disableTouch();
						setDotLayoutHidden(true);
					}
				});
				anim = new AnimatorSet();
				anim.playSequentially(zoomIn(getCurrentCentre()), floatAnim);
				anim.setDuration(1000);
			}
			return anim;
		}
		
		/**
		 * Same pattern as buildScrollToEndAnim, aimed at Position and followed by a zoomOut on the
		 * target card. It returns null in INIT_HALF or when Position is not below the child count,
		 * e.g. 5 children allow 0..4.
		 */
		public AnimatorSet buildScrollToPositionAnim(final int Position){
			AnimatorSet anim = null;
			if (status != Status.INIT_HALF) {
				if(Position >= container.getChildCount()){
				    return null;
				}
				ValueAnimator floatAnim = ValueAnimator.ofInt((int) (1), (int) (10000));
				floatAnim.setDuration(700);
				floatAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
							private IntEvaluator evaluator = new IntEvaluator();
							private int target = 0;
							private int computeTarget() {
								if(target == 0){
									int offset = (int) ((cardWidth + itemGap) * 1.1f * Position);
									target = scrollView.getScrollX() + offset;
								}
								return target;
							}
							@Override
							public void onAnimationUpdate(ValueAnimator animation) {
								int current = ((Integer) animation.getAnimatedValue()).intValue();
								float rate = (float) current / (float) 10000;
								scrollView.scrollTo(evaluator.evaluate(rate, scrollView.getScrollX(),
										computeTarget()), 0);
							}
						});
				floatAnim.addListener(new AnimatorListenerAdapterStub() {
					@Override
					public void onAnimationEnd(Animator animation) {
						setCurrentPostion(Position);
						notifyCentreChanged(Position);
						enableTouch();
						adapter.onUpdateView(Position, container.getChildAt(Position),
								topLabelView, 0, true);
						setDotLayoutHidden(false);
						setCurrentDotPosition(Position);
						listener.onScrollToPositionFinish();
					}
					
					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						disableTouch();
						setDotLayoutHidden(true);
					}
				});
				anim = new AnimatorSet();
				anim.playSequentially(zoomIn(getCurrentCentre()),
						floatAnim,
						zoomOut(container.getChildAt(Position)));
				anim.setDuration(1000);
			}
			return anim;
		}
		/**
		 * Plays zoomIn on child, then spends 250 ms sliding its leftMargin from its current value
		 * to its slot by the layoutItemParams formula. The last child also gets a right margin of
		 * itemWidth so the scroller can reach it. Each frame calls requestLayout, since margins
		 * are layout params rather than transforms.
		 */
		public AnimatorSet buildScrollInitAnim(View child, int position, int count) {
			AnimatorSet set = new AnimatorSet();
			AnimatorSet zoomIn = zoomIn(child);

			final int fi = position;
			final int last = count - 1;
			final View v = child;
			int oldMarginLeft = ((FrameLayout.LayoutParams) v.getLayoutParams()).leftMargin;
			int newMarginLeft = (int) ((cardWidth * fi + itemGap * (fi + 4)) * 1.1f
					- oldMarginLeft * 0.1f);
			final int target = newMarginLeft;
			final int object = oldMarginLeft;
			ValueAnimator anim = ValueAnimator.ofInt((int) (1), (int) (10000));
			anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
				private int target_ = target, object_ = object;
				private IntEvaluator intEvaluator = new IntEvaluator();

				@Override
				public void onAnimationUpdate(ValueAnimator animation) {
					int current = ((Integer) animation.getAnimatedValue())
							.intValue();
					float rate = (float) current / (float) 10000;
					int evaluate = intEvaluator.evaluate(rate, object_, target_);
					FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v
							.getLayoutParams();
					lp.leftMargin = evaluate;
					if (fi == last) {
						lp.rightMargin = itemWidth;
					} else {
						lp.rightMargin = 0;
					}
					v.requestLayout();
					invalidate();
				}
			});
			anim.setDuration(250);
			set.playSequentially(zoomIn, anim);
			return set;
		}

		/**
		 * Opens the cover. With items it slides down 95% of its height, the status passes through
		 * INIT_FULL to SCROLL, and setScrollStatus runs with the caller's listener. Without items
		 * it slides 50%, the status becomes INIT_HALF and the caller's listener is not used.
		 * lightOpenView tilts to -60° and flashes over the same 1000 ms, and the dots stay hidden
		 * while it runs.
		 */
		public AnimatorSet firstAnim(Animator.AnimatorListener listener) {
			disableTouch();
			AnimatorSet animatorSet2 = new AnimatorSet();
			ObjectAnimator transYAnim = null;
			ObjectAnimator alphaAnim = null;
			final int count = adapter.getCount();
			if (count != 0) {
				transYAnim = animBuilder.buildCoverFullOn();
				alphaAnim = animBuilder.buildCoverLightFullOn();
			} else {
				transYAnim = animBuilder.buildCoverHalfOn();
				alphaAnim = animBuilder.buildCoverLightHalfOn();
			}
			transYAnim.setDuration(1000);
			ObjectAnimator rotateXAnim = ObjectAnimator.ofFloat(lightOpenView,
					"rotationX", 0.f, -60.f, -60.f).setDuration(1000);
			ObjectAnimator alphaAnim_ = ObjectAnimator.ofFloat(lightOpenView,
					"alpha", 0.2f, 1.f, 0.f).setDuration(1000);
			animatorSet2.playTogether(transYAnim, rotateXAnim, alphaAnim_,
					alphaAnim);
			animatorSet2.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator arg0) {
					super.onAnimationEnd(arg0);
					if (count != 0) {
						setStatus(Status.INIT_FULL);
						setStatus(Status.SCROLL);
						setScrollStatus(listener);
						setTeShuFuTipStatus(false);
					} else {
						setStatus(Status.INIT_HALF);
						notifyCentreChanged(-1);
						DalroZaLayout.this.listener.onCoverOn(false);
						setTeShuFuTipStatus(true);
						enableTouch();
					}
				}
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					setDotLayoutHidden(true);	
				}
			});
			return animatorSet2;
		}
	
		/**
		 * Scales child to 1.1 about its pivot over 250 ms and leaves it there; zoomOut returns it
		 * from 1.1 to 1. The last two keyframes are equal, so each change completes in the first
		 * half of the time.
		 */
		public AnimatorSet zoomIn(View child) {
			AnimatorSet animatorSet2 = new AnimatorSet();
			ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(child,
					"scaleX", 1.f, 1.1f, 1.1f).setDuration(250);
			ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(child,
					"scaleY", 1.f, 1.1f, 1.1f).setDuration(250);
			animatorSet2.setDuration(250);
			animatorSet2.playTogether(scaleXAnim, scaleYAnim);
			return animatorSet2;
		}

		public AnimatorSet zoomOut(View child) {
			AnimatorSet animatorSet2 = new AnimatorSet();
			ObjectAnimator scaleXAnim = ObjectAnimator.ofFloat(child,
					"scaleX", 1.1f, 1f, 1f).setDuration(250);
			ObjectAnimator scaleYAnim = ObjectAnimator.ofFloat(child,
					"scaleY", 1.1f, 1f, 1f).setDuration(250);
			animatorSet2.setDuration(250);
			animatorSet2.playTogether(scaleXAnim, scaleYAnim);
			return animatorSet2;
		}

		/**
		 * Undoes the spread before closing. In INIT_FULL or SCROLL it scrolls back to card 0 (when
		 * already at 0, it removes the last child at once) and removes the last child; each other
		 * child slides back to leftMargin itemWidth and zooms out, and then the cover slides shut.
		 * In other statuses only the cover closes, from half open. All steps run one after
		 * another, and teShuFuTipView is hidden at build time.
		 */
		public AnimatorSet buildContractAnim() {
			final int current = getCurrentPostion();
			final int last = container.getChildCount() - 1;
			AnimatorSet animatorSet2 = new AnimatorSet();
			List<Animator> anims = new ArrayList<Animator>();
			if (status == Status.INIT_FULL || status == Status.SCROLL) {
				if (current == 0) {
					// Removed at build time, before any animation, so the loop below covers one
					// fewer child.
					container.removeViewAt(last);
				} else {
					if (current != last) {
						Animator zoomOut = zoomIn(getCurrentCentre());
						anims.add(zoomOut);
					}
					ValueAnimator anim2 = ValueAnimator.ofInt((int) (1), (int) (10000));
					anim2.setDuration(700);
					anim2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						private IntEvaluator evaluator = new IntEvaluator();

						@Override
						public void onAnimationUpdate(
								ValueAnimator animation) {
							int current = ((Integer) animation
									.getAnimatedValue()).intValue();
							float rate = (float) current / (float) 10000;
							scrollView.scrollTo(evaluator.evaluate(rate,
									scrollView.getScrollX(),
									0), 0);
						}
					});
					anim2.addListener(new AnimatorListenerAdapterStub() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							setCurrentPostion(0);
						}
					});
					anims.add(anim2);
					Animator zoomOut = zoomOut(container.getChildAt(0));
					zoomOut.addListener(new AnimatorListenerAdapterStub() {
						@Override
						public void onAnimationEnd(Animator animation) {
							super.onAnimationEnd(animation);
							// last was captured at build time; the end view is removed only after
							// the scroll back and the zoomOut of card 0 finish.
							container.removeViewAt(last);
						}
					});
					anims.add(zoomOut);
				}
				setDotLayoutHidden(true);
				final int count = container.getChildCount();
				for (int i = 1; i < count; i++) {
					final View v = container.getChildAt(i);
					int oldMarginLeft = ((FrameLayout.LayoutParams) v
							.getLayoutParams()).leftMargin;
					int newMarginLeft = itemWidth;
					final int target = newMarginLeft;
					final int object = oldMarginLeft;
					final int fi = i;
					ValueAnimator anim = ValueAnimator.ofInt((int) (1), (int) (10000));
					anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
						private int target_ = target, object_ = object;
						private IntEvaluator intEvaluator = new IntEvaluator();
						@Override
						public void onAnimationUpdate(
								ValueAnimator animation) {
							int current = ((Integer) animation
									.getAnimatedValue()).intValue();
							float rate = (float) current / (float) 10000;
							int evaluate = intEvaluator.evaluate(rate, object_,
									target_);
							FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) v
									.getLayoutParams();
							lp.leftMargin = evaluate;
							if (fi == count - 1) {
								lp.rightMargin = itemWidth;
							} else {
								lp.rightMargin = 0;
							}
							v.requestLayout();
							invalidate();
						}
					});
					anim.setDuration(250);
					anims.add(anim);
					Animator zoomOut = zoomOut(v);
					anims.add(zoomOut);
				}
			} 
			// The cover closes from the 95% offset after a full open and from the 50% offset
			// otherwise.
			anims.add(status == Status.INIT_FULL || status == Status.SCROLL ? buildCoverFullOff()
					: buildCoverHalfOff());
			setTeShuFuTipStatus(false);
			animatorSet2.playSequentially(anims);
			return animatorSet2;
		}

		/**
		 * One swipe step: zoomIn on the centre unless it is the last child, a scroll of one slot
		 * unless already at the end in that direction, then a zoomOut of the card that becomes
		 * centre when removeOne holds. e.g. with last = 3: current 1 with direction < 0 scrolls to
		 * 2 and zooms it out. Current 2 with direction < 0 scrolls to 3, the end view, with no
		 * zoomOut, and the end listener reports onScrollToEndFinish.
		 */
		public AnimatorSet buildScrollingAnim(View v, final int direction) {
			if (status == Status.INIT_HALF) {
				return null;
			}
			final int last = container.getChildCount() - 1;
			final int current = getCurrentPostion();
			List<Animator> anims = new ArrayList<Animator>();
			AnimatorSet set = new AnimatorSet();
			if (current != last) {
				Animator zoomOut = zoomIn(v);
				anims.add(zoomOut);
			}
			// At card 0 swiping back, or at the last child swiping forward, no scroll is added.
			if (current == 0 && direction > 0 || current == last
					&& direction < 0) {
			} else {
				Animator anim = buildScrollToNextAnim(direction);
				anims.add(anim);
			}
			int next = current + 1;
			boolean removeOne = false;
			if (next < last || current == last && direction > 0 || next == last
					&& direction > 0) {
				removeOne = true;
			}
			int removePosition = current;
			if (!(current == 0 && direction > 0 || current == last
					&& direction < 0)) {
				// The card expected to become centre: one back for direction > 0, one forward
				// otherwise.
				removePosition = current + (direction > 0 ? -1 : 1);
			}
			if (removeOne) {
				Animator zoomOut = zoomOut(container
						.getChildAt(removePosition));
				anims.add(zoomOut);
			}
			set.playSequentially(anims);
			final boolean removeOne_ = removeOne;
			set.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationStart(Animator animation) {
					super.onAnimationStart(animation);
					disableTouch();
					setDotLayoutHidden(false);
					// Runs before the scroll changes currentPosition, so it lights the dot for
					// where the swipe is heading; at an edge the index falls outside 0..count and
					// the dots stay as they were.
					setCurrentDotPosition(direction > 0? getCurrentPostion() - 1 : getCurrentPostion() + 1);
				}
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					notifyCentreChanged(removeOne_ ? getCurrentPostion() : -1);
					enableTouch();
					if(!removeOne_ && getCurrentPostion() == last){
						listener.onScrollToEndFinish();
					}else{
						listener.onScrollOnePositionFinish();
					}
				}
			});
			return set;
		}

		/**
		 * Cover offsets come from coverView's current height: 95% of it for full, 50% for half.
		 * e.g. a 556-px cover moves 528.2 px when fully open and 278 px when half open.
		 */
		public ObjectAnimator buildCoverFullOff() {
			final float unionY = coverView.getHeight() * 0.95f;
			return ObjectAnimator.ofFloat(coverView, "translationY", unionY,
					0.f, 0.f).setDuration(1000);
		}

		public ObjectAnimator buildCoverFullOn() {
			final float unionY = coverView.getHeight() * 0.95f;
			return ObjectAnimator.ofFloat(coverView, "translationY", 0.f,
					unionY, unionY).setDuration(1000);
		}
		
		/**
		 * From half open, the cover closes in 1000 ms and then opens fully in 1000 ms. On end the
		 * status becomes SCROLL, the end view is appended, and the listener hears onQingfuEnd,
		 * onCentreChanged and onCoverOn(true).
		 */
		public AnimatorSet buildCoverHalfContinueAnim() {
			setTeShuFuTipStatus(false);
			AnimatorSet animatorSet2 = new AnimatorSet();
			final float unionY = coverView.getHeight() * 0.95f;
			final float unionY_half = coverView.getHeight() * 0.5f;
			ObjectAnimator objectAnimatorHalf = ObjectAnimator.ofFloat(coverView, "translationY", unionY_half,
					0.f, 0.f).setDuration(1000);
			ObjectAnimator objectAnimatorFull = ObjectAnimator.ofFloat(coverView, "translationY", 0.f,
					unionY, unionY).setDuration(1000);
			animatorSet2.playSequentially(objectAnimatorHalf, objectAnimatorFull);
			animatorSet2.addListener(new AnimatorListenerAdapterStub() {
				@Override
				public void onAnimationEnd(Animator animation) {
					super.onAnimationEnd(animation);
					setStatus(Status.SCROLL);
					addEndViewNow();
					notifyQingfuEnd();
					notifyCentreChanged(getCurrentPostion());
					DalroZaLayout.this.listener.onCoverOn(true);
					//延迟一帧刷新 确保在动画结束后刷新
					new Handler(Looper.getMainLooper()).post(new Runnable() {
						
						@Override
						public void run() {
							adapter.onUpdateView(getCurrentPostion(), getCurrentCentre(),
									topLabelView, 1, true);	
						}
					});
				}
			});
			return animatorSet2;
		}
		
		public ObjectAnimator buildCoverHalfOff() {
			final float unionY = coverView.getHeight() * 0.5f;
			return ObjectAnimator.ofFloat(coverView, "translationY", unionY,
					0, 0).setDuration(1000);
		}

		public ObjectAnimator buildCoverHalfOn() {
			final float unionY = coverView.getHeight() * 0.5f;
			return ObjectAnimator.ofFloat(coverView, "translationY", 0,
					unionY, unionY).setDuration(1000);
		}

		/**
		 * Moves lightOpenView by the same offset as the cover so the strip follows the cover's
		 * edge.
		 */
		public ObjectAnimator buildCoverLightFullOn() {
			float unionY = coverView.getHeight() * 0.95f;
			return ObjectAnimator.ofFloat(lightOpenView, "translationY", 0,
					unionY, unionY).setDuration(1000);
		}

		public ObjectAnimator buildCoverLightHalfOn() {
			float unionY = coverView.getHeight() * 0.5f;
			return ObjectAnimator.ofFloat(lightOpenView, "translationY", 0,
					unionY, unionY).setDuration(1000);
		}
	}
}
