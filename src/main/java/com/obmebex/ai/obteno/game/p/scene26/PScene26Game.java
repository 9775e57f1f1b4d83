/*
 * Game entry for scene 26 that binds PScene26World and PScene26Asset to BaseSceneGame and keeps
 * one lazily made instance.
 */
package com.obmebex.ai.obteno.game.p.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene26Game extends BaseSceneGame<PScene26World, PScene26Asset> {

    private static PScene26Game instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PScene26Game getInstance() {
        if ( instance == null ) {
            instance = new PScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        // With no import, AssetInfo resolves to the class in the scene26 package, not to the
        // scene25 table.
        return AssetInfo.TYPE;
    }
}
