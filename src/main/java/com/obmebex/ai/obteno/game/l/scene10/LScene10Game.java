/*
 * Entry point of the scene: a lazily created single instance whose asset type comes from
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.l.scene10;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene10Game extends BaseSceneGame<LScene10World, LScene10Asset> {

    private static LScene10Game instance;

    /**
     * Builds the instance on the first call and returns that same one on every later call.
     */
    public static LScene10Game getInstance() {
        if (instance == null) {
            instance = new LScene10Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
