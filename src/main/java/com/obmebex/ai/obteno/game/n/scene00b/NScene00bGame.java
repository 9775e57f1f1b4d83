/*
 * Keeps one lazily created game object for scene 00b, returned by each getInstance call after the
 * first, and binds NScene00bWorld and NScene00bAsset to BaseSceneGame, reporting AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene00b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene00bGame extends BaseSceneGame<NScene00bWorld, NScene00bAsset> {

    private static NScene00bGame instance;

    public static NScene00bGame getInstance() {
        if (instance == null) {
            instance = new NScene00bGame();
        }
        return instance;
    }

    /**
     * 默认的资源类型
     */
    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
