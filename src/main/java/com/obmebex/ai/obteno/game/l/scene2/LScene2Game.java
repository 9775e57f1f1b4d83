/*
 * Lazily created single game instance for scene2, which pairs LScene2World with LScene2Asset and
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene2Game extends BaseSceneGame<LScene2World, LScene2Asset> {
    private static LScene2Game instance;

    public static LScene2Game getInstance() {
        if(instance == null)
            instance = new LScene2Game();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
