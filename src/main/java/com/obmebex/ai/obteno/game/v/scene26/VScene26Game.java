/*
 * Gives scene 26 one lazily created game object, typed by its world and asset classes, which
 * reports AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.v.scene26;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene26Game extends BaseSceneGame<VScene26World, VScene26Asset> {

    private static VScene26Game instance;

    public static VScene26Game getInstance() {
        if (instance == null) {
            instance = new VScene26Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
