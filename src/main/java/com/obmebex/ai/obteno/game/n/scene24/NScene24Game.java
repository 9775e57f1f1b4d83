/*
 * Binds scene 24's world and asset types to BaseSceneGame and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.n.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene24Game extends BaseSceneGame<NScene24World, NScene24Asset> {

    private static NScene24Game instance;

    public static NScene24Game getInstance() {
        // Created on the first call; later calls return that same instance.
        if (instance == null) {
            instance = new NScene24Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
