/*
 * Single game object for this scene, pairing SScene20World with SScene20Asset and naming
 * AssetInfo.TYPE as its asset type.
 */
package com.obmebex.ai.obteno.game.s.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class SScene20Game extends BaseSceneGame<SScene20World, SScene20Asset> {

    private static SScene20Game instance;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static SScene20Game getInstance() {
        if (instance == null) {
            instance = new SScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
