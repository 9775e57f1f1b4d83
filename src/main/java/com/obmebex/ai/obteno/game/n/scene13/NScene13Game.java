/*
 * Binds scene 13's world and asset types to the base game and selects its asset table by type
 * string.
 */
package com.obmebex.ai.obteno.game.n.scene13;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene13Game extends BaseSceneGame<NScene13World, NScene13Asset> {

    private static NScene13Game instance;

    /**
     * The first call builds the single game object; later calls return that same one.
     */
    public static NScene13Game getInstance() {
        if (instance == null) {
            instance = new NScene13Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
