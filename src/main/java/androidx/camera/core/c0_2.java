package androidx.camera.core;

import android.util.Range;
import android.util.Rational;

/**
 * Interface that allows query exposure compensation related information.
 */
public interface c0_2 {

    /** Returns if the exposure compensation is supported or not. */
    boolean isExposureCompensationSupported();

    /**
     * Returns the supported range of exposure compensation index.
     */
    Range<Integer> getExposureCompensationRange();

    /**
     * Retrieves the exposure compensation index which represents the exposure level is adjusting
     * up or down.
     */
    int getExposureCompensationIndex();

    /**
     * Retrieves the step of a exposure compensation index represents how much adjustment in EV the
     * index represents.
     */
    Rational getExposureCompensationStep();
}
