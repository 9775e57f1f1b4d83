/*
 * Lazily creates one shared OScene24aGame and reports its game name as AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene24a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene24aGame extends BaseSceneGame<OScene24aWorld, OScene24aAsset> {
    public static OScene24aGame getInstance() {
        // The first call creates the instance, and every later call returns that same object.
        if (instance == null) {
            instance = new OScene24aGame();
        }
        return instance;
    }
    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
    private static OScene24aGame instance;

}
