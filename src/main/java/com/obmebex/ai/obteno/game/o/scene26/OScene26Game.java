/*
 * Keeps one lazily created game instance for scene 26 and links it to the asset table by returning
 * AssetInfo.TYPE from getAssetType.
 */
package com.obmebex.ai.obteno.game.o.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene26Game extends BaseSceneGame<OScene26World, OScene26Asset> {

    private static OScene26Game instance;

    public static OScene26Game getInstance() {
        if (instance == null) {
            instance = new OScene26Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
