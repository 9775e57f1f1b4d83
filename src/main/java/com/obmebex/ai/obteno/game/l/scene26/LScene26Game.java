/*
 * Game object for scene 26, created on the first getInstance call and reporting AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene26Game extends BaseSceneGame<LScene26World, LScene26Asset> {
    private static LScene26Game instance;

    public static LScene26Game getInstance() {
        if (instance == null) {
            instance = new LScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
