/*
 * Lazily creates and returns one shared game instance for this scene, named by AssetInfo.TYPE,
 * with the world and asset types given by CScene00dWorld and CScene00dAsset.
 */
package com.obmebex.ai.obteno.game.c.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class CScene00dGame extends BaseSceneGame<CScene00dWorld, CScene00dAsset> {

    private static CScene00dGame instance;

    public static CScene00dGame getInstance() {
        if (instance == null) {
            instance = new CScene00dGame();
        }

        return instance;
    }

    @Override
    public String getGameName() {
        return AssetInfo.TYPE;
    }
}
