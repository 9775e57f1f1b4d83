/*
 * Lazily created single game for this scene, tied to TScene2World and TScene2Asset.
 */
package com.obmebex.ai.obteno.game.t.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class TScene2Game extends BaseSceneGame <TScene2World, TScene2Asset> {

    private static TScene2Game instance;

    /**
     * The first call creates the instance, and every later call returns that same object.
     */
    public static TScene2Game getInstance() {
        if (instance == null) {
            instance = new TScene2Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
