package oms.mmc.lib.core;

/**
 * The engine CompressEngineFactory hands back for several inputs of type I, given as the list T.
 */
public interface BatchCompressEngine<T, I> {
}
