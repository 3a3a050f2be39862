package oms.mmc.lib.core;

/**
 * The engine CompressEngineFactory hands back for one input of type T.
 */
public interface SingleCompressEngine<T> {
}
