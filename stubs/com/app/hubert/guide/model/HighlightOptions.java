// Stand-in for NewbieGuide (com.app.hubert.guide, not served here): only the members this project uses.
package com.app.hubert.guide.model;

import com.app.hubert.guide.listener.OnHighlightDrewListener;

/** Extra settings of one highlight: a listener drawn on top of the cut-out. */
public class HighlightOptions {

    private final OnHighlightDrewListener onHighlightDrewListener;

    HighlightOptions(OnHighlightDrewListener listener) {
        this.onHighlightDrewListener = listener;
    }

    public OnHighlightDrewListener getOnHighlightDrewListener() {
        return onHighlightDrewListener;
    }

    public static class Builder {

        private OnHighlightDrewListener listener;

        public Builder() {
        }

        public Builder setOnHighlightDrewListener(OnHighlightDrewListener listener) {
            this.listener = listener;
            return this;
        }

        public HighlightOptions build() {
            return new HighlightOptions(listener);
        }
    }
}
