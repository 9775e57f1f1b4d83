/*
 * Game entry for s.scene5 that pairs SScene5World with SScene5Asset and names its resources
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene5Game extends BaseSceneGame<SScene5World, SScene5Asset> {

    private static SScene5Game instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SScene5Game getInstance() {
        if (instance == null) {
            instance = new SScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
