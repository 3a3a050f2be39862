/*
 * Gives every caller the same static Path, so its contents persist between uses until a caller
 * resets it.
 */
package graphics;

import android.graphics.Path;

/**
 * 共享的Path实例
 */
public final class SharedPathHolder {

    public static final Path sharedPath = new Path();

    public static final Path getSharedPath() {
        return sharedPath;
    }
}
