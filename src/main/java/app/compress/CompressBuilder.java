/*
 * Pairs a compression source, inherited from SourceHolder, with its CompressSpec settings.
 */
package app.compress;

public class CompressBuilder<T> extends SourceHolder<T> {
    //压缩的相关配置
    public CompressSpec compressSpec;
}
