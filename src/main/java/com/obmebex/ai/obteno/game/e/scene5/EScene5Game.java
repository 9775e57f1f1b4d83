/*
 * getInstance creates one EScene5Game on first call and returns that same object afterwards, and
 * getAssetType reports AssetInfo.TYPE for scene5.
 */
package com.obmebex.ai.obteno.game.e.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene5Game extends BaseSceneGame<EScene5World, EScene5Asset> {

    private static EScene5Game instance;

    public static EScene5Game getInstance() {
        if (instance == null) {
            instance = new EScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
