/*
 * Game entry for scene 26, kept as one lazily created instance and linked to its resource list
 * through the t.scene26 asset type.
 */
package com.obmebex.ai.obteno.game.t.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene26Game extends BaseSceneGame<TScene26World, TScene26Asset> {

    private static TScene26Game instance;

    public static TScene26Game getInstance() {
        if (instance == null) {
            instance = new TScene26Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
