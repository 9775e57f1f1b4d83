/*
 * Provides one shared scene 26b game, created on the first getInstance call and reused after that.
 */
package com.obmebex.ai.obteno.game.a.scene26b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene26bGame extends BaseSceneGame<AScene26bWorld, AScene26bAsset> {

    private static AScene26bGame instance = null;

    public static AScene26bGame getInstance() {
        if (instance == null) {
            instance = new AScene26bGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // AssetInfo resolves to this package's class, giving "a.scene26b".
        return AssetInfo.TYPE;
    }
}
