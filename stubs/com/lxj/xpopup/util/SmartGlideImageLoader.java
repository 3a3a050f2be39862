// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup.util;

/**
 * Placeholder for the Glide image loader the project passes to asImageViewer(...).
 * The project only constructs it; it carries no behaviour.
 */
public class SmartGlideImageLoader {
    public SmartGlideImageLoader() {
    }
}
