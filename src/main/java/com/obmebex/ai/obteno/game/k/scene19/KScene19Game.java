/*
 * Lazily created singleton game for scene 19. It binds KScene19World and KScene19Asset as its
 * types and reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.k.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene19Game extends BaseSceneGame<KScene19World, KScene19Asset> {

    private static KScene19Game instance;

    public static KScene19Game getInstance() {
        if (instance == null) {
            instance = new KScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
