/*
 * Entry point of scene 17, which binds its world and asset types to the base game; it overrides
 * getAssetType, not getGameName as scenes 15 and 16 do.
 */
package com.obmebex.ai.obteno.game.q.scene17;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class QScene17Game extends BaseSceneGame<QScene17World, QScene17Asset> {

    private static QScene17Game instance;
    
    public static QScene17Game getInstance() {
        if (instance == null) {
            instance = new QScene17Game();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
