/*
 * Single shared game object that pairs EScene00dWorld with EScene00dAsset and names AssetInfo.TYPE
 * as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/**
 * 章节字母E课件00d
 */
public class EScene00dGame extends BaseSceneGame<EScene00dWorld, EScene00dAsset> {

    private static EScene00dGame instance = null;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static EScene00dGame getInstance() {
        if (instance == null) {
            instance = new EScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
