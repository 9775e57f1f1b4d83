/*
 * Provides one lazily created game instance for scene 7a, whose name AssetInfo.TYPE links it to
 * the asset list in AssetInfo.
 */
package com.obmebex.ai.obteno.game.b.scene7a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class BScene7aGame extends BaseSceneGame<BScene7aWorld, BScene7aAsset> {

    private static BScene7aGame instance;

    public static BScene7aGame getInstance() {
        if (instance == null) {
            instance = new BScene7aGame();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
