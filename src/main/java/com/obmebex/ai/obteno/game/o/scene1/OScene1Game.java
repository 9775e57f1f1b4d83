/*
 * Gives one lazily created game instance for this scene and links it to its asset list through
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene1;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene1Game extends BaseSceneGame<OScene1World, OScene1Asset> {

    private static OScene1Game instance;

    public static OScene1Game getInstance() {
        if (instance == null) {
            instance = new OScene1Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
