/*
 * Game class binding EScene3World to EScene3Asset, kept as one lazily built instance and reporting
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.e.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class EScene3Game extends BaseSceneGame<EScene3World, EScene3Asset> {

    private static EScene3Game instance;

    public static EScene3Game getInstance() {
        if (instance == null) {
            instance = new EScene3Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
