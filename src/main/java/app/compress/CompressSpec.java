package app.compress;

/**
 * The compression settings that a compress request carries (CompressBuilder.compressSpec), handed
 * over whole through CompressOptionsSetter.compressSpec.
 */
public class CompressSpec {
}
