/*
 * Scene entry point tying BScene12World to BScene12Asset, with one lazily created shared instance
 * and its name taken from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.b.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 场景所
 */
public class BScene12Game extends BaseSceneGame<BScene12World, BScene12Asset> {

    private static BScene12Game instance;

    public static BScene12Game getInstance() {
        if (instance == null) {
            instance = new BScene12Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }

}
