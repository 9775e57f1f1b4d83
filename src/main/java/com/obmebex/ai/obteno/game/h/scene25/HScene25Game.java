/*
 * Single scene-25 game object, typed with its world and asset classes and created on first
 * request, that reports h.scene25 as its asset type.
 */
package com.obmebex.ai.obteno.game.h.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene25Game extends BaseSceneGame<HScene25World, HScene25Asset> {
    private static HScene25Game instance;

    public static HScene25Game getInstance() {
        if (instance == null) {
            instance = new HScene25Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
