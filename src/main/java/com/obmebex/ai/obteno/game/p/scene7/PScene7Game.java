/*
 * Creates one scene 7 game on the first getInstance call and returns it after that, and names
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.p.scene7;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene7Game extends BaseSceneGame<PScene7World, PScene7Asset> {

    private static PScene7Game instance;

    public static PScene7Game getInstance() {
        if (instance == null) {
            instance = new PScene7Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
