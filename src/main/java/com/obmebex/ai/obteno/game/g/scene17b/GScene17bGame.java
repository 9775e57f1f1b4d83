/*
 * Makes one game object on the first getInstance call and reuses it after that. Its asset type
 * links the game to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.g.scene17b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene17bGame extends BaseSceneGame<GScene17bWorld, GScene17bAsset> {

    private static GScene17bGame instance;

    public static GScene17bGame getInstance() {
        if (instance == null) {
            instance = new GScene17bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
