/*
 * Entry point for scene 24 that keeps one lazily created shared game instance and ties it to the
 * asset list registered under AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.c.scene24;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * CScene24
 */
public class CScene24Game extends BaseSceneGame<CScene24World, CScene24Asset> {

    private static CScene24Game instance;

    public static CScene24Game getInstance () {
        if (instance == null) {
            instance = new CScene24Game();
        }

        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }

}
