/*
 * Keeps one UScene00dGame, created on the first getInstance call, and returns AssetInfo.TYPE,
 * u.scene00d, from getAssetType to name this scene.
 */
package com.obmebex.ai.obteno.game.u.scene00d;

import com.obmebex.ai.obteno.game.base.BaseSceneGame;

public class UScene00dGame extends BaseSceneGame<UScene00dWorld, UScene00dAsset> {

    private static UScene00dGame instance;

    public static UScene00dGame getInstance() {
        if (instance == null) {
            instance = new UScene00dGame();
        }
        return instance;
    }

    @Override
    public String getAssetType() {
        return AssetInfo.TYPE;
    }

}
