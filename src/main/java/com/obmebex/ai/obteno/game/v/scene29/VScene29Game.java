/*
 * Scene 29 game typed on VScene29World and VScene29Asset, reached through a lazily created shared
 * instance, that reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene29;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene29Game extends BaseSceneGame<VScene29World, VScene29Asset> {

    private static VScene29Game instance;

    public static VScene29Game getInstance() {
        if (instance == null) {
            instance = new VScene29Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
