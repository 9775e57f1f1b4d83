/*
 * Holds this scene's game object, which getInstance creates on its first call and reuses after
 * that, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene9;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 本关游戏主类
 */
public class CScene9Game extends BaseSceneGame<CScene9World, CScene9Asset> {
    private static CScene9Game instance;

    public static CScene9Game getInstance() {
        if (instance == null) {
            instance = new CScene9Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
