/*
 * Adds compression settings to the decode options: a maxSize with no default and a quality that
 * starts at 50.
 */
package image.options;

/**
 * 压缩参数设置.
 */
public class CompressOptions extends DecodeOptions {

    public float maxSize;

    public int quality = 50;
}
