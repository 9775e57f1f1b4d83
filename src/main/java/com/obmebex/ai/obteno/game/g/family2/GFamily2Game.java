/*
 * Entry point of this game: it lazily creates one shared instance and reports its name from the
 * TYPE constant of AssetInfo.
 */
package com.obmebex.ai.obteno.game.g.family2;

import com.obmebex.ai.obteno.game.base.BaseFamilyGameGame;

/**
 * game模块的入口类
 */
public class GFamily2Game extends BaseFamilyGameGame<GFamily2World, GFamily2Asset> {

    private static GFamily2Game instance;
    
    public static GFamily2Game getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new GFamily2Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
