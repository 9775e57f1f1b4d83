package com.obmebex.lib.gdx.core.ui.splash;

import com.obmebex.gdx.jade.JadeAssetInfo;

/**
 * The default splash table (game "core", type "ui.splash"). UiSplashAsset.createSplashAssets
 * lists these names with empty paths; UiSplashWorld takes the "splash" skeleton (spine 2) and
 * waits for "sfx_splash" before launching. An app that brings its own splash table (same type,
 * its own package) overrides createSplashAssets and findSplashAnimation.
 */
public class AssetInfo extends JadeAssetInfo {

    public static String TYPE = "ui.splash";

    public AssetInfo() {
        data = new JadeAssetInfo[] {
                new JadeAssetInfo("splash", "SPINE", "splash.skel", "600c", "400c"),
                new JadeAssetInfo("sfx_splash", "MUSIC", "sfx_splash.mp3", "", ""),
        };
    }
}
