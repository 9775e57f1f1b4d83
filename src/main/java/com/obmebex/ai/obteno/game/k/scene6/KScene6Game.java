/*
 * Scene 6's single game object, which binds KScene6World and KScene6Asset through its type
 * parameters and reports the k.scene6 asset type.
 */
package com.obmebex.ai.obteno.game.k.scene6;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene6Game extends BaseSceneGame<KScene6World, KScene6Asset> {

    private static KScene6Game instance;

    /**
     * The object is created on the first call, and every later call gets the same one.
     */
    public static KScene6Game getInstance() {
        if (instance == null) {
            instance = new KScene6Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
