/*
 * Binds TScene23World and TScene23Asset into one shared game object, created lazily and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.t.scene23;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene23Game extends BaseSceneGame<TScene23World, TScene23Asset> {

    private static TScene23Game instance;

    /**
     * The first call creates the instance, and later calls return that same object.
     */
    public static TScene23Game getInstance() {
        if (instance == null) {
            instance = new TScene23Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
