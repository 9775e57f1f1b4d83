package com.obmebex.ai.obteno.game.g.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class GScene23Game extends BaseSceneGame<GScene23World, GScene23Asset> {

    private static GScene23Game instance;

    /**
     * Created on the first call and reused after that. getAssetType() returns AssetInfo.TYPE, which is
     * g.scene23.
     */
    public static GScene23Game getInstance() {
        if (instance == null) {
            instance = new GScene23Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
