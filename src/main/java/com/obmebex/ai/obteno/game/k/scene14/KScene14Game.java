/*
 * Gives scene 14 a single shared game object and names it with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.k.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene14Game extends BaseSceneGame<KScene14World, KScene14Asset> {

    private static KScene14Game instance;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static KScene14Game getInstance() {
        if (instance == null) {
            instance = new KScene14Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
