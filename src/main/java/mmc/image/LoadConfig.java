/*
 * Builds image-loading option sets only through static factories. Each factory makes a fresh
 * instance and turns on corner loading, and some also set center crop or a radius. Callers outside
 * the class can only read the three values.
 */
package mmc.image;

import java.io.Serializable;

public class LoadConfig implements Serializable {
    private int     cornerRadius;
    private boolean isCenterCrop;
    private boolean isLoadToCorner;

    /**
     * Leaves cornerRadius at its default 0, so a caller gets corner loading and center crop with a
     * radius of 0.
     */
    public static LoadConfig getCornerCenterCropConfig() {
        LoadConfig config = new LoadConfig();
        config.setLoadToCorner(true);
        config.isCenterCrop = true;
        return config;
    }

    public static LoadConfig getCornerCenterCropConfig(int corner) {
        LoadConfig config = new LoadConfig();
        config.setLoadToCorner(true);
        config.isCenterCrop = true;
        config.setCornerRadius(corner);
        return config;
    }

    public static LoadConfig getCornerConfig() {
        LoadConfig config = new LoadConfig();
        config.setLoadToCorner(true);
        return config;
    }

    public static LoadConfig getCornerConfig(int corner) {
        LoadConfig config = new LoadConfig();
        config.setLoadToCorner(true);
        config.setCornerRadius(corner);
        return config;
    }

    /**
     * Private, so only the factories in this class can set a radius after construction.
     */
    private LoadConfig setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        return this;
    }

    private LoadConfig setLoadToCorner(boolean loadToCorner) {
        isLoadToCorner = loadToCorner;
        return this;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public boolean isFitCenterCrop() {
        return isCenterCrop;
    }

    public boolean isLoadToCorner() {
        return isLoadToCorner;
    }
}
