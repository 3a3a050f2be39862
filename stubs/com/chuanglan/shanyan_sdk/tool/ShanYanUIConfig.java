// Stand-in for the ShanYan one-tap login SDK (com.chuanglan.shanyan_sdk, not served here): only the members this project uses; settings are accepted and ignored.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

/** Look of the auth screen. As no auth screen exists here, the builder only accepts the values. */
public class ShanYanUIConfig {

    ShanYanUIConfig() {
    }

    public static class Builder {

        public Builder() {
        }

        public Builder setAuthBGImgPath(Drawable drawable) { return this; }

        public Builder setStatusBarHidden(boolean hidden) { return this; }

        public Builder setNavReturnImgPath(Drawable drawable) { return this; }

        public Builder setNavReturnBtnWidth(int width) { return this; }

        public Builder setNavReturnBtnHeight(int height) { return this; }

        public Builder setNavText(String text) { return this; }

        public Builder setAuthNavHidden(boolean hidden) { return this; }

        public Builder setNavReturnBtnOffsetX(int offsetX) { return this; }

        public Builder setLogoImgPath(Drawable drawable) { return this; }

        public Builder setLogoWidth(int width) { return this; }

        public Builder setLogoHeight(int height) { return this; }

        public Builder setLogoOffsetY(int offsetY) { return this; }

        public Builder setLogoHidden(boolean hidden) { return this; }

        public Builder setNumberColor(int color) { return this; }

        public Builder setNumFieldOffsetY(int offsetY) { return this; }

        public Builder setNumberSize(int size) { return this; }

        public Builder setLogBtnText(String text) { return this; }

        public Builder setLogBtnTextColor(int color) { return this; }

        public Builder setLogBtnImgPath(Drawable drawable) { return this; }

        public Builder setLogBtnOffsetY(int offsetY) { return this; }

        public Builder setLogBtnTextSize(int size) { return this; }

        public Builder setLogBtnHeight(int height) { return this; }

        public Builder addCustomView(View view, boolean finishOnClick, boolean inNavBar,
                                     ShanYanCustomInterface listener) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        public Builder setPrivacyOffsetBottomY(int offsetY) { return this; }

        public Builder setPrivacyTextSize(int size) { return this; }

        public Builder setAppPrivacyOne(String name, String url) { return this; }

        public Builder setAppPrivacyTwo(String name, String url) { return this; }

        public Builder setCheckBoxHidden(boolean hidden) { return this; }

        public Builder setPrivacyState(boolean checked) { return this; }

        public Builder setPrivacySmhHidden(boolean hidden) { return this; }

        public Builder setPrivacyOffsetGravityLeft(boolean left) { return this; }

        public Builder setPrivacyText(String prefix, String first, String second, String third,
                                      String suffix) { return this; }

        public Builder setOperatorPrivacyAtLast(boolean atLast) { return this; }

        public Builder setSloganHidden(boolean hidden) { return this; }

        /**
         * This stub's build() returns a new config that holds none of the values set on the
         * Builder, whereas the SDK's config keeps them to lay out its auth screen.
         */
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
