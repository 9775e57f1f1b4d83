/*
 * Ties scene 29's world and asset types to BaseSceneGame and keeps one lazily created instance.
 */
package com.obmebex.ai.obteno.game.t.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene29Game extends BaseSceneGame<TScene29World, TScene29Asset> {

    private static TScene29Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static TScene29Game getInstance() {
        if (instance == null) {
            instance = new TScene29Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
