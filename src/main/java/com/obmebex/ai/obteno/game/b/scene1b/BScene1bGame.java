/*
 * Game entry for scene 1b, tying BScene1bWorld to BScene1bAsset and naming itself with
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene1b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene1bGame extends BaseSceneGame<BScene1bWorld, BScene1bAsset> {

    private static BScene1bGame instance;

    public static BScene1bGame getInstance() {
        // Built on the first call, then the same object is returned every time.
        if (instance == null) {
            instance = new BScene1bGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
