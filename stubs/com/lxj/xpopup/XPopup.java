// Stand-in for XPopup (not served here): only the members this project uses.
package com.lxj.xpopup;

import android.content.Context;

import android.widget.ImageView;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {

    private XPopup() {
    }

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Null leaves the default (true). */
        public Builder dismissOnBackPressed(Boolean dismiss) {
            if (dismiss != null) {
                popupInfo.dismissOnBackPressed = dismiss;
            }
            return this;
        }

        /** Null leaves the default (true). */
        public Builder dismissOnTouchOutside(Boolean dismiss) {
            if (dismiss != null) {
                popupInfo.dismissOnTouchOutside = dismiss;
            }
            return this;
        }

        /** A full-screen viewer of the picture at url (srcView and the loader are not used); call show(). */
        public BasePopupView asImageViewer(ImageView srcView, Object url, com.lxj.xpopup.util.SmartGlideImageLoader imageLoader) {
            return asCustom(new ImageViewerPopupView(context, url));
        }

        /** Applies the options to the popup and returns it; call show() on the result. */
        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
