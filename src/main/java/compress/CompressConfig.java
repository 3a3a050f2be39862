package compress;

/**
 * Defaults of the image compression (executor.CompressExecutorManager).
 */
public class CompressConfig {

    /** Threads of the shared compress pool: one per processor. */
    public static final int DEFAULT_COMPRESS_THREAD_NUM = Runtime.getRuntime().availableProcessors();
}
