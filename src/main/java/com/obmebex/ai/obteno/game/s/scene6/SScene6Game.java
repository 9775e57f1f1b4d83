/*
 * Game entry for s.scene6 that pairs SScene6World with SScene6Asset and names its resources
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.s.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene6Game extends BaseSceneGame<SScene6World, SScene6Asset> {

    private static SScene6Game instance;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SScene6Game getInstance() {
        if (instance == null) {
            instance = new SScene6Game();
        }
        return instance;

    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
