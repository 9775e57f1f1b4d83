/*
 * Holds the single game object for scene 37, which pairs CScene37World with CScene37Asset and
 * reports "c.scene37" from AssetInfo as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene37;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

// 游戏类，单例
public class CScene37Game extends BaseSceneGame<CScene37World, CScene37Asset>{
    private static CScene37Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static CScene37Game getInstance() {
        if (instance == null) {
            instance = new CScene37Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
