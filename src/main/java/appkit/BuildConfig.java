package appkit;

/**
 * Build constants of the app module. APP_ID is the app's id on the MMC services (the same id
 * FortunePayFragment.APP_ID sends for the online parameters).
 */
public final class BuildConfig {
    public static final String APP_ID = "10205";
}
