/*
 * Scene 33 game object, reached through a lazily created shared instance, whose asset type comes
 * from AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene33Game extends BaseSceneGame<VScene33World, VScene33Asset> {

    private static VScene33Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static VScene33Game getInstance() {
        if (instance == null) {
            instance = new VScene33Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
