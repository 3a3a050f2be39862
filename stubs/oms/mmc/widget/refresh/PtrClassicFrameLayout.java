// Stand-in for the pull-to-refresh frame with the classic header (Ultra-PTR, not served): the
// header shows the last update time of the object it is related to; here it keeps the key.
package oms.mmc.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    private String lastUpdateTimeKey;

    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the class-name key is stored, while Ultra-PTR's classic header shows a last-update
     * time.
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        lastUpdateTimeKey = object.getClass().getName();
    }
}
