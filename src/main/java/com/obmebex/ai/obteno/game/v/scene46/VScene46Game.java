/*
 * Keeps one lazily created scene 46 game that pairs VScene46World with VScene46Asset.
 */
package com.obmebex.ai.obteno.game.v.scene46;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class VScene46Game extends BaseSceneGame<VScene46World, VScene46Asset> {

    private static VScene46Game instance;

    public static VScene46Game getInstance() {
        if (instance == null) {
            instance = new VScene46Game();
        }
        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
