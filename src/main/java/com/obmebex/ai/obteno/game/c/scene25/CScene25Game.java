/*
 * Entry point for scene 25 that keeps one lazily created shared game instance and ties it to the
 * asset list registered under AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene25;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * CScene25
 */
public class CScene25Game extends BaseSceneGame<CScene25World, CScene25Asset> {

    private static CScene25Game instance;

    public static CScene25Game getInstance () {
        if (instance == null) {
            instance = new CScene25Game();
        }

        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
