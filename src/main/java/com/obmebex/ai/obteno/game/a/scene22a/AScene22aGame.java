/*
 * Game for scene 22a, created lazily as a single shared instance; it ties AScene22aWorld and
 * AScene22aAsset together and names its asset set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene22a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene22aGame extends BaseSceneGame<AScene22aWorld, AScene22aAsset> {

    private static AScene22aGame instance;

    public static AScene22aGame getInstance() {
        // The first call creates the instance and every later call returns that same object.
        if ((AScene22aGame.instance == null)) {
            AScene22aGame.instance = new AScene22aGame();
        }
        return AScene22aGame.instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
