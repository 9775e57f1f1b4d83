/*
 * Scene game that pairs DScene20World with DScene20Asset and reports AssetInfo.TYPE as its asset
 * type.
 */
package com.obmebex.ai.obteno.game.d.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class DScene20Game extends BaseSceneGame<DScene20World, DScene20Asset> {

    private static DScene20Game instance;

    /**
     * Creates the shared instance on the first call and returns that same instance on later calls.
     */
    public static DScene20Game getInstance() {
        if (instance == null) instance = new DScene20Game();
        return instance;
    }

    public DScene20Game() {
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
