/*
 * Keeps a lazily created instance returned by getInstance and links the game to the scene 15b
 * asset table by returning AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.r.scene15b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene15bGame extends BaseSceneGame<RScene15bWorld, RScene15bAsset> {

    private static RScene15bGame instance;

    public static RScene15bGame getInstance() {
        if (instance == null) {
            instance = new RScene15bGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
