/*
 * Lazily created single splash game, named by package "aiphonics" and by the splash AssetInfo
 * TYPE.
 */
package com.obmebex.ai.obteno.game.ui.splash;

public class UiSplashGame extends com.obmebex.lib.gdx.core.ui.splash.UiSplashGame {

    private static UiSplashGame instance;

    public static UiSplashGame getInstance() {
        // Created on the first call; later calls return that same instance.
        if (instance == null) {
            instance = new UiSplashGame();
        }
        return instance;
    }
    
    @Override
    public String getPackageName() {
        return "aiphonics";
    }
    
    @Override
    public String getGameName() {
        return com.obmebex.ai.obteno.game.ui.splash.AssetInfo.TYPE;
    }
    
}
