/*
 * Lazily created singleton for scene 5, typed to FScene5World and FScene5Asset, named by this
 * package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.f.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class FScene5Game extends BaseSceneGame<FScene5World, FScene5Asset> {
    private static FScene5Game instance;

    /**
     * Builds the instance on the first call and returns that same one afterwards.
     */
    public static FScene5Game getInstance() {
        if (instance == null) {
            instance = new FScene5Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
