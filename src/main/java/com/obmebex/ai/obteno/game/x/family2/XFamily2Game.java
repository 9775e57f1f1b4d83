/*
 * Keeps one shared XFamily2Game and names it by this package's AssetInfo.TYPE, which is x.family2.
 */
package com.obmebex.ai.obteno.game.x.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class XFamily2Game extends BaseFamilyGameGame<XFamily2World, XFamily2Asset> {
    private static XFamily2Game instance;
    
    public static XFamily2Game getInstance() {
        // The instance is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new XFamily2Game();
        }
        return instance;
    }     
    
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
