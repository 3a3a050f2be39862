package androidx.camera.core;

import androidx.camera.core.impl.MutableConfig;

/**
 * A builder whose configuration can be read and modified before building.
 *
 * @param <T> class of built objects
 */
public interface d0_2<T> {

    /**
     * Returns the {@link MutableConfig} which will be built.
     */
    MutableConfig getMutableConfig();

    /**
     * Returns an object that is built from this builder's configuration.
     */
    T build();

}
