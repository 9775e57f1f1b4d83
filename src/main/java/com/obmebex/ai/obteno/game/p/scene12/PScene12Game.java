/*
 * Single lazily created game for scene 12, binding its world and asset types and selecting assets
 * by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene12Game extends BaseSceneGame<PScene12World, PScene12Asset> {

    private static PScene12Game g;

    public static PScene12Game getInstance() {
        if (g == null) {
            g = new PScene12Game();
        }
        return g;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
