// Stand-in for NewbieGuide (com.app.hubert.guide, not served here): only the members this project uses.
package com.app.hubert.guide.model;

/** Holds the highlight shapes a guide page can cut out around a view. */
public interface HighLight {

    /**
     * This stub has only two shapes; NewbieGuide's Shape also has OVAL and ROUND_RECTANGLE.
     */
    enum Shape {
        CIRCLE,
        RECTANGLE
    }
}
