/*
 * Scene 5's single game object, which binds KScene5World and KScene5Asset through its type
 * parameters and reports the k.scene5 asset type.
 */
package com.obmebex.ai.obteno.game.k.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class KScene5Game extends BaseSceneGame<KScene5World, KScene5Asset> {

    private static KScene5Game instance;

    /**
     * The object is created on the first call, and every later call gets the same one.
     */
    public static KScene5Game getInstance() {
        if (instance == null) {
            instance = new KScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
