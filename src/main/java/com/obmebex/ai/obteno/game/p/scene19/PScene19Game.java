/*
 * Lazily created single game object for scene 19, linked to its asset list by returning
 * AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene19;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene19Game extends BaseSceneGame<PScene19World, PScene19Asset> {

    private static PScene19Game instance;

    public static PScene19Game getInstance() {
        // Built on the first call, then the same object is returned every time.
        if (instance == null) {
            instance = new PScene19Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
