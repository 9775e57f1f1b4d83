/*
 * Entry point that pairs this scene's world and asset types. getInstance creates one shared
 * instance on its first call, and getAssetType returns AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene19a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

/** 场景19a的入口 */
public class AScene19aGame extends BaseSceneGame<AScene19aWorld, AScene19aAsset> {

    private static AScene19aGame instance;

    public static AScene19aGame getInstance() {
        if (instance == null) {
            instance = new AScene19aGame();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
