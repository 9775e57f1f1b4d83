/*
 * Keeps one shared XFamilyGame and names it by the x.family AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.x.family;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class XFamilyGame extends BaseFamilyGameGame<XFamilyWorld, XFamilyAsset> {
    
    private static XFamilyGame instance;
    
    public static XFamilyGame getInstance() {
        // The instance is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new XFamilyGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
