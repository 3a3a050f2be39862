/*
 * Holds the data collection switches in one eager singleton whose public fields anyone can change.
 */
package analytics.config;

/**
 * Switches of the data collection: a toast for each event (debugging aid) and whether collected
 * logs are posted to the log server.
 */
public class AnalyticsSetting {

    private static final AnalyticsSetting SETTING = new AnalyticsSetting();

    /**
     * Off by default.
     */
    public boolean isShowToast = false;
    /**
     * On by default; setUpload changes it at run time.
     */
    public boolean upload = true;

    public static AnalyticsSetting getSetting() {
        return SETTING;
    }

    public boolean isUpload() {
        return upload;
    }

    public void setUpload(boolean upload) {
        this.upload = upload;
    }

    public void setShowToast(boolean showToast) {
        this.isShowToast = showToast;
    }
}
