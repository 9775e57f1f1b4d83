/*
 * Game class for r.scene5. It holds one lazily created instance and reports AssetInfo.TYPE as its
 * asset type.
 */
package com.obmebex.ai.obteno.game.r.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class RScene5Game extends BaseSceneGame<RScene5World, RScene5Asset> {

    private static RScene5Game instance;

    /**
     * The instance is created on the first call, and every later call returns that same object.
     */
    public static RScene5Game getInstance() {
        if (instance == null) {
            instance = new RScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
