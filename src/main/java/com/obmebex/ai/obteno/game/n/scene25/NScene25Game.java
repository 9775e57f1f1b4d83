/*
 * Binds scene 25's world and asset types to BaseSceneGame and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.n.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene25Game extends BaseSceneGame<NScene25World, NScene25Asset> {

    private static NScene25Game instance;

    public static NScene25Game getInstance() {
        // Created on the first call; later calls return that same instance.
        if (instance == null) {
            instance = new NScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
