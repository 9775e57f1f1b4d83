package com.obmebex.ai.obteno.game.k.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene16Game extends BaseSceneGame<KScene16World, KScene16Asset> {

    private static KScene16Game instance;

    /**
     * Built on the first call and reused after that; getAssetType() ties it to AssetInfo.TYPE.
     */
    public static KScene16Game getInstance () {
        if (instance == null) {
            instance = new KScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
