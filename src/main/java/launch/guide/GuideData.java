package launch.guide;

import java.io.Serializable;

/**
 * One launch image: how it is shown (LaunchManager.TYPE_ACT or TYPE_DIALOG), the image, what a
 * click opens and how many seconds the page stays.
 */
public class GuideData implements Serializable {

    public int guideType;
    public String imgUrl;
    public int action;
    public String actionContent;
    public int showTime;
    /** Validity window in seconds since the epoch; 0 means open-ended. */
    public long startTime;
    public long endTime;
}
