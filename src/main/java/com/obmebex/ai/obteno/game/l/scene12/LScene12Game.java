/*
 * Keeps one lazily created game object for scene 12, typed to LScene12World and LScene12Asset, and
 * reports the l.scene12 asset key.
 */
package com.obmebex.ai.obteno.game.l.scene12;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene12Game extends BaseSceneGame<LScene12World, LScene12Asset> {

    private static LScene12Game instance;

    public static LScene12Game getInstance() {
        if (instance == null) {
            instance = new LScene12Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return com.obmebex.ai.obteno.game.l.scene12.AssetInfo.TYPE;
    }

}
