/*
 * Scene game typed on OScene16World and OScene16Asset, reached through one lazily created instance
 * and keyed to AssetInfo.TYPE.
 */
package com.obmebex.ai.obteno.game.o.scene16;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class OScene16Game extends BaseSceneGame<OScene16World, OScene16Asset> {
    private static OScene16Game instance;

    public static OScene16Game getInstance() {
        // Created on the first call; later calls return the same object.
        if(instance == null){
            instance = new OScene16Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }
}
