// Stand-in for SVGAPlayer (not served here): only the members this project uses; SVGA animations are not rendered.
package com.opensource.svgaplayer;

/** A loaded SVGA file; it only keeps the raw bytes, which are never decoded into frames. */
public class SVGAVideoEntity {

    private final byte[] data;

    SVGAVideoEntity(byte[] data) {
        this.data = data != null ? data : new byte[0];
    }

    /** Size of the file that was read, in bytes. */
    int getDataLength() {
        return data.length;
    }
}
