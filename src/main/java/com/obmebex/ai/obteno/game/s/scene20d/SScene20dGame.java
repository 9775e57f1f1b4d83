/*
 * Creates one SScene20dGame the first time getInstance is called, returns that same object on
 * later calls, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene20d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏启动器
 */
public class SScene20dGame extends BaseSceneGame<SScene20dWorld, SScene20dAsset> {

    static private SScene20dGame instance;

    static public SScene20dGame getInstance() {
        if (instance == null) {
            instance = new SScene20dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
