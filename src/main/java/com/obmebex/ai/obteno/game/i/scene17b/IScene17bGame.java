/*
 * Gives scene 17b a single, lazily created game object typed to its own world and asset classes.
 * Its name comes from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.i.scene17b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class IScene17bGame extends BaseSceneGame<IScene17bWorld, IScene17bAsset> {


    /**
     * Stays null until the first getInstance call.
     */
    private static IScene17bGame instance;

    /**
     * The first call constructs the game; every later call returns that same object.
     */
    public static IScene17bGame getInstance () {
        if (instance == null) {
            instance = new IScene17bGame();
        }
        return instance;
    }


    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
