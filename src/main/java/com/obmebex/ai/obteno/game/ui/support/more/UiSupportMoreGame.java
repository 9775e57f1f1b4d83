/*
 * Lazily created single game for the support 'more' screen, typed to its world and asset classes
 * and named by this package's AssetInfo TYPE.
 */
package com.obmebex.ai.obteno.game.ui.support.more;

import com.obmebex.ai.obteno.game.base.BaseUiGame;

public class UiSupportMoreGame extends BaseUiGame<UiSupportMoreWorld, UiSupportMoreAsset> {
    
    private static UiSupportMoreGame instance;
    
    public static UiSupportMoreGame getInstance() {
        if (instance == null) {
            instance = new UiSupportMoreGame();
        }
        return instance;
    }
    
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
