/*
 * Keeps one shared game object for this scene, binding BScene19World to BScene19Asset and naming
 * the game with AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene19Game extends BaseSceneGame<BScene19World, BScene19Asset> {

    private static BScene19Game instance;

    /**
     * Created on the first call; each later call returns that same object.
     */
    public static BScene19Game getInstance() {
        if (instance == null) {
            instance = new BScene19Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
