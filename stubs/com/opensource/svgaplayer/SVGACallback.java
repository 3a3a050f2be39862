// Stand-in for SVGAPlayer (not served here): only the members this project uses; SVGA animations are not rendered.
package com.opensource.svgaplayer;

/** Playback events of an {@link SVGAImageView}. */
public interface SVGACallback {
    void onPause();

    /** Called when a running animation is stopped. */
    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
