/*
 * Lazily created single game object for scene 33, pairing TScene33World with TScene33Asset under
 * the asset type from AssetInfo.
 */
package com.obmebex.ai.obteno.game.t.scene33;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene33Game extends BaseSceneGame<TScene33World, TScene33Asset> {

    private static TScene33Game instance;

    public static TScene33Game getInstance() {
        // The first call creates the instance; every later call returns that same object.
        if (instance == null) {
            instance = new TScene33Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
