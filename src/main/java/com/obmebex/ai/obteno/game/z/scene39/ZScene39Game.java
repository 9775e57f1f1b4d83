/*
 * Lazily created single game object for scene 39 that pairs ZScene39World with ZScene39Asset and
 * reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.z.scene39;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene39Game extends BaseSceneGame<ZScene39World, ZScene39Asset> {

    private static ZScene39Game instance;

    public static ZScene39Game getInstance() {
        if (instance == null) {
            instance = new ZScene39Game();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Returns "z.scene39", the TYPE string of this package's AssetInfo.
        return AssetInfo.TYPE;
    }

}
