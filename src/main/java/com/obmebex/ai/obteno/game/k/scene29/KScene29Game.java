/*
 * Keeps one lazily created game object for the scene and names the game with the asset table's
 * type string.
 */
package com.obmebex.ai.obteno.game.k.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene29Game extends BaseSceneGame<KScene29World, KScene29Asset> {

    private static KScene29Game instance;

    public static KScene29Game getInstance() {
        // Created on first call; later calls get the same object.
        if (instance == null) {
            instance = new KScene29Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
