/*
 * Holds the single game object for scene 38, which pairs CScene38World with CScene38Asset and
 * reports "c.scene38" from AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene38;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

// 游戏类，单例
public class CScene38Game extends BaseSceneGame<CScene38World, CScene38Asset>{
    private static CScene38Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static CScene38Game getInstance() {
        if (instance == null) {
            instance = new CScene38Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
