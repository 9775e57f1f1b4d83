/*
 * Keeps one lazily created game object for scene 00a, returned by each getInstance call after the
 * first, and binds NScene00aWorld and NScene00aAsset to BaseSceneGame, reporting AssetInfo.TYPE as
 * its asset type.
 */
package com.obmebex.ai.obteno.game.n.scene00a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene00aGame extends BaseSceneGame<NScene00aWorld, NScene00aAsset> {

    private static NScene00aGame instance;

    public static NScene00aGame getInstance() {
        if (instance == null) {
            instance = new NScene00aGame();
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
