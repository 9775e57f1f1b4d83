/*
 * Lazily created singleton game for scene 18. It binds KScene18World and KScene18Asset as its
 * types and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene18;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene18Game extends BaseSceneGame<KScene18World, KScene18Asset> {

    private static KScene18Game instance;

    public static KScene18Game getInstance() {
        if (instance == null) {
            instance = new KScene18Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
