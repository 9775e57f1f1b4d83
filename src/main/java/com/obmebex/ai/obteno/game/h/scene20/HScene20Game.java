/*
 * Lazily created single game object for the scene, pairing HScene20World with HScene20Asset and
 * keying its assets by AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.h.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class HScene20Game extends BaseSceneGame<HScene20World, HScene20Asset> {
    private static HScene20Game instance;

    public static HScene20Game getInstance() {
        if (instance == null) {
            instance = new HScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
