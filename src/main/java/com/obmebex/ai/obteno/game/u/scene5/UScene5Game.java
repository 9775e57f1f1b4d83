/*
 * Game entry for the scene, typed to UScene5World and UScene5Asset. It is reached through one
 * instance that is created lazily.
 */
package com.obmebex.ai.obteno.game.u.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene5Game extends BaseSceneGame<UScene5World, UScene5Asset> {

    private static UScene5Game instance;

    public static UScene5Game getInstance () {
        // The instance is built on the first call, and every later call returns that same object.
        if (instance == null) {
            instance = new UScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType () {
        return AssetInfo.TYPE;
    }


}
