/*
 * Lazily created single game object for scene 38 that pairs ZScene38World with ZScene38Asset and
 * reports the scene's asset type.
 */
package com.obmebex.ai.obteno.game.z.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class ZScene38Game extends BaseSceneGame<ZScene38World, ZScene38Asset> {

    private static ZScene38Game instance;

    public static ZScene38Game getInstance() {
        if (instance == null) {
            instance = new ZScene38Game();
        }
        return instance;
    }


    @Override
    public String getAssetType() {
        // Returns "z.scene38", the TYPE string of this package's AssetInfo.
        return AssetInfo.TYPE;
    }


}
