package com.obmebex.ai.obteno.game.g.scene23a;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene23aGame extends BaseSceneGame<GScene23aWorld, GScene23aAsset> {

    private static GScene23aGame instance;

    /**
     * Created on the first call and reused after that. getAssetType() returns AssetInfo.TYPE, which is
     * g.scene23a.
     */
    public static GScene23aGame getInstance() {
        if (instance == null) {
            instance = new GScene23aGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
