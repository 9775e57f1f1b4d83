/*
 * Keeps one lazily created game object for the scene and ties it to the AssetInfo table through
 * getAssetType.
 */
package com.obmebex.ai.obteno.game.z.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene18Game extends BaseSceneGame<ZScene18World, ZScene18Asset> {

    private static ZScene18Game instance;

    public static ZScene18Game getInstance() {
        if (instance == null) {
            instance = new ZScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // Reads the static TYPE on each call, so assigning a new AssetInfo.TYPE changes what this
        // returns.
        return AssetInfo.TYPE;
    }

}
