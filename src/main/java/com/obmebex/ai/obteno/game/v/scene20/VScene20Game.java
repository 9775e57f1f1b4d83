/*
 * Scene 20 game pairing VScene20World with VScene20Asset; getInstance creates one on its first
 * call and reuses it, and getAssetType reports AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.v.scene20;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene20Game extends BaseSceneGame<VScene20World, VScene20Asset> {

    static private VScene20Game instance;

    static public VScene20Game getInstance() {
        if (instance == null) {
            instance = new VScene20Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
