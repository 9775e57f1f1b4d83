/*
 * Lazily creates one shared game instance typed to CScene5World and CScene5Asset, and reports
 * AssetInfo.TYPE, c.scene5, as its asset type.
 */
package com.obmebex.ai.obteno.game.c.scene5;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene5Game extends BaseSceneGame<CScene5World, CScene5Asset> {
    private static CScene5Game instance;

    public static CScene5Game getInstance() {
        if (instance == null) {
            instance = new CScene5Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
