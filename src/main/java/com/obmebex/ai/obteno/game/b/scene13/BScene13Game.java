/*
 * Scene entry point tying BScene13World to BScene13Asset, with one lazily created shared instance
 * and its name taken from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景所
 */
public class BScene13Game extends BaseSceneGame<BScene13World, BScene13Asset> {

    private static BScene13Game instance;

    public static BScene13Game getInstance() {
        if (instance == null) {
            instance = new BScene13Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
