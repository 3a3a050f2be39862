// Stand-in for NewbieGuide (com.app.hubert.guide, not served here): only the members this project uses.
package com.app.hubert.guide.model;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** One guide screen: a layout shown over a dimmed background with optional highlighted views. */
public class GuidePage {

    /** A view to cut out of the dimmed background. */
    public static final class Target {
        public final View view;
        public final HighLight.Shape shape;
        public final HighlightOptions options;

        Target(View view, HighLight.Shape shape, HighlightOptions options) {
            this.view = view;
            this.shape = shape;
            this.options = options;
        }
    }

    private final List<Target> highlights = new ArrayList<>();
    private int layoutRes;
    private int backgroundColor = 0xB2000000;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLightWithOptions(View view, HighLight.Shape shape, HighlightOptions options) {
        if (view != null) {
            highlights.add(new Target(view, shape == null ? HighLight.Shape.RECTANGLE : shape, options));
        }
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public List<Target> getHighlights() {
        return Collections.unmodifiableList(highlights);
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
