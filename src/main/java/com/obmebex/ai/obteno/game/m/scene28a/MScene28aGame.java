/*
 * Single shared game object for the scene, created on first request; it reports AssetInfo.TYPE as
 * its asset type, which links the game to that resource list.
 */
package com.obmebex.ai.obteno.game.m.scene28a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class MScene28aGame extends BaseSceneGame<MScene28aWorld, MScene28aAsset> {

    /** 游戏单例 */
    private static MScene28aGame instance;

    public static MScene28aGame getInstance() {
        if (instance == null) {
            instance = new MScene28aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
