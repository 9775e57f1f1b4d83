/*
 * Lazily created single game object for scene 2, linked to its asset list by returning the
 * p.scene2 tag.
 */
package com.obmebex.ai.obteno.game.p.scene2;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene2Game extends BaseSceneGame<PScene2World, PScene2Asset> {

    private static PScene2Game instance;

    public static PScene2Game getInstance() {
        // Built on the first call, then reused.
        if (instance == null) {
            instance = new PScene2Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
