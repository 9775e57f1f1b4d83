/*
 * Binds the scene's world and asset types to BaseSceneGame, keeps one lazily created instance and
 * names AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.l.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class LScene20Game extends BaseSceneGame<LScene20World, LScene20Asset> {

    private static LScene20Game instance;

    public static LScene20Game getInstance() {
        if (instance == null) {
            instance = new LScene20Game();
        }

        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
