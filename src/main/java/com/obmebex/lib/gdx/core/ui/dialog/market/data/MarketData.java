/*
 * Plain data holder for one recommended app: its module key, display name, category and per-store
 * identifiers, all filled through setters. The object store fills it when the loader parses JSON.
 * The module key also names the icon files: both icon getters join a base URL from
 * MarketDataLoader with "/<module>.png".
 */
package com.obmebex.lib.gdx.core.ui.dialog.market.data;

import com.badlogic.gdx.Application;

import marker.ActionInfoMarker;

public class MarketData implements ActionInfoMarker {

    /**
     * Key used both to build icon URLs and to drop the running app in the world's title filter.
     */
    private String module;
    private String appName;
    private String category;
    /**
     * Used for the installed check, for launching, and for opening the store page on Android and
     * Desktop.
     */
    private String androidAppId;
    /**
     * Store id passed to openMarket on iOS.
     */
    private String iosAppleId;
    private String iosBundleId;
    /**
     * Passed with huaweiDeeplink to openMarketWithDeeplink in the Android path that does not use
     * plain openMarket.
     */
    private String huaweiIAD;
    private String huaweiDeeplink;

    public String getAndroidAppId() {
        return androidAppId;
    }

    public String getAppName() {
        return appName;
    }

    public String getCategory() {
        return category;
    }

    /**
     * iOS picks IOS_HOME_ICON_URL_BASE; every other type, null included, gets HOME_ICON_URL_BASE.
     * Example: module "abc" on Android gives HOME_ICON_URL_BASE + "/abc.png". A null module yields
     * "/null.png" by string concatenation.
     */
    public String getHomeIconUrl(Application.ApplicationType applicationType) {
        String url;
        if (applicationType == Application.ApplicationType.iOS) {
            url = MarketDataLoader.IOS_HOME_ICON_URL_BASE;
        } else {
            url = MarketDataLoader.HOME_ICON_URL_BASE;
        }
        url = url + "/" + module + ".png";
        return url;
    }

    public String getHuaweiDeeplink() {
        return huaweiDeeplink;
    }

    public String getHuaweiIAD() {
        return huaweiIAD;
    }

    /**
     * Same scheme as getHomeIconUrl but with the list-icon bases; the tile passes
     * Gdx.app.getType().
     */
    public String getIconUrl(Application.ApplicationType applicationType) {
        String url;
        if (applicationType == Application.ApplicationType.iOS) {
            url = MarketDataLoader.IOS_ICON_URL_BASE;
        } else {
            url = MarketDataLoader.ICON_URL_BASE;
        }
        url = url + "/" + module + ".png";
        return url;
    }

    public String getIosAppleId() {
        return iosAppleId;
    }

    public String getIosBundleId() {
        return iosBundleId;
    }

    public String getModule() {
        return module;
    }

    public void setAndroidAppId(String androidAppId) {
        this.androidAppId = androidAppId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHuaweiDeeplink(String huaweiDeeplink) {
        this.huaweiDeeplink = huaweiDeeplink;
    }

    public void setHuaweiIAD(String huaweiIAD) {
        this.huaweiIAD = huaweiIAD;
    }

    public void setIosAppleId(String iosAppleId) {
        this.iosAppleId = iosAppleId;
    }

    public void setIosBundleId(String iosBundleId) {
        this.iosBundleId = iosBundleId;
    }

    public void setModule(String module) {
        this.module = module;
    }
}
