/*
 * Entry object for scene 20. It keeps one lazily created shared instance, is bound to the scene 20
 * world and asset types, and takes its asset type from this package's AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.a.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class AScene20Game extends BaseSceneGame<AScene20World, AScene20Asset> {

    private static AScene20Game instance;

    public static AScene20Game getInstance() {
        if (instance == null) {
            instance = new AScene20Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
