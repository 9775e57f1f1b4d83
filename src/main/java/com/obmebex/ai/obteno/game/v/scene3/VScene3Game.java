/*
 * Scene 3 game typed on VScene3World and VScene3Asset, reached through a lazily created shared
 * instance, reporting AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene3;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene3Game extends BaseSceneGame<VScene3World, VScene3Asset> {

    private static VScene3Game instance;

    public static VScene3Game getInstance() {
        if (instance == null) {
            instance = new VScene3Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
