/*
 * Game entry for this scene, kept as one lazily created instance and tied to its asset list
 * through AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.p.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class PScene5Game extends BaseSceneGame<PScene5World, PScene5Asset> {

    /**
     * Created on the first getInstance call and returned on every call after that.
     */
    private static PScene5Game instance;

    public static PScene5Game getInstance() {
        if (instance == null) {
            instance = new PScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
