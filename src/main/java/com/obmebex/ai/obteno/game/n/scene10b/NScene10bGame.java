/*
 * Keeps one lazily created game object for this scene, binding world and asset types and naming
 * its asset set by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.n.scene10b;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class NScene10bGame extends BaseSceneGame<NScene10bWorld, NScene10bAsset> {

    private static NScene10bGame instance;

    public static NScene10bGame getInstance() {
        if (instance == null)
            instance = new NScene10bGame();
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
