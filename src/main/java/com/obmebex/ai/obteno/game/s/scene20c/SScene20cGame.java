/*
 * Creates one SScene20cGame the first time getInstance is called, returns that same object on
 * later calls, and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene20c;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 游戏启动器
 */
public class SScene20cGame extends BaseSceneGame<SScene20cWorld, SScene20cAsset> {
	
    static private SScene20cGame instance;

    static public SScene20cGame getInstance() {
        if (instance == null) {
            instance = new SScene20cGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
