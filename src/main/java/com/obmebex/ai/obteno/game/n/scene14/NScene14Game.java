/*
 * Binds scene 14's world and asset types to the base game and picks the n.scene14 asset table.
 */
package com.obmebex.ai.obteno.game.n.scene14;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene14Game extends BaseSceneGame<NScene14World, NScene14Asset> {

    private static NScene14Game instance;

    /**
     * The first call builds the single game object; later calls return that same one.
     */
    public static NScene14Game getInstance() {
        if (instance == null) {
            instance = new NScene14Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
