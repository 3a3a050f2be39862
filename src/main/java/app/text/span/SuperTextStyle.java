/*
 * Holds the settings for one styled piece of text: what it applies to, either a string to match or
 * a start and end position, and how it looks or behaves, such as colour, size, scale, background
 * and clicking. Every field is public, and the getters and setters do no checking, so any value is
 * stored exactly as given.
 */
package app.text.span;

import android.graphics.Color;

public class SuperTextStyle {
    /**
     * White is stored as an ARGB int, the same form as the background colour field.
     */
    public int color = Color.WHITE;
    public String matchStr = "";
    public boolean matchEverySameStr = false;
    public int startPosition = 0;
    /**
     * Both positions start at 0 until they are set.
     */
    public int endPosition = 0;
    /**
     * Starts at -1 until a caller sets a style type.
     */
    public int styleType = -1;
    /**
     * Has no initializer, so it defaults to 0, while superTextScale starts at 1, so multiplying by
     * the default scale changes nothing.
     */
    public int superTextSize;
    public float superTextScale = 1;
    /**
     * parseColor runs for each new instance and gives full alpha, because the hex string has no
     * alpha digits.
     */
    public int superTextBackgroundColor = Color.parseColor("#74E1FF");
    public boolean enableClick = false;
    public boolean enableClickUnderline = false;
    public boolean enableSetType = true;

    /**
     * Leaves every field at the defaults above.
     */
    public SuperTextStyle() {
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getMatchStr() {
        return matchStr;
    }

    public void setMatchStr(String matchStr) {
        this.matchStr = matchStr;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public float getSuperTextScale() {
        return superTextScale;
    }

    public void setSuperTextScale(float superTextScale) {
        this.superTextScale = superTextScale;
    }

    public int getSuperTextBackgroundColor() {
        return superTextBackgroundColor;
    }

    public void setSuperTextBackgroundColor(int superTextBackgroundColor) {
        this.superTextBackgroundColor = superTextBackgroundColor;
    }

    public boolean isEnableClick() {
        return enableClick;
    }

    public void setEnableClick(boolean enableClick) {
        this.enableClick = enableClick;
    }

    public boolean isEnableClickUnderline() {
        return enableClickUnderline;
    }

    public void setEnableClickUnderline(boolean enableClickUnderline) {
        this.enableClickUnderline = enableClickUnderline;
    }

    public int getSuperTextSize() {
        return superTextSize;
    }

    public void setSuperTextSize(int superTextSize) {
        this.superTextSize = superTextSize;
    }

    public boolean isEnableSetType() {
        return enableSetType;
    }

    public void setEnableSetType(boolean enableSetType) {
        this.enableSetType = enableSetType;
    }

    public boolean isMatchEverySameStr() {
        return matchEverySameStr;
    }

    public void setMatchEverySameStr(boolean matchEverySameStr) {
        this.matchEverySameStr = matchEverySameStr;
    }
}
