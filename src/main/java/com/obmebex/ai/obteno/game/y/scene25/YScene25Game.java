/*
 * Ties the scene's world and asset types to BaseSceneGame and supplies its asset type key.
 */
package com.obmebex.ai.obteno.game.y.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class YScene25Game extends BaseSceneGame<YScene25World, YScene25Asset> {

    private static YScene25Game instance;

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static YScene25Game getInstance() {
        if (instance == null) {
            instance = new YScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
