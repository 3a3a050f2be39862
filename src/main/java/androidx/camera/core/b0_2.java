/*
 * Factory methods that wrap capture stages in an o_2 holder. c builds a one-stage list holding a
 * default stage, b turns its varargs into a list, and a hands that list to the nested a_2. The a_2
 * constructor rejects null or empty input and keeps a read-only copy.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CaptureStage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import l.o_2;

/**
 * Utility class to create various capture stage list containers for {@link o_2}.
 */
public final class b0_2 {

    public static o_2 a(List<CaptureStage> stages) {
        return new a_2(stages);
    }

    /**
     * Calling this with no arguments gives an empty list, so the a_2 constructor throws
     * IllegalArgumentException.
     */
    public static o_2 b(CaptureStage... stage) {

        return a(Arrays.asList(stage));
    }

    public static o_2 c() {

        return b(new CaptureStage.DefaultCaptureStage());
    }

    public static final class a_2 implements o_2 {
        public final List<CaptureStage> a;

        public a_2(List<CaptureStage> stages) {
            if (stages == null || stages.isEmpty()) {
                throw new IllegalArgumentException("Cannot set an empty CaptureStage list.");
            }
            // Copying before wrapping keeps later changes to the caller's list out of
            // getCaptureStages.
            this.a = Collections.unmodifiableList(new ArrayList<>(stages));
        }

        @Override
        public List<CaptureStage> getCaptureStages() {

            return a;
        }
    }
}
