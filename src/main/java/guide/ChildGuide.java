/*
 * Base node that guide subclasses extend: it keeps the GuideView it draws on and its parent group,
 * and turns the view's lifecycle calls into hooks a subclass overrides. onInit runs once through
 * the inited flag, and the per-frame hooks are reached only through onPreDraw and onAttach.
 */
package guide;

import android.content.Context;
import android.view.MotionEvent;

/**
 * One node of a GuideView's guide tree. GuideView calls the tree from its handler thread:
 * onLayout once the guide is attached to a laid-out view (the first one also runs onInit),
 * onStart when drawing starts, then on every frame onPreDraw (which runs onFrame) and
 * onAttach (which runs onUpdate); onStop when the loop is stopped, onRelease when it is idle.
 */
public class ChildGuide {

    public GuideView guideView;
    public GuideGroup parentGuide;
    /**
     * Set by the first onLayout and never cleared here, so onInit runs at most once per guide even
     * if it is laid out again or attached to another view.
     */
    public boolean inited = false;

    public GuideView getGuideView() {
        return guideView;
    }

    public void setGuideView(GuideView guideView) {
        this.guideView = guideView;
    }

    /** The GuideView that draws this guide, the same as getGuideView. */
    public GuideView getDrawView() {
        return guideView;
    }

    public GuideGroup getParentGuide() {
        return parentGuide;
    }

    public void setParentGuide(GuideGroup parentGuide) {
        this.parentGuide = parentGuide;
    }

    /** The context of the GuideView, or null before this guide is attached. */
    public Context getContext() {
        return guideView == null ? null : guideView.getContext();
    }

    /** The view size is known here; the first call also runs onInit. */
    public void onLayout() {
        if (!inited) {
            inited = true;
            onInit();
        }
    }

    public void onInit() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onRelease() {
    }

    /** Before each frame is drawn. */
    public void onPreDraw() {
        // A subclass that overrides onPreDraw without calling super no longer gets onFrame; the
        // same holds for onAttach and onUpdate.
        onFrame();
    }

    /** After the view's own update of each frame. */
    public void onAttach() {
        onUpdate();
    }

    public void onFrame() {
    }

    public void onUpdate() {
    }

    /** True when this guide consumed the touch. */
    public boolean onTouch(MotionEvent event) {
        return false;
    }
}
