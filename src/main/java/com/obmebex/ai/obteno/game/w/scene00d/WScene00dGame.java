/*
 * Lazily created single game for scene 00d, named by AssetInfo.TYPE; its world and asset types are
 * fixed by the BaseSceneGame type arguments.
 */
package com.obmebex.ai.obteno.game.w.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class WScene00dGame extends BaseSceneGame<WScene00dWorld, WScene00dAsset> {

    private static WScene00dGame instance;

    public static WScene00dGame getInstance() {
        if (instance == null) {
            instance = new WScene00dGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
