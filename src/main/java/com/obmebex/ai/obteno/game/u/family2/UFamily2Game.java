/*
 * Game class typed to its world and asset classes, kept as one lazily created shared instance.
 */
package com.obmebex.ai.obteno.game.u.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

public class UFamily2Game extends BaseFamilyGameGame<UFamily2World, UFamily2Asset> {

    private static UFamily2Game instance;

    /**
     * Creates the instance on the first call and returns that same object afterward.
     */
    public static UFamily2Game getInstance() {
        if (instance == null) {
            instance = new UFamily2Game();
        }
        return instance;
    }
    
    @Override
    public String getGameName() {
        return AssetInfo.TYPE; 
    }    

}
